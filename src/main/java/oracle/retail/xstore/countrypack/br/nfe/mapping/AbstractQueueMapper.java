/*
 * Works out the key for an NFe queue row and writes it onto the row. The public assignKey goes
 * through assignKeyandGet to forQueue, which either rebuilds the key from the row's existing chave
 * or builds a new NfeKey from row fields, the given CNPJ, a configured series id and the next
 * number from a sequence pool chosen by environment and model. The protected assignKey then copies
 * series, number, emission type and chave onto the row only if it had no chave. getOrMakeNfeId
 * builds a PafNfeId from the row and the key.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.util.NfeKey;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractQueueMapper
{
	private static final Logger logger_ = LogManager.getLogger(AbstractQueueMapper.class);

    @Inject
    protected SysConfigAccessor _sysConfig;

    protected void assignKey(IPafNfeQueue argNfeQueue, NfeKey key)
    {
        String oldChave = argNfeQueue.getChaveNfe();
        // Only a row without a chave is written; a row that already has one is never overwritten.
        if (StringUtils.isEmpty(oldChave))
        {
            argNfeQueue.setSeriesId(key.getSeries());
            argNfeQueue.setNnf(key.getNfeNumber());
            argNfeQueue.setTpEmis(key.getTpEmis());
            argNfeQueue.setChaveNfe(key.getChave());
            // The Exception is created only so the debug log carries the current stack trace; it
            // is not thrown.
            logger_.debug("Chave Assigned to [" + argNfeQueue.getObjectIdAsString() + "]", //$NON-NLS-1$ //$NON-NLS-2$
                    new Exception("Assign Chave [" + key.getChave() + "]")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if (!oldChave.equals(key.getChave()))
        {
			// A different key for a row that already has a chave is only logged as fatal; the row
			// keeps its old values and nothing is thrown.
			logger_.fatal("UNEXPECTED. new key [" + key.getChave() + "] vs [" + oldChave + "] old key"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

    /**
     * Assigns the key made from the queue row and the store's CNPJ to the row.
     */
    public void assignKey(IPafNfeQueue argNfeQueue, String argLocCnpj)
    {
        // The key is discarded; subclasses that need it call assignKeyandGet.
        assignKeyandGet(argNfeQueue, argLocCnpj);
    }

    protected NfeKey assignKeyandGet(IPafNfeQueue argNfeQueue, String argLocCnpj)
    {
        NfeKey key = forQueue(argNfeQueue, argLocCnpj);
        assignKey(argNfeQueue, key);
        return key;
    }

    protected NfeKey forQueue(IPafNfeQueue argNfeQueue, String argLocCnpj)
    {
        String chave = argNfeQueue.getChaveNfe();
        NfeKey key;
        // Only this branch draws a sequence number, so each call on a row with an empty chave
        // consumes a new number even if the key is never assigned.
        if (StringUtils.isEmpty(chave))
        {
            int nfeSeq = getNextSequence(argNfeQueue.getEnvironmentId(), argNfeQueue.getModel());
			logger_.warn("NFe Sequence [" + nfeSeq + "] for NFe Queue [" + argNfeQueue.getObjectIdAsString() + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            logger_.debug("NFe Sequence [" + nfeSeq + "] for NFe Queue [" + argNfeQueue.getObjectIdAsString() + "]", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    new Exception("NFe Sequence Requested")); //$NON-NLS-1$
            String locCnpj = argLocCnpj;
            int nfeSeriesId = getSeriesId(argNfeQueue.getModel());
            key = new NfeKey(argNfeQueue.getCuf(), argNfeQueue.getIssueDate(), locCnpj, nfeSeriesId, nfeSeq,
                    argNfeQueue.getTpEmis(), argNfeQueue.getCnf(), argNfeQueue.getModel());
        }
        else
        {
            // With a chave present the key is rebuilt from it and the model, so no sequence number
            // is used and argLocCnpj is ignored.
            key = NfeKey.forChave(chave, argNfeQueue.getModel());
        }
        return key;
    }

    protected int getNextSequence(int argEnvironment, String argModel)
    {
        String sequencePool;
        // separate sequence pools per environment (homologation/production) and model (NFe/NFCe)
        if (NfeConstants.isHomologation(argEnvironment) && NfceHelper.isNfe(argModel))
        {
            // Example: a homologation environment with a model for which isNfe is true draws from
            // the NFE_TEST pool.
            sequencePool = "COUNTRYPACK.BR.NFE_TEST";
        }
        else if (!NfeConstants.isHomologation(argEnvironment) && NfceHelper.isNfe(argModel))
        {
            sequencePool = "COUNTRYPACK.BR.NFE_PROD";
        }
        else if (NfeConstants.isHomologation(argEnvironment) && !NfceHelper.isNfe(argModel))
        {
            sequencePool = "COUNTRYPACK.BR.NFCE_TEST";
        }
        else
        {
            // Reached for a non-homologation environment with a model for which isNfe is false.
            sequencePool = "COUNTRYPACK.BR.NFCE_PROD";
        }

        // The cast keeps the low 32 bits, so a sequence value above Integer.MAX_VALUE would become
        // negative.
        return (int)SequenceFactory.getNextLongValue(sequencePool);
    }

    protected PafNfeId getOrMakeNfeId(IPafNfeQueue argNfeQueue, NfeKey key)
    {
        // A new id is built on every call; nothing is looked up.
        PafNfeId id = new PafNfeId();
        id.setOrganizationId(argNfeQueue.getOrganizationId());
        id.setRetailLocationId(argNfeQueue.getRetailLocationId());
        id.setEnvironmentId(argNfeQueue.getEnvironmentId());
        // Number and series come from the key, not the row, so the id matches the key even before
        // assignKey copies them onto the row.
        id.setNnf(key.getNfeNumber());
        id.setSeriesId(key.getSeries());
        id.setTpNf(argNfeQueue.getTpNf());
        id.setModel(argNfeQueue.getModel());
        return id;
    }

    protected int getSeriesId(String argModel)
    {
        // A model for which isNfe is true uses getBrSeriesId; any other model uses
        // getBrSalesSeriesId.
        if (NfceHelper.isNfe(argModel))
        {
            return _sysConfig.getBrSeriesId();
        }
        else
        {
            return _sysConfig.getBrSalesSeriesId();
        }
    }

}
