/*
 * Request carrying a user's answer to an authentication challenge: userId, card and answer are
 * each marked @NotBlank, card is also marked @Card, and the rest of the payload comes from
 * BaseRequest.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 认证问答请求
 */
public class AuthAnswerRequest extends BaseRequest {

    /**
     * 用户标识
     */
    @NotBlank
    private String userId;

    /**
     * 卡号
     */
    @NotBlank
    @Card
    private String card;

    /**
     * 认证应答内容
     */
    @NotBlank
    private String answer;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Stores the value as given, with no trimming or checking in the setter.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
