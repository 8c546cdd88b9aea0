/*
 * Writes a list of parts into a byte stream as a form-data multipart body. Each part gets a
 * boundary line, a Content-Disposition header, optional transfer-encoding and content-encoding
 * headers, Content-Type, Content-Length and a blank line, then its payload and a CRLF. A closing
 * boundary ends the body. A file part's file is checked for existence before any of that part's
 * bytes are written.
 */
package com.cyvazo.sdk.commmon.http;

import com.google.android.gms.internal.measurement.h3_2;
import com.cyvazo.android.common.http.model.part.ByteArrayPart;
import com.cyvazo.android.common.http.model.part.ContentPart;
import com.cyvazo.android.common.http.model.part.FilePart;
import com.cyvazo.android.common.http.model.part.Part;
import com.cyvazo.android.common.http.model.part.StringPart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class MultipartBodyKt {

    /**
     * Turns the string into bytes with getBytes and appends them to the stream in one write.
     */
    public static final void writeString(ByteArrayOutputStream outputStream, String string) throws IOException {
        byte[] bytes = string.getBytes(rl.a_2.a);

        outputStream.write(bytes);
    }

    /**
     * Parts are written in list order. If a later file part fails, the earlier parts stay in the
     * stream and the body is left without its closing boundary.
     */
    public static final void writeParts(ByteArrayOutputStream outputStream, List<Part> parts, String boundary) throws FileNotFoundException {
        try {
            for (Part part : parts) {
                boolean isFilePart = part instanceof FilePart;

                if (isFilePart) {
                    FilePart filePart = (FilePart) part;
                    File file = filePart.getFile();

                    // The check runs before the boundary line, so a missing file leaves no partial
                    // header for its own part.
                    if (!file.exists()) {
                        throw new FileNotFoundException("File body part '" + file.getAbsolutePath() + "' doesn't exist");
                    }
                }

                // Each part opens with two dashes and the boundary; boundary "xyz" gives "--xyz"
                // then CRLF.
                writeString(outputStream, "--" + boundary + "\r\n");

                String contentDisposition;

                if (isFilePart) {
                    contentDisposition = "Content-Disposition: form-data; name=\"" + part.getName() + "\"; " +
                        "filename=\"" + ((FilePart) part).getFile().getName() + "\"\r\n";
                } else {
                    boolean isStringPart = part instanceof StringPart || part instanceof ByteArrayPart;
                    boolean isContentPart = part instanceof ContentPart;

                    // Any Part subtype other than file, string, byte-array or content ends here,
                    // so a new subtype needs a branch in this method.
                    if (!isStringPart && !isContentPart) throw new NoWhenBranchMatchedException();

                    contentDisposition = "Content-Disposition: form-data; name=\"" + part.getName() + "\"\r\n";
                }

                writeString(outputStream, contentDisposition);

                // String parts are the only kind written without the binary transfer-encoding
                // header.
                if (isFilePart || part instanceof ByteArrayPart || part instanceof ContentPart) {
                    writeString(outputStream, "Content-Transfer-Encoding: binary\r\n");
                }

                // The content-encoding header is written only when the part has a non-null
                // encoding.
                if (part.getContentEncoding() != null) {
                    writeString(outputStream, "Content-Encoding: " + part.getContentEncoding() + "\r\n");
                }

                writeString(outputStream, "Content-Type: " + part.getContentType() + "\r\n");
                // The length comes from part.getLength(), not from counting the bytes written
                // below.
                writeString(outputStream, "Content-Length: " + part.getLength() + "\r\n");
                // The empty line separates the headers from the payload.
                writeString(outputStream, "\r\n");

                if (isFilePart) {
                    // The file stream is closed in the finally block even when the copy throws.
                    InputStream inputStream = new FileInputStream(((FilePart) part).getFile());

                    try {
                        h3_2.u(inputStream, outputStream);
                    } finally {
                        inputStream.close();
                    }
                } else if (part instanceof StringPart) {
                    writeString(outputStream, ((StringPart) part).getString());
                } else if (part instanceof ByteArrayPart) {
                    byte[] bytes = ((ByteArrayPart) part).getBytes();

                    outputStream.write(bytes);
                } else if (part instanceof ContentPart) {
                    ((ContentPart) part).copyInto(outputStream);
                }

                // A CRLF after the payload puts the next boundary on its own line.
                writeString(outputStream, "\r\n");
            }

            // The trailing "--" marks the final boundary, for example "--xyz--".
            writeString(outputStream, "--" + boundary + "--\r\n");
        } catch (Throwable throwable) {
            // Every throwable, including IOExceptions from the stream writes, is rethrown
            // unchanged. A checked exception can therefore escape even though only
            // FileNotFoundException is declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
