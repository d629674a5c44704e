package oracle.retail.xstore.countrypack.pt.saft.op;

import oracle.retail.xstore.countrypack.pt.op.XMLFileExportOp;
import oracle.retail.xstore.countrypack.pt.saft.SaftFileModel;

/**
 * This Op handles exporting the XML SAF-T file, using the
 * SaftFileModel with XMLFileExportOp.
 * 
 */
public class SaftFileExportOp extends XMLFileExportOp<SaftFileModel> {

}
