/*
 * Response carrying the downloaded file as one string in data, beside the inherited result code
 * and message.
 */
package com.dravivel.data.sdk.model.bill.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 账单下载响应
 */
public class BillDownloadResponse extends BaseResponse {

    /**
     * 下载的文件内容
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
