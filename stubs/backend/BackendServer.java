/*
 * Stand-in for the app's own TCP backend (the server behind communication/Connection.kt and
 * command/base/BackendCommand.kt). Listens on 127.0.0.1 on a free port, one thread a connection,
 * and answers each command from an in-memory Store loaded from data.txt.
 *
 * Protocol, per command (every packet AES/ECB/PKCS5 with the app's key; the plain text of every
 * packet ends with a 2-byte version and, except the client's first packet, a 2-byte token):
 *   client: [code 2][package size n, max(2, lengthInBytes(n)) bytes][version]   (16 bytes sealed)
 *   server: [1][version][token]                                       (the token for this command)
 *   client: [request, n bytes][version][token]      (in chunks of maxPacketLength, each but the
 *                                                     last acknowledged by the server with [1][v][t])
 *   server: [status 1 | 0][size, lengthDataSize bytes][version][token]
 *   client: ack [1][version][token]
 *   status 1: server [type byte 0 Normal / 1 UserNotFound / 2 ChangePassword][body][v][t] (chunked,
 *             the client acknowledging each chunk but the last), then client ack.
 *   status 0: server [error message, size bytes][v][t]; no ack follows.
 * Sizes and lengths are big-endian. A connection may carry more than one command.
 */
package stubs.backend;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntUnaryOperator;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer implements AutoCloseable {
    /** Protocol version the server reports; the app adopts it (ints 4 bytes and prefixed strings from 8). */
    public static final int DEFAULT_VERSION = 17;
    private static final int MIN_PACKET = 256;

    /** A command handler: reads the request from call.in and answers through call. */
    public interface Handler {
        void handle(Call call) throws Exception;
    }

    /** What a code needs: its handler, the width of the size field, and the packet length per version. */
    private static final class Command {
        final Handler handler;
        final int lengthDataSize;
        final IntUnaryOperator packetLength;

        Command(Handler h, int l, IntUnaryOperator p) { handler = h; lengthDataSize = l; packetLength = p; }
    }

    /** One command being answered. */
    public static final class Call {
        public final int code;
        public final int version;
        public final Wire.In in;
        public final Store store;
        final Wire.Out out = new Wire.Out();
        String error;

        Call(int code, int version, byte[] request, Store store) {
            this.code = code;
            this.version = version;
            this.in = new Wire.In(request, version);
            this.store = store;
        }

        /** Starts the answer body with its type byte (0 Normal, 1 UserNotFound, 2 ChangePassword). */
        public Wire.Out answer(int type) { out.reset(); error = null; return out.u(type, 1); }
        public Wire.Out ok() { return answer(0); }
        public void userNotFound() { answer(1); }
        /** Status != 1: the client gets FailWithMessage.Command(message). */
        public void fail(String message) { error = message.isEmpty() ? "Erro" : message; }
    }

    private final byte[] key;
    private final Store store;
    private final Map<Integer, Command> commands = new ConcurrentHashMap<>();
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private volatile int version = DEFAULT_VERSION;
    private ServerSocket server;
    private volatile boolean closed;

    /** key: MoniMobileConnection().getKey() from the app; the store comes from stubs/backend/data.txt. */
    public BackendServer(byte[] key) throws IOException {
        this(key, defaultDataFile());
    }

    public BackendServer(byte[] key, Path dataFile) throws IOException {
        this.key = key.clone();
        this.store = new Store(dataFile);
        SessionCommands.register(this);
        PanelCommands.register(this);
        MonitoringRegisterCommands.register(this);
        OrderCommands.register(this);
        RealtyCommands.register(this);
        PendenciesCommands.register(this);
        WidgetCommands.register(this);
        MessagesCommands.register(this);
    }

    /** The system property backend.data, else stubs/backend/data.txt under the working directory or a parent. */
    static Path defaultDataFile() {
        String p = System.getProperty("backend.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/backend/data.txt");
            if (Files.exists(f)) return f;
        }
        return Paths.get("stubs/backend/data.txt");
    }

    public Store getStore() { return store; }
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }

    /** Registers a handler for a code with lengthDataSize 2 and packets of 256 bytes. */
    public void on(int code, Handler handler) { on(code, 2, v -> MIN_PACKET, handler); }

    /**
     * lengthDataSize and packetLength must match the client's command class (its lengthDataSize and
     * what configureConnectionForPreparedPackage sets for the server's version).
     */
    public void on(int code, int lengthDataSize, IntUnaryOperator packetLength, Handler handler) {
        commands.put(code, new Command(handler, lengthDataSize, packetLength));
    }

    public synchronized BackendServer start() throws IOException {
        if (server != null) return this;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "backend-stub-accept");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public int getPort() { return server.getLocalPort(); }

    public String getAddress() { return "127.0.0.1"; }

    @Override
    public synchronized void close() {
        closed = true;
        try { if (server != null) server.close(); } catch (IOException ignored) { }
        for (Socket s : clients) try { s.close(); } catch (IOException ignored) { }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                clients.add(s);
                Thread t = new Thread(() -> serve(s), "backend-stub-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            Link link = new Link(socket);
            while (link.command()) { }
        } catch (EOFException e) {
            // the client went away
        } catch (Exception e) {
            if (!closed) System.err.println("BackendServer: " + e);
        } finally {
            clients.remove(socket);
        }
    }

    /** The framing of one connection. */
    private final class Link {
        private final DataInputStream in;
        private final OutputStream out;
        private int token;
        private int max = MIN_PACKET;

        Link(Socket s) throws IOException {
            in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();
        }

        /** Serves one command; false when the client closed the connection before one began. */
        boolean command() throws Exception {
            byte[] first = new byte[16];
            try { in.readFully(first); } catch (EOFException e) { return false; }
            byte[] hs = crypt(Cipher.DECRYPT_MODE, first);
            int code = (int) Wire.get(hs, 0, 2);
            int size = (int) Wire.get(hs, 2, hs.length - 4);
            token = random.nextInt(65535) + 1;
            max = MIN_PACKET;
            send(new byte[]{1});

            int v = version;
            Command cmd = commands.get(code);
            int l = cmd == null ? 2 : cmd.lengthDataSize;
            if (cmd != null) {
                int p = cmd.packetLength.applyAsInt(v);
                if (p >= MIN_PACKET && p % 2 == 0) max = p;
            }
            byte[] request = receive(size);

            Call call = new Call(code, v, request, store);
            if (cmd == null) call.fail("Comando desconhecido: " + code);
            else try {
                call.ok();
                synchronized (store) { cmd.handler.handle(call); }
            } catch (Exception e) {
                call.fail(e.getMessage() == null ? e.toString() : e.getMessage());
            }

            boolean ok = call.error == null;
            byte[] body = ok ? call.out.toBytes() : call.error.getBytes(StandardCharsets.ISO_8859_1);
            byte[] header = new byte[1 + l];
            header[0] = (byte) (ok ? 1 : 0);
            Wire.put(header, 1, l, body.length);
            send(header);
            readAck();
            send(body);
            if (ok) readAck();
            return true;
        }

        private byte[] crypt(int mode, byte[] data) throws GeneralSecurityException {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, "AES"));
            return c.doFinal(data);
        }

        /** Seals data + version + token and writes it in packets of max bytes, each but the last acknowledged. */
        private void send(byte[] data) throws Exception {
            byte[] plain = Arrays.copyOf(data, data.length + 4);
            Wire.put(plain, data.length, 2, version);
            Wire.put(plain, data.length + 2, 2, token);
            byte[] sealed = crypt(Cipher.ENCRYPT_MODE, plain);
            for (int start = 0; start < sealed.length; start += max) {
                int end = Math.min(start + max, sealed.length);
                out.write(sealed, start, end - start);
                out.flush();
                if (end < sealed.length) readAck();
            }
        }

        /** Reads a sealed packet of size data bytes (+ version + token), acknowledging each full chunk. */
        private byte[] receive(int size) throws Exception {
            int remaining = (size + 4) / 16 * 16 + 16;
            byte[] sealed = new byte[remaining];
            int pos = 0;
            while (remaining > 0) {
                int n = Math.min(remaining, max);
                in.readFully(sealed, pos, n);
                pos += n;
                remaining -= n;
                if (remaining > 0) send(new byte[]{1});
            }
            byte[] plain = crypt(Cipher.DECRYPT_MODE, sealed);
            int got = (int) Wire.get(plain, plain.length - 2, 2);
            if (got != token) throw new IOException("Token " + got + ", expected " + token);
            return Arrays.copyOf(plain, plain.length - 4);
        }

        private void readAck() throws Exception {
            byte[] ack = receive(1);
            if (ack.length != 1 || ack[0] != 1) throw new IOException("Expected acknowledgement");
        }
    }
}
