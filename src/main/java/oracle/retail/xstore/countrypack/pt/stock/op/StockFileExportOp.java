/*
 * Binds the generic XML file export operation to the stock file model, adding nothing else.
 */
package oracle.retail.xstore.countrypack.pt.stock.op;

import oracle.retail.xstore.countrypack.pt.op.XMLFileExportOp;
import oracle.retail.xstore.countrypack.pt.stock.StockFileModel;

public class StockFileExportOp extends XMLFileExportOp<StockFileModel> {}
