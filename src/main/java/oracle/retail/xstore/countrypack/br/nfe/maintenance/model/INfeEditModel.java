/*
 * Single-method contract for models that expose an NFe queue record, which may be looked up within
 * a transaction scope.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

public interface INfeEditModel {
    IPafNfeQueue getNfe(TransactionScope argTransScope);
}
