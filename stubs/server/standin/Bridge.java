// Stand-in server (stubs/server): stands in for the brokerage bridge. The app posts forms (MsgType names the
// operation, optionally AES-encrypted into one MBRG field) to /bridge/pool (the config's bridge), /bridge/company
// (K011 bridgeServer) and /bridge/demo (K002 demoBridge); answers are JSON with a Result block whose Code the
// app's ResponseHelper reads (2007 session ended, 10120 account expired). Users come from data/users.json; sessions,
// settings, orders and positions (Trading), money moves (Money), one-time codes, new demo users and the
// notification centre's read marks are kept in memory.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.HttpURLConnection;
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
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Bridge {
    static final int SESSION_ENDED = 2007, ACCOUNT_EXPIRED = 10120, WRONG_CREDENTIALS = 1001, WRONG_OTP = 1002, PASSWORD_EXPIRED = 3002, UNKNOWN_MSG = 1999;

    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    /** Session key to session. */
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** User id to its stored settings: "<MsgType group>|<Code>" to Key to Value. */
    final Map<String, Map<String, Map<String, String>>> settings = new ConcurrentHashMap<>();
    /** User id to the password it changed to (CP), over the data file's. */
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** User code a customer changed to (CP with NewUsername) to its customer number. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** User id to the agreements (UnitNumber) it confirmed (C21). */
    final Map<String, java.util.Set<String>> confirmed = new ConcurrentHashMap<>();
    /** User id (or "reset:" customer, "phone:" number) to the one-time code last sent to it; "password:" number to a demo user's password sent by SMS. */
    final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Phone number to the demo registration (USERNEW) waiting for its code (D1). */
    final Map<String, Map<String, Object>> pendingDemos = new ConcurrentHashMap<>();
    /** Device (HardwareID) to the demo user registered on it. */
    final Map<String, Map<String, Object>> newDemos = new ConcurrentHashMap<>();
    /** Device (HardwareID) to the session key of its last login: answered to the requests sent without a key (x2), as the app keeps it. */
    final Map<String, String> deviceKeys = new ConcurrentHashMap<>();
    /** User id to notification RecordID to its status (1 deleted, 3 read). */
    final Map<String, Map<String, Integer>> messageStatus = new ConcurrentHashMap<>();
    /** One-time session id the web login page issued to its customer number. */
    final Map<String, String> webSessions = new ConcurrentHashMap<>();
    /** Identity number to the phone of the customer application (CRM) made with it. */
    final Map<String, String> applications = new ConcurrentHashMap<>();
    /** Device (HardwareID) to the non-secure token it was given (A with Action NST:1) to register with (AR). */
    final Map<String, String> nonSecureTokens = new ConcurrentHashMap<>();
    /** Customer to the private key of the device it registered (AR), which logs in once its code is confirmed (VOTP). */
    final Map<String, Device> devices = new ConcurrentHashMap<>();

    static final class Device {
        final String privateKey;
        boolean confirmed;

        Device(String privateKey) { this.privateKey = privateKey; }
    }

    static final class Session {
        final String key, userId, kind;
        final Map<String, Object> user;  // null for the anonymous pool user
        boolean verified;

        Session(String key, String userId, String kind, Map<String, Object> user, boolean verified) {
            this.key = key; this.userId = userId; this.kind = kind; this.user = user; this.verified = verified;
        }
    }

    final Trading trading;
    final Money money;

    Bridge(StandInServer server) { this.server = server; this.trading = new Trading(server); this.money = new Money(server, trading); }

    void handle(HttpExchange ex) throws IOException {
        String kind = ex.getRequestURI().getPath().substring("/bridge/".length());
        if ("weblogin".equals(kind)) { webLogin(ex); return; }
        Map<String, String> f = StandInServer.query(StandInServer.body(ex));
        try {
            if (f.containsKey("MBRG")) f = StandInServer.query(decrypt(f.get("MBRG"), kind));
            server.calls.add("/bridge/" + kind + " " + f.get("MsgType"));
            Map<String, Object> answer = answer(kind, f);
            if (("A".equals(f.get("MsgType")) || "L0".equals(f.get("MsgType"))) && Boolean.TRUE.equals(Json.at(answer, "Result", "State")))
                deviceKeys.put(f.getOrDefault("HardwareID", ""), (String) Json.at(answer, "Result", "SessionKey"));
            StandInServer.sendJson(ex, answer);
        } catch (GeneralSecurityException | RuntimeException e) {
            StandInServer.sendJson(ex, result(false, 1900, "İstek okunamadı: " + e.getMessage(), "", f.get("MsgType")));
        }
    }

    /**
     * The web-login company's login page (K011 loginServer): a form; posted with a customer's number and password, a
     * page whose script logs the login for the app to read (user-no, customer-id and a one-time ebranch-session-id).
     */
    private void webLogin(HttpExchange ex) throws IOException {
        Map<String, String> f = StandInServer.query(StandInServer.body(ex));
        Map<String, Object> user = f.isEmpty() ? null : findUser("company", f.getOrDefault("customer", ""));
        String page;
        if (user != null && f.getOrDefault("password", "").equals(passwords.getOrDefault(userId(user), (String) user.get("password")))) {
            String sid = UUID.randomUUID().toString().replace("-", "");
            webSessions.put(sid, userId(user));
            page = "<script>console.log('<login><user-no>" + userId(user) + "</user-no><customer-id>" + userId(user)
                    + "</customer-id><ebranch-session-id>" + sid + "</ebranch-session-id></login>');</script>";
        } else {
            page = (f.isEmpty() ? "" : "<p>Müşteri numarası veya şifre hatalı.</p>")
                    + "<form method=\"post\"><input name=\"customer\"><input name=\"password\" type=\"password\"><button>Giriş</button></form>";
        }
        StandInServer.send(ex, HttpURLConnection.HTTP_OK, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + page + "</body></html>");
    }

    /** The keys the app encrypts with: K001 bmk/bsk for the config's bridge, the company's for the others. */
    private String decrypt(String mbrg, String kind) throws IOException, GeneralSecurityException {
        Object detail = server.json("detail.json");
        Object keys = "pool".equals(kind) ? Json.at(detail, "k001") : Json.arr(Json.at(detail, "k011")).get(0);
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(mbrg), (String) Json.at(keys, "bmk"), (String) Json.at(keys, "bsk"), "PBKDF2WithHmacSHA512"), StandardCharsets.UTF_8);
    }

    /** AES-CBC with key and IV from PBKDF2 (the given HMAC, 1000 rounds, 48 bytes) of the password and salt: how the app encrypts. */
    private static byte[] crypt(int mode, byte[] in, String password, String salt, String kdf) throws GeneralSecurityException {
        byte[] k = SecretKeyFactory.getInstance(kdf).generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 384)).getEncoded();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, 0, 32, "AES"), new IvParameterSpec(k, 32, 16));
        return c.doFinal(in);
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
            case "D0": return resetPassword(f);
            case "USERNEW": return newDemo(f);
            case "D1": case "D3": case "D4": return phoneCode(msg, f);
            case "A7": case "C5": return deviceSettings(msg, f);
            case "C1": return configuration(kind, msg);
            case "x1": return entityGroups(f);
            case "CRM": return customerApply(f);
            case "AR": return preRegister(kind, f);
            case "x2": { Map<String, Object> r = result(true, 0, "", deviceKeys.getOrDefault(f.getOrDefault("HardwareID", ""), ""), msg); List<Object> codes = new ArrayList<>();
                for (Object c : trading.contracts(f.get("ExchangeID"), null)) codes.add(Json.at(c, "SymbolCode"));
                r.put("Item", codes); return r; }
            default: break;
        }
        Session expired = "CP".equals(msg) ? expiredLogin(kind, f) : null;  // a login answered 3002 changes its password with its credentials
        if (expired != null) return changePassword(expired, f, f.getOrDefault("SessionKey", ""));
        Session s = session(kind, f);
        if (s == null) return result(false, SESSION_ENDED, "Oturumunuz sona erdi.", "", msg);
        switch (msg) {
            case "L3": case "C3": return readSettings(s, msg, f);
            case "C17": return pushOption(s, msg);
            case "L4": case "C4": case "C16": return writeSettings(s, msg, f);
            case "5": sessions.remove(s.key); server.tokens.revoke(s.userId); return result(true, 0, "", "", msg);
            case "C10": return tokenList(s, msg);
            case "U": { Map<String, Object> r = result(true, 0, "", s.key, msg);
                r.put("Date", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
                r.put("Time", java.time.LocalTime.now().withNano(0).toString()); return r; }
            case "Id": return representative(s, msg);
            case "Icg": return accountSettings(s, msg, f);
            case "Ics": { Map<String, Object> r = accountSettings(s, msg, f); r.putAll(Json.obj(r.get("Result"))); return r; }  // read at the top level
            case "x0": { Map<String, Object> r = result(true, 0, "", s.key, msg); List<Object> items = new ArrayList<>();
                for (Object m : Json.arr(Json.at(server.json("market.json"), "9".equals(f.get("ExchangeID")) ? "viopMarkets" : "markets")))
                    items.add(Json.of("Code", Json.at(m, "marketCode"), "Key", Json.at(m, "marketCode"), "Value", Json.at(m, "marketCode"), "ShortText", Json.at(m, "marketCode"), "LongText", Json.at(m, "description")));
                r.put("Item", items); return r; }
            case "CP": return s.user == null ? result(false, WRONG_CREDENTIALS, "Giriş yapılmadı.", s.key, msg) : changePassword(s, f, s.key);
            case "C20": { Map<String, Object> r = result(true, 0, "", s.key, msg); List<Object> open = new ArrayList<>();
                for (Object a : Json.arr(Json.at(server.json("lists.json"), "agreements")))
                    if (!confirmed.getOrDefault(s.userId, java.util.Set.of()).contains(Json.at(a, "Key"))) open.add(a);
                r.put("Item", open); return r; }
            case "C21": confirmed.computeIfAbsent(s.userId, k -> ConcurrentHashMap.newKeySet()).add(f.getOrDefault("UnitNumber", ""));
                return result(true, 0, "", s.key, msg);
            case "C8": return result(true, 0, "", s.key, msg);
            case "AN": case "AF": case "AFp": case "D": case "F": case "G": case "R": case "BB": case "C9": case "C14": case "C15": case "Q":
                return trade(s, msg, f);
            case "R4": {
                String start = f.getOrDefault("StartDate", ""), end = f.getOrDefault("EndDate", "");
                boolean ok = s.user != null && start.length() == 8 && end.length() == 8 && start.compareTo(end) <= 0;
                String text = s.user == null ? "Giriş yapılmadı." : ok ? "Ekstreniz e-posta adresinize gönderildi." : "Tarih aralığı geçersiz.";
                Map<String, Object> r = result(ok, ok ? 0 : 1, text, s.key, msg);
                r.put("State", ok); r.put("SessionKey", s.key); r.put("Description", text); return r; }
            case "x": { Map<String, Object> r = result(true, 0, "", s.key, msg); r.put("Item", trading.contracts(f.get("ExchangeID"), f.get("Symbol"))); return r; }
            case "C6": return s.user == null ? result(false, SESSION_ENDED, "Oturumunuz sona erdi.", "", msg) : loginData(s, msg);
            case "U0": {
                if (s.user == null) return result(false, 1, "Giriş yapılmadı.", s.key, msg);
                settings.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>()).computeIfAbsent("consent|", k -> new ConcurrentHashMap<>())
                        .put(f.getOrDefault("Notification", ""), LocalDate.now().toString());
                return result(true, 0, "", s.key, msg); }
            case "PM2": return messages(s, msg, f);
            case "PM4": return markMessages(s, msg, f);
            case "t1": case "t2": case "t3": case "t4": case "t5": case "t6": case "t7": case "t10": case "t11": case "t12": case "t13": case "Afx": {
                if (s.user == null) return result(false, 1, "Giriş yapılmadı.", s.key, msg);
                Map<String, Object> r = money.answer(s.user, s.userId, msg, f);
                Object error = r.remove("error"), text = r.remove("description");
                if (error != null) return result(false, 1, (String) error, s.key, msg);
                Map<String, Object> out = result(true, 0, text == null ? "" : (String) text, s.key, msg);
                out.putAll(r); return out; }
            default: return result(false, UNKNOWN_MSG, "Bu işlem yerel sunucuda yok: " + msg, s.key, msg);
        }
    }

    /** A7 (save, or delete with Action D) and C5 (read, by Code and Key when sent) the settings of this device (HardwareID): no credentials go with them. */
    private Map<String, Object> deviceSettings(String msg, Map<String, String> f) {
        Map<String, Map<String, String>> device = settings.computeIfAbsent("device:" + f.getOrDefault("HardwareID", ""), k -> new ConcurrentHashMap<>());
        String code = f.getOrDefault("Code", ""), key = f.get("Key");
        if ("A7".equals(msg)) {
            if (key == null || key.isEmpty()) return result(false, 1900, "Key eksik.", "", msg);
            Map<String, String> stored = device.computeIfAbsent("default|" + code, k -> new ConcurrentHashMap<>());
            if ("D".equals(f.get("Action")) && stored.remove(key) == null) return result(false, 1, "Ayar bulunamadı: " + key, "", msg);
            if (!"D".equals(f.get("Action"))) stored.put(key, f.getOrDefault("Value", ""));
            return result(true, 0, "", "", msg);
        }
        List<Object> items = new ArrayList<>();
        new java.util.TreeMap<>(device).forEach((group, stored) -> {
            String c = group.substring("default|".length());
            if (group.startsWith("default|") && (code.isEmpty() || code.equals(c)))
                new java.util.TreeMap<>(stored).forEach((k, v) -> { if (key == null || key.equals(k)) items.add(Json.of("Code", c, "Key", k, "Value", v)); });
        });
        Map<String, Object> r = result(true, 0, "", "", msg);
        r.put("Item", items);
        return r;
    }

    /** C1: the order, time-in-force and transaction types of the company whose bridge this is (detail config K011). */
    private Map<String, Object> configuration(String kind, String msg) throws IOException {
        List<Object> companies = Json.arr(Json.at(server.json("detail.json"), "k011"));
        Object company = null;  // the first company on this bridge (several may share it)
        for (Object c : companies) if (company == null && String.valueOf(Json.at(c, "bridgeServer")).endsWith("/bridge/" + kind)) company = c;
        if (company == null) company = companies.get(0);
        Map<String, Object> r = result(true, 0, "", "", msg);
        r.put("DisplayText", Json.at(company, "name"));
        r.put("ExchangeList", Json.at(company, "ExchangeList"));
        return r;
    }

    /** x1: the exchange's symbols grouped by underlying (VİOP contracts) and by sector, each group with its own GroupCode. */
    private Map<String, Object> entityGroups(Map<String, String> f) throws IOException {
        Object market = server.json("market.json");
        Map<String, Integer> underlyings = new LinkedHashMap<>(), sectors = new LinkedHashMap<>();
        Map<String, Object> sectorNames = new LinkedHashMap<>();
        for (Object sec : Json.arr(Json.at(market, "sectors"))) sectorNames.put((String) Json.at(sec, "sectorCode"), Json.at(sec, "description"));
        List<Object> items = new ArrayList<>();
        for (Object o : Json.arr(Json.at(market, "symbols"))) {
            if ("I".equals(Json.at(o, "symbolType")) || Trading.num(f.getOrDefault("ExchangeID", "4")) != Trading.num(Json.at(o, "exchangeId"))) continue;
            String underlying = (String) Json.at(o, "underlying"), sector = (String) Json.at(o, "sectorCode");
            if (underlying != null) items.add(Json.of("GroupCode", underlyings.computeIfAbsent(underlying, k -> underlyings.size() + 1), "Symbol", Json.at(o, "symbolCode"), "Description", Json.at(o, "description")));
            if (sector != null) items.add(Json.of("GroupCode", sectors.computeIfAbsent(sector, k -> 1000 + sectors.size() + 1), "Symbol", Json.at(o, "symbolCode"), "Description", Json.at(o, "description")));
        }
        List<Object> u = new ArrayList<>(), sec = new ArrayList<>();
        underlyings.forEach((k, v) -> u.add(Json.of("GroupCode", v, "GroupDescription", k)));
        sectors.forEach((k, v) -> sec.add(Json.of("GroupCode", v, "GroupDescription", sectorNames.getOrDefault(k, k))));
        Map<String, Object> r = result(true, 0, "", "", "x1");
        r.put("Underlying", u); r.put("Sector", sec); r.put("Item", items);
        return r;
    }

    /** CRM: an application to become a customer, signed as the company's CUSTOMER_APPLY button signs it; one per identity number. */
    private Map<String, Object> customerApply(Map<String, String> f) throws IOException {
        String tckn = f.getOrDefault("Filter", "").replaceFirst("^TCKN:", ""), phone = f.getOrDefault("PhoneNumber", "");
        String expected = null;
        for (Object c : Json.arr(Json.at(server.json("detail.json"), "k011"))) {
            Object buttons = Json.at(c, "loginAdditionalButtons");
            if (buttons != null) for (Object b : Json.arr(buttons))
                if ("CUSTOMER_APPLY".equals(Json.at(b, "action")) && f.getOrDefault("Username", "").equals(Json.at(b, "u")))
                    expected = Content.sha256(Json.at(b, "type") + "TCKN:" + tckn + "\nTEL:" + phone + Json.at(b, "p"));
        }
        if (expected == null || !expected.equals(f.get("Password"))) return result(false, WRONG_CREDENTIALS, "Başvuru imzası geçersiz.", "", "CRM");
        if (!tckn.matches("[1-9]\\d{10}") || !phone.matches("5\\d{9}")) return result(false, 1, "Kimlik veya telefon numarası geçersiz.", "", "CRM");
        if (applications.putIfAbsent(tckn, phone) != null) return result(false, 1, "Bu kimlik numarasıyla başvurunuz zaten alındı.", "", "CRM");
        System.out.println("stand-in bridge: customer application " + tckn + " / " + phone);
        return result(true, 0, "Başvurunuz alındı; " + phone + " numaralı telefondan size ulaşılacak.", "", "CRM");
    }

    /** Id: the logged-in customer's representative (users.json representative, lists.json representatives): 000 name, 001 mail, 002 phone. */
    private Map<String, Object> representative(Session s, String msg) throws IOException {
        Object rep = null;
        if (s.user != null) for (Object r : Json.arr(Json.at(server.json("lists.json"), "representatives")))
            if (Json.at(r, "id").equals(s.user.get("representative"))) rep = r;
        if (rep == null) return result(false, 1, s.user == null ? "Giriş yapılmadı." : "Müşteri temsilciniz tanımlı değil.", s.key, msg);
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        r.put("Item", List.of(Json.of("Code", "000", "Value", Json.at(rep, "name")), Json.of("Code", "001", "Value", Json.at(rep, "mail")),
                Json.of("Code", "002", "Value", Json.at(rep, "phone"))));
        return r;
    }

    /** Ics saves the customer's account settings packed in Notification ("UIN:1;URT:2"); Icg reads them back as Parameters. */
    private Map<String, Object> accountSettings(Session s, String msg, Map<String, String> f) {
        if (s.user == null) return result(false, 1, "Giriş yapılmadı.", s.key, msg);
        Map<String, String> stored = settings.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>()).computeIfAbsent("account|", k -> new ConcurrentHashMap<>());
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        if ("Icg".equals(msg)) {
            List<Object> items = new ArrayList<>();
            new java.util.TreeMap<>(stored).forEach((k, v) -> items.add(Json.of("Code", k, "Key", k, "Value", v)));
            r.put("Parameters", items);
            return r;
        }
        Map<String, String> sent = new LinkedHashMap<>();
        for (String part : f.getOrDefault("Notification", "").split(";")) {
            String[] kv = part.split(":", 2);
            if (part.isEmpty()) continue;
            if (kv.length < 2 || !kv[0].matches("[A-Z]{3}") || !kv[1].matches("\\d+")) return result(false, 1, "Ayar okunamadı: " + part, s.key, msg);
            sent.put(kv[0], kv[1]);
        }
        if (sent.isEmpty()) return result(false, 1, "Kaydedilecek ayar yok.", s.key, msg);
        stored.putAll(sent);
        return r;
    }

    /** C10: the customer's rights with fresh tokens, as the login's UserRights lists them: MTO (the special order page's Auth), RAS (the research pages' accessToken), MDT (the customer) and FOR (the foreign transactions page's Auth). */
    private Map<String, Object> tokenList(Session s, String msg) {
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        r.put("Item", rights(s));
        return r;
    }

    /** A customer's rights, each a token the pages it opens check: MTO the special order page's Auth, RAS the research pages' accessToken. */
    private List<Object> rights(Session s) {
        List<Object> items = new ArrayList<>();
        if (s.user != null) for (String code : List.of("MTO", "RAS", "MDT", "FOR"))
            items.add(Json.of("Key", code, "Code", code, "Value", code.equals("MDT") ? s.userId : server.tokens.issue((String) s.user.get("matriksId"))));
        return items;
    }

    /** AN, AF, AFp, D, F, G, R, BB, C9, C14, C15, Q on the customer's exchange account (AccountID), which must be one of the session's. */
    private Map<String, Object> trade(Session s, String msg, Map<String, String> f) throws IOException {
        String accountId = f.get("AccountID");
        if ("BB".equals(msg) && s.user != null && money.fxCollateral(s.user, accountId) != null) {
            Map<String, Object> r = result(true, 0, "", s.key, msg); r.put("Item", money.fxCollateral(s.user, accountId)); return r;
        }
        Map<String, Object> account = s.user == null || accountId == null ? null : trading.account(s.user, accountId);
        if (account == null) return result(false, 3042, "Hesap bulunamadı: " + accountId, s.key, msg);
        Map<String, Object> r = result(true, 0, "F".equals(msg) ? "Emir iptal edildi." : "", s.key, msg);  // the cancel's text is shown
        String error = null;
        switch (msg) {
            case "AN": r.putAll(trading.positions(account, accountId, f)); break;
            case "AF": r.put("Item", trading.list(account, accountId, f)); r.put("Header", List.of()); break;
            case "D": error = trading.newOrder(account, accountId, f, r); break;
            case "F": error = trading.cancel(accountId, f, r); break;
            case "AFp": r.put("Item", trading.fortyDays(account, accountId, f)); r.put("Header", List.of()); break;
            case "R": r.put("Item", trading.report(account, accountId, f)); break;
            case "BB": r.put("Item", trading.collateral(account, accountId, f)); break;
            case "C9": { List<Object> m = trading.initialMargin(f); if (m == null) error = "Sözleşme bulunamadı: " + f.get("Filter"); else r.put("Item", m); break; }
            case "C14": error = trading.park(accountId, f, r, false); break;
            case "C15": trading.park(accountId, f, r, true); break;
            case "Q": {
                Map<String, Object> sym = server.analyst.symbol(server.json("market.json"), f.get("Symbol"));
                if (sym == null) { error = "Sembol bulunamadı: " + f.get("Symbol"); break; }
                Object risk = trading.risk(sym);
                r.put("RiskMessage", risk == null ? "" : Json.at(risk, "text"));
                r.put("RiskMessageKey", risk == null ? "" : Trading.riskKey(risk, sym, f.get("Side")));
                r.put("RiskMessagesTypeList", risk == null ? List.of() : List.of(Json.at(risk, "key")));
                break; }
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
        String action = f.getOrDefault("Action", "");
        if ("NST:1".equals(action)) return nonSecureToken(f);
        if (action.startsWith("GAL:")) return accountList(f);
        if ("D".equals(action)) {
            Map<String, Object> demo = newDemos.get(f.getOrDefault("HardwareID", ""));
            if (demo == null) return result(false, 1, "Bu cihazda açılmış demo hesabı yok.", "", msg);
            if (LocalDate.parse((String) demo.get("expires")).isBefore(LocalDate.now())) return result(false, ACCOUNT_EXPIRED, "Demo hesabınızın süresi doldu.", "", msg);
            return loginData(open(userId(demo), kind, demo, true), msg);
        }
        Map<String, Object> user = findUser(kind, "demo".equals(kind) ? (name.isEmpty() ? no : name) : (no.isEmpty() ? name : no));
        if ("VOTP".equals(action)) {
            String id = user == null ? "" : userId(user);
            Device device = devices.get(id);
            boolean registering = device != null && !device.confirmed;  // a registering device's code comes sealed with its key
            String otp = registering ? unseal(f.getOrDefault("Otp", ""), device.privateKey) : f.getOrDefault("Otp", "");
            if (user == null || !otp.equals(otps.get(id))) return result(false, WRONG_OTP, "Doğrulama kodu hatalı.", "", msg);
            otps.remove(id);
            if (registering) {  // the device is confirmed (ExCode 3018); it logs in next
                device.confirmed = true;
                Map<String, Object> r = result(true, 0, "", deviceKeys.getOrDefault(f.getOrDefault("HardwareID", ""), ""), msg);
                r.put("ExCode", "3018");
                return r;
            }
            return loginData(open(id, kind, user, true), msg);
        }
        Device device = user == null ? null : devices.get(userId(user));
        if (device != null && device.confirmed && f.containsKey("Otp")) return deviceLogin(kind, f, user, device);
        boolean web = user != null && userId(user).equals(webSessions.remove(pw));  // the session id of the web login page
        if (user == null || (!web && !pw.equals(passwords.getOrDefault(userId(user), (String) user.get("password")))))
            return result(false, WRONG_CREDENTIALS, "Müşteri numarası veya şifre hatalı.", "", msg);
        if (Boolean.TRUE.equals(user.get("passwordExpired")) && !passwords.containsKey(userId(user)))  // until changed (CP) in the session opened for that
            return result(false, PASSWORD_EXPIRED, "Şifrenizin süresi doldu. Lütfen yeni bir şifre belirleyin.", open(userId(user), kind, user, false).key, msg);
        Object expires = user.get("expires");
        if (expires != null && LocalDate.parse((String) expires).isBefore(LocalDate.now()))
            return result(false, ACCOUNT_EXPIRED, "Demo hesabınızın süresi doldu.", "", msg);
        if (!byToken && action.startsWith("S") && Boolean.TRUE.equals(user.get("sms"))) {  // the code step for the customers with SMS on
            String code = String.format("%06d", random.nextInt(1_000_000));
            otps.put(userId(user), code);
            System.out.println("stand-in bridge: one-time code for " + userId(user) + " is " + code);
            Map<String, Object> r = loginData(open(userId(user), kind, user, false), msg);  // who logs in, its session waiting for the code
            r.put("ExCode", "3000");  // the login's ExCode: 3000 a code was sent, 0 logged in
            return r;
        }
        return loginData(open(userId(user), kind, user, true), msg);
    }

    /** The company whose customers log in from a registered device (K011 loginType 4): its key (mk) and salt (sk), its risk form (riskForm). */
    private Object deviceCompany() throws IOException {
        for (Object c : Json.arr(Json.at(server.json("detail.json"), "k011"))) if (Trading.num(Json.at(c, "loginType")) == 4) return c;
        throw new IllegalStateException("K011 has no loginType 4 company");
    }

    /** Sealed as the app seals for that company: AES-CBC, key and IV from PBKDF2-HMAC-SHA1 (1000 rounds, 48 bytes) of the password and the company's salt, Base64. */
    private String seal(String text, String password) {
        return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), password));
    }

    private String unseal(String sealed, String password) {
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(sealed), password), StandardCharsets.UTF_8);
    }

    private byte[] crypt(int mode, byte[] in, String password) {
        try {
            return crypt(mode, in, password, (String) Json.at(deviceCompany(), "sk"), "PBKDF2WithHmacSHA1");
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException("sealed text unreadable: " + e.getMessage(), e);
        }
    }

    /** The device's six-digit time codes (HMAC-SHA1 of its private key, 30 s steps) from one step back to one ahead. */
    private static List<String> timeCodes(String key) {
        List<String> codes = new ArrayList<>();
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            for (long step = System.currentTimeMillis() / 30_000 - 1, last = step + 2; step <= last; step++) {
                byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
                int o = h[h.length - 1] & 0x0f;
                int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
                codes.add(String.format("%06d", bin % 1_000_000));
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return codes;
    }

    /** A with Action NST:1: a non-secure token for this device to register with, sealed with the company's key (mk). */
    private Map<String, Object> nonSecureToken(Map<String, String> f) throws IOException {
        String device = f.getOrDefault("HardwareID", ""), token = UUID.randomUUID().toString().replace("-", "");
        nonSecureTokens.put(device, token);
        Map<String, Object> r = result(true, 0, "", deviceKeys.getOrDefault(device, ""), "A");
        r.put("UserRights", List.of(Json.of("Code", "NST", "Key", "NonSecureSessionToken", "Value", seal(token, (String) Json.at(deviceCompany(), "mk")))));
        return r;
    }

    /**
     * AR: the customer (Username) and password sealed with the device's non-secure token. Registers the device: its new
     * private key (ActivationKey) and an id (ActivationId) go back sealed with that token, the customer (CustomerID)
     * sealed with the key, and the code that confirms the device (VOTP) is sent to the customer.
     */
    private Map<String, Object> preRegister(String kind, Map<String, String> f) throws IOException {
        String token = nonSecureTokens.remove(f.getOrDefault("HardwareID", ""));
        if (token == null) return result(false, 1, "Cihaz kaydı başlatılmadı.", "", "AR");
        Map<String, Object> user = findUser(kind, unseal(f.getOrDefault("Username", ""), token));
        if (user == null || !unseal(f.getOrDefault("Password", ""), token).equals(passwords.getOrDefault(userId(user), (String) user.get("password"))))
            return result(false, WRONG_CREDENTIALS, "Müşteri numarası veya şifre hatalı.", "", "AR");
        Device device = new Device(UUID.randomUUID().toString().replace("-", ""));
        devices.put(userId(user), device);
        code(userId(user));
        Map<String, Object> r = result(true, 0, "Doğrulama kodu gönderildi.", "", "AR");
        r.put("UserRights", List.of(Json.of("Code", "DPT", "Key", "ActivationKey", "Value", seal(device.privateKey, token)),
                Json.of("Code", "DPT", "Key", "ActivationId", "Value", seal(UUID.randomUUID().toString(), token))));
        r.put("CustomerID", seal(userId(user), device.privateKey));
        return r;
    }

    /**
     * A from a registered device: customer, password and the time code of its private key (Otp), each sealed with
     * that key. The accounts and the customer are answered sealed the same way, with the company's risk form (RMP)
     * shown until the customer accepts it (U0 with Notification IHC:1).
     */
    private Map<String, Object> deviceLogin(String kind, Map<String, String> f, Map<String, Object> user, Device device) throws IOException {
        String id = userId(user), key = device.privateKey, msg = f.get("MsgType");
        if (!id.equals(unseal(f.getOrDefault("Username", ""), key)) || !unseal(f.getOrDefault("Password", ""), key).equals(passwords.getOrDefault(id, (String) user.get("password"))))
            return result(false, WRONG_CREDENTIALS, "Müşteri numarası veya şifre hatalı.", "", msg);
        if (!timeCodes(key).contains(unseal(f.getOrDefault("Otp", ""), key))) return result(false, WRONG_OTP, "Doğrulama kodu hatalı.", "", msg);
        Map<String, Object> r = loginData(open(id, kind, user, true), msg);
        List<Object> accounts = new ArrayList<>();
        for (Object a : Json.arr(r.get("AccountList"))) accounts.add(seal((String) a, key));
        r.put("AccountList", accounts);
        r.put("DefaultAccount", seal((String) r.get("DefaultAccount"), key));
        r.put("CustomerID", seal((String) r.get("CustomerID"), key));
        for (Object item : Json.arr(r.get("AccountItems"))) {
            Json.obj(item).put("AccountID", seal((String) Json.at(item, "AccountID"), key));
            Json.obj(Json.at(item, "ExchangeAccountID")).replaceAll((exchange, account) -> seal((String) account, key));
        }
        boolean accepted = settings.getOrDefault(id, Map.of()).getOrDefault("consent|", Map.of()).containsKey("IHC:1");
        List<Object> rights = new ArrayList<>(Json.arr(r.get("UserRights")));
        rights.add(Json.of("Code", "RMP", "Key", "ShowRiskApprovePopUp", "Value", String.valueOf(!accepted)));
        rights.add(Json.of("Code", "RMP", "Key", "RiskApprovePopUpText", "Value", Json.at(deviceCompany(), "riskForm")));
        r.put("UserRights", rights);
        return r;
    }

    /** A with Action GAL:1 (the stock accounts; GAL:2 the VİOP ones) in a session: its accounts, each with its exchange account's cash as balance (AccountIDExtended). */
    private Map<String, Object> accountList(Map<String, String> f) {
        Session s = sessions.get(f.getOrDefault("SessionKey", ""));
        if (s == null || s.user == null) return result(false, SESSION_ENDED, "Oturumunuz sona erdi.", "", "A");
        Map<String, Object> r = loginData(s, "A");
        String exchange = "GAL:1".equals(f.get("Action")) ? "4" : "9";
        for (Object item : Json.arr(r.get("AccountItems"))) {
            Object account = Json.at(item, "ExchangeAccountID", exchange);
            Map<String, Object> cash = Json.of("Value", account == null ? 0.0 : Trading.num(trading.account(s.user, (String) account).get("cash")), "Currency", "TRY");
            Json.obj(item).put("AccountIDExtended", Json.write(Json.of("Balance", cash, "AvailableBalance", cash)));
        }
        return r;
    }

    /** CP: the user's new password (NewPassword) and, when sent, its new user code (NewUsername, Action OPTCP:0). */
    private Map<String, Object> changePassword(Session owner, Map<String, String> f, String key) {
        String pw = f.getOrDefault("NewPassword", "");
        if (pw.length() < 4) return result(false, 1, "Yeni şifre en az 4 karakter olmalı.", key, "CP");
        passwords.put(owner.userId, pw);
        if (!f.getOrDefault("NewUsername", "").isEmpty()) codes.put(f.get("NewUsername"), owner.userId);
        return result(true, 0, "Şifreniz değiştirildi.", key, "CP");
    }

    /** The session opened for a customer whose password has expired (answered 3002), when its credentials are sent. */
    private Session expiredLogin(String kind, Map<String, String> f) throws IOException {
        for (String id : List.of(f.getOrDefault("Username", ""), f.getOrDefault("CustomerNo", ""))) {
            Map<String, Object> user = id.isEmpty() ? null : findUser(kind, id);
            if (user != null && Boolean.TRUE.equals(user.get("passwordExpired")) && f.getOrDefault("Password", "").equals(user.get("password")))
                for (Session o : sessions.values()) if (o.userId.equals(userId(user)) && o.kind.equals(kind)) return o;
        }
        return null;
    }

    private Map<String, Object> findUser(String kind, String id) throws IOException {
        id = codes.getOrDefault(id, id);
        for (Object u : Json.arr(Json.at(server.json("users.json"), "demo".equals(kind) ? "demo" : "customers"))) {
            Map<String, Object> m = Json.obj(u);
            if (id.equals(m.get("customerNo")) || id.equals(m.get("username"))) return m;
        }
        if ("demo".equals(kind)) for (Map<String, Object> m : newDemos.values()) if (id.equals(m.get("username"))) return m;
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

    /** The login answer: market-data token, accounts (users.json an exchange account's "account", else the customer's own) with their exchange accounts, no OPEN licence. */
    private Map<String, Object> loginData(Session s, String msg) {
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        List<Object> items = new ArrayList<>(), ids = new ArrayList<>();
        String matriksId = "0", name = "";
        if (s.user != null) {
            matriksId = (String) s.user.get("matriksId");
            name = (String) s.user.get("name");
            Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
            for (Object a : Json.arr(s.user.get("accounts")))
                accounts.computeIfAbsent(Json.at(a, "account") != null ? (String) Json.at(a, "account") : s.userId, k -> new LinkedHashMap<>())
                        .put((String) Json.at(a, "exchangeId"), Json.at(a, "accountId"));
            accounts.forEach((id, exchangeAccounts) -> {
                items.add(Json.of("AccountID", id, "ExchangeAccountID", exchangeAccounts, "TransactionTypeRights", new ArrayList<>()));
                ids.add(id);
            });
        }
        r.put("AccountItems", items);
        r.put("AccountList", ids);
        r.put("AccountListEx", new ArrayList<>());
        r.put("CustomerID", s.user == null ? "0" : s.userId);
        r.put("CustomerName", name);
        r.put("DefaultAccount", s.user == null ? "" : s.userId);
        r.put("ExCode", "0");
        r.put("LicenceList", new ArrayList<>());
        r.put("MarketDataToken", !s.verified ? "" : server.tokens.issue(s.user == null ? s.userId : matriksId));
        r.put("MatriksID", matriksId);
        r.put("UserRights", rights(s));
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

    /** C17: the push option the user stored (C16, code @@PUS key M), else the detail config's default (K001 pushNotification). */
    private Map<String, Object> pushOption(Session s, String msg) throws IOException {
        String stored = settings.getOrDefault(s.userId, Map.of()).getOrDefault("push|@@PUS", Map.of()).get("M");
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        r.put("Item", List.of(Json.of("Code", "@@PUS", "Key", "M",
                "Value", stored != null ? stored : Json.write(Json.at(server.json("detail.json"), "k001", "pushNotification")))));
        return r;
    }

    /** L4 / C4 / C16: stores Key = Value under Code, or deletes the key with Action D (with no Key, everything under Code). */
    private Map<String, Object> writeSettings(Session s, String msg, Map<String, String> f) {
        if (!f.containsKey("Key") && f.containsKey("Notification")) {  // the VİOP order notification choice (C16 with Notification)
            f = new LinkedHashMap<>(f);
            f.put("Key", "Notification:" + f.getOrDefault("ExchangeID", ""));
            f.put("Value", f.get("Notification"));
        }
        boolean delete = "D".equals(f.get("Action"));
        if (!f.containsKey("Key") && !delete) return result(false, 1900, "Key eksik.", s.key, msg);
        Map<String, String> stored = settings.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(group(msg) + "|" + f.getOrDefault("Code", ""), k -> new ConcurrentHashMap<>());
        if (delete && !f.containsKey("Key")) stored.clear();
        else if (delete) stored.remove(f.get("Key"));
        else stored.put(f.get("Key"), f.getOrDefault("Value", ""));
        return result(true, 0, "", s.key, msg);
    }

    static Map<String, Object> result(boolean state, int code, String description, String sessionKey, String msgType) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Result", Json.of("State", state, "Code", code, "Description", description, "SessionKey", sessionKey, "MsgType", msgType));
        return r;
    }

    private String code(String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(to, code);
        System.out.println("stand-in bridge: one-time code for " + to + " is " + code);
        return code;
    }

    /** D0: with Action SMSREQ a code to the customer whose phone (and zip code, when sent) match; with Otp and that code a new password. */
    private Map<String, Object> resetPassword(Map<String, String> f) throws IOException {
        String no = f.getOrDefault("CustomerNo", "");
        Map<String, Object> user = findUser("company", no);
        if (user == null) return result(false, WRONG_CREDENTIALS, "Müşteri bulunamadı.", "", "D0");
        if (f.containsKey("Otp")) {
            if (!f.get("Otp").equals(otps.get("reset:" + no))) return result(false, WRONG_OTP, "Doğrulama kodu hatalı.", "", "D0");
            otps.remove("reset:" + no);
            String pw = String.format("%06d", random.nextInt(1_000_000));
            passwords.put(no, pw);
            System.out.println("stand-in bridge: new password for " + no + " is " + pw);
            return result(true, 0, "Yeni şifreniz SMS ile gönderildi.", "", "D0");
        }
        String zip = f.getOrDefault("ZipCode", "");
        if (!f.getOrDefault("PhoneNumber", "").equals(user.get("phone")) || (!zip.isEmpty() && !zip.equals(user.get("zipCode"))))
            return result(false, 1, "Bilgileriniz kayıtlarımızla eşleşmiyor.", "", "D0");
        code("reset:" + no);
        return result(true, 0, "Doğrulama kodu gönderildi.", "", "D0");
    }

    /** USERNEW: a demo registration on this device, waiting for the code sent to its phone. */
    private Map<String, Object> newDemo(Map<String, String> f) {
        String phone = f.getOrDefault("PhoneNumber", ""), name = f.getOrDefault("Username", "");
        if (phone.length() < 10 || name.isEmpty() || !f.getOrDefault("EmailAddress", "").contains("@"))
            return result(false, 1, "Ad, e-posta ve telefon numarası gerekli.", "", "USERNEW");
        pendingDemos.put(phone, Json.of("name", (name + " " + f.getOrDefault("LastName", "")).trim(), "device", f.getOrDefault("HardwareID", "")));
        code("phone:" + phone);
        Map<String, Object> r = result(true, 0, "Doğrulama kodu gönderildi.", "", "USERNEW");
        r.put("CustomerID", "0");
        r.put("Username", phone);
        return r;
    }

    /** D3 / D4: a (new) code to the phone; D1: checks it, and with Action D opens the demo account registered for that phone. */
    private Map<String, Object> phoneCode(String msg, Map<String, String> f) throws IOException {
        String phone = f.getOrDefault("PhoneNumber", "");
        if (phone.length() < 10) return result(false, 1, "Telefon numarası geçersiz.", "", msg);
        if (!"D1".equals(msg)) {
            Map<String, Object> demo = findUser("demo", phone);
            if ("D4".equals(msg) && !pendingDemos.containsKey(phone) && demo == null) return result(false, 1, "Bu numara için bekleyen kayıt yok.", "", msg);
            if ("D4".equals(msg) && !pendingDemos.containsKey(phone)) {  // a demo user's forgotten password: a new one by SMS
                passwords.put(userId(demo), code("password:" + phone));
                return result(true, 0, "Yeni şifreniz SMS ile gönderildi.", "", msg);
            }
            code("phone:" + phone);
            return result(true, 0, "Doğrulama kodu gönderildi.", "", msg);
        }
        if (!f.getOrDefault("Otp", "").equals(otps.get("phone:" + phone))) return result(false, WRONG_OTP, "Doğrulama kodu hatalı.", "", msg);
        otps.remove("phone:" + phone);
        Map<String, Object> pending = pendingDemos.remove(phone);
        if ("D".equals(f.get("Action")) && pending != null) {
            Object terms = Json.at(server.json("users.json"), "newDemo");
            String n = String.valueOf(newDemos.size() + 1), device = (String) pending.get("device");
            newDemos.put(device, Json.of("username", phone, "password", code("password:" + phone), "name", pending.get("name"), "matriksId", "mxnewdemo" + n, "phone", phone,
                    "expires", LocalDate.now().plusDays((long) Trading.num(Json.at(terms, "days"))).toString(),
                    "accounts", List.of(Json.of("accountId", "ND-" + n, "exchangeId", Json.at(terms, "exchangeId"), "cash", Json.at(terms, "cash"), "positions", List.of()))));
        }
        return result(true, 0, "Telefon numaranız doğrulandı.", "", msg);
    }

    /** The user's notification centre: lists.json messages and one for each fill on its accounts, newest first, less the deleted. */
    private List<Map<String, Object>> inbox(Session s) throws IOException {
        Map<String, Integer> marks = messageStatus.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>());
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object m : Json.arr(Json.at(server.json("lists.json"), "messages")))
            all.add(Json.of("RecordID", "M" + Json.at(m, "MessageID"), "RecordDate", Json.at(m, "RecordDate"), "Text", Json.at(m, "Text"),
                    "Parameters", Json.at(m, "Parameters"), "MessageID", Json.at(m, "MessageID")));
        if (s.user != null) for (Object a : Json.arr(s.user.get("accounts")))
            for (Map<String, Object> t : trading.transactions.getOrDefault((String) Json.at(a, "accountId"), List.of())) {
                if (!"trade".equals(t.get("kind"))) continue;
                all.add(Json.of("RecordID", "T" + t.get("orderId"), "RecordDate", t.get("date") + "T" + t.get("time"),
                        "Text", t.get("symbol") + " " + Trading.money(Trading.num(t.get("quantity"))) + " adet " + ("1".equals(t.get("side")) ? "alış" : "satış")
                                + " emriniz " + Trading.money(Trading.num(t.get("price"))) + " fiyattan gerçekleşti.",
                        "Parameters", "{\"action\":\"ORDER_LIST\",\"symbol\":\"" + t.get("symbol") + "\"}", "MessageID", "T" + t.get("orderId")));
            }
        all.sort((x, y) -> ((String) y.get("RecordDate")).compareTo((String) x.get("RecordDate")));
        all.removeIf(m -> marks.getOrDefault((String) m.get("RecordID"), 0) == 1);
        for (Map<String, Object> m : all) {
            m.put("Status", marks.getOrDefault((String) m.get("RecordID"), 0));
            m.put("UserID", s.userId);
        }
        return all;
    }

    /** PM2: a page of 20 notifications, after the RecordID given as Filter, with the unread count. */
    private Map<String, Object> messages(Session s, String msg, Map<String, String> f) throws IOException {
        List<Map<String, Object>> all = inbox(s);
        int from = 0;
        String after = f.get("Filter");
        for (int i = 0; after != null && i < all.size(); i++) if (after.equals(all.get(i).get("RecordID"))) from = i + 1;
        Map<String, Object> r = result(true, 0, "", s.key, msg);
        r.put("Item", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + 20, all.size()))));
        r.put("UnreadMessageCount", all.stream().filter(m -> !Integer.valueOf(3).equals(m.get("Status"))).count());
        return r;
    }

    /** PM4: Action R marks read, D deletes, the RecordIDs in Filter (comma separated) or, with none, all of them. */
    private Map<String, Object> markMessages(Session s, String msg, Map<String, String> f) throws IOException {
        String action = f.getOrDefault("Action", "");
        if (!"R".equals(action) && !"D".equals(action)) return result(false, 1, "Bilinmeyen işlem: " + action, s.key, msg);
        Map<String, Integer> marks = messageStatus.computeIfAbsent(s.userId, k -> new ConcurrentHashMap<>());
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> m : inbox(s)) ids.add((String) m.get("RecordID"));
        String filter = f.getOrDefault("Filter", "");
        List<String> chosen = filter.isEmpty() ? ids : List.of(filter.split(","));
        for (String id : chosen) {
            if (!ids.contains(id.trim())) return result(false, 1, "Bildirim bulunamadı: " + id, s.key, msg);
            marks.put(id.trim(), "R".equals(action) ? 3 : 1);
        }
        return result(true, 0, "", s.key, msg);
    }
}
