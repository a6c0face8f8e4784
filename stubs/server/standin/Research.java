// Stand-in server (stubs/server): stands in for the research feed (K002 finnet): GET <finnet><Endpoint>?... for the
// stock list, index list, stock card, indicators and their comments, technical comment, chart rows, daily
// bulletins (by date range) and the buy / sell / watch lists of an index. Computed from data/research.json, the
// symbols of data/market.json and the stand-in's moving prices.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Answers each research request from data/research.json and the market file's symbols, choosing by
 * the path after /finnet/, recording that path in the server's call list and giving 404 to any
 * other name. Signals are worked out, not stored: an indicator whose sonraki is above its onceki
 * counts as buy, else sell. The buy and sell lists and the technical comment count those signals
 * per stock, while the watch list flags RSI or Stoch values of 70 and up or 30 and down. The stock
 * card's last price is the analyst's moving price set against dayClose. Chart rows are a
 * thirty-day random walk from dayClose, seeded by the code's hash, so the same code and close give
 * the same series. Bulletin dates are today plus each entry's day offset, kept only within the
 * optional date range.
 */
final class Research {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy"), SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private final StandInServer server;

    Research(StandInServer server) { this.server = server; }

    void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/finnet/".length());
        Map<String, String> q = StandInServer.query(ex.getRequestURI().getRawQuery());
        server.calls.add("/finnet/" + name);
        Object data = server.json("research.json"), market = server.json("market.json");
        String code = q.containsKey("hisseKod") ? q.get("hisseKod") : q.get("kod");
        Map<String, Object> stock = code == null ? null : Json.obj(Json.at(data, "stocks", code.toUpperCase()));
        Object answer;
        switch (name) {
            case "HisseListesi": {
                List<Object> l = new ArrayList<>();
                for (String c : Json.obj(Json.at(data, "stocks")).keySet()) l.add(Json.of("text", c, "value", c));
                answer = Json.of("hisseListesi", l);
                break;
            }
            case "BistEndeksListe": {
                List<Object> l = new ArrayList<>();
                for (String c : Json.obj(Json.at(data, "indexes")).keySet()) {
                    Map<String, Object> s = server.analyst.symbol(market, c);
                    l.add(Json.of("text", s == null ? c : s.get("description"), "value", c));
                }
                answer = Json.of("bistEndeksListesi", l);
                break;
            }
            case "Hissekunyesi": {
                if (stock == null) { answer = Json.of("hissekunyesi", List.of()); break; }
                Map<String, Object> s = server.analyst.symbol(market, code.toUpperCase());
                List<Object> l = new ArrayList<>(Json.arr(stock.get("info")));
                if (s != null) {
                    double last = server.analyst.price(s), close = Trading.num(s.get("dayClose"));
                    l.add(0, Json.of("baslik", "Son fiyat", "deger", last));
                    l.add(1, Json.of("baslik", "Günlük değişim (%)", "deger", Math.round((last - close) / close * 10000) / 100.0));
                }
                answer = Json.of("hissekunyesi", l);
                break;
            }
            case "Gostergeler": {
                List<Object> l = new ArrayList<>();
                if (stock != null) for (Object i : Json.arr(stock.get("indicators"))) {
                    Map<String, Object> m = new java.util.LinkedHashMap<>(Json.obj(i));
                    m.put("sinyal", signal(i));
                    l.add(m);
                }
                answer = Json.of("gostergeler", l);
                break;
            }
            case "HisseGostergeYorum": {
                Map<String, Object> m = new java.util.LinkedHashMap<>();
                if (stock != null) for (Object i : Json.arr(stock.get("indicators"))) {
                    String g = (String) Json.at(i, "gosterge");
                    m.put(g.equals("Stoch") ? "StochYorum" : g + "Yorum", Json.at(i, "yorumTr"));
                }
                answer = Json.of("hisseGostergeYorum", stock == null ? null : m);
                break;
            }
            case "TeknikYorum": {
                String text = stock == null ? "" : (String) stock.get("comment");
                if (stock != null) {
                    int up = 0, down = 0;
                    for (Object i : Json.arr(stock.get("indicators"))) if (signal(i).equals("[AA]")) up++; else down++;
                    text += " Göstergelerin " + up + " tanesi al, " + down + " tanesi sat yönünde.";
                }
                StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/plain; charset=utf-8", text);
                return;
            }
            case "TeknikAnalizGrafikVeri": {
                Map<String, Object> s = code == null ? null : server.analyst.symbol(market, code.toUpperCase());
                List<Object> rows = new ArrayList<>();
                if (s != null) {
                    Random r = new Random(code.hashCode());
                    double p = Trading.num(s.get("dayClose"));
                    LocalDate d = LocalDate.now().minusDays(29);
                    for (int n = 0; n < 30; n++, d = d.plusDays(1)) {
                        double open = p, c = p * (1 + (r.nextDouble() - 0.5) / 25);
                        rows.add(Json.of("Tarih", d.format(DAY), "Açılış", open, "Kapanış", c, "Düşük", Math.min(open, c) * 0.99, "Yüksek", Math.max(open, c) * 1.01,
                                "Hacim", 100000 + r.nextInt(900000), "IndCCI", String.valueOf(Math.round((c - open) / open * 5000)),
                                "IndMOM", String.format(java.util.Locale.ROOT, "%.2f", c / open * 100), "IndRSI", String.valueOf(30 + r.nextInt(40)),
                                "IndMACD", String.format(java.util.Locale.ROOT, "%.3f", (c - open) / 10)));
                        p = c;
                    }
                }
                answer = Json.of("teknikAnalizGrafikVeri", rows);
                break;
            }
            case "GunlukBulten": {
                LocalDate from = day(q.get("IlkTarih")), to = day(q.get("sonTarih"));
                List<Object> l = new ArrayList<>();
                for (Object b : Json.arr(Json.at(data, "bulletins"))) {
                    Map<String, Object> m = new java.util.LinkedHashMap<>(Json.obj(b));
                    LocalDate d = LocalDate.now().plusDays((long) Trading.num(m.remove("day")));
                    if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
                    m.put("raporTarih", d.format(DAY));
                    m.put("raporTarihDate", d + "T00:00:00");
                    m.put("sistemDosyaAd", m.get("raporId") + "-" + m.get("dosyaAd"));
                    m.put("url", server.base() + "/pages/" + m.get("dosyaAd"));
                    l.add(m);
                }
                answer = Json.of("gunlukBulten", l);
                break;
            }
            case "GostergeAlVerenler": case "GostergeSatVerenler": case "BuHisselerDikkat": {
                List<Object> l = new ArrayList<>();
                Object members = Json.at(data, "indexes", q.getOrDefault("EndeksSektor", "XU100"));
                for (Object c : members == null ? List.of() : Json.arr(members)) {
                    Object st = Json.at(data, "stocks", (String) c);
                    Map<String, Object> s = server.analyst.symbol(market, (String) c);
                    if (st == null || s == null) continue;
                    Map<String, String> sig = new java.util.HashMap<>();
                    int score = 0;
                    for (Object i : Json.arr(Json.at(st, "indicators"))) {
                        sig.put((String) Json.at(i, "gosterge"), signal(i));
                        score += signal(i).equals("[AA]") ? 1 : -1;
                    }
                    if (name.equals("BuHisselerDikkat")) {
                        for (Object i : Json.arr(Json.at(st, "indicators"))) {
                            double v = Trading.num(Json.at(i, "sonraki"));
                            String g = (String) Json.at(i, "gosterge");
                            if (g.equals("RSI") || g.equals("Stoch")) {
                                if (v >= 70) l.add(Json.of("hisseId", String.valueOf(s.get("symbolId")), "hisse", c, "sinyal", "[\u2193]" + g + " aşırı alım bölgesinde"));
                                else if (v <= 30) l.add(Json.of("hisseId", String.valueOf(s.get("symbolId")), "hisse", c, "sinyal", "[\u2191]" + g + " aşırı satım bölgesinde"));
                            }
                        }
                        continue;
                    }
                    if (name.equals("GostergeAlVerenler") != score > 0) continue;
                    l.add(Json.of("hisseId", s.get("symbolId"), "hisse", c,
                            "ccI_Alanlari", Json.of("ccI_Sinyal", word(sig.get("CCI")), "ccI_AA_AS", sig.get("CCI")),
                            "rsI_Alanlari", Json.of("rsI_Sinyal", word(sig.get("RSI")), "rsI_AA_AS", sig.get("RSI")),
                            "moM_Alanlari", Json.of("moM_Sinyal", word(sig.get("MOM")), "moM_AA_AS", sig.get("MOM")),
                            "stoAlanlari", Json.of("stO_Sinyal", word(sig.get("Stoch")), "stO_AA_AS", sig.get("Stoch")),
                            "macdSinyal", sig.get("MACD"), "fiyatHO5Sinyal", sig.get("Fiyat5GunOrt"),
                            "hoAlanlari", Json.of("hO_5_HO_20_Sinyal", sig.get("HarOrt520"), "hO_20_HO_5_Sinyal", sig.get("HarOrt2050")),
                            "toplamPuan", score));
                }
                answer = Json.of(name.equals("BuHisselerDikkat") ? "buHisselerDikkat" : name.equals("GostergeAlVerenler") ? "gostergeAlVerenler" : "gostergeSatVerenler", l);
                break;
            }
            default:
                StandInServer.send(ex, HttpURLConnection.HTTP_NOT_FOUND, "application/json", "{\"error\":\"no such research endpoint: " + name + "\"}");
                return;
        }
        StandInServer.sendJson(ex, answer);
    }

    /** An indicator rising from its previous value signals buy ([AA]), else sell ([AS]). */
    private static String signal(Object indicator) {
        return Trading.num(Json.at(indicator, "sonraki")) > Trading.num(Json.at(indicator, "onceki")) ? "[AA]" : "[AS]";
    }

    private static String word(String signal) { return "[AA]".equals(signal) ? "[al]" : "[sat]"; }

    private static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        return s.contains("/") ? LocalDate.parse(s, SLASH) : s.contains(".") ? LocalDate.parse(s, DAY) : LocalDate.parse(s.substring(0, 10));
    }
}
