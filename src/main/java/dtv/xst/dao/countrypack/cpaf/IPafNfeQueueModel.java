/*
 * Declares a business-level view of a queue entry that does not extend IDataModel. It gathers POS
 * transactions, exposes routing values (CFOP location type, source and target UF, usage type), and
 * records status, response code and response text, each together with a source string.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.Collection;

import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;

public abstract interface IPafNfeQueueModel
{
  public abstract void addTransaction(IPosTransaction transaction);

  public abstract CfopLocType getCfopLocType();

  public abstract String getCfopToUse();

  public abstract Collection<IPosTransaction> getPosTransactions();

  public abstract String getSourceUf();

  public abstract String getTargetUf();

  public abstract NfeUsageType getUsageType();

  public abstract void setResponseCode(String responseCode, String source);

  public abstract void setResponseText(String responseText, String source);

  public abstract void setStatusCode(String statusCode, String source);

  public abstract void setStatusFields(String statusCode, String responseCode, String responseText, String source);

  public static enum CfopLocType
  {
    SAME,

    OTHER,

    FOREIGN;
  }
}
