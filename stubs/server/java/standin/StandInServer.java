// Stand-in of the insurance company's server (the real one can't be had here): a small HTTP server
// on 127.0.0.1 that serves the app's endpoints from stubs/server/seed.json, keeping its state in memory.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    public static final int PORT = 8088;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    /** One reply: its body and content type. */
    public static class Reply {
        final byte[] body;
        final String type;

        Reply(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** The parameters of one call: query string, form fields, multipart parts, and queryV1's p. */
    public static class Request {
        public final String path;
        /** GET or POST. */
        public String method;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JSONObject p = new JSONObject();

        Request(String path) {
            this.path = path;
        }

        /** A parameter by name, case-insensitive, from the query, the form or p; "" when absent. */
        public String get(String name) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue() == null ? "" : e.getValue();
                }
            }
            for (String key : p.keySet()) {
                if (key.equalsIgnoreCase(name)) {
                    Object value = p.get(key);
                    return value == null ? "" : value.toString();
                }
            }
            return "";
        }
    }

    private static StandInServer shared;
    /** MockWebServer's own logger, kept here so that its quieter level holds. */
    private static final java.util.logging.Logger HTTP_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    public final JSONObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> operations = new HashMap<>();
    private MockWebServer http;

    public StandInServer() throws IOException {
        db = readSeed();
        route("queryAPI/queryV1.ashx", req -> {
            req.p = req.get("p").isEmpty() ? new JSONObject() : JSON.parseObject(req.get("p"));
            Handler op = operations.get(req.params.get("m"));
            return op == null ? result(1, "未知的操作 " + req.params.get("m")) : op.handle(req);
        });
        route("files", req -> file(req.path.substring("files/".length())));
        new UserApi(this);
        new ClaimsApi(this);
        new ReportApi(this);
        new VersionApi(this);
        new HelpChatApi(this);
        new ContentApi(this);
    }

    static File seedFile() {
        File f = new File("stubs/server/seed.json");
        return f.exists() ? f : new File(System.getProperty("standin.seed", "seed.json"));
    }

    /** A REST endpoint; the path is matched case-insensitively, "files" matches its sub-paths. */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    /** A queryV1 operation, named by m. */
    public void operation(String m, Handler handler) {
        operations.put(m, handler);
    }

    /** One running server for this JVM, its data set back to the seed. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer().start();
        }
        shared.reset();
        return shared;
    }

    /** Sets the data back to the seed. */
    public synchronized void reset() throws IOException {
        db.clear();
        db.putAll(readSeed());
        uploads.clear();
    }

    private static JSONObject readSeed() throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
    }

    public synchronized StandInServer start() throws IOException {
        HTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return serve(request);
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), PORT);
        return this;
    }

    public void stop() throws IOException {
        http.shutdown();
    }

    private MockResponse serve(RecordedRequest ex) throws IOException {
        String target = ex.getPath().substring(1);
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Request req = new Request(path);
        req.method = ex.getMethod();
        parseForm(q < 0 ? null : target.substring(q + 1), req.params);
        byte[] body = ex.getBody().readByteArray();
        String contentType = ex.getHeader("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Multipart.parse(body, contentType, req);
        }
        String key = path.toLowerCase();
        Handler handler = routes.get(key.startsWith("files/") ? "files" : key);
        Reply reply;
        int status = 200;
        try {
            Object out;
            synchronized (this) {
                out = handler == null ? null : handler.handle(req);
            }
            if (out == null) {
                status = 404;
                reply = new Reply("not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            } else if (out instanceof Reply) {
                reply = (Reply) out;
            } else if (out instanceof String) {
                reply = new Reply(((String) out).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            } else {
                reply = new Reply(JSON.toJSONBytes(out), "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            status = 500;
            reply = new Reply(String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", reply.type)
                .setBody(new Buffer().write(reply.body));
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    // ---------------- helpers for the area classes ----------------

    /** {"ResultCode":code,"ResultDesc":desc} */
    public static JSONObject flatResult(int code, String desc) {
        JSONObject r = new JSONObject(true);
        r.put("ResultCode", code);
        r.put("ResultDesc", desc);
        return r;
    }

    /** {"result":{...}} */
    public static JSONObject result(int code, String desc) {
        JSONObject r = new JSONObject(true);
        r.put("result", flatResult(code, desc));
        return r;
    }

    /** {"result":{0,""},"model":model} */
    public static JSONObject model(Object model) {
        JSONObject r = result(0, "");
        r.put("model", model);
        return r;
    }

    /** {"result":{0,""}, key:value} */
    public static JSONObject ok(String key, Object value) {
        JSONObject r = result(0, "");
        r.put(key, value);
        return r;
    }

    /** The seed's table of that name. */
    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** The first row of the table whose field equals the value, or null. */
    public JSONObject find(String table, String field, String value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of the table whose field equals the value. */
    public JSONArray where(String table, String field, String value) {
        JSONArray rows = new JSONArray();
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (value != null && value.equals(row.getString(field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public interface Answer {
        Object get() throws Exception;
    }

    /** The answer, when the token names a signed-in user. */
    public Object signedIn(Request req, Answer answer) throws Exception {
        return userByToken(req.get("TOKEN")) == null ? result(1, "登录已失效，请重新登录") : answer.get();
    }

    /** Of the given rows, those whose field equals the value. */
    public static JSONArray rows(JSONArray rows, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            if (value.equals(((JSONObject) o).getString(field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A new key for a row. */
    public static String newKey() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /** The signed-in user that the token names, or null. */
    public JSONObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** A file under stubs/server/files, or one stored by an upload. */
    public Reply file(String name) throws IOException {
        byte[] stored = uploads.get(name);
        if (stored != null) {
            return new Reply(stored, "application/octet-stream");
        }
        File f = new File(seedFile().getParentFile(), "files/" + name);
        return f.isFile() ? new Reply(Files.readAllBytes(f.toPath()), "application/octet-stream") : null;
    }

    /** Uploaded files, served back under files/NAME. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    /** Stores an upload and gives its absolute URL. */
    public String store(String name, byte[] data) {
        String stored = newKey() + "_" + name;
        uploads.put(stored, data);
        return BASE_URL + "files/" + stored;
    }

    public static void main(String[] args) throws Exception {
        new StandInServer().start();
        System.out.println("stand-in server on " + BASE_URL);
    }
}
