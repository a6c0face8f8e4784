// Stand-in server (stubs/server): stands in for the smaller content hosts the config names: the symbol tweets
// (K002 symbolTwits: server time, then tweets per symbol keyed by that minute), symbol-in-text (K002 symbolInText),
// currency rates and their date (K002 currencyConverter), the economic calendar JSON-RPC (K002 economicCalendar),
// the user agreement text (K002 agreement), company icons (K002 iconPath: placeholders for the companies of K011),
// the SSO date and client-state check (a token the bridge issued), and the mobile service JSON-RPC (K002
// mobileService: new-customer applications kept and listed at GET /mobile/applications).
// Data: data/tweets.json, data/currency.json, data/calendar.json, data/agreement.json, data/detail.json.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Content {
    private static final Locale TR = new Locale("tr", "TR");
    private final StandInServer server;
    /** New-customer applications, oldest first. */
    final List<Map<String, Object>> applications = new java.util.concurrent.CopyOnWriteArrayList<>();

    Content(StandInServer server) { this.server = server; }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = StandInServer.body(ex);
        server.calls.add(path);
        if (path.startsWith("/twitter/")) tweets(ex, StandInServer.query(body));
        else if (path.startsWith("/business/symbolInText")) StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain; charset=utf-8", symbolIn(StandInServer.query(body).getOrDefault("data", "")));
        else if (path.startsWith("/currency/") && path.endsWith("Date.aspx")) StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain; charset=utf-8", String.valueOf(Json.at(server.json("currency.json"), "date")));
        else if (path.startsWith("/currency/")) currency(ex);
        else if (path.startsWith("/calendar/")) calendar(ex, body);
        else if (path.equals("/business/agreement")) agreement(ex);
        else if (path.startsWith("/business/icons/")) icon(ex, path.substring("/business/icons/".length()));
        else if (path.endsWith("/UTCDate.aspx")) StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        else if (path.endsWith("/SSOCheckState.aspx")) sso(ex);
        else if (path.equals("/mobile/service")) mobile(ex, body);
        else if (path.equals("/mobile/applications")) StandInServer.sendJson(ex, applications(StandInServer.query(ex.getRequestURI().getRawQuery()).get("email")));
        else StandInServer.send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found");
    }

    /** mode=date: the server time (yyyy.MM.dd HH:mm:ss); mode=get: the symbol's tweets if key is sha256(ddMMyyyyHHmm|salt) of this or the last minute. */
    private void tweets(HttpExchange ex, Map<String, String> f) throws IOException {
        if ("date".equals(f.get("mode"))) {
            StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", TR).format(new Date()));
            return;
        }
        long now = System.currentTimeMillis();
        SimpleDateFormat minute = new SimpleDateFormat("ddMMyyyyHHmm", TR);
        String key = f.getOrDefault("key", "");
        if (!key.equals(sha256(minute.format(new Date(now)) + "|SALT_PLACEHOLDER")) && !key.equals(sha256(minute.format(new Date(now - 60_000)) + "|SALT_PLACEHOLDER"))) {
            StandInServer.send(ex, HttpURLConnection.HTTP_FORBIDDEN, "application/json", "{\"error\":\"bad key\"}");
            return;
        }
        List<Object> statuses = new ArrayList<>();
        for (Object t : Json.arr(Json.at(server.json("tweets.json"), "tweets")))
            if (String.valueOf(f.get("symbol")).equalsIgnoreCase((String) Json.at(t, "symbol")))
                statuses.add(Json.of("id_str", Json.at(t, "id_str"), "text", Json.at(t, "text"), "created_at", twitterDate((String) Json.at(t, "created_at")),
                        "user", Json.of("name", Json.at(t, "user", "name"), "screen_name", Json.at(t, "user", "screen_name"),
                                "profile_image_url", server.base() + "/pages/avatar-" + Json.at(t, "user", "screen_name") + ".png")));
        StandInServer.sendJson(ex, Json.of("statuses", statuses));
    }

    /** The app reads tweet dates as "EEE MMM dd HH:mm:ss Z yyyy" (English names). */
    private static String twitterDate(String iso) {
        return java.time.LocalDateTime.parse(iso).atZone(java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH));
    }

    static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The code of the first symbol whose code or description (or its leading word) the text names (Turkish letters as their plain ones), or "". */
    private String symbolIn(String text) throws IOException {
        String t = plain(text);
        for (Object s : Json.arr(Json.at(server.json("market.json"), "symbols"))) {
            String code = (String) Json.at(s, "symbolCode"), desc = plain(String.valueOf(Json.at(s, "symbolDesc")));
            if (t.matches("(?s).*\\b(" + code + "|" + java.util.regex.Pattern.quote(desc.split(" ")[0]) + ")\\b.*") || t.contains(desc)) return code;
        }
        return "";
    }

    private static String plain(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toUpperCase(TR).toCharArray()) b.append(c == 'İ' ? 'I' : c == 'Ş' ? 'S' : c == 'Ğ' ? 'G' : c == 'Ü' ? 'U' : c == 'Ö' ? 'O' : c == 'Ç' ? 'C' : c);
        return b.toString();
    }

    /** The rates with the daily change from their close. */
    private void currency(HttpExchange ex) throws IOException {
        Object data = server.json("currency.json");
        List<Object> out = new ArrayList<>();
        for (Object r : Json.arr(Json.at(data, "rates"))) {
            Map<String, Object> m = new java.util.LinkedHashMap<>(Json.obj(r));
            double close = Trading.num(m.get("KAPANIS")), ask = Trading.num(m.get("SATIS"));
            m.put("TARIH", Json.at(data, "date"));
            m.put("GUNLUKYUZDE", close == 0 ? 0 : (ask - close) / close * 100);
            out.add(m);
        }
        StandInServer.sendJson(ex, out);
    }

    /** JSON-RPC: the events (dated by days from today) from BegDt to EndDt (yyyy-MM-dd, dd.MM.yyyy or ddMMyyyy); none: a no-records message. */
    private void calendar(HttpExchange ex, String body) throws IOException {
        Object call = Json.parse(body);
        LocalDate from = day((String) Json.at(call, "params", "requestData", "BegDt")), to = day((String) Json.at(call, "params", "requestData", "EndDt"));
        List<Object> rows = new ArrayList<>();
        for (Object e : Json.arr(Json.at(server.json("calendar.json"), "events"))) {
            Map<String, Object> m = new java.util.LinkedHashMap<>(Json.obj(e));
            LocalDate d = LocalDate.now().plusDays((long) Trading.num(m.remove("day")));
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            m.put("valDStr", d.format(DateTimeFormatter.ofPattern("ddMMyyyy")));
            m.put("valTStr", ((String) m.remove("time")).replace(":", "") + "00");  // HHmmss, as the app reads it
            m.put("valID", m.get("indID"));
            rows.add(m);
        }
        // A range with no events is answered with a no-records message (SrcLang "2": English), which the app shows.
        String none = rows.isEmpty() ? "2".equals(Json.at(call, "params", "requestData", "SrcLang")) ? "No records found." : "Kayıt bulunamadı." : "";
        StandInServer.sendJson(ex, Json.of("id", Json.at(call, "id"), "result", Json.of("errFlag", false, "errCode", "", "errMsg", none, "errType", "", "rows", rows)));
    }

    private static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        String d = s.trim();
        if (d.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(d.substring(0, 10));
        if (d.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return LocalDate.parse(d.substring(0, 10), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        if (d.matches("\\d{8}.*")) return LocalDate.parse(d.substring(0, 8), DateTimeFormatter.ofPattern("ddMMyyyy"));
        return null;
    }

    /** ?lang=: the agreement's title, version and paragraphs in that language (404 for another). */
    private void agreement(HttpExchange ex) throws IOException {
        Object data = server.json("agreement.json");
        String lang = StandInServer.query(ex.getRequestURI().getRawQuery()).getOrDefault("lang", "tr");
        Object text = Json.at(data, "text", lang);
        if (text == null) { StandInServer.send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", ""); return; }
        StringBuilder b = new StringBuilder(Json.at(data, "title", lang) + " (" + Json.at(data, "version") + ")");
        for (Object p : Json.arr(text)) b.append("\n\n").append(p);
        // The app reads the agreement as ISO-8859-9 (Turkish Latin-5).
        StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain; charset=ISO-8859-9", b.toString().getBytes(java.nio.charset.Charset.forName("ISO-8859-9")));
    }

    /** <theme>/<code>Logo@3x.png: a placeholder for a company of the detail config (K011), else 404. */
    private void icon(HttpExchange ex, String name) throws IOException {
        String file = name.substring(name.lastIndexOf('/') + 1);
        for (Object c : Json.arr(Json.at(server.json("detail.json"), "k011")))
            if (file.equals(Json.at(c, "code") + "Logo@3x.png")) { StandInServer.send(ex, HttpURLConnection.HTTP_OK, "image/png", StandInServer.png(name, 96, 96)); return; }
        StandInServer.send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "");
    }

    /** client_state: a token the bridge issued gives COD:0 with the user (URT) and a hash of user and source (HAS); else COD:1. */
    private void sso(HttpExchange ex) throws IOException {
        Map<String, String> q = StandInServer.query(ex.getRequestURI().getRawQuery());
        String user = server.tokens.subject(q.get("client_state"));
        StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", user == null ? "COD:1\r\n" : "COD:0\r\nURT:" + user + "\r\nHAS:" + sha256(user + "|" + q.get("sourceID")) + "\r\n");
    }

    /** JSON-RPC createZohoUser: a new-customer application, checked and kept (one per e-mail). */
    private void mobile(HttpExchange ex, String body) throws IOException {
        Object call = Json.parse(body);
        Map<String, Object> r = Json.obj(Json.at(call, "params", "requestData"));
        String error = null;
        if (!"createZohoUser".equals(Json.at(call, "method"))) error = "Bilinmeyen metot.";
        else if (r == null || blank(r.get("Name")) || blank(r.get("SurName"))) error = "Ad ve soyad gerekli.";
        else if (!String.valueOf(r.get("Email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error = "E-posta adresi geçersiz.";
        else if (!String.valueOf(r.get("Phone")).replaceAll("[\\s()-]", "").matches("\\+?\\d{10,12}")) error = "Telefon numarası geçersiz.";
        else if (!applications(String.valueOf(r.get("Email"))).isEmpty()) error = "Bu e-posta adresiyle başvuru zaten alındı.";
        if (error == null) {
            Map<String, Object> a = new java.util.LinkedHashMap<>(r);
            a.put("id", applications.size() + 1);
            a.put("date", java.time.LocalDateTime.now().toString());
            applications.add(a);
        }
        StandInServer.sendJson(ex, Json.of("jsonrpc", "2.0", "id", Json.at(call, "id"), "result",
                Json.of("errFlag", error != null, "errType", error == null ? "" : "VALIDATION", "errCode", error == null ? "" : "400", "errMsg", error == null ? "" : error)));
    }

    private List<Map<String, Object>> applications(String email) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : applications) if (email == null || email.equalsIgnoreCase(String.valueOf(a.get("Email")))) out.add(a);
        return out;
    }

    private static boolean blank(Object o) { return o == null || o.toString().trim().isEmpty(); }
}
