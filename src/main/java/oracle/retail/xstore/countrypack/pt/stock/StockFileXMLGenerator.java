package oracle.retail.xstore.countrypack.pt.stock;

import dtv.pos.framework.scope.ValueKey;

import java.nio.file.Paths;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.pt.AbstractPtXMLFileGenerator;

/**
 * The generator the XML file export op takes for the stock file ({@code StockFileExportOp}): the stock file is
 * written by {@link StockFileGenerator}, on the older file generator base, and its result is handed back under the
 * same name.
 */
public class StockFileXMLGenerator extends AbstractPtXMLFileGenerator<StockFileModel> {

    @Inject
    protected StockFileGenerator _stockFileGenerator;

    public StockFileXMLGenerator() {
        super("UTF-8");
    }

    /** {@inheritDoc} */
    @Override
    public XMLFileResult generate() {
        return XMLFileResult.valueOf(_stockFileGenerator.generate().name());
    }

    /** {@inheritDoc} */
    @Override
    public String getFileName() {
        return Paths.get(_stockFileGenerator.getFullFilename()).getFileName().toString();
    }

    /** {@inheritDoc} */
    @Override
    protected ValueKey<StockFileModel> getModelValueKey() {
        return CountryValueKeys.STOCK_FILE_MODEL;
    }

    /** {@inheritDoc} */
    @Override
    protected String getFileNameBody() {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    protected String getPath() {
        return _stockFileGenerator.getPath();
    }

    /** {@inheritDoc} */
    @Override
    protected String getPrefix() {
        return _stockFileGenerator.getPrefix();
    }

    /** The stock generator writes the whole file. */
    @Override
    protected void writeXMLBody() {
    }

    /** The stock generator writes the whole file. */
    @Override
    protected void writeXMLHeader() {
    }
}
