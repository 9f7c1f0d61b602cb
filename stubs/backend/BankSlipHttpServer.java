/*
 * Stand-in for the two bank-slip HTTP services the app reaches with Retrofit (retrofit/service):
 * the Inside API (BankSlipService: POST api/security/token, GET api/Boletos for the list and, with
 * nossoNumero, for the PDF) and the EuGestor API (BankSlipEuGestorService: GET
 * clientes/{customer}/boletos with basic auth, slips under "data", each with a linkBoleto served by
 * GET pdf/{nossoNumero}.pdf). Listens on 127.0.0.1 on a free port; the backend stand-in's bank-slip
 * integration answer (command 300) gives its address. Slips come from the Store's bank_slips table;
 * the token is checked on every Inside call, the user and password on every EuGestor call.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BankSlipHttpServer implements AutoCloseable {
    private final Store store;
    private final HttpServer server;

    public BankSlipHttpServer(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The integration's address: scheme, host and port without a path (Retrofit takes it as its
     * base; the app joins "/api/Boletos?..." to it for a slip's PDF).
     */
    public String getAddress() {
        // The port is whichever free one the system chose when the server was created with port 0,
        // so it differs on each run and is only known after construction.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }

    private static void json(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private Store.Row integration() {
        return store.table("bank_slip_integration").isEmpty() ? new Store.Row() : store.table("bank_slip_integration").get(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (store) {
                if (path.equals("/api/security/token") && ex.getRequestMethod().equals("POST")) token(ex);
                else if (path.equals("/api/Boletos") && q.containsKey("nossoNumero")) insidePdf(ex, q);
                else if (path.equals("/api/Boletos")) insideList(ex, q);
                else if (path.startsWith("/clientes/") && path.endsWith("/boletos")) euGestorList(ex, path);
                else if (path.startsWith("/pdf/") && path.endsWith(".pdf")) pdf(ex, path.substring(5, path.length() - 4));
                else send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Form username=Moni, password="<company> <code> <partition>", grant_type=password. */
    private void token(HttpExchange ex) throws IOException {
        Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Store.Row customer = store.table("customers").stream()
            .filter(c -> (c.get("companyCode") + " " + c.get("code") + " " + c.get("partition")).equals(form.get("password")))
            .findFirst().orElse(null);
        if (!"Moni".equals(form.get("username")) || !"password".equals(form.get("grant_type")) || customer == null) {
            json(ex, 401, "{\"error\":\"invalid_grant\"}");
            return;
        }
        // The token is just "tok-" plus the customer's primary key. expires_in is a fixed 3600
        // that tokenFor never checks, so the same login always gives the same token and it never
        // lapses here.
        json(ex, 200, "{\"access_token\":" + quote("tok-" + customer.get("primaryKey")) + ",\"type\":\"bearer\",\"expires_in\":3600}");
    }

    private boolean tokenFor(HttpExchange ex, String customer) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.equals("Bearer tok-" + customer);
    }

    private void insideList(HttpExchange ex, Map<String, String> q) throws IOException {
        String customer = q.getOrDefault("codCliente", "");
        if (!tokenFor(ex, customer)) { json(ex, 401, "{\"message\":\"token invalido\"}"); return; }
        StringBuilder body = new StringBuilder("[");
        int id = 0;
        for (Store.Row s : store.where("bank_slips", "customer", customer)) {
            if (body.length() > 1) body.append(',');
            // Here linkBoleto is always an empty string, and id is the slip's position in this
            // answer (1, 2, ...), not a stored key.
            body.append("{\"id\":").append(++id).append(",\"nossoNumero\":").append(quote(s.get("ourNumber")))
                .append(",\"codBanco\":").append(s.getInt("bankCode")).append(",\"linkBoleto\":\"\"")
                .append(",\"boleto\":{\"bolLinhaDigitavel\":").append(quote(s.get("typedLine")))
                .append(",\"bolDataVencimento\":").append(quote(s.get("expiration")))
                .append(",\"bolValor\":").append(s.get("value")).append("}}");
        }
        json(ex, 200, body.append(']').toString());
    }

    private void insidePdf(HttpExchange ex, Map<String, String> q) throws IOException {
        String customer = q.getOrDefault("codCliente", "");
        if (!tokenFor(ex, customer)) { json(ex, 401, "{\"message\":\"token invalido\"}"); return; }
        pdf(ex, q.get("nossoNumero"));
    }

    private void euGestorList(HttpExchange ex, String path) throws IOException {
        Store.Row integration = integration();
        String expected = "Basic " + Base64.getEncoder().encodeToString(
            (integration.get("user") + ":" + integration.get("password")).getBytes(StandardCharsets.ISO_8859_1));
        if (!expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            json(ex, 401, "{\"message\":\"usuario ou senha invalidos\"}");
            return;
        }
        String customer = URLDecoder.decode(path.substring("/clientes/".length(), path.length() - "/boletos".length()), StandardCharsets.UTF_8);
        Store.Row c = store.find("customers", "primaryKey", customer);
        StringBuilder body = new StringBuilder("{\"data\":[");
        boolean first = true;
        for (Store.Row s : store.where("bank_slips", "customer", customer)) {
            if (!first) body.append(',');
            first = false;
            // dataRegistro repeats the expiration date, since the bank_slips rows hold no
            // registration date. nomeCliente is empty when the customer row is missing.
            body.append("{\"valor\":").append(s.get("value"))
                .append(",\"dataVencimento\":").append(quote(s.get("expiration")))
                .append(",\"linkBoleto\":").append(quote(getAddress() + "/pdf/" + s.get("ourNumber") + ".pdf"))
                .append(",\"linhaDigitavel\":").append(quote(s.get("typedLine")))
                .append(",\"nossoNumero\":").append(quote(s.get("ourNumber")))
                .append(",\"bancoNumero\":").append(quote(s.get("bankCode")))
                .append(",\"dataRegistro\":").append(quote(s.get("expiration")))
                .append(",\"nomeCliente\":").append(quote(c == null ? "" : c.get("name"))).append('}');
        }
        json(ex, 200, body.append("]}").toString());
    }

    /** A one-page PDF naming the slip. */
    private void pdf(HttpExchange ex, String ourNumber) throws IOException {
        Store.Row slip = store.find("bank_slips", "ourNumber", ourNumber);
        if (slip == null) { send(ex, 404, "text/plain", new byte[0]); return; }
        String text = "Boleto " + ourNumber + " - " + slip.get("typedLine");
        // Parentheses in the text become brackets rather than being escaped, so a typed line
        // containing "(" shows "[" in the PDF.
        String content = "BT /F1 12 Tf 40 780 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        List<String> objects = List.of(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        send(ex, 200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
