package com.dravivel.data.sdk.info.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.info.request.EntInvestRequest;
import com.dravivel.data.sdk.model.info.request.EnterpriseInfoRequest;
import com.dravivel.data.sdk.model.info.request.FuzzyQueryEntRequest;
import com.dravivel.data.sdk.model.info.request.PersonalInvestRequest;
import com.dravivel.data.sdk.model.info.response.EntInvestResponse;
import com.dravivel.data.sdk.model.info.response.EnterpriseInfoResponse;
import com.dravivel.data.sdk.model.info.response.PersingleGr;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Enterprise and personal information calls against the stand-in's data.
 */
public class InfoApiTest {

    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

    @Test
    public void testEnterpriseInfoByEachType() {
        String[] values = {"91330100MA27000001", "杭州示例科技有限公司", "330100000000001"};
        // Type n uses values[n - 1], so types 1 to 3 send three different keys that must all give
        // the same entName and frName.
        for (int type = 1; type <= 3; type++) {
            EnterpriseInfoRequest request = new EnterpriseInfoRequest();
            request.setType(type);
            request.setMvalue(values[type - 1]);
            EnterpriseInfoResponse response = DataApi.callEnterpriseInfo(request);
            Assert.assertEquals("杭州示例科技有限公司", response.getData().getEntName());
            Assert.assertEquals("王小明", response.getData().getFrName());
        }
    }

    @Test
    public void testEntInvest() {
        EntInvestRequest request = new EntInvestRequest();
        request.setType(1);
        request.setMvalue("91330100MA27000001");
        EntInvestResponse response = DataApi.callEntInvest(request);
        // There are two investments, and only the first entry's regNo is checked, so list order
        // matters.
        Assert.assertEquals(2, response.getData().getInvestList().size());
        Assert.assertEquals("330100000000002", response.getData().getInvestList().get(0).getRegNo());
    }

    @Test
    public void testFuzzyQueryEnt() {
        FuzzyQueryEntRequest request = new FuzzyQueryEntRequest();
        // This is a partial name. The assertion compares Lists, so both names must come back in
        // this order.
        request.setMName("王小");
        Assert.assertEquals(Arrays.asList("杭州示例科技有限公司", "杭州示例贸易有限公司"),
                DataApi.callFuzzyQueryEnt(request).getData().getEntNames());
    }

    @Test
    public void testPersonalInvest() {
        PersonalInvestRequest request = new PersonalInvestRequest();
        request.setCid("330102199001011234");
        PersingleGr data = DataApi.callPersonalInvest(request).getData();
        Assert.assertEquals(1000000, data.getShareholderList().get(0).getSubConam());
        Assert.assertEquals("330100000000002", data.getFrList().get(0).getRegNo());
        Assert.assertEquals("监事", data.getManagementList().get(0).getPosition());
        // punishBreakList must be an empty list, not null, or isEmpty would throw
        // NullPointerException.
        Assert.assertTrue(data.getPunishBreakList().isEmpty());
        Assert.assertEquals(50000, data.getPunishedList().get(0).getExecMoney());
        Assert.assertEquals(8000, data.getAliCreditList().get(0).getOverdueAmount());
    }
}
