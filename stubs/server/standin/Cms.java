// Stand-in server (stubs/server): stands in for the CMS hosts (K002 notification and cms), JSON-RPC 2.0
// endpoint: {"method": ..., "params": {"requestData": {...}}} answered with {"id", "result"}. Devices, read and deleted
// marks, notification settings and subscriptions (per user of a valid token, else per device), content views, agreements,
// bulletin sign-ups and price reminders (per push id) are kept in memory; messages from data/notifications.json,
// contents, investment offers and the model portfolio from data/contents.json. <cms>/formation/ProcessWeb.ashx answers the formation analysis
// (data/formation.json; a token the bridge issued is required), GET /cms/warrant/menu the warrant menu.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Cms {
    private final StandInServer server;
    /** Device (DeviceID|PushId) to its record id and last registration. */
    final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    /** User (or device) to the ids of the messages it has read, and of those it has deleted. */
    final Map<String, Set<String>> read = new ConcurrentHashMap<>(), deleted = new ConcurrentHashMap<>();
    /** User (or device) to category key to status, and to subscription code to {status, title}. */
    final Map<String, Map<String, Object>> permissions = new ConcurrentHashMap<>(), subscriptions = new ConcurrentHashMap<>();
    /** Content id to its views; agreements and bulletin sign-ups, in order. */
    final Map<String, Integer> views = new ConcurrentHashMap<>();
    final List<Map<String, Object>> agreements = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Push id to its price reminders. */
    final Map<String, List<Map<String, Object>>> reminders = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger reminderId = new java.util.concurrent.atomic.AtomicInteger();

    Cms(StandInServer server) { this.server = server; }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/cms/warrant/menu")) { server.calls.add(path); StandInServer.sendJson(ex, menu()); return; }
        if (path.equals("/cms/formation/graph")) { graph(ex); return; }
        Map<String, Object> call = Json.obj(Json.parse(StandInServer.body(ex)));
        Map<String, Object> req = Json.obj(Json.at(call, "params", "requestData") != null ? Json.at(call, "params", "requestData") : Json.at(call, "params"));
        server.calls.add(ex.getRequestURI().getPath() + " " + call.get("method"));
        Object result;
        try {
            Map<String, Object> r = req == null ? Json.of() : req;
            result = path.endsWith("/ProcessWeb.ashx") ? formation((String) call.get("method"), r) : answer((String) call.get("method"), r);
        } catch (RuntimeException e) {
            result = Json.of("errFlag", true, "isException", true, "errCode", "500", "errMsg", e.toString());
        }
        StandInServer.sendJson(ex, Json.of("jsonrpc", "2.0", "id", call.getOrDefault("id", 0), "result", result));
    }

    private static String device(Map<String, Object> r) { return r.getOrDefault("DeviceID", "") + "|" + r.getOrDefault("PushId", ""); }

    /** Whose settings: the user of a valid AuthorizationToken, else the device. */
    private String owner(Map<String, Object> r) {
        String user = server.tokens.subject((String) r.get("AuthorizationToken"));
        return user != null ? "user:" + user : "device:" + r.getOrDefault("DeviceID", "");
    }

    private Object answer(String method, Map<String, Object> r) throws IOException {
        String dev = device(r);
        Object data = server.json("notifications.json");
        Set<String> seen = read.computeIfAbsent(owner(r), k -> ConcurrentHashMap.newKeySet()), gone = deleted.computeIfAbsent(owner(r), k -> ConcurrentHashMap.newKeySet());
        List<Object> messages = new ArrayList<>();
        for (Object m : Json.arr(Json.at(data, "messages"))) if (!gone.contains(Json.at(m, "id"))) messages.add(m);
        switch (method) {
            case "setDevice": {
                Map<String, Object> d = devices.computeIfAbsent(dev, k -> Json.of("recordId", UUID.randomUUID().toString()));
                d.putAll(r);
                return Json.of("errFlag", false, "isException", false, "recordId", d.get("recordId"));
            }
            case "getUnreadCount": {
                int n = 0;
                for (Object m : messages) if (!seen.contains(Json.at(m, "id"))) n++;
                return Json.of("errFlag", false, "isException", false, "number", n);
            }
            case "getNotifications": {
                List<Object> items = new ArrayList<>();
                Object cat = r.get("RequestKey");
                for (Object m : messages) {
                    if (cat != null && !"".equals(cat) && !cat.equals(Json.at(m, "category"))) continue;
                    items.add(Json.of("rowId", Json.at(m, "id"), "title", Json.at(m, "title"), "text", Json.at(m, "content"),
                            "message", Json.at(m, "content"), "dateInsert", java.time.LocalDateTime.parse((String) Json.at(m, "date")).format(java.time.format.DateTimeFormatter.ofPattern("ddMMyyyyHHmmss")), "unread", !seen.contains(Json.at(m, "id")),
                            "jsonData", Json.obj(m).getOrDefault("jsonData", "{}")));
                }
                return Json.of("errFlag", false, "isException", false, "items", items);
            }
            case "setNotification": {
                // Status 10 read, 20 deleted: the messages named, else all of the category (all when none is named)
                List<Object> ids = r.get("MessageIds") != null ? Json.arr(r.get("MessageIds")) : new ArrayList<>();
                if (r.get("MessageId") != null) ids.add(r.get("MessageId"));
                Object cat = r.get("MessageCategoryKey");
                if (ids.isEmpty()) for (Object m : messages) if (cat == null || "".equals(cat) || cat.equals(Json.at(m, "category"))) ids.add(Json.at(m, "id"));
                for (Object id : ids) (Trading.num(r.get("Status")) == 20 ? gone : seen).add((String) id);
                return Json.of("errFlag", false, "isException", false, "recordId", r.get("MessageId"));
            }
            case "getCategories": case "getNotificationTypes": case "setNotificationPermission": {
                Map<String, Object> perm = permissions.computeIfAbsent(owner(r), k -> new ConcurrentHashMap<>());
                if (method.equals("setNotificationPermission") && r.get("Items") != null)
                    for (Object i : Json.arr(r.get("Items"))) perm.put((String) Json.at(i, "key"), Trading.num(Json.at(i, "status")) != 0 ? 1L : 0L);
                List<Object> items = new ArrayList<>();
                for (Object c : Json.arr(Json.at(data, "categories"))) {
                    String key = (String) Json.at(c, "key");
                    int unread = 0;
                    for (Object m : messages) if (key.equals(Json.at(m, "category")) && !seen.contains(Json.at(m, "id"))) unread++;
                    items.add(Json.of("key", key, "value", Json.at(c, "title"), "status", perm.getOrDefault(key, 1L), "unread", unread));
                }
                return Json.of("errFlag", false, "isException", false, "errCode", "", "errMsg", "", "items", items);
            }
            case "setSubscription": {
                if (r.get("Code") == null || "".equals(r.get("Code"))) return Json.of("errFlag", true, "isException", false, "errMsg", "Abonelik kodu eksik.");
                subscriptions.computeIfAbsent(owner(r), k -> new ConcurrentHashMap<>())
                        .put((String) r.get("Code"), Json.of("status", Trading.num(r.get("Status")) != 0 ? 1L : 0L, "title", r.get("Title")));
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "recordId", owner(r) + "/" + r.get("Code"));
            }
            case "getSubscriptionList": {
                Map<String, Object> mine = new java.util.LinkedHashMap<>(subscriptions.getOrDefault(owner(r), Map.of()));
                List<Object> items = new ArrayList<>();
                for (Object sub : Json.arr(Json.at(data, "subscriptions"))) {
                    Object own = mine.remove((String) Json.at(sub, "key"));
                    items.add(Json.of("key", Json.at(sub, "key"), "value", Json.at(sub, "title"), "status", own == null ? 0L : Json.at(own, "status"), "unread", 0));
                }
                mine.forEach((k, v) -> items.add(Json.of("key", k, "value", Json.at(v, "title"), "status", Json.at(v, "status"), "unread", 0)));
                return Json.of("errFlag", false, "isException", false, "errCode", "", "errMsg", "", "items", items);
            }
            default:
                return content(method, r);
        }
    }

    private static Object ok(Object items) { return Json.of("errFlag", false, "isException", false, "errMsg", "", "items", items); }

    /** The CMS content methods (K002 cms) over data/contents.json. */
    private Object content(String method, Map<String, Object> r) throws IOException {
        Object data = server.json("contents.json");
        List<Object> items = new ArrayList<>();
        Object id = r.get("ContentId") != null ? r.get("ContentId") : r.get("ContentCategoryID");
        // getContentByLabel sends the label in its third field, OperatingSystem.
        String label = (String) (r.get("LabelName") != null ? r.get("LabelName") : r.get("OperatingSystem"));
        switch (method) {
            case "getContentCategories": return ok(Json.at(data, "categories"));
            case "getContentList":
                for (Object c : Json.arr(Json.at(data, "contents")))
                    if (id == null || Trading.num(id) == Trading.num(Json.at(c, "categoryID")))
                        items.add(Json.of("contentID", Json.at(c, "contentID"), "contentName", Json.at(c, "contentName"), "contentType", Json.at(c, "contentType"),
                                "contentValue2", Json.at(c, "contentValue"), "publishDate", Json.at(c, "publishDate"), "contentThumb", server.base() + "/pages/content" + Json.at(c, "contentID") + ".png"));
                return ok(items);
            case "getContent": {
                List<Object> all = Json.arr(Json.at(data, "contents"));
                for (int i = 0; i < all.size(); i++) {
                    Object c = all.get(i);
                    if (id != null && Trading.num(id) == Trading.num(Json.at(c, "contentID")))
                        return Json.of("errFlag", false, "isException", false, "item", Json.of("contentID", Json.at(c, "contentID"), "contentName", Json.at(c, "contentName"),
                                "contentType", Json.at(c, "contentType"), "contentValue", Json.at(c, "contentValue"),
                                "previousContentID", i > 0 ? Json.at(all.get(i - 1), "contentID") : null, "nextContentID", i + 1 < all.size() ? Json.at(all.get(i + 1), "contentID") : null));
                }
                return Json.of("errFlag", true, "isException", false, "errMsg", "İçerik bulunamadı.");
            }
            case "getContentByLabel":
                for (Object c : Json.arr(Json.at(data, "contents")))
                    if (label != null && Json.arr(Json.at(c, "labels")).contains(label))
                        items.add(Json.of("contentID", Json.at(c, "contentID"), "contentName", Json.at(c, "contentName"), "contentType", Json.at(c, "contentType"), "contentValue", Json.at(c, "contentValue")));
                return ok(items);
            case "getLabelsByContentId": case "getAttachmentsByContentId":
                for (Object c : Json.arr(Json.at(data, "contents")))
                    if (id != null && Trading.num(id) == Trading.num(Json.at(c, "contentID"))) {
                        if (method.startsWith("getLabels")) for (Object l : Json.arr(Json.at(c, "labels"))) items.add(Json.of("labelText", l, "labelDate", Json.at(c, "publishDate")));
                        else for (Object a : Json.arr(Json.at(c, "attachments"))) items.add(Json.of("attachmentName", Json.at(a, "attachmentName"), "attachmentDate", Json.at(a, "attachmentDate"), "attachmentUrl", server.base() + "/pages/" + Json.at(a, "attachmentName")));
                    }
                Map<String, Object> res = new java.util.LinkedHashMap<>(Json.obj(ok(items)));
                res.put("uploadRootPath", server.base() + "/pages/");
                return res;
            case "getContents": {
                // The warrant server's list of a category: each item with its neighbours in that category.
                List<Object> in = new ArrayList<>();
                for (Object c : Json.arr(Json.at(data, "contents"))) if (id != null && Trading.num(id) == Trading.num(Json.at(c, "categoryID"))) in.add(c);
                for (int i = 0; i < in.size(); i++)
                    items.add(Json.of("contentID", Json.at(in.get(i), "contentID"), "contentName", Json.at(in.get(i), "contentName"), "contentType", Json.at(in.get(i), "contentType"),
                            "contentValue", Json.at(in.get(i), "contentValue"), "previousContentID", i > 0 ? Json.at(in.get(i - 1), "contentID") : null,
                            "nextContentID", i + 1 < in.size() ? Json.at(in.get(i + 1), "contentID") : null));
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "imagePath", server.base() + "/pages/", "uploadRootPath", server.base() + "/pages/", "items", items);
            }
            case "setContentStatistic": {
                int n = views.merge(String.valueOf(r.get("ContentID")), 1, Integer::sum);
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "msg", r.get("ContentID") + ": " + n);
            }
            case "setAggrement": case "SetBulletin": {
                Map<String, Object> a = new java.util.LinkedHashMap<>(r);
                a.put("method", method);
                agreements.add(a);
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "msg", String.valueOf(agreements.size()));
            }
            case "insertSymbolReminder": {
                Map<String, Object> m = Json.of("iD", reminderId.incrementAndGet(), "symbol", r.get("Symbol"), "compareType", r.get("CompareType"), "price", r.get("Price"),
                        "processTime", java.time.LocalDateTime.now().withNano(0).toString());
                reminders.computeIfAbsent(String.valueOf(r.get("PushValue")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(m);
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "msg", String.valueOf(m.get("iD")));
            }
            case "getSymbolReminders":
                return Json.of("errFlag", false, "isException", false, "items", reminders.getOrDefault(String.valueOf(r.get("PushValue")), List.of()));
            case "deleteSymbolReminder": {
                boolean gone = reminders.getOrDefault(String.valueOf(r.get("PushValue")), new ArrayList<>()).removeIf(m -> Trading.num(m.get("iD")) == Trading.num(r.get("ReminderID")));
                return Json.of("errFlag", !gone, "isException", false, "errMsg", gone ? "" : "Hatırlatma bulunamadı.", "msg", gone ? "ok" : "");
            }
            case "updateSymbolReminderPushID": {
                List<Map<String, Object>> moved = reminders.remove(String.valueOf(r.get("OldPushValue")));
                if (moved != null) reminders.computeIfAbsent(String.valueOf(r.get("PushValue")), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).addAll(moved);
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "msg", String.valueOf(moved == null ? 0 : moved.size()));
            }
            case "getModelPortfolioItems": {
                Map<String, Object> pf = new java.util.LinkedHashMap<>(Json.obj(ok(Json.at(data, "modelPortfolio"))));
                pf.put("modelExpireDate", java.time.YearMonth.now().atEndOfMonth().toString());
                return pf;
            }
            case "getInvestmentOfferList": {
                // Each offer valued at the stand-in's price: close, and the potential up to the target.
                Object market = server.json("market.json");
                for (Object o : Json.arr(Json.at(data, "investmentOffers"))) {
                    Map<String, Object> m = new java.util.LinkedHashMap<>(Json.obj(o)), s = server.analyst.symbol(market, (String) m.get("hisse"));
                    if (s == null) continue;
                    double last = server.analyst.price(s), target = Trading.num(m.get("hedefFiyat"));
                    m.put("hisseBaslik", s.get("description"));
                    m.put("kapanisTL", last);
                    m.put("artisPotansiyeli", Math.round((target / last - 1) * 10000) / 100.0);
                    items.add(m);
                }
                boolean en = "en".equalsIgnoreCase(String.valueOf(r.get("Lang")));
                return Json.of("errFlag", false, "isException", false, "errMsg", "", "attachedFile", server.base() + "/pages/offers.pdf",
                        "headers", List.of(Json.of("baslik", en ? "Investment offers" : "Yatırım önerileri", "hisseBaslik", en ? "Stock" : "Hisse",
                                "temelTavsiye", en ? "Recommendation" : "Tavsiye", "adminSource", en ? "Research" : "Araştırma")), "items", items);
            }
            default:
                return Json.of("errFlag", true, "isException", false, "errCode", "404", "errMsg", "no such method: " + method);
        }
    }

    /** The warrant menu: one main entry per content category, its contents as the sub-menu. */
    private Object menu() throws IOException {
        Object data = server.json("contents.json");
        List<Object> main = new ArrayList<>();
        for (Object c : Json.arr(Json.at(data, "categories"))) {
            List<Object> sub = new ArrayList<>();
            for (Object x : Json.arr(Json.at(data, "contents")))
                if (Trading.num(Json.at(x, "categoryID")) == Trading.num(Json.at(c, "categoryID")))
                    sub.add(Json.of("id", String.valueOf(Json.at(x, "contentID")), "name", Json.at(x, "contentName"), "categoryID", String.valueOf(Json.at(c, "categoryID")), "corporationID", "LOCAL"));
            main.add(Json.of("id", String.valueOf(Json.at(c, "categoryID")), "name", Json.at(c, "categoryName"), "url", server.base() + "/pages/web/" + Json.at(c, "categoryValue") + ".html", "sub_menu", sub));
        }
        return Json.of("corporations", List.of(Json.of("id", "LOCAL")), "main_menu", main);
    }

    private static String tr(Object o, Object lang) { return (String) Json.at(o, "en".equalsIgnoreCase(String.valueOf(lang)) ? "en" : "tr"); }

    /** The formation analysis JSON-RPC (ProcessWeb.ashx) over data/formation.json, valued at the stand-in's prices. */
    private Object formation(String method, Map<String, Object> r) throws IOException {
        if (server.tokens.subject((String) r.get("AuthorizationToken")) == null)
            return Json.of("errFlag", true, "isException", false, "errMsg", "Yetkisiz erişim", "errMsgEx", "invalid token");
        Object data = server.json("formation.json"), market = server.json("market.json"), research = server.json("research.json");
        Object lang = r.get("Lang");
        switch (method) {
            case "getFilterOptions": {
                List<Object> types = new ArrayList<>(), periods = new ArrayList<>(), sizes = new ArrayList<>(), statuses = new ArrayList<>(), indexes = new ArrayList<>();
                for (Object t : Json.arr(Json.at(data, "formationTypes"))) types.add(Json.of("formationType", tr(t, lang), "formationTypeId", Json.at(t, "id")));
                for (Object t : Json.arr(Json.at(data, "periods"))) periods.add(Json.of("period", tr(t, lang), "periodId", Json.at(t, "id")));
                for (Object t : Json.arr(Json.at(data, "sizes"))) sizes.add(Json.of("size", tr(t, lang), "sizeId", Json.at(t, "id")));
                for (Object t : Json.arr(Json.at(data, "statuses"))) statuses.add(Json.of("status", tr(t, lang), "statusId", Json.at(t, "id"), "statusType", Json.at(t, "type")));
                for (String code : Json.obj(Json.at(research, "indexes")).keySet()) {
                    Map<String, Object> s = server.analyst.symbol(market, code);
                    if (s != null) indexes.add(Json.of("index", s.get("symbolDesc"), "indexId", s.get("symbolId")));
                }
                return Json.of("errFlag", false, "isException", false, "formationTypeItems", types, "indexItems", indexes, "periodItems", periods, "sizeItems", sizes, "statusItems", statuses);
            }
            case "getSymbol": {
                List<Object> items = new ArrayList<>();
                Object index = r.get("index");
                for (Object a : Json.arr(Json.at(data, "analyses"))) {
                    Map<String, Object> s = server.analyst.symbol(market, (String) Json.at(a, "symbol"));
                    String in = indexOf(research, (String) Json.at(a, "symbol"));
                    if (s == null || index != null && !index.equals(in)) continue;
                    items.add(Json.of("exchangeID", s.get("exchangeId"), "sembolID", s.get("symbolId"), "sembol", s.get("symbolCode"), "endeks", in));
                }
                return Json.of("errFlag", false, "isException", false, "items", items);
            }
            case "getFormationAnalysisList": case "getFormationAnalysisSimpleList": case "getFormationAnalysDetail": {
                List<Object> items = new ArrayList<>();
                for (Object a : Json.arr(Json.at(data, "analyses"))) {
                    Map<String, Object> s = server.analyst.symbol(market, (String) Json.at(a, "symbol"));
                    if (s == null) continue;
                    Map<String, Object> item = analysis(a, s, lang);
                    if (method.equals("getFormationAnalysDetail") ? Trading.num(r.get("formationID")) == Trading.num(Json.at(a, "id")) : matches(r, a, s, item, research, market)) items.add(item);
                }
                if (method.equals("getFormationAnalysDetail") && items.isEmpty()) return Json.of("errFlag", true, "isException", false, "errMsg", "Formasyon bulunamadı.");
                return Json.of("errFlag", false, "isException", false, "graphUrl", server.base() + "/cms/formation/graph?id={0}&t={1}", "items", items);
            }
            default:
                return Json.of("errFlag", true, "isException", false, "errMsg", "no such method: " + method);
        }
    }

    private static String indexOf(Object research, String code) {
        for (Map.Entry<String, Object> e : Json.obj(Json.at(research, "indexes")).entrySet()) if (Json.arr(e.getValue()).contains(code) && !e.getKey().equals("XU100")) return e.getKey();
        return Json.arr(Json.at(research, "indexes", "XU100")).contains(code) ? "XU100" : "";
    }

    /** The list filters: symbols, index (exchangeId), size, type, period, status (-1 / 0 / "-1" / null: any), strength, line error, completed. */
    private boolean matches(Map<String, Object> r, Object a, Map<String, Object> s, Map<String, Object> item, Object research, Object market) {
        List<Object> ids = r.get("symbolIds") == null ? List.of() : Json.arr(r.get("symbolIds"));
        if (!ids.isEmpty() && ids.stream().noneMatch(i -> Trading.num(i) == Trading.num(s.get("symbolId")))) return false;
        if (any(r.get("symbolId")) && Trading.num(r.get("symbolId")) != Trading.num(s.get("symbolId"))) return false;
        if (any(r.get("exchangeId"))) {
            Object index = null;
            for (String code : Json.obj(Json.at(research, "indexes")).keySet())
                if (Trading.num(Json.at(server.analyst.symbol(market, code), "symbolId")) == Trading.num(r.get("exchangeId"))) index = Json.at(research, "indexes", code);
            if (index == null || !Json.arr(index).contains(s.get("symbolCode"))) return false;
        }
        if (any(r.get("sizeId")) && Trading.num(r.get("sizeId")) != Trading.num(Json.at(a, "size"))) return false;
        if (any(r.get("formationTypeId")) && Trading.num(r.get("formationTypeId")) != Trading.num(Json.at(a, "formationType"))) return false;
        if (r.get("periodTypeId") != null && !"-1".equals(r.get("periodTypeId")) && !"".equals(r.get("periodTypeId")) && !r.get("periodTypeId").equals(Json.at(a, "periodType"))) return false;
        if (r.get("statusId") != null && Trading.num(r.get("statusId")) >= 0 && Trading.num(r.get("statusId")) != Trading.num(item.get("status"))) return false;
        if (r.get("minStrength") != null && Trading.num(Json.at(a, "strength")) < Trading.num(r.get("minStrength"))) return false;
        if (r.get("maxLineError") != null && Trading.num(Json.at(a, "maxLineErr")) > Trading.num(r.get("maxLineError"))) return false;
        return !Boolean.TRUE.equals(Json.at(a, "completed")) || Boolean.TRUE.equals(r.get("completedFormations"));
    }

    private static boolean any(Object v) { return v != null && Trading.num(v) > 0; }

    /** One analysis valued at the symbol's current price: distance to target, half target reached (status 5), gains. */
    private Map<String, Object> analysis(Object a, Map<String, Object> s, Object lang) throws IOException {
        double start = Trading.num(Json.at(a, "startPrice")), target = Trading.num(Json.at(a, "priceTarget")), last = server.analyst.price(s);
        double half = (start + target) / 2, dir = Math.signum(target - start);
        int status = !Boolean.TRUE.equals(Json.at(a, "approved")) ? 0 : (last - half) * dir >= 0 ? 5 : 1;
        String type = "";
        for (Object t : Json.arr(Json.at(server.json("formation.json"), "formationTypes"))) if (Trading.num(Json.at(t, "id")) == Trading.num(Json.at(a, "formationType"))) type = tr(t, lang);
        java.time.LocalDateTime confirmed = java.time.LocalDateTime.parse((String) Json.at(a, "confirmationDate"));
        return Json.of("iD", Json.at(a, "id"), "sembolID", s.get("symbolId"), "sembol", s.get("symbolCode"), "formationType", Json.at(a, "formationType"), "status", status,
                "priceDifferencePercent", Math.round((target / last - 1) * 10000) / 100.0, "priceTarget", target, "halfPriceTarget", half,
                "confirmationDate", (double) confirmed.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "confirmationDateLabel", confirmed.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), "confirmationDateTime", confirmed.toString(),
                "strength", Json.at(a, "strength"), "maxLineErr", Json.at(a, "maxLineErr"), "updateDate", java.time.LocalDate.now().toString(), "periodType", Json.at(a, "periodType"),
                "maxGain", Math.max(0, (last - start) * dir / start * 100), "maxLoss", Math.max(0, (start - last) * dir / start * 100),
                "health", Math.max(0, Math.min(100, 50 + (last - start) * dir / Math.abs(target - start) * 50)), "maxPossibleGain", Math.abs(target - start) / start * 100,
                "startPrice", start, "endPrice", last, "infoTitle", s.get("description") + " - " + type,
                "infoMessage", s.get("symbolCode") + ": " + type + ", hedef " + target, "decimalCount", s.get("fraction"));
    }

    /** The formation's chart (a placeholder PNG) for a valid "jwt <token>" in t. */
    private void graph(HttpExchange ex) throws IOException {
        Map<String, String> q = StandInServer.query(ex.getRequestURI().getRawQuery());
        server.calls.add("/cms/formation/graph");
        if (server.tokens.subject(q.get("t")) == null) { StandInServer.send(ex, HttpURLConnection.HTTP_UNAUTHORIZED, "text/plain", "unauthorized"); return; }
        StandInServer.send(ex, HttpURLConnection.HTTP_OK, "image/png", StandInServer.png("formation-" + q.get("id"), 600, 300));
    }
}
