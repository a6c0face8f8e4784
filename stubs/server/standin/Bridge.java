// Stand-in server (stubs/server): stands in for the brokerage bridge. The app posts forms (MsgType names the
// operation, optionally AES-encrypted into one MBRG field) to /bridge/pool (the config's bridge), /bridge/company
// (K011 bridgeServer) and /bridge/demo (K002 demoBridge); answers are JSON with a Result block whose Code the
// app's ResponseHelper reads (2007 session ended, 10120 account expired). Users come from data/users.json; sessions,
// settings, orders and positions are kept in memory.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Bridge {
    static final int SESSION_ENDED = 2007, ACCOUNT_EXPIRED = 10120, WRONG_CREDENTIALS = 1001, WRONG_OTP = 1002, UNKNOWN_MSG = 1999;

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    /** Session key to session. */
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** User id to its stored settings: "<MsgType group>|<Code>" to Key to Value. */
    final Map<String, Map<String, Map<String, String>>> settings = new ConcurrentHashMap<>();
    /** User id to the password it changed to (CP), over the data file's. */
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** User id to the agreements (UnitNumber) it confirmed (C21). */
    final Map<String, java.util.Set<String>> confirmed = new ConcurrentHashMap<>();
    /** User id to the one-time code last sent to it. */
    final Map<String, String> otps = new ConcurrentHashMap<>();

    static final class Session {
        final String key, userId, kind;
        final Map<String, Object> user;  // null for the anonymous pool user
        boolean verified;

        Session(String key, String userId, String kind, Map<String, Object> user, boolean verified) {
            this.key = key; this.userId = userId; this.kind = kind; this.user = user; this.verified = verified;
        }
    }

    final Trading trading;

    Bridge(StandInServer server) { this.server = server; this.trading = new Trading(server); }

    void handle(HttpExchange ex) throws IOException {
        String kind = ex.getRequestURI().getPath().substring("/bridge/".length());
        Map<String, String> f = StandInServer.query(StandInServer.body(ex));
        try {
            if (f.containsKey("MBRG")) f = StandInServer.query(decrypt(f.get("MBRG"), kind));
            server.calls.add("/bridge/" + kind + " " + f.get("MsgType"));
            StandInServer.sendJson(ex, answer(kind, f));
        } catch (GeneralSecurityException | RuntimeException e) {
            StandInServer.sendJson(ex, result(false, 1900, "İstek okunamadı: " + e.getMessage(), "", f.get("MsgType")));
        }
    }

    /** The keys the app encrypts with: K001 bmk/bsk for the config's bridge, the company's for the others. */
    private String decrypt(String mbrg, String kind) throws IOException, GeneralSecurityException {
        Object detail = server.json("detail.json");
        Object keys = "pool".equals(kind) ? Json.at(detail, "k001") : Json.arr(Json.at(detail, "k011")).get(0);
        String master = (String) Json.at(keys, "bmk"), salt = (String) Json.at(keys, "bsk");
        SecretKey key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                .generateSecret(new PBEKeySpec(master.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 384));
        byte[] k = key.getEncoded();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, 0, 32, "AES"), new IvParameterSpec(k, 32, 16));
        return new String(c.doFinal(Base64.getDecoder().decode(mbrg)), StandardCharsets.UTF_8);
    }

    private Map<String, Object> answer(String kind, Map<String, String> f) throws IOException {
        String msg = f.getOrDefault("MsgType", "");
        switch (msg) {
            case "echo": return result(true, 0, "", "", msg);
            case "t8": { Map<String, Object> r = result(true, 0, "", "", msg); Object l = server.json("lists.json");
                r.put("Item", Json.at(l, "countries")); r.put("AreaCodeList", Json.at(l, "areaCodes")); return r; }
            case "t9": { Map<String, Object> r = result(true, 0, "", "", msg);
                Object cities = Json.at(server.json("lists.json"), "cities", f.getOrDefault("Filter", ""));
                r.put("Item", cities == null ? List.of() : cities); r.put("AreaCodeList", List.of()); return r; }
            case "L0": return login(kind, f, true);
            case "A": return login(kind, f, false);
            default: break;
        }
        Session s = session(kind, f);
        if (s == null) return result(false, SESSION_ENDED, "Oturumunuz sona erdi.", "", msg);
        switch (msg) {
            case "L3": case "C3": case "C17": return readSettings(s, msg, f);
            case "L4": case "C4": case "C16": return writeSettings(s, msg, f);
            case "5": sessions.remove(s.key); server.tokens.revoke(s.userId); return result(true, 0, "", "", msg);
            case "C10": return tokenList(s, msg);
            case "U": { Map<String, Object> r = result(true, 0, "", s.key, msg);
                r.put("Date", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
                r.put("Time", java.time.LocalTime.now().withNano(0).toString()); return r; }
            case "Id": { Map<String, Object> r = result(true, 0, "", s.key, msg); r.put("Item", Json.at(server.json("lists.json"), "representative")); return r; }
            case "CP": {
                if (s.user == null) return result(false, WRONG_CREDENTIALS, "Giriş yapılmadı.", s.key, msg);
                String pw = f.getOrDefault("NewPassword", "");
                if (pw.length() < 4) return result(false, 1, "Yeni şifre en az 4 karakter olmalı.", s.key, msg);
                passwords.put(s.userId, pw);
                return result(true, 0, "Şifreniz değiştirildi.", s.key, msg); }
            case "C20": { Map<String, Object> r = result(true, 0, "", s.key, msg); List<Object> open = new ArrayList<>();
                for (Object a : Json.arr(Json.at(server.json("lists.json"), "agreements")))
                    if (!confirmed.getOrDefault(s.userId, java.util.Set.of()).contains(Json.at(a, "Key"))) open.add(a);
                r.put("Item", open); return r; }
            case "C21": confirmed.computeIfAbsent(s.userId, k -> ConcurrentHashMap.newKeySet()).add(f.getOrDefault("UnitNumber", ""));
                return result(true, 0, "", s.key, msg);
            case "C8": return result(true, 0, "", s.key, msg);
            case "AN": case "AF": case "D": case "F": case "G": return trade(s, msg, f);
            default: return result(false, UNKNOWN_MSG, "Bu işlem yerel sunucuda yok: " + msg, s.key, msg);
        }
    }

    /** C10: the session's exchange accounts with their tokens (the session key). */
    private Map<String, Object> tokenList(Session s, String msg) {
        List<Object> items = new ArrayList<>();
        if (s.user != null) for (Object a : Json.arr(s.user.get("accounts")))
            items.add(Json.of("AccountID", Json.at(a, "accountId"), "ExchangeID", Json.at(a, "exchangeId"), "Token", s.key));
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        r.put("Item", items);
        return r;
    }

    /** AN, AF, D, F, G on the customer's exchange account (AccountID), which must be one of the session's. */
    private Map<String, Object> trade(Session s, String msg, Map<String, String> f) throws IOException {
        String accountId = f.get("AccountID");
        Map<String, Object> account = s.user == null || accountId == null ? null : trading.account(s.user, accountId);
        if (account == null) return result(false, 3042, "Hesap bulunamadı: " + accountId, s.key, msg);
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        String error = null;
        switch (msg) {
            case "AN": r.putAll(trading.positions(account, accountId)); break;
            case "AF": r.put("Item", trading.list(account, accountId, f)); r.put("Header", List.of()); break;
            case "D": error = trading.newOrder(account, accountId, f, r); break;
            case "F": error = trading.cancel(accountId, f, r); break;
            default: error = trading.modify(account, accountId, f, r); break;
        }
        return error == null ? r : result(false, 1, error, s.key, msg);
    }

    /** The caller's session: by SessionKey when sent (unknown key: null), else the pool session of its HardwareID. */
    private Session session(String kind, Map<String, String> f) {
        String key = f.get("SessionKey");
        if (key != null && key.length() > 1) return sessions.get(key);
        String anon = "anon:" + f.getOrDefault("HardwareID", "");
        for (Session s : sessions.values()) if (s.userId.equals(anon) || (s.user != null && s.userId.equals(f.get("CustomerNo")))) return s;
        return null;
    }

    /**
     * L0 (login by token) and A (login). No credentials (CustomerNo empty or "0"): the anonymous
     * user of this device. Otherwise the customer (or, on /bridge/demo, the demo user) and password are checked;
     * an Action starting with "S" sends a one-time code and "VOTP" checks it.
     */
    private Map<String, Object> login(String kind, Map<String, String> f, boolean byToken) throws IOException {
        String msg = f.get("MsgType");
        String no = f.getOrDefault("CustomerNo", ""), name = f.getOrDefault("Username", ""), pw = f.getOrDefault("Password", "");
        // The app sends its pool (anonymous) login to the company's bridge too, so every bridge takes it.
        if ((no.isEmpty() || "0".equals(no)) && name.isEmpty())
            return loginData(open("anon:" + f.getOrDefault("HardwareID", ""), kind, null, true), msg);
        Map<String, Object> user = findUser(kind, "demo".equals(kind) ? (name.isEmpty() ? no : name) : (no.isEmpty() ? name : no));
        String action = f.getOrDefault("Action", "");
        if ("VOTP".equals(action)) {
            String id = user == null ? "" : userId(user);
            if (user == null || !f.getOrDefault("Otp", "").equals(otps.get(id))) return result(false, WRONG_OTP, "Doğrulama kodu hatalı.", "", msg);
            otps.remove(id);
            return loginData(open(id, kind, user, true), msg);
        }
        if (user == null || !pw.equals(passwords.getOrDefault(userId(user), (String) user.get("password"))))
            return result(false, WRONG_CREDENTIALS, "Müşteri numarası veya şifre hatalı.", "", msg);
        Object expires = user.get("expires");
        if (expires != null && LocalDate.parse((String) expires).isBefore(LocalDate.now()))
            return result(false, ACCOUNT_EXPIRED, "Demo hesabınızın süresi doldu.", "", msg);
        if (!byToken && action.startsWith("S")) {
            String code = String.format("%06d", random.nextInt(1_000_000));
            otps.put(userId(user), code);
            System.out.println("stand-in bridge: one-time code for " + userId(user) + " is " + code);
            Session pending = open(userId(user), kind, user, false);
            return result(true, 0, "Doğrulama kodu gönderildi.", pending.key, msg);
        }
        return loginData(open(userId(user), kind, user, true), msg);
    }

    private Map<String, Object> findUser(String kind, String id) throws IOException {
        for (Object u : Json.arr(Json.at(server.json("users.json"), "demo".equals(kind) ? "demo" : "customers"))) {
            Map<String, Object> m = Json.obj(u);
            if (id.equals(m.get("customerNo")) || id.equals(m.get("username"))) return m;
        }
        return null;
    }

    static String userId(Map<String, Object> user) {
        return (String) (user.containsKey("customerNo") ? user.get("customerNo") : user.get("username"));
    }

    private Session open(String userId, String kind, Map<String, Object> user, boolean verified) {
        sessions.values().removeIf(s -> s.userId.equals(userId) && s.kind.equals(kind));
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), userId, kind, user, verified);
        sessions.put(s.key, s);
        return s;
    }

    /** The login answer: market-data token, accounts with their exchange accounts, no OPEN licence. */
    private Map<String, Object> loginData(Session s, String msg) {
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        List<Object> items = new ArrayList<>(), ids = new ArrayList<>();
        String matriksId = "0", name = "";
        if (s.user != null) {
            matriksId = (String) s.user.get("matriksId");
            name = (String) s.user.get("name");
            Map<String, Object> exchangeAccounts = new LinkedHashMap<>();
            for (Object a : Json.arr(s.user.get("accounts"))) exchangeAccounts.put((String) Json.at(a, "exchangeId"), Json.at(a, "accountId"));
            items.add(Json.of("AccountID", s.userId, "ExchangeAccountID", exchangeAccounts, "TransactionTypeRights", new ArrayList<>()));
            ids.add(s.userId);
        }
        r.put("AccountItems", items);
        r.put("AccountList", ids);
        r.put("AccountListEx", new ArrayList<>());
        r.put("CustomerID", s.user == null ? "0" : s.userId);
        r.put("CustomerName", name);
        r.put("DefaultAccount", s.user == null ? "" : s.userId);
        r.put("LicenceList", new ArrayList<>());
        r.put("MarketDataToken", server.tokens.issue(s.user == null ? s.userId : matriksId));
        r.put("MatriksID", matriksId);
        r.put("UserRights", new ArrayList<>());
        return r;
    }

    private static String group(String msg) { return msg.equals("L3") || msg.equals("L4") ? "user" : msg.equals("C17") || msg.equals("C16") ? "push" : "client"; }

    /** L3 / C3 / C17: the items stored under the request's Code (C17: the push option). */
    private Map<String, Object> readSettings(Session s, String msg, Map<String, String> f) {
        Map<String, String> stored = settings.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>())
                .getOrDefault(group(msg) + "|" + f.getOrDefault("Code", ""), new LinkedHashMap<>());
        List<Object> items = new ArrayList<>();
        stored.forEach((k, v) -> items.add(Json.of("Code", f.getOrDefault("Code", ""), "Key", k, "Value", v)));
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        r.put("Item", items);
        return r;
    }

    /** L4 / C4 / C16: stores Key = Value under Code, or deletes the key with Action D. */
    private Map<String, Object> writeSettings(Session s, String msg, Map<String, String> f) {
        if (!f.containsKey("Key")) return result(false, 1900, "Key eksik.", s.key, msg);
        Map<String, String> stored = settings.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(group(msg) + "|" + f.getOrDefault("Code", ""), k -> new ConcurrentHashMap<>());
        if ("D".equals(f.get("Action"))) stored.remove(f.get("Key"));
        else stored.put(f.get("Key"), f.getOrDefault("Value", ""));
        return result(true, 0, "", s.key, msg);
    }

    static Map<String, Object> result(boolean state, int code, String description, String sessionKey, String msgType) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Result", Json.of("State", state, "Code", code, "Description", description, "SessionKey", sessionKey, "MsgType", msgType));
        return r;
    }
}
