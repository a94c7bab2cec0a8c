/* Plain stand-in for the game's server: a small HTTP server on loopback. POST /configure answers with the JSON object
 * in a file (configure.json beside this file by default); POST /log accepts the log message. Nothing else is served.
 * Start: GameServer.start(port, jsonFile) in-process, or `java plain.gameserver.GameServer [port] [jsonFile]`
 * (port also from -Dgameserver.port; default 8765, as res/values/settings.xml's server_base_url). */
package plain.gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class GameServer {
    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_JSON = "stubs/src/main/java/plain/gameserver/configure.json";
    private static HttpServer server;
    private static volatile String lastLog;

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the port; the JSON file is read on each configure request. */
    public static synchronized int start(int port, String jsonFile) throws IOException {
        stop();
        lastLog = null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/configure", x -> answer(x, Files.readAllBytes(Paths.get(jsonFile))));
        server.createContext("/log", x -> {
            lastLog = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(x, "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The body of the last log request (form-encoded, e.g. msg=...), or null. */
    public static String lastLog() {
        return lastLog;
    }

    private static void answer(HttpExchange x, byte[] body) throws IOException {
        if (!"POST".equals(x.getRequestMethod())) {
            x.sendResponseHeaders(405, -1);
            x.close();
            return;
        }
        x.getRequestBody().readAllBytes();
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("gameserver.port", DEFAULT_PORT);
        String json = args.length > 1 ? args[1] : DEFAULT_JSON;
        System.out.println("Game server stand-in on http://127.0.0.1:" + start(port, json) + "/ answering " + json);
    }
}
