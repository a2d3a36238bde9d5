// Stands in for the feed hosts (Yahoo, ESPN, FOX, CBS, ESPN FC, USA Today): serves a folder's files on 127.0.0.1.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {
    private final HttpServer objServer;

    private FeedServer(HttpServer pobjServer) {
        objServer = pobjServer;
    }

    /**
     * Serves GET /<file> from pobjFolder (null: the feeds.dir system property) on an ephemeral
     * port. A missing file gives 404.
     */
    public static FeedServer start(File pobjFolder) throws IOException {
        final File objFolder = pobjFolder != null ? pobjFolder : new File(System.getProperty("feeds.dir"));
        HttpServer objServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        objServer.createContext("/", (HttpExchange pobjExchange) -> {
            File objFile = new File(objFolder, pobjExchange.getRequestURI().getPath().substring(1));
            if (objFile.isFile() && objFile.getParentFile().equals(objFolder)) {
                byte[] bytBody = Files.readAllBytes(objFile.toPath());
                pobjExchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=UTF-8");
                pobjExchange.sendResponseHeaders(200, bytBody.length);
                try (OutputStream objOut = pobjExchange.getResponseBody()) {
                    objOut.write(bytBody);
                }
            } else {
                pobjExchange.sendResponseHeaders(404, -1);
            }
            pobjExchange.close();
        });
        objServer.start();
        return new FeedServer(objServer);
    }

    public String url(String pstrFile) {
        return "http://127.0.0.1:" + objServer.getAddress().getPort() + "/" + pstrFile;
    }

    public void stop() {
        objServer.stop(0);
    }
}
