// Stand-in for the absent host: the host hands out a service's training implementation while the register is in
// training mode and its regular one otherwise; this bean makes that choice each time the service is asked for.
package standin;

import javax.inject.Inject;

import org.springframework.beans.factory.FactoryBean;

import dtv.data2.ITrainingModeHelper;

public class HostTrainingChoice implements FactoryBean<Object> {
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    private Class<?> _objectType;
    private Object _regular;
    private Object _training;

    public void setObjectType(Class<?> argObjectType) {
        _objectType = argObjectType;
    }

    public void setRegular(Object argRegular) {
        _regular = argRegular;
    }

    public void setTraining(Object argTraining) {
        _training = argTraining;
    }

    @Override
    public Object getObject() {
        return _trainingModeHelper.isTrainingMode() ? _training : _regular;
    }

    @Override
    public Class<?> getObjectType() {
        return _objectType;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }
}
