/*
 * Gives a File's lastModified time as a raw ToLongFunction; each argument must be a File, and a
 * missing file yields 0.
 */
package app.ui2;

import java.io.File;
import java.util.function.ToLongFunction;

public final class FileTimestampFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object file) {
        return ((File) file).lastModified();
    }
}
