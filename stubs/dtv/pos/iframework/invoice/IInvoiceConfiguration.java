// Stand-in for the absent host: the invoice configuration (the country pack's InvoiceConfiguration is the one).
package dtv.pos.iframework.invoice;

import java.util.Map;

public interface IInvoiceConfiguration {
    String getCreditNoteSequenceName();

    Map<String, String> getCreditNoteSignHandlers();

    boolean getDisableMultipleInvoicesInReturns();

    boolean getEnableItalyElectronicInvoice();

    int getForcedScaleForValues();

    String getInvoiceSequenceName();

    Map<Integer, String> getItemGroupsDetailDescription();

    boolean getTaxFreeAllowReceiptsFromDifferentLegalEntities();

    boolean getTaxFreeAllowReceiptsFromOtherStores();

    boolean getTaxFreeAllowReturnsFromDifferentLegalEntities();

    boolean getTaxFreeAllowReturnsFromOtherStores();

    String getTaxFreeCreditNoteSequenceName();

    String getTaxFreeInvoiceSequenceName();

    String getTaxFreeLocalPmType();

    String getTaxFreeRemotePmType();

    int getTrnAgeLimitMinutesIfXcenterOffline();
}
