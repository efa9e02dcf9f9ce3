/*
 * Request to finish the authentication flow, carrying one card number annotated both as required
 * and as a card number.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 结束认证流程请求
 */
public class AuthFinishRequest extends BaseRequest {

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
