// Stand-in server (stubs/server): stands in for the analyst REST host that discovery (data/disco.json) names.
// Every call needs "Authorization: jwt <token>" with a token the bridge stand-in issued (else 401). Answers are
// computed from data/market.json and the stand-in's moving prices: the symbol list (only what changed after
// lastModified), exchanges, markets, sectors, members, market categories, topach, bars, session hours, holidays,
// pivots, dividends, technical signals, news and alarm rules; the analysis services are in Analysis. The VIOP
// initial margins alone are answered without a token, as the client asks for them without one.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class Analyst {
    private final StandInServer server;
    /** Symbol code to its current price; starts at the data file's last and moves on each read. */
    final Map<String, Double> prices = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** Query id to the query's filter (lang, symbol, categories, content, after, before) and order. */
    private final Map<String, Map<String, Object>> newsQueries = new ConcurrentHashMap<>();
    final Alarms alarms;
    private final Analysis analysis = new Analysis(this);

    Analyst(StandInServer server) { this.server = server; this.alarms = new Alarms(server); }

    private String subject(HttpExchange ex) { return server.tokens.subject(ex.getRequestHeaders().getFirst("Authorization")); }

    /** Keeps the query (body: content, categories, date, after, before, symbol) and answers its id. */
    private String newsQuery(Map<String, String> q, String body) {
        Map<String, Object> query = body.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(Json.obj(Json.parse(body)));
        query.put("lang", q.get("lang"));
        query.put("count", q.get("count"));
        query.put("desc", !"false".equals(q.get("desc")));
        String id = "Q" + (newsQueries.size() + 1) + "-" + Long.toHexString(random.nextLong());
        newsQueries.put(id, query);
        return id;
    }

    private List<Object> newsMatching(Map<String, Object> query) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Object n : Json.arr(Json.at(server.json("news.json"), "news"))) {
            Object lang = query.get("lang"), symbol = query.get("symbol"), content = query.get("content"), after = query.get("after"), before = query.get("before");
            List<Object> categories = query.get("categories") == null ? List.of() : Json.arr(query.get("categories"));
            String date = (String) Json.at(n, "date");
            if (lang != null && !lang.toString().equalsIgnoreCase((String) Json.at(n, "language"))) continue;
            if (symbol != null && !Json.arr(Json.at(n, "symbol")).contains(symbol)) continue;
            if (!categories.isEmpty() && java.util.Collections.disjoint(categories, Json.arr(Json.at(n, "category")))) continue;
            if (content != null && !(Json.at(n, "headline") + " " + Json.at(n, "content")).toLowerCase().contains(content.toString().toLowerCase())) continue;
            if (after != null && date.compareTo(after.toString()) <= 0) continue;
            if (before != null && date.compareTo(before.toString()) >= 0) continue;
            out.add(newsOut(n));
        }
        out.sort((a, b) -> ((String) Json.at(a, "date")).compareTo((String) Json.at(b, "date")));
        if (Boolean.TRUE.equals(query.get("desc"))) java.util.Collections.reverse(out);
        return out;
    }

    private static Map<String, Object> newsOut(Object n) {
        Map<String, Object> m = new LinkedHashMap<>(Json.obj(n));
        m.put("timestamp", java.time.LocalDateTime.parse((String) m.get("date")).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        return m;
    }

    /** A page (0-based) of a kept query's news. */
    private List<Object> newsPage(Map<String, String> q) throws IOException {
        Map<String, Object> query = newsQueries.get(q.get("qid"));
        if (query == null) return new ArrayList<>();
        query = new LinkedHashMap<>(query);
        if (q.containsKey("desc")) query.put("desc", !"false".equals(q.get("desc")));
        List<Object> all = newsMatching(query);
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("size", "20"))), page = Integer.parseInt(q.getOrDefault("page", "0"));
        return new ArrayList<>(all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size)));
    }

    private Object newsItem(String id) throws IOException {
        for (Object n : Json.arr(Json.at(server.json("news.json"), "news"))) if (String.valueOf(id).equals(Json.at(n, "id"))) return newsOut(n);
        return Json.of();
    }

    void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/analyst/".length());
        server.calls.add(ex.getRequestURI().getPath());
        // The client asks for the VIOP initial margins without a token (InitialMarginRequestInterface sends none).
        if (!name.equals("initialMargin") && server.tokens.subject(ex.getRequestHeaders().getFirst("Authorization")) == null) {
            StandInServer.send(ex, HttpURLConnection.HTTP_UNAUTHORIZED, "application/json", "{\"error\":\"invalid token\"}");
            return;
        }
        Map<String, String> q = StandInServer.query(ex.getRequestURI().getRawQuery());
        Object market = server.json("market.json");
        Object answer;
        switch (name) {
            case "topach": answer = server.json("topach.json"); break;
            case "symbols": answer = symbols(market, q.get("lastModified")); break;
            case "exchanges": case "markets": case "viopMarkets": case "sectors": case "members": answer = Json.at(market, name); break;
            case "marketSymbolList": answer = Json.at(market, "categories"); break;
            case "bar": answer = bars(market, q); break;
            case "sessionHours": answer = Json.of("bistpp", List.of("09:40", "10:00", "18:00", "18:10")); break;
            case "pivot": answer = pivot(market, q.get("symbol")); break;
            case "dividend": answer = dividends(market, q); break;
            case "technicalAnalysis": answer = indicators(market, q.get("symbol")); break;
            case "holidays": answer = holidays(q); break;
            case "news/meta": answer = Json.of("categories", Json.at(server.json("news.json"), "categories")); break;
            case "news/query": StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", newsQuery(q, StandInServer.body(ex))); return;
            case "news/page": answer = newsPage(q); break;
            case "news/detail": answer = newsItem(q.get("id")); break;
            case "arf_v2/insertRule": StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", alarms.insert(subject(ex), StandInServer.body(ex))); return;
            case "arf_v2/getAllRules": answer = alarms.all(subject(ex)); break;
            case "arf_v2/getRule": answer = alarms.get(subject(ex), q.get("rule_id")); break;
            case "arf_v2/updateRule": StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", alarms.setActive(subject(ex), q.get("rule_id"), "true".equals(q.get("active")))); return;
            case "arf_v2/deleteRule": StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain", alarms.delete(subject(ex), q.get("rule_id"))); return;
            default:
                answer = analysis.answer(name, q, market);
                if (answer == null) { StandInServer.send(ex, HttpURLConnection.HTTP_NOT_FOUND, "application/json", "{\"error\":\"nothing for " + name + "\"}"); return; }
        }
        StandInServer.sendJson(ex, answer);
    }

    /** The symbols changed after lastModified (yyyy-MM-dd...; none or unreadable: all), with current prices. */
    private List<Object> symbols(Object market, String lastModified) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.arr(Json.at(market, "symbols"))) {
            Map<String, Object> s = new LinkedHashMap<>(Json.obj(o));
            String modified = (String) s.remove("modified");
            s.remove("dividends");
            if (lastModified != null && lastModified.length() >= 10 && modified != null && modified.compareTo(lastModified.substring(0, 10)) <= 0) continue;
            s.put("last", price(s));
            s.put("deleted", false);
            out.add(s);
        }
        return out;
    }

    /** The current price of a symbol: a small random step from the last one, kept on the symbol's price step. */
    double price(Map<String, Object> s) {
        double close = ((Number) s.get("dayClose")).doubleValue(), step = ((Number) s.get("priceStep")).doubleValue();
        return prices.compute((String) s.get("symbolCode"), (k, p) -> {
            double v = p == null ? ((Number) s.get("last")).doubleValue() : p + step * (random.nextInt(3) - 1);
            v = Math.max(close * 0.9, Math.min(close * 1.1, v));
            return java.math.BigDecimal.valueOf(Math.round(v / step)).multiply(java.math.BigDecimal.valueOf(step)).doubleValue();
        });
    }

    Map<String, Object> symbol(Object market, String code) {
        for (Object o : Json.arr(Json.at(market, "symbols"))) if (code != null && code.equals(Json.at(o, "symbolCode"))) return Json.obj(o);
        return null;
    }

    /** count bars of the period (the app's "1min", "5min", "1hour", "1day", "1week", ...), ending at end (seconds), around the symbol's close. */
    private List<Object> bars(Object market, Map<String, String> q) {
        Map<String, Object> s = symbol(market, q.get("symbol"));
        List<Object> out = new ArrayList<>();
        if (s == null) return out;
        String period = q.getOrDefault("period", "1day"), unit = period.replaceAll("\\d", "");
        long seconds = (period.replaceAll("\\D", "").isEmpty() ? 1 : Long.parseLong(period.replaceAll("\\D", ""))) * (unit.startsWith("h") ? 3600L
                : unit.startsWith("d") ? 86400L : unit.startsWith("w") ? 604800L : unit.startsWith("mo") ? 2592000L : unit.startsWith("y") ? 31536000L : 60L);
        int count = Math.min(500, Integer.parseInt(q.getOrDefault("count", "100")));
        long end = Long.parseLong(q.getOrDefault("end", String.valueOf(System.currentTimeMillis() / 1000)));
        double close = ((Number) s.get("dayClose")).doubleValue();
        Random r = new Random(((String) s.get("symbolCode")).hashCode() ^ seconds);
        double p = close;
        for (int i = count - 1; i >= 0; i--) {
            double open = p, c = Math.max(0.01, p * (1 + (r.nextDouble() - 0.5) / 50));
            out.add(Json.of("timeMillis", (end - i * seconds) * 1000, "open", open, "high", Math.max(open, c) * 1.002, "low", Math.min(open, c) * 0.998,
                    "close", c, "volume", 1000 + r.nextInt(9000)));
            p = c;
        }
        return out;
    }

    /** Classic floor pivots from the symbol's day (high, low and close around its close). */
    List<Object> pivot(Object market, String code) {
        Map<String, Object> s = symbol(market, code);
        if (s == null) return new ArrayList<>();
        double c = num(s.get("dayClose")), h = c * 1.02, l = c * 0.98, p = (h + l + c) / 3;
        return List.of(Json.of("pivotValue", p, "support1", 2 * p - h, "support2", p - (h - l), "support3", l - 2 * (h - p),
                "resistance1", 2 * p - l, "resistance2", p + (h - l), "resistance3", h + 2 * (p - l)));
    }

    /** The symbol's dividends (data file, dated yyyyMMdd) within start..end (yyyy-MM-dd). */
    private List<Object> dividends(Object market, Map<String, String> q) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> s = symbol(market, q.get("symbol"));
        if (s == null || s.get("dividends") == null) return out;
        String start = q.get("start") == null ? null : q.get("start").replace("-", ""), end = q.get("end") == null ? null : q.get("end").replace("-", "");
        for (Object d : Json.arr(s.get("dividends"))) {
            String date = (String) Json.at(d, "date");
            if (start != null && date.compareTo(start) < 0 || end != null && date.compareTo(end) > 0) continue;
            out.add(d);
        }
        return out;
    }

    private static double num(Object o) { return Trading.num(o); }

    /** Of 10 indicators per period, as many say buy as the price stands above its close (by tenths of a percent). */
    List<Object> indicators(Object market, String code) {
        Map<String, Object> s = symbol(market, code);
        if (s == null) return new ArrayList<>();
        double change = (price(s) - num(s.get("dayClose"))) / num(s.get("dayClose")) * 100;
        int buy = (int) Math.max(0, Math.min(10, 5 + Math.round(change * 10)));
        Map<String, Object> item = Json.of("buy", buy, "sell", 10 - buy, "increasePerc", Math.max(0, change), "decreasePerc", Math.max(0, -change));
        return List.of(Json.of("symbol", code, "fiveMin", item, "sixtyMin", item, "daily", item));
    }

    /** The weekend days between start and end (yyyy-MM-dd). */
    private List<Object> holidays(Map<String, String> q) {
        List<Object> out = new ArrayList<>();
        LocalDate d = LocalDate.parse(q.getOrDefault("start", LocalDate.now().toString()).substring(0, 10));
        LocalDate end = LocalDate.parse(q.getOrDefault("end", d.plusDays(30).toString()).substring(0, 10));
        for (; !d.isAfter(end); d = d.plusDays(1))
            if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) out.add(d.toString());
        return out;
    }
}
