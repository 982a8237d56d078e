/*
 * Stand-in for the app's feed server, which cannot be had: a small static file server (the JDK's
 * com.sun.net.httpserver) on loopback that serves a folder of JSON files by path (app/feed.json,
 * app/menu-index.json, app/menus.json, android/version.json, a place's menu file). In served text,
 * {{base}} stands for this server's own base URL, so a feed can name its server whatever the port.
 * Start: java -cp target/classes unnamed.FeedServer [port] [folder]   (defaults: 8080, stubs/data)
 */
package unnamed;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FeedServer {
    public final HttpServer server;

    public FeedServer(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = null;
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                body = Files.readString(file).replace("{{base}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FeedServer s = new FeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("Serving on " + s.baseUrl());
    }
}
