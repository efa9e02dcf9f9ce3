package com.dravivel.data.sdk.report.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.monitor.request.MonitorCardRequest;
import com.dravivel.data.sdk.model.monitor.request.MonitorMidRequest;
import com.dravivel.data.sdk.model.query.request.QueryEncRequest;
import com.dravivel.data.sdk.model.report.request.ActiveCheckRequest;
import com.dravivel.data.sdk.model.report.request.QueryMidRequest;
import com.dravivel.data.sdk.model.report.request.QueryNameRequest;
import com.dravivel.data.sdk.model.report.request.ReportMerchantRequest;
import com.dravivel.data.sdk.model.report.request.ReportPersonalRequest;
import com.dravivel.data.sdk.model.valid.request.AuthValidRequest;
import com.dravivel.data.sdk.model.valid.request.PayAuthRequest;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Monitor, report, query, valid and public-key calls against the stand-in's data and state.
 */
public class ReportApiTest {

    @Before
    public void init() {
        DataApi.account = "100000";
        // If this is not the key the server holds for account 100000, its signature check rejects
        // every call with 1006.
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

    @Test
    public void testMonitorCard() {
        MonitorCardRequest request = new MonitorCardRequest();
        request.setCard("6222600000000001");
        Assert.assertEquals("0000", DataApi.callMonitorCard(request).getResCode());
        request.setCard("6222600000000099");
        // 2000 comes both for a card missing from the server data and for one not marked
        // monitored.
        Assert.assertEquals("2000", DataApi.callMonitorCard(request).getResCode());
    }

    @Test
    public void testMonitorMid() {
        MonitorMidRequest request = new MonitorMidRequest();
        request.setMid("898310000000003");
        Assert.assertEquals("0000", DataApi.callMonitorMid(request).getResCode());
        // The server keeps monitored mids in memory, so this passes only if the mid is not
        // monitored yet, and only once per server start.
        Assert.assertEquals("1007", DataApi.callMonitorMid(request).getResCode());
    }

    @Test
    public void testActiveCheck() {
        ActiveCheckRequest request = new ActiveCheckRequest();
        request.setCard("6222600000000001");
        Assert.assertEquals("0000", DataApi.callActiveCheck(request).getResCode());
        request.setCard("6222600000000002");
        Assert.assertEquals("2000", DataApi.callActiveCheck(request).getResCode());
    }

    @Test
    public void testQueryMid() {
        QueryMidRequest request = new QueryMidRequest();
        request.setMid("898310000000001");
        Assert.assertEquals("杭州示例便利店", DataApi.callQueryMid(request).getName());
    }

    @Test
    public void testQueryName() {
        QueryNameRequest request = new QueryNameRequest();
        request.setName("杭州示例");
        // The order follows the merchants' order in the server's data file, because that order is
        // kept when the file is read.
        Assert.assertEquals(Arrays.asList("898310000000001", "898310000000002"),
                DataApi.callQueryName(request).getMids());
    }

    @Test
    public void testReportMerchant() {
        // The stand-in splits the one comma-joined parameter, so a single mid of the list repeats.
        ReportMerchantRequest request = new ReportMerchantRequest();
        request.setMids(new String[]{"898310000000001", "898310000000003"});
        // Reported mids stay in server memory, so this first call passes only once per server
        // start.
        Assert.assertEquals("0000", DataApi.callReportMerchant(request).getResCode());
        request.setMids(new String[]{"898310000000003"});
        Assert.assertEquals("1007", DataApi.callReportMerchant(request).getResCode());
    }

    @Test
    public void testReportPersonal() {
        ReportPersonalRequest request = new ReportPersonalRequest();
        request.setCards(new String[]{"6222600000000001", "6222600000000002"});
        Assert.assertEquals("0000", DataApi.callReportPersonal(request).getResCode());
        request.setCards(new String[]{"6222600000000001"});
        // Card 6222600000000001 was reported just above, so the whole request is rejected.
        Assert.assertEquals("1007", DataApi.callReportPersonal(request).getResCode());
    }

    @Test
    public void testAuthValid() {
        AuthValidRequest request = new AuthValidRequest();
        request.setName("李四");
        request.setCid("330102199001011234");
        Assert.assertEquals("0000", DataApi.callAuthValid(request).getResCode());
        request.setName("王五");
        // The same cid with another name gives 2002. A cid the server does not know gives 2000.
        Assert.assertEquals("2002", DataApi.callAuthValid(request).getResCode());
    }

    @Test
    public void testPayAuth() {
        PayAuthRequest request = new PayAuthRequest();
        request.setCard("6222600000000002");
        request.setName("李四");
        request.setCid("330102199001011234");
        request.setMobile("13800000000");
        Assert.assertEquals("0000", DataApi.callPayAuth(request).getResCode());
        request.setMobile("13800000001");
        Assert.assertEquals("2002", DataApi.callPayAuth(request).getResCode());
    }

    @Test
    public void testQueryEnc() {
        String key = DataApi.callQueryEnc(new QueryEncRequest()).getData();
        Assert.assertTrue(key != null && key.length() > 100);
        // The key is made once at server start, so calls within one run agree.
        Assert.assertEquals(key, DataApi.callQueryEnc(new QueryEncRequest()).getData());
    }
}
