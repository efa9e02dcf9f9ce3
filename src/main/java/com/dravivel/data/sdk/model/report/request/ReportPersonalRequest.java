/*
 * Submits card numbers as a String[] marked @NotBlank and written to JSON by ArraySerializer; the
 * setter keeps the caller's array reference, so edits to that array show up in the request.
 */
package com.dravivel.data.sdk.model.report.request;

import com.dravivel.data.sdk.json.serializer.ArraySerializer;
import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 个人信息报送请求
 */
public class ReportPersonalRequest extends BaseRequest {

    /**
     * 卡号列表
     */
    @NotBlank
    @JsonSerialize(using = ArraySerializer.class)
    private String[] cards;

    public String[] getCards() {
        return cards;
    }

    public void setCards(String[] cards) {
        this.cards = cards;
    }
}
