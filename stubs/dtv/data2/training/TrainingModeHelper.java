// Stand-in for the absent host: training mode, starting from the job's config key "TrainingMode".
package dtv.data2.training;

import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.status.StatusMgr;
import standin.HostConfig;

public class TrainingModeHelper implements ITrainingModeHelper, dtv.pos.iframework.assistance.ITrainingModeHelper {
    private boolean _trainingMode = Boolean.parseBoolean(HostConfig.get("TrainingMode", "false"));

    @Override
    public boolean isTrainingMode() {
        return _trainingMode;
    }

    @Override
    public void setTrainingMode(boolean argTrainingMode) {
        _trainingMode = argTrainingMode;
    }

    /** Training data goes to the data source named "Training". */
    @Override
    public boolean isTrainingModeDataSourceOnline() {
        return StatusMgr.getInstance().isOnline("Training");
    }
}
