/*
 * Stand-in for the school server (plain JDK). It answers the driver's request for students with
 * the JSON data file it was started with: {"students": [...], "routes": [...], "has_dues": ...}.
 * The file is read again on each request. Start: java -cp target/classes unnamed.SchoolServer PORT FILE
 */
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SchoolServer {
    private SchoolServer() {
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/students", exchange -> {
            byte[] body = Files.readAllBytes(dataFile);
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
        start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("School server on port " + args[0] + " serving " + args[1]);
    }
}
