/*
 * Request to download one transaction page file, named by fileUuid, which is marked @NotBlank and
 * is the only field added to BaseRequest.
 */
package com.dravivel.data.sdk.model.bill.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 账单下载请求
 */
public class BillDownloadRequest extends BaseRequest {

    /**
     * 交易分页文件唯一标识（账单查看响应中的fileUuid）
     */
    @NotBlank
    private String fileUuid;

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }
}
