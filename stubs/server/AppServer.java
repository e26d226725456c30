// Stand-in for the app's server (DataConfig.BASE_HTTP_URL), which can't be had: a small working
// replacement that computes each answer from seed.json and the request, keeping changes in memory.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's server stand-in. Every answer is {"code", "msg", "data"} with HTTP status 200; GET query
 * and POST form params are both read, and "token" names the signed-in account.
 */
public class AppServer {
    private static final Charset U = StandardCharsets.UTF_8, L = StandardCharsets.ISO_8859_1;
    private static final List<String> AUTH = Arrays.asList("icons/list", "account/pushToken",
            "account/deleteAccount", "account/changeRole", "marking/returnList", "message/people_list",
            "account/userInfo", "account/updateUser", "file/upload", "parentReg/top", "parentReg/getUrl");
    private final HttpServer http;
    private final JSONObject seed;
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> push = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JSONObject> people = new ArrayList<>();
    private final List<String> requests = new ArrayList<>(), queries = new ArrayList<>();
    private int serial;

    /** An error answer: code, message and data. */
    private static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    private AppServer(int port, String seedPath) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), U));
        for (JSONObject a : rows(seed, "accounts")) {
            accounts.put(a.getString("accountId"), a);
            tokens.put(a.getString("token"), a.getString("accountId"));
        }
        for (Map.Entry<String, Object> f : seed.getJSONObject("files").entrySet()) {
            String s = (String) f.getValue();
            files.put(f.getKey(), s.startsWith("base64:") ? Base64.getDecoder().decode(s.substring(7)) : s.getBytes(U));
        }
        for (JSONObject t : rows(seed, "teachers")) {
            people.add(t.fluentPut("type", 1));
        }
        for (JSONObject s : rows(seed, "students")) {
            people.add(s.fluentPut("type", 2));
        }
        JSONObject g = seed.getJSONObject("studentGen");
        JSONArray gc = g.getJSONArray("classIds");
        for (int k = 0; k < g.getIntValue("count"); k++) {
            people.add(new JSONObject().fluentPut("type", 2).fluentPut("accountId", "" + (g.getIntValue("idFrom") + k))
                    .fluentPut("name", g.getString("name") + String.format("%02d", k + 1))
                    .fluentPut("number", String.format("S%04d", g.getIntValue("numberFrom") + k))
                    .fluentPut("classId", gc.get(k % gc.size())));
        }
        for (JSONObject q : rows(seed, "questions")) {
            JSONArray r = q.containsKey("records") ? q.getJSONArray("records") : new JSONArray();
            for (int k = 0; k < q.getIntValue("count"); k++) {
                r.add(obj("examMarkingScoreId", q.getIntValue("idFrom") + k, "score", (double) (k % (q.getIntValue("maxScore") + 1))));
            }
            q.put("records", r);
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0: any free one) with the data of the seed file. */
    public static AppServer start(int port, String seedPath) {
        try {
            return new AppServer(port, seedPath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Account id -> bound push token. */
    public synchronized Map<String, String> pushTokens() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(push));
    }

    /** Paths requested so far, in order, without the leading "/" and the query. */
    public synchronized List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Raw query strings so far, in order (null for none). */
    public synchronized List<String> queries() {
        return new ArrayList<>(queries);
    }

    /** Args: port, optional seed path. Prints the url and keeps running. */
    public static void main(String[] args) throws InterruptedException {
        AppServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("http://localhost:" + s.getPort() + "/");
        Thread.currentThread().join();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        requests.add(path);
        queries.add(ex.getRequestURI().getRawQuery());
        String body = new String(read(ex.getRequestBody()), L);
        if (path.startsWith("files/")) {
            byte[] b = files.get(path.substring(6));
            String type = URLConnection.guessContentTypeFromName(path);
            send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, type == null ? "application/octet-stream" : type);
            return;
        }
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String[] file = null;
        if (ct != null && ct.contains("boundary=")) {
            file = multipart(body, "--" + ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), p);
        } else {
            form(new String(body.getBytes(L), U), p);
        }
        JSONObject r = obj("code", 200, "msg", "成功", "data", null);
        try {
            r.put("data", answer(path, p, file));
        } catch (Fail f) {
            r = obj("code", f.code, "msg", f.getMessage(), "data", f.data);
        } catch (RuntimeException e) {
            r = obj("code", 500, "msg", "参数错误: " + e.getMessage(), "data", null);
        }
        send(ex, 200, JSON.toJSONString(r, SerializerFeature.WriteMapNullValue).getBytes(U), "application/json;charset=utf-8");
    }

    private Object answer(String path, Map<String, String> p, String[] file) {
        switch (path) {
            case "api/account/userLogin":
                for (JSONObject a : accounts.values()) {
                    if (a.getString("userName").equals(p.get("userName")) && a.getString("password").equals(p.get("password"))) {
                        return user(a, newToken(a));
                    }
                }
                throw new Fail(500, "用户名或密码错误", null);
            case "api/account/userLoginByAccountId":
                return user(find(accounts.get(p.get("accountId")), "账号不存在"), newToken(accounts.get(p.get("accountId"))));
            case "api/upgrade/info":
                JSONObject up = seed.getJSONObject("upgrade").clone();
                return up.fluentPut("url", abs(up.getString("url")));
        }
        if (!path.startsWith("api/") || !AUTH.contains(path.substring(4))) {
            throw new Fail(500, "接口不存在", null);
        }
        JSONObject a = accounts.get(tokens.get(p.get("token")));
        if (a == null) {
            throw new Fail(401, "请先登录", null);
        }
        String id = a.getString("accountId");
        List<Object> out = new ArrayList<>();
        switch (path.substring(4)) {
            case "icons/list":
                for (JSONObject i : rows(seed, "icons")) {
                    out.add(obj("name", i.get("name"), "icon", abs(i.getString("icon"))));
                }
                return obj("list", out);
            case "account/pushToken":
                if ("1".equals(p.get("postType"))) {
                    push.put(id, p.get("pushToken"));
                    a.put("channelType", p.get("channelType"));
                } else if ("2".equals(p.get("postType"))) {
                    push.remove(id);
                    a.remove("channelType");
                } else {
                    throw new Fail(500, "postType错误", null);
                }
                return null;
            case "account/deleteAccount":
                a.put("deleteRequested", true);
                return null;
            case "account/changeRole":
                a.put("roleId", find(role(a, p.get("accountRoleId")), "角色不存在").get("accountRoleId"));
                return user(a, p.get("token"));
            case "marking/returnList":
                JSONObject q = null;
                for (JSONObject x : rows(seed, "questions")) {
                    if (is(x, "examId", p) && is(x, "examPaperId", p) && is(x, "examPaperQuestionItemId", p)) {
                        q = x;
                    }
                }
                if (q == null) {
                    return null;
                }
                String v = q.getString("v");
                if (p.get("v") != null && !p.get("v").isEmpty() && !p.get("v").equals(v)) {
                    throw new Fail(500, "题目已更新", obj("v", v));
                }
                List<Object> rec = q.getJSONArray("records");
                return obj("v", v, "returnList", obj("list", page(rec, p), "total", rec.size()));
            case "message/people_list":
                String s = p.get("selectParams"), type = p.get("recipientType"), c = p.get("courseIds"), ids = p.get("Ids");
                for (JSONObject m : people) {
                    boolean teacher = m.getIntValue("type") == 1;
                    if (m.getString("type").equals(type == null ? "1" : type)
                            && (s == null || s.isEmpty() || (m.getString("name") + "|" + m.get(teacher ? "mobile" : "number")).contains(s))
                            && (!teacher || c == null || c.isEmpty() || !Collections.disjoint(list(c), list(m.getString("courses"))))
                            && (teacher || ids == null || ids.isEmpty() || list(ids).contains(m.getString("classId")))) {
                        out.add(obj("accountId", m.get("accountId"), "name", m.get("name")));
                    }
                }
                return obj("list", page(out, p), "total", out.size());
            case "account/userInfo":
                for (JSONObject r : rows(a, "roles")) {
                    out.add(obj("roleName", r.get("roleName"), "gradeNames", r.get("gradeNames"),
                            "subjectNames", r.get("subjectNames"), "classNames", r.get("classNames")));
                }
                return obj("headPic", abs(a.getString("headPic")), "accountName", a.get("accountName"),
                        "userName", a.get("userName"), "roleList", out);
            case "account/updateUser":
                for (String k : Arrays.asList("headPic", "accountName")) {
                    if (p.containsKey(k)) {
                        a.put(k, p.get(k));
                    }
                }
                return null;
            case "file/upload":
                if (file == null) {
                    throw new Fail(500, "没有文件", null);
                }
                int dot = file[0].lastIndexOf('.');
                String name = "u" + (++serial) + (dot < 0 ? "" : file[0].substring(dot));
                files.put(name, file[1].getBytes(L));
                return abs("files/" + name);
            case "parentReg/top":
                for (JSONObject k : rows(seed, "classes")) {
                    if (id.equals(k.getString("owner"))) {
                        out.add(obj("id", k.get("id"), "gradeNewName", k.get("gradeNewName"), "className", k.get("className")));
                    }
                }
                return obj("classList", out);
            default: // parentReg/getUrl
                JSONObject k = null;
                for (JSONObject x : rows(seed, "classes")) {
                    if (id.equals(x.getString("owner")) && x.getString("id").equals(p.get("schoolClassId"))) {
                        k = x;
                    }
                }
                find(k, "班级不存在");
                JSONObject sh = seed.getJSONObject("share");
                return obj("title", sh.get("title"), "url", abs("invite/" + k.get("id")),
                        "describe", String.format(sh.getString("describe"), k.getString("gradeNewName") + k.getString("className")),
                        "icon", abs(sh.getString("icon")));
        }
    }

    /** The User answer of the account: its current role's name and all its roles. */
    private JSONObject user(JSONObject a, String token) {
        List<Object> roles = new ArrayList<>();
        for (JSONObject r : rows(a, "roles")) {
            roles.add(obj("accountRoleId", r.get("accountRoleId"), "roleName", r.get("roleName")));
        }
        JSONObject role = role(a, a.getString("roleId"));
        return obj("token", token, "accountId", a.get("accountId"), "userName", a.get("userName"),
                "accountName", a.get("accountName"), "headPic", abs(a.getString("headPic")),
                "mobileNum", a.get("mobileNum"), "showUnitName", seed.get("school"),
                "roleName", role == null ? null : role.get("roleName"), "msgNum", a.get("msgNum"), "roleList", roles);
    }

    private String newToken(JSONObject a) {
        String t = "t" + a.getString("accountId") + "-" + (++serial);
        tokens.put(t, a.getString("accountId"));
        return t;
    }

    private static JSONObject role(JSONObject a, String roleId) {
        for (JSONObject r : rows(a, "roles")) {
            if (r.getString("accountRoleId").equals(roleId)) {
                return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> rows(JSONObject o, String key) {
        return (List<JSONObject>) (List<?>) o.getJSONArray(key);
    }

    private static <T> T find(T t, String msg) {
        if (t == null) {
            throw new Fail(500, msg, null);
        }
        return t;
    }

    private static boolean is(JSONObject x, String k, Map<String, String> p) {
        return x.getString(k).equals(p.get(k));
    }

    /** "1,2" or "[1,2]" as a list of trimmed strings. */
    private static List<String> list(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.replaceAll("[\\[\\]\" ]", "").split(",")) {
            l.add(x);
        }
        return l;
    }

    /** Page pageNum (1-based, default 1) of pageSize rows (default 20). */
    private static List<Object> page(List<Object> l, Map<String, String> p) {
        int n = p.containsKey("pageNum") ? Integer.parseInt(p.get("pageNum")) : 1;
        int s = p.containsKey("pageSize") ? Integer.parseInt(p.get("pageSize")) : 20;
        int from = Math.min(l.size(), Math.max(0, (n - 1) * s));
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + s)));
    }

    private String abs(String u) {
        return u != null && (u.startsWith("files/") || u.startsWith("invite/")) ? "http://localhost:" + getPort() + "/" + u : u;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Reads the parts of a multipart body (bytes as ISO-8859-1 chars): fields into p; returns the file {name, bytes}. */
    private static String[] multipart(String body, String sep, Map<String, String> p) {
        String[] file = null;
        int i = body.indexOf(sep);
        while (i >= 0 && !body.startsWith("--", i + sep.length())) {
            int h = body.indexOf("\r\n", i) + 2, e = body.indexOf("\r\n\r\n", h), next = body.indexOf("\r\n" + sep, e);
            if (e < 0 || next < 0) {
                break;
            }
            String head = new String(body.substring(h, e).getBytes(L), U), value = body.substring(e + 4, next);
            int f = head.indexOf("filename=\"");
            if (f >= 0) {
                file = new String[]{head.substring(f + 10, head.indexOf('"', f + 10)), value};
            } else if (head.contains("name=\"")) {
                int n = head.indexOf("name=\"") + 6;
                p.put(head.substring(n, head.indexOf('"', n)), new String(value.getBytes(L), U));
            }
            i = next + 2;
        }
        return file;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            o.write(b, 0, n);
        }
        return o.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
