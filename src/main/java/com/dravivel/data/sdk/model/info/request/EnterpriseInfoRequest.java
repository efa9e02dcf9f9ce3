/*
 * Request for an enterprise's basic information and its main registered personnel. The query value
 * mvalue is read according to type: 1 means a credit code, 2 a full name, 3 a registration number.
 */
package com.dravivel.data.sdk.model.info.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 查询企业基本信息和主要备案人员信息
 */
public class EnterpriseInfoRequest extends BaseRequest {

    /**
     * 查询的具体数值
     */
    @NotBlank
    private String mvalue;

    /**
     * 查询参数类型
     * 1-> 社会信用代码,2-> 全称文本,3-> 注册号
     */
    @NotBlank
    private int type;

    public String getMvalue() {
        return mvalue;
    }

    public void setMvalue(String mvalue) {
        this.mvalue = mvalue;
    }

    /**
     * An unset type reads as 0 because the field is a primitive int, not one of the documented
     * values.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
