/*
 * Runs a JDK HttpServer on loopback with one handler at /apps that echoes the request method in
 * its body. It then checks that HttpUtils.httpGet returns that body as a string, which also shows
 * the request went out as a GET.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    @Test
    public void aGetReturnsTheBodyTheServerSent() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress; the
        // server is stopped in finally even when the assertion fails.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/apps", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " apps").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("GET apps", HttpUtils.httpGet(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/apps")));
        } finally {
            server.stop(0);
        }
    }
}
