// Stand-in for the app's data server (the host resource.example), which can't be had here: a small
// HTTP server on 127.0.0.1. The app reaches it as an HTTP proxy (http.proxyHost / http.proxyPort),
// so the URLs in the app stay as they are.
//   /data/getOssUrlByDataId?dataId=ID  -> {"code":10000,"msg":"","data":"<URL of the list>"} for a
//                                         known id, else another code and a message
//   /lists/NAME.json, /images/NAME.png -> files under the data folder
// Run: java stubs/server/DataServer.java [port, 0 for any] [data folder]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class DataServer {
    private static final String HOST = "http://resource.example";
    private static final Map<String, String> LISTS = Map.of(
            "GYMNXEOE1010527994948890624", "movies",
            "MEQGDJHK1078643874282614784", "tv",
            "NFFVQCWC982749497660813312", "anime");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, data);
            }
        });
        server.start();
        System.out.println("DataServer listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange, Path data) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        if (path.equals("/data/getOssUrlByDataId")) {
            String query = uri.getQuery() == null ? "" : uri.getQuery();
            String id = query.startsWith("dataId=") ? query.substring("dataId=".length()) : "";
            String list = LISTS.get(id);
            String body = list != null
                    ? "{\"code\":10000,\"msg\":\"\",\"data\":\"" + HOST + "/lists/" + list + ".json\"}"
                    : "{\"code\":40004,\"msg\":\"数据不存在: " + id.replace("\"", "") + "\",\"data\":null}";
            send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = data.resolve(path.substring(1)).normalize();
        if ((path.startsWith("/lists/") || path.startsWith("/images/")) && file.startsWith(data) && Files.isRegularFile(file)) {
            String type = path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
