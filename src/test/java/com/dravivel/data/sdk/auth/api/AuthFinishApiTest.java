/*
 * Checks DataApi.callAuthFinish under JUnit 4 in three cases. Null credentials must throw
 * ValidationException. An empty request must be rejected with 1005 naming card as its only missing
 * field. A request holding just a card must return 0000. The static DataApi fields are shared
 * between tests and are reset by @Before before each one.
 */
package com.dravivel.data.sdk.auth.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthFinishRequest;
import com.dravivel.data.sdk.model.auth.response.AuthFinishResponse;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthFinishApiTest {
    @BeforeClass
    public static void setUp() {
        // Log4j is configured once for the class from properties/log4j.properties under the
        // classpath root.
        String projectPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath();
        String log4jPath = projectPath + "/properties/log4j.properties";
        PropertyConfigurator.configure(log4jPath);
    }

    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {
        // With both credentials null, the call must throw ValidationException instead of returning
        // a response.
        DataApi.account = null;
        DataApi.privateKey = null;
        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        DataApi.callAuthFinish(authFinishRequest);
    }

    @Test
    public void testWithoutNeededParams() {
        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);

        Assert.assertEquals("resCode", "1005", authFinishResponse.getResCode());
        // Card is the only field reported missing, so it is the only field this request requires.
        // The message text must match exactly.
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不能为空]", authFinishResponse.getResMsg());
    }

    @Test
    public void testNormal() {
        init();
        AuthFinishRequest authFinishRequest = new AuthFinishRequest();
        authFinishRequest.setCard("5201521620726497");
        AuthFinishResponse authFinishResponse = DataApi.callAuthFinish(authFinishRequest);
        // Setting only the card is enough for a 0000 result, with the message meaning "submitted
        // successfully".
        Assert.assertEquals("resCode", "0000", authFinishResponse.getResCode());
        Assert.assertEquals("resMsg", "提交成功", authFinishResponse.getResMsg());
    }

    @Before
    public void init() {
        // The same test account and stand-in address as the other auth tests.
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

}
