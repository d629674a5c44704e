// Stand-in for the absent host: a JavaPOS directIO call in a fiscal request; its answer (the data and object the
// printer hands back) goes to the device's manageFiscalJposDirectIOCommand.
package dtv.hardware.fiscal.elements;

public class FiscalJposDirectIOCommand {
    private final int _command;
    private final int[] _data;
    private final Object _object;

    public FiscalJposDirectIOCommand(int argCommand, int[] argData, Object argObject) {
        _command = argCommand;
        _data = argData;
        _object = argObject;
    }

    public int getCommand() {
        return _command;
    }

    public int[] getData() {
        return _data;
    }

    public Object getObject() {
        return _object;
    }
}
