/*
 * Stand-in for the app's backend: the message commands. Replies and messages sent from the app
 * (message 105, user message 100, test mode 101/102, inspection 103, event conclusion 107,
 * service request 108, read status 809) are recorded in the Store's sent_messages table; event
 * pictures (109) come from message_photos (files beside data.txt); replay URLs (221) from
 * replay_urls (data.txt).
 */
package stubs.backend;

import java.nio.file.Files;
import java.util.List;

final class MessagesCommands {
    private MessagesCommands() {}

    private static final int MB = 1024 * 1024;

    static void register(BackendServer s) {
        s.on(105, MessagesCommands::message);
        s.on(100, MessagesCommands::userMessage);
        s.on(101, c -> customerCommand(c, "testModeOn", false));
        s.on(102, c -> customerCommand(c, "testModeOff", false));
        s.on(103, c -> customerCommand(c, "inspection", false));
        s.on(107, c -> customerCommand(c, "conclusion", true));
        s.on(108, c -> customerCommand(c, "service", true));
        s.on(109, 4, v -> v >= 17 ? MB : 256, MessagesCommands::pictures);
        s.on(809, MessagesCommands::mobileStatus);
        s.on(221, 4, v -> 256, MessagesCommands::replayUrl);
    }

    private static Store.Row record(BackendServer.Call c, Store.Row user, String kind) {
        return c.store.add("sent_messages", new Store.Row().set("id", c.store.nextId("sent_messages", "id"))
            .set("login", user.get("login")).set("kind", kind));
    }

    /** The user's customer with this code and partition, or null. */
    private static Store.Row customer(BackendServer.Call c, Store.Row user, String code, String partition) {
        List<String> mine = user.getList("customers");
        return c.store.table("customers").stream()
            .filter(r -> r.get("code").equals(code.trim()) && r.get("partition").equals(partition.trim()) && mine.contains(r.get("primaryKey")))
            .findFirst().orElse(null);
    }

    /** BCMessage: [idLogin][text]. */
    private static void message(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        record(c, u, "message").set("text", c.in.readString());
    }

    /** BCSendUserMessage: [idLogin][user code short][text]. */
    private static void userMessage(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        short user = c.in.readShort();
        record(c, u, "user").set("user", user).set("text", c.in.readString());
    }

    /**
     * The commands that begin with writeDataCustomer: [idLogin][code 4][partition 2][company].
     * With an event (107, 108), the rest holds a flag, the event's date and codes and the text;
     * only the text, the last field, is kept.
     */
    private static void customerCommand(BackendServer.Call c, String kind, boolean text) {
        String[] cu = c.in.readCustomer();
        Store.Row u = c.store.find("users", "idLogin", cu[0]);
        if (u == null || u.get("session").equals("0")) { c.userNotFound(); return; }
        Store.Row customer = customer(c, u, cu[1], cu[2]);
        if (customer == null) { c.fail("Cliente nao encontrado"); return; }
        Store.Row r = record(c, u, kind).set("customer", customer.get("primaryKey"));
        if (text) {
            byte[] rest = c.in.readBytes(c.in.remaining());
            r.set("text", new String(rest, java.nio.charset.StandardCharsets.ISO_8859_1));
        }
    }

    /** BCEventPictures: [customer][event date][set][event][ident]; [status 1]([amount 1]([size 4][bytes])*). */
    private static void pictures(BackendServer.Call c) throws Exception {
        String[] cu = c.in.readCustomer();
        Store.Row u = c.store.find("users", "idLogin", cu[0]);
        if (u == null || u.get("session").equals("0")) { c.userNotFound(); return; }
        c.in.readDate();
        c.in.readShort();
        c.in.readShort();
        String ident = c.in.readString();
        List<Store.Row> photos = c.store.where("message_photos", "eventIdentOcor", ident);
        if (photos.isEmpty()) { c.ok().u(5, 1); return; }                  // NotFound
        Wire.Out o = c.ok().u(0, 1).u(photos.size(), 1);                    // Success
        for (Store.Row p : photos) {
            byte[] b = Files.readAllBytes(c.store.dir.resolve(p.get("file")));
            o.u(b.length, 4).bytes(b);
        }
    }

    /** BCMessageMobileStatus: [idLogin][message code]. */
    private static void mobileStatus(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        record(c, u, "read").set("text", c.in.readInt());
    }

    /** BCGetReplayURL: [idLogin][customer][dvr short][params]; [url sized 4]. */
    private static void replayUrl(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        short dvr = c.in.readShort();
        Store.Row r = c.store.table("replay_urls").stream()
            .filter(x -> x.getInt("customer") == customer && x.getInt("dvr") == dvr).findFirst().orElse(null);
        if (r == null) { c.fail("Gravacao nao encontrada"); return; }
        c.ok().sized(r.get("url"), 4);
    }
}
