package forceupdate;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the forced-update server that network.ApiClient asks (POST ApkVersion, form fields
 * packageName and versionCode): it listens on loopback at the address that the string base_url_update
 * names, holds the latest version it was started with, and answers whether the version sent is older.
 * Run on its own: java -cp app/target/classes forceupdate.UpdateServer LATEST_VERSION
 */
public final class UpdateServer {
    public static final int PORT = 47815;

    public static HttpServer start(double latest) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/ApkVersion", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Double sent = null;
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && pair[0].equals("versionCode")) {
                    sent = Double.valueOf(URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
                }
            }
            if (!"POST".equals(exchange.getRequestMethod()) || sent == null) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            boolean older = sent < latest;
            byte[] body = ("{\"is_need_to_update\":" + older + ",\"message\":\""
                    + (older ? "Version " + latest + " is out" : "Up to date") + "\",\"status\":true}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Double.parseDouble(args[0]));
        System.out.println("update server on 127.0.0.1:" + PORT + ", latest version " + args[0]);
    }
}
