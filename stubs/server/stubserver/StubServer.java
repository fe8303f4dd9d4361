/*
 * Stand-in for the maker's house-ad server (HOST_URL, http://ads.example/thug_adservice/) and its
 * frame-image server (http://photoframes.example/...), which can't be had here. stubs/hosts points
 * both names at this machine (-Djdk.net.hosts.file); this server answers on port 80 of the
 * loopback address:
 * - getadexit.php and getadinterstitial.php: {"success":1,"data":[...]} with the apps of
 *   stubs/apps.tsv less the asking package, or {"success":0,"data":[]} when none is left;
 * - updatecount.php: counts a click by clickedpackagename and adtype, prints and answers the count;
 * - any other GET: the file under stubs/www, 404 when missing.
 */
package stubserver;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** The apps offered, one a line after the header: app_name, app_desc, package_name, app_icon. */
    public static File apps = new File("stubs/apps.tsv");
    static final File WWW = new File("stubs/www");
    static final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The clicks counted so far for a package and ad type. */
    public static int clicks(String packageName, String adtype) {
        return clicks.getOrDefault(packageName + " " + adtype, 0);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body;
        int status = 200;
        if (name.equals("getadexit.php") || name.equals("getadinterstitial.php")) {
            body = adList(form.get("packagename")).getBytes(StandardCharsets.UTF_8);
        } else if (name.equals("updatecount.php")) {
            String key = form.get("clickedpackagename") + " " + form.get("adtype");
            int count = clicks.merge(key, 1, Integer::sum);
            System.out.println("updatecount: " + key + " from " + form.get("frompackagename") + " = " + count);
            body = String.valueOf(count).getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(WWW, path);
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String adList(String askingPackage) throws IOException {
        List<String> lines = Files.readAllLines(apps.toPath(), StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t");
        StringBuilder data = new StringBuilder();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            if (values.length < keys.length || values[2].equals(askingPackage)) continue;
            data.append(data.length() == 0 ? "{" : ",{");
            for (int i = 0; i < keys.length; i++) {
                data.append(i == 0 ? "" : ",").append(quote(keys[i])).append(':').append(quote(values[i]));
            }
            data.append('}');
        }
        return "{\"success\":" + (data.length() > 0 ? 1 : 0) + ",\"data\":[" + data + "]}";
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
