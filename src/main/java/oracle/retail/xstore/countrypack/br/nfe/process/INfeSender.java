/*
 * A send task that returns its failure as an Exception, exposing its file and a success flag.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import java.io.File;
import java.util.concurrent.Callable;

public interface INfeSender
        extends Callable<Exception> {

    File getFile();

    void setSuccess();
}
