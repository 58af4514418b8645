/*
 * Stand-in for the remote servers the app reads: the JSON hosts (intro banners, section categories,
 * ad config, layer frames), the plain file hosts, and Amazon S3 (path-style ListObjects v1/v2 and
 * GetObject, as the AWS SDK sends them once its endpoint points here). It is a small HTTP server
 * over one data folder on this machine; the app reaches it through the "content.server" setting
 * (com.sm.smadlib.utils.ContentServer).
 *
 * Data folder: one sub-folder per host, holding that host's paths as files.
 *   <data>/banners.example/InlineBanner/json/name+Photo+on+cake+intro.txt  = GET https://banners.example/InlineBanner/json/...
 *   <data>/<bucket>.s3.amazonaws.com/<key>                                 = S3 object <key> of <bucket>
 * A request "/<host>/<path>" answers the file <data>/<host>/<path>. An S3 path-style request
 * "/<bucket>[/<key>]" reads the folder <data>/<bucket>.s3.amazonaws.com: without a key it lists
 * the objects (query prefix, max-keys, marker / list-type=2, start-after, continuation-token,
 * encoding-type=url). In .json and .txt files the text {{server}} is replaced by this server's
 * address, so that served JSON can name served files.
 *
 * Start: java -cp <classes> server.StandInServer [data-folder] [port]   (defaults: stubs/server-data, 8080;
 * port 0 takes a free port). Tests: StandInServer.start(folder, 0), then url() and stop().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StandInServer {

    private static final String S3_HOST = ".s3.amazonaws.com";

    private final HttpServer http;
    private final Path root;

    private StandInServer(HttpServer http, Path root) {
        this.http = http;
        this.root = root;
    }

    /** Serves root on 127.0.0.1:port (0 = a free port) until stop(). */
    public static StandInServer start(Path root, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, root.toAbsolutePath().normalize());
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** The address to give the "content.server" setting, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/server-data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        if (!Files.isDirectory(root)) throw new IOException("No data folder: " + root);
        StandInServer server = start(root, port);
        System.out.println("Serving " + server.root + " on " + server.url());
    }

    /**
     * Any method is answered as a read (HEAD without a body) and no request signature is checked,
     * whereas S3 verifies the signature and accepts uploads and deletes.
     */
    private void handle(HttpExchange ex) throws IOException {
        try (InputStream body = ex.getRequestBody()) {
            body.readAllBytes();
        }
        try {
            String path = ex.getRequestURI().getPath();
            String[] parts = path.replaceFirst("^/+", "").split("/", 2);
            Path base = hostFolder(parts[0]);
            String rest = parts.length > 1 ? parts[1] : "";
            if (base == null) {
                send(ex, 404, "application/xml", error("NoSuchBucket", path));
            } else if (rest.isEmpty()) {
                send(ex, 200, "application/xml", list(base, parts[0], query(ex.getRequestURI().getRawQuery())));
            } else {
                Path file = base.resolve(rest).normalize();
                if (!file.startsWith(base) || !Files.isRegularFile(file)) {
                    send(ex, 404, "application/xml", error("NoSuchKey", rest));
                } else {
                    byte[] bytes = Files.readAllBytes(file);
                    String name = file.getFileName().toString();
                    if (name.endsWith(".json") || name.endsWith(".txt")) {
                        bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{server}}", url())
                                .getBytes(StandardCharsets.UTF_8);
                    }
                    ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                    // Every object gets the same fixed modification time, here and in listings,
                    // unlike S3, which reports when each object was stored.
                    ex.getResponseHeaders().set("Last-Modified", "Thu, 01 Jan 2024 00:00:00 GMT");
                    send(ex, 200, contentType(name), bytes);
                }
            }
        } catch (Exception e) {
            // A failure is answered as plain text, not as the XML error body S3 sends.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** "<host>" as given, or an S3 bucket name's "<bucket>.s3.amazonaws.com" folder. */
    private Path hostFolder(String first) {
        if (first.isEmpty() || first.equals("..")) return null;
        Path dir = root.resolve(first);
        if (Files.isDirectory(dir)) return dir;
        dir = root.resolve(first + S3_HOST);
        return Files.isDirectory(dir) ? dir : null;
    }

    private byte[] list(Path base, String bucket, Map<String, String> q) throws IOException {
        boolean v2 = "2".equals(q.get("list-type"));
        boolean urlEncoded = "url".equals(q.get("encoding-type"));
        String prefix = q.getOrDefault("prefix", "");
        // Version 2 continuation tokens are simply the last listed key in plain text, where S3
        // hands out opaque tokens.
        String after = v2 ? q.getOrDefault("continuation-token", q.getOrDefault("start-after", ""))
                : q.getOrDefault("marker", "");
        // S3 caps max-keys at 1000, but larger values are honoured here.
        int max = Integer.parseInt(q.getOrDefault("max-keys", "1000"));
        List<Path> files;
        try (Stream<Path> walk = Files.walk(base)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        List<String[]> rows = new ArrayList<>();
        for (Path f : files) {
            String key = base.relativize(f).toString().replace('\\', '/');
            // A delimiter query is ignored, so every key under the prefix is listed flat, with
            // none of the CommonPrefixes grouping S3 gives.
            if (key.startsWith(prefix) && key.compareTo(after) > 0) {
                rows.add(new String[]{key, String.valueOf(Files.size(f)), md5(Files.readAllBytes(f))});
            }
        }
        rows.sort((a, b) -> a[0].compareTo(b[0]));
        boolean truncated = rows.size() > max;
        if (truncated) rows = rows.subList(0, max);

        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">");
        tag(x, "Name", bucket);
        tag(x, "Prefix", enc(prefix, urlEncoded));
        if (v2) tag(x, "KeyCount", String.valueOf(rows.size()));
        else tag(x, "Marker", enc(after, urlEncoded));
        tag(x, "MaxKeys", String.valueOf(max));
        if (urlEncoded) tag(x, "EncodingType", "url");
        tag(x, "IsTruncated", String.valueOf(truncated));
        if (truncated) {
            String last = rows.get(rows.size() - 1)[0];
            tag(x, v2 ? "NextContinuationToken" : "NextMarker", v2 ? last : enc(last, urlEncoded));
        }
        for (String[] r : rows) {
            x.append("<Contents>");
            tag(x, "Key", enc(r[0], urlEncoded));
            tag(x, "LastModified", "2024-01-01T00:00:00.000Z");
            tag(x, "ETag", "\"" + r[2] + "\"");
            tag(x, "Size", r[1]);
            // Every object is reported as STANDARD, whatever class S3 would report for it.
            tag(x, "StorageClass", "STANDARD");
            x.append("</Contents>");
        }
        x.append("</ListBucketResult>");
        return x.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] error(String code, String what) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>");
        tag(x, "Code", code);
        tag(x, "Message", what);
        return x.append("</Error>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void tag(StringBuilder x, String name, String value) {
        x.append('<').append(name).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
                .append("</").append(name).append('>');
    }

    private static String enc(String s, boolean urlEncoded) {
        return urlEncoded ? URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20").replace("%2F", "/") : s;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "jpg": case "jpeg": return "image/jpeg";
            case "webp": return "image/webp";
            case "json": return "application/json";
            case "txt": return "text/plain; charset=utf-8";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
