package com.dravivel.data.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * 远程数据服务的替身（stand-in），不是真实服务：真实服务无法获得，测试与手工试用时由它在 127.0.0.1:9999 上应答
 * DataApi 的每个接口。数据来自 stub-data.json，状态只保存在内存中，每个应答都由请求与数据算出。
 */
public class DataServiceStub implements HttpHandler {

    /**
     * 监听端口
     */
    public static final int PORT = 9999;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 返回码与返回信息
     */
    private static final Map<String, String> MESSAGES = new HashMap<String, String>();

    /**
     * 认证状态与状态描述
     */
    private static final Map<String, String> STATS = new HashMap<String, String>();

    static {
        MESSAGES.put("0000", "提交成功");
        MESSAGES.put("0002", "提交失败,应答次数达到上限");
        MESSAGES.put("1000", "账号不存在或被禁用");
        MESSAGES.put("1004", "请求的资源不存在");
        MESSAGES.put("1005", "参数为空或格式错误");
        MESSAGES.put("1006", "验签失败");
        MESSAGES.put("1007", "重复的请求");
        MESSAGES.put("2000", "没有查询到结果");
        MESSAGES.put("2001", "请求的数据无效");
        MESSAGES.put("2002", "银行卡未通过认证");
        MESSAGES.put("2003", "银行卡已认证通过");
        MESSAGES.put("2004", "银行卡认证中");
        STATS.put("00", "认证成功");
        STATS.put("01", "认证失败");
        STATS.put("10", "认证申请成功");
        STATS.put("11", "认证应答失败");
    }

    private HttpServer server;

    /**
     * 账号与密钥
     */
    private Map<String, String> accounts;

    /**
     * 卡号与卡的数据（持卡人、认证状态、交易、交易地址）
     */
    private Map<String, Map<String, Object>> cards;

    /**
     * 商户号与商户的数据（名称、交易）
     */
    private Map<String, Map<String, Object>> merchants;

    /**
     * 企业数据
     */
    private List<Map<String, Object>> enterprises;

    /**
     * 证件号与个人的防欺诈信息
     */
    private Map<String, Map<String, Object>> persons;

    /**
     * 卡号与认证状态
     */
    private final Map<String, Auth> auths = new HashMap<String, Auth>();

    /**
     * 账单文件标识与文件内容
     */
    private final Map<String, String> files = new HashMap<String, String>();

    /**
     * 监管中的商户号、已报送的商户号与卡号
     */
    private final Set<String> monitoredMids = new HashSet<String>();
    private final Set<String> reportedMids = new HashSet<String>();
    private final Set<String> reportedCards = new HashSet<String>();

    /**
     * 启动时生成的公钥
     */
    private String publicKey;

    private final Random random = new Random();

    /**
     * 一张卡的认证状态
     */
    private static class Auth {
        /**
         * 认证状态：null、pending、passed 或 failed
         */
        private String state;
        /**
         * 期望的应答
         */
        private String answer;
        /**
         * 错误应答次数
         */
        private int tries;
    }

    /**
     * 应答码不为成功时中断处理
     */
    private static class Fail extends RuntimeException {
        /**
         * 返回码
         */
        private final String code;

        Fail(String code) {
            super(code);
            this.code = code;
        }
    }

    /**
     * 读取数据并在 127.0.0.1 上启动替身。
     */
    @SuppressWarnings("unchecked")
    public static DataServiceStub start() throws Exception {
        DataServiceStub stub = new DataServiceStub();
        InputStream in = DataServiceStub.class.getResourceAsStream("/stub-data.json");
        Map<String, Object> data = MAPPER.readValue(in, new TypeReference<Map<String, Object>>() {
        });
        in.close();
        stub.accounts = (Map<String, String>) data.get("accounts");
        stub.cards = (Map<String, Map<String, Object>>) data.get("cards");
        stub.merchants = (Map<String, Map<String, Object>>) data.get("merchants");
        stub.enterprises = (List<Map<String, Object>>) data.get("enterprises");
        stub.persons = (Map<String, Map<String, Object>>) data.get("persons");
        for (Map.Entry<String, Map<String, Object>> card : stub.cards.entrySet()) {
            stub.auth(card.getKey()).state = (String) card.getValue().get("auth");
            if ("pending".equals(stub.auth(card.getKey()).state)) {
                stub.auth(card.getKey()).answer = stub.smsCode(card.getKey());
            }
        }
        for (Map.Entry<String, Map<String, Object>> merchant : stub.merchants.entrySet()) {
            if (Boolean.TRUE.equals(merchant.getValue().get("monitored"))) {
                stub.monitoredMids.add(merchant.getKey());
            }
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        stub.publicKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        stub.server.createContext("/", stub);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * 单独启动替身，供手工试用。
     */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("数据服务替身已启动：http://127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Object reply;
        try {
            reply = answer(exchange.getRequestURI().getPath(), params(exchange.getRequestURI().getRawQuery()));
        } catch (Fail fail) {
            reply = reply(fail.code);
        }
        byte[] body = (reply instanceof String ? (String) reply : MAPPER.writeValueAsString(reply))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (reply instanceof String ? "text/plain" : "application/json") + ";charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (null != query) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                params.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return params;
    }

    /**
     * 检查账号与签名，再按路径应答。
     */
    @SuppressWarnings("unchecked")
    private Object answer(String path, Map<String, String> p) {
        String key = accounts.get(p.get("account"));
        if (null == key) {
            throw new Fail("1000");
        }
        Map<String, String> signed = new TreeMap<String, String>(p);
        String sign = signed.remove("sign");
        signed.put("privateKey", key);
        if (!sign(signed).equals(sign)) {
            throw new Fail("1006");
        }
        Object reply = route(path, p);
        if (reply instanceof Map) {
            // 应答也带签名，库不使用它
            Map<String, String> replySigned = new TreeMap<String, String>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) reply).entrySet()) {
                replySigned.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
            replySigned.put("privateKey", key);
            ((Map<String, Object>) reply).put("sign", sign(replySigned));
        }
        return reply;
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "/auth/card":
                need(p, "userId");
                need(p, "mobile");
                return authCard(need(p, "card"), need(p, "authType"));
            case "/auth/answer":
                need(p, "userId");
                return authAnswer(need(p, "card"), need(p, "answer"));
            case "/auth/authStatus":
                return authStatus(need(p, "card"));
            case "/auth/finish":
                return authFinish(need(p, "card"));
            case "/bills/card":
                return bills(card(need(p, "card")), false);
            case "/bills/merchant":
                return bills(merchant(need(p, "mid")), true);
            case "/bill/cardStat":
                return totals(transactions(card(need(p, "card"))), false);
            case "/bill/merchant":
                return totals(transactions(merchant(need(p, "mid"))), true);
            case "/bill/download":
                return download(need(p, "fileUuid"));
            case "/bill/locationStat":
                return location(card(need(p, "card")));
            case "/bill/merchant/verify":
                return verify(merchant(need(p, "mid")));
            case "/bill/personal/verify":
                return verify(card(need(p, "card")));
            case "/info/enterpriseInfo":
                return data(single(enterprise(need(p, "mvalue"), need(p, "type"))));
            case "/info/entInvest":
                return entInvest(enterprise(need(p, "mvalue"), need(p, "type")));
            case "/info/fuzzyQueryEnt":
                return fuzzyQueryEnt(need(p, "mName"));
            case "/info/personalInvest":
                return data(found(persons.get(need(p, "cid"))));
            case "/monitor/card":
                return Boolean.TRUE.equals(card(need(p, "card")).get("monitored")) ? reply("0000") : reply("2000");
            case "/monitor/mid":
                return monitoredMids.add(need(p, "mid")) ? reply("0000") : reply("1007");
            case "/report/merchant":
                return report(reportedMids, need(p, "mids"));
            case "/report/personal":
                return report(reportedCards, need(p, "cards"));
            case "/query/activeCheck":
                return transactions(card(need(p, "card"))).isEmpty() ? reply("2000") : reply("0000");
            case "/merchant/queryMid":
                return queryMid(merchant(need(p, "mid")));
            case "/merchant/queryName":
                return queryName(need(p, "name"));
            case "/auth/valid":
                return authValid(need(p, "name"), need(p, "cid"));
            case "/card/payAuth":
                return payAuth(card(need(p, "card")), p);
            case "/query/enc":
                Map<String, Object> enc = reply("0000");
                enc.put("data", publicKey);
                return enc;
            default:
                throw new Fail("1004");
        }
    }

    private Map<String, Object> authCard(String card, String authType) {
        Auth auth = auth(card);
        if ("passed".equals(auth.state)) {
            throw new Fail("2003");
        }
        if ("pending".equals(auth.state)) {
            throw new Fail("2004");
        }
        Map<String, Object> reply = stat("0000", "10");
        if ("2".equals(authType)) {
            Map<String, Object> transaction = found(transactions(card(card)).isEmpty() ? null
                    : transactions(card(card)).get(0));
            long amount = ((Number) transaction.get("transAmount")).longValue();
            TreeSet<Long> options = new TreeSet<Long>();
            Collections.addAll(options, amount, amount * 2, amount / 2, amount + 100);
            StringBuilder content = new StringBuilder("您在" + transaction.get("transTime") + "的交易金额是多少？|");
            for (Long option : options) {
                content.append(option).append(option.equals(options.last()) ? "" : ",");
            }
            reply.put("content", content.toString());
            auth.answer = String.valueOf(amount);
        } else if ("1".equals(authType) || "3".equals(authType) || "4".equals(authType)) {
            auth.answer = smsCode(card);
        } else {
            throw new Fail("1005");
        }
        auth.state = "pending";
        auth.tries = 0;
        return reply;
    }

    private Map<String, Object> authAnswer(String card, String answer) {
        Auth auth = auth(card);
        if (!"pending".equals(auth.state)) {
            throw new Fail("2001");
        }
        if (answer.equals(auth.answer)) {
            auth.state = "passed";
            return stat("0000", "00");
        }
        if (++auth.tries >= 3) {
            auth.state = "failed";
            throw new Fail("0002");
        }
        return stat("0000", "11");
    }

    private Map<String, Object> authStatus(String card) {
        String state = auth(card).state;
        if ("passed".equals(state)) {
            return stat("0000", "00");
        }
        if ("failed".equals(state)) {
            return stat("0000", "01");
        }
        if ("pending".equals(state)) {
            return stat("0000", "10");
        }
        throw new Fail("2000");
    }

    private Map<String, Object> authFinish(String card) {
        Auth auth = auth(card);
        if (!"pending".equals(auth.state)) {
            throw new Fail("2001");
        }
        auth.state = null;
        return reply("0000");
    }

    /**
     * 账单查看：合计、交易列表，以及可供下载的文件标识。
     */
    private Map<String, Object> bills(Map<String, Object> owner, boolean merchant) {
        List<Map<String, Object>> transactions = transactions(owner);
        Map<String, Object> reply = totals(transactions, merchant);
        StringBuilder text = new StringBuilder();
        for (Map<String, Object> transaction : transactions) {
            text.append(transaction.get("transTime")).append(',').append(transaction.get("transAmount"));
            text.append(merchant ? "," + transaction.get("card") : "").append('\n');
        }
        String fileUuid = UUID.randomUUID().toString();
        files.put(fileUuid, text.toString());
        reply.put("fileUuid", fileUuid);
        reply.put("transactionsInfo", transactions);
        return reply;
    }

    /**
     * 合计：正数为收款，负数为支出，有卡号的商户交易为刷卡交易。
     */
    private Map<String, Object> totals(List<Map<String, Object>> transactions, boolean merchant) {
        long receipt = 0;
        long expense = 0;
        int pos = 0;
        for (Map<String, Object> transaction : transactions) {
            long amount = ((Number) transaction.get("transAmount")).longValue();
            receipt += amount > 0 ? amount : 0;
            expense += amount < 0 ? -amount : 0;
            pos += null != transaction.get("card") ? 1 : 0;
        }
        Map<String, Object> reply = reply("0000");
        reply.put("totalReceipt", receipt);
        reply.put("totalExpense", expense);
        reply.put("totalCount", transactions.size());
        if (merchant) {
            reply.put("totalPosCount", pos);
        }
        return reply;
    }

    private Object download(String fileUuid) {
        String text = files.get(fileUuid);
        if (null == text) {
            Map<String, Object> error = new LinkedHashMap<String, Object>();
            error.put("errorMsg", "文件不存在或已过期");
            return error;
        }
        return text;
    }

    private Map<String, Object> location(Map<String, Object> card) {
        Map<String, Object> location = found(card.get("location"));
        Map<String, Object> reply = reply("0000");
        reply.putAll(location);
        return reply;
    }

    private Map<String, Object> verify(Map<String, Object> owner) {
        Map<String, Object> reply = reply("0000");
        reply.put("transactions", transactions(owner));
        return reply;
    }

    /**
     * 按类型查找企业：1-> 社会信用代码,2-> 全称,3-> 注册号。
     */
    private Map<String, Object> enterprise(String mvalue, String type) {
        String field = "1".equals(type) ? "creditCode" : "2".equals(type) ? "entName" : "3".equals(type) ? "regNo" : null;
        if (null == field) {
            throw new Fail("1005");
        }
        for (Map<String, Object> enterprise : enterprises) {
            if (mvalue.equals(enterprise.get(field))) {
                return enterprise;
            }
        }
        throw new Fail("2000");
    }

    private static Map<String, Object> single(Map<String, Object> enterprise) {
        Map<String, Object> single = new LinkedHashMap<String, Object>();
        for (String field : new String[]{"entName", "creditCode", "regNo", "frName"}) {
            single.put(field, enterprise.get(field));
        }
        return single;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> entInvest(Map<String, Object> enterprise) {
        List<Map<String, Object>> investList = new ArrayList<Map<String, Object>>();
        for (String creditCode : (List<String>) enterprise.get("invest")) {
            investList.add(single(enterprise(creditCode, "1")));
        }
        return data(Collections.<String, Object>singletonMap("investList", investList));
    }

    private Map<String, Object> fuzzyQueryEnt(String mName) {
        List<String> entNames = new ArrayList<String>();
        for (Map<String, Object> enterprise : enterprises) {
            if (((String) enterprise.get("frName")).contains(mName)) {
                entNames.add((String) enterprise.get("entName"));
            }
        }
        return data(Collections.<String, Object>singletonMap("entNames", found(entNames.isEmpty() ? null : entNames)));
    }

    /**
     * 报送：列表中任一项已报送过时为重复请求，不保存。
     */
    private Map<String, Object> report(Set<String> reported, String list) {
        List<String> items = new ArrayList<String>();
        for (String item : list.split(",")) {
            if (reported.contains(item.trim())) {
                throw new Fail("1007");
            }
            items.add(item.trim());
        }
        reported.addAll(items);
        return reply("0000");
    }

    private Map<String, Object> queryMid(Map<String, Object> merchant) {
        Map<String, Object> reply = reply("0000");
        reply.put("name", merchant.get("name"));
        return reply;
    }

    private Map<String, Object> queryName(String name) {
        List<String> mids = new ArrayList<String>();
        for (Map.Entry<String, Map<String, Object>> merchant : merchants.entrySet()) {
            if (((String) merchant.getValue().get("name")).contains(name)) {
                mids.add(merchant.getKey());
            }
        }
        Map<String, Object> reply = reply("0000");
        reply.put("mids", found(mids.isEmpty() ? null : mids));
        return reply;
    }

    private Map<String, Object> authValid(String name, String cid) {
        boolean known = false;
        for (Map<String, Object> card : cards.values()) {
            if (cid.equals(card.get("cid"))) {
                known = true;
                if (name.equals(card.get("name"))) {
                    return reply("0000");
                }
            }
        }
        throw new Fail(known ? "2002" : "2000");
    }

    private Map<String, Object> payAuth(Map<String, Object> card, Map<String, String> p) {
        for (String field : new String[]{"name", "cid", "mobile"}) {
            if (null != p.get(field) && !p.get(field).equals(card.get(field))) {
                throw new Fail("2002");
            }
        }
        return reply("0000");
    }

    private Auth auth(String card) {
        Auth auth = auths.get(card);
        if (null == auth) {
            auth = new Auth();
            auths.put(card, auth);
        }
        return auth;
    }

    /**
     * 生成6位短信验证码，打印在控制台上代替短信。
     */
    private String smsCode(String card) {
        String code = String.format("%06d", random.nextInt(1000000));
        System.out.println("[数据服务替身] 卡 " + card + " 的短信验证码：" + code);
        return code;
    }

    private Map<String, Object> card(String card) {
        return found(cards.get(card));
    }

    private Map<String, Object> merchant(String mid) {
        return found(merchants.get(mid));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> transactions(Map<String, Object> owner) {
        List<Map<String, Object>> transactions = (List<Map<String, Object>>) owner.get("transactions");
        return null == transactions ? Collections.<Map<String, Object>>emptyList() : transactions;
    }

    @SuppressWarnings("unchecked")
    private static <T> T found(Object value) {
        if (null == value) {
            throw new Fail("2000");
        }
        return (T) value;
    }

    private static String need(Map<String, String> params, String name) {
        String value = params.get(name);
        if (null == value || value.trim().isEmpty()) {
            throw new Fail("1005");
        }
        return value;
    }

    private static Map<String, Object> reply(String code) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("resCode", code);
        reply.put("resMsg", MESSAGES.get(code));
        return reply;
    }

    private static Map<String, Object> stat(String code, String stat) {
        Map<String, Object> reply = reply(code);
        reply.put("stat", stat);
        reply.put("statDesc", STATS.get(stat));
        return reply;
    }

    private static Map<String, Object> data(Object data) {
        Map<String, Object> reply = reply("0000");
        reply.put("data", data);
        return reply;
    }

    /**
     * 按键名排序后以key=value&amp;连接，取MD5（32位小写）。
     */
    private static String sign(Map<String, String> sorted) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02x", b & 0xff));
            }
            return sign.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
