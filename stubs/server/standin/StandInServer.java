// Stand-in server (stubs/server): stands in, on loopback only, for the outside hosts the app reaches: the config
// host (app and detail config), the market-data hosts (discovery, topach, analyst REST), the brokerage bridge and
// the CMS and research hosts. Its data are the plain files in stubs/server/data; every address it serves points back at itself.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;

    final Path data;
    final Tokens tokens = new Tokens();
    final Bridge bridge;
    final Cms cms;
    final Analyst analyst;
    private final HttpServer http;
    private volatile String mqttUrl = "tcp://127.0.0.1:1883", arfUrl = mqttUrl;
    /** Every call answered, in order: "path" or "path MsgType/method". */
    final List<String> calls = new CopyOnWriteArrayList<>();
    /** The exchanges being answered now, and when the last one was answered (what the tests' waits for the app's calls read). */
    private final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered = System.currentTimeMillis();

    private StandInServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        java.util.concurrent.Executor pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(exchange -> {
            open.incrementAndGet();
            pool.execute(() -> { try { exchange.run(); } finally { lastAnswered = System.currentTimeMillis(); open.decrementAndGet(); } });
        });
        bridge = new Bridge(this);
        cms = new Cms(this);
        analyst = new Analyst(this);
        http.createContext("/config/", ex -> { calls.add(ex.getRequestURI().getPath()); file(ex, ex.getRequestURI().getPath().substring("/config/".length())); });
        http.createContext("/analyst/disco", ex -> { calls.add(ex.getRequestURI().getPath()); file(ex, "disco.json"); });
        http.createContext("/analyst/", analyst::handle);
        http.createContext("/bridge/", bridge::handle);
        http.createContext("/cms/", cms::handle);
        http.createContext("/pages/", this::page);
        Content content = new Content(this);
        for (String p : new String[]{"/twitter/", "/business/", "/currency/", "/calendar/", "/mobile/"}) http.createContext(p, content::handle);
        http.createContext("/finnet/", new Research(this)::handle);
        http.createContext("/", ex -> send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "no such stand-in path: " + ex.getRequestURI()));
        http.start();
    }

    /** Starts on the given port (0: any free one) with the data in stubs/server/data. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
    }

    public static StandInServer start(int port, Path data) throws IOException {
        return new StandInServer(port, data);
    }

    public void stop() { http.stop(0); }

    /** How long no exchange has been open (0 while one is being answered). */
    public long quietMillis() { return open.get() > 0 ? 0 : System.currentTimeMillis() - lastAnswered; }

    /** The calls answered so far, oldest first. */
    public List<String> calls() { return calls; }

    /** The one-time code the bridge last sent to a user id ("reset:" customer, "phone:" number), as its SMS reads. */
    public String sentCode(String to) { return bridge.otps.get(to); }

    /** Ends a customer's bridge sessions, as the bridge ends an expired one: its next request is answered 2007 (session ended). */
    public void endSession(String customer) { bridge.sessions.values().removeIf(s -> s.userId.equals(customer)); }

    public int port() { return http.getAddress().getPort(); }

    public String base() { return "http://127.0.0.1:" + port(); }

    /** The URL the app's start downloads (the app reads it from -Dmobileiq.configUrl). */
    public String configUrl() { return base() + "/config/app_android.json"; }

    /** The broker address that discovery names (a broker run beside this server). */
    public void setMqttUrl(String url) { mqttUrl = url; }

    /** The alert broker's address that discovery names for mx/arf and messenger. */
    public void setArfUrl(String url) { arfUrl = url; }

    /** The chart tool (K010 graphTool: 0 the ND chart, 1 TradingView) the detail config names: -Dstandin.graphTool, else the file's. */
    public void setGraphTool(Integer tool) { graphTool = tool == null ? null : String.valueOf(tool); }

    private volatile String graphTool = System.getProperty("standin.graphTool");

    /** Whether the detail config names the CMS notification host (K002 notification); without it the app's notification centre is the bridge's inbox. */
    public void setCmsNotification(boolean named) { cmsNotification = named; }

    private volatile boolean cmsNotification = true;

    /** The registered-device company's key (K011 mk, the app's public key), made for this run. */
    private final String deviceCompanyKey = java.util.UUID.randomUUID().toString();

    /** A data file with ${base}, ${host} (${base} without its scheme), ${mqtt}, ${arf} and ${deviceCompanyKey} filled in. */
    String template(String name) throws IOException {
        String text = new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
        return text.replace("${base}", base()).replace("${host}", base().substring("http://".length())).replace("${mqtt}", mqttUrl).replace("${arf}", arfUrl).replace("${deviceCompanyKey}", deviceCompanyKey);
    }

    Object json(String name) throws IOException { return Json.parse(template(name)); }

    private void file(HttpExchange ex, String name) throws IOException {
        if (name.contains("..") || !Files.isRegularFile(data.resolve(name))) { send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found"); return; }
        String text = template(name);
        if (name.equals("detail.json") && graphTool != null) text = text.replaceFirst("\"graphTool\": *\\d+", "\"graphTool\": " + graphTool);
        if (name.equals("detail.json") && !cmsNotification) text = text.replaceFirst("\"notification\": *\"[^\"]*\"", "\"notification\": \"\"");
        send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", text);
    }

    /** Static pages from data/pages; a missing .png is drawn as a solid placeholder of the size ?w=&h= (320x100), a missing .pdf is a one-page document naming itself. */
    private void page(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/pages/".length());
        Path p = data.resolve("pages").resolve(name);
        if (!name.contains("..") && Files.isRegularFile(p)) {
            String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            send(ex, HttpURLConnection.HTTP_OK, type, Files.readAllBytes(p));
        } else if (name.endsWith(".png")) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            send(ex, HttpURLConnection.HTTP_OK, "image/png", png(name, Integer.parseInt(q.getOrDefault("w", "320")), Integer.parseInt(q.getOrDefault("h", "100"))));
        } else if (name.endsWith(".pdf")) {
            send(ex, HttpURLConnection.HTTP_OK, "application/pdf", pdf(name));
        } else if (name.startsWith("web/")) {
            // The config's other web pages (research, pension funds, international trade, ...): a page naming itself and,
            // for an accessToken (the foreign transactions page: Auth), the user of a token the bridge issued (else 401).
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String token = q.containsKey("accessToken") ? q.get("accessToken") : q.get("Auth");
            String user = token != null ? tokens.subject(token) : "";
            if (user == null) { send(ex, HttpURLConnection.HTTP_UNAUTHORIZED, "text/plain", "unauthorized"); return; }
            send(ex, HttpURLConnection.HTTP_OK, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name.substring(4)
                    + "</title></head><body><h1>" + name.substring(4) + "</h1>" + (user.isEmpty() ? "" : "<p>" + user + "</p>") + "</body></html>");
        } else {
            send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found");
        }
    }

    /** A solid w x h PNG, its colour from the name. */
    static byte[] png(String name, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x404040 | (name.hashCode() & 0x3f3f3f));
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF whose text is the name (for the reports and attachments the data files name). */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9 ._-]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new java.util.ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(b.length()); b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", Json.write(body));
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Decoded name=value pairs of a query string or a form body. */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Runs the stand-in until the process is stopped: {@code [port]} (default 8765). */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in on " + s.base() + "; config " + s.configUrl());
        Thread.currentThread().join();
    }
}
