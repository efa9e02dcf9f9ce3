/*
 * Checks DataApi.callAuthAnswer under JUnit 4 through the static account, privateKey and TEST_URI
 * fields that all tests share. With null credentials the call must throw ValidationException. An
 * empty request must come back as code 1005 naming the missing fields, and a filled request must
 * yield 2001. The @Before method restores the shared fields before every test, so nulling them in
 * one test does not affect the next.
 */
package com.dravivel.data.sdk.auth.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthAnswerRequest;
import com.dravivel.data.sdk.model.auth.response.AuthAnswerResponse;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthAnswerBySmsApiTest {
    @BeforeClass
    public static void setUp() {
        // getResource(".") gives the classpath root, and log4j is configured once for the class
        // from the properties folder under it.
        String projectPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath();
        String log4jPath = projectPath + "/properties/log4j.properties";
        PropertyConfigurator.configure(log4jPath);
    }

    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {
        // With both credentials null the call is expected to throw, not to return a response, and
        // the test passes only if ValidationException escapes.
        DataApi.account = null;
        DataApi.privateKey = null;
        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        DataApi.callAuthAnswer(authAnswerRequest);
    }

    @Test
    public void testWithoutNeededParams() {
        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        AuthAnswerResponse authAnswerResponse = DataApi.callAuthAnswer(authAnswerRequest);
        Assert.assertEquals("resCode", "1005", authAnswerResponse.getResCode());
        // The full message is compared, so the fields must be reported in this order, userId,
        // card, answer, after the wording meaning "parameters empty or malformed".
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 answer 不能为空]",
                authAnswerResponse.getResMsg());
    }

    @Test
    public void testNormal() {
        init();
        AuthAnswerRequest authAnswerRequest = new AuthAnswerRequest();
        authAnswerRequest.setUserId("123");
        authAnswerRequest.setCard("6200000000000002");
        authAnswerRequest.setAnswer("720509");
        AuthAnswerResponse authAnswerResponse = DataApi.callAuthAnswer(authAnswerRequest);
        // All three required fields are set, so validation passes. For this userId, card and
        // answer the expected result is code 2001, whose message means the requested data is
        // invalid.
        Assert.assertEquals("resCode", "2001", authAnswerResponse.getResCode());
        Assert.assertEquals("resMsg", "请求的数据无效", authAnswerResponse.getResMsg());
    }

    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

}
