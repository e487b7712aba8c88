/*
 * Reads character streams to their end: io copies a reader into a writer in 4096-char chunks, then
 * flushes, and readText builds on it to turn a whole InputStream into a String.
 */
package com.selbedex.android.core.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamUtils {

    /**
     * Copies everything the reader gives to the writer.
     */
    public static void io(Reader in, Writer out) throws IOException {
        char[] buffer = new char[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    public static String readText(InputStream in) throws IOException {
        StringWriter writer = new StringWriter();
        // No charset is given, so the platform default decodes the bytes, and neither stream is
        // closed here.
        io(new InputStreamReader(in), writer);
        return writer.toString();
    }
}
