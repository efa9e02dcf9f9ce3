/*
 * Configures DataApi's static account, key and service address, then makes four calls and prints
 * each response as JSON: an SMS authentication application, a status query for the same card, a
 * bill query for another card, and a status query with no card set.
 */
package com.dravivel.data.example;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthCardBySmsRequest;
import com.dravivel.data.sdk.model.auth.request.AuthStatusRequest;
import com.dravivel.data.sdk.model.bill.request.BillsCardRequest;
import com.dravivel.data.sdk.util.JSONUtil;

/**
 * DataApi 的简短示例：申请短信认证并查询其状态，查询一张卡的账单，再发一个缺字段的请求，看本地的 1005 应答。
 * 第一个参数是服务地址，缺省为 README 中启动的远程服务替身 http://127.0.0.1:9999。
 */
public class DataApiExample {

    public static void main(String[] args) {
        DataApi.account = "100000";
        DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
        // With no argument the address falls back to the local default; these static fields are
        // process-wide, so they are assigned before the first call.
        DataApi.TEST_URI = args.length > 0 ? args[0] : "http://127.0.0.1:9999";

        AuthCardBySmsRequest smsRequest = new AuthCardBySmsRequest();
        smsRequest.setUserId("123");
        smsRequest.setCard("6222527733210003");
        smsRequest.setMobile("13914567854");
        print("短信认证申请", DataApi.callAuthCardBySms(smsRequest));

        AuthStatusRequest statusRequest = new AuthStatusRequest();
        statusRequest.setCard("6222527733210003");
        print("认证状态", DataApi.callAuthStatus(statusRequest));

        BillsCardRequest billsRequest = new BillsCardRequest();
        billsRequest.setCard("6222600000000001");
        print("银行卡账单", DataApi.callBillsCard(billsRequest));

        // 没有设置 card：请求在本地校验不通过，不发往服务
        print("缺少字段", DataApi.callAuthStatus(new AuthStatusRequest()));
    }

    /**
     * Serializes whatever the call returned through JSONUtil; a null response prints as null.
     */
    private static void print(String title, Object response) {
        System.out.println(title + ": " + JSONUtil.toJson(response));
    }
}
