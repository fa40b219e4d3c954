/*
 * Stands in for the company server behind MetalTradeApi (the /common/SSApi/ endpoints and the
 * uploaded files under /temp/), written from the app's callers; it keeps everything in memory.
 */
package companyserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory company server: accounts and SMS codes, payee units and payer companies, uploaded
 * files, and payout orders with their approval flow. Every answer is a BaseResponse
 * {"Result","Msg","Data","Status"}; a refused call has Result false, Status 400 and the reason in
 * Msg. State is per instance, seeded from /seed.json at start.
 */
public final class CompanyServer {
    private static final String[] ROLE_NAMES = {"", "申请人", "业务员", "业务主管", "财务", "财务主管", "总经理", "出纳"};
    private static final int GENERAL_MANAGER = 6;
    private static final int PAGE_SIZE = 3;
    private static final String[] TEXT_FIELDS = {"Payee", "RequestPayee", "ContractNum", "BankNumber", "Phone",
            "OpenBank", "Type", "LodingPlace", "LodingShip", "Remark", "UnLodingPlace", "UnLodingShip"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final HttpServer http;
    private JsonArray users;
    private JsonArray members;
    private JsonArray priceTypes;
    private JsonArray units;
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextUserId;
    private int nextOrderId;
    private int nextId;

    /** A refused call; its message goes back as Msg. */
    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private CompanyServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Drops every order, code, file and new account, and reloads the seed. */
    public synchronized void reset() throws IOException {
        orders.clear();
        codes.clear();
        files.clear();
        nextUserId = 1;
        nextOrderId = 1;
        nextId = 1;
        InputStream in = CompanyServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not on the classpath");
        }
        JsonObject seed;
        try {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } finally {
            in.close();
        }
        users = seed.getAsJsonArray("Users");
        members = seed.getAsJsonArray("Members");
        priceTypes = seed.getAsJsonArray("PriceTypes");
        units = seed.getAsJsonArray("Units");
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            u.addProperty("IdentityName", ROLE_NAMES[u.get("IdentityId").getAsInt()]);
            u.add("CompanyIds", new JsonArray());
            nextUserId = Math.max(nextUserId, u.get("UsrId").getAsInt() + 1);
        }
    }

    public static CompanyServer start(int port) throws IOException {
        return new CompanyServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code made for the phone, or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CompanyServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("CompanyServer listening on " + server.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/temp/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring("/temp/".length()));
                }
                String type = data == null ? "text/plain" : URLConnection.guessContentTypeFromName(path);
                send(ex, data == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        data == null ? "未找到文件".getBytes(StandardCharsets.UTF_8) : data);
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = readAll(ex.getRequestBody());
            JsonObject answer;
            int code = 200;
            try {
                synchronized (this) {
                    if (!path.startsWith("/common/")) {
                        answer = null;
                    } else if (name.equals("UploadFile")) {
                        answer = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    } else {
                        answer = call(name, parseForm(new String(body, StandardCharsets.UTF_8)));
                    }
                }
                if (answer == null) {
                    code = 404;
                    answer = reply(false, "接口不存在", null, 404);
                }
            } catch (Refused r) {
                answer = reply(false, r.getMessage(), null, 400);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                answer = reply(false, "服务器错误", null, 500);
            }
            send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form;
    }

    private static JsonObject reply(boolean result, String msg, JsonElement data, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", result);
        o.addProperty("Msg", msg);
        o.add("Data", data);
        o.addProperty("Status", status);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return reply(true, msg, data, 200);
    }

    /** An answer whose Data is a NoDataResponse {"Msg": msg}. */
    private static JsonObject done(String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("Msg", msg);
        return ok(msg, data);
    }

    private static Refused refuse(String msg) {
        return new Refused(msg);
    }

    // ---- endpoints ----

    private JsonObject call(String name, Map<String, String> f) {
        switch (name) {
            case "Login": {
                if (text(f, "Phone").isEmpty()) {
                    throw refuse("请输入手机号");
                }
                JsonObject u = userByPhone(text(f, "Phone"));
                if (u == null) {
                    throw refuse("该手机号未注册");
                }
                if (!u.get("Password").getAsString().equals(text(f, "Password"))) {
                    throw refuse("密码错误");
                }
                return ok("登录成功", userBean(u));
            }
            case "GetSSendCode": {
                String phone = text(f, "phone");
                if (phone.isEmpty()) {
                    throw refuse("请输入手机号");
                }
                int type = integer(f, "type");
                if (type == 1 && userByPhone(phone) != null) {
                    throw refuse("该手机号已注册");
                } else if (type == 2 && userByPhone(phone) == null) {
                    throw refuse("该手机号未注册");
                } else if (type != 1 && type != 2) {
                    throw refuse("验证码类型错误");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return done("验证码已发送");
            }
            case "Register": {
                String phone = text(f, "Phone");
                if (userByPhone(phone) != null) {
                    throw refuse("该手机号已注册");
                }
                checkCodeAndPassword(phone, f);
                JsonObject u = new JsonObject();
                u.addProperty("UsrId", nextUserId++);
                u.addProperty("Name", phone);
                u.addProperty("IdentityId", 1);
                u.addProperty("IdentityName", ROLE_NAMES[1]);
                u.addProperty("Phone", phone);
                u.addProperty("Password", text(f, "Password"));
                u.add("CompanyIds", new JsonArray());
                users.add(u);
                return ok("注册成功", gson.toJsonTree("注册成功"));
            }
            case "UpdatePwd": {
                String phone = text(f, "Phone");
                JsonObject u = userByPhone(phone);
                if (u == null) {
                    throw refuse("该手机号未注册");
                }
                checkCodeAndPassword(phone, f);
                u.addProperty("Password", text(f, "Password"));
                return done("密码修改成功");
            }
            case "GetMemberList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : members) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("Type").getAsInt() == integer(f, "Type") && m.get("Name").getAsString().contains(text(f, "Search"))) {
                        list.add(m);
                    }
                }
                return ok("查询成功", list);
            }
            case "GetPriceTypeList":
                return ok("查询成功", priceTypes);
            case "GetUnitList":
                return ok("查询成功", units);
            case "GetMemberById": {
                JsonArray list = new JsonArray();
                for (JsonElement e : users) {
                    JsonObject u = e.getAsJsonObject();
                    if (role(u) == integer(f, "IdentityId") && u.get("Name").getAsString().contains(text(f, "Search"))) {
                        list.add(approverBean(u));
                    }
                }
                return ok("查询成功", list);
            }
            case "AddCompany": {
                JsonObject u = user(integer(f, "UserId"));
                JsonObject company = member(text(f, "CompanyId"));
                if (company == null || company.get("Type").getAsInt() != 1) {
                    throw refuse("公司不存在");
                }
                JsonArray ids = u.getAsJsonArray("CompanyIds");
                if (ids.contains(company.get("Id"))) {
                    throw refuse("该公司已添加");
                }
                ids.add(company.get("Id"));
                return done("添加成功");
            }
            case "GetMyConpanyList": {
                JsonArray list = new JsonArray();
                for (JsonElement id : user(integer(f, "UserId")).getAsJsonArray("CompanyIds")) {
                    list.add(companyBean(member(id.getAsString())));
                }
                return ok("查询成功", list);
            }
            case "AddOrderByApplicant":
            case "AddOrder":
            case "AddOrderByManage":
                return addOrder(f, !name.equals("AddOrderByManage"));
            case "UodateOrder":
                return updateOrder(f);
            case "UpdateOrderFlow":
                return decide(f);
            case "GetOrderListByUserId":
            case "GetExamineList": {
                int uid = integer(f, "UserId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : orders) {
                    JsonObject pending = pendingStep(o);
                    boolean mine = name.equals("GetOrderListByUserId")
                            ? owner(o) == uid || (pending != null && pending.get("MemberId").getAsInt() == uid)
                            : decidedBy(o, uid);
                    if (mine) {
                        list.add(o);
                    }
                }
                return ok("查询成功", page(list, integer(f, "PageIndex"), uid));
            }
            case "GetOrderById": {
                JsonObject o = order(integer(f, "OrderId")).deepCopy();
                if (!"true".equals(text(f, "IsFlow"))) {
                    o.remove("OrderFlow");
                }
                return ok("查询成功", o);
            }
            default:
                return null;
        }
    }

    private void checkCodeAndPassword(String phone, Map<String, String> f) {
        if (text(f, "Code").isEmpty() || !text(f, "Code").equals(codes.get(phone))) {
            throw refuse("验证码错误");
        }
        if (text(f, "Password").isEmpty()) {
            throw refuse("请输入密码");
        }
    }

    /** Stores each uploaded file part; Data is {"Url"} for one file, a list of them for several. */
    private JsonObject upload(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            throw refuse("请选择文件");
        }
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        JsonArray urls = new JsonArray();
        for (String part : raw.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!fn.find()) {
                continue;
            }
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String fileName = (nextId++) + "_" + fn.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject pic = new JsonObject();
            pic.addProperty("Url", "/temp/" + fileName);
            urls.add(pic);
        }
        if (urls.size() == 0) {
            throw refuse("请选择文件");
        }
        return ok("上传成功", urls.size() == 1 ? urls.get(0) : urls);
    }

    // ---- orders and their flow ----

    /**
     * AddOrderByApplicant / AddOrder wait on the named auditor, or without one go to the next
     * level after the submitter; AddOrderByManage always goes to the next level.
     */
    private JsonObject addOrder(Map<String, String> f, boolean useAuditor) {
        JsonObject u = user(integer(f, "UserId"));
        JsonObject o = new JsonObject();
        o.addProperty("Id", nextOrderId);
        o.addProperty("UserId", u.get("UsrId").getAsInt());
        o.addProperty("Applicant", u.get("Name").getAsString());
        o.addProperty("CreateTime", String.valueOf(System.currentTimeMillis()));
        o.add("OrderFlow", new JsonArray());
        fill(o, f);
        JsonObject auditor = useAuditor ? auditor(f) : null;
        handTo(o, auditor != null ? auditor : nextLevel(role(u)));
        orders.add(o);
        nextOrderId++;
        return done("提交成功");
    }

    /**
     * The salesman waiting on the order edits it: his step is agreed and the order waits on the
     * new auditor. The order's own submitter may also edit it while it waits on someone else.
     */
    private JsonObject updateOrder(Map<String, String> f) {
        JsonObject o = order(integer(f, "Id"));
        JsonObject u = user(integer(f, "UserId"));
        JsonObject pending = pendingStep(o);
        if (pending == null) {
            throw refuse("该申请不在审批中");
        }
        boolean waitingOnMe = pending.get("MemberId").getAsInt() == u.get("UsrId").getAsInt();
        if (!waitingOnMe && owner(o) != u.get("UsrId").getAsInt()) {
            throw refuse("该申请当前不由您审批");
        }
        JsonObject auditor = auditor(f);
        JsonObject next = auditor != null ? auditor : nextLevel(role(u));
        fill(o, f);
        if (waitingOnMe) {
            setStep(pending, 2001, remarkOf(f));
        } else {
            o.getAsJsonArray("OrderFlow").remove(pending);
        }
        handTo(o, next);
        return done("提交成功");
    }

    /** UpdateOrderFlow: the user the order waits on agrees (2001) or refuses (2004). */
    private JsonObject decide(Map<String, String> f) {
        JsonObject o = order(integer(f, "OrderId"));
        JsonObject step = pendingStep(o);
        if (step == null) {
            throw refuse("该申请不在审批中");
        }
        int state = integer(f, "State");
        String remark = text(f, "Remark");
        if (state == 2004) {
            String reason = text(f, "Refuse");
            if (reason.isEmpty()) {
                throw refuse("请输入拒绝理由");
            }
            setStep(step, 2004, remark.isEmpty() ? reason : remark + "；拒绝理由：" + reason);
            step.addProperty("Refuse", reason);
            setState(o, "1005");
            return done("已拒绝");
        } else if (state == 2001) {
            JsonObject next = nextLevel(step.get("Identity").getAsInt());
            setStep(step, 2001, remark);
            handTo(o, next);
            return done("审批成功");
        }
        throw refuse("审批状态错误");
    }

    /** The first user of the level after role, or null after the general manager. */
    private JsonObject nextLevel(int role) {
        if (role >= GENERAL_MANAGER) {
            return null;
        }
        for (JsonElement e : users) {
            if (role(e.getAsJsonObject()) == role + 1) {
                return e.getAsJsonObject();
            }
        }
        throw refuse("没有可审批的" + ROLE_NAMES[role + 1]);
    }

    /** Makes the order wait on the user (a pending step), or approves it when user is null. */
    private void handTo(JsonObject o, JsonObject user) {
        if (user == null) {
            setState(o, "1003");
            return;
        }
        JsonArray flow = o.getAsJsonArray("OrderFlow");
        JsonObject step = new JsonObject();
        step.addProperty("Id", nextId++);
        step.addProperty("OrderId", o.get("Id").getAsInt());
        step.addProperty("Sort", flow.size() + 1);
        step.addProperty("MemberId", user.get("UsrId").getAsInt());
        step.addProperty("Auditor", user.get("Name").getAsString());
        step.addProperty("Identity", role(user));
        step.addProperty("IdentityName", ROLE_NAMES[role(user)]);
        setStep(step, 2002, "");
        flow.add(step);
        setState(o, "1002");
    }

    private static void setStep(JsonObject step, int state, String remark) {
        step.addProperty("State", state);
        step.addProperty("StateName", state == 2001 ? "同意" : state == 2002 ? "待审批" : state == 2003 ? "已读" : "拒绝");
        step.addProperty("Remark", remark);
        step.addProperty("CreateTime", String.valueOf(System.currentTimeMillis()));
    }

    private static void setState(JsonObject o, String state) {
        o.addProperty("State", state);
        o.addProperty("StateName", state.equals("1001") ? "发起申请" : state.equals("1002") ? "待审批"
                : state.equals("1003") ? "审批完成" : state.equals("1004") ? "付款中" : "驳回");
    }

    private static JsonObject pendingStep(JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("OrderFlow")) {
            if (e.getAsJsonObject().get("State").getAsInt() == 2002) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean decidedBy(JsonObject o, int uid) {
        for (JsonElement e : o.getAsJsonArray("OrderFlow")) {
            JsonObject s = e.getAsJsonObject();
            int state = s.get("State").getAsInt();
            if (s.get("MemberId").getAsInt() == uid && (state == 2001 || state == 2004)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the form into the order in OrderDetails' keys. The JSON lists are parsed first, so a
     * malformed one leaves the order untouched.
     */
    private void fill(JsonObject o, Map<String, String> f) {
        JsonArray matters = list(f, "ss_orderpaymentmantter");
        if (matters == null || matters.size() == 0) {
            throw refuse("请填写付款事由");
        }
        JsonArray others = list(f, "OtherMessage");
        JsonArray pics = list(f, "fileList");
        int id = o.get("Id").getAsInt();
        double total = 0;
        for (JsonElement e : matters) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("Id", nextId++);
            m.addProperty("OrderId", id);
            total += m.has("Total") && !m.get("Total").isJsonNull() ? m.get("Total").getAsDouble() : 0;
        }
        o.add("PayMantter", matters);
        JsonArray fileList = new JsonArray();
        for (JsonElement e : pics == null ? new JsonArray() : pics) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("Id", nextId++);
            p.addProperty("OrderId", id);
            fileList.add(p);
        }
        if (pics != null || !o.has("FileList")) {
            o.add("FileList", fileList);
        }
        if (others != null) {
            o.add("OtherMessage", others);
        }
        for (String key : TEXT_FIELDS) {
            if (f.containsKey(key)) {
                o.addProperty(key, f.get(key));
            }
        }
        for (String key : new String[]{"PayAmount", "TotalAmount", "EstimatedRate"}) {
            if (f.containsKey(key)) {
                o.addProperty(key, Double.parseDouble(f.get(key)));
            }
        }
        o.addProperty("Total", f.containsKey("Total") ? Double.parseDouble(f.get("Total")) : total);
        for (String key : new String[]{"LodingTime", "UnLodingTime", "PayTime"}) {
            if (f.containsKey(key)) {
                long time = Long.parseLong(f.get(key));
                if (time > 0) {
                    o.addProperty(key, String.valueOf(time));
                } else {
                    o.remove(key);
                }
            }
        }
        if (f.containsKey("PaymentType")) {
            int type = integer(f, "PaymentType");
            o.addProperty("PaymentType", type);
            o.addProperty("PayTypeName", type == 3001 ? "线上支付" : type == 3002 ? "线下支付" : "");
        }
        if (!text(f, "PayType").isEmpty()) {
            o.addProperty("PayeeType", text(f, "PayType"));
        }
    }

    /** The JSON list sent in a form field, or null when the field is absent or "null". */
    private JsonArray list(Map<String, String> f, String key) {
        JsonElement e = json(f, key);
        if (e == null) {
            return null;
        }
        if (!e.isJsonArray()) {
            throw refuse("数据格式错误");
        }
        return e.getAsJsonArray();
    }

    /** The ApproveInfoBean sent in ss_auditorinfo (or the first of a list), or null. */
    private JsonObject auditorInfo(Map<String, String> f) {
        JsonElement e = json(f, "ss_auditorinfo");
        if (e != null && e.isJsonArray()) {
            e = e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0) : null;
        }
        if (e != null && (!e.isJsonObject() || !e.getAsJsonObject().has("MemberId"))) {
            throw refuse("请选择审批人");
        }
        return e == null ? null : e.getAsJsonObject();
    }

    /** The user named in ss_auditorinfo, or null when none is named. */
    private JsonObject auditor(Map<String, String> f) {
        JsonObject info = auditorInfo(f);
        if (info == null) {
            return null;
        }
        JsonObject u = userById(info.get("MemberId").getAsInt());
        if (u == null) {
            throw refuse("审批人不存在");
        }
        return u;
    }

    /** The remark sent with ss_auditorinfo, or "". */
    private String remarkOf(Map<String, String> f) {
        JsonObject info = auditorInfo(f);
        return info != null && info.has("Remark") && !info.get("Remark").isJsonNull() ? info.get("Remark").getAsString() : "";
    }

    private JsonElement json(Map<String, String> f, String key) {
        String s = text(f, key).trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            JsonElement e = gson.fromJson(s, JsonElement.class);
            return e == null || e.isJsonNull() ? null : e;
        } catch (JsonSyntaxException ex) {
            throw refuse("数据格式错误");
        }
    }

    /**
     * One page (1-based PageIndex) of rows, newest first, with PageCount the number of pages.
     */
    private JsonObject page(List<JsonObject> list, int pageIndex, int uid) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("Id").getAsInt() - a.get("Id").getAsInt();
            }
        });
        int index = Math.max(pageIndex, 1);
        JsonArray rows = new JsonArray();
        for (int i = (index - 1) * PAGE_SIZE; i < Math.min(list.size(), index * PAGE_SIZE); i++) {
            JsonObject o = list.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("OrderId", o.get("Id").getAsInt());
            row.add("CompanyName", o.get("RequestPayee"));
            row.add("Price", o.get("PayAmount"));
            row.add("StateName", o.get("StateName"));
            row.add("StateCode", o.get("State"));
            row.addProperty("Time", Long.parseLong(o.get("CreateTime").getAsString()));
            row.addProperty("IsSelf", owner(o) == uid);
            rows.add(row);
        }
        JsonObject arg = new JsonObject();
        arg.addProperty("PageIndex", index);
        arg.addProperty("PageCount", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        arg.addProperty("RecordCount", list.size());
        arg.addProperty("PageSize", PAGE_SIZE);
        JsonObject result = new JsonObject();
        result.add("PageArg", arg);
        result.add("Data", rows);
        return result;
    }

    // ---- lookups ----

    private static String text(Map<String, String> f, String key) {
        String s = f.get(key);
        return s == null ? "" : s;
    }

    private static int integer(Map<String, String> f, String key) {
        try {
            return Integer.parseInt(text(f, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int role(JsonObject user) {
        return user.get("IdentityId").getAsInt();
    }

    private static int owner(JsonObject order) {
        return order.get("UserId").getAsInt();
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("Phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(int id) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("UsrId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(int id) {
        JsonObject u = userById(id);
        if (u == null) {
            throw refuse("用户不存在");
        }
        return u;
    }

    private JsonObject member(String id) {
        for (JsonElement e : members) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject order(int id) {
        for (JsonObject o : orders) {
            if (o.get("Id").getAsInt() == id) {
                return o;
            }
        }
        throw refuse("申请不存在");
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static JsonObject userBean(JsonObject u) {
        return copy(u, new JsonObject(), "UsrId", "Name", "IdentityId", "IdentityName", "OpenBank", "BankAddress",
                "CardNumber", "Sex", "Phone");
    }

    private static JsonObject approverBean(JsonObject u) {
        JsonObject a = copy(u, new JsonObject(), "Name", "Phone", "BankAddress", "CardNumber", "IdentityName");
        a.add("MemberId", u.get("UsrId"));
        a.add("Identity", u.get("IdentityId"));
        if (u.has("OpenBank")) {
            a.add("OpenBack", u.get("OpenBank"));
        }
        return a;
    }

    private static JsonObject companyBean(JsonObject m) {
        JsonObject c = copy(m, new JsonObject(), "CompanyCode", "Contact", "Phone", "OpenBank", "BankAddress",
                "CardNumber", "CreateTime");
        c.addProperty("Id", Integer.parseInt(m.get("Id").getAsString()));
        c.add("CompanyName", m.get("Name"));
        c.addProperty("IsActive", true);
        return c;
    }
}
