/*
 * Request to verify a person's identity from a name and an ID number; both are marked @NotBlank
 * and cid is also marked @IDCard.
 */
package com.dravivel.data.sdk.model.valid.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.IDCard;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 身份信息验证请求
 */
public class AuthValidRequest extends BaseRequest {

    /**
     * 姓名
     */
    @NotBlank
    private String name;

    /**
     * 证件号，只支持身份证
     */
    @NotBlank
    @IDCard
    private String cid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    /**
     * Stores the value unchecked; format rules apply only through the annotations.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }
}
