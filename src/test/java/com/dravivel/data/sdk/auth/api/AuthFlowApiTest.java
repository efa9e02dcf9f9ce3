package com.dravivel.data.sdk.auth.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthAnswerRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardByHistoryRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardByMonitorRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardByPayRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardBySmsRequest;
import com.dravivel.data.sdk.model.auth.request.AuthFinishRequest;
import com.dravivel.data.sdk.model.auth.request.AuthStatusRequest;
import com.dravivel.data.sdk.model.auth.response.AuthCardResponse;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Whole authentications against the stand-in, and the error paths of DataApi's request cycle.
 */
public class AuthFlowApiTest {

    /**
     * testAccountAndSignChecked and the port-1 tests overwrite these statics, so each test starts
     * again from the shared values.
     */
    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

    @Test
    public void testNullRequestAnsweredLocally() {
        // Nothing listens on port 1, so any call that reached the network would throw.
        DataApi.TEST_URI = "http://127.0.0.1:1";
        // A null request comes back as a 1005 response rather than an exception.
        Assert.assertEquals("1005", DataApi.callAuthStatus(null).getResCode());
    }

    @Test(expected = ValidationException.class)
    public void testNoAnswer() {
        DataApi.TEST_URI = "http://127.0.0.1:1";
        // This request passes local checks, so it goes to port 1. The connection failure surfaces
        // as ValidationException, not as a response code.
        DataApi.callAuthStatus(status("6222527733210002"));
    }

    @Test
    public void testAccountAndSignChecked() {
        // With the same account and a different key, the server returns 1006. An unknown account
        // then gives 1000 even with the wrong key, so the account error is reported over the
        // signature error.
        DataApi.privateKey = "00000000qqqqqqqq00000000qqqqqqqq";
        Assert.assertEquals("1006", DataApi.callAuthStatus(status("6200000000000002")).getResCode());
        DataApi.account = "100001";
        Assert.assertEquals("1000", DataApi.callAuthStatus(status("6200000000000002")).getResCode());
    }

    @Test
    public void testHistoryAuth() {
        AuthCardByHistoryRequest request = fill(new AuthCardByHistoryRequest(), "6222527733210002");
        AuthCardResponse card = DataApi.callAuthCardByHistory(request);
        Assert.assertEquals("10", card.getStat());
        // The question is built from the card's first transaction in the stand-in's data.
        Assert.assertTrue(card.getContent(), card.getContent().contains("2026-11-02 09:30:00"));
        // The content is split on "|", and its second part carries the transaction's amount.
        Assert.assertTrue(card.getContent(), card.getContent().split("\\|")[1].contains("-12800"));

        // A wrong answer gives stat 11. The right amount then gives 00, and the status call
        // confirms it.
        Assert.assertEquals("11", DataApi.callAuthAnswer(answer("6222527733210002", "1")).getStat());
        Assert.assertEquals("00", DataApi.callAuthAnswer(answer("6222527733210002", "-12800")).getStat());
        Assert.assertEquals("00", DataApi.callAuthStatus(status("6222527733210002")).getStat());
    }

    @Test
    public void testPayAndMonitorAuthFinished() {
        // Pay and monitor both start at stat 10, like the history path.
        Assert.assertEquals("10", DataApi.callAuthCardByPay(fill(new AuthCardByPayRequest(), "6222527733210003")).getStat());
        Assert.assertEquals("10",
                DataApi.callAuthCardByMonitor(fill(new AuthCardByMonitorRequest(), "6222527733210004")).getStat());
        for (String card : new String[]{"6222527733210003", "6222527733210004"}) {
            AuthFinishRequest finish = new AuthFinishRequest();
            finish.setCard(card);
            Assert.assertEquals("0000", DataApi.callAuthFinish(finish).getResCode());
            // A second finish on the same card returns 2001 instead of 0000.
            Assert.assertEquals("2001", DataApi.callAuthFinish(finish).getResCode());
        }
    }

    @Test
    public void testSubclassRequestValidated() {
        // The fields of a pay request are declared in its superclass.
        Assert.assertEquals("参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 mobile 不能为空]",
                DataApi.callAuthCardByPay(new AuthCardByPayRequest()).getResMsg());
    }

    @Test
    public void testWrongAnswersFailTheCard() {
        // The results of the first two wrong answers are not checked. The third returns 0002, and
        // the card's status becomes 01.
        DataApi.callAuthCardBySms(fill(new AuthCardBySmsRequest(), "6222527733210005"));
        DataApi.callAuthAnswer(answer("6222527733210005", "x"));
        DataApi.callAuthAnswer(answer("6222527733210005", "x"));
        Assert.assertEquals("0002", DataApi.callAuthAnswer(answer("6222527733210005", "x")).getResCode());
        Assert.assertEquals("01", DataApi.callAuthStatus(status("6222527733210005")).getStat());
    }

    /**
     * This is generic so one helper fills the SMS, history, pay and monitor requests, which all
     * extend AuthCardBySmsRequest. Each test passes its own card, so server state from one test
     * does not reach another.
     */
    private static <T extends AuthCardBySmsRequest> T fill(T request, String card) {
        request.setUserId("123");
        request.setCard(card);
        request.setMobile("13914567854");
        return request;
    }

    private static AuthAnswerRequest answer(String card, String answer) {
        AuthAnswerRequest request = new AuthAnswerRequest();
        request.setUserId("123");
        request.setCard(card);
        request.setAnswer(answer);
        return request;
    }

    private static AuthStatusRequest status(String card) {
        AuthStatusRequest request = new AuthStatusRequest();
        request.setCard(card);
        return request;
    }
}
