/*
 * A test creates one server, points the app's URLs at url(), reads requests while or after the app
 * calls it, and closes it. The handlers run on the server's own thread, while the app's callbacks
 * wait on the main looper. await bridges the two by polling.
 */
package com.rentatec.rcpes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * A server on this machine for one test: each request, as "path?query body" decoded, is kept and
 * answered with what the test's function makes of it (text, or the bytes of an image).
 */
public final class TestServer implements AutoCloseable {
    /**
     * The server thread adds entries while the test thread reads them, hence a copy-on-write list.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public TestServer(Function<String, Object> answer) throws IOException {
        // Port 0 lets the system pick a free port, and url() reads the actual one. A backlog of 0
        // means the system default.
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", exchange -> {
            // Decoding the whole line turns "%20" and "+" back into spaces, so tests match plain
            // text.
            String request = URLDecoder.decode(exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8), UTF_8);
            this.requests.add(request);
            Object body = answer.apply(request);
            // An answer that is not a byte array is sent as its toString in UTF-8.
            byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(UTF_8);
            // A length of 0 makes HttpServer use chunked encoding instead of a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        this.server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        this.server.stop(0);
    }

    /** Runs the main looper, where the app's callbacks arrive, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // 250 rounds of 20 ms give the 5 s named in the failure message; each round first runs the
        // callbacks posted so far.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in 5 s", condition.getAsBoolean());
    }
}
