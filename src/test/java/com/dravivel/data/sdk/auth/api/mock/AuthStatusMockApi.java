/*
 * Tests DataApi.callAuthStatus against fixed JSON replies without touching the network: PowerMock
 * replaces the static methods of RequestUtil so that doGet hands back a canned string, and each
 * test then checks the fields of the returned AuthStatusResponse. The state the tests share is
 * DataApi's static account, privateKey and TEST_URI, which init resets before every test. Most
 * tests follow one order: build the reply, build the map of parameters the SDK is expected to send
 * (account, card, privateKey, then a sign computed over those three), record the doGet
 * expectation, replay, call the API, and assert. The cases cover missing credentials, a missing
 * card, a series of error codes, and replies that carry stat, statDesc and cardCode.
 */
package com.dravivel.data.sdk.auth.api.mock;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthStatusRequest;
import com.dravivel.data.sdk.model.auth.response.AuthStatusResponse;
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
 * PowerMockRunner loads the classes listed in PrepareForTest through its own class loader so their
 * static methods can be replaced. SuppressStaticInitializationFor skips the static initializer of
 * the class named in the string, matched by that exact fully qualified name.
 */
@RunWith(PowerMockRunner.class)
@SuppressStaticInitializationFor("upsmart.data.sdk.util.http.RequestUtil")
@PrepareForTest({RequestUtil.class, DataApi.class})
public class AuthStatusMockApi {

    @BeforeClass
    public static void setUp() {
        // getResource(".") on the context class loader gives the classpath root, so the log4j file
        // is looked up under properties/ in the test output directory, not the working directory.
        String log4jPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath()
                + "/properties/log4j.properties";
        // Runs once for the whole class, before any test, so logging from DataApi and the mocked
        // utilities goes through this configuration.
        PropertyConfigurator.configure(log4jPath);
    }

    @Before
    public void init() {
        // These are static fields, so a change made by one test would carry into the next.
        // Resetting them before every test means the null values set in testWithoutAccount cannot
        // affect later tests, whatever order JUnit runs them in. The values match the account and
        // privateKey put into each expected params map below, so editing one without the other
        // changes the map the doGet expectation is recorded with.
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        // Each expectation appends the path /auth/authStatus to this base, so the recorded URL
        // follows whatever is set here.
        DataApi.TEST_URI = "http://192.168.88.103:9999";
    }

    // The test passes only if callAuthStatus throws ValidationException. When it throws, the
    // asserts after the call do not run.
    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {
        // Clears both credentials so the request reaches callAuthStatus without an account or a
        // key.
        DataApi.account = null;
        DataApi.privateKey = null;

        String _response_data = "{\n" +
                "  \"resCode\" : \"1005\",\n" +
                "  \"resMsg\" : \"参数为空或格式错误 [字段 card 不能为空]\",\n" +
                "}";
        // An empty map, so any recorded expectation matches only a doGet call that passes no
        // parameters.
        Map<String, Object> params = new HashMap<>();
        // Replaces every static method of RequestUtil with a mock for the rest of this test, which
        // puts it in record mode.
        PowerMock.mockStatic(RequestUtil.class);
        // While the mock is in record mode, this call to doGet registers an expectation instead of
        // making a request. EasyMock compares the arguments with equals, so the canned reply comes
        // back only for an equal URL string and a map with exactly the same entries.
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        // Switches the mock from recording to playback. It must follow expect and come before the
        // API call, otherwise the call would be recorded rather than answered.
        PowerMock.replay(RequestUtil.class);

        AuthStatusRequest authStatusRequest = new AuthStatusRequest();

        // The request has no card set, so it differs from the later tests in both credentials and
        // card.
        AuthStatusResponse response = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1005", response.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不能为空]",
                response.getResMsg());
    }

    // Credentials come from init, but the request has no card. The expected map therefore holds
    // only account and privateKey and no sign, and the stub's reply carries code 1005, whose
    // message names the card field.
    @Test
    public void testSubmitFail1005() {

        String _response_data = "{\n" +
                "  \"resCode\" : \"1005\",\n" +
                "  \"resMsg\" : \"参数为空或格式错误 [字段 card 不能为空]\",\n" +
                "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");

        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);

        AuthStatusRequest authStatusRequest = new AuthStatusRequest();

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1005", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不能为空]", authStatusResponse.getResMsg());
    }

    // This is the first test with a full parameter set. From here on, the card put into the map
    // must equal the card set on the request, or the map argument will not match the recorded one.
    @Test
    public void testSubmitFail0002() {
        String _response_data = "{\n" +
                "  \"resCode\" : \"0002\",\n" +
                "  \"resMsg\" : \"提交失败\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726512");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        // The sign is computed over account, card and privateKey as they stand at this point. It
        // is added only afterwards, so it is not part of its own input. Putting it in before this
        // call would change the computed value.
        String sign = SignUtil.generateSign(params);
        // Once the sign is stored, the expected map has four entries. HashMap equality ignores
        // insertion order, so the SDK may build its map in any order and still match.
        params.put("sign", sign);
        // The static mock is created inside each test rather than in init, so every test records
        // its own expectation with its own reply.
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        // A fresh request per test, so no field set by an earlier test can leak into this one.
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        // This must equal the card value in params, which also feeds the sign computed above.
        authStatusRequest.setCard("5201521620726512");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "0002", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "提交失败", authStatusResponse.getResMsg());
    }

    // Follows the same flow as testSubmitFail0002 with a different card number and reply code.
    // Each error test uses its own card, so the expected maps and signs differ between them.
    @Test
    public void testSubmitFail1000() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726514");

        // The response is built only from the canned string returned by the mock, so the asserts
        // check how the reply is read, not how a server behaves.
        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1000", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "账号不存在或被禁用", authStatusResponse.getResMsg());
    }

    // Follows the same flow as testSubmitFail0002, with a card number and reply code of its own.
    @Test
    public void testSubmitFail1001() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726515");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1001", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "没有此接口访问权限", authStatusResponse.getResMsg());
    }

    // Follows the same flow as testSubmitFail0002; only the card and the error code in the reply
    // change.
    @Test
    public void testSubmitFail1004() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726516");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1004", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "请求的资源不存在", authStatusResponse.getResMsg());
    }

    // Follows the same flow as testSubmitFail0002. Here the stubbed reply carries code 1006, while
    // the sign in the expected map is still generated normally.
    @Test
    public void testSubmitFail1006() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726517");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1006", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "验签失败", authStatusResponse.getResMsg());
    }


    // Follows the same flow as testSubmitFail0002 with its own card number and reply code.
    @Test
    public void testSubmitFail1007() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726518");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1007", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "没有查询到结果", authStatusResponse.getResMsg());
    }

    // Follows the same flow as testSubmitFail0002 with reply code 2000. Each test gets a fresh
    // mock, so the same request is never actually sent twice.
    @Test
    public void testSubmitFail2000() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726519");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "2000", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "重复的请求", authStatusResponse.getResMsg());
    }

    // Follows the same flow as testSubmitFail0002 with its own card number and reply code.
    @Test
    public void testSubmitFail2001() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726520");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "2001", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "请求的数据无效", authStatusResponse.getResMsg());
    }

    // Uses the same card, and so the same expected map and sign, as testSubmitFail2001. The two
    // tests differ only in the canned reply, which the separate mock in each test keeps apart.
    @Test
    public void testSubmitFail9999() {
        String _response_data = "{\n" +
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
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726520");

        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "9999", authStatusResponse.getResCode());
        Assert.assertEquals("resMsg", "系统错误", authStatusResponse.getResMsg());
    }

    // Unlike the error tests, this reply also carries sign, stat, statDesc and cardCode, so the
    // asserts check that all six fields are read.
    @Test
    public void testNormalResult2002() {
        String _response_data = "{\n" +
                "  \"resCode\" : \"2002\",\n" +
                "  \"resMsg\" : \"银行卡未通过认证\",\n" +
                "  \"sign\" : \"45671e9f1d6237f78c9cfc0d0cff1bd1\",\n" +
                "  \"stat\" : \"01\",\n" +
                "  \"statDesc\" : \"认证失败\",\n" +
                "  \"cardCode\" : null\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "5201521620726511");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726511");

        AuthStatusResponse response = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "2002", response.getResCode());
        Assert.assertEquals("resMsg", "银行卡未通过认证", response.getResMsg());
        Assert.assertEquals("sign", "45671e9f1d6237f78c9cfc0d0cff1bd1", response.getSign());
        Assert.assertEquals("state", "01", response.getStat());
        Assert.assertEquals("statDesc", "认证失败", response.getStatDesc());
        // Checks that the JSON null for cardCode becomes null in the response object rather than,
        // for example, the text "null".
        Assert.assertNull("cardCode", response.getCardCode());
    }

    // Here resCode is 0000 and stat is 00. Of the reply's fields, the asserts cover all but
    // cardCode.
    @Test
    public void testSuccess000000() {
        String _response_data = "{\n" +
                "  \"resCode\" : \"0000\",\n" +
                "  \"resMsg\" : \"提交成功\",\n" +
                "  \"sign\" : \"32a1ed0398633eb51ca93add1f0ce8a7\",\n" +
                "  \"stat\" : \"00\",\n" +
                "  \"statDesc\" : \"认证成功\",\n" +
                "  \"cardCode\" : \"c95afb0f0b0f8ea26eb7f0392766688eae246df1d5f7b85bf\",\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "6222527733210056");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("6222527733210056");

        AuthStatusResponse response = DataApi.callAuthStatus(authStatusRequest);

        // The sign asserted here is the one in the canned reply, not the one computed into params.
        // The two are separate values.
        Assert.assertEquals("resCode", "0000", response.getResCode());
        Assert.assertEquals("resMsg", "提交成功", response.getResMsg());
        Assert.assertEquals("sign", "32a1ed0398633eb51ca93add1f0ce8a7", response.getSign());
        Assert.assertEquals("state", "00", response.getStat());
        Assert.assertEquals("statDesc", "认证成功", response.getStatDesc());
    }

    // Here resCode is 0000 while stat is 01, so this test shows that the response keeps both
    // fields exactly as given rather than deriving one from the other.
    @Test
    public void testSuccess000001() {
        String _response_data = "{\n" +
                "  \"resCode\" : \"0000\",\n" +
                "  \"resMsg\" : \"提交成功\",\n" +
                "  \"sign\" : \"26ec154ea476b6f541e2ee87332d530c\",\n" +
                "  \"stat\" : \"01\",\n" +
                "  \"statDesc\" : \"认证失败\",\n" +
                "  \"cardCode\" : null\n" +
                "}";

        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("card", "6277778192490025");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        String sign = SignUtil.generateSign(params);
        params.put("sign", sign);
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/authStatus", params)).andReturn
                (_response_data);
        PowerMock.replay(RequestUtil.class);
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("6277778192490025");

        AuthStatusResponse response = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "0000", response.getResCode());
        Assert.assertEquals("resMsg", "提交成功", response.getResMsg());
        Assert.assertEquals("sign", "26ec154ea476b6f541e2ee87332d530c", response.getSign());
        Assert.assertEquals("state", "01", response.getStat());
        Assert.assertEquals("statDesc", "认证失败", response.getStatDesc());
        // As in testNormalResult2002, a JSON null cardCode has to come back as null, here
        // alongside a 0000 resCode.
        Assert.assertNull("cardCode", response.getCardCode());
    }

}
