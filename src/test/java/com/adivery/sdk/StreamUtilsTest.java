/*
 * Tests StreamUtils: copyStream copies a stream byte for byte in writes of at most 16 KB, throws
 * IOException for a null input stream, and closeQuietly absorbs an IOException thrown by close.
 */
package com.adivery.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilsTest {
    @Test
    public void copyStreamCopiesEveryByteIn16KbChunks() throws IOException {
        // 40000 bytes need at least three writes of at most 16384 each: 16384 + 16384 + 7232.
        byte[] data = new byte[40000];
        // The fixed seed gives the same data on every run.
        new Random(1).nextBytes(data);
        List<Integer> writes = new ArrayList<>();
        // Records each write's length so the chunk sizes can be checked after the copy.
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] b, int off, int len) {
                writes.add(len);
                super.write(b, off, len);
            }
        };
        StreamUtils.INSTANCE.copyStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
        assertTrue(writes.toString(), writes.size() >= 3 && writes.stream().allMatch(n -> n <= 16384));
    }

    @Test
    public void copyStreamThrowsOnANullStream() {
        assertThrows(IOException.class, () -> StreamUtils.INSTANCE.copyStream(null, new ByteArrayOutputStream()));
    }

    @Test
    public void closeQuietlySwallowsAFailingClose() {
        Closeable failing = () -> { throw new IOException("disk gone"); };
        // The test passes if no exception escapes; it has no assertion.
        StreamUtils.INSTANCE.closeQuietly(failing);
    }
}
