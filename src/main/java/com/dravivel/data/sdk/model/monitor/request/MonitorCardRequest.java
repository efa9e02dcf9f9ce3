/*
 * Request to check whether a card is under monitoring; its single card field is marked @NotBlank
 * and @Card.
 */
package com.dravivel.data.sdk.model.monitor.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 监管卡校验请求
 */
public class MonitorCardRequest extends BaseRequest {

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
