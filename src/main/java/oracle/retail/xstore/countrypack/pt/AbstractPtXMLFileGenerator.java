package oracle.retail.xstore.countrypack.pt;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.ValueKey;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.xmlfile.AbstractXMLFileGenerator;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;

/**
 * <p>This class extends {@link AbstractXMLFileGenerator} and 
 * provides a template to create the SAFT-PT xml file.</p>
 * 
 */
public abstract class AbstractPtXMLFileGenerator<T extends BasicEditModel> extends AbstractXMLFileGenerator {

    /**
     * Retrieve the Edit Model within the default scope.
     * 
     * @return ValueKey
     */
    protected abstract ValueKey<T> getModelValueKey();

    protected T _model;

    @Inject
    protected DefaultScope _defaultScope;

    /**
     * Constructor with the encoding value.
     * 
     * @param argEncoding
     *            to be used in the xml file
     */
    protected AbstractPtXMLFileGenerator(String argEncoding) {
        super(argEncoding);
    }

    @Override
    public XMLFileResult generate() {
        // The model is stored before super.generate() so the generation steps can read it. It is
        // overwritten on every call, including with null.
        _model = _defaultScope.getValue(getModelValueKey());
        if (_model == null) {
            // With no model in scope, generation is skipped.
            return XMLFileResult.MODEL_ERROR;
        }
        return super.generate();
    }
}
