// Stand-in server (stubs/server): the analysis services of the analyst stand-in, computed from data/market.json:
// member trades ("day" is days before today) give AKD, AKD volume, trades (lntrade), price distribution (tpd), money
// flow, custody (swap) and volume increase; statements give balance sheets; companies give the company card and index
// weights; warrants give the warrant coach, compass and calculator (Black-Scholes); prime events and dashboard;
// underlyings; wealth from a smooth close curve ending at each symbol's dayClose; VIOP initial margins.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Analysis {
    /**
     * The system zone turns day offsets into dates and dates into epoch seconds, so changing it
     * shifts which trades fall inside a requested day range.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private final Analyst analyst;

    /**
     * The analyst supplies symbol lookup, price, pivot and indicator data that several services
     * combine with their own figures.
     */
    Analysis(Analyst analyst) { this.analyst = analyst; }

    /**
     * no is the trade's 1-based position in the data's trades array and serves as its order number
     * in depthTrades; side is read as "B" for an active buy, "S" for an active sell, anything else
     * as undirected.
     */
    private record Trade(int no, String symbol, LocalDateTime at, double price, long quantity, String buyer, String seller, String side) {
        /**
         * Interprets the local date-time in ZONE so it can be compared with the second bounds that
         * range produces.
         */
        long seconds() { return at.atZone(ZONE).toEpochSecond(); }
        /**
         * Example: price 12.5 and quantity 400 give a value of 5000.
         */
        double value() { return price * quantity; }
    }

    /** The answer of a service (path below /analyst/), or null when there is none. */
    Object answer(String name, Map<String, String> q, Object market) {
        // Any other name gives null; indexWeight and indicesIncluded, and trendingVolume and
        // volumeIncrease, are pairs of aliases that share one computation.
        switch (name) {
            case "akd": return akd(market, q);
            case "akdVolume": return akdVolume(market, q);
            case "lntrade": return depthTrades(market, q);
            case "tpd": return priceDistribution(market, q);
            case "moneyIncomes": return moneyIncomes(market, q);
            case "moneyIncomes/single": return singleMoneyIncomes(market, q);
            case "swap": return swap(market, q);
            case "balance/parameters": return balanceParameters(market, q.get("symbol"));
            case "balance": return balance(market, q, "BS");
            case "balance/income": return balance(market, q, "INC");
            case "balance/cash": return balance(market, q, "CF");
            case "companyCard": return companyCard(market, q.get("symbol"));
            case "wealth": return wealth(market, q);
            case "indexWeight": case "indicesIncluded": return indexWeights(market, q.get("symbol"));
            case "initialMargin": return initialMargins(market);
            case "trendingVolume": case "volumeIncrease": return volumeIncrease(market, q);
            case "primeEvent": return primeEvents(market, q);
            case "primeDashboard": return primeDashboard(market, q.get("symbol"));
            case "underlyingClassification": return underlyings(market);
            // Every warrant's underlying, each listed once, in sorted order.
            case "warrantCompass/underlyings": return warrants(market, w -> true).stream().map(w -> (String) w.get("underlying")).distinct().sorted().collect(Collectors.toList());
            case "warrantCompass/warrants": return Json.of("underlying", q.get("underlying"), "warrants", warrants(market, w -> w.get("underlying").equals(q.get("underlying"))).stream().map(w -> w.get("symbol")).collect(Collectors.toList()));
            case "warrantCoach/underlyings": return coachUnderlyings(market, q.get("issuer"));
            case "warrantCoach/warrants": return coachWarrants(market, q);
            // The presence of underlyingValue selects a full Black-Scholes calculation; without it
            // the caller gets the starting inputs for the calculator.
            case "warrantCalculator": return q.containsKey("underlyingValue") ? calculate(market, q) : calculatorDefaults(market, q.get("symbol"));
            default: return null;
        }
    }

    // ---- member trades

    private List<Trade> trades(Object market) {
        // The list is rebuilt from the market tree on every call, so edits to the data show up on
        // the next request.
        List<Trade> out = new ArrayList<>();
        // Trade dates are anchored to the current day: a "day" of -2 with time "10:15" becomes two
        // days ago at 10:15.
        LocalDate today = LocalDate.now(ZONE);
        // Pre-incremented below, so the first trade gets number 1.
        int no = 0;
        for (Object t : Json.arr(Json.at(market, "trades")))
            out.add(new Trade(++no, (String) Json.at(t, "symbol"), today.plusDays(((Number) Json.at(t, "day")).longValue()).atTime(LocalTime.parse((String) Json.at(t, "time"))),
                    num(Json.at(t, "price")), ((Number) Json.at(t, "quantity")).longValue(), (String) Json.at(t, "buyer"), (String) Json.at(t, "seller"), (String) Json.at(t, "side")));
        return out;
    }

    /** [from, to] in epoch seconds: the seconds pair if both given, else the days start..end (yyyy-MM-dd), else today. */
    private static long[] range(Map<String, String> q, String startSeconds, String endSeconds) {
        // The second pair is used only when both of its bounds are present; one bound alone falls
        // back to the day parameters.
        if (q.get(startSeconds) != null && q.get(endSeconds) != null) return new long[]{Long.parseLong(q.get(startSeconds)), Long.parseLong(q.get(endSeconds))};
        // substring keeps only the yyyy-MM-dd part, so a full timestamp is accepted; a value
        // shorter than ten characters throws.
        LocalDate start = q.get("start") != null ? LocalDate.parse(q.get("start").substring(0, 10)) : LocalDate.now(ZONE);
        // Without an end the range covers the start day alone.
        LocalDate end = q.get("end") != null ? LocalDate.parse(q.get("end").substring(0, 10)) : start;
        // The upper bound is the last second of the end day (start of the following day minus
        // one), and within compares inclusively, so every trade of the end day is included.
        return new long[]{start.atStartOfDay(ZONE).toEpochSecond(), end.plusDays(1).atStartOfDay(ZONE).toEpochSecond() - 1};
    }

    private List<Trade> within(Object market, long[] r, Predicate<Trade> also) {
        // Both bounds are inclusive and the extra predicate is applied after the time test.
        return trades(market).stream().filter(t -> t.seconds() >= r[0] && t.seconds() <= r[1] && also.test(t)).collect(Collectors.toList());
    }

    /**
     * Formats the date of an epoch second in ZONE as yyyy-MM-dd, as used for the start and end
     * fields of the answers.
     */
    private static String day(long seconds) { return LocalDate.ofInstant(java.time.Instant.ofEpochSecond(seconds), ZONE).toString(); }

    /**
     * The listed members come first in data order, then any trade party that is not listed; the
     * ordered set drops duplicates, and a member's position plus one becomes its agentId.
     */
    private static List<String> memberCodes(Object market, List<Trade> trades) {
        Set<String> codes = new LinkedHashSet<>();
        for (Object m : Json.arr(Json.at(market, "members"))) codes.add((String) Json.at(m, "memberCode"));
        for (Trade t : trades) { codes.add(t.buyer()); codes.add(t.seller()); }
        return new ArrayList<>(codes);
    }

    /** One side of a member in AKD: quantity/volume on this side against the other side's. */
    private static Map<String, Object> agentInfo(String agent, Integer id, double q, double v, double otherQ, double otherV, long total) {
        // Net is this side's quantity less the other side's. Example: bought 300 for 3000 and sold
        // 100 for 1100 gives net 200, cost (3000 - 1100) / 200 = 9.5, and with 1000 traded in
        // total a netPercent of 20.
        double net = q - otherQ;
        // When net is zero the cost falls back to this side's mean price, and with nothing on this
        // side to 0; a zero total gives a netPercent of 0.
        return Json.of("agent", agent, "agentId", id, "netPercent", total == 0 ? 0.0 : net / total * 100,
                "cost", net != 0 ? (v - otherV) / net : q > 0 ? v / q : 0.0, "netQuantity", (long) net, "volume", v,
                "priceMean", q > 0 ? v / q : 0.0, "quantity", (long) q, "totalQuantity", total, "swapRT", null);
    }

    /** Per member of the symbol's trades in the range: bought and sold quantity and value; tops by quantity, the rest summed. */
    private Map<String, Object> akd(Object market, Map<String, String> q) {
        // Bounds come from startseconds/endseconds when both are given, otherwise from the start
        // and end days.
        long[] r = range(q, "startseconds", "endseconds");
        int top = Integer.parseInt(q.getOrDefault("top", "5"));
        List<Trade> ts = within(market, r, t -> t.symbol().equals(q.get("symbol")));
        long total = ts.stream().mapToLong(Trade::quantity).sum();
        List<String> codes = memberCodes(market, ts);
        // Summed per member in order of first appearance in the trades, which is also the order of
        // the all list.
        Map<String, double[]> sums = new LinkedHashMap<>(); // buyQ, buyV, sellQ, sellV
        for (Trade t : ts) {
            // A trade adds to its buyer's buy sums and its seller's sell sums; a member trading
            // with itself gets both.
            double[] b = sums.computeIfAbsent(t.buyer(), k -> new double[4]), s = sums.computeIfAbsent(t.seller(), k -> new double[4]);
            b[0] += t.quantity(); b[1] += t.value(); s[2] += t.quantity(); s[3] += t.value();
        }
        List<Object> all = new ArrayList<>();
        // Each member appears twice: the bid view sets its buying against its selling, the ask
        // view the reverse.
        sums.forEach((m, s) -> all.add(Json.of("agent", m, "bid", agentInfo(m, codes.indexOf(m) + 1, s[0], s[1], s[2], s[3], total),
                "ask", agentInfo(m, codes.indexOf(m) + 1, s[2], s[3], s[0], s[1], total), "swapRT", 0.0)));
        Map<String, Object> tops = Json.of();
        Map<String, Object> rest = Json.of();
        for (int side = 0; side < 2; side++) {
            // o indexes this side's quantity in the sums (0 buying, 2 selling) and p the other
            // side's, with the value one place after each.
            int o = side * 2, p = 2 - o;
            // Only members with quantity on this side take part, largest quantity first.
            List<String> order = sums.entrySet().stream().filter(e -> e.getValue()[o] > 0)
                    .sorted((a, b) -> Double.compare(b.getValue()[o], a.getValue()[o])).map(Map.Entry::getKey).collect(Collectors.toList());
            List<Object> listed = new ArrayList<>();
            double[] others = new double[4];
            for (int i = 0; i < order.size(); i++) {
                double[] s = sums.get(order.get(i));
                // The first top members are listed; every later one adds all four sums into
                // others, which becomes the single "rest" entry without an id (all zeros when
                // nobody is beyond top).
                if (i < top) listed.add(agentInfo(order.get(i), codes.indexOf(order.get(i)) + 1, s[o], s[o + 1], s[p], s[p + 1], total));
                else for (int k = 0; k < 4; k++) others[k] += s[k];
            }
            tops.put(side == 0 ? "bid" : "ask", listed);
            rest.put(side == 0 ? "bid" : "ask", agentInfo("rest", null, others[o], others[o + 1], others[p], others[p + 1], total));
        }
        // rest sits inside tops beside the bid and ask lists.
        tops.put("rest", rest);
        return Json.of("start", day(r[0]), "end", day(r[1]), "tops", tops, "all", all);
    }

    private static final Map<String, String> TYPE_OF_SERVICE = Map.of("stock", "S", "future", "F", "option", "O");

    /** Value each member bought and sold on the day in the market (stock/future/option), with its counterparties. */
    private Map<String, Object> akdVolume(Object market, Map<String, String> q) {
        // An unknown or missing type counts as stocks.
        String type = TYPE_OF_SERVICE.getOrDefault(q.getOrDefault("type", "stock"), "S");
        // symbolType names an entry of indexMembers; below, that membership filter applies only to
        // stock trades.
        List<Object> index = q.get("symbolType") == null ? null : (List<Object>) Json.obj(Json.at(market, "indexMembers")).get(q.get("symbolType"));
        List<Trade> all = trades(market);
        // Without a date the latest trading day in the data is used (ISO date strings sort like
        // the dates), or today when there are no trades.
        String date = q.get("date") != null ? q.get("date") : all.stream().map(t -> t.at().toLocalDate().toString()).max(String::compareTo).orElse(LocalDate.now(ZONE).toString());
        List<Trade> ts = all.stream().filter(t -> t.at().toLocalDate().toString().equals(date)).filter(t -> {
            Map<String, Object> s = analyst.symbol(market, t.symbol());
            // Trades of a symbol the analyst doesn't know are dropped.
            return s != null && type.equals(s.get("symbolType")) && (index == null || !type.equals("S") || index.contains(t.symbol()));
        }).collect(Collectors.toList());
        int top = Integer.parseInt(q.getOrDefault("top", "10"));
        boolean net = "net".equals(q.get("calculation"));
        // Each trade's value counts once for its buyer and once for its seller, so doubling the
        // total makes totalPercent add up to 100 over all members before the top cut.
        double bothSidesValue = ts.stream().mapToDouble(Trade::value).sum() * 2;
        List<Map<String, Object>> items = new ArrayList<>();
        for (String m : memberCodes(market, ts)) {
            double bid = ts.stream().filter(t -> t.buyer().equals(m)).mapToDouble(Trade::value).sum(), ask = ts.stream().filter(t -> t.seller().equals(m)).mapToDouble(Trade::value).sum();
            // Members with no value on either side on that date are left out.
            if (bid + ask == 0) continue;
            Map<String, Object> item = Json.of("agent", m, "bidVolume", bid, "askVolume", ask, "totalVolume", bid + ask, "netVolume", bid - ask,
                    "totalPercent", bothSidesValue == 0 ? 0.0 : (bid + ask) / bothSidesValue * 100);
            // Shared by both counterparties calls: even slots collect the bid side's rest, odd
            // slots the ask side's.
            double[] restSums = new double[8];
            item.put("bids", counterparties(ts, m, true, bid, top, restSums));
            item.put("asks", counterparties(ts, m, false, ask, top, restSums));
            item.put("akdVolumeRest", Json.of("totalBidVolume", restSums[0], "totalAskVolume", restSums[1], "totalBidQuantity", restSums[2], "totalAskQuantity", restSums[3],
                    "netBidVolume", restSums[4], "netAskVolume", restSums[5], "netBidQuantity", restSums[6], "netAskQuantity", restSums[7],
                    "bidPercent", bid == 0 ? 0.0 : restSums[0] / bid * 100, "askPercent", ask == 0 ? 0.0 : restSums[1] / ask * 100));
            items.add(item);
        }
        // Largest first: by the size of the net value when calculation is net, otherwise by total
        // value.
        items.sort(Comparator.comparingDouble(i -> -(net ? Math.abs(num(i.get("netVolume"))) : num(i.get("totalVolume")))));
        List<Map<String, Object>> listed = items.subList(0, Math.min(top, items.size()));
        // netBid adds the listed members' positive net values and netAsk the sizes of their
        // negative ones, so difference is their balance.
        double netBid = listed.stream().mapToDouble(i -> Math.max(0, num(i.get("netVolume")))).sum(), netAsk = listed.stream().mapToDouble(i -> Math.max(0, -num(i.get("netVolume")))).sum();
        return Json.of("date", date, "akdVolumeItem", listed, "akdVolumeSums", Json.of("top", Json.of("netBidVolume", netBid, "netAskVolume", netAsk,
                "difference", netBid - netAsk, "totalVolume", listed.stream().mapToDouble(i -> num(i.get("totalVolume"))).sum())));
    }

    /** The members m bought from (buying) or sold to; beyond top their sums go to rest (offset 0 bid side, 1 ask side). */
    private static List<Object> counterparties(List<Trade> ts, String m, boolean buying, double sideVolume, int top, double[] rest) {
        // A sorted map keeps counterparties in code order, which the stable sort below keeps for
        // equal volumes.
        Map<String, double[]> by = new TreeMap<>(); // volume, quantity, reverse volume, reverse quantity
        for (Trade t : ts) {
            // First pass: trades where m is on the requested side, keyed by the member on the
            // other side.
            if ((buying ? t.buyer() : t.seller()).equals(m)) { double[] s = by.computeIfAbsent(buying ? t.seller() : t.buyer(), k -> new double[4]); s[0] += t.value(); s[1] += t.quantity(); }
        }
        for (Trade t : ts) {
            // Second pass adds trades in the reverse direction, but only with counterparties
            // already found, so a member that traded with m only the other way does not appear.
            if ((buying ? t.seller() : t.buyer()).equals(m) && by.containsKey(buying ? t.buyer() : t.seller())) {
                double[] s = by.get(buying ? t.buyer() : t.seller()); s[2] += t.value(); s[3] += t.quantity();
            }
        }
        List<Map.Entry<String, double[]>> order = new ArrayList<>(by.entrySet());
        // Largest volume first.
        order.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        List<Object> out = new ArrayList<>();
        // o picks the bid (0) or ask (1) slot in rest.
        int o = buying ? 0 : 1;
        for (int i = 0; i < order.size(); i++) {
            double[] s = order.get(i).getValue();
            // percent is the counterparty's share of m's volume on this side and cost its average
            // price; a zero side volume or quantity gives 0.
            if (i < top) out.add(Json.of("code", order.get(i).getKey(), "totalVolume", s[0], "totalQuantity", s[1], "netVolume", s[0] - s[2],
                    "netQuantity", s[1] - s[3], "percent", sideVolume == 0 ? 0.0 : s[0] / sideVolume * 100, "cost", s[1] == 0 ? 0.0 : s[0] / s[1]));
            else { rest[o] += s[0]; rest[2 + o] += s[1]; rest[4 + o] += s[0] - s[2]; rest[6 + o] += s[1] - s[3]; }
        }
        return out;
    }

    /** The symbol's latest trades, newest first (timestamp in nanoseconds). */
    private List<Object> depthTrades(Object market, Map<String, String> q) {
        // Returns at most 20 trades unless limit says otherwise.
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        // Newest first by date-time; equal times keep their data order.
        return trades(market).stream().filter(t -> t.symbol().equals(q.get("symbol"))).sorted(Comparator.comparing(Trade::at).reversed()).limit(limit)
                .map(t -> (Object) Json.of("orderNo", String.valueOf(t.no()), "price", t.price(), "quantity", (double) t.quantity(), "buyer", t.buyer(), "seller", t.seller(),
                        "activeBidOrAsk", t.side(), "timestamp", t.seconds() * 1_000_000_000L, "tradeEx", false)).collect(Collectors.toList());
    }

    /** Quantity traded at each price in the range: active buys, active sells and trades without a side; highest price first. */
    private List<Object> priceDistribution(Object market, Map<String, String> q) {
        // Keyed by price in descending order, so the list starts at the highest price.
        Map<Double, long[]> by = new TreeMap<>(Comparator.reverseOrder());
        for (Trade t : within(market, range(q, "startSeconds", "endSeconds"), t -> t.symbol().equals(q.get("symbol"))))
            by.computeIfAbsent(t.price(), k -> new long[3])["B".equals(t.side()) ? 0 : "S".equals(t.side()) ? 1 : 2] += t.quantity();
        List<Object> out = new ArrayList<>();
        by.forEach((p, s) -> out.add(Json.of("price", p, "bidQuantity", s[0], "askQuantity", s[1], "undirectedQuantity", s[2])));
        return out;
    }

    // ---- money flow

    /** Money flow (active buys less active sells) of one symbol's trades, with members' net value per side. */
    private Map<String, Object> flow(String symbol, List<Trade> ts, int top) {
        // Only trades with side B or S count toward the buy and sell values; undirected trades add
        // to vol alone.
        double vol = 0, bid = 0, ask = 0;
        Map<String, double[]> net = new TreeMap<>();
        for (Trade t : ts) {
            vol += t.value();
            if ("B".equals(t.side())) bid += t.value(); else if ("S".equals(t.side())) ask += t.value();
            // Per member net value and quantity: plus when buying, minus when selling, so a
            // self-trade cancels out.
            double[] b = net.computeIfAbsent(t.buyer(), k -> new double[2]), s = net.computeIfAbsent(t.seller(), k -> new double[2]);
            b[0] += t.value(); b[1] += t.quantity(); s[0] -= t.value(); s[1] -= t.quantity();
        }
        // Copied into an effectively final variable for the lambda below.
        double v = vol;
        List<Object> bids = new ArrayList<>(), asks = new ArrayList<>();
        // Largest absolute net first; a positive net goes to bids, a negative one to asks, zero is
        // skipped, and each side keeps at most top entries, so a top of 0 leaves both empty.
        net.entrySet().stream().sorted((a, b) -> Double.compare(Math.abs(b.getValue()[0]), Math.abs(a.getValue()[0]))).forEach(e -> {
            List<Object> side = e.getValue()[0] > 0 ? bids : asks;
            if (e.getValue()[0] != 0 && side.size() < top)
                side.add(Json.of("code", e.getKey(), "netV", e.getValue()[0], "per", v == 0 ? 0.0 : e.getValue()[0] / v * 100, "netQ", e.getValue()[1]));
        });
        return Json.of("sym", symbol, "pgc", bid - ask, "vol", vol, "netBidV", bid, "netAskV", ask, "bids", bids, "asks", asks);
    }

    private Map<String, Object> moneyIncomes(Object market, Map<String, String> q) {
        // Same range rules as akd, and symbolTypes is a comma list of symbol types that defaults
        // to stocks.
        long[] r = range(q, "startseconds", "endseconds");
        int top = Integer.parseInt(q.getOrDefault("top", "5"));
        List<String> types = Arrays.asList(q.getOrDefault("symbolTypes", "S").split(","));
        Map<String, List<Trade>> bySymbol = new TreeMap<>();
        // Trades of symbols unknown to the analyst or of other types are dropped, and the rest are
        // grouped per symbol in code order.
        for (Trade t : within(market, r, t -> { Map<String, Object> s = analyst.symbol(market, t.symbol()); return s != null && types.contains(s.get("symbolType")); }))
            bySymbol.computeIfAbsent(t.symbol(), k -> new ArrayList<>()).add(t);
        List<Map<String, Object>> all = new ArrayList<>();
        bySymbol.forEach((s, ts) -> all.add(flow(s, ts, top)));
        // Largest money flow first.
        all.sort(Comparator.comparingDouble(m -> -num(m.get("pgc"))));
        Map<String, Object> members = Json.obj(Json.at(market, "indexMembers"));
        // An index missing from the data counts as having no members.
        List<Object> bist100 = (List<Object>) members.getOrDefault("XU100", List.of());
        // The rest group holds every symbol outside XU100, so BIST100 plus rest equals all.
        Map<String, Object> sums = Json.of("BIST30", groupSum("BIST30", all, m -> ((List<Object>) members.getOrDefault("XU030", List.of())).contains(m.get("sym"))),
                "BIST50", groupSum("BIST50", all, m -> ((List<Object>) members.getOrDefault("XU050", List.of())).contains(m.get("sym"))),
                "BIST100", groupSum("BIST100", all, m -> bist100.contains(m.get("sym"))), "all", groupSum("all", all, m -> true),
                "rest", groupSum("rest", all, m -> !bist100.contains(m.get("sym"))));
        return Json.of("startDate", day(r[0]), "endDate", day(r[1]), "sums", sums, "all", all);
    }

    private static Map<String, Object> groupSum(String name, List<Map<String, Object>> rows, Predicate<Map<String, Object>> in) {
        double tot = 0, bid = 0, ask = 0;
        // Adds the total, buy and sell values of the rows the predicate accepts; pgc is recomputed
        // from those sums.
        for (Map<String, Object> m : rows) if (in.test(m)) { tot += num(m.get("vol")); bid += num(m.get("netBidV")); ask += num(m.get("netAskV")); }
        return Json.of("name", name, "totV", tot, "netBidV", bid, "netAskV", ask, "pgc", bid - ask);
    }

    /** The symbol's money flow over its last limit trading days (default 1). */
    private Map<String, Object> singleMoneyIncomes(Object market, Map<String, String> q) {
        // The limit is at least 1 whatever the query says.
        int limit = Math.max(1, Integer.parseInt(q.getOrDefault("limit", "1")));
        List<Trade> ts = trades(market).stream().filter(t -> t.symbol().equals(q.get("symbol"))).collect(Collectors.toList());
        // Counts only days on which the symbol traded: with trades on days -3, -1 and 0 and a
        // limit of 2, the days are 0 and -1.
        List<LocalDate> days = ts.stream().map(t -> t.at().toLocalDate()).distinct().sorted(Comparator.reverseOrder()).limit(limit).collect(Collectors.toList());
        // A top of 0 skips the member lists, since only sym and pgc are returned.
        Map<String, Object> f = flow(q.get("symbol"), ts.stream().filter(t -> days.contains(t.at().toLocalDate())).collect(Collectors.toList()), 0);
        return Json.of("sym", f.get("sym"), "pgc", f.get("pgc"));
    }

    /** Custody on each day: the data's holdings plus what the member bought less sold up to that day. */
    private List<Object> swap(Object market, Map<String, String> q) {
        // Either filter may be absent; an absent one lets every custody entry through on that
        // field.
        String agent = q.get("agent"), symbol = q.get("symbol");
        List<Trade> ts = trades(market);
        List<Object> out = new ArrayList<>();
        // dates is a comma list of yyyy-MM-dd days; with none given the answer is an empty list.
        for (String d : q.getOrDefault("dates", "").split(",")) {
            if (d.isEmpty()) continue;
            LocalDate day = LocalDate.parse(d);
            List<Object> quantities = new ArrayList<>();
            for (Object c : Json.arr(Json.at(market, "custody"))) {
                String m = (String) Json.at(c, "member"), s = (String) Json.at(c, "symbol");
                if (agent != null && !agent.equals(m) || symbol != null && !symbol.equals(s)) continue;
                long qty = ((Number) Json.at(c, "quantity")).longValue();
                // Adds the member's buys and subtracts its sells of that symbol on or before the
                // day, at any time of the day: a holding of 1000 with 200 bought and 50 sold gives
                // 1150.
                for (Trade t : ts) if (t.symbol().equals(s) && !t.at().toLocalDate().isAfter(day)) qty += t.buyer().equals(m) ? t.quantity() : t.seller().equals(m) ? -t.quantity() : 0;
                quantities.add(Json.of("agent", m, "symbol", s, "quantity", qty));
            }
            String close = null;
            if (symbol != null) {
                Map<String, Object> s = analyst.symbol(market, symbol);
                // The close is the price of the symbol's latest trade up to that day, otherwise
                // its dayClose, otherwise 0.
                double c = ts.stream().filter(t -> t.symbol().equals(symbol) && !t.at().toLocalDate().isAfter(day)).max(Comparator.comparing(Trade::at)).map(Trade::price)
                        .orElse(s == null ? 0.0 : num(s.get("dayClose")));
                close = String.valueOf(c);
            }
            // agentQuantities is filled only for a symbol query and symbolQuantities only for an
            // agent query; with both, both get the same list.
            out.add(Json.of("date", d, "close", close, "agentQuantities", symbol != null ? quantities : List.of(), "symbolQuantities", agent != null ? quantities : List.of()));
        }
        return out;
    }

    /** Daily volume increase: the last trading day's quantity against the average of the days before (period days, 5). */
    private List<Object> volumeIncrease(Object market, Map<String, String> q) {
        // Returns at most 10 symbols unless top says otherwise.
        int top = Integer.parseInt(q.getOrDefault("top", "10"));
        String period = q.getOrDefault("period", "5");
        // A numeric period sets the number of days (at least 1); anything else uses 5.
        int days = period.matches("\\d+") ? Math.max(1, Integer.parseInt(period)) : 5;
        List<Trade> ts = trades(market);
        // Days are counted back from the latest trading day in the data, not from today.
        LocalDate last = ts.stream().map(t -> t.at().toLocalDate()).max(Comparator.naturalOrder()).orElse(LocalDate.now(ZONE));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String s : ts.stream().map(Trade::symbol).distinct().sorted().collect(Collectors.toList())) {
            // A non-numeric period naming a known symbol restricts the list to that symbol; an
            // unknown name leaves all symbols in.
            if (!period.matches("\\d+") && analyst.symbol(market, period) != null && !period.equals(s)) continue;
            double today = 0, before = 0, yesterday = 0;
            for (Trade t : ts) {
                if (!t.symbol().equals(s)) continue;
                // ago 0 is the last day, 1 through days feed the average, and ago 1 is also
                // reported as yesterday.
                long ago = ChronoUnit.DAYS.between(t.at().toLocalDate(), last);
                if (ago == 0) today += t.quantity();
                else if (ago <= days) before += t.quantity();
                if (ago == 1) yesterday += t.quantity();
            }
            // Divided by calendar days, including days without trades: 5000 over 5 days gives
            // 1000, and 1500 on the last day a trend of 50.
            double avg = before / days;
            out.add(Json.of("symbol", s, "averageVolume", avg, "yesterdayVolume", yesterday, "trend", avg == 0 ? 0.0 : (today / avg - 1) * 100));
        }
        out.sort(Comparator.comparingDouble(m -> -num(m.get("trend"))));
        // Copies the top of the list so the answer doesn't hold a view of the whole list.
        return new ArrayList<>(out.subList(0, Math.min(top, out.size())));
    }

    // ---- companies

    /** The periods with statements of the symbol, per kind (INC, BS, CF): years, newest first, their months and types. */
    private Map<String, Object> balanceParameters(Object market, String symbol) {
        // A period is yyyyMM: its first four characters give the year, the rest the month.
        Map<String, Object> out = Json.of();
        for (String kind : new String[]{"INC", "BS", "CF"}) {
            // Years and months are both kept newest first, and each month lists its statement
            // types in data order.
            Map<String, Map<String, List<Object>>> years = new TreeMap<>(Comparator.reverseOrder());
            for (Object st : Json.arr(Json.at(market, "statements"))) {
                if (!Json.at(st, "symbol").equals(symbol) || !Json.at(st, "kind").equals(kind)) continue;
                String period = (String) Json.at(st, "period");
                years.computeIfAbsent(period.substring(0, 4), k -> new TreeMap<>(Comparator.reverseOrder())).computeIfAbsent(period.substring(4), k -> new ArrayList<>()).add(Json.at(st, "type"));
            }
            List<Object> list = new ArrayList<>();
            years.forEach((y, months) -> list.add(Json.of("year", y, "months", months.entrySet().stream().map(e -> (Object) Json.of("month", e.getKey(), "type", e.getValue())).collect(Collectors.toList()))));
            // The keys become INCYear, BSYear and CFYear.
            out.put(kind + "Year", list);
        }
        return out;
    }

    /** Rows of the kind's statement for each item (symbol) and period (yyyyMM); a row with sub-rows sums them. */
    private List<Object> balance(Object market, Map<String, String> q, String kind) {
        // Both are comma lists; a missing parameter yields one empty entry, which matches no
        // statement.
        List<String> items = Arrays.asList(q.getOrDefault("items", "").split(",")), periods = Arrays.asList(q.getOrDefault("dates", "").split(","));
        // detailed=true selects the consolidated statements, anything else the solo ones.
        String type = "true".equals(q.get("detailed")) ? "KOSOLIDE" : "SOLO";
        List<Object> columns = new ArrayList<>();
        // Columns are ordered by item first, then by period.
        for (String item : items) for (String p : periods) for (Object st : Json.arr(Json.at(market, "statements")))
            if (Json.at(st, "symbol").equals(item) && Json.at(st, "kind").equals(kind) && Json.at(st, "period").equals(p) && Json.at(st, "type").equals(type)) columns.add(st);
        List<Object> out = new ArrayList<>();
        // With no matching statement there are no rows at all, not rows of zeros.
        if (columns.isEmpty()) return out;
        // Each row of statementRows for the kind is [code, description].
        for (Object row : Json.arr(Json.at(market, "statementRows", kind))) {
            String code = (String) Json.arr(row).get(0);
            List<Object> values = new ArrayList<>();
            for (Object st : columns) {
                double v = 0;
                // Sums the value under the code and every value under a dotted sub-code: row "1"
                // adds "1", "1.1" and "1.2.3", but not "10".
                for (Map.Entry<String, Object> e : Json.obj(Json.at(st, "values")).entrySet()) if (e.getKey().equals(code) || e.getKey().startsWith(code + ".")) v += num(e.getValue());
                String p = (String) Json.at(st, "period");
                // The symbol prefixes the column name only when several items are compared; the
                // period is shown as yyyy/MM.
                values.add(Json.of("columnName", (items.size() > 1 ? Json.at(st, "symbol") + " " : "") + p.substring(0, 4) + "/" + p.substring(4), "value", v));
            }
            out.add(Json.of("item", code, "description", Json.arr(row).get(1), "values", values));
        }
        return out;
    }

    private Map<String, Object> companyCard(Object market, String symbol) {
        // A symbol without a company entry gives null.
        Object c = Json.at(market, "companies", symbol);
        if (c == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(Json.obj(c));
        // capital is removed and put back as a number so it lands after the other copied fields;
        // shares is dropped from the card.
        double capital = num(out.remove("capital"));
        out.remove("shares");
        out.put("capital", capital);
        // A partner's share is its capital over the company's capital.
        out.put("partners", Json.arr(out.get("partners")).stream().map(p -> (Object) Json.of("description", Json.at(p, "description"), "capital", num(Json.at(p, "capital")),
                "capitalPercent", num(Json.at(p, "capital")) / capital * 100)).collect(Collectors.toList()));
        // A participation's share is the owned amount over that participation's own capital.
        out.put("participations", Json.arr(out.get("participations")).stream().map(p -> (Object) Json.of("description", Json.at(p, "description"), "capital", num(Json.at(p, "capital")),
                "capitalPercent", num(Json.at(p, "owned")) / num(Json.at(p, "capital")) * 100)).collect(Collectors.toList()));
        Map<String, Object> position = new LinkedHashMap<>(Json.obj(out.get("position")));
        // Net position is current assets less current liabilities.
        position.put("curPosNet", num(position.get("curPosAsset")) - num(position.get("curPosLiability")));
        out.put("position", position);
        return out;
    }

    /** The indices holding the symbol and its weight in each: its market value (last x shares) over theirs. */
    private List<Object> indexWeights(Object market, String symbol) {
        // Weight is the symbol's market value over the summed market value of all members of the
        // index, as a percentage.
        List<Object> out = new ArrayList<>();
        Json.obj(Json.at(market, "indexMembers")).forEach((index, members) -> {
            if (!Json.arr(members).contains(symbol)) return;
            // A member the analyst doesn't know adds 0 to the total.
            double total = Json.arr(members).stream().mapToDouble(m -> cap(market, (String) m)).sum();
            out.add(Json.of("index", index, "weight", total == 0 ? 0.0 : cap(market, symbol) / total * 100));
        });
        return out;
    }

    /**
     * Market value is the last price times the company's share count; an unknown symbol gives 0.
     */
    private double cap(Object market, String symbol) {
        Map<String, Object> s = analyst.symbol(market, symbol);
        return s == null ? 0 : num(s.get("last")) * num(Json.at(market, "companies", symbol, "shares"));
    }

    /** Underlying to initial margin: the highest price x multiplier of its futures, times the underlying's margin rate. */
    private Map<String, Object> initialMargins(Object market) {
        // A sorted map, so underlyings come out in code order.
        Map<String, Object> out = new TreeMap<>();
        for (Object s : Json.arr(Json.at(market, "symbols"))) {
            Object u = Json.at(s, "underlying"), rate = Json.at(market, "initialMarginRates", String.valueOf(u));
            // Only futures whose underlying has a margin rate take part.
            if (!"F".equals(Json.at(s, "symbolType")) || rate == null) continue;
            // Rounded to cents: last 100, multiplier 10 and rate 0.15 give 150.0.
            double m = Math.round(num(Json.at(s, "last")) * num(Json.at(s, "multiplier")) * num(rate) * 100) / 100.0;
            // Among several futures on one underlying the largest margin wins.
            out.merge((String) u, m, (a, b) -> Math.max(num(a), num(b)));
        }
        return out;
    }

    /** A smooth close curve ending at the symbol's dayClose today. */
    static double closeOn(Map<String, Object> s, LocalDate d) {
        // ago is the number of days before today (negative for later dates); symbolId only shifts
        // the phase of the curve.
        double id = num(s.get("symbolId")), ago = ChronoUnit.DAYS.between(d, LocalDate.now(ZONE));
        // At today ago is 0, the two sines cancel and the result is dayClose exactly; elsewhere
        // the curve stays within 24% of dayClose because the sine difference lies between -2 and
        // 2.
        return num(s.get("dayClose")) * (1 + 0.12 * (Math.sin(id - ago / 40.0) - Math.sin(id)));
    }

    /** What amount in the symbol (then in each index) at the start became at the end: dates, or a period back from today. */
    private List<Object> wealth(Object market, Map<String, String> q) {
        // Without an end the range ends today.
        LocalDate end = q.get("end") != null ? LocalDate.parse(q.get("end").substring(0, 10)) : LocalDate.now(ZONE);
        // Without a start it reaches back from the end: 7days, 30days or 52weeks, and one day for
        // daily or any other value.
        LocalDate start = q.get("start") != null ? LocalDate.parse(q.get("start").substring(0, 10)) : switch (q.getOrDefault("period", "daily")) {
            case "7days" -> end.minusDays(7);
            case "30days" -> end.minusDays(30);
            case "52weeks" -> end.minusWeeks(52);
            default -> end.minusDays(1);
        };
        // The invested amount defaults to 1000.
        double amount = num(q.getOrDefault("amount", "1000"));
        List<Object> out = new ArrayList<>();
        for (Object o : Json.arr(Json.at(market, "symbols"))) {
            Map<String, Object> s = Json.obj(o);
            // Keeps the requested symbol and every index (symbol type I).
            if (!s.get("symbolCode").equals(q.get("symbol")) && !"I".equals(s.get("symbolType"))) continue;
            // Grows the amount by the ratio of closes, rounded to cents: 1000 with closes 50 then
            // 55 gives 1100.0.
            Map<String, Object> w = Json.of("symbol", s.get("symbolCode"), "description", s.get("description"), "wealth", Math.round(amount * closeOn(s, end) / closeOn(s, start) * 100) / 100.0);
            // The requested symbol goes first, indices follow in data order.
            if (s.get("symbolCode").equals(q.get("symbol"))) out.add(0, w); else out.add(w);
        }
        return out;
    }

    // ---- prime

    private List<Object> primeEvents(Object market, Map<String, String> q) {
        // Event times are built like trade times, from a day offset and a time, then given as
        // epoch milliseconds; with a symbol only events that list it are kept, newest first, at
        // most count of them (10 by default).
        int count = Integer.parseInt(q.getOrDefault("count", "10"));
        LocalDate today = LocalDate.now(ZONE);
        return Json.arr(Json.at(market, "events")).stream().filter(e -> q.get("symbol") == null || Json.arr(Json.at(e, "symbols")).contains(q.get("symbol")))
                .map(e -> (Object) Json.of("eventId", Json.at(e, "eventId"), "category", Json.at(e, "category"), "symbols", Json.at(e, "symbols"),
                        "eventTime", today.plusDays(((Number) Json.at(e, "day")).longValue()).atTime(LocalTime.parse((String) Json.at(e, "time"))).atZone(ZONE).toInstant().toEpochMilli(),
                        "description", Json.at(e, "description")))
                .sorted(Comparator.comparingLong(e -> -((Number) Json.at(e, "eventTime")).longValue())).limit(count).collect(Collectors.toList());
    }

    private Map<String, Object> primeDashboard(Object market, String symbol) {
        // An unknown symbol gives null rather than a partial dashboard.
        Map<String, Object> s = analyst.symbol(market, symbol);
        if (s == null) return null;
        Map<String, Object> out = Json.of("pivotAnalysis", analyst.pivot(market, symbol).get(0));
        // foreignShare holds four percentages: the current one, then the ones a week, a month and
        // a year back; each change is the current value less one of them.
        List<Object> f = Json.arr(Json.at(market, "foreignShare", symbol) == null ? List.of() : Json.at(market, "foreignShare", symbol));
        // Foreign positions are added only when exactly four values are present.
        if (f.size() == 4) out.put("foreignPositions", Json.of("percentageOfPosition", num(f.get(0)), "weeklyChange", num(f.get(0)) - num(f.get(1)),
                "monthlyChange", num(f.get(0)) - num(f.get(2)), "annualChange", num(f.get(0)) - num(f.get(3))));
        LocalDate today = LocalDate.now(ZONE);
        // Short, medium and long trends compare today's curve close with the ones 5, 30 and 250
        // days back.
        out.put("trendMeter", Json.of("shortTermTrendDirection", trend(s, today.minusDays(5)), "mediumTermTrendDirection", trend(s, today.minusDays(30)),
                "longTermTrendDirection", trend(s, today.minusDays(250))));
        List<String> index = ((List<Object>) Json.obj(Json.at(market, "indexMembers")).getOrDefault("XU100", List.of())).stream().map(String::valueOf).collect(Collectors.toList());
        // Sector peers are the symbols sharing its sectorCode; a symbol without one has no peers.
        List<String> sector = Json.arr(Json.at(market, "symbols")).stream().filter(o -> s.get("sectorCode") != null && s.get("sectorCode").equals(Json.at(o, "sectorCode")))
                .map(o -> (String) Json.at(o, "symbolCode")).collect(Collectors.toList());
        // The symbol's own research entry sits beside the averages over XU100 members and over its
        // sector.
        out.put("researchReport", Json.of("symbol", Json.at(market, "research", symbol), "index", ratios(market, index), "sector", ratios(market, sector)));
        out.put("indicatorPositions", analyst.indicators(market, symbol).get(0));
        return out;
    }

    /** 101 up, 102 sideways (within 1%), 103 down: today's close against the close then. */
    private static int trend(Map<String, Object> s, LocalDate then) {
        // Example: closes of 100 today and 98 then give a change of about 0.0204, which is 101.
        double change = closeOn(s, LocalDate.now(ZONE)) / closeOn(s, then) - 1;
        // A change of under 1% either way counts as sideways.
        return Math.abs(change) < 0.01 ? 102 : change > 0 ? 101 : 103;
    }

    /** The average of each research ratio over the symbols that have one. */
    private static Map<String, Object> ratios(Object market, List<String> symbols) {
        // A ratio no symbol has is null, not 0.
        Map<String, Object> out = Json.of();
        for (String key : new String[]{"equityCapital5YAvg", "salesGrowth5YAvg", "profitGrowth5YAvg", "dividendYield5YAvg", "priceTargetAvg"}) {
            double sum = 0; int n = 0;
            for (String s : symbols) { Object v = Json.at(market, "research", s, key); if (v != null) { sum += num(v); n++; } }
            out.put(key, n == 0 ? null : sum / n);
        }
        return out;
    }

    /** Underlyings of the futures and options (symbols) and of the warrants, described by their symbol where known. */
    private Map<String, Object> underlyings(Object market) {
        // Sorted sets keep each underlying once and in code order.
        Map<String, Object> out = Json.of();
        for (String type : new String[]{"F", "O"}) {
            Set<String> us = new java.util.TreeSet<>();
            for (Object s : Json.arr(Json.at(market, "symbols"))) if (type.equals(Json.at(s, "symbolType")) && Json.at(s, "underlying") != null) us.add((String) Json.at(s, "underlying"));
            out.put(type.equals("F") ? "futureList" : "optionList", described(market, us));
        }
        out.put("warrantList", described(market, warrants(market, w -> true).stream().map(w -> (String) w.get("underlying")).collect(Collectors.toCollection(java.util.TreeSet::new))));
        return out;
    }

    private List<Object> described(Object market, Set<String> codes) {
        // An underlying the analyst doesn't know is described by its own code.
        return codes.stream().map(u -> { Map<String, Object> s = analyst.symbol(market, u); return (Object) Json.of("uid", u, "description", s == null ? u : s.get("description")); })
                .collect(Collectors.toList());
    }

    // ---- warrants

    private List<Map<String, Object>> warrants(Object market, Predicate<Map<String, Object>> which) {
        // Each warrant is read as a map and kept when the predicate accepts it.
        return Json.arr(Json.at(market, "warrants")).stream().map(Json::obj).filter(which).collect(Collectors.toList());
    }

    /** LOW in the money, MEDIUM within 10% out of it, HIGH further out, at the underlying's current price. */
    private String risk(Object market, Map<String, Object> w) {
        // An unknown underlying is priced at the strike, which gives moneyness 1 and so LOW.
        Map<String, Object> u = analyst.symbol(market, (String) w.get("underlying"));
        return risk(u == null ? num(w.get("strike")) : analyst.price(u), w);
    }

    private static String risk(double s, Map<String, Object> w) {
        double k = num(w.get("strike"));
        // Moneyness is s/k for a call and k/s for a put: a call with strike 100 is MEDIUM at 95
        // (0.95) and HIGH at 85 (0.85).
        double m = "call".equals(w.get("type")) ? s / k : k / s;
        return m >= 1 ? "LOW" : m >= 0.9 ? "MEDIUM" : "HIGH";
    }

    /** The issuer's (or all) warrant underlyings by kind: E stocks (symbol type S), I indices, X the others; S none here. */
    private Map<String, Object> coachUnderlyings(Object market, String issuer) {
        // Every kind starts with an empty list, so all four keys are always present.
        Map<String, Object> out = Json.of("X", new ArrayList<>(), "E", new ArrayList<>(), "I", new ArrayList<>(), "S", new ArrayList<>());
        // A null or empty issuer takes every warrant.
        for (Map<String, Object> w : warrants(market, w -> issuer == null || issuer.isEmpty() || issuer.equals(w.get("issuer")))) {
            Map<String, Object> u = analyst.symbol(market, (String) w.get("underlying"));
            String kind = u == null ? "X" : "S".equals(u.get("symbolType")) ? "E" : "I".equals(u.get("symbolType")) ? "I" : "X";
            List<Object> l = Json.arr(out.get(kind));
            // Each underlying is listed once per kind, in the order its first warrant appears.
            if (!l.contains(w.get("underlying"))) l.add(w.get("underlying"));
        }
        return out;
    }

    /** Warrants filtered by underlyings, type, risk levels and issuer (comma lists; empty: any). */
    private List<Object> coachWarrants(Object market, Map<String, String> q) {
        // Any filter that is absent or empty lets every warrant through on that field.
        Predicate<String> any = v -> v == null || v.isEmpty();
        // Risk levels are upper-cased so lower-case query values match risk's labels.
        List<String> us = any.test(q.get("underlyings")) ? null : Arrays.asList(q.get("underlyings").split(",")),
                risks = any.test(q.get("risk")) ? null : Arrays.asList(q.get("risk").toUpperCase().split(","));
        // type is compared without case, issuer exactly.
        return warrants(market, w -> (us == null || us.contains(w.get("underlying"))) && (any.test(q.get("type")) || q.get("type").equalsIgnoreCase((String) w.get("type")))
                && (any.test(q.get("issuer")) || q.get("issuer").equals(w.get("issuer"))) && (risks == null || risks.contains(risk(market, w))))
                .stream().map(w -> (Object) Json.of("symbol", w.get("symbol"))).collect(Collectors.toList());
    }

    /**
     * Uses the first warrant with the symbol; none gives null.
     */
    private Map<String, Object> calculatorDefaults(Object market, String symbol) {
        List<Map<String, Object>> ws = warrants(market, w -> w.get("symbol").equals(symbol));
        if (ws.isEmpty()) return null;
        Map<String, Object> w = ws.get(0), u = analyst.symbol(market, (String) w.get("underlying"));
        // The dividend default is the rate of the underlying's last dividends entry, null when it
        // has none.
        Object dividends = u == null ? null : u.get("dividends");
        return Json.of("underlyingValue", u == null ? num(w.get("strike")) : analyst.price(u), "underlyingStep", u == null ? 0.01 : num(u.get("priceStep")),
                "volatility", num(w.get("volatility")), "volatilityStep", 1.0, "interestRate", num(Json.at(market, "interestRate")), "interestRateStep", 0.5,
                "dividend", dividends == null ? null : num(Json.at(Json.arr(dividends).get(Json.arr(dividends).size() - 1), "rate")), "dividendStep", 0.1,
                "currency", null, "currencyStep", 0.01, "referenceDate", LocalDate.now(ZONE).toString(), "maturityDate", maturity(w).toString());
    }

    /** A warrant matures maturityDays after today. */
    private static LocalDate maturity(Map<String, Object> w) { return LocalDate.now(ZONE).plusDays(((Number) w.get("maturityDays")).longValue()); }

    /**
     * Standard normal CDF from a polynomial approximation of erf at |x|/√2, mirrored for negative
     * x.
     */
    private static double cdf(double x) {
        double t = 1 / (1 + 0.3275911 * Math.abs(x) / Math.sqrt(2));
        double erf = 1 - t * (0.254829592 + t * (-0.284496736 + t * (1.421413741 + t * (-1.453152027 + t * 1.061405429)))) * Math.exp(-x * x / 2);
        return x >= 0 ? (1 + erf) / 2 : (1 - erf) / 2;
    }

    /**
     * Standard normal density.
     */
    private static double pdf(double x) { return Math.exp(-x * x / 2) / Math.sqrt(2 * Math.PI); }

    /** Black-Scholes per warrant (times ratio, and currency when given): price, delta, gamma, vega (1%), theta (a day). */
    private static double[] blackScholes(boolean call, double s, double k, double t, double vol, double r, double div, double ratio) {
        // Takes a continuous dividend yield; t and vol must be positive because both divide d1,
        // which is why calculate keeps t at one day or more.
        double sq = Math.sqrt(t), d1 = (Math.log(s / k) + (r - div + vol * vol / 2) * t) / (vol * sq), d2 = d1 - vol * sq, eq = Math.exp(-div * t), er = Math.exp(-r * t);
        double price = call ? s * eq * cdf(d1) - k * er * cdf(d2) : k * er * cdf(-d2) - s * eq * cdf(-d1);
        double delta = call ? eq * cdf(d1) : eq * (cdf(d1) - 1), gamma = eq * pdf(d1) / (s * vol * sq), vega = s * eq * pdf(d1) * sq / 100;
        // The yearly theta is divided by 365 to give a daily figure, as vega is divided by 100 to
        // give the change per volatility point.
        double theta = (-s * pdf(d1) * vol * eq / (2 * sq) + (call ? -r * k * er * cdf(d2) + div * s * eq * cdf(d1) : r * k * er * cdf(-d2) - div * s * eq * cdf(-d1))) / 365;
        // The first five figures are scaled by ratio; the sixth is the unscaled price per unit of
        // underlying, which break-even and omega use.
        return new double[]{price * ratio, delta * ratio, gamma * ratio, vega * ratio, theta * ratio, price};
    }

    /** The warrant's value and figures at the given underlying value, volatility and interest rate on the reference date. */
    private Map<String, Object> calculate(Object market, Map<String, String> q) {
        List<Map<String, Object>> ws = warrants(market, w -> w.get("symbol").equals(q.get("symbol")));
        if (ws.isEmpty()) return null;
        Map<String, Object> w = ws.get(0);
        boolean call = "call".equals(w.get("type"));
        // referenceDate comes in the basic yyyyMMdd form, and defaults to today.
        LocalDate ref = q.get("referenceDate") == null ? LocalDate.now(ZONE) : LocalDate.parse(q.get("referenceDate"), DateTimeFormatter.BASIC_ISO_DATE);
        // At least one day, in years of 365 days: 73 days give 0.2.
        double t = Math.max(1, ChronoUnit.DAYS.between(ref, maturity(w))) / 365.0;
        // Volatility, interest rate and dividend arrive as percentages and are divided by 100; the
        // currency factor (1 by default) multiplies the ratio.
        double s = num(q.get("underlyingValue")), k = num(w.get("strike")), vol = num(q.getOrDefault("volatility", String.valueOf(w.get("volatility")))) / 100,
                r = num(q.getOrDefault("interestRate", "0")) / 100, div = num(q.getOrDefault("dividend", "0")) / 100, ratio = num(w.get("ratio")) * num(q.getOrDefault("currency", "1"));
        double[] v = blackScholes(call, s, k, t, vol, r, div, ratio);
        // Example: a call with strike 100 and unit price 4 breaks even at 104; at an underlying of
        // 98 its premium is (104 - 98) / 98 × 100, about 6.12.
        double breakEven = call ? k + v[5] : k - v[5], premium = (call ? breakEven - s : s - breakEven) / s * 100;
        List<Object> graphs = new ArrayList<>();
        // Nine points with the underlying moved from -20% to +20% in steps of 5%.
        for (int i = -4; i <= 4; i++) {
            double[] g = blackScholes(call, s * (1 + i * 0.05), k, t, vol, r, div, ratio);
            graphs.add(Json.of("warrantPrice", g[0], "delta", g[1], "gamma", g[2], "vega", g[3], "theta", g[4]));
        }
        // Leverage is the underlying value per warrant over the warrant price, omega the unit
        // delta times s over the unit price, and sensitivity the warrant value change for a 1%
        // move of the underlying.
        return Json.of("price", v[0], "breakEvenPrice", breakEven, "delta", v[1], "gamma", v[2], "instrinsicValue", ratio * Math.max(0, call ? s - k : k - s),
                "leverage", v[0] == 0 ? 0.0 : s * ratio / v[0], "omega", v[5] == 0 ? 0.0 : v[1] / ratio * s / v[5], "premium", premium, "premiumPa", premium / t,
                "sensitivity", v[1] * s * 0.01, "theta", v[4], "vega", v[3], "riskLevel", risk(s, w),
                "graphs", graphs);
    }

    /**
     * All numeric reads of this class go through Trading.num, so data values and query strings are
     * converted the same way.
     */
    private static double num(Object o) { return Trading.num(o); }
}
