/*
 * Stand-in for the publisher's server, which can't be had here: a small HTTP server on loopback
 * that answers the app catalog (splash_10/<code>, exit_10/<code>) from a data file and records the
 * app names posted to its registration address.
 */
package publisher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CatalogServer {
    /** The catalog that ships beside this file. */
    public static final File DEFAULT_CATALOG = new File("stubs/publisher/catalog.json");

    private final HttpServer server;
    private final String catalog;
    private final AtomicInteger catalogRequests = new AtomicInteger();
    private final List<String> registrations = Collections.synchronizedList(new ArrayList<String>());

    private CatalogServer(File catalogFile) throws IOException {
        catalog = new String(Files.readAllBytes(catalogFile.toPath()), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/splash_10/", this::serveCatalog);
        server.createContext("/exit_10/", this::serveCatalog);
        server.createContext("/register", this::register);
    }

    /** Starts a server on a free loopback port that answers from the given catalog file. */
    public static CatalogServer start(File catalogFile) throws IOException {
        CatalogServer catalogServer = new CatalogServer(catalogFile);
        catalogServer.server.start();
        return catalogServer;
    }

    /** The address that ApiClient.baseUrl takes; catalog paths are appended to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The address that AppConfig.gcmUrl takes. */
    public String registrationUrl() {
        return baseUrl() + "register";
    }

    public int catalogRequests() {
        return catalogRequests.get();
    }

    /** The app names posted so far, oldest first. */
    public List<String> registrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void serveCatalog(HttpExchange exchange) throws IOException {
        catalogRequests.incrementAndGet();
        if (!"GET".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        respond(exchange, 200, catalog);
    }

    private void register(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        String form = readAll(exchange.getRequestBody());
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals("app_name")) {
                registrations.add(URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                respond(exchange, 200, "{\"success\":1}");
                return;
            }
        }
        respond(exchange, 400, "{\"success\":0}");
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
