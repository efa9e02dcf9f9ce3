/*
 * Response wrapper whose data field holds the PersingleGr record lists returned for the requested
 * ID card number.
 */
package com.dravivel.data.sdk.model.info.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 个人对外投资信息的响应
 */
public class PersonalInvestResponse extends BaseResponse{

    private PersingleGr data;

    public PersingleGr getData() {
        return data;
    }

    public void setData(PersingleGr data) {
        this.data = data;
    }
}
