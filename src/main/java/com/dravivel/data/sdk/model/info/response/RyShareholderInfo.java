/*
 * One shareholding entry: the enterprise name and the subscribed capital as a long, which reads 0
 * when the service omits it.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 担任股东信息
 */
public class RyShareholderInfo {

    /**
     * 企业名称
     */
    private String entName;

    /**
     * 认缴出资额
     */
    private long subConam;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public long getSubConam() {
        return subConam;
    }

    public void setSubConam(long subConam) {
        this.subConam = subConam;
    }
}
