/*
 * Card authentication request where only card is marked @NotBlank, plus @Card; cid and mobile
 * carry just the @IDCard and @Mobile format annotations with no @NotBlank, and name carries none.
 */
package com.dravivel.data.sdk.model.valid.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.IDCard;
import com.dravivel.data.sdk.valid.annotation.Mobile;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 卡认证请求
 */
public class PayAuthRequest extends BaseRequest {

    /**
     * 卡号
     */
    @NotBlank
    @Card
    private String card;

    /**
     * 姓名
     */
    private String name;

    /**
     * 证件号，只支持身份证
     */
    @IDCard
    private String cid;

    /**
     * 手机号码
     */
    @Mobile
    private String mobile;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
