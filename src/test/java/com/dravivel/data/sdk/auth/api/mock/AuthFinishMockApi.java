/*
 * Unit tests for DataApi.callAuthFinish that replace the static RequestUtil.doGet with a
 * PowerMock/EasyMock stub, so no network request is sent. Before each test, init writes the
 * account, private key and base URI into DataApi's static fields. Each test then builds the exact
 * parameter map it expects DataApi to send, and signs it with SignUtil when a card is present. It
 * records doGet for that URL and map to return a canned JSON body, switches the mock to replay,
 * and checks that resCode and resMsg in the returned AuthFinishResponse equal the canned values.
 * Because DataApi's configuration is static and shared, the per-test reset in init keeps one
 * test's changes out of the next.
 */
package com.dravivel.data.sdk.auth.api.mock;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthFinishRequest;
import com.dravivel.data.sdk.model.auth.response.AuthFinishResponse;
import com.dravivel.data.sdk.util.SignUtil;
import com.dravivel.data.sdk.util.http.RequestUtil;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.apache.log4j.PropertyConfigurator;
import org.easymock.EasyMock;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.easymock.PowerMock;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.core.classloader.annotations.SuppressStaticInitializationFor;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner with PrepareForTest loads RequestUtil and DataApi through PowerMock's class
 * loader, which is what lets mockStatic intercept the static doGet call made from inside DataApi;
 * under the plain JUnit runner the real method would run.
 */
@RunWith(PowerMockRunner.class)
@SuppressStaticInitializationFor("upsmart.data.sdk.util.http.RequestUtil")
@PrepareForTest({RequestUtil.class, DataApi.class})
public class AuthFinishMockApi {

    // Runs once before any test: it resolves the classpath root through the context class loader
    // and loads log4j settings from properties/log4j.properties beneath it. If getResource cannot
    // find the root it returns null, and the class fails before any test starts.
    @BeforeClass
    public static void setUp() {
        String path = Thread.currentThread().getContextClassLoader().getResource(".").getPath();
        PropertyConfigurator.configure(path + "/properties/log4j.properties");
    }

    // Passes only if callAuthFinish throws ValidationException, which is expected here because
    // account and privateKey are cleared before the call.
    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {
        // These null values last only for this test, because init restores both fields before the
        // next one runs.
        DataApi.account = null;
        DataApi.privateKey = null;
        String response = "{\n" +
                "  \"resCode\" : \"1005\",\n" +
                "  \"resMsg\" : \"参数为空或格式错误 [字段 card 不能为空]\",\n" +
                "}";

        // An empty map is recorded as the expected doGet argument, since no account, key or card
        // is available to send.
        Map<String, Object> params = new HashMap<>();

        // mockStatic replaces the static methods of RequestUtil with a default (non-nice) EasyMock
        // mock, so a doGet call whose URL or map is not equal to a recorded expectation fails with
        // an assertion error instead of returning the canned body.
        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        // Replay ends the recording phase; doGet calls made before this line register expectations
        // rather than return values.
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1005", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不能为空]", authFinishResponse.getResMsg());
    }

    // Sends account and key without a card, and expects callAuthFinish to return normally rather
    // than throw. The canned 1005 body comes back only if the map DataApi passes equals the one
    // recorded here.
    @Test
    public void testWithoutNeededParams() {
        String response = "{\n" +
                "  \"resCode\" : \"1005\",\n" +
                "  \"resMsg\" : \"参数为空或格式错误 [字段 card 不能为空]\",\n" +
                "}";

        // No sign entry is recorded, unlike in the card tests, so the expectation matches only a
        // request carrying account and privateKey alone.
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1005", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不能为空]", authFinishResponse.getResMsg());
    }

    // First of several tests that differ only in card number and in the canned resCode/resMsg
    // pair; each checks that the code and message from the server body reach the response object
    // as sent.
    @Test
    public void testSubmitFail0002() {
        String response = "{\n" +
                "  \"resCode\" : \"0002\",\n" +
                "  \"resMsg\" : \"提交失败\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726512");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        // The signature is generated before the sign entry is added, so it covers account, card
        // and privateKey only. DataApi must produce the same value, or its map will not equal the
        // recorded one and doGet will not return the canned body.
        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        // The expected URL is the TEST_URI set in init followed by /auth/finish. Map arguments are
        // matched with equals, so key order does not matter, but every key and value must agree.
        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        // The card is the only request field set; account and key come from the DataApi static
        // fields written by init.
        authFinishRequest.setCard("5201521620726512");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "0002", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "提交失败", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail1000() {
        String response = "{\n" +
                "  \"resCode\" : \"1000\",\n" +
                "  \"resMsg\" : \"账号不存在或被禁用\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726514");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726514");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1000", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "账号不存在或被禁用", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail1001() {
        String response = "{\n" +
                "  \"resCode\" : \"1001\",\n" +
                "  \"resMsg\" : \"没有此接口访问权限\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726515");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726515");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1001", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "没有此接口访问权限", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail1004() {
        String response = "{\n" +
                "  \"resCode\" : \"1004\",\n" +
                "  \"resMsg\" : \"请求的资源不存在\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726516");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726516");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1004", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "请求的资源不存在", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail1006() {
        String response = "{\n" +
                "  \"resCode\" : \"1006\",\n" +
                "  \"resMsg\" : \"验签失败\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726517");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726517");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1006", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "验签失败", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail1007() {
        String response = "{\n" +
                "  \"resCode\" : \"1007\",\n" +
                "  \"resMsg\" : \"没有查询到结果\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726518");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726518");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1007", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "没有查询到结果", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail2000() {
        String response = "{\n" +
                "  \"resCode\" : \"2000\",\n" +
                "  \"resMsg\" : \"重复的请求\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726519");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726519");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "2000", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "重复的请求", authFinishResponse.getResMsg());
    }

    @Test
    public void testSubmitFail2001() {
        String response = "{\n" +
                "  \"resCode\" : \"2001\",\n" +
                "  \"resMsg\" : \"请求的数据无效\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726520");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726520");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "2001", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "请求的数据无效", authFinishResponse.getResMsg());
    }

    // Reuses card 5201521620726520 from testSubmitFail2001. This has no effect on the outcome
    // because each test creates its own static mock, and the only shared state, the DataApi
    // fields, is reset by init.
    @Test
    public void testSubmitFail9999() {
        String response = "{\n" +
                "  \"resCode\" : \"9999\",\n" +
                "  \"resMsg\" : \"系统错误\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726520");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726520");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "9999", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "系统错误", authFinishResponse.getResMsg());
    }

    // Success path with resCode 0000. The canned body also carries a sign field, which this test
    // does not assert.
    @Test
    public void testNormal() {
        String response = "{\n" +
                "  \"resCode\" : \"0000\",\n" +
                "  \"resMsg\" : \"提交成功\",\n" +
                "  \"sign\" : \"1328c88666247175259812187f8a62d7\",\n" +
                "}";

        // Keys are inserted in a different order than in the other tests; HashMap equality ignores
        // order, so the expectation still matches the map DataApi builds.
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000001");

        // As in the failure tests, the sign is computed from the three entries before it is put
        // into the map.
        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);

        PowerMock.mockStatic(RequestUtil.class);

        EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/finish", params)).andReturn(response);
        PowerMock.replay(RequestUtil.class);

        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("6200000000000001");
        // DataApi parses the canned body into an AuthFinishResponse; only the two asserted fields
        // are checked.
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "0000", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "提交成功", authFinishResponse.getResMsg());
    }

    // Runs before every test, so values a test changes are restored; testWithoutAccount, for
    // example, nulls two of them. The three fields are static, so they are shared by every DataApi
    // call in the JVM.
    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        // Every expect call records a URL built from this base plus /auth/finish, so changing the
        // base here means changing each recorded URL to match.
        DataApi.TEST_URI = "http://192.168.88.103:9999";
    }

}
