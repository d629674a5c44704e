// Stand-in for the absent host: the receipts built for printing, in print order.
package dtv.hardware.posprinting;

import java.util.Arrays;
import java.util.List;

public class RcptStack {
    private final List<Object> _rcpts;

    public RcptStack(Object[] argRcpts) {
        _rcpts = Arrays.asList(argRcpts);
    }

    public List<Object> getRcpts() {
        return _rcpts;
    }
}
