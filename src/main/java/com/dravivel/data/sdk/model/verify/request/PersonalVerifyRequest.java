/*
 * Requests a personal credit report for one card; the card field is marked @NotBlank and @Card and
 * is the only field added.
 */
package com.dravivel.data.sdk.model.verify.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 个人征信报告查询请求
 */
public class PersonalVerifyRequest extends BaseRequest {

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
