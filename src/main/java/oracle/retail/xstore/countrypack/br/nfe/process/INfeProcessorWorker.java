/*
 * Background NF-e worker: a mock-mode flag plus start with the shared error-check queue.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

public interface INfeProcessorWorker {

    public boolean getMockProcessor();

    public void setMockProcessor(boolean argIsMockProccesor);

    public void start(NfeErrorCheckQueue argErrorCheckQueue);
}
