/*
 * Returns merchant numbers for a name as a list, so one name can map to several; the list is null
 * when the JSON omits it.
 */
package com.dravivel.data.sdk.model.report.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

import java.util.List;

/**
 * 通过商户名称查询商户号响应
 */
public class QueryNameResponse extends BaseResponse {

    /**
     * 商户号列表
     */
    private List<String> mids;

    public List<String> getMids() {
        return mids;
    }

    public void setMids(List<String> mids) {
        this.mids = mids;
    }
}
