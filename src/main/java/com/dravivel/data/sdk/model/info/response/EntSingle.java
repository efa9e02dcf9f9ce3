/*
 * Basic details of one enterprise, all as strings: name, unified social credit code, registration
 * number and legal representative name. It is the element type of the outward-investment list, and
 * its setters store values unchecked.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 企业基本信息
 */
public class EntSingle {

    /**
     * 企业名称
     */
    private String entName;

    /**
     * 统一社会信用代码
     */
    private String creditCode;

    /**
     * 注册号
     */
    private String regNo;

    /**
     * 法定代表人姓名
     */
    private String frName;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getFrName() {
        return frName;
    }

    public void setFrName(String frName) {
        this.frName = frName;
    }
}
