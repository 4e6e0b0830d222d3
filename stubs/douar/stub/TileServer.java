/*
 * Answers every HTTP request on the loopback address with status 200 and a generated one-colour
 * PNG, whatever the method or path, unlike the imagery service, which serves real map tiles for
 * each z/y/x.
 */
package douar.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the map imagery server (Esri World Imagery, .../tile/{z}/{y}/{x}), which cannot be
 * reached here. Every request gets a 256x256 PNG of one colour, chosen from the path (z/y/x), with a
 * darker border so neighbouring tiles can be told apart. Runs on 127.0.0.1.
 */
public final class TileServer {
    final HttpServer http;
    final AtomicInteger requests = new AtomicInteger();

    TileServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a tile server on 127.0.0.1; port 0 picks a free port. */
    public static TileServer start(int port) throws IOException {
        return new TileServer(port);
    }

    /** The tile base to give the app as the douar.tiles property; the app appends /{z}/{y}/{x}. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/tile";
    }

    /** Number of tile requests answered so far. */
    public int requests() {
        return requests.get();
    }

    public void stop() {
        http.stop(0);
    }

    void exchange(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        byte[] png = tile(ex.getRequestURI().getPath().hashCode());
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(png);
        }
    }

    static byte[] tile(int seed) throws IOException {
        Color colour = Color.getHSBColor((seed & 0xffff) / 65536f, 0.35f, 0.75f);
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour.darker());
        g.fillRect(0, 0, 256, 256);
        g.setColor(colour);
        g.fillRect(2, 2, 252, 252);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
