// Stand-in for the absent host: whether the register runs in training mode.
package dtv.data2;

public interface ITrainingModeHelper {
    boolean isTrainingMode();

    void setTrainingMode(boolean argTrainingMode);

    boolean isTrainingModeDataSourceOnline();
}
