/*
 * Copies card network and installment details onto each non-void credit/debit tender line of the
 * current transaction. For each such line it resolves the tender definition and reads its
 * BR_NETWORK_NAME option. It then loads the matching card network record for the organization and
 * stores that record's tax id and network id on the line. If the line carries EFTLink
 * miscellaneous data, parseMiscData splits that pipe-delimited key=value string and passes each
 * pair to processElement, which maps only the installments keys.
 */
package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.tenderauth.impl.eftlink.EftLinkConstants;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.countrypack.cpaf.IPafCardNetwork;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkId;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.pos.tender.BrTenderConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * SaveNfceCardTenderInformationOp operation
 */
public class SaveNfceCardTenderInformationOp extends Operation 
{
    private static final Logger logger_ = LogManager.getLogger(SaveNfceCardTenderInformationOp.class);
    @Inject private TenderHelper _tenderHelper;


    /**
     * {@inheritDoc}
     */ 
    @Override 
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        final IPosTransaction trans = _transactionScope.getTransaction();
        ICreditDebitTenderLineItem creditTenderLine;
        
        for (IRetailTransactionLineItem tenderLine : trans.getTenderLineItems())
        {
            // Void lines and lines that are not card tenders are skipped before the cast below.
            if (tenderLine.getVoid() || !(tenderLine instanceof ICreditDebitTenderLineItem))
            {
                continue;
            }

            creditTenderLine = (ICreditDebitTenderLineItem) tenderLine;

            final Tender tender = _tenderHelper.getTenderByLine(
                (ITenderLineItem) tenderLine,
                (long) _stationState.getWorkstationId(),
                "");
            // Only the first options entry of the tender is read.
            TenderOptions options = tender.getTenderOptions().get(0);

            final String networkName = options.getStringProperty("BR_NETWORK_NAME");
            PafCardNetworkId cardNetworkId = new PafCardNetworkId();
            // Network records are keyed by organization and network name together.
            cardNetworkId.setOrganizationId(ConfigurationMgr.getOrganizationId());
            cardNetworkId.setNetworkName(networkName);
            final IPafCardNetwork cardNetwork = DataFactory.getObjectById(cardNetworkId);
            BrTenderConstants.BR_CARD_TAX_ID.setValue(creditTenderLine, cardNetwork.getTaxId());
            BrTenderConstants.BR_CARD_NETWORK_ID.setValue(creditTenderLine, cardNetwork.getNetworkId());

            final String miscData = EftLinkConstants.EFTLINK_MISCELLANEOUS_DATA.getValue(creditTenderLine);

            // Lines without miscellaneous data keep only the network fields set above.
            if (!StringUtils.isEmpty(miscData))
            {
                parseMiscData(creditTenderLine, miscData);
            }

        }
        
        return HELPER.completeResponse();
    }

    /**
     * Parses the miscellaneous data string and writes custom values to the credit tender
     *
     * @param argTender the tender to write to
     * @param argMiscData the miscellaneous data string
     */
    protected void parseMiscData(ICreditDebitTenderLineItem argTender, String argMiscData)
    {
        String[] elements = StringUtils.split(argMiscData, '|');

        for (String element : elements) {
            int idx = element.indexOf('=');
            // idx > 0 drops pieces with no '=' and pieces whose key is empty. Example:
            // '505=03|foo' yields key 505 with value 03, and 'foo' is ignored.
            if (idx > 0) {
                String key   = StringUtils.slice(element, 0, idx);
                // The value is everything after the first '=', so 'a=b=c' yields key a and value
                // b=c.
                String value = StringUtils.slice(element, idx + 1, element.length());

                processElement(argTender, key, value);
            }
        }
    }

    /**
     * Processes each element of the miscellaneous data string and sets the
     * appropriate property on the credit tender line item
     *
     * @param argTender the tender to set values on
     * @param argMiscDataKey the key to process
     * @param argMiscDataValue the value to set on the tender
     */
    protected void processElement(ICreditDebitTenderLineItem argTender, String argMiscDataKey, String argMiscDataValue)
    {
        switch (argMiscDataKey)
        {
            // installments
            case "505":
            // Both the numeric key and the word store the raw value string unchanged, and matching
            // is case-sensitive.
            case "installments":
                BrTenderConstants.BR_CARD_INSTALLMENTS.setValue(argTender, argMiscDataValue);
                break;
            default:
                // Unrecognized keys change nothing on the line and are only logged at debug level.
                logger_.debug("skipping key: " + argMiscDataKey);
                break;
        }
    }
}
