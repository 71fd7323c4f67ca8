// Stand-in for the app's server (not available): answers every path in the app's ResponseBean envelope and records each request.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 and answers every request with {"status":"0","msg":"success","data":DATA}. DATA is
 * looked up for the path, then for each parent path (so /api/ad/adInfo/1/10 falls back to /api/ad/adInfo):
 * first an answer set by answer(..), then the file DATA_DIR/&lt;path&gt;.json, which holds the data value only.
 * With neither, data is null. So the payment-status query (/api/adapay/queryPaymentStatus/..) answers null,
 * i.e. unpaid, unless a test sets "succeeded" itself.
 */
public class FakeBackend {

    /** One request as received. Header names are case-insensitive; values are read as UTF-8. */
    public static class Request {
        public final String method, path, query, body;
        public final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            // The HTTP server reads header bytes as ISO-8859-1; okhttp writes them as UTF-8.
            headers.forEach((name, values) -> values.forEach(v -> this.headers.computeIfAbsent(name, k -> new ArrayList<>())
                    .add(new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8))));
            this.body = body;
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dataDir;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private boolean log;

    /** Data files from the system property backend.data, else stubs/backend/data under the working directory. */
    public FakeBackend() {
        this(new File(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public FakeBackend(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free port. */
    public FakeBackend start() throws IOException {
        return start(0);
    }

    public FakeBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** e.g. http://127.0.0.1:41234, the value for the system property backend.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** From now on path (and its sub-paths without an answer of their own) answers status "0" with this data JSON. */
    public void answer(String path, String dataJson) {
        answer(path, "0", "success", dataJson);
    }

    /** Full envelope, e.g. answer("/api/x", "401", "expired", null) for an error. */
    public void answer(String path, String status, String msg, String dataJson) {
        answers.put(path, envelope(status, msg, dataJson));
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests to exactly this path. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request r : requests()) if (r.path.equals(path)) found.add(r);
        return found;
    }

    /** Waits until a request to path has arrived (or had already) and returns the first; null after timeoutMillis. */
    public Request awaitRequest(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            while (true) {
                for (Request r : requests) if (r.path.equals(path)) return r;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                requests.wait(left);
            }
        }
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        synchronized (requests) {
            requests.add(request);
            requests.notifyAll();
        }
        if (log) System.out.println(request);
        byte[] out = (answers.containsKey(path) || !paysFromBalance(request) ? answerFor(path)
                : envelope("1", "余额支付未完成（测试服务不扣款）", null)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A payment from the wallet balance: the server would take the money and answer paid, so the stand-in
     * refuses it unless a test answers the path itself (the app's codes: payType/paytype/payChannel 1 = balance,
     * also as the path segment after the order id, e.g. /api/mallOrder/orderPay/{id}/1).
     */
    private static boolean paysFromBalance(Request request) {
        if (request.path.contains("ByBalance") || request.path.matches(".*[Pp]ay/[^/]+/1")) return true;
        if (!request.path.toLowerCase().contains("pay")) return false;
        String params = request.body + "&" + request.query;
        return params.matches("(?s).*(\"pay([Tt]ype|Channel)\"\\s*:\\s*\"?1\"?[,}]|[?&]pay([Tt]ype|Channel)=1(&|$)).*");
    }

    private String answerFor(String path) throws IOException {
        for (String p = path; !p.isEmpty() && !p.contains(".."); p = p.substring(0, Math.max(0, p.lastIndexOf('/')))) {
            String answer = answers.get(p);
            if (answer != null) return answer;
            File file = new File(dataDir, p.substring(1) + ".json");
            if (file.isFile()) return envelope("0", "success", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return envelope("0", "success", null);
    }

    private static String envelope(String status, String msg, String dataJson) {
        String data = dataJson == null || dataJson.trim().isEmpty() ? "null" : dataJson.trim();
        return "{\"status\":" + quote(status) + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
    }

    private static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Args: [port, default 0 = free] [data dir]. Prints the URL, then each request. */
    public static void main(String[] args) throws IOException {
        FakeBackend backend = args.length > 1 ? new FakeBackend(new File(args[1])) : new FakeBackend();
        backend.log = true;
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + backend.url() + " (run the app with -Dbackend.url=" + backend.url() + ")");
    }
}
