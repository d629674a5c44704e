// Stand-in for the absent host: the e-receipt settings the host reads.
package dtv.pos.iframework.ereceipt;

public interface IEReceiptConfiguration {
    String getGenericEReceiptInformationType();

    EReceiptProcessingMode getHowGenerateEReceipt();

    boolean isSaveElectronicReceipt();
}
