// Stand-in for the absent host: gives the choices of a report parameter.
package dtv.pos.iframework.reporting;

import java.util.List;

public interface IReportParamChoiceLoader {
    List<? extends Object> getInstances() throws Exception;
}
