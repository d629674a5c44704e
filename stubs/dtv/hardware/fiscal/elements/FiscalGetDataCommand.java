// Stand-in for the absent host: a fiscal request's question to the printer (JavaPOS getData, or directIO for a
// negative data item); its answer is kept in the response map under getKey.
package dtv.hardware.fiscal.elements;

import java.util.Arrays;

public class FiscalGetDataCommand {
    private final int _dataItem;
    private final int[] _optArgs;
    private final String[] _data;
    private final boolean _ignoreError;

    public FiscalGetDataCommand(int argDataItem, int[] argOptArgs, String[] argData, boolean argIgnoreError) {
        _dataItem = argDataItem;
        _optArgs = argOptArgs;
        _data = argData;
        _ignoreError = argIgnoreError;
    }

    /** The response map key of a data item's answer. */
    public static String getKey(int argDataItem, int[] argOptArgs) {
        return argOptArgs == null ? String.valueOf(argDataItem) : argDataItem + Arrays.toString(argOptArgs);
    }

    public int getDataItem() {
        return _dataItem;
    }

    public int[] getOptArgs() {
        return _optArgs;
    }

    public String[] getData() {
        return _data;
    }

    public boolean isIgnoreError() {
        return _ignoreError;
    }
}
