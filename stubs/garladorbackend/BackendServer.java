// Stand-in for the Garlador backend, which can't be had here: a small server on this machine for the
// start and the tests. REST (all POST, JSON) on an ephemeral loopback port, answered from the requests
// it receives; the websocket (wss, TLS with a certificate made at start for "localhost") hands on to
// the served Java-WebSocket server, records what clients send, and pushes what a test or the start asks.
package garladorbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

public final class BackendServer implements AutoCloseable {
    /** One REST call as it arrived. */
    public static final class Request {
        public final String path;
        public final JsonObject body;

        Request(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }
    }

    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<String> socketMessages = new CopyOnWriteArrayList<>();
    private final JsonArray boards = new JsonArray();
    private final HttpServer http;
    private final WebSocketServer socket;
    private final SSLContext sslContext;
    /** Sent back as heartbeatInterval (milliseconds) in each login answer. */
    public volatile long heartbeatInterval = 60_000;

    public BackendServer(int socketPort) throws Exception {
        sslContext = makeSslContext();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        socket = new WebSocketServer(new InetSocketAddress("127.0.0.1", socketPort)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { socketMessages.add(message); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { }
        };
        socket.setReuseAddr(true);
        socket.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext));
        socket.start();
    }

    /** The REST base URL, with its closing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** An SSLContext that trusts this server's certificate, for the websocket client. */
    public SSLContext clientSslContext() {
        return sslContext;
    }

    /** A mission board that the board-settings endpoint lists from now on. */
    public void addBoard(String id, String name) {
        JsonObject board = new JsonObject();
        board.addProperty("id", id);
        board.addProperty("name", name);
        JsonObject item = new JsonObject();
        item.add("quateNex", board);
        synchronized (boards) {
            boards.add(item);
        }
    }

    public List<Request> requests() {
        return requests;
    }

    public List<String> socketMessages() {
        return socketMessages;
    }

    /** Sends a text message to every open websocket client; returns how many got it. */
    public int push(String text) {
        int sent = 0;
        for (WebSocket conn : socket.getConnections()) {
            if (conn.isOpen()) {
                conn.send(text);
                sent++;
            }
        }
        return sent;
    }

    /** Drops every open websocket connection, as a lost network would. */
    public void dropSockets() {
        for (WebSocket conn : socket.getConnections()) conn.closeConnection(1006, "dropped");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
            return;
        }
        requests.add(new Request(path, body));
        JsonObject answer = new JsonObject();
        switch (path) {
            case "rest/integrations/login": {
                String member = firstOf(body, "memberId", "keyValue", "email");
                if (member == null) {
                    reply(exchange, 400, null);
                    return;
                }
                answer.addProperty("hashedSubscriberId", hash(member));
                answer.addProperty("heartbeatEnabled", heartbeatInterval > 0);
                answer.addProperty("heartbeatInterval", heartbeatInterval);
                answer.addProperty("wsServerDNS", "localhost");
                answer.addProperty("missionEnabled", true);
                reply(exchange, 200, answer);
                return;
            }
            case "rest/integrations/anonymous/startSession":
                answer.addProperty("hashedSubscriberId", hash(text));
                reply(exchange, 200, answer);
                return;
            case "rest/integrations/transaction": {
                String member = firstOf(body, "memberId", "keyValue", "email");
                answer.addProperty("hashedSubscriberId", member == null ? 0 : hash(member));
                reply(exchange, 200, answer);
                return;
            }
            case "rest/v2/missions/sdk/boards/settings":
                synchronized (boards) {
                    reply(exchange, 200, boards.deepCopy());
                }
                return;
            case "rest/heartbeat":
            case "rest/promotions/events":
                reply(exchange, 200, null);
                return;
            default:
                reply(exchange, 404, null);
        }
    }

    private static String firstOf(JsonObject body, String... keys) {
        for (String key : keys) {
            JsonElement value = body.get(key);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) return value.getAsString();
        }
        return null;
    }

    /** A positive id derived from the text, the same for the same text. */
    private static long hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            long id = 0;
            for (int i = 0; i < 7; i++) id = (id << 8) | (digest[i] & 0xff);
            return id == 0 ? 1 : id;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A key pair and self-signed certificate for localhost, made with the JDK's keytool. */
    private static SSLContext makeSslContext() throws Exception {
        File dir = Files.createTempDirectory("backend-tls").toFile();
        File store = new File(dir, "server.p12");
        char[] password = "backend".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-keystore", store.getPath(), "-storetype", "PKCS12",
                "-storepass", "backend", "-keypass", "backend").redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        store.delete();
        dir.delete();
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, password);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return context;
    }

    @Override
    public void close() throws Exception {
        http.stop(0);
        socket.stop(1000);
    }
}
