// Stand-in server (stubs/server): stands in for the CMS notification host (K002 notification), a JSON-RPC 2.0
// endpoint: {"method": ..., "params": {"requestData": {...}}} answered with {"id", "result"}. Devices, read marks,
// permissions and subscriptions are kept in memory; the messages and categories come from data/notifications.json.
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
        Map<String, Object> req = Json.obj(Json.at(call, "params", "requestData"));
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
                return Json.of("errFlag", true, "isException", false, "errCode", "404", "errMsg", "no such method: " + method);
        }
    }
}
