/*
 * Stand-in for the app's backend: the service-order commands (list 600 and 615, customer 601,
 * details 602, problems 603, events 604, zone tests 605, update 606, test mode 607/608/609,
 * signature 610/611, photos 612/613/614, authorization 616/617, pending-execution reasons 618,
 * history 621) and the survey commands (pending 111, info 112, events 113, complete 114, photo 115,
 * current survey 116), answered from the Store's service_orders, so_customers, so_problems,
 * so_events, so_history, so_reasons, so_photos, surveys, survey_customers and survey_events tables
 * (data.txt). Service-order answers are the JSON the models' SerialNames name (EntityMarshaller),
 * updates answer an AnswerEntity; survey answers follow the survey marshallers. Updates change the
 * store, so the next query shows them.
 */
package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class OrderCommands {
    private OrderCommands() {}

    private static final int MB = 1024 * 1024;

    static void register(BackendServer s) {
        s.on(600, 4, v -> 256, c -> serviceOrders(c, false));
        s.on(615, 4, v -> 256, c -> serviceOrders(c, true));
        s.on(601, 4, v -> 256, c -> customerDetails(c));
        s.on(609, 4, v -> 256, c -> customerDetails(c));
        s.on(602, 4, v -> 256, c -> serviceOrder(c));
        s.on(617, 4, v -> 256, c -> serviceOrder(c));
        s.on(603, 4, v -> 256, OrderCommands::problems);
        s.on(604, 4, v -> 256, c -> events(c, false));
        s.on(605, 4, v -> 256, c -> events(c, true));
        s.on(606, 4, v -> 256, OrderCommands::update);
        s.on(616, 4, v -> 256, OrderCommands::authorize);
        s.on(607, c -> testMode(c, true));
        s.on(608, c -> testMode(c, false));
        s.on(618, 4, v -> 256, OrderCommands::reasons);
        s.on(621, 4, v -> 256, OrderCommands::history);
        s.on(610, 4, v -> v >= 17 ? MB : 25000, OrderCommands::updateSignature);
        s.on(611, 4, v -> v >= 17 ? MB : 25000, OrderCommands::signature);
        s.on(612, 4, v -> 256, OrderCommands::photos);
        s.on(613, 4, v -> MB, OrderCommands::insertPhoto);
        s.on(614, 4, v -> MB, OrderCommands::photo);
        s.on(111, OrderCommands::pendingSurveys);
        s.on(112, 4, v -> 256, OrderCommands::surveyInfo);
        s.on(113, OrderCommands::surveyEvents);
        s.on(114, OrderCommands::completeSurvey);
        s.on(115, 4, v -> MB, OrderCommands::saveSurveyPhoto);
        s.on(116, OrderCommands::setCurrentSurvey);
    }

    private static boolean allowed(Store.Row user, String permission) {
        List<String> granted = user.getList("permissions");
        return granted.contains("*") || granted.contains(permission);
    }

    private static String date(Date d) {
        return d == null ? null : new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(d);
    }

    /** An AnswerEntity (AnswerEntityMarshaller): [ok][message sized][exit code], each field 4 bytes wide. */
    private static void answer(BackendServer.Call c, String message) {
        Wire.Out o = c.ok().u(message.isEmpty() ? 1 : 0, 4);
        if (c.version >= 17) o.sized(message, 4).u(0, 4);
        else if (!message.isEmpty()) o.sized(message, 4);
    }

    /** The order of the request's code when its customer is one of the user's, else a failure. */
    private static Store.Row order(BackendServer.Call c, Store.Row user, int code) {
        Store.Row so = c.store.find("service_orders", "code", code);
        if (so == null || !user.getList("customers").contains(so.get("customer"))) {
            c.fail("Ordem de servico nao encontrada");
            return null;
        }
        return so;
    }

    private static JSONObject codeDescription(Object code, String description) throws JSONException {
        return new JSONObject().put("codigo", code).put("descricao", description);
    }

    /** ServiceOrderCustomer: the customers row with the so_customers row. */
    private static JSONObject customer(BackendServer.Call c, String primaryKey) throws JSONException {
        Store.Row cu = c.store.find("customers", "primaryKey", primaryKey);
        Store.Row sc = c.store.find("so_customers", "customer", primaryKey);
        JSONObject o = new JSONObject().put("codigo", Integer.parseInt(primaryKey));
        if (cu != null) o.put("segundocodigo", cu.get("code")).put("nome", cu.get("name")).put("empresa", cu.getInt("companyCode"))
            .put("particao", cu.get("partition")).put("endereco", cu.get("address")).put("numero", cu.get("number"))
            .put("bairro", cu.get("neighborhood")).put("tipo", cu.getInt("type"));
        if (sc != null) {
            // tiposervico always carries code 1; only its description comes from the so_customers
            // row.
            o.put("razaosocial", sc.get("legalName")).put("prioridadeordemservico", sc.getInt("priority"))
                .put("latitude", sc.get("latitude")).put("longitude", sc.get("longitude"))
                .put("modoteste", sc.getBool("testMode")).put("periodomodoteste", sc.getInt("testPeriod"))
                .put("informacoes", sc.get("informations"))
                .put("tiposervico", codeDescription(1, sc.get("serviceType")));
            if (sc.getBool("testMode") && !sc.get("testModeStart").isEmpty())
                o.put("datahorainiciomodoteste", date(sc.getDate("testModeStart")));
            JSONArray phones = new JSONArray();
            int order = 1;
            // Each phone's codigo and ordem are both its 1-based position in the stored list, and
            // each entry must be "ddd number" separated by one space or parseInt fails.
            for (String p : sc.getList("phones")) {
                String[] ap = p.split(" ");
                phones.put(new JSONObject().put("codigo", order).put("ddd", Integer.parseInt(ap[0]))
                    .put("telefone", Integer.parseInt(ap[1])).put("ordem", order++));
            }
            o.put("telefones", phones);
        }
        return o;
    }

    /** ServiceOrder JSON of a service_orders row. */
    private static JSONObject serviceOrderJson(BackendServer.Call c, Store.Row user, Store.Row so) throws JSONException {
        JSONObject o = new JSONObject().put("codigo", so.getInt("code")).put("cliente", customer(c, so.get("customer")))
            .put("situacaoexecucao", so.getInt("situation")).put("requerente", so.get("claimant"))
            .put("observacao", so.get("note")).put("usuarios", so.get("users")).put("setores", so.get("zones"))
            .put("detalhesexecucao", so.get("execution")).put("observacaosituacao", so.get("situationNote"));
        if (!so.get("schedule").isEmpty()) o.put("datahoraagendamento", date(so.getDate("schedule")));
        if (!so.get("created").isEmpty()) o.put("datahoracriacao", date(so.getDate("created")));
        Store.Row technician = c.store.find("users", "idLogin", so.get("technician"));
        if (technician != null) o.put("tecnico", new JSONObject().put("codigo", technician.getInt("idLogin")).put("nome", technician.get("name")));
        JSONArray problems = new JSONArray();
        for (Store.Row p : c.store.where("so_problems", "order", so.get("code"))) problems.put(codeDescription(p.getInt("code"), p.get("description")));
        o.put("problemas", problems);
        if (!so.get("signature").isEmpty()) o.put("assinatura", so.getLong("signature"));
        if (!so.get("authorization").isEmpty()) {
            int situation = so.getInt("authorization");
            o.put("SituacaoAutorizacao", situation).put("observacaoautorizacao", so.get("authorizationNote"))
                .put("CanAuthorize", situation == 0 && allowed(user, "AuthorizeServiceOrder"));
            if (!so.get("authorizationDate").isEmpty()) o.put("dataautorizacao", date(so.getDate("authorizationDate")));
        }
        Store.Row reason = c.store.find("so_reasons", "code", so.get("reason"));
        if (reason != null) o.put("motivoexecucaopendente", codeDescription(reason.getInt("code"), reason.get("description")));
        return o;
    }

    /**
     * BCGetAllEntity(600): [idLogin]; the orders the user executes (technician). 615: the orders of
     * the user's customers that ask for an authorization, by authorization situation.
     */
    private static void serviceOrders(BackendServer.Call c, boolean visualization) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        if (!allowed(u, visualization ? "ViewServiceOrder" : "ServiceOrders")) { c.fail("Sem permissao"); return; }
        JSONArray list = new JSONArray();
        c.store.table("service_orders").stream()
            .filter(so -> visualization
                ? !so.get("authorization").isEmpty() && u.getList("customers").contains(so.get("customer"))
                : so.get("technician").equals(u.get("idLogin")))
            .sorted((a, b) -> visualization ? Integer.compare(a.getInt("authorization"), b.getInt("authorization")) : 0)
            .forEach(so -> { try { list.put(serviceOrderJson(c, u, so)); } catch (JSONException e) { throw new IllegalStateException(e); } });
        c.ok().sized(list.toString(), 4);
    }

    /** BCGetEntity(602 details, 617 authorization info): [idLogin][code 4]; one ServiceOrder. */
    private static void serviceOrder(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so != null) c.ok().sized(serviceOrderJson(c, u, so).toString(), 4);
    }

    /** BCGetEntity(601 customer, 609 test mode): [idLogin][order code 4]; ServiceOrderCustomerDetails. */
    private static void customerDetails(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        Store.Row sc = c.store.find("so_customers", "customer", so.get("customer"));
        c.ok().sized(new JSONObject().put("codigo", so.getInt("code")).put("cliente", customer(c, so.get("customer")))
            .put("periodomaximomodoteste", sc == null ? 0 : sc.getInt("maxTestPeriod")).toString(), 4);
    }

    /** BCGetEntity(603): [idLogin][order code 4]; the order's problems as CodeDescription. */
    private static void problems(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        JSONArray list = new JSONArray();
        for (Store.Row p : c.store.where("so_problems", "order", so.get("code"))) list.put(codeDescription(p.getInt("code"), p.get("description")));
        c.ok().sized(list.toString(), 4);
    }

    /**
     * BCGetEntity(604 events, 605 zone tests): [idLogin][order code 4]; the ServiceOrderEvents of the
     * order's customer; the tests are those since its test mode began.
     */
    private static void events(BackendServer.Call c, boolean tests) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        Store.Row sc = c.store.find("so_customers", "customer", so.get("customer"));
        // Zone tests are only listed while the customer is in test mode with a start date;
        // otherwise since is null and 605 answers an empty list.
        Date since = tests && sc != null && sc.getBool("testMode") ? sc.getDate("testModeStart") : null;
        JSONArray list = new JSONArray();
        for (Store.Row e : c.store.where("so_events", "customer", so.get("customer"))) {
            if (tests && (since == null || e.getDate("dateTime").before(since))) continue;
            // forahorario is always false, conjuntoocorrencias is the same fixed code 1 for every
            // event, and setorusuariocomplemento repeats the sector description.
            list.put(new JSONObject().put("datahorainicio", date(e.getDate("dateTime"))).put("forahorario", false)
                .put("usuario", new JSONObject().put("numero", e.getInt("user")).put("nome", e.get("userName")))
                .put("setor", new JSONObject().put("setor", e.getInt("sector")).put("descricao", e.get("sectorDescription")))
                .put("tipoocorrencia", new JSONObject().put("codigo", e.getInt("code")).put("tipo", e.getInt("type"))
                    .put("identificacao", e.get("identity")).put("descricao", e.get("description"))
                    .put("conjuntoocorrencias", codeDescription(1, "Padrao")))
                .put("setorusuariocomplemento", e.get("sectorDescription")));
        }
        c.ok().sized(list.toString(), 4);
    }

    /**
     * BCUpdateEntity(606): [idLogin][order code 4][json]: situacaoexecucao with
     * MotivoExecucaoPendente (from v17), or detalhesexecucao. Pending needs a known reason when
     * reasons exist.
     */
    private static void update(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        JSONObject json = new JSONObject(c.in.readString());
        if (json.has("situacaoexecucao")) {
            int situation = json.getInt("situacaoexecucao");
            String reason = "";
            if (json.has("MotivoExecucaoPendente")) {
                JSONObject r = new JSONObject(json.get("MotivoExecucaoPendente").toString());
                reason = r.optString("codigo", "");
                if (reason.equals("null")) reason = "";
            }
            // A pending situation (2) without a known reason is refused only from version 17 and
            // only when so_reasons has rows; with an empty reasons table any reason, even none, is
            // accepted.
            if (situation == 2 && c.version >= 17 && !c.store.table("so_reasons").isEmpty()
                && c.store.find("so_reasons", "code", reason) == null) {
                answer(c, "Informe o motivo da pendencia");
                return;
            }
            so.set("situation", situation).set("reason", situation == 2 ? reason : "");
        }
        if (json.has("detalhesexecucao")) so.set("execution", json.getString("detalhesexecucao"));
        answer(c, "");
    }

    /**
     * BCUpdateEntity(616): [idLogin][order code 4][json SituacaoAutorizacao, ObservacaoAutorizacao];
     * refused without the AuthorizeServiceOrder permission or once decided.
     */
    private static void authorize(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        JSONObject json = new JSONObject(c.in.readString());
        if (!allowed(u, "AuthorizeServiceOrder")) { answer(c, "Usuario sem permissao para autorizar"); return; }
        if (so.getInt("authorization") != 0) { answer(c, "Ordem de servico ja avaliada"); return; }
        // The authorization date is this server's clock at the call, not a value from the request.
        so.set("authorization", json.getInt("SituacaoAutorizacao")).set("authorizationNote", json.optString("ObservacaoAutorizacao"))
            .set("authorizationDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        answer(c, "");
    }

    /** BCEnable/DisableServiceOrderTestMode (607/608): [idLogin][order code 4]([period 4]). */
    private static void testMode(BackendServer.Call c, boolean enable) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        Store.Row sc = c.store.find("so_customers", "customer", so.get("customer"));
        if (sc == null) { c.fail("Cliente sem cadastro"); return; }
        if (enable) {
            int period = c.in.readInt();
            // The period must be from 1 to the customer's maxTestPeriod; with maxTestPeriod 0,
            // every period is refused.
            if (period <= 0 || period > sc.getInt("maxTestPeriod")) { c.fail("Periodo de teste invalido"); return; }
            sc.set("testMode", 1).set("testPeriod", period)
                .set("testModeStart", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } else {
            // Disabling clears the start but leaves testPeriod as it was.
            sc.set("testMode", 0).set("testModeStart", "");
        }
    }

    /** BCGetAllEntity(618): [idLogin]; the reasons for a pending execution. */
    private static void reasons(BackendServer.Call c) throws JSONException {
        if (SessionCommands.user(c) == null) return;
        JSONArray list = new JSONArray();
        for (Store.Row r : c.store.table("so_reasons")) list.put(codeDescription(r.getInt("code"), r.get("description")));
        c.ok().sized(list.toString(), 4);
    }

    /** BCGetAllServiceOrderHistoric (621): [idLogin][order code 4]; ServiceOrderHistory list. */
    private static void history(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        JSONArray list = new JSONArray();
        for (Store.Row h : c.store.where("so_history", "order", so.get("code")))
            list.put(new JSONObject().put("titulo", h.get("title")).put("descricao", h.get("description"))
                .put("tecnico", h.get("technician")).put("data", date(h.getDate("date"))));
        c.ok().sized(list.toString(), 4);
    }

    /** BCGetServiceOrderSignature (611): [idLogin][order code 4]; the order with assinaturabase64. */
    private static void signature(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        JSONObject o = serviceOrderJson(c, u, so);
        if (!so.get("signatureBase64").isEmpty()) o.put("assinaturabase64", so.get("signatureBase64"));
        c.ok().sized(o.toString(), 4);
    }

    /** BCUpdateServiceOrderSignature (610): [idLogin][order code 4][json assinaturabase64]. */
    private static void updateSignature(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        String base64 = new JSONObject(c.in.readString()).optString("assinaturabase64");
        if (base64.isEmpty()) { answer(c, "Assinatura vazia"); return; }
        // The signature number is just the next counter value over service_orders.signature, so it
        // changes on each update.
        so.set("signatureBase64", base64).set("signature", c.store.nextId("service_orders", "signature"));
        answer(c, "");
    }

    private static JSONObject photoJson(Store.Row p, boolean withPhoto) throws JSONException {
        JSONObject o = new JSONObject().put("serviceorder", new JSONObject().put("codigo", p.getInt("order")))
            .put("date", date(p.getDate("date"))).put("description", p.get("description")).put("photo", p.getLong("id"));
        if (withPhoto) o.put("photobase64", p.get("base64"));
        return o;
    }

    /** BCGetAllServiceOrderPhotos (612): [idLogin][order code 4]; the photos without their images. */
    private static void photos(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row so = order(c, u, c.in.readInt());
        if (so == null) return;
        JSONArray list = new JSONArray();
        for (Store.Row p : c.store.where("so_photos", "order", so.get("code"))) list.put(photoJson(p, false));
        c.ok().sized(list.toString(), 4);
    }

    /** BCGetServiceOrderPhotos (614): [idLogin][photo 8]; one photo with its image. */
    private static void photo(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row p = c.store.find("so_photos", "id", c.in.readLong());
        if (p == null || order(c, u, p.getInt("order")) == null) { c.fail("Foto nao encontrada"); return; }
        c.ok().sized(photoJson(p, true).toString(), 4);
    }

    /** BCInsertServiceOrderPhotos (613): [idLogin][json serviceOrder.codigo, description, photoBase64, date]. */
    private static void insertPhoto(BackendServer.Call c) throws JSONException {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        JSONObject json = new JSONObject(c.in.readString());
        Store.Row so = order(c, u, json.getJSONObject("serviceOrder").getInt("codigo"));
        if (so == null) return;
        String date = json.getString("date");
        Date d;
        // A date that does not match dd/MM/yyyy HH:mm:ss.SSS is not refused but replaced by the
        // current time.
        try { d = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").parse(date); } catch (java.text.ParseException e) { d = new Date(); }
        c.store.add("so_photos", new Store.Row().set("id", c.store.nextId("so_photos", "id")).set("order", so.get("code"))
            .set("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d)).set("description", json.optString("description"))
            .set("base64", json.getString("photoBase64")));
        answer(c, "");
    }

    // --- Surveys ---

    private static Store.Row survey(BackendServer.Call c, Store.Row user, int customer, int eventType, long complement) {
        for (Store.Row s : c.store.where("surveys", "login", user.get("login")))
            if (s.getInt("customer") == customer && s.getInt("eventType") == eventType && s.getLong("eventComplement") == complement)
                return s;
        c.fail("Vistoria nao encontrada");
        return null;
    }

    /** BCGetPendingSurveys (111): [idLogin]; the user's surveys not yet concluded (SurveyMarshaller). */
    private static void pendingSurveys(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        if (!allowed(u, "SurveyControl")) { c.fail("Sem permissao"); return; }
        List<Store.Row> list = c.store.where("surveys", "login", u.get("login")).stream().filter(s -> !s.getBool("done")).toList();
        Wire.Out o = c.ok().u(list.size(), 2);
        for (Store.Row s : list) {
            Store.Row cu = c.store.find("customers", "primaryKey", s.get("customer"));
            // The company name written for every survey is one fixed string, not taken from the
            // store.
            o.dateTime(s.getDate("dateTime")).u(cu.getInt("primaryKey"), 4)
                .fixed(String.format("%-4.4s", cu.get("code"))).fixed(String.format("%-2.2s", cu.get("partition")))
                .string(cu.get("name")).u(cu.getInt("companyCode"), 4).string("Dorreto Monitoramento")
                .u(s.getInt("eventType"), 2).u(s.getLong("eventComplement"), 8).dateTime(s.getDate("eventDateTime"));
        }
    }

    /** BCGetSurveyInfo (112): [idLogin][customer 4][event type 2][complement 8]; SurveyInfoMarshaller. */
    private static void surveyInfo(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row s = survey(c, u, c.in.readInt(), c.in.readShort(), c.in.readLong());
        if (s == null) return;
        Store.Row cu = c.store.find("customers", "primaryKey", s.get("customer"));
        Store.Row sc = c.store.find("survey_customers", "customer", s.get("customer"));
        Wire.Out o = c.ok().u(cu.getInt("primaryKey"), 4).string(cu.get("name")).string(sc.get("legalName")).u(cu.getInt("type"), 1)
            .string("Dorreto Monitoramento").string(sc.get("serviceType")).string(sc.get("central")).string("Padrao")
            .string(sc.get("contactName"));
        Wire.writeDouble(o, Double.parseDouble(sc.get("latitude")));
        Wire.writeDouble(o, Double.parseDouble(sc.get("longitude")));
        // Both 4-byte fields written as 1 here are fixed values, not read from survey_customers.
        o.string(cu.get("address")).string(cu.get("number")).string(cu.get("neighborhood")).u(sc.getInt("postalCode"), 4)
            .u(1, 4).string(sc.get("city")).string(sc.get("uf")).u(1, 4).string(sc.get("region"))
            .string(sc.get("reference")).string(sc.get("keyword")).string(sc.get("password"))
            .string(sc.get("keyNumber")).string(sc.get("keyDescription"));
        List<String> phones = sc.getList("phones");
        o.u(phones.size(), 2);
        for (String p : phones) {
            String[] ap = p.split(" ");
            // Each phone's third field is always 0 and its fourth an empty string.
            o.u(Integer.parseInt(ap[0]), 4).u(Integer.parseInt(ap[1]), 4).u(0, 4).string("");
        }
        o.dateTime(s.getDate("eventDateTime")).string(s.get("eventDescription")).string(s.get("eventSector")).string(s.get("report"));
    }

    /** BCGetAllSurveyEvent (113): [idLogin][customer 4][event type 2][complement 8][date]; SurveyEventsMarshaller. */
    private static void surveyEvents(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int customer = c.in.readInt();
        // The request's trailing date is never read, and the answer lists every survey_events row
        // of the customer, unfiltered by date or survey.
        Store.Row s = survey(c, u, customer, c.in.readShort(), c.in.readLong());
        if (s == null) return;
        List<Store.Row> list = c.store.where("survey_events", "customer", customer);
        Wire.Out o = c.ok().u(list.size(), 2);
        for (Store.Row e : list)
            o.dateTime(e.getDate("dateTime")).string(e.get("description")).string(e.get("userOrSector")).string(e.get("result"));
    }

    /**
     * BCCompleteSurvey (114): [idLogin][customer 4][event type 2][complement 8][report][photos 2]
     * [conclude 1][latitude][longitude]; an empty report is refused; the answer is the key the photos
     * are sent under (8) when photos follow.
     */
    private static void completeSurvey(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row s = survey(c, u, c.in.readInt(), c.in.readShort(), c.in.readLong());
        if (s == null) return;
        String report = c.in.readString();
        int photos = c.in.readShort();
        boolean conclude = c.in.readBoolean();
        double latitude = Wire.readDouble(c.in), longitude = Wire.readDouble(c.in);
        // The report is checked only after all fields are read, so a refused call still consumes
        // the whole request.
        if (report.isBlank()) { c.fail("Informe o relatorio da vistoria"); return; }
        long key = c.store.nextId("surveys", "photoKey");
        s.set("report", report).set("done", conclude ? 1 : 0).set("latitude", latitude).set("longitude", longitude)
            .set("photos", photos).set("photoKey", key).set("photosReceived", 0);
        // With no photos no key is written; the stored photoKey still changes on every completion,
        // so keys from earlier calls stop matching.
        if (photos > 0) c.ok().u(key, 8);
    }

    /**
     * BCSaveSurveyPhoto (115): [idLogin][photo key 8][base64]; the status (SurveyPhotoStatus ordinal):
     * 0 saved, 1 no survey under the key.
     */
    private static void saveSurveyPhoto(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        long key = c.in.readLong();
        String base64 = c.in.readString();
        Store.Row s = c.store.find("surveys", "photoKey", key);
        if (s == null) { c.ok().u(1, 1); return; }
        c.store.add("survey_photos", new Store.Row().set("photoKey", key).set("base64", base64));
        // photosReceived is counted but never compared with the announced photos count, so extra
        // photos under the same key are accepted.
        s.set("photosReceived", s.getInt("photosReceived") + 1);
        c.ok().u(0, 1);
    }

    /** BCSetCurrentSurvey (116): [idLogin][customer 4][event type 2][complement 8]; marks the survey current. */
    private static void setCurrentSurvey(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        Store.Row s = survey(c, u, c.in.readInt(), c.in.readShort(), c.in.readLong());
        if (s == null) return;
        for (Store.Row o : c.store.where("surveys", "login", u.get("login"))) o.set("current", o == s ? 1 : 0);
    }
}
