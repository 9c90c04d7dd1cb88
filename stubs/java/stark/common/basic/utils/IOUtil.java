// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.IOUtil.
package stark.common.basic.utils;

import java.io.Closeable;

public class IOUtil {

    /** Closes quietly; null is allowed and close errors are ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
