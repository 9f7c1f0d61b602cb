/*
 * Stand-in for the app's backend: the session commands (test connection, login, logoff, change
 * password, company data, change identification, pending messages), answered from the Store.
 * Request layouts follow the command classes in command/; answers follow the marshallers.
 */
package stubs.backend;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.List;

final class SessionCommands {
    private SessionCommands() {}

    /** Permission.Type names in the order LoginMarshaller reads them, with the version each flag starts at. */
    private static final String[] PERMISSIONS = {
        "SendMessageToUser", "ModifyTestMode", "ArmDisarmAlarm", "ExecuteActivations", "ViewCameras", "BankSlip",
        "GenerateQrCode", "RealtyAccess", "ServiceOrders", "UseDigitalKeys", "BlockMessageExclusion", "ViewParties",
        "SurveyControl", "EventSendPanic", "EventSendPanicTemp", "EventAssistedEntry", "EventCustom",
        "ViewServiceOrder", "AuthorizeServiceOrder"};
    private static final int[] SINCE = {0, 0, 2, 2, 2, 5, 6, 8, 12, 15, 16, 17, 17, 17, 17, 17, 17, 17, 17};

    static void register(BackendServer s) {
        s.on(6, c -> c.ok());                                       // BCTestConnection: [1]
        s.on(1, SessionCommands::login);
        s.on(2, c -> { Store.Row u = user(c); if (u != null) u.set("session", "0"); });
        s.on(3, SessionCommands::changePassword);
        s.on(4, 4, v -> 256, SessionCommands::companyData);
        s.on(5, c -> { Store.Row u = user(c); if (u != null) u.set("identification", c.in.readString()); });
        s.on(106, SessionCommands::pendingMessage);
    }

    /**
     * The user of the request's leading idLogin, or null after answering UserNotFound when there is
     * none or it logged off.
     */
    static Store.Row user(BackendServer.Call c) {
        Store.Row u = c.store.find("users", "idLogin", c.in.readLong());
        if (u == null || u.get("session").equals("0")) { c.userNotFound(); return null; }
        return u;
    }

    /** BCLogin: [type 0][login][password][identification][serial][description](...) or [type 1][idLogin](...). */
    private static void login(BackendServer.Call c) {
        Store.Row u;
        if (c.in.readByte() == 1) {
            u = c.store.find("users", "idLogin", c.in.readLong());
        } else {
            String login = c.in.readString(), password = c.in.readString(), identification = c.in.readString();
            u = c.store.where("users", "login", login).stream()
                .filter(r -> r.get("password").equals(password)).findFirst().orElse(null);
            if (u != null) u.set("identification", identification);
        }
        if (u == null) { c.userNotFound(); return; }
        u.set("session", "1");
        Wire.Out o = c.answer(u.getBool("changePassword") ? 2 : 0).u(u.getLong("idLogin"), 8);
        List<String> granted = u.getList("permissions");
        for (int i = 0; i < PERMISSIONS.length; i++)
            if (c.version >= SINCE[i]) o.bool(granted.contains("*") || granted.contains(PERMISSIONS[i]));
        if (c.version >= 8) o.string(u.get("name")); else o.sized(u.get("name"), 2);
        if (c.version >= 14) o.string(u.get("settings"));
    }

    /** BCChangePassword: [idLogin][old][new]. */
    private static void changePassword(BackendServer.Call c) {
        Store.Row u = user(c);
        if (u == null) return;
        String old = c.in.readString(), replacement = c.in.readString();
        if (!u.get("password").equals(old)) { c.fail("Senha atual incorreta"); return; }
        if (replacement.isEmpty()) { c.fail("Nova senha vazia"); return; }
        u.set("password", replacement).set("changePassword", "0");
    }

    /** BCGetCompanyData: [idLogin][md5 of the logo the app holds]; answer [name][hasLogo][logo bytes]. */
    private static void companyData(BackendServer.Call c) throws Exception {
        if (user(c) == null) return;
        String held = c.in.readString();
        Store.Row company = c.store.table("company").isEmpty() ? new Store.Row() : c.store.table("company").get(0);
        byte[] logo = company.get("logo").isEmpty() ? null : Files.readAllBytes(c.store.dir.resolve(company.get("logo")));
        if (c.version < 8) { c.ok().sized(company.get("name"), 2); return; }
        boolean send = logo != null && !md5(logo).equalsIgnoreCase(held);
        Wire.Out o = c.ok().string(company.get("name")).bool(send);
        if (send) o.bytes(logo);
    }

    static String md5(byte[] data) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    /**
     * BCGetPendingMessages: [idLogin]. Hands out the user's oldest queued message and removes it; with
     * none queued the body is only the type byte (hasContent false). Layout in the README/report.
     */
    private static void pendingMessage(BackendServer.Call c) throws IOException {
        Store.Row u = user(c);
        if (u == null) return;
        List<Store.Row> queue = c.store.where("messages", "login", u.get("login"));
        if (queue.isEmpty()) return;
        Store.Row m = queue.get(0);
        c.store.remove("messages", m);
        Wire.Out o = c.ok().u(m.getInt("messageId"), 4).u(m.getInt("type"), 2)
            .string(new SimpleDateFormat("yyyyMMddHHmmss").format(m.getDate("dateTime")));
        Store.Row customer = m.get("customer").isEmpty() ? null : c.store.find("customers", "primaryKey", m.get("customer"));
        o.bool(customer != null);
        if (customer != null)
            o.sized(customer.get("code"), 1).fixed(String.format("%-2.2s", customer.get("partition")))
                .u(customer.getInt("companyCode"), 2).sized(customer.get("name"), 1);
        o.string(m.get("text")).bool(m.getBool("canInteract")).string(m.get("params"));
        boolean event = m.getDate("eventDateTime") != null;
        o.bool(event);
        if (event)
            o.dateTime(m.getDate("eventDateTime")).u(customer == null ? 0 : customer.getInt("primaryKey"), 4)
                .u(m.getInt("setOfEventCode"), 2).u(m.getInt("eventCode"), 2).string(m.get("eventIdentOcor"));
        o.bool(queue.size() > 1);
    }
}
