/*
 * Request for location-based risk data on one card; the card field is marked @NotBlank and @Card.
 */
package com.dravivel.data.sdk.model.risk.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 交易地址重点关注人员风险信息请求
 */
public class BillLocationRequest extends BaseRequest {

    /**
     * 卡号
     */
    @NotBlank
    @Card
    private String card;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
