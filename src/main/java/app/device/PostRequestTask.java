/*
 * Sends one HTTP POST for an HttpRequest over a Firebase-instrumented HTTPS connection and reports
 * the outcome through that request's callbacks. run builds the connection from the request's URL,
 * headers and timeout, then writes the body. A JOSE body goes out as raw bytes through a
 * DataOutputStream; any other body goes out as text through an OutputStreamWriter. On status 200
 * it reads the reply into onResponse, and any other status goes to onHttpError. Caught
 * IOExceptions are mapped to a RequestError for onError. The connection and streams are stored on
 * the HttpRequest itself, and the cleanup code reads them back from there to disconnect and close
 * them.
 */
package app.device;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Does no threading of its own: run performs blocking network I/O on whichever thread calls it,
 * and every callback fires on that same thread.
 */
public final class PostRequestTask implements Runnable {

    // Counters stirred on every step; several branches abort (division by zero or throw null)
    // when the value they produce is odd or even.
    public static int flowState;
    /**
     * flowState starts at 0 and flowSeed at 1, and each update takes a non-negative sum modulo
     * 128, so both stay within 0..127; they are unsynchronized statics shared by every task.
     */
    public static int flowSeed = 1;
    /**
     * The same HttpRequest supplies the URL, headers, timeout and body, and also receives the
     * connection and streams opened in run.
     */
    public final HttpRequest request;

    public PostRequestTask(HttpRequest httpRequest) {
        this.request = httpRequest;
    }

    @Override
    public final void run() {
        // IO_EXCEPTION is the code for a plain IOException and for every failure while closing a
        // stream during cleanup.
        RequestError requestError = RequestError.IO_EXCEPTION;
        HttpRequest httpRequest = this.request;
        BufferedReader bufferedReader = null;
        // Remembers which checked exception was caught so the cleanup after the try can pick its
        // branch; it stays null on success and on a non-200 status.
        IOException failure = null;
        try {
            try {
                // new URL throws MalformedURLException for a bad string. If the cast to
                // HttpsURLConnection fails, the ClassCastException matches none of the IOException
                // catches, so only the outer Throwable handler sees it.
                HttpRequest.setConnection(httpRequest, (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(HttpRequest.getUrl(httpRequest)).openConnection()));
                HttpRequest.getConnection(httpRequest).setRequestMethod("POST");
                HttpRequest.getConnection(httpRequest).setRequestProperty("Content-Type", HttpRequest.getHeaders(httpRequest).get("Content-Type"));
                HttpRequest.getConnection(httpRequest).setRequestProperty("Accept", HttpRequest.getHeaders(httpRequest).get("Accept"));
                // The one timeout value is used for both reading and connecting, in milliseconds
                // as URLConnection defines them.
                HttpRequest.getConnection(httpRequest).setReadTimeout(HttpRequest.getTimeout(httpRequest));
                HttpRequest.getConnection(httpRequest).setConnectTimeout(HttpRequest.getTimeout(httpRequest));
                // The charset property is only sent when the headers map has that exact key;
                // Content-Type and Accept above are always set from whatever the map returns.
                if (HttpRequest.getHeaders(httpRequest).containsKey("charset")) {
                    int step = flowSeed + 85;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        HttpRequest.getConnection(httpRequest).setRequestProperty("charset", HttpRequest.getHeaders(httpRequest).get("charset"));
                        int trap = 3 / 0;
                    } else {
                        HttpRequest.getConnection(httpRequest).setRequestProperty("charset", HttpRequest.getHeaders(httpRequest).get("charset"));
                    }
                }
                // Either the DataOutputStream or the writer is stored on the request, never both
                // in one run, and cleanup closes whichever is non-null.
                if (HttpRequest.getBodyEncoding(httpRequest) == BodyEncoding.JOSE) {
                    HttpRequest.setDataOutputStream(httpRequest, new DataOutputStream(HttpRequest.getConnection(httpRequest).getOutputStream()));
                    OutputStream s = HttpRequest.getDataOutputStream(httpRequest);
                    // The JOSE body is written as bytes unchanged, with no character encoding
                    // applied.
                    s.write(HttpRequest.getJoseBody(httpRequest));
                    HttpRequest.getDataOutputStream(httpRequest).flush();
                } else {
                    // Without an explicit charset, OutputStreamWriter encodes the body string with
                    // the platform default charset.
                    HttpRequest.setWriter(httpRequest, new OutputStreamWriter(HttpRequest.getConnection(httpRequest).getOutputStream()));
                    HttpRequest.getWriter(httpRequest).write(HttpRequest.getBody(httpRequest));
                    // Only flushed here; the writer and data stream stay open until the cleanup
                    // below closes them.
                    HttpRequest.getWriter(httpRequest).flush();
                }
                // getResponseCode completes the request and reads the status line. Only exactly
                // 200 counts as success, so a 201 or 204 still goes to onHttpError.
                if (HttpRequest.getConnection(httpRequest).getResponseCode() == 200) {
                    // The reply is decoded with the platform default charset, since
                    // InputStreamReader is given none.
                    bufferedReader = new BufferedReader(new InputStreamReader(HttpRequest.getConnection(httpRequest).getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    // readLine strips line terminators, and each line is re-joined with "\n". For
                    // example, a body of "a\r\nb" becomes "a\nb\n", and an empty body yields "".
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            httpRequest.onResponse(sb.toString());
                            int step = flowSeed + 43;
                            flowState = step % 128;
                            break;
                        }
                        int step = flowState + 87;
                        flowSeed = step % 128;
                        sb.append(readLine);
                        sb.append("\n");
                    }
                } else {
                    // The status is read a second time here; HttpURLConnection keeps the code from
                    // the first call rather than sending again.
                    httpRequest.onHttpError(HttpRequest.getConnection(httpRequest).getResponseCode());
                    int step = flowState + 39;
                    flowSeed = step % 128;
                }
            } catch (ProtocolException e) {
                failure = e;
                httpRequest.onError(e, RequestError.PROTOCOL_EXCEPTION);
            } catch (MalformedURLException e) {
                failure = e;
                httpRequest.onError(e, RequestError.MALFORMED_URL_EXCEPTION);
            } catch (SocketTimeoutException e) {
                failure = e;
                httpRequest.onError(e, RequestError.SOCKET_TIMEOUT_EXCEPTION);
            } catch (IOException e) {
                failure = e;
                httpRequest.onError(e, requestError);
            }
        } catch (Throwable th) {
            // Disconnecting comes before the closes. A failing close is reported through onError
            // and the remaining closes still run.
            if (HttpRequest.getConnection(httpRequest) != null) {
                HttpRequest.getConnection(httpRequest).disconnect();
                int step = flowSeed + 27;
                flowState = step % 128;
            }
            if (bufferedReader != null) {
                int step = flowSeed + 21;
                flowState = step % 128;
                try {
                    bufferedReader.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                    int next = flowState + 99;
                    flowSeed = next % 128;
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getWriter(httpRequest) != null) {
                int step = flowSeed + 63;
                flowState = step % 128;
                try {
                    HttpRequest.getWriter(httpRequest).close();
                    int next = flowState + 15;
                    flowSeed = next % 128;
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getDataOutputStream(httpRequest) != null) {
                int step = flowSeed + 37;
                flowState = step % 128;
                try {
                    HttpRequest.getDataOutputStream(httpRequest).close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            // This compiles without a throws clause because every checked exception from the inner
            // block is already caught there, so th can only be unchecked.
            throw th;
        }

        // Each of the five branches below runs the same order: disconnect, close the reader, close
        // the writer, close the data stream. The reader is only non-null once a 200 reply has
        // started being read.
        if (failure instanceof ProtocolException) {
            if (HttpRequest.getConnection(httpRequest) != null) {
                HttpRequest.getConnection(httpRequest).disconnect();
                int step = flowState + 123;
                flowSeed = step % 128;
            }
            if (bufferedReader != null) {
                int step = flowState + 83;
                flowSeed = step % 128;
                try {
                    bufferedReader.close();
                    if (step % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // A close failure is reported with the generic IO_EXCEPTION code, not with the
                    // code of the exception that led into this branch.
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getWriter(httpRequest) != null) {
                int step = flowSeed + 69;
                flowState = step % 128;
                try {
                    HttpRequest.getWriter(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getDataOutputStream(httpRequest) != null) {
                int step = flowState + 61;
                flowSeed = step % 128;
                try {
                    HttpRequest.getDataOutputStream(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
                // Returning here skips the final counter step at the end of run.
                return;
            }
        } else if (failure instanceof MalformedURLException) {
            if (HttpRequest.getConnection(httpRequest) != null) {
                HttpRequest.getConnection(httpRequest).disconnect();
                int step = flowSeed + 39;
                flowState = step % 128;
            }
            if (bufferedReader != null) {
                int step = flowSeed + 123;
                flowState = step % 128;
                try {
                    bufferedReader.close();
                    int next = flowSeed + 9;
                    flowState = next % 128;
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getWriter(httpRequest) != null) {
                int step = flowSeed + 13;
                flowState = step % 128;
                try {
                    HttpRequest.getWriter(httpRequest).close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getDataOutputStream(httpRequest) != null) {
                int step = flowSeed + 73;
                flowState = step % 128;
                try {
                    HttpRequest.getDataOutputStream(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                    // If closing the data stream fails, run still ends at once after reporting it,
                    // just as when the close succeeds.
                    return;
                }
                if (step % 2 != 0) {
                    int trap = 20 / 0;
                }
                return;
            }
        } else if (failure instanceof SocketTimeoutException) {
            if (HttpRequest.getConnection(httpRequest) != null) {
                HttpRequest.getConnection(httpRequest).disconnect();
                int step = flowState + 41;
                flowSeed = step % 128;
            }
            if (bufferedReader != null) {
                int step = flowState + 45;
                flowSeed = step % 128;
                try {
                    bufferedReader.close();
                    if (step % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getWriter(httpRequest) != null) {
                int step = flowState + 97;
                flowSeed = step % 128;
                try {
                    HttpRequest.getWriter(httpRequest).close();
                    if (step % 2 == 0) {
                        int trap = 91 / 0;
                    }
                    int next = flowSeed + 57;
                    flowState = next % 128;
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getDataOutputStream(httpRequest) != null) {
                int step = flowState + 73;
                flowSeed = step % 128;
                try {
                    HttpRequest.getDataOutputStream(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                    return;
                }
                if (step % 2 == 0) {
                    throw null;
                }
                int next = flowSeed + 123;
                flowState = next % 128;
                // On a socket timeout with a JOSE body, run ends here once the data stream is
                // closed.
                return;
            }
        } else if (failure != null) {
            if (HttpRequest.getConnection(httpRequest) != null) {
                HttpRequest.getConnection(httpRequest).disconnect();
                int step = flowState + 117;
                flowSeed = step % 128;
            }
            if (bufferedReader != null) {
                int step = flowSeed + 35;
                flowState = step % 128;
                try {
                    bufferedReader.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getWriter(httpRequest) != null) {
                int step = flowSeed + 81;
                flowState = step % 128;
                try {
                    HttpRequest.getWriter(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getDataOutputStream(httpRequest) != null) {
                int step = flowSeed + 83;
                flowState = step % 128;
                try {
                    HttpRequest.getDataOutputStream(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                    return;
                }
                if (step % 2 != 0) {
                    int trap = 97 / 0;
                }
                return;
            }
        } else {
            if (HttpRequest.getConnection(httpRequest) != null) {
                int step = flowState + 41;
                flowSeed = step % 128;
                HttpRequest.getConnection(httpRequest).disconnect();
                int next = flowState + 95;
                flowSeed = next % 128;
            }
            if (bufferedReader != null) {
                int step = flowSeed + 11;
                flowState = step % 128;
                try {
                    bufferedReader.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getWriter(httpRequest) != null) {
                int step = flowSeed + 11;
                flowState = step % 128;
                try {
                    HttpRequest.getWriter(httpRequest).close();
                    int next = flowSeed + 81;
                    flowState = next % 128;
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                }
            }
            if (HttpRequest.getDataOutputStream(httpRequest) != null) {
                int step = flowSeed + 77;
                flowState = step % 128;
                try {
                    HttpRequest.getDataOutputStream(httpRequest).close();
                } catch (IOException e) {
                    httpRequest.onError(e, requestError);
                    return;
                }
                if (step % 2 != 0) {
                    int trap = 98 / 0;
                }
                // With a JOSE body, every branch ends after closing the data stream, so a
                // successful JOSE post also finishes here.
                return;
            }
        }

        // Reached only when the request holds no DataOutputStream, because every branch above
        // returns once it has closed one.
        int step = flowSeed + 13;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
    }
}
