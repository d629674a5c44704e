/*
 * Declares typed accessors for NFC-e values stored as properties on a POS transaction, each bound
 * to IPosTransaction and a "BR::" key. It also holds code strings for the document model, the
 * fiscal tender and the payment integration type. The accessors are shared static instances, so
 * every read and write of a given value uses the same key. The private constructor throws to block
 * instantiation.
 */
package oracle.retail.xstore.countrypack.br.nfce;

import dtv.data2.access.BooleanDataPropertyAccessor;
import dtv.data2.access.DateDataPropertyAccessor;
import dtv.data2.access.IntDataPropertyAccessor;
import dtv.data2.access.StringDataPropertyAccessor;
import dtv.xst.dao.trn.IPosTransaction;

public class NfceConstants {


	  /**
	   * The number is stored as a string, the series as an int and the two timestamps as dates, so
	   * readers must use the matching accessor type for each key.
	   */
	  public static final StringDataPropertyAccessor<IPosTransaction> NFCE_NO = 
	      new StringDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_NO");

	  public static final IntDataPropertyAccessor<IPosTransaction> NFCE_SERIE = 
	      new IntDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_SERIE");

	  public static final DateDataPropertyAccessor<IPosTransaction> NFCE_ISSUE_DATE_TIME =   
	      new DateDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_ISSUE_DATE_TIME");

	  public static final StringDataPropertyAccessor<IPosTransaction> NFCE_CHAVE = 
	      new StringDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_CHAVE");

	  public static final StringDataPropertyAccessor<IPosTransaction> NFCE_NFCE_CNPJ_CPF_ID = 
	      new StringDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_CNPJ_CPF_ID");

	  public static final StringDataPropertyAccessor<IPosTransaction> NFCE_AUTH_PROTOCL_NO = 
	      new StringDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_AUTH_PROTOCL_NO");

	  public static final DateDataPropertyAccessor<IPosTransaction> NFCE_AUTH_DATE_TIME =   
	      new DateDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_AUTH_DATE_TIME");

	  public static final StringDataPropertyAccessor<IPosTransaction> NFCE_QR_CODE_URL = 
	      new StringDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_QR_CODE_URL");
	  
	  public static final BooleanDataPropertyAccessor<IPosTransaction> NFCE_CONTINGENCY = 
	      new BooleanDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_CONTINGENCY");
	  
	  public static final StringDataPropertyAccessor<IPosTransaction> NFCE_QR_CODE_STRING = 
	      new StringDataPropertyAccessor(IPosTransaction.class, "BR::NFCE_QR_CODE_STRING");
	  
	  /**
	   * NfceHelper.isNfce compares against this model value; NfceHelper.isNfe checks "55"
	   * separately.
	   */
	  public static final String MODEL_NFCE = "65";
	  /**
	   * Tender and integration codes are strings with leading zeros, so compare them as text, not
	   * as numbers.
	   */
	  public static final String DEFAULT_FISCAL_TENDER = "99";
	  public static final String NFCE_CREDIT_CARD_FISCAL_TENDER       = "03";
	  public static final String NFCE_DEBIT_CARD_FISCAL_TENDER        = "04";
	  public static final String NFCE_INTEGRATION_TEF = "1";
	  public static final String NFCE_INTEGRATION_POS = "2";
	  private NfceConstants() {
			throw new IllegalAccessError();
		}

}
