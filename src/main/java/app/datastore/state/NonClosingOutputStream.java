/*
 * Passes writes and flushes through to a FileOutputStream but ignores close. Code that closes this
 * wrapper therefore leaves the file stream open for its owner.
 */
package app.datastore.state;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/** An OutputStream that doesn't propagate calls to close. */
public final class NonClosingOutputStream extends OutputStream {

    public final FileOutputStream stream;

    public NonClosingOutputStream(FileOutputStream stream) {
        this.stream = stream;
    }

    /**
     * The empty body means the owner of stream must close it and finish any flushing itself.
     */
    @Override
    public void close() {}

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        // A null array fails here with Kotlin's null-parameter exception before it reaches stream.
        Intrinsics.checkNotNullParameter(b, "b");
        stream.write(b);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        stream.write(bytes, off, len);
    }
}
