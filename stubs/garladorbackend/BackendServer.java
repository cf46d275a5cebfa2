// Stand-in for the Garlador backend, which can't be had here: a small server on this machine for the
// start and the tests, or on its own (main). REST (all POST, JSON) on an ephemeral loopback port: each
// body is read into the SDK's own request model with the SDK's own gson and adapters, and each answer is
// the SDK's response model, written the same way, made from that request. The websocket (wss, TLS with a
// certificate made at start for its address) hands on to the served Java-WebSocket server, reads what
// clients send into the SDK's socket request models, and pushes promotions, mission updates and
// reward-counter messages built from the SDK's models when a test or the start asks.
package garladorbackend;

import app.quatenex.AnalyticsEventRequest;
import app.quatenex.AnonymousSessionRequest;
import app.quatenex.AuthRequest;
import app.quatenex.ConfigHolder;
import app.quatenex.HeartbeatEventRequest;
import app.quatenex.LoginRequest;
import app.quatenex.MobileApiClient;
import app.quatenex.PromotionMessageTypeAdapter;
import app.quatenex.QuateNexIdentity;
import app.quatenex.RestResponseTransaction;
import app.quatenex.SOLRestResponseLogin;
import app.quatenex.SocketMetricRequest;
import app.quatenex.SocketPingRequest;
import app.quatenex.SocketResendRequest;
import app.quatenex.TransactionRequest;
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketAuthRequestAdapter;
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketMetricRequestAdapter;
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketPingRequestAdapter;
import com.garlador.sdk.internal._02_features._01_General._02_Networking_Models_Socket._01_Request.SOLSocketResendRequestAdapter;
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage;
import com.garlador.sdk.internal._02_features._07_QuateNex._04_Fetch.networking.data.SOLRestRequestMissionBoards;
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessage;
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionRewardMessageAdapter;
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessage;
import com.garlador.sdk.internal._02_features._07_QuateNex._05_Networking_Models_Socket.SOLSocketMissionUpdateMessageAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

public final class BackendServer implements AutoCloseable {
    /** One REST call as it arrived: its path, its body, and the SDK model it was read into. */
    public static final class Request {
        public final String path;
        public final JsonObject body;
        public final Object model;

        Request(String path, JsonObject body, Object model) {
            this.path = path;
            this.body = body;
            this.model = model;
        }
    }

    /** The SDK's REST gson, with its request and response adapters. */
    private static final Gson rest = MobileApiClient.gson;
    /** The adapters of the SDK's websocket client, both ways. */
    private static final Gson socketGson = new GsonBuilder()
            .registerTypeAdapter(AuthRequest.class, new SOLSocketAuthRequestAdapter())
            .registerTypeAdapter(SocketMetricRequest.class, new SOLSocketMetricRequestAdapter())
            .registerTypeAdapter(SocketPingRequest.class, new SOLSocketPingRequestAdapter())
            .registerTypeAdapter(SocketResendRequest.class, new SOLSocketResendRequestAdapter())
            .registerTypeAdapter(SOLSocketMissionUpdateMessage.class, new SOLSocketMissionUpdateMessageAdapter())
            .registerTypeAdapter(SOLSocketMissionRewardMessage.class, new SOLSocketMissionRewardMessageAdapter())
            .registerTypeAdapter(PromotionMessage.class, new PromotionMessageTypeAdapter())
            .create();

    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<String> socketMessages = new CopyOnWriteArrayList<>();
    private final List<Object> socketRequests = new CopyOnWriteArrayList<>();
    private final List<SOLSocketMissionUpdateMessage> missionUpdates = new CopyOnWriteArrayList<>();
    private final List<ConfigHolder> boards = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final WebSocketServer socket;
    private final SSLContext sslContext;
    /** The websocket's address, which login answers name as wsServerDNS. */
    public final String host;
    private final CompletableFuture<Exception> startFailure = new CompletableFuture<>();
    /** Sent back as heartbeatInterval (milliseconds) in each login answer. */
    public volatile long heartbeatInterval = 60_000;

    public BackendServer(int socketPort) throws Exception {
        // A loopback address of its own (all of 127.0.0.0/8 is this machine), which the login answer names as
        // the socket host: several test runs on one machine each get their own port 8082.
        Random random = new Random();
        host = "127." + (1 + random.nextInt(254)) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
        sslContext = makeSslContext(host);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        socket = new WebSocketServer(new InetSocketAddress(host, socketPort)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { received(conn, message); }
            @Override public void onError(WebSocket conn, Exception ex) {
                if (conn == null) startFailure.complete(ex);
            }
            @Override public void onStart() { startFailure.complete(null); }
        };
        socket.setReuseAddr(true);
        socket.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext));
        socket.start();
        // The websocket binds on its own thread: wait for it, so a port in use fails here.
        Exception failure = startFailure.get(10, TimeUnit.SECONDS);
        if (failure != null) {
            http.stop(0);
            throw new IllegalStateException("websocket port " + socketPort + ": " + failure.getMessage(), failure);
        }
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
        boards.add(new ConfigHolder(new QuateNexIdentity(id, name)));
    }

    public List<Request> requests() {
        return requests;
    }

    /** The websocket texts as received. */
    public List<String> socketMessages() {
        return socketMessages;
    }

    /** The websocket texts read into the SDK's socket request models (AuthRequest, SocketPingRequest, ...). */
    public List<Object> socketRequests() {
        return socketRequests;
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

    /** Pushes a promotion, written by the SDK's promotion adapter; returns how many clients got it. */
    public int pushPromotion(PromotionMessage message) {
        return push(socketGson.toJson(message, PromotionMessage.class));
    }

    /** Pushes a mission update (kept, so a client's resend request gets it again); returns how many got it. */
    public int pushMissionUpdate(SOLSocketMissionUpdateMessage message) {
        missionUpdates.add(message);
        return push(socketGson.toJson(message, SOLSocketMissionUpdateMessage.class));
    }

    /** Pushes a reward-counter change; returns how many clients got it. */
    public int pushRewardCounter(SOLSocketMissionRewardMessage message) {
        return push(socketGson.toJson(message, SOLSocketMissionRewardMessage.class));
    }

    /** Drops every open websocket connection, as a lost network would. */
    public void dropSockets() {
        for (WebSocket conn : socket.getConnections()) conn.closeConnection(1006, "dropped");
    }

    /** Reads a client's text by its requestType; a resend request gets the matching mission update again. */
    private void received(WebSocket conn, String text) {
        socketMessages.add(text);
        try {
            JsonElement type = JsonParser.parseString(text).getAsJsonObject().get("requestType");
            Class<?> model;
            switch (type == null ? "" : type.getAsString()) {
                case "connect": model = AuthRequest.class; break;
                case "ping": model = SocketPingRequest.class; break;
                case "metric": model = SocketMetricRequest.class; break;
                case "resend": model = SocketResendRequest.class; break;
                default: return;
            }
            Object request = socketGson.fromJson(text, model);
            socketRequests.add(request);
            if (request instanceof SocketResendRequest) {
                SocketResendRequest resend = (SocketResendRequest) request;
                for (SOLSocketMissionUpdateMessage update : missionUpdates) {
                    if (update.getId().equals(resend.getEntityId()) && resend.getUniqueMessageId().equals(update.getUniqueMessageId())) {
                        conn.send(socketGson.toJson(update, SOLSocketMissionUpdateMessage.class));
                    }
                }
            }
        } catch (RuntimeException e) {
            // Not a JSON object: kept as text only.
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
            return;
        }
        JsonObject body;
        try {
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
            return;
        }
        Object model;
        String answer;
        try {
            switch (path) {
                case "rest/integrations/login": {
                    LoginRequest login = rest.fromJson(body, LoginRequest.class);
                    model = login;
                    String member = firstOf(login.getMemberId(), login.getKeyValue(), login.getEmail());
                    answer = member == null ? null : rest.toJson(loginAnswer(member), SOLRestResponseLogin.class);
                    break;
                }
                case "rest/integrations/anonymous/startSession": {
                    AnonymousSessionRequest anonymous = rest.fromJson(body, AnonymousSessionRequest.class);
                    model = anonymous;
                    Map<String, String> ids = anonymous.getAnonymousUserIds();
                    String id = ids == null ? null : firstOf(ids.get("uniqueAnonymousId"));
                    answer = id == null ? null : rest.toJson(loginAnswer(id), SOLRestResponseLogin.class);
                    break;
                }
                case "rest/integrations/transaction": {
                    TransactionRequest transaction = rest.fromJson(body, TransactionRequest.class);
                    model = transaction;
                    String member = firstOf(transaction.getMemberId(), transaction.getKeyValue(), transaction.getEmail());
                    answer = rest.toJson(new RestResponseTransaction(member == null ? 0 : hash(member)), RestResponseTransaction.class);
                    break;
                }
                case "rest/v2/missions/sdk/boards/settings": {
                    // The SDK's adapter only writes this request (its toMap); the model is made from the same keys.
                    // A missing token or brand fails the model's non-null parameters.
                    Map<String, String> keys = new Gson().fromJson(body, new TypeToken<Map<String, String>>() { }.getType());
                    model = new SOLRestRequestMissionBoards(keys.get("token"), keys.get("brand"), keys.get("branch"),
                            keys.get("memberId"), keys.get("keyType"), keys.get("keyValue"));
                    answer = rest.toJson(new ArrayList<>(boards), new TypeToken<List<ConfigHolder>>() { }.getType());
                    break;
                }
                case "rest/heartbeat":
                    model = rest.fromJson(body, HeartbeatEventRequest.class);
                    answer = "";
                    break;
                case "rest/promotions/events":
                    // The SDK writes the event with a plain Gson; read it back the same way.
                    model = new Gson().fromJson(body, AnalyticsEventRequest.class);
                    answer = "";
                    break;
                default:
                    reply(exchange, 404, null);
                    return;
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
            return;
        }
        requests.add(new Request(path, body, model));
        reply(exchange, answer == null ? 400 : 200, answer);
    }

    /** The login answer for a member (or an anonymous user): its hashed id, this server's heartbeat and socket host. */
    private SOLRestResponseLogin loginAnswer(String who) {
        long interval = heartbeatInterval;
        return new SOLRestResponseLogin(hash(who), interval > 0, interval, host, true);
    }

    private static String firstOf(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    /** A positive id derived from the text, the same for the same text; 53 bits, so a double (JS, the SDK's socket auth reader) holds it exactly. */
    private static long hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            long id = 0;
            for (int i = 0; i < 7; i++) id = (id << 8) | (digest[i] & 0xff);
            id >>>= 3;
            return id == 0 ? 1 : id;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A key pair and self-signed certificate for the host, made with the JDK's keytool. */
    private static SSLContext makeSslContext(String host) throws Exception {
        File dir = Files.createTempDirectory("backend-tls").toFile();
        File store = new File(dir, "server.p12");
        char[] password = "backend".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:" + host,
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

    /**
     * Runs the server on its own until stopped: args[0] is the websocket port (default 8082). Each line
     * on standard input, "promotion", "mission" or "reward" and then the message's JSON, is read into
     * that SDK model and pushed to the connected clients.
     */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.close();
            } catch (Exception ignored) {
            }
        }));
        System.out.println("REST " + server.baseUrl() + " (set garlador.rest.baseUrl to it), websocket wss://" + server.host + ":"
                + server.socket.getPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String kind = line.trim().split("\\s+", 2)[0];
            String json = line.trim().substring(kind.length()).trim();
            Class<?> model = kind.equals("promotion") ? PromotionMessage.class : kind.equals("mission")
                    ? SOLSocketMissionUpdateMessage.class : kind.equals("reward") ? SOLSocketMissionRewardMessage.class : null;
            Object message = null;
            try {
                message = model == null ? null : socketGson.fromJson(json, model);
            } catch (RuntimeException e) {
                System.out.println("not pushed: " + e.getMessage());
            }
            if (message instanceof PromotionMessage) {
                System.out.println("pushed to " + server.pushPromotion((PromotionMessage) message) + " client(s)");
            } else if (message instanceof SOLSocketMissionUpdateMessage) {
                System.out.println("pushed to " + server.pushMissionUpdate((SOLSocketMissionUpdateMessage) message) + " client(s)");
            } else if (message instanceof SOLSocketMissionRewardMessage) {
                System.out.println("pushed to " + server.pushRewardCounter((SOLSocketMissionRewardMessage) message) + " client(s)");
            } else if (model != null) {
                System.out.println("not pushed: the " + kind + " message lacks a field its model needs");
            }
        }
        Thread.currentThread().join();
    }

    @Override
    public void close() throws Exception {
        http.stop(0);
        socket.stop(1000);
    }
}
