package oracle.retail.xstore.countrypack.common.voucher;

/**
 * Final holder for voucher constants shared across this package.
 */
public final class VoucherConstants
{
    /**
     * Tender reference id value used for voucher tenders.
     */
    public static final String TENDER_REF_ID = "VOUCHER::TENDER_REF";
}
