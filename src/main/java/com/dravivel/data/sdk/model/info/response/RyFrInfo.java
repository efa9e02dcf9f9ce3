/*
 * One entry of an enterprise where the person serves as legal representative, holding its name and
 * registration number as strings.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 担任法定代表人信息
 */
public class RyFrInfo {

    /**
     * 企业名称
     */
    private String entName;

    /**
     * 注册号
     */
    private String regNo;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }
}
