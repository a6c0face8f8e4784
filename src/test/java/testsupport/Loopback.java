/*
 * Runs a JDK HttpServer on a free loopback port. Its single root handler records every request and
 * answers from a FIFO queue of canned replies. Tests queue replies and point clients at url(),
 * then read requests back with take() or count unread ones with pending(); close() stops the
 * server.
 */
package testsupport;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A tiny HTTP server on the loopback address: records each request, answers with the queued replies (404 when none). */
public final class Loopback implements AutoCloseable {
    private final HttpServer server;
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private final ConcurrentLinkedQueue<Object[]> replies = new ConcurrentLinkedQueue<>();

    public Loopback() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] in = exchange.getRequestBody().readAllBytes();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n" + new String(in, StandardCharsets.UTF_8));
            Object[] reply = replies.poll();
            // With no queued reply, the answer is a 404 with no body.
            byte[] out = reply == null ? new byte[0] : (byte[]) reply[1];
            // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body.
            exchange.sendResponseHeaders(reply == null ? HttpURLConnection.HTTP_NOT_FOUND : (Integer) reply[0], out.length == 0 ? -1 : out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    public Loopback reply(int code, byte[] body) {
        // Replies are used in the order they were added, one per request.
        replies.add(new Object[]{code, body});
        return this;
    }

    public Loopback reply(int code, String body) {
        return reply(code, body.getBytes(StandardCharsets.UTF_8));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The next request as "METHOD /path?query\nbody", or null when none came within 20 s. */
    public String take() throws InterruptedException {
        return requests.poll(20, TimeUnit.SECONDS);
    }

    public int pending() {
        return requests.size();
    }

    @Override
    public void close() {
        // Stops at once, with no grace delay for open exchanges.
        server.stop(0);
    }
}
