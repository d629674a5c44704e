// Stand-in for the absent host: a growable array of bytes.
package dtv.util;

import java.util.Arrays;

public class ByteArray {
    private byte[] _bytes;
    private int _length;

    public ByteArray() {
        this(64);
    }

    public ByteArray(int argCapacity) {
        _bytes = new byte[Math.max(argCapacity, 1)];
    }

    public void append(byte argByte) {
        if (_length == _bytes.length) {
            _bytes = Arrays.copyOf(_bytes, _bytes.length * 2);
        }
        _bytes[_length++] = argByte;
    }

    public void append(byte[] argBytes) {
        for (byte b : argBytes) {
            append(b);
        }
    }

    public byte byteAt(int argIndex) {
        return _bytes[argIndex];
    }

    public int length() {
        return _length;
    }

    /** Cuts the array to that length (only shorter). */
    public void setLength(int argLength) {
        _length = Math.min(argLength, _length);
    }

    public byte[] toArray() {
        return Arrays.copyOf(_bytes, _length);
    }
}
