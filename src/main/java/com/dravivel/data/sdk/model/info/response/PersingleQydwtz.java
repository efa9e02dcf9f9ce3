/*
 * Holds one enterprise's outward investments as a list of EntSingle entries, null when the JSON
 * omits it.
 */
package com.dravivel.data.sdk.model.info.response;

import java.util.List;

/**
 * 企业对外投资
 */
public class PersingleQydwtz {

    /**
     * 对外投资企业列表
     */
    private List<EntSingle> investList;

    public List<EntSingle> getInvestList() {
        return investList;
    }

    public void setInvestList(List<EntSingle> investList) {
        this.investList = investList;
    }
}
