package dtv.xst.dao.countrypack.cpaf;

/**
 * A tender line of an IPafNfe under the NF-e name that the queue mapper creates, fills and adds
 * (see IPafNfe.addPafNfeTender). It is an IPafNfceTender: PafNfceTenderModel implements both.
 */
public interface IPafNfeTender extends IPafNfceTender {
}
