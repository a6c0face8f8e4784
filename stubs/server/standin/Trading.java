// Stand-in server (stubs/server): the bridge stand-in's book for logged-in customers: cash and positions of each
// exchange account (first read from data/users.json), orders (new D, modify G, cancel F, list AF) filled against the
// stand-in's moving prices, positions AN valued at those prices. Kept in memory while the server runs.
package standin;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Trading {
    static final String NEW = "0", FILLED = "2", CANCELED = "4";

    private final StandInServer server;
    /** Exchange account id to its cash ("cash") and positions ("positions": symbol to {quantity, cost}). */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** Exchange account id to its orders, oldest first. */
    final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    private final AtomicLong orderNo = new AtomicLong(1000);

    Trading(StandInServer server) { this.server = server; }

    /** The account, read from the user's entry the first time. */
    synchronized Map<String, Object> account(Map<String, Object> user, String accountId) {
        return accounts.computeIfAbsent(accountId, id -> {
            for (Object a : Json.arr(user.get("accounts"))) {
                if (!id.equals(Json.at(a, "accountId"))) continue;
                Map<String, Object> positions = new LinkedHashMap<>();
                for (Object p : Json.arr(Json.at(a, "positions")))
                    positions.put((String) Json.at(p, "symbol"), Json.of("quantity", num(Json.at(p, "quantity")), "cost", num(Json.at(p, "cost"))));
                return Json.of("cash", num(Json.at(a, "cash")), "positions", positions);
            }
            return null;
        });
    }

    static double num(Object o) { return o == null ? 0 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString()); }

    private Map<String, Object> symbol(String code) throws IOException { return server.analyst.symbol(server.json("market.json"), code); }

    /** D: a new order; a market order, or a limit the price has reached, fills at once. Returns an error text or null. */
    synchronized String newOrder(Map<String, Object> account, String accountId, Map<String, String> f, Map<String, Object> out) throws IOException {
        Map<String, Object> s = symbol(f.get("Symbol"));
        double qty = num(f.get("Quantity"));
        if (s == null) return "Sembol bulunamadı: " + f.get("Symbol");
        if (qty <= 0) return "Adet sıfırdan büyük olmalı.";
        Map<String, Object> o = new LinkedHashMap<>();
        String id = String.valueOf(orderNo.incrementAndGet());
        o.put("ID", Json.of("ClOrdID", f.getOrDefault("ClOrdID", id), "OrderID", id, "OrderID2", id, "ParentRef", f.getOrDefault("ParentRef", "")));
        o.put("AccountID", accountId);
        o.put("ExchangeID", f.get("ExchangeID"));
        o.put("Symbol", s.get("symbolCode"));
        o.put("SymbolDesc", s.get("symbolDesc"));
        o.put("MarketCode", s.get("marketCode"));
        o.put("Side", f.get("Side"));
        o.put("SideDesc", "1".equals(f.get("Side")) ? "Alış" : "Satış");
        o.put("OrderType", f.get("OrderType"));
        o.put("TimeInForce", f.get("TimeInForce"));
        o.put("TransactionType", f.get("TransactionType"));
        o.put("Price", "P".equals(f.get("OrderType")) ? 0.0 : num(f.get("LimitPrice")));
        o.put("OrderQty", qty);
        o.put("LeavesQty", qty);
        o.put("OrdStatus", NEW);
        o.put("Date", LocalDate.now().toString());
        String error = affordable(account, o, server.analyst.price(s));
        if (error != null) return error;
        orders.computeIfAbsent(accountId, k -> new ArrayList<>()).add(o);
        match(account, o);
        out.put("OrderID", id);
        out.put("ClOrdID", Json.at(o, "ID", "ClOrdID"));
        return null;
    }

    private String affordable(Map<String, Object> account, Map<String, Object> o, double price) {
        double limit = num(o.get("Price")), qty = num(o.get("LeavesQty"));
        if ("1".equals(o.get("Side"))) {
            return (limit > 0 ? limit : price) * qty > num(account.get("cash")) ? "Bakiye yetersiz." : null;
        }
        Object held = Json.at(account, "positions", (String) o.get("Symbol"), "quantity");
        return num(held) < qty ? "Satılabilir adet yetersiz." : null;
    }

    /** Fills an open order when the price allows, moving cash and positions. */
    private void match(Map<String, Object> account, Map<String, Object> o) throws IOException {
        if (!NEW.equals(o.get("OrdStatus"))) return;
        Map<String, Object> s = symbol((String) o.get("Symbol"));
        double price = server.analyst.price(s), limit = num(o.get("Price")), qty = num(o.get("LeavesQty"));
        boolean buy = "1".equals(o.get("Side"));
        if (limit > 0 && (buy ? limit < price : limit > price)) return;
        if (affordable(account, o, price) != null) return;
        Map<String, Object> positions = Json.obj(account.get("positions"));
        Map<String, Object> p = Json.obj(positions.computeIfAbsent((String) o.get("Symbol"), k -> Json.of("quantity", 0.0, "cost", 0.0)));
        double held = num(p.get("quantity"));
        if (buy) {
            p.put("cost", (held * num(p.get("cost")) + qty * price) / (held + qty));
            p.put("quantity", held + qty);
            account.put("cash", num(account.get("cash")) - qty * price);
        } else {
            p.put("quantity", held - qty);
            account.put("cash", num(account.get("cash")) + qty * price);
            if (held - qty <= 0) positions.remove(o.get("Symbol"));
        }
        o.put("LeavesQty", 0.0);
        o.put("AvgPx", price);
        o.put("OrdStatus", FILLED);
    }

    private Map<String, Object> find(String accountId, String orderId) {
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of())) if (orderId != null && orderId.equals(Json.at(o, "ID", "OrderID"))) return o;
        return null;
    }

    /** F: cancels an open order. */
    synchronized String cancel(String accountId, Map<String, String> f, Map<String, Object> out) {
        Map<String, Object> o = find(accountId, f.get("OrderID"));
        if (o == null) return "Emir bulunamadı.";
        if (!NEW.equals(o.get("OrdStatus"))) return "Emir iptal edilemez.";
        o.put("OrdStatus", CANCELED);
        out.put("OrderID", f.get("OrderID"));
        out.put("ClOrdID", Json.at(o, "ID", "ClOrdID"));
        return null;
    }

    /** G: a new limit price and quantity for an open order, which may then fill. */
    synchronized String modify(Map<String, Object> account, String accountId, Map<String, String> f, Map<String, Object> out) throws IOException {
        Map<String, Object> o = find(accountId, f.get("OrderID"));
        if (o == null) return "Emir bulunamadı.";
        if (!NEW.equals(o.get("OrdStatus"))) return "Emir değiştirilemez.";
        if (f.containsKey("LimitPrice")) o.put("Price", num(f.get("LimitPrice")));
        if (f.containsKey("Quantity") && num(f.get("Quantity")) > 0) { o.put("OrderQty", num(f.get("Quantity"))); o.put("LeavesQty", num(f.get("Quantity"))); }
        match(account, o);
        out.put("OrderID", f.get("OrderID"));
        out.put("ClOrdID", Json.at(o, "ID", "ClOrdID"));
        return null;
    }

    /** AF: the account's orders (open ones matched first), in the StartDate..EndDate range when given (yyyyMMdd or yyyy-MM-dd). */
    synchronized List<Object> list(Map<String, Object> account, String accountId, Map<String, String> f) throws IOException {
        List<Object> out = new ArrayList<>();
        String start = day(f.get("StartDate")), end = day(f.get("EndDate"));
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of())) {
            match(account, o);
            String d = (String) o.get("Date");
            if ((start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0)) out.add(o);
        }
        return out;
    }

    private static String day(String s) {
        if (s == null || s.length() < 8) return null;
        return s.contains("-") ? s.substring(0, 10) : LocalDate.parse(s.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE).toString();
    }

    /** AN: the account's positions valued at the stand-in's prices, with cash and totals. */
    synchronized Map<String, Object> positions(Map<String, Object> account, String accountId) throws IOException {
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of())) match(account, o);
        List<Object> items = new ArrayList<>();
        double total = 0, pl = 0;
        for (Map.Entry<String, Object> e : Json.obj(account.get("positions")).entrySet()) {
            Map<String, Object> s = symbol(e.getKey());
            double qty = num(Json.at(e.getValue(), "quantity")), cost = num(Json.at(e.getValue(), "cost")), last = s == null ? cost : server.analyst.price(s);
            double close = s == null ? cost : num(s.get("dayClose"));
            total += qty * last;
            pl += qty * (last - cost);
            items.add(Json.of("Symbol", e.getKey(), "SymbolID", s == null ? 0 : s.get("symbolId"), "SymbolDesc", s == null ? e.getKey() : s.get("symbolDesc"),
                    "AccountID", accountId, "Qty_Long", qty, "Qty_Net", qty, "Qty_T", qty, "Qty_Available", qty, "Amount", qty * last,
                    "LastPx", last, "AvgCost", cost, "PL", qty * (last - cost), "PL_Percent", cost == 0 ? 0 : (last - cost) / cost * 100,
                    "DailyPL", qty * (last - close), "DailyPL_Percent", close == 0 ? 0 : (last - close) / close * 100, "Type", "E"));
        }
        double cash = num(account.get("cash"));
        List<Object> totals = List.of(Json.of("Name", "Nakit", "Type", "CASH", "Value", cash),
                Json.of("Name", "Hisse", "Type", "STOCK", "Value", total),
                Json.of("Name", "Kâr/Zarar", "Type", "PL", "Value", pl),
                Json.of("Name", "Toplam", "Type", "TOTAL", "Value", cash + total));
        return Json.of("Item", items, "Header", List.of(), "Totals", totals, "Other", List.of());
    }
}
