/*
 * Checks the signature file of each Portugal fiscal document type by handing it to the Portugal
 * signature handler. Each check receives a query map that holds the document and the workstation
 * parameter manager. The overall result passes only if every file is accepted.
 */
package oracle.retail.xstore.countrypack.pt.preflight;

import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.util.TypeSafeMapKey;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.preflight.AbstractSignaturePreFlightCheck;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

/**
 * Validates the configured signature file(s) for Portugal.
 * 
 * 
 */
public class PtSignatureFilePreFlightCheck extends AbstractSignaturePreFlightCheck {
    
    @Inject
    protected PtSignatureHandler _signatureHandler;

    
    @Inject
    protected WorkstationParameterMgr _wpm;
    
    @Override
    public IPreFlightCheckResult runCheck() {
        boolean allPassed = true;
        
        // Every registered fiscal document type is fetched, and types from other countries are
        // skipped by the instanceof test; if there are no Portugal types, the loop does nothing
        // and the check passes.
        FiscalDocumentType[] fiscalDocs = FiscalDocumentType.getInstances(null);
        for (int i = 0; i < fiscalDocs.length; i++) {
            if (fiscalDocs[i] instanceof PtFiscalDocumentType) {
                PtFiscalDocumentType ptDoc = (PtFiscalDocumentType)fiscalDocs[i];
                // A fresh map is built per document so that one document's parameters never leak
                // into the next check.
                Map<TypeSafeMapKey<?>, Object> queryParameters = new HashMap<>();
                queryParameters.put(PtSignatureHandler.KEY_SIGNATURE_DOCUMENT, ptDoc);
                queryParameters.put(PtSignatureHandler.KEY_WKSTN_PARMAS_MANAGER, _wpm);
                if (!isSignatureCorrect(ptDoc.getSignatureFileName(), queryParameters)) {
                    // The loop keeps going after a failure, so every signature file is still
                    // checked in the same run.
                    allPassed = false;
                }
            
            }
        }
        
       return allPassed ? PreFlightCheckResult.getPassed(this) : getFailed();
    }

    @Override
    protected IFiscalSignaturePreFlightHandler getSignatureHandler() {
        // The inherited signature check uses this Portugal handler to validate each file.
        return _signatureHandler;
    }
}
