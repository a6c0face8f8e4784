// Stand-in server (stubs/server): stands in for the analyst REST host that discovery (data/disco.json) names.
// Every call needs "Authorization: jwt <token>" with a token the bridge stand-in issued (else 401). Answers are
// computed from data/market.json and the stand-in's moving prices: the symbol list (only what changed after
// lastModified), exchanges, markets, sectors, members, market categories, topach, bars, session hours, holidays.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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

    Analyst(StandInServer server) { this.server = server; }

    void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/analyst/".length());
        server.calls.add(ex.getRequestURI().getPath());
        if (server.tokens.subject(ex.getRequestHeaders().getFirst("Authorization")) == null) {
            StandInServer.send(ex, 401, "application/json", "{\"error\":\"invalid token\"}");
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
            case "sessionHours": answer = Json.of("date", q.getOrDefault("date", LocalDate.now().toString()), "sessions",
                    List.of(Json.of("start", "10:00", "end", "18:00"))); break;
            case "holidays": answer = holidays(q); break;
            default: StandInServer.send(ex, 404, "application/json", "{\"error\":\"no such service: " + name + "\"}"); return;
        }
        StandInServer.sendJson(ex, answer);
    }

    /** The symbols changed after lastModified (yyyy-MM-dd...; none or unreadable: all), with current prices. */
    private List<Object> symbols(Object market, String lastModified) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.arr(Json.at(market, "symbols"))) {
            Map<String, Object> s = new LinkedHashMap<>(Json.obj(o));
            String modified = (String) s.remove("modified");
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

    /** count bars of the period (1, 5, 15, 60 minutes, "1d"), ending at end (seconds), around the symbol's close. */
    private List<Object> bars(Object market, Map<String, String> q) {
        Map<String, Object> s = symbol(market, q.get("symbol"));
        List<Object> out = new ArrayList<>();
        if (s == null) return out;
        String period = q.getOrDefault("period", "1d");
        long seconds = period.endsWith("d") ? 86400L * Long.parseLong(period.replaceAll("\\D", "").isEmpty() ? "1" : period.replaceAll("\\D", ""))
                : 60L * Long.parseLong(period.replaceAll("\\D", "").isEmpty() ? "1" : period.replaceAll("\\D", ""));
        int count = Math.min(500, Integer.parseInt(q.getOrDefault("count", "100")));
        long end = Long.parseLong(q.getOrDefault("end", String.valueOf(System.currentTimeMillis() / 1000)));
        double close = ((Number) s.get("dayClose")).doubleValue();
        Random r = new Random(((String) s.get("symbolCode")).hashCode() ^ seconds);
        double p = close;
        for (int i = count - 1; i >= 0; i--) {
            double open = p, c = Math.max(0.01, p * (1 + (r.nextDouble() - 0.5) / 50));
            out.add(0, Json.of("date", end - i * seconds, "open", open, "high", Math.max(open, c) * 1.002, "low", Math.min(open, c) * 0.998,
                    "close", c, "volume", 1000 + r.nextInt(9000), "quantity", 100 + r.nextInt(900)));
            p = c;
        }
        return out;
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
