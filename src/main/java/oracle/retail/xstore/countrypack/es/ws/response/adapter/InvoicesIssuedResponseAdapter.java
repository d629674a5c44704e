/*
 * Copies per-invoice errors from an SII issued-invoices response into the two error maps of an
 * InvoicesIssuedResponseObject. Lines are read only when the overall sending status is not
 * CORRECTO. Each line whose own state is not CORRECTO is then keyed by its issuer invoice number
 * and filed as rejected (INCORRECTO) or as accepted with errors (ACEPTADO_CON_ERRORES).
 */
package oracle.retail.xstore.countrypack.es.ws.response.adapter;

import dtv.servicex.impl.AbstractAdapter;

import java.math.BigInteger;
import java.util.List;

import oracle.retail.xstore.countrypack.es.ws.client.fiscal.EstadoEnvioType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.EstadoRegistroType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RespuestaExpedidaType;
import oracle.retail.xstore.countrypack.es.ws.client.fiscal.RespuestaLRFEmitidasType;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

/**
 * This class is in charge of adapting the attributes of the SII response into the attributes of the corresponding Xstore invoice object.
 * 
 */
public class InvoicesIssuedResponseAdapter extends AbstractAdapter
{

    @Override
    public void adapt(Object argSource, Object argTarget)
    {
        RespuestaLRFEmitidasType response = (RespuestaLRFEmitidasType) argSource;
        InvoicesIssuedResponseObject adaptedResponse = (InvoicesIssuedResponseObject) argTarget;

        EstadoEnvioType status = response.getEstadoEnvio();
        // When the whole submission is CORRECTO the maps are left as they are, and no line is
        // inspected.
        if (!status.equals(EstadoEnvioType.CORRECTO))
        {
            List<RespuestaExpedidaType> responseLines = response.getRespuestaLinea();
            for (RespuestaExpedidaType responseLine : responseLines)
            {
                EstadoRegistroType estadoLine = responseLine.getEstadoRegistro();

                if (!estadoLine.equals(EstadoRegistroType.CORRECTO))
                {
                    BigInteger errorCode = responseLine.getCodigoErrorRegistro();
                    String errorDesc = responseLine.getDescripcionErrorRegistro();
                    // The stored value joins code and text. For example, code 1100 with text "Bad
                    // NIF" gives "1100 - Bad NIF", and a null code or text is written as "null".
                    String concatError = errorCode + " - " + errorDesc;

                    // A state that is neither INCORRECTO nor ACEPTADO_CON_ERRORES goes into
                    // neither map.
                    if (estadoLine.equals(EstadoRegistroType.INCORRECTO))
                    {
                        // A repeated invoice number overwrites the earlier entry, so only the last
                        // error for that number is kept.
                        adaptedResponse.getErrorRejectionList().put(responseLine.getIDFactura().getNumSerieFacturaEmisor(), concatError);
                    }
                    else if (estadoLine.equals(EstadoRegistroType.ACEPTADO_CON_ERRORES))
                    {
                        adaptedResponse.getErrorAceptedList().put(responseLine.getIDFactura().getNumSerieFacturaEmisor(), concatError);
                    }
                }
            }
        }
    }
}
