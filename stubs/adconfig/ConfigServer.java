// Stand-in for the ad-config server that ConfigAds.URL_JSON names, which can't be had here: serves
// one JSON file over HTTP on 127.0.0.1. Runs and tests point ConfigAds.URL_JSON at url().
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer implements AutoCloseable {
    private final HttpServer server;

    public ConfigServer(Path file) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
