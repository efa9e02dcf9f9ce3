package com.dravivel.data.sdk.bill.api;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.bill.request.BillCardStatRequest;
import com.dravivel.data.sdk.model.bill.request.BillDownloadRequest;
import com.dravivel.data.sdk.model.bill.request.BillMerchantRequest;
import com.dravivel.data.sdk.model.bill.request.BillsCardRequest;
import com.dravivel.data.sdk.model.bill.request.BillsMerchantRequest;
import com.dravivel.data.sdk.model.bill.response.BillCardStatResponse;
import com.dravivel.data.sdk.model.bill.response.BillDownloadResponse;
import com.dravivel.data.sdk.model.bill.response.BillMerchantResponse;
import com.dravivel.data.sdk.model.bill.response.BillsCardResponse;
import com.dravivel.data.sdk.model.bill.response.BillsMerchantResponse;
import com.dravivel.data.sdk.model.risk.request.BillLocationRequest;
import com.dravivel.data.sdk.model.risk.response.BillLocationResponse;
import com.dravivel.data.sdk.model.verify.request.MerchantVerifyRequest;
import com.dravivel.data.sdk.model.verify.request.PersonalVerifyRequest;
import com.dravivel.data.sdk.model.verify.response.MerchantVerifyResponse;
import com.dravivel.data.sdk.model.verify.response.PersonalVerifyResponse;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Bill, bills, download, location and verify calls against the stand-in's data: card
 * 6222600000000001 (receipts 300000, expenses 43800 in 4 transactions) and merchant 898310000000001
 * (receipts 20000, refunds 2000 in 4 transactions, 3 of them by card).
 */
public class BillApiTest {

    private static final String CARD = "6222600000000001";

    private static final String MID = "898310000000001";

    @Before
    public void init() {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        DataApi.TEST_URI = "http://127.0.0.1:9999";
    }

    @Test
    public void testBillsCard() {
        BillsCardResponse response = DataApi.callBillsCard(billsCard(CARD));
        Assert.assertEquals("0000", response.getResCode());
        Assert.assertEquals(300000, response.getTotalReceipt());
        Assert.assertEquals(43800, response.getTotalExpense());
        Assert.assertEquals(4, response.getTotalCount());
        // Index 3 is the fourth and last transaction. Amounts here are signed while totalExpense
        // is positive, so this -26800 counts toward the 43800.
        Assert.assertEquals(-26800, response.getTransactionsInfo().get(3).getTransAmount());
        // A card with no data returns 2000 as a response code rather than throwing.
        Assert.assertEquals("2000", DataApi.callBillsCard(billsCard("6222600000000099")).getResCode());
    }

    @Test
    public void testBillsMerchant() {
        BillsMerchantRequest request = new BillsMerchantRequest();
        request.setMid(MID);
        BillsMerchantResponse response = DataApi.callBillsMerchant(request);
        Assert.assertEquals(20000, response.getTotalReceipt());
        Assert.assertEquals(2000, response.getTotalExpense());
        Assert.assertEquals(4, response.getTotalCount());
        Assert.assertEquals(3, response.getTotalPosCount());
        // The merchant's second transaction comes from a different card than CARD.
        Assert.assertEquals("6222600000000002", response.getTransactionsInfo().get(1).getCard());
    }

    @Test
    public void testBillCardStat() {
        BillCardStatRequest request = new BillCardStatRequest();
        request.setCard(CARD);
        // The stat call must give the same totals as callBillsCard for the same card.
        BillCardStatResponse response = DataApi.callBillCardStat(request);
        Assert.assertEquals(300000, response.getTotalReceipt());
        Assert.assertEquals(43800, response.getTotalExpense());
        Assert.assertEquals(4, response.getTotalCount());
    }

    @Test
    public void testBillMerchant() {
        BillMerchantRequest request = new BillMerchantRequest();
        request.setMid(MID);
        BillMerchantResponse response = DataApi.callBillMerchant(request);
        Assert.assertEquals(20000, response.getTotalReceipt());
        Assert.assertEquals(2000, response.getTotalExpense());
        Assert.assertEquals(4, response.getTotalCount());
        Assert.assertEquals(3, response.getTotalPosCount());
    }

    @Test
    public void testBillDownload() {
        // The fileUuid comes from a bills call, so this download depends on callBillsCard
        // succeeding first.
        BillDownloadResponse file = DataApi.callBillDownload(download(DataApi.callBillsCard(billsCard(CARD)).getFileUuid()));
        Assert.assertEquals("0000", file.getResCode());
        // There is one line per transaction. String.split drops trailing empty strings, so a final
        // newline would not make this 5.
        Assert.assertEquals(4, file.getData().split("\n").length);
        // Each line is time, comma, signed amount, matching the -26800 checked in testBillsCard.
        Assert.assertTrue(file.getData(), file.getData().contains("2026-11-20 18:00:00,-26800"));

        // A non-blank but unknown uuid passes local checks and fails on the server with 9999 and
        // null data.
        BillDownloadResponse unknown = DataApi.callBillDownload(download("no-such-file"));
        Assert.assertEquals("9999", unknown.getResCode());
        Assert.assertEquals("文件不存在或已过期", unknown.getResMsg());
        Assert.assertNull(unknown.getData());

        // A single space is rejected like an empty value and fails locally with 1005.
        BillDownloadResponse blank = DataApi.callBillDownload(download(" "));
        Assert.assertEquals("1005", blank.getResCode());
        Assert.assertEquals("参数为空或格式错误 [字段 fileUuid 不能为空]", blank.getResMsg());
    }

    @Test
    public void testBillLocation() {
        BillLocationRequest request = new BillLocationRequest();
        request.setCard(CARD);
        BillLocationResponse response = DataApi.callBillLocation(request);
        // Locations nest as city, district, road and address, each a list. Only the first entry at
        // each level is checked.
        Assert.assertEquals("杭州市", response.getCity().get(0).getCityName());
        Assert.assertEquals("文三路", response.getCity().get(0).getDistrict().get(0).getRoad().get(0).getRoadName());
        Assert.assertEquals("文三路100号",
                response.getCity().get(0).getDistrict().get(0).getRoad().get(0).getAddress().get(0).getAddress());
        Assert.assertEquals(1, response.getLastTransaction().getIsHotel());
    }

    @Test
    public void testMerchantVerify() {
        MerchantVerifyRequest request = new MerchantVerifyRequest();
        request.setMid(MID);
        MerchantVerifyResponse response = DataApi.callMerchantVerify(request);
        // Merchant verify lists all 4 transactions, and the first one is by CARD.
        Assert.assertEquals(4, response.getTransactions().size());
        Assert.assertEquals("6222600000000001", response.getTransactions().get(0).getCard());
        Assert.assertEquals(5000, response.getTransactions().get(0).getTransAmount());
    }

    @Test
    public void testPersonalVerify() {
        PersonalVerifyRequest request = new PersonalVerifyRequest();
        request.setCard(CARD);
        PersonalVerifyResponse response = DataApi.callPersonalVerify(request);
        Assert.assertEquals(4, response.getTransactions().size());
        // Personal verify returns the card's 4 transactions, the same count as callBillsCard.
        Assert.assertEquals("2026-11-01 10:00:00", response.getTransactions().get(0).getTransTime());
    }

    private static BillsCardRequest billsCard(String card) {
        BillsCardRequest request = new BillsCardRequest();
        request.setCard(card);
        return request;
    }

    private static BillDownloadRequest download(String fileUuid) {
        BillDownloadRequest request = new BillDownloadRequest();
        request.setFileUuid(fileUuid);
        return request;
    }
}
