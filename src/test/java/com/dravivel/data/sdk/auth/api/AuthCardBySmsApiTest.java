/*
 * Checks DataApi.callAuthCardBySms under JUnit 4. Each case builds an AuthCardBySmsRequest and
 * asserts the exact response code and message. Null credentials must throw ValidationException,
 * and an empty request must report its missing required fields as 1005. Each malformed card,
 * mobile or cid must produce a 1005 naming only that field. Well-formed requests must yield 2004,
 * 2003 or 0000, depending on the card and the auth type constant. The static DataApi fields are
 * shared, and @Before resets them before every test.
 */
package com.dravivel.data.sdk.auth.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.constant.Constant;
import com.dravivel.data.sdk.model.auth.request.AuthCardBySmsRequest;
import com.dravivel.data.sdk.model.auth.response.AuthCardResponse;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthCardBySmsApiTest {

    @BeforeClass
    public static void setUp() {
        // Log4j is configured once for the class from properties/log4j.properties under the
        // classpath root returned by getResource(".").
        String projectPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath();
        String log4jPath = projectPath + "/properties/log4j.properties";
        PropertyConfigurator.configure(log4jPath);
    }

    @Test(expected = ValidationException.class)
    public void testWithoutAccount() {
        // Nulling the shared credentials makes the call throw rather than return a response. This
        // cannot leak into later tests, because @Before sets them again.
        DataApi.account = null;
        DataApi.privateKey = null;
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        DataApi.callAuthCardBySms(authCardRequest);
    }

    @Test
    public void testWithoutNeededParams() {
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "1005", authCardResponse.getResCode());
        // Only userId, card and mobile are reported missing, so the other request fields are not
        // required. The whole string is compared, so this order and wording must match exactly.
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 mobile 不能为空]",
                authCardResponse.getResMsg());
    }


    @Test
    public void testErrorCard() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        authCardRequest.setAuthType(Constant.AUTH_BY_SMS);
        // This card has 30 digits, while the accepted cards in this class have 16. Every other
        // field copies a passing request, so the message names only card.
        authCardRequest.setCard("620000000000000200000000000000");
        authCardRequest.setCardCode("123456");
        authCardRequest.setCid("321234198912120123");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        authCardRequest.setMobile("13914567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "1005", authCardResponse.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不是有效的银行卡]", authCardResponse.getResMsg());
    }

    @Test
    public void testErrorMobile() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        authCardRequest.setAuthType(Constant.AUTH_BY_SMS);
        authCardRequest.setCard("6200000000000002");
        authCardRequest.setCardCode("123456");
        authCardRequest.setCid("321234198912120123");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        // The mobile keeps the 11-digit length of the accepted 13914567854 and differs only in its
        // second digit, yet it is rejected as an invalid mobile number.
        authCardRequest.setMobile("11014567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "1005", authCardResponse.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 mobile 不是有效的手机号码]", authCardResponse.getResMsg());
    }

    @Test
    public void testErrorCid() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        authCardRequest.setAuthType(Constant.AUTH_BY_SMS);
        authCardRequest.setCard("6200000000000002");
        authCardRequest.setCardCode("123456");
        // The cid has 20 characters, two more than the accepted 321234198912120123. It is rejected
        // as an invalid ID number while every other field stays valid.
        authCardRequest.setCid("32123419891212012300");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        authCardRequest.setMobile("13914567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "1005", authCardResponse.getResCode());
        Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 cid 不是有效的身份证号码]", authCardResponse.getResMsg());
    }

    @Test
    public void testNormalBySMS() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        authCardRequest.setAuthType(Constant.AUTH_BY_SMS);
        // This request matches testNormalBySMSAlready except that the card ends in 3 instead of 2.
        // That one digit changes the expected result from 2003 to 2004.
        authCardRequest.setCard("6200000000000003");
        authCardRequest.setCardCode("123456");
        authCardRequest.setCid("321234198912120123");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        authCardRequest.setMobile("13914567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "2004", authCardResponse.getResCode());
        // Code 2004 carries the message meaning the bank card authentication is in progress.
        Assert.assertEquals("resMsg", "银行卡认证中", authCardResponse.getResMsg());
    }

    @Test
    public void testNormalBySMSAlready() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        authCardRequest.setAuthType(Constant.AUTH_BY_SMS);
        authCardRequest.setCard("6200000000000002");
        authCardRequest.setCardCode("123456");
        authCardRequest.setCid("321234198912120123");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        authCardRequest.setMobile("13914567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "2003", authCardResponse.getResCode());
        // Code 2003 carries the message meaning the bank card has already been authenticated.
        Assert.assertEquals("resMsg", "银行卡已认证通过", authCardResponse.getResMsg());
    }


    @Test
    public void testNormalByHistory() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        // With AUTH_BY_HISTORY and this card and cid, the response must also carry stat and
        // statDesc as well as the code and message.
        authCardRequest.setAuthType(Constant.AUTH_BY_HISTORY);
        authCardRequest.setCard("6222527733210001");
        authCardRequest.setCardCode("123456");
        authCardRequest.setCid("372930198611230423");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        authCardRequest.setMobile("13914567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "0000", authCardResponse.getResCode());
        Assert.assertEquals("resMsg", "提交成功", authCardResponse.getResMsg());
        // Code 0000 means "submitted successfully", and stat "10" with its statDesc means the
        // authentication application succeeded.
        Assert.assertEquals("stat", "10", authCardResponse.getStat());
        Assert.assertEquals("statDesc", "认证申请成功", authCardResponse.getStatDesc());
    }

    @Test
    public void testNormalByReceive() {
        init();
        AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
        // This test uses AUTH_BY_PAY with a card ending in 0099. It expects the same 0000 code and
        // stat "10" as the history case.
        authCardRequest.setAuthType(Constant.AUTH_BY_PAY);
        authCardRequest.setCard("6222527733210099");
        authCardRequest.setCardCode("123456");
        authCardRequest.setCid("372930198611230423");
        authCardRequest.setEmail("23456789@qq.com");
        authCardRequest.setImei("012");
        authCardRequest.setMobile("13914567854");
        authCardRequest.setName("test");
        authCardRequest.setUserId("123");
        AuthCardResponse authCardResponse = DataApi.callAuthCardBySms(authCardRequest);
        Assert.assertEquals("resCode", "0000", authCardResponse.getResCode());
        Assert.assertEquals("resMsg", "提交成功", authCardResponse.getResMsg());
        Assert.assertEquals("stat", "10", authCardResponse.getStat());
        Assert.assertEquals("statDesc", "认证申请成功", authCardResponse.getStatDesc());
    }


    @Before
    public void init() {
        // These values are also set again explicitly by each test that calls init, with the same
        // result.
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

}
