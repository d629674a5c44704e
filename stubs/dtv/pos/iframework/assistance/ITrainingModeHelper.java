// Stand-in for the absent host: training mode helper.
package dtv.pos.iframework.assistance;

public interface ITrainingModeHelper extends dtv.data2.ITrainingModeHelper {
}
