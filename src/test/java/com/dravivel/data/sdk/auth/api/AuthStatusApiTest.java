/*
 * Checks DataApi.callAuthStatus under JUnit 4 in three cases. Null credentials must throw
 * ValidationException. An empty request must give 1005 naming card as missing. A known card must
 * return stat "01". The static DataApi fields are shared between tests, and @Before resets them
 * before each one.
 */
package com.dravivel.data.sdk.auth.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthStatusRequest;
import com.dravivel.data.sdk.model.auth.response.AuthStatusResponse;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthStatusApiTest {
    @BeforeClass
    public static void setUp() {
        // getResource(".") resolves the classpath root, and log4j reads its configuration from the
        // properties folder beneath it once for the class.
        String projectPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath();
        String log4jPath = projectPath + "/properties/log4j.properties";
        PropertyConfigurator.configure(log4jPath);
    }

    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {
        // The test passes only if clearing both credentials makes the call throw
        // ValidationException.
        DataApi.account = null;
        DataApi.privateKey = null;
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        DataApi.callAuthStatus(authStatusRequest);
    }

    @Test
    public void testWithoutNeededParams() {
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);

        Assert.assertEquals("resCode", "1005", authStatusResponse.getResCode());
        // Card is the only field reported missing, and the whole message must match exactly.
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不能为空]", authStatusResponse.getResMsg());
    }


    @Test
    public void testNormal() {
        init();
        AuthStatusRequest authStatusRequest = new AuthStatusRequest();
        authStatusRequest.setCard("5201521620726511");
        AuthStatusResponse authStatusResponse = DataApi.callAuthStatus(authStatusRequest);
        // Only stat and statDesc are asserted here, not the response code: for this card they must
        // be "01", with the description meaning authentication failed.
        Assert.assertEquals("stat", "01", authStatusResponse.getStat());
        Assert.assertEquals("statDesc", "认证失败", authStatusResponse.getStatDesc());
    }

    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

}
