/*
 * copyStream moves every byte from input to output in 16384-byte chunks until read returns -1, and
 * it neither flushes nor closes either stream. closeQuietly closes a stream and logs any failure
 * instead of throwing it.
 */
package com.adivery.sdk

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {
    @Throws(IOException::class)
    fun copyStream(input: InputStream?, output: OutputStream?) {
        if (input == null || output == null) {
            throw IOException("Unable to copy from or to a null stream.")
        }
        val buffer = ByteArray(16384)

        var bytes = 0
        do {
            bytes = input.read(buffer)

            if (bytes == -1) {
                break
            } else {
                output.write(buffer, 0, bytes)
            }
        } while (true)

    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Logger.log("close stream failed")
        }

    }
}
