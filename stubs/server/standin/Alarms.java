// Stand-in server (stubs/server): the alarm rules of the analyst stand-in (discovery rest.arf_v2.*), kept per user
// (the token's subject). A price rule's "when" is [{"gt"|"lt": ["<SYMBOL>.<field>@rt", limit]}]; the market feed
// asks which rules the current prices meet and sends those users an ALERT on messenger/<user>.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

final class Alarms {
    /** Rule id to {"rule": {when, then, owner, rule_id, is_news_rule, ...}, "active": bool}. */
    final Map<String, Map<String, Object>> rules = new ConcurrentHashMap<>();
    /** Rules that fired and wait until their condition is no longer met (wait_until_threshold). */
    private final Map<String, Boolean> waiting = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(500);

    Alarms(StandInServer server) { }

    String insert(String owner, String body) {
        Map<String, Object> rule = new LinkedHashMap<>(Json.obj(Json.parse(body)));
        String id = String.valueOf(ids.incrementAndGet());
        rule.put("owner", owner);
        rule.put("rule_id", id);
        rule.put("is_news_rule", Json.write(rule.get("when")).contains("\"news."));
        rules.put(id, Json.of("rule", rule, "active", true));
        return id;
    }

    Map<String, Object> all(String owner) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rules.values()) if (owner.equals(Json.at(r, "rule", "owner"))) out.add(r);
        return Json.of("rules", out);
    }

    Object get(String owner, String id) {
        Map<String, Object> r = rules.get(String.valueOf(id));
        return r != null && owner.equals(Json.at(r, "rule", "owner")) ? r : Json.of();
    }

    String setActive(String owner, String id, boolean active) {
        Map<String, Object> r = rules.get(String.valueOf(id));
        if (r == null || !owner.equals(Json.at(r, "rule", "owner"))) return "NOT FOUND";
        r.put("active", active);
        return "OK";
    }

    String delete(String owner, String id) {
        Map<String, Object> r = rules.get(String.valueOf(id));
        if (r == null || !owner.equals(Json.at(r, "rule", "owner"))) return "NOT FOUND";
        rules.remove(String.valueOf(id));
        return "OK";
    }

    /** The alerts due at these prices ({owner, subject, content}); a fired rule is switched off or waits. */
    List<Map<String, Object>> due(Function<String, Double> price) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Map<String, Object>> e : rules.entrySet()) {
            Map<String, Object> r = e.getValue(), rule = Json.obj(r.get("rule"));
            if (!Boolean.TRUE.equals(r.get("active"))) continue;
            Object keep = rule.get("keep_until");  // 0: no end (a symbol without a maturity)
            if (keep instanceof Number && ((Number) keep).longValue() > 0 && ((Number) keep).longValue() < now) { r.put("active", false); continue; }
            boolean met = !Json.arr(rule.get("when")).isEmpty();
            for (Object w : Json.arr(rule.get("when"))) met &= meets(Json.obj(w), price);
            if (!met) { waiting.remove(e.getKey()); continue; }
            if (waiting.containsKey(e.getKey())) continue;
            Object then = Json.arr(rule.get("then")).isEmpty() ? Json.of() : Json.arr(rule.get("then")).get(0);
            out.add(Json.of("owner", rule.get("owner"), "subject", String.valueOf(Json.at(then, "subject")), "content", String.valueOf(Json.at(then, "message"))));
            if (Boolean.TRUE.equals(rule.get("wait_until_threshold"))) waiting.put(e.getKey(), true); else r.put("active", false);
        }
        return out;
    }

    private static boolean meets(Map<String, Object> w, Function<String, Double> price) {
        String op = w.containsKey("gt") ? "gt" : w.containsKey("lt") ? "lt" : null;
        if (op == null) return false;  // news and event rules fire from their own feeds
        List<Object> c = Json.arr(w.get(op));
        String field = String.valueOf(c.get(0));
        Double p = price.apply(field.substring(0, field.indexOf('.') < 0 ? field.length() : field.indexOf('.')));
        double limit = Trading.num(c.get(1));
        return p != null && ("gt".equals(op) ? p > limit : p < limit);
    }
}
