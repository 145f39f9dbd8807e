package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 (the
 * JDK's com.sun.net.httpserver) that answers the app's endpoints with the {status, msg, data}
 * envelope, computing each answer from its in-memory {@link State} and the request. What other
 * parties do (the platform's dictionaries and regions, drivers, reviews, messages) comes from
 * seed.json beside this file.
 * <p>
 * Each area of endpoints is a class {@code <Area>Endpoints} with {@code static void
 * register(Backend b)}, listed in the constructor. Handlers run one at a time under this object's
 * lock, so they use the state freely. A handler answers a JSONObject from {@link #ok}, {@link
 * #fail} or {@link #status} (sent as JSON), or a String (sent as plain text).
 * <p>
 * Files the backend stores (uploads, documents) live in memory under a relative path such as
 * {@code upload/100003.jpg} and are served at {@code <base>images/<path>} and {@code
 * <base>files/<path>}; {@link #fileUrl} gives the absolute form.
 */
public class Backend {

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    private static Backend running;

    public final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer server;
    private final String base;

    /** Starts one backend per JVM on a free port and points RemoteService at it. */
    public static synchronized String startOnce() {
        if (running == null) {
            running = new Backend(0);
        }
        System.setProperty("shipper.server", running.base);
        return running.base;
    }

    public static Backend get() {
        return running;
    }

    /** For manual runs: {@code backend.Backend [port]}, port 8080 by default. */
    public static void main(String[] args) {
        synchronized (Backend.class) {
            running = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        }
        System.out.println(running.base);
    }

    private Backend(int port) {
        state = State.load();
        AccountEndpoints.register(this);
        DictionaryEndpoints.register(this);
        ProfileEndpoints.register(this);
        SupplyEndpoints.register(this);
        VehicleEndpoints.register(this);
        WaybillEndpoints.register(this);
        StatisticsEndpoints.register(this);
        MoneyEndpoints.register(this);
        InvoiceEndpoints.register(this);
        MessageEndpoints.register(this);
        try {
            server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Answers {@code path} (as in the app's API interfaces) with {@code handler}, for any method,
     * and returns the handler it replaces.
     */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    public String base() {
        return base;
    }

    public static JSONObject ok(Object data) {
        return status("0", "操作成功", data);
    }

    public static JSONObject ok(Object data, String msg) {
        return status("0", msg, data);
    }

    public static JSONObject fail(String msg) {
        return status("-1", msg, null);
    }

    public static JSONObject status(String code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", code);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    /** Keeps a file under {@code dir/<new id><extension of name>} and answers that path. */
    public synchronized String storeFile(String dir, String name, byte[] bytes) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String path = dir + "/" + state.nextId() + (dot < 0 ? "" : name.substring(dot));
        files.put(path, bytes);
        return path;
    }

    public String fileUrl(String path) {
        return base + "files/" + path;
    }

    /**
     * The platform's contract for a listing or waybill, named in the seed as {@code
     * contracts/<name>.pdf}: a one-page PDF that says which contract it is.
     */
    static byte[] contractPdf(String name) {
        String text = "BT /F1 18 Tf 72 720 Td (Contract " + name + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start)
                .append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 160×100 PNG of one colour. */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[160 * 100];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 160, 100, pixels, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Handler handler = routes.get(path);
            if (handler != null) {
                Request request = new Request(ex);
                Object answer;
                synchronized (this) {
                    answer = handler.handle(request);
                }
                if (answer instanceof String) {
                    type = "text/plain";
                    body = ((String) answer).getBytes(StandardCharsets.UTF_8);
                } else {
                    body = JSON.toJSONBytes(answer, SerializerFeature.WriteMapNullValue);
                }
            } else {
                String file = path.replaceFirst("^(images|files)/", "");
                synchronized (this) {
                    body = file.equals(path) ? null : files.get(file);
                }
                if (body == null && file.matches("contracts/[\\w-]+\\.pdf")) {
                    body = contractPdf(file);
                }
                if (body == null) {
                    code = 404;
                    type = "text/plain";
                    body = ("no such endpoint or file: " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    type = URLConnection.guessContentTypeFromName(file);
                    type = type == null ? "application/octet-stream" : type;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            type = "text/plain";
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type",
                type.startsWith("text/") || type.endsWith("json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
