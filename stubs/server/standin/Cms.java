// Stand-in server (stubs/server): stands in for the CMS hosts (K002 notification and cms), JSON-RPC 2.0
// endpoint: {"method": ..., "params": {"requestData": {...}}} answered with {"id", "result"}. Devices, read marks,
// permissions and subscriptions are kept in memory; messages from data/notifications.json, contents from
// data/contents.json.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
    /** Device to the ids of the messages it has read. */
    final Map<String, Set<String>> read = new ConcurrentHashMap<>();
    /** Device to category key to status (permissions and subscriptions). */
    final Map<String, Map<String, Object>> permissions = new ConcurrentHashMap<>(), subscriptions = new ConcurrentHashMap<>();

    Cms(StandInServer server) { this.server = server; }

    void handle(HttpExchange ex) throws IOException {
        Map<String, Object> call = Json.obj(Json.parse(StandInServer.body(ex)));
        Map<String, Object> req = Json.obj(Json.at(call, "params", "requestData") != null ? Json.at(call, "params", "requestData") : Json.at(call, "params"));
        server.calls.add(ex.getRequestURI().getPath() + " " + call.get("method"));
        Object result;
        try {
            result = answer((String) call.get("method"), req == null ? Json.of() : req);
        } catch (RuntimeException e) {
            result = Json.of("errFlag", true, "isException", true, "errCode", "500", "errMsg", e.toString());
        }
        StandInServer.sendJson(ex, Json.of("jsonrpc", "2.0", "id", call.getOrDefault("id", 0), "result", result));
    }

    private static String device(Map<String, Object> r) { return r.getOrDefault("DeviceID", "") + "|" + r.getOrDefault("PushId", ""); }

    private Object answer(String method, Map<String, Object> r) throws IOException {
        String dev = device(r);
        Object data = server.json("notifications.json");
        Set<String> seen = read.computeIfAbsent(dev, k -> ConcurrentHashMap.newKeySet());
        switch (method) {
            case "setDevice": {
                Map<String, Object> d = devices.computeIfAbsent(dev, k -> Json.of("recordId", UUID.randomUUID().toString()));
                d.putAll(r);
                return Json.of("errFlag", false, "isException", false, "recordId", d.get("recordId"));
            }
            case "getUnreadCount": {
                int n = 0;
                for (Object m : Json.arr(Json.at(data, "messages"))) if (!seen.contains(Json.at(m, "id"))) n++;
                return Json.of("errFlag", false, "isException", false, "number", n);
            }
            case "getNotifications": {
                List<Object> items = new ArrayList<>();
                Object cat = r.get("MessageCategoryKey");
                for (Object m : Json.arr(Json.at(data, "messages"))) {
                    if (cat != null && !"".equals(cat) && !cat.equals(Json.at(m, "category"))) continue;
                    items.add(Json.of("rowId", Json.at(m, "id"), "title", Json.at(m, "title"), "text", Json.at(m, "content"),
                            "message", Json.at(m, "content"), "dateInsert", Json.at(m, "date"), "unread", !seen.contains(Json.at(m, "id")),
                            "jsonData", "{}"));
                }
                return Json.of("errFlag", false, "isException", false, "items", items);
            }
            case "setNotification": {
                if (r.get("MessageId") != null) seen.add((String) r.get("MessageId"));
                if (r.get("MessageIds") != null) for (Object id : Json.arr(r.get("MessageIds"))) seen.add((String) id);
                return Json.of("errFlag", false, "isException", false, "recordId", r.get("MessageId"));
            }
            case "getCategories": case "getNotificationTypes": {
                List<Object> items = new ArrayList<>();
                Map<String, Object> perm = permissions.getOrDefault(dev, Map.of());
                for (Object c : Json.arr(Json.at(data, "categories"))) {
                    String key = (String) Json.at(c, "key");
                    int unread = 0;
                    for (Object m : Json.arr(Json.at(data, "messages"))) if (key.equals(Json.at(m, "category")) && !seen.contains(Json.at(m, "id"))) unread++;
                    items.add(Json.of("key", key, "value", Json.at(c, "title"), "status", perm.getOrDefault(key, 1L), "unread", unread));
                }
                return Json.of("errFlag", false, "isException", false, "items", items);
            }
            case "setNotificationPermission": case "setSubscription": {
                Map<String, Object> store = ("setSubscription".equals(method) ? subscriptions : permissions).computeIfAbsent(dev, k -> new ConcurrentHashMap<>());
                if (r.get("Items") != null) for (Object i : Json.arr(r.get("Items"))) store.put((String) Json.at(i, "key"), Json.at(i, "status"));
                if (r.get("Code") != null) store.put((String) r.get("Code"), r.getOrDefault("Status", 1L));
                List<Object> items = new ArrayList<>();
                store.forEach((k, v) -> items.add(Json.of("key", k, "status", v)));
                return Json.of("errFlag", false, "isException", false, "recordId", dev, "items", items);
            }
            case "getSubscriptionList": {
                List<Object> items = new ArrayList<>();
                subscriptions.getOrDefault(dev, Map.of()).forEach((k, v) -> items.add(Json.of("key", k, "status", v)));
                return Json.of("errFlag", false, "isException", false, "items", items);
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
        String label = (String) r.get("OperatingSystem");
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
                return ok(items);
            case "getModelPortfolioItems": return ok(Json.at(data, "modelPortfolio"));
            case "getInvestmentOfferList": return Json.of("errFlag", false, "isException", false, "headers", List.of(), "items", List.of());
            default:
                return Json.of("errFlag", true, "isException", false, "errCode", "404", "errMsg", "no such method: " + method);
        }
    }
}
