package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.ArrayList;

public class RangeArrayList extends ArrayList<String>{
    private static final long serialVersionUID = 7118654351499687948L;

    public static final String PREFIX_START = "$start=";
    public static final String PREFIX_END = "$end=";

    private int _start;
    private int _end;
    /**
     * used to init object
     */
    public void init() {
        add(PREFIX_START+_start);
        add(PREFIX_END+_end);
    }

    /**
     * @param argEnd the end to set
     */
    public void setEnd(int argEnd) {
        this._end = argEnd;
    }

    /**
     * @param argStart the start to set
     */
    public void setStart(int argStart) {
        this._start = argStart;
    }

}
