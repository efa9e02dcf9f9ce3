/*
 * Request for a person's outward investment information, keyed by cid. The cid must be an ID card
 * number and is annotated as required and as an ID card.
 */
package com.dravivel.data.sdk.model.info.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.IDCard;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 获取个人对外投资信息请求
 */
public class PersonalInvestRequest extends BaseRequest{

    /**
     * 证件号，只支持身份证
     */
    @NotBlank
    @IDCard
    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
