// Stand-in for the absent host: a reliable-messaging manager is the bean of the bean file named like it.
package standin;

import dtv.servicex.XstoreReliableMessagingMgrFactory;
import dtv.servicex.impl.XstoreReliableMessagingManager;

import javax.inject.Inject;

import org.springframework.context.ApplicationContext;

public class HostReliableMessagingMgrFactory implements XstoreReliableMessagingMgrFactory {
    @Inject
    private ApplicationContext _beans;

    @Override
    public XstoreReliableMessagingManager<?, ?> getReliableMessagingManager(String argImplName) {
        return (XstoreReliableMessagingManager<?, ?>) _beans.getBean(argImplName);
    }
}
