/*
 * Request to apply for card authentication, and the base of the history, monitor-card and payment
 * variants, which differ from it only in authType. userId, card and mobile are marked @NotBlank;
 * cid is marked only @IDCard, and cardCode, name, email and imei carry no annotation.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.constant.Constant;
import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.IDCard;
import com.dravivel.data.sdk.valid.annotation.Mobile;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 认证申请请求（短信验证）
 */
public class AuthCardBySmsRequest extends BaseRequest {

    /**
     * 用户标识
     */
    @NotBlank
    private String userId;

    /**
     * 认证方式：1-> 短信,2-> 历史,3-> 监管卡,4-> 支付
     */
    private int authType = Constant.AUTH_BY_SMS;

    /**
     * 卡号
     */
    @NotBlank
    @Card
    private String card;

    /**
     * 卡片验证码
     */
    private String cardCode;

    /**
     * 证件号
     */
    @IDCard
    private String cid;

    /**
     * 姓名
     */
    private String name;

    /**
     * 手机号码
     */
    @NotBlank
    @Mobile
    private String mobile;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 设备标识
     */
    private String imei;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Defaults to AUTH_BY_SMS from the field initializer; because that initializer runs before a
     * subclass constructor body, a subclass's setAuthType call in its constructor wins, e.g. new
     * AuthCardByPayRequest() reads back AUTH_BY_PAY.
     */
    public int getAuthType() {
        return authType;
    }

    /**
     * Accepts any int with no range check, so a caller can still override the type chosen by a
     * subclass constructor after construction.
     */
    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
