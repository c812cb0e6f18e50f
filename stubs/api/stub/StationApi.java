/*
 * Stand-in for the station API server that ApiConfig.getApiUrl names (set it through the system
 * property eradio.api.url to apiUrl()). It answers &action=radios (the body encoded as the app's
 * GsonGetRequest decodes it), &action=podcasts&id=<sid> and &action=feedback&feedback=<text> from
 * the data files beside it, keeps each feedback in a file, and serves the icon and audio files
 * that the data names. It listens on the loopback address only.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class StationApi {
    private static final File DATA = new File("stubs/api/data");

    private final HttpServer server;
    private final File feedbackFile;

    public StationApi(File feedbackFile) throws IOException {
        this.feedbackFile = feedbackFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::answerApi);
        server.createContext("/files/", this::answerFile);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Ends with "country=", as the app's own API URL does. */
    public String apiUrl() {
        return baseUrl() + "api/?auth_key=stub&version=3&os=android&country=";
    }

    public void stop() {
        server.stop(0);
    }

    private void answerApi(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        switch (query.getOrDefault("action", "")) {
            case "radios":
                respond(exchange, 200, encode(readData("stations.json")).getBytes(StandardCharsets.UTF_8));
                break;
            case "podcasts":
                JsonObject podcastsBySid = JsonParser.parseString(readData("podcasts.json")).getAsJsonObject();
                JsonArray podcasts = podcastsBySid.has(query.get("id")) ? podcastsBySid.getAsJsonArray(query.get("id")) : new JsonArray();
                JsonObject response = new JsonObject();
                response.addProperty("_code", 0);
                response.add("_data", podcasts);
                respond(exchange, 200, response.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case "feedback":
                Files.write(feedbackFile.toPath(), (query.get("feedback") + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                respond(exchange, 200, "{\"_code\":0,\"_message\":\"Feedback received\"}".getBytes(StandardCharsets.UTF_8));
                break;
            default:
                respond(exchange, 404, "{\"_code\":404,\"_message\":\"Unknown action\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerFile(HttpExchange exchange) throws IOException {
        File file = new File(DATA, exchange.getRequestURI().getPath());
        if (file.isFile()) respond(exchange, 200, Files.readAllBytes(file.toPath()));
        else respond(exchange, 404, new byte[0]);
    }

    /**
     * Base64 of the JSON, with all but its last 111 characters reversed.
     */
    static String encode(String json) {
        String base64 = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        int dotPos = base64.length() - 111;
        return new StringBuilder(base64.substring(0, dotPos)).reverse() + base64.substring(dotPos);
    }

    private String readData(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
        return text.replace("{base}", baseUrl());
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
