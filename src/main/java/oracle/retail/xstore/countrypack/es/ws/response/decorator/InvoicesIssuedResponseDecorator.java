/*
 * Turns the SII error maps on a response object into transaction properties, using the request
 * that produced the response. For each requested transaction it reads the ES_DOCUMENT_NUMBER value
 * and looks it up first among rejections, then among acceptances with errors. On a hit it builds
 * three properties: an error status, the error text and the request's file name. The response
 * object then receives these properties, the transaction count, the request's extraction-error
 * flag and the requested beans.
 */
package oracle.retail.xstore.countrypack.es.ws.response.decorator;

import dtv.data2.access.DataFactory;
import dtv.service.req.IServiceRequest;
import dtv.servicex.impl.AbstractDecorator;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionPropertyId;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.EstadoRegistroType;
import oracle.retail.xstore.countrypack.es.ws.request.InvoicesIssuedRequestObject;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

/**
 * This class is in charge of decorating the attributes of the SII response into the attributes of the corresponding Xstore bean. 
 * 
 */
public class InvoicesIssuedResponseDecorator extends AbstractDecorator
{

    @Override
    public Object decorate(Object argDecoratorCandidate, IServiceRequest argAuxiliaryData)
    {
        InvoicesIssuedResponseObject decoratorCandidate = (InvoicesIssuedResponseObject) argDecoratorCandidate;
        InvoicesIssuedRequestObject auxiliaryData = (InvoicesIssuedRequestObject) argAuxiliaryData;
        List<IPosTransactionProperty> properties = new ArrayList<IPosTransactionProperty>();
        IPosTransactionProperty prop, propFile;
        String error;
        
        for (SiiTransactionBean trans : auxiliaryData.getPosTransaction())
        {
            // Each bean must have an ES_DOCUMENT_NUMBER property, because its string value is read
            // directly.
            String docNumber = trans.getProperty("ES_DOCUMENT_NUMBER").getStringValue();
            
            error = decoratorCandidate.getErrorRejectionList().get(docNumber);
            
            if (error != null)
            {
                prop = createProperty(trans, "ES_SII_ERROR_STATUS", EstadoRegistroType.INCORRECTO.value());
                properties.add(prop);
            }
            else
            {
                // The accepted map is consulted only when the invoice is not rejected, so a number
                // present in both maps counts as rejected.
                error = decoratorCandidate.getErrorAceptedList().get(docNumber);
                
                if (error != null)
                {
                    prop = createProperty(trans, "ES_SII_ERROR_STATUS", EstadoRegistroType.ACEPTADO_CON_ERRORES.value());
                    properties.add(prop);
                }
            }
            
            // error still holds whichever lookup matched, so both outcomes share the description
            // and file-name properties. An invoice with no error adds nothing to the list.
            if (error != null)
            {
                prop = createProperty(trans, "ES_SII_ERROR_DESCRIPTION", error);
                properties.add(prop);
                propFile = createProperty(trans, "ES_SII_FILE_NAME", auxiliaryData.getFileName());
                properties.add(propFile);
            }

        }

        decoratorCandidate.setProperties(properties);
        // The count covers every requested transaction, with or without errors. For example, 5
        // sent with 2 rejected still gives 5.
        decoratorCandidate.setInvoicesProcessed(auxiliaryData.getPosTransaction().size());
        decoratorCandidate.setExtractionError(auxiliaryData.isExtractionError());
        decoratorCandidate.setRequestedTransactionBeans(auxiliaryData.getPosTransaction());
        return decoratorCandidate;
    }
    
    private IPosTransactionProperty createProperty(SiiTransactionBean argTrans, String argPropertyCode, String argStringvalue)
    {
        PosTransactionPropertyId propId = new PosTransactionPropertyId();
        // The new property takes its date, organization, location, sequence and workstation from
        // the transaction's first existing property, so the bean must already hold at least one.
        IPosTransactionProperty firstProperty = argTrans.getProperties().get(0);
        propId.setBusinessDate(firstProperty.getBusinessDate());
        propId.setOrganizationId(firstProperty.getOrganizationId());
        propId.setRetailLocationId(firstProperty.getRetailLocationId());
        propId.setTransactionSequence(firstProperty.getTransactionSequence());
        propId.setWorkstationId(firstProperty.getWorkstationId());
        // Only the property code differs among the properties created for one transaction.
        propId.setPropertyCode(argPropertyCode);
        
        IPosTransactionProperty property = DataFactory.createObject(propId, IPosTransactionProperty.class);
        property.setStringValue(argStringvalue);

        return property;
    }
}
