// Stand-in server (stubs/server): the bridge stand-in's money side for logged-in customers: EFT banks t1 / branches t2,
// EFT t3 (fee preview, then sent: the cash falls), EFT list t4 and cancel t12 (the cash comes back), EFT limit t5,
// balances t6, FX accounts Afx / BB and FX buy-sell t7, transfer records and own accounts t10, transfers between own
// accounts t3 / VİOP collateral t11, bank one-time codes t13. Banks, fees and limits come from data/lists.json, FX
// rates from data/currency.json, saved transfer targets and FX accounts from data/users.json.
package standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Money {
    private final StandInServer server;
    private final Trading trading;
    private final SecureRandom random = new SecureRandom();
    /** User id to its EFT requests (t3), oldest first. */
    final Map<String, List<Map<String, Object>>> efts = new ConcurrentHashMap<>();
    /** FX account id to its balance, first read from users.json. */
    final Map<String, Double> fx = new ConcurrentHashMap<>();
    /** User id to the transfer confirmed (MT:C) and waiting for MT:E. */
    final Map<String, Map<String, Object>> confirmedTransfers = new ConcurrentHashMap<>();
    /** User id to the bank one-time code (t13) last sent. */
    final Map<String, String> bankOtps = new ConcurrentHashMap<>();
    private final AtomicLong requestNo = new AtomicLong(5000);

    Money(StandInServer server, Trading trading) { this.server = server; this.trading = trading; }

    /** The answer to a money MsgType (the Result block filled in by the caller), or an error text in "error". */
    Map<String, Object> answer(Map<String, Object> user, String userId, String msg, Map<String, String> f) throws IOException {
        Map<String, Object> r = new LinkedHashMap<>();
        String error = null;
        Map<String, Object> account = account(user, f.get("AccountID"));
        String accountId = account == null ? null : (String) account.get("_id");
        Object lists = server.json("lists.json");
        switch (msg) {
            case "t1": r.put("Item", Json.at(lists, "banks")); break;
            case "t2": { Object b = Json.at(lists, "branches", f.getOrDefault("Filter", "")); r.put("Item", b == null ? List.of() : b); break; }
            case "t4": r.put("Item", eftList(userId)); break;
            case "t5": {
                double available = available(account, accountId);
                r.put("Item", List.of(Json.of("Code", "N01", "Key", "Günlük EFT limiti", "Value", amount(dailyLeft(userId, lists))),
                        Json.of("Code", "N02", "Key", "Çekilebilir tutar", "Value", amount(Math.min(available, dailyLeft(userId, lists))))));
                break; }
            case "t6": r.put("Item", balances(user, account, accountId)); break;
            case "t10": r.put("Item", f.containsKey("ExchangeID") ? ownAccounts(user) : user.get("transfersTo") == null ? List.of() : user.get("transfersTo")); break;
            case "t12": error = cancelEft(user, userId, f.get("OrderID"), r); break;
            case "t3": error = transfer(user, userId, account, accountId, f, r, lists); break;
            case "t11": error = collateralTransfer(user, f); break;
            case "t7": error = fxTransfer(user, f); break;
            case "Afx": {
                List<Object> items = new ArrayList<>();
                for (Object a : fxAccounts(user)) items.add(Json.of("Code", Json.at(a, "currency"), "Key", Json.at(a, "accountId"),
                        "ShortText", Json.at(a, "currency"), "Value", Trading.money(fx.get((String) Json.at(a, "accountId")))));
                r.put("Item", items); break; }
            case "t13": {
                if (f.containsKey("Otp")) {
                    if (!f.get("Otp").equals(bankOtps.remove(userId))) error = "Doğrulama kodu hatalı.";
                } else {
                    String code = String.format("%06d", random.nextInt(1_000_000));
                    bankOtps.put(userId, code);
                    System.out.println("stand-in bridge: bank one-time code for " + userId + " is " + code);
                }
                break; }
            default: error = "Bu işlem yerel sunucuda yok: " + msg;
        }
        if (error != null) r.put("error", error);
        return r;
    }

    /** The user's exchange account of this id; "0", an empty id or one not its own (a JSON account): its first account. */
    Map<String, Object> account(Map<String, Object> user, String accountId) {
        String id = null;
        for (Object a : Json.arr(user.get("accounts"))) {
            if (id == null) id = (String) Json.at(a, "accountId");
            if (Json.at(a, "accountId").equals(accountId)) id = accountId;
        }
        if (id == null) return null;
        Map<String, Object> account = trading.account(user, id);
        account.put("_id", id);
        return account;
    }

    private Map<String, Object> accountOf(Map<String, Object> user, String exchangeId) {
        for (Object a : Json.arr(user.get("accounts"))) if (exchangeId.equals(Json.at(a, "exchangeId"))) return account(user, (String) Json.at(a, "accountId"));
        return null;
    }

    /** Cash less the open buy orders. */
    private double available(Map<String, Object> account, String accountId) {
        double open = 0;
        for (Map<String, Object> o : trading.orders.getOrDefault(accountId, List.of()))
            if (Trading.NEW.equals(o.get("OrdStatus")) && "1".equals(o.get("Side"))) open += Trading.num(o.get("Price")) * Trading.num(o.get("LeavesQty"));
        return Trading.num(account.get("cash")) - open;
    }

    private double dailyLeft(String userId, Object lists) {
        double sent = 0;
        for (Map<String, Object> e : efts.getOrDefault(userId, List.of()))
            if (LocalDate.now().toString().equals(e.get("day")) && !"İptal edildi".equals(e.get("Description"))) sent += Trading.num(e.get("Amount"));
        return Trading.num(Json.at(lists, "eft", "dailyLimit")) - sent;
    }

    private List<Object> fxAccounts(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        for (Object a : user.get("fx") == null ? List.of() : Json.arr(user.get("fx"))) {
            fx.putIfAbsent((String) Json.at(a, "accountId"), Trading.num(Json.at(a, "balance")));
            out.add(a);
        }
        return out;
    }

    /** BB for an FX account (the FX query map sends its id): its balance and its value in TL at the buying rate. */
    List<Object> fxCollateral(Map<String, Object> user, String accountId) throws IOException {
        for (Object a : fxAccounts(user)) {
            if (!Json.at(a, "accountId").equals(accountId)) continue;
            String cur = (String) Json.at(a, "currency");
            double balance = fx.get(accountId);
            return List.of(Json.of("Code", "FXB", "Key", cur + " bakiye", "ShortText", cur, "Value", Trading.money(balance), "DataType", 2),
                    Json.of("Code", "FXT", "Key", "TL karşılığı", "ShortText", "TRY", "Value", Trading.money(balance * rate(cur, "ALIS")), "DataType", 2));
        }
        return null;
    }

    /** An amount as the app reads the EFT limit and fee: in the client's decimal mark (detail config k001 decimalSeperator). */
    private String amount(double v) throws IOException {
        return Trading.money(v).replace(".", (String) Json.at(server.json("detail.json"), "k001", "decimalSeperator"));
    }

    private double rate(String currency, String side) throws IOException {
        for (Object r : Json.arr(Json.at(server.json("currency.json"), "rates"))) if (currency.equals(Json.at(r, "SEMBOL"))) return Trading.num(Json.at(r, side));
        throw new IllegalArgumentException("kur yok: " + currency);
    }

    private List<Object> balances(Map<String, Object> user, Map<String, Object> account, String accountId) {
        List<Object> out = new ArrayList<>();
        if (account != null) out.add(Json.of("Type", "TRY", "CurrencyCode", "TRY", "Balance", Trading.num(account.get("cash")), "NetBalance", available(account, accountId)));
        for (Object a : fxAccounts(user)) {
            double b = fx.get((String) Json.at(a, "accountId"));
            out.add(Json.of("Type", Json.at(a, "currency"), "CurrencyCode", Json.at(a, "currency"), "Balance", b, "NetBalance", b));
        }
        return out;
    }

    private List<Object> ownAccounts(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        for (Object a : Json.arr(user.get("accounts"))) {
            Map<String, Object> acc = account(user, (String) Json.at(a, "accountId"));
            out.add(Json.of("OrderID", acc.get("_id"), "Description", Trading.money(Trading.num(acc.get("cash"))), "TargetIBAN", "", "TargetAccountNo", acc.get("_id"),
                    "TargetName", user.get("name"), "TargetBankCode", "", "TargetBankName", "", "TargetBankBranchCode", "", "TargetBankBranchName", "",
                    "TargetAccountCurrencyCode", "TRY"));
        }
        return out;
    }

    /** t4: the EFT requests; one dated after today can still be cancelled (ModifyOption 1). */
    private List<Object> eftList(String userId) {
        List<Object> out = new ArrayList<>();
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        for (Map<String, Object> e : efts.getOrDefault(userId, List.of())) {
            boolean pending = "Beklemede".equals(e.get("Description")) || "Gönderildi".equals(e.get("Description"));
            if (pending) {
                boolean later = ((String) e.get("Valor")).compareTo(today) > 0;
                e.put("Description", later ? "Beklemede" : "Gönderildi");
                e.put("ModifyOption", later ? 1 : 0);
            }
            Map<String, Object> shown = new LinkedHashMap<>(e);
            shown.remove("day"); shown.remove("fee"); shown.remove("accountId");
            out.add(shown);
        }
        return out;
    }

    /**
     * t3: an EFT (Action 0: the fee only, 1: sent), an ING step (Action MT:...), or, with no Action, a transfer to an own account.
     * An EFT in a foreign currency (SubType) goes from the customer's FX account of that currency, with no fee or TL limit.
     */
    private String transfer(Map<String, Object> user, String userId, Map<String, Object> account, String accountId, Map<String, String> f,
                            Map<String, Object> r, Object lists) throws IOException {
        String action = f.getOrDefault("Action", "");
        if (action.startsWith("MT:")) return ing(user, userId, account, accountId, action, f, r);
        double amount = Trading.num(f.get("Quantity"));
        if (amount <= 0) return "Tutar sıfırdan büyük olmalı.";
        if (account == null) return "Hesap bulunamadı.";
        if (action.isEmpty()) {
            Map<String, Object> target = account(user, f.get("TargetAccountNo"));
            if (target == null || !target.get("_id").equals(f.get("TargetAccountNo")) || target == account) return "Hedef hesap bulunamadı: " + f.get("TargetAccountNo");
            return between(account, accountId, target, amount);
        }
        String currency = f.getOrDefault("SubType", "TRY"), fxId = null;
        if (!currency.equals("TRY") && !currency.equals("TRL")) {
            for (Object a : fxAccounts(user)) if (currency.equals(Json.at(a, "currency"))) fxId = (String) Json.at(a, "accountId");
            if (fxId == null) return "Döviz hesabı bulunamadı: " + currency;
            if (amount > fx.get(fxId)) return "Döviz bakiyesi yetersiz.";
        }
        double fee = fxId != null || amount <= Trading.num(Json.at(lists, "eft", "freeUpTo")) ? 0 : Trading.num(Json.at(lists, "eft", "fee"));
        if (fxId == null && amount + fee > available(account, accountId)) return "Bakiye yetersiz.";
        if (fxId == null && amount > dailyLeft(userId, lists)) return "Günlük EFT limiti aşıldı.";
        r.put("Reserved", amount(fee));
        if (!"1".equals(action)) { r.put("description", "EFT masrafı " + Trading.money(fee) + " TL."); return null; }
        String target = f.getOrDefault("TargetAccountNo", "");
        if (target.isEmpty()) return "Alıcı hesap eksik.";
        String no = String.valueOf(requestNo.incrementAndGet());
        String error = fxId != null ? null : trading.moveCash(account, accountId, -(amount + fee), "EFT " + no + " " + target);
        if (error != null) return error;
        if (fxId != null) fx.put(fxId, fx.get(fxId) - amount);
        String valor = f.getOrDefault("ExpireDate", "");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("RequestNo", no);
        e.put("RequestDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        e.put("Valor", valor.length() == 8 ? valor : LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        e.put("Amount", amount);
        e.put("CurrencyCode", currency);
        e.put("TargetBankName", bankName(f.get("TargetBankCode"), target, lists));
        e.put("TargetAccountNo", target);
        e.put("Description", "Beklemede");
        e.put("ModifyOption", 1);
        e.put("day", LocalDate.now().toString());
        e.put("fee", fee);
        e.put("accountId", fxId != null ? fxId : accountId);
        efts.computeIfAbsent(userId, k -> new ArrayList<>()).add(e);
        r.put("description", "EFT talebiniz alındı: " + no);
        return null;
    }

    /** The bank of the code, or of the IBAN's bank digits. */
    private static String bankName(String code, String target, Object lists) {
        String c = code != null && !code.isEmpty() ? code : target.startsWith("TR") && target.length() >= 9 ? String.valueOf(Integer.parseInt(target.substring(4, 9))) : "";
        for (Object b : Json.arr(Json.at(lists, "banks"))) if (c.equals(Json.at(b, "Key"))) return (String) Json.at(b, "ShortText");
        return "";
    }

    private String between(Map<String, Object> from, String fromId, Map<String, Object> to, double amount) {
        if (amount > available(from, fromId)) return "Bakiye yetersiz.";
        String error = trading.moveCash(from, fromId, -amount, "Virman " + to.get("_id"));
        return error != null ? error : trading.moveCash(to, (String) to.get("_id"), amount, "Virman " + fromId);
    }

    /** t12: cancels an EFT still pending; the amount and its fee go back to the account (an FX EFT's to its FX account). */
    private String cancelEft(Map<String, Object> user, String userId, String no, Map<String, Object> r) {
        eftList(userId);
        for (Map<String, Object> e : efts.getOrDefault(userId, List.of())) {
            if (!e.get("RequestNo").equals(no)) continue;
            if (Trading.num(e.get("ModifyOption")) == 0) return "Bu EFT iptal edilemez.";
            if (fx.containsKey((String) e.get("accountId"))) fx.merge((String) e.get("accountId"), Trading.num(e.get("Amount")), Double::sum);
            else {
                Map<String, Object> account = account(user, (String) e.get("accountId"));
                trading.moveCash(account, (String) account.get("_id"), Trading.num(e.get("Amount")) + Trading.num(e.get("fee")), "EFT " + no + " iptal");
            }
            e.put("Description", "İptal edildi");
            e.put("ModifyOption", 0);
            r.put("description", "EFT " + no + " iptal edildi.");
            return null;
        }
        return "EFT bulunamadı: " + no;
    }

    /** t11: TransferType 1 moves collateral from the stock account to the VİOP account, 2 back. */
    private String collateralTransfer(Map<String, Object> user, Map<String, String> f) {
        Map<String, Object> stock = accountOf(user, "4"), viop = accountOf(user, "9");
        if (stock == null || viop == null) return "VİOP hesabınız yok.";
        double amount = Trading.num(f.get("Quantity"));
        if (amount <= 0) return "Tutar sıfırdan büyük olmalı.";
        boolean deposit = "1".equals(f.get("TransferType"));
        return deposit ? between(stock, (String) stock.get("_id"), viop, amount) : between(viop, (String) viop.get("_id"), stock, amount);
    }

    /** t7: buys (Action 1) or sells (2) currency into / out of the FX account UnitNumber at data/currency.json's rates; TransferType 1 sends it out. */
    private String fxTransfer(Map<String, Object> user, Map<String, String> f) throws IOException {
        String id = f.get("UnitNumber");
        Object fxAccount = null;
        for (Object a : fxAccounts(user)) if (Json.at(a, "accountId").equals(id)) fxAccount = a;
        if (fxAccount == null) return "Döviz hesabı bulunamadı: " + id;
        String cur = (String) Json.at(fxAccount, "currency");
        double qty = Trading.num(f.get("Quantity")), held = fx.get(id);
        if (qty <= 0) return "Tutar sıfırdan büyük olmalı.";
        Map<String, Object> tl = accountOf(user, "4");
        if ("1".equals(f.get("TransferType"))) {
            if (qty > held) return "Döviz bakiyesi yetersiz.";
            fx.put(id, held - qty);
            return null;
        }
        if ("1".equals(f.get("Action"))) {
            String error = trading.moveCash(tl, (String) tl.get("_id"), -qty * rate(cur, "SATIS"), cur + " alış " + Trading.money(qty));
            if (error == null) fx.put(id, held + qty);
            return error;
        }
        if (qty > held) return "Döviz bakiyesi yetersiz.";
        fx.put(id, held - qty);
        return trading.moveCash(tl, (String) tl.get("_id"), qty * rate(cur, "ALIS"), cur + " satış " + Trading.money(qty));
    }

    /** MT:C keeps the transfer and answers its number (Reserved), MT:E sends it, MT:R a receipt, MT:W a withdrawal with its commission. */
    private String ing(Map<String, Object> user, String userId, Map<String, Object> account, String accountId, String action, Map<String, String> f,
                       Map<String, Object> r) {
        switch (action) {
            case "MT:C": {
                double amount = Trading.num(f.get("Quantity"));
                if (amount <= 0) return "Tutar sıfırdan büyük olmalı.";
                if (amount > available(account, accountId)) return "Bakiye yetersiz.";
                String no = String.valueOf(requestNo.incrementAndGet());
                confirmedTransfers.put(userId, Json.of("no", no, "amount", amount, "target", f.getOrDefault("TargetAccountNo", "")));
                r.put("Reserved", no);
                return null; }
            case "MT:E": {
                Map<String, Object> t = confirmedTransfers.get(userId);
                if (t == null || !t.get("no").equals(f.get("OrderID2"))) return "Onaylanmış transfer bulunamadı.";
                confirmedTransfers.remove(userId);
                return trading.moveCash(account, accountId, -Trading.num(t.get("amount")), "Transfer " + t.get("no"));
            }
            case "MT:R": return f.getOrDefault("EmailAddress", "").contains("@") ? null : "E-posta adresi geçersiz.";
            case "MT:W": return trading.moveCash(account, accountId, -(Trading.num(f.get("Quantity")) + Trading.num(f.get("LeavesQty"))), "Para çekme");
            default: return "Bilinmeyen işlem: " + action;
        }
    }
}
