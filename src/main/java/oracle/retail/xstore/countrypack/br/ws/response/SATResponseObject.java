package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.service.req.IServiceResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;

import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;

/**
 * Service response of the CF-e SAT calls: the parsed SatResponse with the IPafNfe record it
 * belongs to.
 */
public class SATResponseObject implements IServiceResponse {

    private SatResponse queryRes;

    private IPafNfe _nfe;

    public IPafNfe getNfe() {
        return _nfe;
    }

    public SatResponse getQueryRes() {
        return queryRes;
    }

    /**
     * The reply used in training mode, where the service is not called: an accepted sale
     * (code 06000) with an all-zero key, in the twelve fields of a sale reply.
     */
    public String getTrainningMsg() {
        StringBuilder sb = new StringBuilder();
        sb.append("<OracleRoot>")
        .append("<SatResponse>")
        .append("<EnviarDadosVenda>")
        .append("<Field1>").append("000000").append("</Field1>")
        .append("<Field2>").append("06000").append("</Field2>")
        .append("<Field3>").append("0000").append("</Field3>")
        .append("<Field4>").append("Emitido com sucesso").append("</Field4>")
        .append("<Field5>").append("").append("</Field5>")
        .append("<Field6>").append("").append("</Field6>")
        .append("<Field7>").append("").append("</Field7>")
        .append("<Field8>").append("20010101000000").append("</Field8>")
        .append("<Field9>").append("CFe00000000000000000000000000000000000000000000").append("</Field9>")
        .append("<Field10>").append("0.00").append("</Field10>")
        .append("<Field11>").append("").append("</Field11>")
        .append("<Field12>").append("").append("</Field12>")
        .append("</EnviarDadosVenda>")
        .append("</SatResponse>")
        .append("</OracleRoot>");
        return sb.toString();
    }

    public void setNfe(IPafNfe argNfe) {
        _nfe = argNfe;
    }

    public void setQueryRes(SatResponse argQueryRes) {
        queryRes = argQueryRes;
    }

}
