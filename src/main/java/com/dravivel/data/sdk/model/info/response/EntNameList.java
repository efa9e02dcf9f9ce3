/*
 * Wraps a list of enterprise names; the list stays null, not empty, when the JSON lacks it.
 */
package com.dravivel.data.sdk.model.info.response;

import java.util.List;

/**
 * 企业名称列表
 */
public class EntNameList {

    /**
     * 企业名称列表
     */
    private List<String> entNames;

    public List<String> getEntNames() {
        return entNames;
    }

    public void setEntNames(List<String> entNames) {
        this.entNames = entNames;
    }
}
