/*
 * Stand-in for the app's backend: the coordinates the app sends (BCSendCoordinates, 110), from the
 * location service while sending coordinates is on and after a Bluetooth beacon panic:
 * [idLogin][type 1: 1 inspector, 2 customer](customer: [customer][received message])[latitude][longitude].
 * Each report is recorded in the sent_coordinates table (data.txt); a customer report names one of
 * the user's customers. The answer asks the app to keep sending.
 */
package stubs.backend;

final class WidgetCommands {
    private WidgetCommands() {}

    static void register(BackendServer s) {
        s.on(110, WidgetCommands::sendCoordinates);
    }

    private static void sendCoordinates(BackendServer.Call c) {
        Store.Row u = SessionCommands.user(c);
        if (u == null) return;
        int type = c.in.readByte();
        Store.Row row = new Store.Row().set("id", c.store.nextId("sent_coordinates", "id")).set("login", u.get("login")).set("type", type);
        if (type == 2) {
            int customer = c.in.readInt();
            if (!u.getList("customers").contains(String.valueOf(customer))) { c.fail("Conta nao encontrada"); return; }
            row.set("customer", customer).set("message", c.in.readInt());
        } else if (type != 1) { c.fail("Tipo de coordenada desconhecido"); return; }
        row.set("latitude", Wire.readDouble(c.in)).set("longitude", Wire.readDouble(c.in));
        c.store.add("sent_coordinates", row);
        c.ok().bool(true); // SendCoordinatesResponse: keep sending
    }
}
