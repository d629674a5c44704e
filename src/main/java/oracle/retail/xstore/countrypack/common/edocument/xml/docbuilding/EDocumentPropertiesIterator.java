/*
 * Lets a document template loop over what EDocumentPropertiesList.getClassProperties returns for
 * the source object, instead of over the object itself, while the base iterator does the actual
 * looping.
 */
package oracle.retail.xstore.countrypack.common.edocument.xml.docbuilding;

import dtv.docbuilding.DocBuilderIterator;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;

import java.io.IOException;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentPropertiesList;

@SuppressWarnings("serial")
public class EDocumentPropertiesIterator extends DocBuilderIterator {
    @Override
    protected void iterate(IPosDocument argDoc, IDocElementFactory argElementFactory, Object argO) throws IOException {
    	// Only the iterated object changes here; the document and element factory pass through
    	// unchanged.
    	super.iterate(argDoc, argElementFactory, EDocumentPropertiesList.getClassProperties(argO));
    }
}
