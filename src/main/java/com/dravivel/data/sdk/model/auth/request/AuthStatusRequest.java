/*
 * Request for the authentication status of one card number, annotated both as a card number and as
 * required.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 查询认证状态请求
 */
public class AuthStatusRequest extends BaseRequest {

    /**
     * 卡号
     */
    @Card
    @NotBlank
    private String card;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

}
