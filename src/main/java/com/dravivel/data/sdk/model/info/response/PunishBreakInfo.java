/*
 * One dishonest-judgment-debtor record holding only a case number and the enforcing court, both as
 * strings; neither field is checked or required.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 失信被执行人信息
 */
public class PunishBreakInfo {

    /**
     * 案号
     */
    private String caseCode;

    /**
     * 执行法院
     */
    private String courtName;

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }
}
