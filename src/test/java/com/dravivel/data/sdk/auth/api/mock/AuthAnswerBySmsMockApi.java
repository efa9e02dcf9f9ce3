/*
 * Unit tests for DataApi.callAuthAnswerBySms that never touch the network: PowerMock replaces the
 * static RequestUtil.doGet with a stub that returns a hand-written JSON body. Each test records
 * one doGet expectation and switches the mock to replay. It then builds an AuthAnswerRequest and
 * checks that the fields parsed into AuthAnswerBySmsResponse match the canned body. The tests
 * share state through the static fields DataApi.account, DataApi.privateKey and DataApi.TEST_URI.
 * init resets these before every test, so a test that changes them cannot affect the next one.
 */
package com.dravivel.data.sdk.auth.api.mock;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthAnswerRequest;
import com.dravivel.data.sdk.model.auth.response.AuthAnswerBySmsResponse;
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
 * 短信鉴权API测试用例
 *
 */
@RunWith(PowerMockRunner.class)
@SuppressStaticInitializationFor("upsmart.data.sdk.util.http.RequestUtil")
@PrepareForTest({RequestUtil.class, DataApi.class})
public class AuthAnswerBySmsMockApi {

    // Runs once for the whole class, before any @Before or @Test method, so logging from the SDK
    // is configured before the first call.
    @BeforeClass
    public static void setUp() {

        // The path is built from the classpath root returned by the context class loader, so the
        // file is read from properties/log4j.properties under the test output directory.
        String log4jPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath() + "/properties/log4j.properties";
        PropertyConfigurator.configure(log4jPath);
    }

    // Passes only if callAuthAnswerBySms throws ValidationException, so the assertions after the
    // call are not what makes this test pass.
    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {

        // Clearing the static credentials is the trigger for the expected exception; init restores
        // them before the next test, so this does not leak.
        DataApi.account = null;
        DataApi.privateKey = null;

        String _response_data = "{\n"
                + "  \"resCode\" : \"1005\",\n"
                + "  \"resMsg\" : \"参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 answer 不能为空]\",\n"
                + "}";
        // An empty map is the argument the doGet expectation is recorded against.
        Map<String, Object> params = new HashMap<>();
        // mockStatic must come before the expect call, so that the RequestUtil.doGet call inside
        // expect is recorded rather than run for real.
        PowerMock.mockStatic(RequestUtil.class);
        // EasyMock matches arguments with equals, so this stub answers only when DataApi passes
        // this exact URI string and an equal map. A call with different arguments is reported by
        // the mock as unexpected instead of returning the body.
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        // Ends recording; from here a call to RequestUtil.doGet returns the canned body once.
        PowerMock.replay(RequestUtil.class);

        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        // The request has no userId, card or answer set, and the static account and key are null.
        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "1005", response.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 answer 不能为空]", response.getResMsg());

    }

    // The credentials come from init, but the request is left empty. The assertions pass only if
    // the call returns the parsed 1005 body rather than throwing.
    @Test
    public void testWithoutNeededParams() {
        String _response_data = "{\n"
                + "  \"resCode\" : \"1005\",\n"
                + "  \"resMsg\" : \"参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 answer 不能为空]\",\n"
                + "}";
        // Same empty-map expectation as the previous test. The response text names the three
        // request fields that are left unset below.
        Map<String, Object> params = new HashMap<>();
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);

        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        // Goes through the stubbed doGet, so the 1005 code and message come from _response_data,
        // not from a server.
        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "1005", response.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 answer 不能为空]", response.getResMsg());
    }

    // Fully populated request paired with a 0002 body. It checks that a failure resCode is copied
    // into the response rather than raised. Each test below follows the same pattern with a
    // different resCode.
    @Test
    public void testSubmitFail0002() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"0002\",\n"
                + "  \"resMsg\" : \"提交失败\",\n"
                + "}";
        // The map mirrors the parameters DataApi is expected to send: the static account and
        // privateKey from init plus the three request fields.
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        // The sign is computed before it is put into the map, so it covers exactly the five
        // entries account, privateKey, card, answer and userId, and not itself. Putting it earlier
        // would change the map that is signed and break the equals match with DataApi's map.
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        // Matching depends on the signature too, so any change to the card, answer or userId
        // values below must be made in both the map and the request.
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        // The setter values must equal those put into params above (userId 222, card
        // 6200000000000002, answer eeee), or the recorded expectation will not match.
        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        // Only resCode and resMsg are checked because the 0002 body carries no stat or statDesc.
        Assert.assertEquals("resCode", "0002", response.getResCode());
        Assert.assertEquals("resMsg", "提交失败", response.getResMsg());
    }

    // Same setup as testSubmitFail0002; only the canned resCode 1000 and its message differ.
    @Test
    public void testSubmitFail1000() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"1000\",\n"
                + "  \"resMsg\" : \"账号不存在或被禁用\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "1000", response.getResCode());
        Assert.assertEquals("resMsg", "账号不存在或被禁用", response.getResMsg());
    }

    // Same setup as testSubmitFail0002; only the canned resCode 1001 and its message differ.
    @Test
    public void testSubmitFail1001() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"1001\",\n"
                + "  \"resMsg\" : \"没有此接口访问权限\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "1001", response.getResCode());
        Assert.assertEquals("resMsg", "没有此接口访问权限", response.getResMsg());
    }

    // Same setup as testSubmitFail0002; only the canned resCode 1004 and its message differ.
    @Test
    public void testSubmitFail1004() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"1004\",\n"
                + "  \"resMsg\" : \"请求的资源不存在\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "1004", response.getResCode());
        Assert.assertEquals("resMsg", "请求的资源不存在", response.getResMsg());
    }

    // Same setup as testSubmitFail0002 with a canned 1006 body. The mock returns that body
    // whatever sign is sent, so this checks parsing only, not signing.
    @Test
    public void testSubmitFail1006() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"1006\",\n"
                + "  \"resMsg\" : \"验签失败\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "1006", response.getResCode());
        Assert.assertEquals("resMsg", "验签失败", response.getResMsg());
    }

    // Same setup as testSubmitFail0002; only the canned resCode 2000 and its message differ.
    @Test
    public void testSubmitFail2000() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"2000\",\n"
                + "  \"resMsg\" : \"重复的请求\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "2000", response.getResCode());
        Assert.assertEquals("resMsg", "重复的请求", response.getResMsg());
    }

    // Same setup as testSubmitFail0002; only the canned resCode 9999 and its message differ.
    @Test
    public void testSubmitFail9999() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"9999\",\n"
                + "  \"resMsg\" : \"系统错误\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "eeee");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);


        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();

        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("eeee");

        AuthAnswerBySmsResponse response = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "9999", response.getResCode());
        Assert.assertEquals("resMsg", "系统错误", response.getResMsg());
    }

    // Despite its name, this case feeds back resCode 2001 with answer 720509. It asserts that this
    // code and its message reach the response unchanged.
    @Test
    public void testNormal() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"2001\",\n"
                + "  \"resMsg\" : \"请求的数据无效\",\n"
                + "}";
        // The answer changes from eeee to 720509 here, so the signature, and with it the recorded
        // expectation, differ from the failure tests above.
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "720509");
        params.put("userId", "222");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);

        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        authAnswerRequest.setUserId("222");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("720509");

        AuthAnswerBySmsResponse authAnswerResponse = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "2001", authAnswerResponse.getResCode());
        Assert.assertEquals("resMsg", "请求的数据无效", authAnswerResponse.getResMsg());
    }

    // Success path: resCode 0000 together with stat 00. It checks that the extra stat and statDesc
    // fields are parsed as well as the result code.
    @Test
    public void testNormalSucc() {

        // The body also carries sign, cardCode and trans, but only resCode, resMsg, stat and
        // statDesc are asserted. Changing the other fields does not affect this test.
        String _response_data = "{\n"
                + "  \"resCode\" : \"0000\",\n"
                + "  \"resMsg\" : \"提交成功\",\n"
                + "  \"sign\" : \"d9d7de923828cd88ffaaab50f864f559\",\n"
                + "  \"stat\" : \"00\",\n"
                + "  \"statDesc\" : \"认证成功\",\n"
                + "  \"cardCode\" : \"c435893188f486c87ff2c82a1ecedfb5d2fdecd1dffc47c59\",\n"
                + "  \"trans\" : \"[ ]\",\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6200000000000002");
        params.put("answer", "720509");
        params.put("userId", "123");
        // userId is 123 here instead of 222. The request below must use the same value for the
        // expectation to match.
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);

        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        authAnswerRequest.setUserId("123");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("720509");

        AuthAnswerBySmsResponse authAnswerResponse = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "0000", authAnswerResponse.getResCode());
        Assert.assertEquals("resMsg", "提交成功", authAnswerResponse.getResMsg());
        // stat 00 with statDesc 认证成功 is the combination that marks a passed check in this body.
        Assert.assertEquals("stat", "00", authAnswerResponse.getStat());
        Assert.assertEquals("statDesc", "认证成功", authAnswerResponse.getStatDesc());
    }


    // Submission accepted (resCode 0000) but the answer rejected (stat 11). It shows that stat,
    // not resCode, carries the outcome of the answer check.
    @Test
    public void testNormalSuccFail() {

        String _response_data = "{\n"
                + "  \"resCode\" : \"0000\",\n"
                + "  \"resMsg\" : \"提交成功\",\n"
                + "  \"sign\" : \"7a99dcb0f341eded996da3a81864a6a4\",\n"
                + "  \"account\" : \"100000\",\n"
                + "  \"stat\" : \"11\",\n"
                + "  \"statDesc\" : \"认证应答失败\",\n"
                + "  \"content\" : \"您曾于15年3月2日12时在上海市测试数据商户名A刷卡消费，请选择实际消费金额（币种：人民币）：|110,130,150,170,190,210,230,250\",\n"
                + "}";
        // The card differs from the other tests, and the answer 110 is the first of the options
        // listed after the pipe in the canned content field (110,130,...,250).
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6222527733210001");
        params.put("answer", "110");
        params.put("userId", "123");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);

        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        authAnswerRequest.setUserId("123");
        authAnswerRequest.setCard("6222527733210001");
        authAnswerRequest.setAnswer("110");

        AuthAnswerBySmsResponse authAnswerResponse = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "0000", authAnswerResponse.getResCode());
        Assert.assertEquals("resMsg", "提交成功", authAnswerResponse.getResMsg());
        Assert.assertEquals("stat", "11", authAnswerResponse.getStat());
        Assert.assertEquals("statDesc", "认证应答失败", authAnswerResponse.getStatDesc());
    }

    // Here the submission itself fails (resCode 0002) while stat is still 11. The test shows that
    // both codes are copied independently into the response.
    @Test
    public void testNormalSuccFailMax() {

        // Unlike testNormalSucc, trans is a JSON array here rather than a quoted string, and
        // cardCode is the string "null". Only the four asserted fields are checked.
        String _response_data = "{\n"
                + "  \"resCode\" : \"0002\",\n"
                + "  \"resMsg\" : \"提交失败,应答次数达到上限\",\n"
                + "  \"sign\" : \"5ed080097c916b31213cbfa5cffd22c7\",\n"
                + "  \"stat\" : \"11\",\n"
                + "  \"statDesc\" : \"认证应答失败\",\n"
                + "  \"cardCode\" : \"null\",\n"
                + "  \"trans\" : [ ],\n"
                + "}";
        Map<String, Object> params = new HashMap<>();
        params.put("account", "100000");
        params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
        params.put("card", "6222527733210001");
        params.put("answer", "110");
        params.put("userId", "123");
        params.put("sign", SignUtil.generateSign(params));
        PowerMock.mockStatic(RequestUtil.class);
        EasyMock.expect(RequestUtil.doGet(DataApi.TEST_URI + "/auth/answer", params)).andReturn(_response_data);
        PowerMock.replay(RequestUtil.class);

        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        authAnswerRequest.setUserId("123");
        authAnswerRequest.setCard("6222527733210001");
        authAnswerRequest.setAnswer("110");

        AuthAnswerBySmsResponse authAnswerResponse = DataApi.callAuthAnswerBySms(authAnswerRequest);

        Assert.assertEquals("resCode", "0002", authAnswerResponse.getResCode());
        Assert.assertEquals("resMsg", "提交失败,应答次数达到上限", authAnswerResponse.getResMsg());
        Assert.assertEquals("stat", "11", authAnswerResponse.getStat());
        Assert.assertEquals("statDesc", "认证应答失败", authAnswerResponse.getStatDesc());
    }

    // Runs before every test, so each one starts with the same account, key and base URI. This
    // includes the test that follows testWithoutAccount, which nulls the credentials.
    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        // TEST_URI is the prefix of every recorded doGet URI. Since the expectations read it after
        // init runs, changing it here keeps them consistent with what DataApi sends.
        DataApi.TEST_URI = "http://192.168.88.103:9999";
    }
}
