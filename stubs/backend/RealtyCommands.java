/*
 * Stand-in for the app's backend: the concierge (realty) commands, answered from the Store's
 * realties, realty_equipment, realty_entities, common_areas and people tables (data.txt).
 * realty_entities holds every realty entity (dwellers, visitors, service providers, parties,
 * guests, tickets, vehicles and the visitor and service-provider access rules) as the JSON the
 * models' SerialNames name; lists and details answer that JSON (EntityMarshaller), inserts and
 * updates an AnswerEntity (AnswerEntityMarshaller, the new code in its last field), deletes the
 * exclusion answer (EntityExclusionResponseMarshaller). Changes stay in the store, so the next
 * query shows them. A responsible dweller ("responsavel") is not deleted: the refusal is the
 * exclusion answer's message. The resident QR codes (401 to 404) are binary, as QrCodeMarshaller and
 * the QrCode*ParamMarshallers read and write them, kept in the qr_codes table.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RealtyCommands {
    private RealtyCommands() {}

    private static final int MB = 1024 * 1024;

    static void register(BackendServer s) {
        s.on(400, 4, v -> 256, RealtyCommands::realties);
        s.on(445, 2, v -> 256, RealtyCommands::permissions);
        s.on(405, 4, v -> 256, RealtyCommands::mainData);
        s.on(406, 4, v -> 256, RealtyCommands::updateMainData);
        String[][] kinds = {
            // kind, list, info, delete, update, insert
            {"party", "407", "408", "410", "409", "411"},
            {"guest", "412", "416", "414", "415", "413"},
            {"dweller", "417", "418", "420", "419", "421"},
            {"vehicle", "423", "427", "425", "426", "424"},
            {"visitor", "428", "429", "431", "430", "432"},
            {"provider", "434", "435", "437", "436", "438"},
            {"ticket", "440", "441", "443", "442", "444"},
            {"provider_rule", "447", "451", "449", "450", "448"},
            {"visitor_rule", "452", "456", "454", "455", "453"},
        };
        for (String[] k : kinds) {
            String kind = k[0];
            s.on(Integer.parseInt(k[1]), 4, v -> 256, c -> list(c, kind));
            s.on(Integer.parseInt(k[2]), 4, v -> 256, c -> info(c, kind));
            s.on(Integer.parseInt(k[3]), 4, v -> 256, c -> delete(c, kind));
            boolean photo = kind.equals("dweller") || kind.equals("visitor") || kind.equals("provider");
            s.on(Integer.parseInt(k[4]), 4, v -> photo ? (v >= 16 ? MB : 1024) : 256, c -> update(c, kind));
            s.on(Integer.parseInt(k[5]), 4, v -> kind.equals("visitor") || kind.equals("provider") ? MB : 256,
                c -> insert(c, kind));
        }
        s.on(422, 4, v -> MB, c -> photo(c, "dweller"));
        s.on(433, 4, v -> MB, c -> photo(c, "visitor"));
        s.on(439, 4, v -> MB, c -> photo(c, "provider"));
        s.on(446, 4, v -> 256, RealtyCommands::commonAreas);
        s.on(457, 4, v -> 256, RealtyCommands::people);
        s.on(458, 4, v -> MB, RealtyCommands::peoplePhoto);
        s.on(401, 4, v -> 256, RealtyCommands::validQrCode);
        s.on(402, 4, v -> 256, RealtyCommands::allQrCodes);
        s.on(403, 4, v -> 256, RealtyCommands::createQrCode);
        s.on(404, 4, v -> 256, RealtyCommands::cancelQrCode);
    }

    private static boolean mine(Store.Row user, Object customer) {
        List<String> keys = user.getList("customers");
        return keys.contains(String.valueOf(customer));
    }

    /** An AnswerEntity: [ok][message sized][exit code, the new code], each 4 bytes wide. */
    private static void answer(BackendServer.Call c, String message, long code) {
        Wire.Out o = c.ok().u(message.isEmpty() ? 1 : 0, 4);
        if (c.version >= 17) o.sized(message, 4).u(code, 4);
        else if (!message.isEmpty()) o.sized(message, 4);
    }

    /** The JSON object of a stored text. */
    private static JSONObject obj(String text) {
        try { return new JSONObject(text); } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    private static void json(BackendServer.Call c, Object json) {
        c.ok().sized(json.toString(), 4);
    }

    /** The entity JSON of a row, with its code, its customer and realty blocks and a party's area description. */
    private static JSONObject entity(Store store, Store.Row r) throws JSONException {
        JSONObject o = new JSONObject(r.get("json"));
        JSONObject area = o.optJSONObject("areacomum");
        if (area != null)
            for (Store.Row a : store.where("common_areas", "customer", r.get("customer")))
                if (a.getInt("code") == area.optInt("codigo")) area.put("descricao", a.get("description"));
        o.put("codigo", r.getInt("code"));
        if (!o.has("cliente")) o.put("cliente", new JSONObject().put("codigo", r.getInt("customer")));
        if (!o.has("imovel") && !r.get("realty").isEmpty())
            o.put("imovel", new JSONObject().put("codigo", r.getInt("realty"))
                .put("cliente", new JSONObject().put("codigo", r.getInt("customer"))));
        return o;
    }

    private static Store.Row entityRow(BackendServer.Call c, String kind, int customer, int code) {
        return c.store.table("realty_entities").stream()
            .filter(r -> r.get("kind").equals(kind) && r.getInt("customer") == customer && r.getInt("code") == code)
            .findFirst().orElse(null);
    }

    /** BCGetRealtiesAllCustomers: [idLogin]; the user's customers with realties (CustomersMarshaller). */
    private static void realties(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        List<Store.Row> customers = new ArrayList<>();
        for (Store.Row cu : c.store.table("customers"))
            if (mine(u, cu.get("primaryKey")) && !c.store.where("realties", "customer", cu.get("primaryKey")).isEmpty())
                customers.add(cu);
        Wire.Out o = c.ok().u(customers.size(), 2);
        for (Store.Row cu : customers) {
            String pk = cu.get("primaryKey");
            o.u(cu.getInt("primaryKey"), 4).sized(cu.get("code"), 1).fixed(String.format("%-2.2s", cu.get("partition")))
                .u(cu.getInt("companyCode"), 2).sized(cu.get("name"), 1).sized(cu.get("address"), 1)
                .sized(cu.get("number"), 1).sized(cu.get("neighborhood"), 1).u(cu.getInt("type"), 2);
            List<Store.Row> realties = c.store.where("realties", "customer", pk);
            o.u(realties.size(), 2);
            for (Store.Row re : realties) {
                o.u(re.getInt("code"), 4).sized(re.get("description"), 1);
                List<Store.Row> residents = c.store.table("realty_entities").stream()
                    .filter(r -> r.get("kind").equals("dweller") && r.get("customer").equals(pk)
                        && r.get("realty").equals(re.get("code"))).toList();
                o.u(residents.size(), 2);
                for (Store.Row d : residents)
                    o.u(d.getInt("code"), 4).sized(obj(d.get("json")).optString("nome"), 1);
            }
            List<Store.Row> equipment = c.store.where("realty_equipment", "customer", pk);
            o.u(equipment.size(), 2);
            for (Store.Row e : equipment) o.u(e.getInt("code"), 4).sized(e.get("description"), 1);
        }
    }

    private static Store.Row realty(BackendServer.Call c, Store.Row user, int customer, int code) {
        if (!mine(user, customer)) return null;
        return c.store.table("realties").stream()
            .filter(r -> r.getInt("customer") == customer && r.getInt("code") == code).findFirst().orElse(null);
    }

    /** BCGetRealty 445: [idLogin][customer][realty short]; [generate QR code 2][register realty 2]. */
    private static void permissions(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row re = realty(c, u, c.in.readInt(), c.in.readShort());
        if (re == null) { c.fail("Imovel nao encontrado"); return; }
        c.ok().u(re.getBool("generateQrCode") ? 1 : 0, 2).u(re.getBool("registerRealty") ? 1 : 0, 2);
    }

    /** BCGetRealty 405: the realty's main data (Realty JSON). */
    private static void mainData(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row re = realty(c, u, customer, c.in.readShort());
        if (re == null) { c.fail("Imovel nao encontrado"); return; }
        JSONObject o = new JSONObject(re.get("json").isEmpty() ? "{}" : re.get("json"));
        o.put("codigo", re.getInt("code")).put("cliente", new JSONObject().put("codigo", customer));
        json(c, o);
    }

    /** BCUpdateRealtyInfo 406: [idLogin][customer][realty 2][json]; the JSON's keys replace the stored ones. */
    private static void updateMainData(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row re = realty(c, u, customer, c.in.readShort());
        if (re == null) { answer(c, "Imovel nao encontrado", 0); return; }
        JSONObject stored = new JSONObject(re.get("json").isEmpty() ? "{}" : re.get("json"));
        merge(stored, new JSONObject(c.in.readString()));
        re.set("json", stored.toString());
        answer(c, "", re.getInt("code"));
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            if (from.isNull(k)) into.remove(k); else into.put(k, from.get(k));
        }
    }

    /**
     * Lists: BCGetRealty [idLogin][customer][realty short]; guests (412) add the party code and the
     * rules (447, 452) the service provider's or visitor's code.
     */
    private static void list(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        int realty = c.in.readShort();
        Integer owner = c.in.remaining() > 0 ? c.in.readInt() : null;
        if (!mine(u, customer)) { c.fail("Cliente nao encontrado"); return; }
        String ownerKey = kind.equals("guest") ? "festa" : kind.equals("visitor_rule") ? "vislib" : "prestserv";
        JSONArray a = new JSONArray();
        for (Store.Row r : c.store.table("realty_entities")) {
            if (!r.get("kind").equals(kind) || r.getInt("customer") != customer || r.getInt("realty") != realty) continue;
            JSONObject o = entity(c.store, r);
            if (owner != null) {
                JSONObject ref = o.optJSONObject(ownerKey);
                if (ref == null || ref.optInt("codigo") != owner) continue;
            }
            a.put(o);
        }
        json(c, a);
    }

    /** Details: BCGetRealtyEntity [idLogin][customer][code]. */
    private static void info(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row r = mine(u, customer) ? entityRow(c, kind, customer, c.in.readInt()) : null;
        if (r == null) { c.fail("Registro nao encontrado"); return; }
        json(c, entity(c.store, r));
    }

    /** BCDeleteEntity [idLogin][customer][code]; answer [ok 4] or [0 4][message sized 4]. */
    private static void delete(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row r = mine(u, customer) ? entityRow(c, kind, customer, c.in.readInt()) : null;
        String refused = r == null ? "Registro nao encontrado"
            : new JSONObject(r.get("json")).optBoolean("responsavel") ? "O responsavel pelo imovel nao pode ser excluido"
            : "";
        if (!refused.isEmpty()) { c.ok().u(0, 4).sized(refused, 4); return; }
        c.store.remove("realty_entities", r);
        if (kind.equals("party"))
            c.store.table("realty_entities").removeIf(g -> g.get("kind").equals("guest") && g.getInt("customer") == customer
                && obj(g.get("json")).optJSONObject("festa") != null
                && obj(g.get("json")).optJSONObject("festa").optInt("codigo") == r.getInt("code"));
        c.ok().u(1, 4);
    }

    /** BCUpdateRealtiesEntity / BCUpdateEntityPhoto [idLogin][customer][code][json]. */
    private static void update(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row r = mine(u, customer) ? entityRow(c, kind, customer, c.in.readInt()) : null;
        if (r == null) { answer(c, "Registro nao encontrado", 0); return; }
        JSONObject stored = new JSONObject(r.get("json"));
        JSONObject changes = new JSONObject(c.in.readString());
        if (changes.has("foto")) {
            Object photo = changes.remove("foto");
            r.set("photo", photo instanceof String ? photo : "");
            if (photo instanceof String) stored.put("photo", System.currentTimeMillis()); else stored.remove("photo");
        }
        merge(stored, changes);
        r.set("json", stored.toString());
        answer(c, "", r.getInt("code"));
    }

    /** BCInsertEntity and its kinds: [idLogin][json with cliente and imovel]. */
    private static void insert(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        JSONObject o = new JSONObject(c.in.readString());
        int customer = o.getJSONObject("cliente").getInt("codigo");
        int realty = o.getJSONObject("imovel").getInt("codigo");
        if (!mine(u, customer)) { answer(c, "Cliente nao encontrado", 0); return; }
        long code = c.store.table("realty_entities").stream().filter(r -> r.get("kind").equals(kind))
            .mapToLong(r -> r.getLong("code")).max().orElse(0) + 1;
        o.remove("cliente");
        o.remove("imovel");
        Object photo = o.remove("foto");
        if (photo instanceof String) o.put("photo", System.currentTimeMillis());
        c.store.add("realty_entities", new Store.Row().set("kind", kind).set("code", code).set("customer", customer)
            .set("realty", realty).set("json", o.toString()).set("photo", photo instanceof String ? photo : ""));
        answer(c, "", code);
    }

    /** BCGetEntityPhoto [idLogin][customer][code][hash]; EntityPhoto JSON. */
    private static void photo(BackendServer.Call c, String kind) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        Store.Row r = mine(u, customer) ? entityRow(c, kind, customer, c.in.readInt()) : null;
        if (r == null) { c.fail("Registro nao encontrado"); return; }
        json(c, new JSONObject().put("photobase64", r.get("photo")));
    }

    /** BCGetAllCommonAreas 446: [idLogin][customer][start][end]; the customer's common areas. */
    private static void commonAreas(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        if (!mine(u, customer)) { c.fail("Cliente nao encontrado"); return; }
        JSONArray a = new JSONArray();
        for (Store.Row r : c.store.where("common_areas", "customer", customer))
            a.put(new JSONObject().put("codigo", r.getInt("code")).put("descricao", r.get("description")));
        json(c, a);
    }

    private static JSONObject person(Store.Row p) throws JSONException {
        JSONObject o = new JSONObject().put("id", p.getInt("id")).put("name", p.get("name")).put("rg", p.get("rg"))
            .put("cpf", p.getLong("cpf")).put("email", p.get("email"));
        if (!p.get("cellPhone").isEmpty())
            o.put("areacodecellphone", p.getInt("areaCodeCellPhone")).put("cellphone", p.getInt("cellPhone"));
        if (!p.get("photo").isEmpty()) o.put("photo", p.getLong("photo"));
        return o;
    }

    /** BCGetAllEntity 457: [idLogin][json {cpf | rg}]; the people the company knows with that document. */
    private static void people(BackendServer.Call c) throws JSONException {
        if (SessionCommands.user(c) == null) return;
        JSONObject q = c.in.remaining() > 0 ? new JSONObject(c.in.readString()) : new JSONObject();
        JSONArray a = new JSONArray();
        for (Store.Row p : c.store.table("people"))
            if ((q.has("cpf") && p.get("cpf").equals(q.getString("cpf"))) || (q.has("rg") && p.get("rg").equals(q.getString("rg"))))
                a.put(person(p));
        json(c, a);
    }

    /** BCGetPeoplePhoto 458: [idLogin][json {photo}]; EntityPhoto JSON. */
    private static void peoplePhoto(BackendServer.Call c) throws JSONException {
        if (SessionCommands.user(c) == null) return;
        JSONObject q = new JSONObject(c.in.readString());
        Store.Row p = c.store.find("people", "photo", q.optString("photo"));
        if (p == null) { c.fail("Foto nao encontrada"); return; }
        json(c, new JSONObject().put("photobase64", p.get("photoBase64")));
    }

    private static final java.text.SimpleDateFormat STORED = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** MemoryStream.readDateTime's layout: year 2, month, day, hour, minute 1 each, second 2, millisecond 2. */
    private static java.util.Date readDateTime(Wire.In in) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set((int) in.u(2), (int) in.u(1) - 1, (int) in.u(1), (int) in.u(1), (int) in.u(1), (int) in.u(2));
        c.set(java.util.Calendar.MILLISECOND, (int) in.u(2));
        return c.getTime();
    }

    /** QrCodeMarshaller's record; a code never canceled carries the zero date 1899-12-30. */
    private static void qrCode(Wire.Out o, Store.Row q) {
        java.util.Date canceled = q.getDate("canceled");
        if (canceled == null) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(1899, java.util.Calendar.DECEMBER, 30);
            canceled = c.getTime();
        }
        o.u(q.getInt("code"), 4).u(q.getInt("customer"), 4).u(q.getInt("realty"), 2).u(q.getInt("resident"), 2)
            .sized(q.get("id"), 2).sized(q.get("description"), 2).sized(q.get("hash"), 4)
            .dateTime(q.getDate("start")).u(q.getInt("validity"), 2).dateTime(canceled);
    }

    /** QrCodeParamMarshaller: [client 4][realty 2][equipment 2][resident 2]; the user's codes of that place. */
    private static List<Store.Row> qrCodes(BackendServer.Call c, Store.Row user) {
        int customer = (int) c.in.u(4), realty = (int) c.in.u(2), equipment = (int) c.in.u(2);
        c.in.u(2);
        List<Store.Row> r = new ArrayList<>();
        if (!mine(user, customer)) return r;
        for (Store.Row q : c.store.table("qr_codes"))
            if (q.getInt("customer") == customer && q.getInt("realty") == realty && q.getInt("equipment") == equipment
                && q.get("login").equals(user.get("login")))
                r.add(q);
        return r;
    }

    /** BCGetResidentValidQRCode 401: [idLogin][param]; the code not canceled nor expired, or nothing. */
    private static void validQrCode(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Wire.Out o = c.ok();
        long now = System.currentTimeMillis();
        for (Store.Row q : qrCodes(c, u))
            if (q.get("canceled").isEmpty() && q.getDate("start").getTime() + q.getInt("validity") * 3_600_000L >= now) {
                qrCode(o, q);
                return;
            }
    }

    /** BCGetResidentAllQRCodes 402: [idLogin][param]; [count 2] and every code. */
    private static void allQrCodes(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        List<Store.Row> all = qrCodes(c, u);
        Wire.Out o = c.ok().u(all.size(), 2);
        for (Store.Row q : all) qrCode(o, q);
    }

    /**
     * BCCreateResidentQrCode 403: [idLogin][equipment 4][param][description sized 2][start][validity 2];
     * a GprsReturn (accepted) and the new code. The codes still valid on that equipment are canceled.
     */
    private static void createQrCode(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        c.in.u(4);
        int customer = (int) c.in.u(4), realty = (int) c.in.u(2), equipment = (int) c.in.u(2), resident = (int) c.in.u(2);
        String description = c.in.readFixed((int) c.in.u(2));
        java.util.Date start = readDateTime(c.in);
        int validity = (int) c.in.u(2);
        if (!mine(u, customer)) { c.fail("Cliente nao encontrado"); return; }
        String now = STORED.format(new java.util.Date());
        for (Store.Row q : c.store.table("qr_codes"))
            if (q.getInt("customer") == customer && q.getInt("equipment") == equipment && q.get("canceled").isEmpty()
                && q.get("login").equals(u.get("login")))
                q.set("canceled", now);
        long code = c.store.nextId("qr_codes", "code");
        Store.Row q = c.store.add("qr_codes", new Store.Row().set("code", code).set("customer", customer)
            .set("realty", realty).set("equipment", equipment).set("resident", resident).set("login", u.get("login"))
            .set("id", String.format("%08d", code)).set("description", description)
            .set("hash", java.util.UUID.randomUUID().toString().replace("-", ""))
            .set("start", STORED.format(start)).set("validity", validity).set("canceled", ""));
        qrCode(c.ok().bool(true), q);
    }

    /** BCCancelResidentQrCode 404: [idLogin][equipment 4][client 4][code 4]; a GprsReturn. */
    private static void cancelQrCode(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        c.in.u(4);
        int customer = (int) c.in.u(4), code = (int) c.in.u(4);
        Store.Row q = mine(u, customer) ? c.store.table("qr_codes").stream()
            .filter(r -> r.getInt("customer") == customer && r.getInt("code") == code).findFirst().orElse(null) : null;
        if (q == null || !q.get("canceled").isEmpty()) {
            // Not accepted, reason SpecifiedByDevice (FailReason.Type), shown to the user as given.
            c.ok().bool(false).u(2, 1).bool(true).string(q == null ? "QR code nao encontrado" : "QR code ja cancelado");
            return;
        }
        q.set("canceled", STORED.format(new java.util.Date()));
        c.ok().bool(true);
    }
}
