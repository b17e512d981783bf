// Stand-in for the EasyMap API server: serves GET /<name> from <data dir>/<name>.json and files under
// /files/ from <data dir>/files/, with "{base}" in the JSON replaced by the server's own base URL.
// JDK only (com.sun.net.httpserver). Run: java apistub.ApiServer [port] [data dir]
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ApiServer {

    private final HttpServer server;
    private final File dataDir;

    private ApiServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static ApiServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(server, dataDir);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "Method Not Allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.contains("..")) {
                notFound(exchange);
            } else if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else {
                serveJson(exchange, path.substring(1));
            }
        } finally {
            exchange.close();
        }
    }

    private void serveJson(HttpExchange exchange, String name) throws IOException {
        File file = new File(dataDir, name + ".json");
        if (name.isEmpty() || name.contains("/") || !file.isFile()) {
            notFound(exchange);
            return;
        }
        String base = baseUrl().substring(0, baseUrl().length() - 1);
        String json = Files.readString(file.toPath(), StandardCharsets.UTF_8).replace("{base}", base);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(dataDir, "files"), name);
        if (name.isEmpty() || name.contains("/") || !file.isFile()) {
            notFound(exchange);
            return;
        }
        send(exchange, 200, contentType(name), Files.readAllBytes(file.toPath()));
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/data");
        ApiServer api = start(port, dataDir);
        System.out.println(api.baseUrl());
    }
}
