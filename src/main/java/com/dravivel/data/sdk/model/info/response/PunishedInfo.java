/*
 * One enforcement record: a case number string and the amount under enforcement as a long, which
 * reads 0 when the service leaves it out.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 被执行人信息
 */
public class PunishedInfo {

    /**
     * 案号
     */
    private String caseCode;

    /**
     * 执行标的金额
     */
    private long execMoney;

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public long getExecMoney() {
        return execMoney;
    }

    public void setExecMoney(long execMoney) {
        this.execMoney = execMoney;
    }
}
