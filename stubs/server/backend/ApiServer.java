// Stand-in for the app's backend (api/globalSweet_api/*.php and privacies/globalSweet_privacy.html):
// a JDK-only HTTP server keeping users in memory; the blocked versions and the remoteConfig come from
// stubs/server/settings.properties. Start by hand: java stubs/server/backend/ApiServer.java 8080
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/** The backend stand-in; its files are read from the folder in the system property "stubs.server" (default stubs/server). */
public class ApiServer {
    public static final Path DIR = Paths.get(System.getProperty("stubs.server", "stubs/server"));

    /** blocked_versions and the remoteConfig values; tests may change them. */
    public final Properties settings = new Properties();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final HttpServer server;

    private ApiServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(DIR.resolve("settings.properties"), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The value of the app's "domain" preference for this server. */
    public String domain() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/privacies/globalSweet_privacy.html")) {
            send(ex, 200, "text/html", new String(Files.readAllBytes(DIR.resolve("globalSweet_privacy.html")), StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> p = params(ex.getRequestBody());
        switch (path) {
            case "/api/globalSweet_api/addUser.php": send(ex, 200, "application/json", addUser(p)); break;
            case "/api/globalSweet_api/update_fcm.php": send(ex, 200, "application/json", updateFcm(p)); break;
            case "/api/globalSweet_api/checkUserVersion.php": send(ex, 200, "application/json", checkUserVersion(p)); break;
            default: send(ex, 404, "text/plain", "not found");
        }
    }

    /** Registers a user with a new numeric id and a random token. */
    private String addUser(Map<String, String> p) {
        String id = String.valueOf(users.size() + 1);
        p.put("user_token", UUID.randomUUID().toString().replace("-", ""));
        users.put(id, p);
        return "{\"state\":true,\"user_id\":" + quote(id) + ",\"user_token\":" + quote(p.get("user_token")) + "}";
    }

    /** Stores the messaging token of a known user. */
    private String updateFcm(Map<String, String> p) {
        Map<String, String> user = user(p);
        if (user != null) user.put("fcm_token", p.get("fcm_token"));
        return "{\"state\":" + (user != null) + "}";
    }

    /** Tells a known user whether its version is blocked, with the ad settings. */
    private String checkUserVersion(Map<String, String> p) {
        if (user(p) == null) return "{\"state\":false}";
        boolean blocked = Arrays.asList(settings.getProperty("blocked_versions", "").split("\\s*,\\s*")).contains(p.get("versionCode"));
        StringBuilder config = new StringBuilder();
        for (String key : new String[]{"isFromAdmob", "ActionsDisplayAds", "isCombined", "ChangeAdmob", "ChangeStartApp"})
            config.append(quote(key)).append(':').append(Integer.parseInt(settings.getProperty(key).trim())).append(',');
        for (String key : new String[]{"AdmobBanner", "AdmobInterstitial", "StartAppId"})
            config.append(quote(key)).append(':').append(quote(settings.getProperty(key))).append(',');
        config.setLength(config.length() - 1);
        return "{\"state\":true,\"version_status\":" + (blocked ? 0 : 1) + ",\"remoteConfig\":{" + config + "}}";
    }

    /** The user named by user_id when user_token matches, else null. */
    private Map<String, String> user(Map<String, String> p) {
        Map<String, String> user = users.get(p.get("user_id"));
        return user != null && user.get("user_token").equals(p.get("user_token")) ? user : null;
    }

    private static Map<String, String> params(InputStream body) throws IOException {
        Map<String, String> params = new HashMap<>();
        String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).domain());
    }
}
