package oracle.retail.xstore.countrypack.de.dfka.export;

import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdDtdWriter;

/**
 * Writes the DTD that the DSFinV-K index.xml names; the DSFinV-K index follows the same GDPdU
 * document type as the GoBD export.
 */
public class DeDsfinvkDtdWriter extends DeGobdDtdWriter {
}
