/*
 * Stand-in for the app's backend: the alarm-panel commands (alarm customers 200, alarm central 201,
 * arm 202, disarm 203, zone isolation 204), answered from the Store's customers, alarm_centrals,
 * partitions, sectors, activations and dvrs tables (data.txt). Arm, disarm and isolation change the
 * stored state, so the next central query shows it. Request layouts follow command/BCSendArm,
 * BCSendDisarm, BCZoneIsolation and BCSendingMoniGprsCustomer; answers follow
 * AlarmsCustomersMarshaller, AlarmCentralMarshaller and GprsReturnMarshaller.
 * Also the event commands (event customers 806, customer events 805, panic 800, timed panic 801 and
 * its cancel 802, assisted entry 803, custom event 804, scheduled arrival 807) from event_customers
 * and events; every event sent is recorded in the sent_events table. And the activations (status 500,
 * execute 501) of the activations table, whose "on" column keeps an on/off output's state, and the
 * cameras of a DVR (220) from the cameras table, and the digital keys (customers 700, activations 701,
 * execute 702 with the location-radius check) from digital_keys and digital_key_activations, and the
 * bank-slip integration (300) whose address is a BankSlipHttpServer started for the store.
 */
package stubs.backend;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class PanelCommands {
    private PanelCommands() {}

    /** PartitionState ordinals. */
    private static final int UNSCHEDULED = 1, UNARMED = 2, ARMED = 3;
    /** FailReason.Type ordinal for a coded failure; "00000002" is the app's bad-password code. */
    private static final int FAIL_CODE = 1;
    /** FailReason.Type ordinal for a refusal the device words itself. */
    private static final int FAIL_BY_DEVICE = 2;

    static void register(BackendServer s) {
        s.on(200, 4, v -> 256, PanelCommands::alarmCustomers);
        s.on(201, PanelCommands::alarmCentral);
        s.on(202, c -> armDisarm(c, true));
        s.on(203, c -> armDisarm(c, false));
        s.on(204, PanelCommands::zoneIsolation);
        s.on(806, 4, v -> 256, PanelCommands::eventCustomers);
        s.on(805, 4, v -> 256, PanelCommands::customerEvents);
        for (int code : new int[] {800, 801, 802}) s.on(code, c -> sendEvent(c, true, false));
        s.on(803, c -> sendEvent(c, false, false));
        s.on(804, c -> sendEvent(c, false, true));
        s.on(807, PanelCommands::scheduledArrival);
        s.on(500, c -> activation(c, false));
        s.on(501, c -> activation(c, true));
        s.on(220, 4, v -> 256, PanelCommands::cameras);
        s.on(700, 4, v -> 256, PanelCommands::digitalKeyCustomers);
        s.on(701, 4, v -> 256, PanelCommands::digitalKeyActivations);
        s.on(702, PanelCommands::digitalKeyExecute);
        s.on(300, 4, v -> 256, PanelCommands::bankSlipIntegration);
    }

    private static boolean allowed(Store.Row user, String permission) {
        List<String> granted = user.getList("permissions");
        return granted.contains("*") || granted.contains(permission);
    }

    /** The customer row when the user may see it, else null. */
    private static Store.Row customerOf(BackendServer.Call c, Store.Row user, int primaryKey) {
        if (!user.getList("customers").contains(String.valueOf(primaryKey))) return null;
        return c.store.find("customers", "primaryKey", primaryKey);
    }

    /** BCGetAlarmsAllClients: [idLogin]; answer the user's customers with centrals, activations and DVRs. */
    private static void alarmCustomers(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        List<String> keys = u.getList("customers");
        List<Store.Row> customers = c.store.table("customers").stream()
            .filter(r -> keys.contains(r.get("primaryKey"))).toList();
        Wire.Out o = c.ok().u(customers.size(), 2);
        for (Store.Row cu : customers) {
            String pk = cu.get("primaryKey");
            o.u(cu.getInt("primaryKey"), 4).sized(cu.get("code"), 1).fixed(String.format("%-2.2s", cu.get("partition")))
                .u(cu.getInt("companyCode"), 2).sized(cu.get("name"), 1).sized(cu.get("address"), 1)
                .sized(cu.get("number"), 1).sized(cu.get("neighborhood"), 1).u(cu.getInt("type"), 2);
            List<Store.Row> centrals = c.store.where("alarm_centrals", "customer", pk);
            o.u(centrals.size(), 2);
            for (Store.Row ce : centrals) o.u(ce.getInt("primaryKey"), 4).sized(ce.get("description"), 1);
            List<Store.Row> activations = c.store.where("activations", "customer", pk);
            o.u(activations.size(), 2);
            for (Store.Row a : activations) {
                o.u(a.getInt("primaryKey"), 4).sized(a.get("description"), 1);
                if (c.version >= 9) o.u(a.getInt("action"), 1).u(a.getInt("pgm"), 1).bool(a.getBool("hasStatus"));
            }
            List<Store.Row> dvrs = c.store.where("dvrs", "customer", pk);
            o.u(dvrs.size(), 2);
            for (Store.Row d : dvrs) o.u(d.getInt("primaryKey"), 4).sized(d.get("description"), 1);
        }
    }

    /** The central of the request: [pk 4][customer 4 from v16]; null (and a failure) when unknown. */
    private static Store.Row central(BackendServer.Call c, Store.Row user) {
        int primaryKey = (int) c.in.u(4);
        Store.Row central = c.store.find("alarm_centrals", "primaryKey", primaryKey);
        if (c.version >= 16) {
            int customer = (int) c.in.u(4);
            if (central != null && central.getInt("customer") != customer) central = null;
        }
        if (central == null || customerOf(c, user, central.getInt("customer")) == null) {
            c.fail("Central nao encontrada");
            return null;
        }
        return central;
    }

    /** BCGetAlarmCentral: [idLogin][pk 4][customer 4]; answer the central's specs, partitions and sectors. */
    private static void alarmCentral(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row ce = central(c, u);
        if (ce == null) return;
        String pk = ce.get("primaryKey");
        Wire.Out o = c.ok().bool(ce.getBool("internalArming")).bool(ce.getBool("multipleArmDisarm"));
        if (c.version >= 7) o.bool(ce.getBool("multipleZoneIsolation"));
        if (c.version >= 15) o.bool(ce.getBool("isolateZonesWhenArm"));
        if (c.version >= 5) o.bool(!ce.get("password").isEmpty()).u(ce.getInt("maxPasswordLength"), 1);
        List<Store.Row> partitions = c.store.where("partitions", "central", pk);
        o.bool(!partitions.isEmpty()).u(partitions.size(), 2);
        for (Store.Row p : partitions) o.u(p.getInt("code"), 2).u(p.getInt("state"), 1);
        if (c.version >= 15) {
            o.bool(true);
            String[] status = {"Aberto", "Fechado", "Disparado", "Com problema", "Inibido"};
            o.u(status.length, 1);
            for (int i = 0; i < status.length; i++) o.u(i + 1, 1).sized(status[i], 1);
            o.u(1, 1).u(1, 1).sized("Bateria baixa", 1);
        }
        if (c.version >= 16) o.u(ce.getInt("mobileCommandTimeout"), 4).bool(ce.getBool("applyIsolationOnArm"));
        List<Store.Row> sectors = c.store.where("sectors", "central", pk);
        o.u(sectors.size(), 2);
        for (Store.Row se : sectors) {
            o.u(se.getInt("code"), 2).bool(se.getBool("isolated"));
            if (c.version >= 5) o.sized(se.get("description"), 1);
            if (c.version >= 15) {
                o.u(se.getBool("isolated") ? 5 : se.getInt("status"), 1);
                List<String> problems = se.getList("problems");
                o.u(problems.size(), 1);
                for (String p : problems) o.u(Integer.parseInt(p.trim()), 1);
            }
        }
        // SectorsMarshaller reads a sized password after the sector list (from v5); none is kept.
        if (c.version >= 5) o.sized("", 1);
    }

    /** A GPRS return: accepted, or refused with a coded reason (from v16). */
    private static void gprs(BackendServer.Call c, boolean accepted, String code) {
        gprs(c, accepted, FAIL_CODE, code);
    }

    /** A refusal of [type] (FailReason.Type ordinal) with its user-friendly text. */
    private static void gprs(BackendServer.Call c, boolean accepted, int type, String fail) {
        Wire.Out o = c.ok().bool(accepted);
        if (!accepted && c.version >= 16) o.u(type, 1).bool(true).string(fail);
    }

    /**
     * BCSendArm / BCSendDisarm: [idLogin][pk 4][customer 4][partition 2][password sized 1 (v5)]
     * ([internal 1] for arm). Partition 0 is the whole central. A wrong password is refused with
     * code 00000002, and arming a partition with an armRefusal with that text as the device gives
     * it; otherwise the stored partitions change state (internal keeps the arm's internal flag).
     */
    private static void armDisarm(BackendServer.Call c, boolean arm) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row ce = central(c, u);
        if (ce == null) return;
        int partition = (int) c.in.u(2);
        String password = c.version >= 5 ? c.in.readFixed((int) c.in.u(1)) : "";
        boolean internal = arm && c.in.remaining() > 0 && c.in.readBoolean();
        if (!allowed(u, "ArmDisarmAlarm")) { c.fail("Usuario sem permissao"); return; }
        if (!ce.get("password").isEmpty() && !ce.get("password").equals(password)) { gprs(c, false, "00000002"); return; }
        List<Store.Row> targets = new java.util.ArrayList<>();
        for (Store.Row p : c.store.where("partitions", "central", ce.get("primaryKey")))
            if (p.getInt("state") != UNSCHEDULED && (partition == 0 || p.getInt("code") == partition)) targets.add(p);
        for (Store.Row p : targets)
            if (arm && !p.get("armRefusal").isEmpty()) { gprs(c, false, FAIL_BY_DEVICE, p.get("armRefusal")); return; }
        for (Store.Row p : targets) p.set("state", arm ? ARMED : UNARMED).set("internal", internal ? "1" : "0");
        if (targets.isEmpty()) { gprs(c, false, "00000001"); return; }
        if (arm) {
            // Sectors staged for isolation on arming stay isolated while armed.
            for (Store.Row se : c.store.where("sectors", "central", ce.get("primaryKey")))
                if (se.getBool("isolateOnArm")) se.set("isolated", "1").set("isolateOnArm", "0");
        }
        gprs(c, true, "");
    }

    /**
     * BCZoneIsolation: [idLogin][pk 4][customer 4][count 2]([code 2][isolated 1][description (v5)]
     * [status 1][problems (v15)])...; stores each sector's isolation.
     */
    private static void zoneIsolation(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row ce = central(c, u);
        if (ce == null) return;
        if (!allowed(u, "ArmDisarmAlarm")) { c.fail("Usuario sem permissao"); return; }
        int count = (int) c.in.u(2);
        List<Store.Row> sectors = c.store.where("sectors", "central", ce.get("primaryKey"));
        while (count-- > 0) {
            int code = (int) c.in.u(2);
            boolean isolated = c.in.readBoolean();
            if (c.version >= 5) c.in.readFixed((int) c.in.u(1));
            if (c.version >= 15) {
                c.in.u(1);
                int problems = (int) c.in.u(1);
                while (problems-- > 0) c.in.u(1);
            }
            for (Store.Row se : sectors) {
                if (se.getInt("code") != code) continue;
                if (ce.getBool("applyIsolationOnArm") && isolated) se.set("isolateOnArm", "1");
                else se.set("isolated", isolated ? "1" : "0");
            }
        }
        gprs(c, true, "");
    }

    /** The customer's event flags row (event_customers), or null when it sends no events. */
    private static Store.Row eventCustomer(BackendServer.Call c, Store.Row user, int customer) {
        if (customerOf(c, user, customer) == null) return null;
        return c.store.find("event_customers", "customer", customer);
    }

    /**
     * BCGetEventsAllClients: [idLogin]; answer the user's event customers with the event kinds each
     * allows (the customer's flags and the user's permissions together) and the timed-panic seconds.
     */
    private static void eventCustomers(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        List<Store.Row> rows = c.store.table("event_customers").stream()
            .filter(r -> customerOf(c, u, r.getInt("customer")) != null).toList();
        Wire.Out o = c.ok().u(rows.size(), 2);
        for (Store.Row e : rows) {
            Store.Row cu = c.store.find("customers", "primaryKey", e.get("customer"));
            o.u(cu.getInt("primaryKey"), 4).sized(cu.get("code"), 1).fixed(String.format("%-2.2s", cu.get("partition")))
                .u(cu.getInt("companyCode"), 2).sized(cu.get("name"), 1)
                .bool(e.getBool("panic") && allowed(u, "EventSendPanic"))
                .bool(e.getBool("panicTemp") && allowed(u, "EventSendPanicTemp"))
                .bool(e.getBool("assistedEntry") && allowed(u, "EventAssistedEntry"))
                .bool(e.getBool("custom") && allowed(u, "EventCustom"))
                .u(e.getInt("panicTempSeconds"), 4);
        }
    }

    /** BCGetCustomerEvents: [idLogin][customer]; answer the customer's events as a JSON list (size 4 bytes). */
    private static void customerEvents(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        if (eventCustomer(c, u, customer) == null) { c.fail("Conta sem eventos"); return; }
        StringBuilder json = new StringBuilder("[");
        for (Store.Row e : c.store.where("events", "customer", customer)) {
            if (json.length() > 1) json.append(',');
            json.append("{\"codigo\":").append(e.getInt("id")).append(",\"eventtype\":").append(e.getInt("type"))
                .append(",\"eventname\":\"").append(e.get("name").replace("\\", "\\\\").replace("\"", "\\\""))
                .append("\"}");
        }
        json.append(']');
        c.ok().sized(json.toString(), 4);
    }

    private static Store.Row record(BackendServer.Call c, Store.Row user, int customer, int code) {
        Store.Row row = new Store.Row().set("id", c.store.nextId("sent_events", "id")).set("login", user.get("login"))
            .set("customer", customer).set("code", code);
        return c.store.add("sent_events", row);
    }

    /**
     * BCSendEventPanic (800, 801, 802: [idLogin][customer][latitude][longitude]), BCSendEvent (803:
     * [idLogin][customer]) and BCSendEventCustom (804: [idLogin][customer][event]). Panics answer the
     * key of the record, which the app sends its coordinates against.
     */
    private static void sendEvent(BackendServer.Call c, boolean coordinates, boolean custom) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row flags = eventCustomer(c, u, customer);
        String needed = c.code == 800 ? "panic" : c.code == 803 ? "assistedEntry" : c.code == 804 ? "custom" : "panicTemp";
        if (flags == null || !flags.getBool(needed)) { c.fail("Evento nao permitido para a conta"); return; }
        Store.Row row = record(c, u, customer, c.code);
        if (coordinates) row.set("latitude", Wire.readDouble(c.in)).set("longitude", Wire.readDouble(c.in));
        if (custom) {
            int event = c.in.readInt();
            if (c.store.where("events", "customer", customer).stream().noneMatch(e -> e.getInt("id") == event)) {
                c.store.remove("sent_events", row);
                c.fail("Evento desconhecido");
                return;
            }
            row.set("event", event);
        }
        Wire.Out o = c.ok();
        if (coordinates) o.u(row.getInt("id"), 4);
    }

    /** BCSendEventScheduledArrival (807): [idLogin][customer][minutes][latitude][longitude]. */
    private static void scheduledArrival(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        if (eventCustomer(c, u, customer) == null) { c.fail("Conta sem eventos"); return; }
        Store.Row row = record(c, u, customer, 807).set("minutes", c.in.readInt());
        row.set("latitude", Wire.readDouble(c.in)).set("longitude", Wire.readDouble(c.in));
        c.ok().u(row.getInt("id"), 4);
    }

    /**
     * BCActivationStatus (500: [idLogin][customer][activation 2][pgm 1]) answers a GPRS return then
     * [pgm][on]; BCActivationExecute (501: ...[pgm 1][action 1], action 0 switches on and 1 off)
     * answers a GPRS return and keeps an on/off output's new state.
     */
    private static void activation(BackendServer.Call c, boolean execute) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        int primaryKey = (int) c.in.u(2);
        int pgm = c.in.readByte();
        if (customerOf(c, u, customer) == null) { c.fail("Conta nao encontrada"); return; }
        if (!allowed(u, "ExecuteActivations")) { c.fail("Usuario sem permissao"); return; }
        Store.Row a = c.store.where("activations", "customer", customer).stream()
            .filter(r -> r.getInt("primaryKey") == primaryKey).findFirst().orElse(null);
        if (a == null || a.getInt("pgm") != pgm) { gprs(c, false, "00000001"); return; }
        if (!execute) {
            c.ok().bool(true).u(pgm, 1).bool(a.getBool("on"));
            return;
        }
        int action = c.in.readByte();
        if (a.getInt("action") == 0) a.set("on", action == 0 ? "1" : "0");
        gprs(c, true, "");
    }

    /**
     * BCGetCamera (220): [idLogin][customer 4][dvr 2]; answer [count 1]([number 1][url sized 2])... A
     * url that is a file name beside data.txt becomes a file:// address, which the FFmpeg stand-in plays.
     */
    private static void cameras(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = (int) c.in.u(4);
        int dvr = (int) c.in.u(2);
        if (customerOf(c, u, customer) == null) { c.fail("Conta nao encontrada"); return; }
        if (!allowed(u, "ViewCameras")) { c.fail("Usuario sem permissao"); return; }
        Store.Row d = c.store.find("dvrs", "primaryKey", dvr);
        if (d == null || d.getInt("customer") != customer) { c.fail("DVR nao encontrado"); return; }
        List<Store.Row> cameras = c.store.where("cameras", "dvr", dvr);
        Wire.Out o = c.ok().u(cameras.size(), 1);
        for (Store.Row cam : cameras) {
            o.u(cam.getInt("number"), 1).sized(c.store.address(cam.get("url")), 2);
        }
    }

    /** BCGetAllEntity(700): [idLogin]; answer the user's customers that have digital keys, with the keys. */
    private static void digitalKeyCustomers(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        if (!allowed(u, "UseDigitalKeys")) { c.ok().u(0, 2); return; }
        List<Store.Row> customers = c.store.table("customers").stream()
            .filter(r -> customerOf(c, u, r.getInt("primaryKey")) != null)
            .filter(r -> !c.store.where("digital_keys", "customer", r.get("primaryKey")).isEmpty()).toList();
        Wire.Out o = c.ok().u(customers.size(), 2);
        for (Store.Row cu : customers) {
            List<Store.Row> keys = c.store.where("digital_keys", "customer", cu.get("primaryKey"));
            o.u(cu.getInt("primaryKey"), 4).sized(cu.get("code"), 1).fixed(String.format("%-2.2s", cu.get("partition")))
                .u(cu.getInt("companyCode"), 2).sized(cu.get("name"), 1).sized(cu.get("address"), 1).u(cu.getInt("type"), 2)
                .bool(keys.stream().anyMatch(k -> k.getBool("validateLocation")))
                .u(keys.size(), 2);
            for (Store.Row k : keys) {
                o.u(k.getInt("code"), 2).u(cu.getInt("primaryKey"), 4).sized(k.get("description"), 1).bool(k.getBool("validateLocation"));
                Wire.writeDouble(o, Double.parseDouble(k.get("latitude")));
                Wire.writeDouble(o, Double.parseDouble(k.get("longitude")));
                o.u(k.getInt("radius"), 2).u(k.getInt("keyType"), 2);
            }
        }
    }

    private static Store.Row digitalKey(BackendServer.Call c, int customer, int code) {
        return c.store.where("digital_keys", "customer", customer).stream()
            .filter(k -> k.getInt("code") == code).findFirst().orElse(null);
    }

    /** BCGetDigitalKeyActivations (701): [idLogin][customer][key 2]; answer the key's activations. */
    private static void digitalKeyActivations(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        int key = (int) c.in.u(2);
        if (customerOf(c, u, customer) == null || digitalKey(c, customer, key) == null) { c.fail("Chave nao encontrada"); return; }
        List<Store.Row> activations = c.store.table("digital_key_activations").stream()
            .filter(a -> a.getInt("customer") == customer && a.getInt("key") == key).toList();
        Wire.Out o = c.ok().u(activations.size(), 2);
        for (Store.Row a : activations)
            o.u(a.getInt("code"), 2).sized(a.get("description"), 1).u(a.getInt("action"), 1).u(a.getInt("pgm"), 2);
    }

    /**
     * BCDigitalKeyActivationExecute (702): [idLogin][customer][activation 2][pgm 1][action 1]
     * [latitude][longitude][key 2]. A key that validates location refuses a device farther than its
     * radius (metres) with code 00000003; each execution is recorded in sent_events (code 702).
     */
    private static void digitalKeyExecute(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        int activation = (int) c.in.u(2);
        c.in.readByte();
        c.in.readByte();
        double latitude = Wire.readDouble(c.in), longitude = Wire.readDouble(c.in);
        int key = (int) c.in.u(2);
        Store.Row k = customerOf(c, u, customer) == null ? null : digitalKey(c, customer, key);
        if (k == null || !allowed(u, "UseDigitalKeys")) { c.fail("Chave nao encontrada"); return; }
        if (c.store.table("digital_key_activations").stream().noneMatch(a -> a.getInt("customer") == customer
                && a.getInt("key") == key && a.getInt("code") == activation)) { gprs(c, false, "00000001"); return; }
        if (k.getBool("validateLocation")
                && distance(latitude, longitude, Double.parseDouble(k.get("latitude")), Double.parseDouble(k.get("longitude"))) > k.getInt("radius")) {
            gprs(c, false, "00000003");
            return;
        }
        record(c, u, customer, 702).set("event", activation).set("latitude", latitude).set("longitude", longitude);
        gprs(c, true, "");
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** One bank-slip HTTP stand-in per store, started on first use. */
    private static final Map<Store, BankSlipHttpServer> BANK_SLIP_SERVERS = new WeakHashMap<>();

    static synchronized BankSlipHttpServer bankSlipServer(Store store) throws java.io.IOException {
        BankSlipHttpServer server = BANK_SLIP_SERVERS.get(store);
        if (server == null) {
            server = new BankSlipHttpServer(store);
            BANK_SLIP_SERVERS.put(store, server);
        }
        return server;
    }

    /**
     * BCGetBankSlipCustomers (300): [idLogin]; answer the integration ([type 2] from v17, address,
     * user, password) and the user's customers that have slips.
     */
    private static void bankSlipIntegration(BackendServer.Call c) throws Exception {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        if (!allowed(u, "BankSlip")) { c.fail("Usuario sem permissao"); return; }
        Store.Row integration = c.store.table("bank_slip_integration").isEmpty() ? new Store.Row() : c.store.table("bank_slip_integration").get(0);
        List<Store.Row> customers = c.store.table("customers").stream()
            .filter(r -> customerOf(c, u, r.getInt("primaryKey")) != null)
            .filter(r -> !c.store.where("bank_slips", "customer", r.get("primaryKey")).isEmpty()).toList();
        Wire.Out o = c.ok();
        if (c.version >= 17) o.u(integration.getInt("type"), 2);
        o.sized(bankSlipServer(c.store).getAddress(), 1).sized(integration.get("user"), 1).sized(integration.get("password"), 1)
            .u(customers.size(), 2);
        for (Store.Row cu : customers)
            o.u(cu.getInt("primaryKey"), 4).sized(cu.get("code"), 1).fixed(String.format("%-2.2s", cu.get("partition")))
                .u(cu.getInt("companyCode"), 2).sized(cu.get("name"), 1).sized(cu.get("address"), 1)
                .sized(cu.get("number"), 1).sized(cu.get("neighborhood"), 1).u(cu.getInt("type"), 2);
    }
}
