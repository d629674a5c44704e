// Stand-in for the absent host: one request to a fiscal printer, the commands it is sent in their order.
package dtv.hardware.fiscal.request;

import java.util.ArrayList;
import java.util.List;

public class FiscalPrinterRequest {
    private final List<Object> _elements = new ArrayList<>();

    public void appendElement(Object argElement) {
        _elements.add(argElement);
    }

    public List<Object> getElements() {
        return _elements;
    }
}
