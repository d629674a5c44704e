/*
 * Carries the results of an NF-e authorization call: the NFe record and the parsed service
 * response, each stored and read through plain accessors. getTrainningMsg adds a canned XML reply.
 */
package oracle.retail.xstore.countrypack.br.ws.response;

import dtv.service.req.IServiceResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;

import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;

public class AuthNFeResponseObject implements IServiceResponse {

    /**
     * Both setters keep the given reference as is, and both accept null.
     */
    private NfeServiceResponse queryRes;

    private IPafNfe _nfe;

    public IPafNfe getNfe() {
        return _nfe;
    }

    public NfeServiceResponse getQueryRes() {
        return queryRes;
    }

    /**
     * Builds the same XML on every call from constants only. It reads neither _nfe nor queryRes,
     * so the reply never reflects what was set. An OracleRoot/NfeResponse tree holds an empty
     * chNFeOrigem, a protNFe/infProt block with fixed chNFe, dhRecbto, nProt, digVal, cStat,
     * xMotivo and QRCodeRes values, and empty Federal, Estadual and Municipal elements under
     * Tributo.
     */
    public String getTrainningMsg() {
        StringBuilder sb = new StringBuilder();
        sb.append("<OracleRoot>")
        .append("<NfeResponse>")
        .append("<chNFeOrigem />")
        .append("<protNFe>")
        .append("<infProt>")
        .append("<chNFe>").append("00000000000000000000000000000000000000000000").append("</chNFe>")
        .append("<dhRecbto>").append("01/01/2001 00:00:00").append("</dhRecbto>")
        .append("<nProt>").append("000000000000000").append("</nProt>")
        .append("<digVal>").append("xxxxxxxxxxxxxxxxxxxxxxxxxxxx").append("</digVal>")
        .append("<cStat>").append("100").append("</cStat>")
        .append("<xMotivo>").append("Autorizado o uso da NF-e").append("</xMotivo>")
        .append("<QRCodeRes>").append("http://www.dfeportal.fazenda.pr.gov.br/dfe-portal/rest/servico/consultaNFCe").append("</QRCodeRes>")
        .append("</infProt>")
        .append("</protNFe>")
        .append("<Tributo>")
        .append("<Federal />")
        .append("<Estadual />")
        .append("<Municipal />")
        .append("</Tributo>")
        .append("</NfeResponse>")
        .append("</OracleRoot>");
        return sb.toString();
    }

    public void setNfe(IPafNfe argNfe) {
        _nfe = argNfe;
    }

    public void setQueryRes(NfeServiceResponse argQueryRes) {
        queryRes = argQueryRes;
    }

}
