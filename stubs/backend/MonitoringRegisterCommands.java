/*
 * Stand-in for the app's backend: the monitoring and register commands, answered from the Store's
 * monitoring_customers, register_entities, equipment, customer_keywords and arming_times tables
 * (data.txt). register_entities holds the customer users (kind user, code = "numero"), sectors
 * (sector, code = "setor"), providences (providence) and disarmed periods (period) as the JSON the
 * models' SerialNames name. Lists, the keyword and the equipment answer JSON (EntityMarshaller);
 * inserts and updates an AnswerEntity (AnswerEntityMarshaller, the new code in its last field);
 * deletes the exclusion answer (EntityExclusionResponseMarshaller). Codes follow the command
 * classes: users 1100 list, 1101 insert, 1102 update, 1103 delete; sectors 1104-1107; equipment
 * 1108; providences 1110-1113 and their order 1114; monitoring customers 1115; keyword 1116 and
 * its change through the customer update 1117; disarmed periods 1118-1121 and their users 1122;
 * arming and disarming time 1123 and its change 104. Changes stay in the store. A user that a
 * disarmed period lists ("usuarios") is not deleted: the refusal is the exclusion answer's message.
 */
package stubs.backend;

import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MonitoringRegisterCommands {
    private MonitoringRegisterCommands() {}

    static void register(BackendServer s) {
        String[][] kinds = {
            // kind, key, list, insert, update, delete
            {"user", "numero", "1100", "1101", "1102", "1103"},
            {"sector", "setor", "1104", "1105", "1106", "1107"},
            {"providence", "codigo", "1110", "1111", "1112", "1113"},
            {"period", "codigo", "1118", "1119", "1120", "1121"},
        };
        for (String[] k : kinds) {
            String kind = k[0], key = k[1];
            s.on(Integer.parseInt(k[2]), 4, v -> 256, c -> list(c, kind));
            s.on(Integer.parseInt(k[3]), 4, v -> 256, c -> insert(c, kind, key));
            s.on(Integer.parseInt(k[4]), 4, v -> 256, c -> update(c, kind, key));
            s.on(Integer.parseInt(k[5]), 4, v -> 256, c -> delete(c, kind));
        }
        s.on(1108, 4, v -> 256, MonitoringRegisterCommands::equipment);
        s.on(1114, 4, v -> 256, MonitoringRegisterCommands::providencesOrder);
        s.on(1115, MonitoringRegisterCommands::monitoringCustomers);
        s.on(1116, 4, v -> 256, MonitoringRegisterCommands::keyword);
        s.on(1117, 4, v -> 256, MonitoringRegisterCommands::updateCustomer);
        s.on(1122, MonitoringRegisterCommands::periodUsers);
        s.on(1123, MonitoringRegisterCommands::armingTime);
        s.on(104, MonitoringRegisterCommands::changeArmingTime);
    }

    private static boolean mine(Store.Row user, Object customer) {
        return user.getList("customers").contains(String.valueOf(customer));
    }

    /** An AnswerEntity: [ok][message sized][exit code, the new code], each 4 bytes wide. */
    private static void answer(BackendServer.Call c, String message, long code) {
        Wire.Out o = c.ok().u(message.isEmpty() ? 1 : 0, 4);
        if (c.version >= 17) o.sized(message, 4).u(code, 4);
        else if (!message.isEmpty()) o.sized(message, 4);
    }

    private static Store.Row row(BackendServer.Call c, String kind, int customer, int code) {
        return c.store.table("register_entities").stream()
            .filter(r -> r.get("kind").equals(kind) && r.getInt("customer") == customer && r.getInt("code") == code)
            .findFirst().orElse(null);
    }

    private static JSONObject entity(Store.Row r, String key) throws JSONException {
        JSONObject o = new JSONObject(r.get("json"));
        o.remove("usuarios"); // the stand-in's own record of a period's users; the entity has no such key
        o.put(key, r.getInt("code"));
        o.put("cliente", new JSONObject().put("codigo", r.getInt("customer")));
        return o;
    }

    private static String keyOf(String kind) {
        return kind.equals("user") ? "numero" : kind.equals("sector") ? "setor" : "codigo";
    }

    /** Lists: [idLogin][customer]; the kind's entities of the customer, by code (providences by "ordem"). */
    private static void list(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        if (!mine(u, customer)) { c.fail("Cliente nao encontrado"); return; }
        JSONArray a = new JSONArray();
        c.store.table("register_entities").stream()
            .filter(r -> r.get("kind").equals(kind) && r.getInt("customer") == customer)
            .sorted((x, y) -> Integer.compare(x.getInt("code"), y.getInt("code")))
            .forEach(r -> { try { a.put(entity(r, keyOf(kind))); } catch (JSONException e) { throw new IllegalStateException(e); } });
        c.ok().sized(a.toString(), 4);
    }

    /**
     * Inserts (BCInsertCustomerEntity): [idLogin][json with "cliente":{"codigo"}]. Users and sectors
     * bring their number; providences and periods get the next code. A number in use is refused.
     */
    private static void insert(BackendServer.Call c, String kind, String key) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        JSONObject json = new JSONObject(c.in.readString());
        int customer = json.getJSONObject("cliente").getInt("codigo");
        if (!mine(u, customer)) { answer(c, "Cliente nao encontrado", 0); return; }
        int code;
        if (json.has(key)) {
            code = json.getInt(key);
            if (row(c, kind, customer, code) != null) { answer(c, "Codigo " + code + " ja cadastrado", 0); return; }
        } else {
            code = 1 + c.store.table("register_entities").stream()
                .filter(r -> r.get("kind").equals(kind) && r.getInt("customer") == customer)
                .mapToInt(r -> r.getInt("code")).max().orElse(0);
        }
        json.remove("cliente");
        json.remove(key);
        if (kind.equals("providence")) json.put("ordem", code);
        c.store.table("register_entities").add(new Store.Row().set("kind", kind).set("customer", customer)
            .set("code", code).set("json", json.toString()));
        answer(c, "", code);
    }

    /** Updates (BCUpdateRealtiesEntity): [idLogin][customer][code][json]; the JSON's keys replace the stored ones. */
    private static void update(BackendServer.Call c, String kind, String key) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row r = mine(u, customer) ? row(c, kind, customer, c.in.readInt()) : null;
        if (r == null) { answer(c, "Registro nao encontrado", 0); return; }
        JSONObject changes = new JSONObject(c.in.readString());
        if (changes.has(key)) {
            int code = changes.getInt(key);
            if (code != r.getInt("code") && row(c, kind, customer, code) != null) {
                answer(c, "Codigo " + code + " ja cadastrado", 0);
                return;
            }
            r.set("code", code);
            changes.remove(key);
        }
        changes.remove("cliente");
        JSONObject stored = new JSONObject(r.get("json"));
        merge(stored, changes);
        r.set("json", stored.toString());
        answer(c, "", r.getInt("code"));
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            if (from.isNull(k)) into.remove(k); else into.put(k, from.get(k));
        }
    }

    /** BCDeleteEntity [idLogin][customer][code]; answer [ok 4] or [0 4][message sized 4]. */
    private static void delete(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row r = mine(u, customer) ? row(c, kind, customer, c.in.readInt()) : null;
        String refused = r == null ? "Registro nao encontrado" : "";
        if (r != null && kind.equals("user"))
            for (Store.Row p : c.store.table("register_entities"))
                if (p.get("kind").equals("period") && p.getInt("customer") == customer
                    && listed(new JSONObject(p.get("json")).optJSONArray("usuarios"), r.getInt("code")))
                    refused = "Usuario vinculado a um periodo de desarme";
        if (!refused.isEmpty()) { c.ok().u(0, 4).sized(refused, 4); return; }
        c.store.remove("register_entities", r);
        c.ok().u(1, 4);
    }

    private static boolean listed(JSONArray a, int code) {
        if (a != null) for (int i = 0; i < a.length(); i++) if (a.optInt(i) == code) return true;
        return false;
    }

    /** BCGetAllEquipment [idLogin]; CodeDescription JSON list. */
    private static void equipment(BackendServer.Call c) throws JSONException {
        if (SessionCommands.user(c) == null) return;
        JSONArray a = new JSONArray();
        for (Store.Row e : c.store.table("equipment"))
            a.put(new JSONObject().put("codigo", e.getInt("code")).put("descricao", e.get("description")));
        c.ok().sized(a.toString(), 4);
    }

    /** BCUpdateCustomerProvidencesOrder [idLogin][customer][{"providencias":[{codigo, ordem}]}]; [ok 4][message sized 4]. */
    private static void providencesOrder(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        JSONArray a = new JSONObject(c.in.readString()).getJSONArray("providencias");
        if (!mine(u, customer)) { c.ok().u(0, 4).sized("Cliente nao encontrado", 4); return; }
        for (int i = 0; i < a.length(); i++) {
            JSONObject p = a.getJSONObject(i);
            Store.Row r = row(c, "providence", customer, p.getInt("codigo"));
            if (r != null) r.set("json", new JSONObject(r.get("json")).put("ordem", p.getInt("ordem")).toString());
        }
        c.ok().u(1, 4).sized("", 4);
    }

    /** BCGetMonitoringAllCustomers [idLogin]; the user's monitoring customers and what each allows (MonitoringCustomerMarshaller). */
    private static void monitoringCustomers(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        List<Store.Row> list = c.store.table("monitoring_customers").stream().filter(m -> mine(u, m.get("customer"))).toList();
        Wire.Out o = c.ok().u(list.size(), 2);
        for (Store.Row m : list) {
            Store.Row cu = c.store.find("customers", "primaryKey", m.getInt("customer"));
            o.u(cu.getInt("primaryKey"), 4).sized(cu.get("code"), 1).fixed(String.format("%-2.2s", cu.get("partition")))
                .u(cu.getInt("companyCode"), 2).sized(cu.get("name"), 1)
                .bool(m.getBool("providences")).bool(m.getBool("usersSectors")).bool(m.getBool("keyword"))
                .bool(m.getBool("disarmedPeriods")).bool(m.getBool("provisioning"));
            if (c.version >= 34) o.u(0, 2);
        }
    }

    private static Store.Row keywordRow(BackendServer.Call c, int customer) {
        Store.Row k = c.store.find("customer_keywords", "customer", customer);
        if (k == null) c.store.table("customer_keywords").add(k = new Store.Row().set("customer", customer));
        return k;
    }

    /** BCGetCustomerKeyword [idLogin][customer]; {"palavrachave", "casodepanico"}. */
    private static void keyword(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        if (!mine(u, customer)) { c.fail("Cliente nao encontrado"); return; }
        Store.Row k = keywordRow(c, customer);
        c.ok().sized(new JSONObject().put("palavrachave", k.get("keyword")).put("casodepanico", k.get("backupPassword")).toString(), 4);
    }

    /** BCUpdateCustomer [idLogin][customer][json]; the keyword keys are kept; [ok 4][message sized 4]. */
    private static void updateCustomer(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        JSONObject json = new JSONObject(c.in.readString());
        if (!mine(u, customer)) { c.ok().u(0, 4).sized("Cliente nao encontrado", 4); return; }
        Store.Row k = keywordRow(c, customer);
        if (json.has("palavrachave")) k.set("keyword", json.optString("palavrachave"));
        if (json.has("casodepanico")) k.set("backupPassword", json.optString("casodepanico"));
        c.ok().u(1, 4).sized("", 4);
    }

    /** BCUpdatePeriodCustomerUsers [idLogin][customer][period 2][count 2][user 2 ...]; the period's users. */
    private static void periodUsers(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row p = mine(u, customer) ? row(c, "period", customer, c.in.readShort()) : null;
        if (p == null) { c.fail("Periodo nao encontrado"); return; }
        JSONArray users = new JSONArray();
        for (int n = c.in.readShort(); n > 0; n--) users.put(c.in.readShort());
        p.set("json", new JSONObject(p.get("json")).put("usuarios", users).toString());
        c.ok();
    }

    /** BCGetArmingDisarmingTime [idLogin][customer]; [can change][on][closing date fixed 14]. */
    private static void armingTime(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row t = mine(u, customer) ? c.store.find("arming_times", "customer", customer) : null;
        if (t == null) { c.fail("Cliente nao encontrado"); return; }
        c.ok().bool(t.getBool("canChange")).bool(t.getBool("on")).fixed(String.format("%-14.14s", t.get("closing")));
    }

    /** BCChangeArmingDisarmingTime: the customer prefix, then hour, minute, second (1 byte each). */
    private static void changeArmingTime(BackendServer.Call c) {
        String[] cu = c.in.readCustomer();
        Store.Row u = c.store.find("users", "idLogin", cu[0]);
        if (u == null || u.get("session").equals("0")) { c.userNotFound(); return; }
        Store.Row customer = c.store.table("customers").stream()
            .filter(r -> r.get("code").equals(cu[1].trim()) && r.get("partition").equals(cu[2].trim()) && mine(u, r.get("primaryKey")))
            .findFirst().orElse(null);
        Store.Row t = customer == null ? null : c.store.find("arming_times", "customer", customer.getInt("primaryKey"));
        if (t == null) { c.fail("Cliente nao encontrado"); return; }
        if (!t.getBool("canChange")) { c.fail("Horario nao pode ser alterado"); return; }
        int h = c.in.readByte(), m = c.in.readByte(), s = c.in.readByte();
        t.set("closing", String.format("%s%02d%02d%02d", t.get("closing").isEmpty() ? "20240101" : t.get("closing").substring(0, 8), h, m, s));
        c.ok();
    }
}
