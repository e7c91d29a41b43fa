package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static java.util.stream.Collectors.toList;

/**
 * Stands in for every server the app calls: the job server (app.ashx on api.example, app.example and
 * app.jobs.example), the chat server at the stored chat address, the domain server (domains.example)
 * and the picture server (img.example). The JVM reaches it through the proxy settings
 * http.proxyHost/http.proxyPort, so it routes on the request's path and query and ignores the host.
 * Its data (accounts, jobs, banners, chat services, domains) comes from stubs/stubserver/data.json,
 * read afresh by each start, and its pictures from the files under stubs/stubserver; sign-ups, collections, clicks, cancelled
 * accounts, feedback and banned domains live in the instance.
 *
 * POST /app.ashx?action=GetCommonListByJson {channelId, page, limit, searchParams} -> {code, msg, data[]},
 * data paged by page (from 1) and limit (0 = all):
 *   1 jobs; 2 one job, searchParams.id (code 0 for an unknown id); 3 jobs, most clicked first (ties by id);
 *   6 sign-ups of searchParams.userId; 7 jobs of searchParams.category;
 *   8 collection of searchParams.userId; 103 banners {picUrl, linkUrl, typeName}.
 *   Job rows carry jobId = the job's id; in sign-up and collection rows id is the row's own id.
 * POST /app.ashx?action=UpdateOrderByJson {channelId, id, jobId, ...} -> {code, msg}:
 *   4 click (counted per job for channel 3); 11 cancel the account of user id;
 *   12 log in {user_name, password} -> data {id, user_name, id_str}, code 0 for a wrong name or password
 *   or a cancelled account; 13 sign user id up for jobId (once); 14 collect jobId (once);
 *   15 remove jobId from the collection; 16 feedback {id, content} (code 0 when content is empty).
 * POST /app.ashx?action=UpdateOrderByJson22 {channelId 22, user_name} -> code 1 for "" or a live account,
 *   else code 0.
 * GET {chat address}/api/chat/list?page&page_size&visiter_id -> {code 0, msg, data[{service_id,
 *   unread_count, service{state, nick_name}}]}, no rows for an empty visiter_id.
 * GET /domain/app/domain?page=1&page_size=N&auth=... -> {data[{id, domain}]}, domains not banned;
 * PUT /domain/app/domain/ban/{id} -> {code, msg}, bans that domain.
 * GET /{path}.png -> the picture stubs/stubserver/{path}.png as image/png, where such a file is shipped.
 */
public class StubServer {
    private static final String DIR = "stubs/stubserver";

    private final HttpServer server;
    private final List<JSONObject> accounts, jobs, banners, services, domains;
    private final Set<Integer> cancelled = new HashSet<>();
    private final Set<Integer> banned = new HashSet<>();
    private final Map<Integer, Integer> clicks = new HashMap<>();
    private final List<JSONObject> signUps = new ArrayList<>();
    private final List<JSONObject> collections = new ArrayList<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private int nextRowId = 1;

    private StubServer(int port) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(DIR, "data.json")), StandardCharsets.UTF_8));
        accounts = objects(data, "accounts");
        jobs = objects(data, "jobs");
        banners = objects(data, "banners");
        services = objects(data, "services");
        domains = objects(data, "domains");
        for (JSONObject job : jobs) {
            job.put("jobId", job.getIntValue("id"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback received so far, rows {id, content}. */
    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getRawPath();
        Map<String, String> q = params(String.valueOf(uri.getRawQuery()));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject in = body.isBlank() ? new JSONObject() : JSON.parseObject(body);
        String action = path.equals("/app.ashx") ? q.getOrDefault("action", "") : "";
        Object out = null;
        if (action.equals("GetCommonListByJson")) {
            out = list(in);
        } else if (action.equals("UpdateOrderByJson")) {
            out = update(in);
        } else if (action.equals("UpdateOrderByJson22")) {
            out = accountCheck(in.getString("user_name"));
        } else if (path.endsWith("/api/chat/list")) {
            List<JSONObject> rows = q.getOrDefault("visiter_id", "").isEmpty() ? new ArrayList<>() : services;
            out = reply(0, "ok").fluentPut("data", page(rows, number(q, "page"), number(q, "page_size")));
        } else if (path.startsWith("/domain/app/domain/ban/") && exchange.getRequestMethod().equals("PUT")) {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            boolean known = domains.stream().anyMatch(d -> d.getIntValue("id") == id);
            if (known) banned.add(id);
            out = known ? reply(1, "已剔除") : reply(0, "域名不存在");
        } else if (path.equals("/domain/app/domain")) {
            List<JSONObject> rows = domains.stream().filter(d -> !banned.contains(d.getIntValue("id"))).collect(toList());
            out = new JSONObject().fluentPut("data", page(rows, number(q, "page"), number(q, "page_size")));
        }
        Path picture = Paths.get(DIR + path);
        boolean png = out == null && path.endsWith(".png") && Files.isRegularFile(picture);
        byte[] bytes = png ? Files.readAllBytes(picture)
                : (out == null ? "not found" : JSON.toJSONString(out)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "application/json; charset=utf-8");
        // No kept-alive connection outlives this server, whose port the next one does not share.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(out == null && !png ? 404 : 200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JSONObject list(JSONObject in) {
        JSONObject search = in.containsKey("searchParams") ? in.getJSONObject("searchParams") : new JSONObject();
        List<JSONObject> rows = new ArrayList<>();
        switch (in.getIntValue("channelId")) {
            case 1:
                rows.addAll(jobs);
                break;
            case 2:
                JSONObject job = job(search.getIntValue("id"));
                if (job == null) return reply(0, "岗位不存在或已下架");
                rows.add(job);
                break;
            case 3:
                rows.addAll(jobs);
                rows.sort(Comparator.comparing((JSONObject j) -> -clicks.getOrDefault(j.getIntValue("id"), 0))
                        .thenComparing(j -> j.getIntValue("id")));
                break;
            case 6:
            case 8:
                for (JSONObject row : in.getIntValue("channelId") == 6 ? signUps : collections) {
                    if (row.getIntValue("userId") == search.getIntValue("userId")) {
                        rows.add(job(row.getIntValue("jobId")).clone().fluentPut("id", row.get("id")));
                    }
                }
                break;
            case 7:
                rows = jobs.stream().filter(j -> j.getString("category").equals(search.getString("category"))).collect(toList());
                break;
            case 103:
                rows.addAll(banners);
                break;
            default:
                return reply(0, "未知的频道");
        }
        return reply(1, "查询成功").fluentPut("data", page(rows, in.getIntValue("page"), in.getIntValue("limit")));
    }

    private JSONObject update(JSONObject in) {
        int id = in.getIntValue("id");
        int jobId = in.getIntValue("jobId");
        int channel = in.getIntValue("channelId");
        switch (channel) {
            case 4:
                if (job(jobId) == null) return reply(0, "岗位不存在或已下架");
                clicks.merge(jobId, 1, Integer::sum);
                return reply(1, "成功");
            case 11:
                if (account("id", id) == null) return reply(0, "账号不存在");
                cancelled.add(id);
                return reply(1, "注销成功");
            case 12:
                JSONObject account = account("user_name", in.getString("user_name"));
                if (account == null || !account.getString("password").equals(in.getString("password"))) {
                    return reply(0, "用户名或密码错误");
                }
                if (cancelled.contains(account.getIntValue("id"))) return reply(0, "账号已注销");
                return reply(1, "登录成功").fluentPut("data", new JSONObject().fluentPut("id", account.get("id"))
                        .fluentPut("user_name", account.get("user_name")).fluentPut("id_str", account.get("id_str")));
            case 13:
            case 14:
                if (job(jobId) == null) return reply(0, "岗位不存在或已下架");
                List<JSONObject> rows = channel == 13 ? signUps : collections;
                if (row(rows, id, jobId) != null) return reply(1, channel == 13 ? "您已报名该岗位" : "您已收藏该岗位");
                rows.add(new JSONObject().fluentPut("id", nextRowId++).fluentPut("userId", id).fluentPut("jobId", jobId));
                return reply(1, channel == 13 ? "报名成功" : "收藏成功");
            case 15:
                JSONObject row = row(collections, id, jobId);
                if (row == null) return reply(0, "未收藏该岗位");
                collections.remove(row);
                return reply(1, "已取消收藏");
            case 16:
                String content = in.getString("content");
                if (content == null || content.trim().isEmpty()) return reply(0, "反馈内容不能为空");
                feedback.add(new JSONObject().fluentPut("id", id).fluentPut("content", content));
                return reply(1, "反馈成功");
            default:
                return reply(0, "未知的频道");
        }
    }

    private JSONObject accountCheck(String userName) {
        if (userName == null || userName.isEmpty()) return reply(1, "未登录");
        JSONObject account = account("user_name", userName);
        if (account == null || cancelled.contains(account.getIntValue("id"))) {
            return reply(0, "账号已在别处登录或已注销，请重新登录");
        }
        return reply(1, "账号正常");
    }

    private JSONObject job(int id) {
        return jobs.stream().filter(j -> j.getIntValue("id") == id).findFirst().orElse(null);
    }

    private JSONObject account(String key, Object value) {
        return accounts.stream().filter(a -> String.valueOf(a.get(key)).equals(String.valueOf(value))).findFirst().orElse(null);
    }

    private static JSONObject row(List<JSONObject> rows, int userId, int jobId) {
        return rows.stream().filter(r -> r.getIntValue("userId") == userId && r.getIntValue("jobId") == jobId)
                .findFirst().orElse(null);
    }

    private static List<JSONObject> page(List<JSONObject> rows, int page, int size) {
        if (size <= 0) return rows;
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static JSONObject reply(int code, String msg) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg);
    }

    private static List<JSONObject> objects(JSONObject data, String key) {
        return data.getJSONArray(key).toJavaList(JSONObject.class);
    }

    /** Parameters from the "a=1&b=2" parts of the query. */
    private static Map<String, String> params(String s) {
        Map<String, String> map = new HashMap<>();
        for (String part : s.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) map.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static int number(Map<String, String> q, String key) {
        return Integer.parseInt(q.getOrDefault(key, "0"));
    }
}
