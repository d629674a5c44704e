package oracle.retail.xstore.countrypack.br.nfe.process;

import java.util.Properties;

/**
 * Processor settings; the constructor values hold until the setters are called.
 */
public class NfeProcessorParameters {

    @SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
    protected int printQueue_;

    @SuppressWarnings("CanBeFinal")
    protected int defaultDelayMillis_;
    @SuppressWarnings("CanBeFinal")
    protected int processorReceiveTimeoutMillis_;
    @SuppressWarnings("CanBeFinal")
    protected int processorResendReceiveTimeoutMillis_;

    @SuppressWarnings("CanBeFinal")
    protected boolean isStandalone_;
    @SuppressWarnings("CanBeFinal")
    protected boolean isSingleThread_;

    /**
     * No default; this is null until setCustomProperties is called, and workers read it in
     * delayMillis().
     */
    protected Properties customProperties_;

    /** The folder the outside NF-e software picks requests up from (envio). */
    protected String envioDir_;
    /** The folder the outside NF-e software writes its answers to (retorno). */
    protected String retornoDir_;
    /** Where answers are moved once read. */
    protected String retornoArquivoDir_;
    /** Where answers that could not be read are moved. */
    protected String retornoErroDir_;

    public NfeProcessorParameters() {
        printQueue_ = 1;
        // 24000 ms, that is 24 s between worker passes unless a worker's own delay applies.
        defaultDelayMillis_ = 24000;
        processorReceiveTimeoutMillis_ = 0;
        processorResendReceiveTimeoutMillis_ = 0;
        // When not standalone, workers wait 30 s before the first pass and run on daemon threads
        // by default.
        isStandalone_ = false;
        // Single-threaded by default, so workers that do not override isSingleThreaded share one
        // executor per workstation.
        isSingleThread_ = true;
    }

    /**
     * Gets the customProperties_ attribute.
     *
     * @return Returns the customProperties_.
     */
    public Properties getCustomProperties() {
        return customProperties_;
    }

    /**
     * Gets the defaultDelayMillis_ attribute.
     *
     * @return Returns the defaultDelayMillis_.
     */
    public int getDefaultDelayMillis() {
        return defaultDelayMillis_;
    }

    /**
     * Gets the printQueue_ attribute.
     *
     * @return Returns the printQueue_.
     */
    public int getPrintQueue() {
        return printQueue_;
    }

    /**
     * Gets the processorReceiveTimeoutMillis_ attribute.
     *
     * @return Returns the processorReceiveTimeoutMillis_.
     */
    public int getProcessorReceiveTimeoutMillis() {
        return processorReceiveTimeoutMillis_;
    }

    /**
     * Gets the processorResendReceiveTimeoutMillis_ attribute.
     *
     * @return Returns the processorResendReceiveTimeoutMillis_.
     */
    public int getProcessorResendReceiveTimeoutMillis() {
        return processorResendReceiveTimeoutMillis_;
    }

    /**
     * Gets the isSingleThread_ attribute.
     *
     * @return Returns the isSingleThread_.
     */
    public boolean isSingleThread() {
        return isSingleThread_;
    }

    /**
     * Gets the isStandalone_ attribute.
     *
     * @return Returns the isStandalone_.
     */
    public boolean isStandalone() {
        return isStandalone_;
    }

    /**
     * Sets the customProperties_ attribute value.
     *
     * @param argCustomProperties The customProperties_ to set.
     */
    public void setCustomProperties(Properties argCustomProperties) {
        customProperties_ = argCustomProperties;
    }

    /**
     * Sets the defaultDelayMillis_ attribute value.
     *
     * @param argDefaultDelayMillis The defaultDelayMillis_ to set.
     */
    public void setDefaultDelayMillis(int argDefaultDelayMillis) {
        defaultDelayMillis_ = argDefaultDelayMillis;
    }

    /**
     * Sets the printQueue_ attribute value.
     *
     * @param argPrintQueue The printQueue_ to set.
     */
    public void setPrintQueue(int argPrintQueue) {
        printQueue_ = argPrintQueue;
    }

    /**
     * Sets the processorReceiveTimeoutMillis_ attribute value.
     *
     * @param argProcessorReceiveTimeoutMillis The processorReceiveTimeoutMillis_ to set.
     */
    public void setProcessorReceiveTimeoutMillis(int argProcessorReceiveTimeoutMillis) {
        processorReceiveTimeoutMillis_ = argProcessorReceiveTimeoutMillis;
    }

    /**
     * Sets the processorResendReceiveTimeoutMillis_ attribute value.
     *
     * @param argProcessorResendReceiveTimeoutMillis The processorResendReceiveTimeoutMillis_ to set.
     */
    public void setProcessorResendReceiveTimeoutMillis(int argProcessorResendReceiveTimeoutMillis) {
        processorResendReceiveTimeoutMillis_ = argProcessorResendReceiveTimeoutMillis;
    }

    /**
     * Sets the isSingleThread_ attribute value.
     *
     * @param argIsSingleThread The isSingleThread_ to set.
     */
    public void setSingleThread(boolean argIsSingleThread) {
        isSingleThread_ = argIsSingleThread;
    }

    /**
     * Sets the isStandalone_ attribute value.
     *
     * @param argIsStandalone The isStandalone_ to set.
     */
    public void setStandalone(boolean argIsStandalone) {
        isStandalone_ = argIsStandalone;
    }

    public String getEnvioDir() {
        return envioDir_;
    }

    public String getRetornoArquivoDir() {
        return retornoArquivoDir_;
    }

    public String getRetornoDir() {
        return retornoDir_;
    }

    public String getRetornoErroDir() {
        return retornoErroDir_;
    }

    public void setEnvioDir(String argEnvioDir) {
        envioDir_ = argEnvioDir;
    }

    public void setRetornoArquivoDir(String argRetornoArquivoDir) {
        retornoArquivoDir_ = argRetornoArquivoDir;
    }

    public void setRetornoDir(String argRetornoDir) {
        retornoDir_ = argRetornoDir;
    }

    public void setRetornoErroDir(String argRetornoErroDir) {
        retornoErroDir_ = argRetornoErroDir;
    }
}
