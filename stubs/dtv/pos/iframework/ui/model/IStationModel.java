// Stand-in for the absent host: station model.
package dtv.pos.iframework.ui.model;

public interface IStationModel {
}
