// Stand-in server (stubs/server): the bridge stand-in's book for logged-in customers: cash and positions of each
// exchange account (first read from data/users.json), orders (new D, modify G, cancel F, list AF / AFp) filled against
// the stand-in's moving prices, positions AN valued at those prices, the account's transactions (fills and cash
// moves) read back as report / extract R, park orders C14 / C15, risk disclosures Q, collateral BB / C9. Kept in
// memory while the server runs.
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
    /** The order types that carry a limit price (limit, the app's LMT and conditional limit), which must be above 0. */
    private static final List<String> LIMIT_TYPES = java.util.Arrays.asList("L", "2", "4");

    private final StandInServer server;
    /** Exchange account id to its cash ("cash") and positions ("positions": symbol to {quantity, cost}). */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** Exchange account id to its orders, oldest first. */
    final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    /** Exchange account id to its transactions, oldest first: fills and cash moves. */
    final Map<String, List<Map<String, Object>>> transactions = new ConcurrentHashMap<>();
    /** Exchange account id to its parked orders. */
    final Map<String, List<Map<String, Object>>> parked = new ConcurrentHashMap<>();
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

    /**
     * D: a new order; a market order, or a limit (above 0) the price has reached, fills at once; a chained order (ParentRef, an
     * order of the account) waits for its main order to fill. Returns an error text or null.
     */
    synchronized String newOrder(Map<String, Object> account, String accountId, Map<String, String> f, Map<String, Object> out) throws IOException {
        Map<String, Object> s = symbol(f.get("Symbol"));
        double qty = num(f.get("Quantity"));
        if (s == null) return "Sembol bulunamadı: " + f.get("Symbol");
        if (qty <= 0) return "Adet sıfırdan büyük olmalı.";
        if (LIMIT_TYPES.contains(f.get("OrderType")) && num(f.get("LimitPrice")) <= 0) return "Fiyat sıfırdan büyük olmalı.";
        Object risk = risk(s);
        if (risk != null && !riskKey(risk, s, f.get("Side")).equals(f.get("9000"))) return "Bu sembol için risk bildirimi onaylanmadı.";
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
        o.put("OrderTypeDesc", describe("OrderTypeList", f.get("OrderType")));
        o.put("TimeInForce", f.get("TimeInForce"));
        o.put("TimeInForceDesc", describe("TimeInForceTypeList", f.get("TimeInForce")));
        o.put("TransactionType", f.get("TransactionType"));
        o.put("Price", "P".equals(f.get("OrderType")) ? 0.0 : num(f.get("LimitPrice")));
        o.put("OrderQty", qty);
        o.put("LeavesQty", qty);
        o.put("OrdStatus", NEW);
        o.put("RecordType", "1");
        o.put("Date", LocalDate.now().toString());
        Map<String, Object> parent = find(accountId, f.get("ParentRef"));
        if (!f.getOrDefault("ParentRef", "").isEmpty() && parent == null) return "Ana emir bulunamadı: " + f.get("ParentRef");
        String error = parent != null && !FILLED.equals(parent.get("OrdStatus")) ? null : affordable(account, o, server.analyst.price(s));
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

    /** Fills an open order when the price allows, moving cash and positions; a chained order (ParentRef) once its main order has filled. */
    private void match(Map<String, Object> account, Map<String, Object> o) throws IOException {
        if (!NEW.equals(o.get("OrdStatus"))) return;
        Map<String, Object> parent = find((String) o.get("AccountID"), (String) Json.at(o, "ID", "ParentRef"));
        if (parent != null && !FILLED.equals(parent.get("OrdStatus"))) return;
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
        record(account, (String) o.get("AccountID"), Json.of("kind", "trade", "symbol", o.get("Symbol"), "side", o.get("Side"),
                "quantity", qty, "price", price, "amount", (buy ? -1 : 1) * qty * price, "orderId", Json.at(o, "ID", "OrderID")));
    }

    /** Adds a transaction (dated now) to the account's list, with the cash after it. */
    private void record(Map<String, Object> account, String accountId, Map<String, Object> t) {
        t.put("date", LocalDate.now().toString());
        t.put("time", java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));  // its seconds also when 0
        t.put("balance", num(account.get("cash")));
        transactions.computeIfAbsent(accountId, k -> new ArrayList<>()).add(t);
    }

    /** A cash move (EFT, transfer, FX, collateral): refused when it would take the cash below zero. */
    synchronized String moveCash(Map<String, Object> account, String accountId, double amount, String description) {
        if (num(account.get("cash")) + amount < -1e-9) return "Bakiye yetersiz.";
        account.put("cash", num(account.get("cash")) + amount);
        record(account, accountId, Json.of("kind", "cash", "amount", amount, "description", description));
        return null;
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
        if (f.containsKey("LimitPrice") && LIMIT_TYPES.contains(o.get("OrderType")) && num(f.get("LimitPrice")) <= 0) return "Fiyat sıfırdan büyük olmalı.";
        if (f.containsKey("LimitPrice")) o.put("Price", num(f.get("LimitPrice")));
        if (f.containsKey("Quantity") && num(f.get("Quantity")) > 0) { o.put("OrderQty", num(f.get("Quantity"))); o.put("LeavesQty", num(f.get("Quantity"))); }
        match(account, o);
        out.put("OrderID", f.get("OrderID"));
        out.put("ClOrdID", Json.at(o, "ID", "ClOrdID"));
        return null;
    }

    /** AFp: the account's open orders of TimeInForce 9 (40 days). */
    synchronized List<Object> fortyDays(Map<String, Object> account, String accountId, Map<String, String> f) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Object o : list(account, accountId, Map.of())) if ("9".equals(Json.at(o, "TimeInForce")) && NEW.equals(Json.at(o, "OrdStatus"))) out.add(o);
        return out;
    }

    /** AF: the account's orders (open ones matched first, each with CancelOrEdit), in the StartDate..EndDate range when given (yyyyMMdd or yyyy-MM-dd). */
    synchronized List<Object> list(Map<String, Object> account, String accountId, Map<String, String> f) throws IOException {
        List<Object> out = new ArrayList<>();
        String start = day(f.get("StartDate")), end = day(f.get("EndDate"));
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of())) {
            match(account, o);
            o.put("CancelOrEdit", NEW.equals(o.get("OrdStatus")) ? "11" : "00");  // an open order may be cancelled and edited
            String d = (String) o.get("Date");
            if ((start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0)) out.add(o);
        }
        return out;
    }

    private static String day(String s) {
        if (s == null || s.length() < 8) return null;
        return s.contains("-") ? s.substring(0, 10) : LocalDate.parse(s.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE).toString();
    }

    /**
     * AN: the account's positions valued at the stand-in's prices, with cash and totals; only the Symbol asked for when
     * given. ExFields "1=account~2=symbol~3=c": c is 1 on a consolidated row (an Action with C, no Symbol), whose symbol
     * the app then asks for by itself.
     */
    synchronized Map<String, Object> positions(Map<String, Object> account, String accountId, Map<String, String> f) throws IOException {
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of())) match(account, o);
        List<Object> items = new ArrayList<>();
        double total = 0, pl = 0;
        String only = f.get("Symbol"), consolidated = only == null && f.getOrDefault("Action", "").contains("C") ? "1" : "0";
        for (Map.Entry<String, Object> e : Json.obj(account.get("positions")).entrySet()) {
            if (only != null && !only.equals(e.getKey())) continue;
            Map<String, Object> s = symbol(e.getKey());
            double qty = num(Json.at(e.getValue(), "quantity")), cost = num(Json.at(e.getValue(), "cost")), last = s == null ? cost : server.analyst.price(s);
            double close = s == null ? cost : num(s.get("dayClose"));
            total += qty * last;
            pl += qty * (last - cost);
            items.add(Json.of("Symbol", e.getKey(), "SymbolID", s == null ? 0 : s.get("symbolId"), "SymbolDesc", s == null ? e.getKey() : s.get("symbolDesc"),
                    "AccountID", accountId, "Qty_Long", qty, "Qty_Net", qty, "Qty_T", qty, "Qty_Available", qty, "Amount", qty * last,
                    "LastPx", last, "AvgCost", cost, "PL", qty * (last - cost), "PL_Percent", cost == 0 ? 0 : (last - cost) / cost * 100,
                    "DailyPL", qty * (last - close), "DailyPL_Percent", close == 0 ? 0 : (last - close) / close * 100, "Type", s == null ? "S" : s.get("symbolType"),
                    "ExFields", "1=" + accountId + "~2=" + e.getKey() + "~3=" + consolidated));
        }
        double cash = num(account.get("cash"));
        List<Object> totals = List.of(Json.of("Name", "Nakit", "Type", "CASH", "Value", cash),
                Json.of("Name", "Hisse", "Type", "STOCK", "Value", total),
                Json.of("Name", "Kâr/Zarar", "Type", "PL", "Value", pl),
                Json.of("Name", "Toplam", "Type", "TOTAL", "Value", cash + total));
        return Json.of("Item", items, "Header", List.of(), "Totals", totals, "Other", List.of());
    }

    /** The risk disclosure a symbol needs (lists.json riskMessages by marketCode or exchangeId), or null. */
    Object risk(Map<String, Object> s) throws IOException {
        for (Object r : Json.arr(Json.at(server.json("lists.json"), "riskMessages")))
            if (Json.at(r, "marketCode") != null ? Json.at(r, "marketCode").equals(s.get("marketCode")) : num(Json.at(r, "exchangeId")) == num(s.get("exchangeId"))) return r;
        return null;
    }

    /** The bridge's text of an order type or time in force: the LongText of the key in the companies' lists (K011 ExchangeList, served as C1), null for
     * another key. */
    private String describe(String list, String key) throws IOException {
        for (Object c : Json.arr(Json.at(server.json("detail.json"), "k011")))
            if (Json.at(c, "ExchangeList") instanceof Map)
                for (Object e : Json.obj(Json.at(c, "ExchangeList")).values())
                    for (Object t : Json.arr(Json.at(e, list))) if (Json.at(t, "Key").equals(key)) return (String) Json.at(t, "LongText");
        return null;
    }

    static String riskKey(Object risk, Map<String, Object> s, String side) {
        return Json.at(risk, "key") + "-" + s.get("symbolCode") + "-" + (side == null ? "" : side);
    }

    /** C15: the parked orders; C14 Action I parks one, Action D removes the one of OrderID (all of them when empty). */
    synchronized String park(String accountId, Map<String, String> f, Map<String, Object> out, boolean list) throws IOException {
        List<Map<String, Object>> mine = parked.computeIfAbsent(accountId, k -> new ArrayList<>());
        if (list) { out.put("Item", new ArrayList<>(mine)); out.put("Header", List.of()); return null; }
        if ("D".equals(f.get("Action"))) {
            String id = f.getOrDefault("OrderID", "");
            if (id.isEmpty()) mine.clear();
            else if (!mine.removeIf(o -> id.equals(o.get("key")))) return "Park emir bulunamadı.";
            return null;
        }
        if (!"I".equals(f.get("Action"))) return "Bilinmeyen işlem: " + f.get("Action");
        Map<String, Object> s = symbol(f.get("Symbol"));
        if (s == null) return "Sembol bulunamadı: " + f.get("Symbol");
        if (num(f.get("Quantity")) <= 0) return "Adet sıfırdan büyük olmalı.";
        String id = "P" + orderNo.incrementAndGet();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("ID", Json.of("ClOrdID", id, "OrderID", id, "OrderID2", id, "ParentRef", ""));
        o.put("key", id);
        o.put("AccountID", accountId);
        o.put("ExchangeID", f.get("ExchangeID"));
        o.put("Symbol", s.get("symbolCode"));
        o.put("SymbolDesc", s.get("symbolDesc"));
        o.put("MarketCode", s.get("marketCode"));
        o.put("Side", f.get("Side"));
        o.put("SideDesc", "1".equals(f.get("Side")) ? "Alış" : "Satış");
        o.put("OrderType", f.get("OrderType"));
        o.put("OrderTypeDesc", describe("OrderTypeList", f.get("OrderType")));
        o.put("TimeInForce", f.get("TimeInForce"));
        o.put("TimeInForceDesc", describe("TimeInForceTypeList", f.get("TimeInForce")));
        o.put("ExpireDate", f.getOrDefault("ExpireDate", ""));
        o.put("TransactionType", f.get("TransactionType"));
        o.put("Price", num(f.get("LimitPrice")));
        o.put("OrderQty", num(f.get("Quantity")));
        o.put("LeavesQty", num(f.get("Quantity")));
        o.put("OrdStatus", NEW);
        o.put("RecordType", "1");
        mine.add(o);
        out.put("OrderID", id);
        return null;
    }

    /**
     * R (report and extract share it): a header row, then the account's transactions from StartDate to EndDate; SubType
     * starting with N: cash moves with their balance, else trades (Symbol, Side honoured when given), closed by a total; amounts
     * in the CDS's decimal mark. A SubType that is a REPORT menu's detailType (K011): a symbol's detail, its trades in three
     * fields and no header row, as the app reads a detail.
     */
    synchronized List<Object> report(Map<String, Object> account, String accountId, Map<String, String> f) throws IOException {
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of())) match(account, o);
        String start = day(f.get("StartDate")), end = day(f.get("EndDate")), sub = f.getOrDefault("SubType", "");
        boolean cash = sub != null && sub.startsWith("N");
        String symbol = f.get("Symbol"), side = f.get("Side"), mark = f.get("CDS") == null || f.get("CDS").isEmpty() ? "." : f.get("CDS");
        boolean detail = !sub.isEmpty() && names(Json.at(server.json("detail.json"), "k011"), "detailType", sub);
        List<Object> out = new ArrayList<>();
        if (!detail) out.add(row(0, "", cash ? List.of("Tarih", "Açıklama", "Tutar", "Bakiye") : List.of("Tarih", "Sembol", "İşlem", "Adet", "Fiyat", "Tutar")));
        double total = 0;
        for (Map<String, Object> t : transactions.getOrDefault(accountId, List.of())) {
            String d = (String) t.get("date");
            if ((start != null && d.compareTo(start) < 0) || (end != null && d.compareTo(end) > 0)) continue;
            if (cash) {
                total += num(t.get("amount"));
                out.add(row(2, "", List.of(d, t.containsKey("description") ? (String) t.get("description") : t.get("symbol") + " " + ("1".equals(t.get("side")) ? "alış" : "satış"),
                        cds(mark, num(t.get("amount"))), cds(mark, num(t.get("balance"))))));
            } else if ("trade".equals(t.get("kind")) && (symbol == null || symbol(symbol) == null || symbol.equals(t.get("symbol")))
                    && (side == null || "0".equals(side) || side.equals(t.get("side")))) {
                total += num(t.get("amount"));
                String sideText = "1".equals(t.get("side")) ? "Alış" : "Satış";
                if (detail) out.add(row(2, "", List.of(d + " " + t.get("time"), sideText + " " + cds(mark, num(t.get("quantity"))) + " @ " + cds(mark, num(t.get("price"))),
                        cds(mark, Math.abs(num(t.get("amount")))))));
                else out.add(row(2, (String) t.get("symbol"), List.of(d, (String) t.get("symbol"), sideText,
                        cds(mark, num(t.get("quantity"))), cds(mark, num(t.get("price"))), cds(mark, Math.abs(num(t.get("amount")))))));
            }
        }
        out.add(row(1, "", cash ? List.of("", "Toplam", cds(mark, total), cds(mark, num(account.get("cash"))))
                : detail ? List.of("", "Toplam", cds(mark, Math.abs(total))) : List.of("", "", "Toplam", "", "", cds(mark, Math.abs(total)))));
        return out;
    }

    /** Whether a key somewhere under the JSON node has the value. */
    private static boolean names(Object node, String key, String value) {
        if (node instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) if (key.equals(e.getKey()) && value.equals(e.getValue()) || names(e.getValue(), key, value)) return true;
        if (node instanceof List) for (Object o : (List<?>) node) if (names(o, key, value)) return true;
        return false;
    }

    private static Map<String, Object> row(int type, String symbol, List<String> fields) {
        return Json.of("RecordType", type, "Symbol", symbol, "Fields", new ArrayList<>(fields));
    }

    /** An amount in the decimal mark the client sent (CDS). */
    private static String cds(String mark, double v) { return money(v).replace(".", mark); }

    static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    /**
     * BB: the account's collateral summary by the codes the app reads (T, T+1, T+2 and limits), in the CDS's decimal mark. A trade
     * settles two days after its date: the cash of day T+k leaves out the trades not settled by then.
     */
    synchronized List<Object> collateral(Map<String, Object> account, String accountId, Map<String, String> f) throws IOException {
        Map<String, Object> p = positions(account, accountId, Map.of());
        double cash = num(account.get("cash")), stock = 0, open = 0;
        for (Object i : Json.arr(p.get("Item"))) stock += num(Json.at(i, "Amount"));
        for (Map<String, Object> o : orders.getOrDefault(accountId, List.of()))
            if (NEW.equals(o.get("OrdStatus")) && "1".equals(o.get("Side"))) open += num(o.get("Price")) * num(o.get("LeavesQty"));
        double[] on = new double[3];
        for (int k = 0; k < 3; k++) {
            on[k] = cash;
            for (Map<String, Object> t : transactions.getOrDefault(accountId, List.of()))
                if ("trade".equals(t.get("kind")) && LocalDate.parse((String) t.get("date")).plusDays(2).isAfter(LocalDate.now().plusDays(k))) on[k] -= num(t.get("amount"));
        }
        String mark = f.getOrDefault("CDS", ".");
        List<Object> out = new ArrayList<>();
        Object[][] rows = {{"CBK", "Nakit bakiye", on[0]}, {"TPL", "Menkul değer", stock}, {"OAL", "Net portföy", on[0] + stock}, {"OZK", "Özkaynak oranı", 100.0},
                {"CB1", "T+1 nakit", on[1]}, {"MT1", "T+1 menkul değer", stock}, {"T1B", "T+1 net portföy", on[1] + stock}, {"OZ1", "T+1 özkaynak oranı", 100.0},
                {"CB2", "T+2 nakit", on[2]}, {"MT2", "T+2 menkul değer", stock}, {"T2B", "T+2 net portföy", on[2] + stock}, {"OZ2", "T+2 özkaynak oranı", 100.0},
                {"NAK", "Nakit limit", cash - open}, {"ISL", "Gün içi işlem limiti", cash - open}, {"LMT", "Kredi limiti", 0.0},
                {"KIL", "Kullanılabilir kredi limiti", 0.0}, {"ASL", "Açığa satış limiti", 0.0}};
        for (Object[] r : rows)
            out.add(Json.of("Code", r[0], "Key", r[1], "ShortText", r[1], "Value", money((Double) r[2]).replace(".", mark), "DataType", 2));
        return out;
    }

    /** C9: the initial margin of a VİOP contract (Filter) per lot: price × multiplier × its underlying's rate (market.json initialMarginRates). */
    List<Object> initialMargin(Map<String, String> f) throws IOException {
        Map<String, Object> s = symbol(f.get("Filter"));
        if (s == null) return null;
        double margin = server.analyst.price(s) * num(s.get("multiplier")) * num(Json.at(server.json("market.json"), "initialMarginRates", String.valueOf(s.get("underlying"))));
        return List.of(Json.of("Code", "ITM", "Key", s.get("symbolCode"), "ShortText", "Başlangıç teminatı", "Value", money(margin), "DataType", 2));
    }

    /** x / x2: the exchange's symbols (or just Symbol) with their market data at the stand-in's prices. */
    List<Object> contracts(String exchangeId, String only) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.arr(Json.at(server.json("market.json"), "symbols"))) {
            Map<String, Object> s = Json.obj(o);
            if ("I".equals(s.get("symbolType")) || (exchangeId != null && num(exchangeId) != num(s.get("exchangeId"))) || (only != null && !only.equals(s.get("symbolCode")))) continue;
            double last = server.analyst.price(s), close = num(s.get("dayClose")), step = num(s.get("priceStep"));
            out.add(Json.of("SymbolCode", s.get("symbolCode"), "MarketCode", s.get("marketCode"), "MarketData", Json.of("AskPx", last + step, "BidPx", last,
                    "LastPx", last, "DayClose", close, "DayChangePerc", (last - close) / close * 100, "High", Math.max(last, close), "Low", Math.min(last, close),
                    "LimitUp", Math.round(close * 1.1 / step) * step, "LimitDown", Math.round(close * 0.9 / step) * step, "PriceStep", step)));
        }
        return out;
    }
}
