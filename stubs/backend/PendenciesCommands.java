/*
 * Stand-in for the app's backend: the operator's pending-event desk (command/BCPendingEvents, codes
 * 900 to 915 of BackendCommand). Every request is [idLogin][params as a JSON string] and every
 * answer a JSON text sized in 4 bytes, read by the models of model/pendencies (EntityMarshaller).
 * Answers come from the pending_events table of data.txt and the tables beside it (customers,
 * pendency_customers, pendency_contacts, pendency_phones, pendency_zones, pendency_users,
 * pendency_notes, pendency_reasons, pendency_conclusions, pendency_repeated, pendency_dvrs,
 * pendency_dvr_urls); a user sees the events of his customers. Opening an event puts it in
 * attendance, postponing makes it pending with the result text, concluding removes it (kept in
 * concluded_pending_events), and reading the repeated events marks them processed. Every change
 * raises the list version the query answers as lastQueryId. The panel commands (914 power, 915 arm
 * or disarm) change the customer's pendency_customers row.
 */
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PendenciesCommands {
    private PendenciesCommands() {}

    /** Pendency.Status ordinals. */
    private static final int IN_ATTENDANCE = 1, PENDENT = 2;

    static void register(BackendServer s) {
        on(s, 900, PendenciesCommands::checkin);
        on(s, 901, PendenciesCommands::query);
        on(s, 902, PendenciesCommands::open);
        on(s, 903, PendenciesCommands::postpone);
        on(s, 904, PendenciesCommands::conclude);
        on(s, 905, PendenciesCommands::conclusionTables);
        on(s, 906, PendenciesCommands::repeated);
        on(s, 907, PendenciesCommands::repeatedChanges);
        on(s, 908, PendenciesCommands::attendance);
        on(s, 909, (c, u, p) -> customerRows(c, u, p, "pendency_contacts",
            "DDD:areaCode", "TELEFONE:phone", "RAMAL:extension", "DDDCELULAR:areaCodeCell", "CELULAR:cell",
            "NOME=name", "IDRADIO=idRadio", "LOCAL=local", "OBSERVACAO=observation"));
        on(s, 910, (c, u, p) -> customerRows(c, u, p, "pendency_phones", "DDD:areaCode", "TELEFONE:phone", "RAMAL:extension", "IDRADIO=idRadio"));
        on(s, 911, PendenciesCommands::alarmInformation);
        on(s, 912, (c, u, p) -> customerRows(c, u, p, "pendency_zones", "SETOR:sector", "DESCRICAO=description", "DESCRICAOEQUIPAMENTO=equipment"));
        on(s, 913, (c, u, p) -> customerRows(c, u, p, "pendency_users",
            "NUMERO:number", "NOME=name", "PALAVRACHAVE=keyword", "DDD:areaCode", "TELEFONE:phone",
            "DDDCELULAR:areaCodeCell", "CELULAR:cell", "RAMAL:extension", "IDRADIO=idRadio", "CONTRASENHA=backupPassword"));
        on(s, 914, PendenciesCommands::energy);
        on(s, 915, PendenciesCommands::alarmCommand);
    }

    /** A request of BCPendingEvents: the user and the params. */
    private interface Handler {
        void handle(BackendServer.Call c, Store.Row user, JSONObject params) throws Exception;
    }

    /** lengthDataSize 4; from protocol 34 on the client sends packets of 65536 bytes. */
    private static void on(BackendServer s, int code, Handler h) {
        s.on(code, 4, v -> v >= 34 ? 65536 : 256, c -> {
            Store.Row u = SessionCommands.user(c);
            if (u == null) return;
            h.handle(c, u, new JSONObject(c.in.readString()));
        });
    }

    private static void answer(BackendServer.Call c, Object json) {
        c.ok().sized(json.toString(), 4);
    }

    private static String date(Date d) {
        return d == null ? null : new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(d);
    }

    private static void version(BackendServer.Call c) {
        Store.Row v = state(c);
        v.set("version", v.getInt("version") + 1);
    }

    private static Store.Row state(BackendServer.Call c) {
        Store.Row v = c.store.find("pending_state", "key", "list");
        return v != null ? v : c.store.add("pending_state", new Store.Row().set("key", "list").set("version", 1).set("checkin", 0));
    }

    private static List<Store.Row> eventsOf(BackendServer.Call c, Store.Row user) {
        List<String> keys = user.getList("customers");
        List<Store.Row> r = new ArrayList<>();
        for (Store.Row e : c.store.table("pending_events")) if (keys.contains(e.get("customer"))) r.add(e);
        return r;
    }

    /** The event of clientCode, pendingEventType and complement that the user may see, else a failure. */
    private static Store.Row event(BackendServer.Call c, Store.Row user, JSONObject p) {
        for (Store.Row e : eventsOf(c, user))
            if (e.get("customer").equals(p.optString("clientCode")) && e.getInt("type") == p.optInt("pendingEventType", 1)
                && e.get("complement").equals(p.optString("complement")))
                return e;
        c.fail("Evento pendente não encontrado");
        return null;
    }

    /** PendencyCheckinFilter: answers CheckinPendingEventsResult. */
    private static void checkin(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row st = state(c);
        st.set("checkin", st.getInt("checkin") + 1);
        answer(c, new JSONObject().put("id", st.getInt("checkin")));
    }

    /** {id, userCode, lastQueryId}: answers QueryPendingEventsResult with the user's whole list. */
    private static void query(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        if (p.optInt("id") <= 0) { c.fail("Check-in inválido"); return; }
        JSONArray list = new JSONArray();
        for (Store.Row e : eventsOf(c, user)) {
            Store.Row cu = c.store.find("customers", "primaryKey", e.get("customer"));
            list.put(new JSONObject()
                .put("CODIGOCLIENTE", e.getInt("customer")).put("SEGUNDOCODIGOCLIENTE", cu == null ? "" : cu.get("code"))
                .put("PARTICAO", cu == null ? "" : cu.get("partition")).put("NOMECLIENTE", cu == null ? "" : cu.get("name"))
                .put("EMPRESA", e.getInt("company")).put("NOMEEMPRESA", e.get("companyName"))
                .put("CIDADEREGIAO", new JSONObject().put("CIDADE", e.getInt("city")).put("DESCRICAO", e.get("cityName"))
                    .put("REGIAO", new JSONObject().put("REGIAO", e.getInt("region")).put("DESCRICAO", e.get("regionName"))))
                .put("PRIORIDADECAD", e.getInt("priority")).put("STATUS", e.getInt("status"))
                .put("STATUSVISTORIA", e.getInt("inspection")).put("TIPO", e.getInt("type")).put("COMPLEMENTO", e.get("complement"))
                .put("DATAHORA", date(e.getDate("dateTime"))).put("SEGUNDOCODIGOOCORRENCIA", e.get("eventCode"))
                .put("DESCRICAOOCORRENCIA", e.get("eventDescription")).put("CODIGOSETOR", e.getInt("sector"))
                .put("DESCRICAOSETOR", e.get("sectorDescription")).put("DESCRICAOMAQUINA", e.get("machine"))
                .put("ROUBO", e.getInt("theft")).put("COR", e.getInt("color"))
                .put("REPETICOES", c.store.where("pendency_repeated", "event", e.get("id")).size())
                .put("VEICULO", e.getInt("vehicle")).put("ATENDIMENTO", e.getInt("status") == IN_ATTENDANCE ? 1 : 0)
                .put("PLANTONISTA", e.getInt("onDuty")).put("NOMEPLANTONISTAATENDENDO", e.get("onDutyName")));
        }
        answer(c, new JSONObject().put("lastQueryId", state(c).getInt("version")).put("queryResult", list));
    }

    /** Event key: answers OpenedPanelPendency and puts the event in attendance. */
    private static void open(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row e = event(c, user, p);
        if (e == null) return;
        e.set("status", IN_ATTENDANCE).set("attendant", user.get("name"));
        version(c);
        Store.Row cu = c.store.find("customers", "primaryKey", e.get("customer"));
        Store.Row pc = c.store.find("pendency_customers", "customer", e.get("customer"));
        JSONObject customer = new JSONObject().put("CODIGO", e.getInt("customer"));
        if (cu != null) customer.put("SEGUNDOCODIGO", cu.get("code")).put("PARTICAO", cu.get("partition")).put("NOME", cu.get("name"))
            .put("TIPO", cu.getInt("type")).put("ENDERECO", cu.get("address")).put("NUMERO", cu.get("number")).put("BAIRRO", cu.get("neighborhood"));
        if (pc != null) customer.put("PALAVRACHAVE", pc.get("keyword")).put("CASODEPANICO", pc.get("panicCase"))
            .put("CEP", pc.getInt("postalCode")).put("DESCRICAOCIDADE", pc.get("city")).put("UFCIDADE", pc.get("uf"))
            .put("DESCRICAOREGIAO", pc.get("region")).put("LATITUDE", Double.parseDouble(pc.get("latitude")))
            .put("LONGITUDE", Double.parseDouble(pc.get("longitude")));
        JSONObject pending = new JSONObject().put("CODIGOCLIENTE", e.getInt("customer")).put("TIPO", e.getInt("type"))
            .put("COMPLEMENTO", e.get("complement")).put("VEICULO", e.getInt("vehicle")).put("TIPODISPARO", 1)
            .put("CODIGOMOTIVO", e.getInt("reasonCode")).put("CODIGOGUARDA", 0).put("STATUSAUTOATENDIMENTO", 0)
            .put("NOMEUSUARIOATENDENDO", user.get("name")).put("OBRIGARREGISTROMOTIVOOCORRENCIA", e.getInt("requireReason"));
        answer(c, new JSONObject().put("pendingEventData", new JSONArray().put(pending))
            .put("clientData", new JSONArray().put(customer)).put("notesData", notes(c, e)).put("camerasData", dvrs(c, e))
            .put("status", 0).put("attendanceCode", e.getLong("id")).put("resultText", e.get("resultText"))
            .put("distributionCode", e.getInt("id")).put("cloudState", false));
    }

    private static JSONArray notes(BackendServer.Call c, Store.Row e) throws JSONException {
        JSONArray r = new JSONArray();
        for (Store.Row n : c.store.where("pendency_notes", "customer", e.get("customer")))
            r.put(new JSONObject().put("CODIGO", n.getInt("code")).put("TIPOBILHETE", n.getInt("noteType")).put("ORDEM", n.getInt("order"))
                .put("MENSAGEM", n.get("message")).put("DESCRICAOTIPOBILHETE", n.get("noteTypeDescription")));
        return r;
    }

    /**
     * The DVRs of the event's customer (pendency_dvrs) with their camera addresses
     * (pendency_dvr_urls); a file name beside data.txt becomes a file:// address.
     */
    private static JSONArray dvrs(BackendServer.Call c, Store.Row e) throws JSONException {
        JSONArray r = new JSONArray();
        for (Store.Row d : c.store.where("pendency_dvrs", "customer", e.get("customer"))) {
            JSONArray urls = new JSONArray();
            for (Store.Row u : c.store.where("pendency_dvr_urls", "dvr", d.get("code"))) {
                urls.put(new JSONObject().put("CODIGO", u.getInt("code")).put("URL", c.store.address(u.get("url"))));
            }
            r.put(new JSONObject().put("CODIGO", d.getInt("code")).put("MODELO", d.getInt("model")).put("TIPOCAMERA", d.getInt("cameraType"))
                .put("DESCRICAO", d.get("description")).put("USUARIO", d.get("user")).put("SENHA", d.get("password"))
                .put("CAMERAS", d.get("cameras")).put("ABRIRAUTOMATICAMENTE", d.getInt("autoOpen")).put("CONFIGURACOES", d.get("settings"))
                .put("RTSP", urls));
        }
        return r;
    }

    /** Event key and data.eventResult: the event goes back to the pending ones with that text. */
    private static void postpone(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row e = event(c, user, p);
        if (e == null) return;
        e.set("status", PENDENT).set("resultText", p.optJSONObject("data") == null ? "" : p.optJSONObject("data").optString("eventResult"));
        version(c);
        answer(c, new JSONObject().put("success", true));
    }

    /** Event key and data (eventResult, triggerCause, mainEventRequiresReasonOccurrence): removes the event. */
    private static void conclude(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row e = event(c, user, p);
        if (e == null) return;
        JSONObject data = p.optJSONObject("data") == null ? new JSONObject() : p.optJSONObject("data");
        if (data.optBoolean("mainEventRequiresReasonOccurrence") && data.optInt("triggerCause") == 0) {
            c.fail("Informe o motivo da ocorrência");
            return;
        }
        c.store.remove("pending_events", e);
        c.store.add("concluded_pending_events", new Store.Row().set("id", e.get("id")).set("customer", e.get("customer"))
            .set("reason", data.optInt("triggerCause")).set("result", data.optString("eventResult")).set("login", user.get("login")));
        version(c);
        answer(c, new JSONObject().put("success", true));
    }

    /** {pendencyType, clientCode}: the reasons of that event type and the conclusion messages. */
    private static void conclusionTables(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        JSONArray reasons = new JSONArray(), conclusions = new JSONArray();
        for (Store.Row r : c.store.table("pendency_reasons"))
            if (r.getInt("pendingEventType") == p.optInt("pendencyType"))
                reasons.put(new JSONObject().put("CODIGO", r.getInt("code")).put("DESCRICAO", r.get("description")).put("TIPEVEPEND", r.getInt("pendingEventType")));
        for (Store.Row r : c.store.table("pendency_conclusions"))
            conclusions.put(new JSONObject().put("CODIGO", r.getInt("code")).put("DESCRICAO", r.get("description")).put("SDESCRICAO", r.get("sDescription")));
        answer(c, new JSONObject().put("eventConclusionsData", conclusions).put("eventReasonsData", reasons));
    }

    private static JSONObject repeatedEvent(Store.Row r) throws JSONException {
        return new JSONObject().put("DATAHORA", date(r.getDate("dateTime"))).put("CODIGOSETOR", r.getInt("sector"))
            .put("DESCRICAOOCORRENCIA", r.get("eventDescription")).put("SEGUNDOCODIGOOCORRENCIA", r.get("eventCode"))
            .put("DESCRICAOSETOR", r.get("sectorDescription")).put("DESCRICAOMAQUINA", r.get("machine")).put("ROUBO", r.getInt("theft"));
    }

    /** Event key and data (firstRecords, skipRecords, onlyUnProcessedEvents, updateProcessedField): a page of repeated events. */
    private static void repeated(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row e = event(c, user, p);
        if (e == null) return;
        JSONObject d = p.optJSONObject("data") == null ? new JSONObject() : p.optJSONObject("data");
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row r : c.store.where("pendency_repeated", "event", e.get("id")))
            if (!d.optBoolean("onlyUnProcessedEvents") || !r.getBool("processed")) rows.add(r);
        JSONArray page = new JSONArray();
        int skip = d.optInt("skipRecords"), first = d.optInt("firstRecords", rows.size());
        for (int i = skip; i < rows.size() && i < skip + first; i++) {
            page.put(repeatedEvent(rows.get(i)));
            if (d.optBoolean("updateProcessedField")) rows.get(i).set("processed", 1);
        }
        answer(c, new JSONObject().put("totalRecords", rows.size()).put("repeatedPendingEventsData", page)
            .put("notesData", notes(c, e)).put("camerasData", dvrs(c, e))
            .put("queryNotesType", d.optInt("queryNotesType")).put("queryCamerasType", d.optInt("queryCamerasType")));
    }

    /** Event key: the repeated events not processed yet, and whether there are any. */
    private static void repeatedChanges(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row e = event(c, user, p);
        if (e == null) return;
        JSONArray list = new JSONArray();
        for (Store.Row r : c.store.where("pendency_repeated", "event", e.get("id")))
            if (!r.getBool("processed")) list.put(repeatedEvent(r).put("CODIGOCLIENTE", e.getInt("customer")));
        answer(c, new JSONObject().put("pendingEventData", list).put("newEvents", list.length() > 0));
    }

    /** Event key, distributionCode, readOnly: keeps the attendance; inAttendance when another user attends it. */
    private static void attendance(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row e = event(c, user, p);
        if (e == null) return;
        boolean other = e.getInt("status") == IN_ATTENDANCE && !e.get("attendant").isEmpty() && !e.get("attendant").equals(user.get("name"));
        answer(c, new JSONObject().put("inAttendance", other));
    }

    /** {clientCode}: PendencyQueryClientAlarmInformation from pendency_customers. */
    private static void alarmInformation(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row pc = c.store.find("pendency_customers", "customer", p.optString("clientCode"));
        if (pc == null || !user.getList("customers").contains(p.optString("clientCode"))) { c.fail("Cliente não encontrado"); return; }
        answer(c, new JSONObject().put("alarmesDesligadosLigado", pc.getBool("alarmsOffOn")).put("alarmesDesligadosNomeUsuario", pc.get("alarmsOffUser"))
            .put("alarmesDesligados", pc.getBool("alarmsOff")).put("centraisDescricao", pc.get("central")).put("centraisManual", pc.get("centralManual")));
    }

    /** {clientCode, on}: powers the customer's panel on or off. */
    private static void energy(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row pc = c.store.find("pendency_customers", "customer", p.optString("clientCode"));
        if (pc == null || !user.getList("customers").contains(p.optString("clientCode"))) { c.fail("Cliente não encontrado"); return; }
        pc.set("energy", p.optBoolean("on") ? 1 : 0);
        answer(c, new JSONObject().put("success", true));
    }

    /** {clientCode, arm}: arms or disarms the customer's panel; the alarm information names who did it. */
    private static void alarmCommand(BackendServer.Call c, Store.Row user, JSONObject p) throws JSONException {
        Store.Row pc = c.store.find("pendency_customers", "customer", p.optString("clientCode"));
        if (pc == null || !user.getList("customers").contains(p.optString("clientCode"))) { c.fail("Cliente não encontrado"); return; }
        pc.set("alarmsOff", 1).set("alarmsOffOn", p.optBoolean("arm") ? 1 : 0).set("alarmsOffUser", user.get("name"));
        answer(c, new JSONObject().put("success", true));
    }

    /**
     * {clientCode}: {"queryResult": [...]} from the rows of table for that customer. Each field is
     * "KEY:column" for a number (absent when empty) or "KEY=column" for a text.
     */
    private static void customerRows(BackendServer.Call c, Store.Row user, JSONObject p, String table, String... fields) throws JSONException {
        if (!user.getList("customers").contains(p.optString("clientCode"))) { c.fail("Cliente não encontrado"); return; }
        JSONArray list = new JSONArray();
        for (Store.Row r : c.store.where(table, "customer", p.optString("clientCode"))) {
            JSONObject o = new JSONObject();
            for (String f : fields) {
                boolean number = f.contains(":");
                String[] kv = f.split(number ? ":" : "=");
                if (!number) o.put(kv[0], r.get(kv[1]));
                else if (!r.get(kv[1]).isEmpty()) o.put(kv[0], r.getLong(kv[1]));
            }
            list.put(o);
        }
        answer(c, new JSONObject().put("queryResult", list));
    }
}
