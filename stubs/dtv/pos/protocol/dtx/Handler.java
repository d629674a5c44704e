// Stand-in for the absent host: the "dtx:" URLs of data held by stored objects: the object of a key, read through one of its getters.
package dtv.pos.protocol.dtx;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IObjectId;

public class Handler extends URLStreamHandler {
    private final IObjectId _id;
    private final String _getter;

    private Handler(IObjectId argId, String argGetter) {
        _id = argId;
        _getter = argGetter;
    }

    /** The URL of the bytes the getter of the stored object of that key gives. */
    public static URL make(IObjectId argId, String argGetter) {
        try {
            return new URL(null, "dtx:" + argId.getClass().getSimpleName() + "/" + argId + "#" + argGetter, new Handler(argId, argGetter));
        }
        catch (MalformedURLException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    protected URLConnection openConnection(URL argUrl) {
        return new URLConnection(argUrl) {
            @Override
            public void connect() {
            }

            @Override
            public InputStream getInputStream() throws IOException {
                Object obj = DataFactory.getObjectByIdNoThrow(_id);
                if (obj == null) {
                    throw new IOException("Nothing stored under " + _id);
                }
                try {
                    return new ByteArrayInputStream((byte[]) obj.getClass().getMethod(_getter).invoke(obj));
                }
                catch (ReflectiveOperationException ex) {
                    throw new IOException("Cannot read " + _getter + " of " + _id, ex);
                }
            }
        };
    }
}
