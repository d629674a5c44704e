// Stand-in for the absent host: the flight details of a transaction.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailTransactionFlightInfo extends IDataModel {
    String getTaxCalculationMode();

    String getFlightNumber();

    String getFirstFlightNumber();

    String getOriginAirport();

    String getFirstOriginAirport();

    String getDestinationAirport();

    String getFirstDestinationAirport();
}
