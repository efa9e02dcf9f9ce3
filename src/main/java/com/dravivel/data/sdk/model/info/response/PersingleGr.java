/*
 * Payload of PersonalInvestResponse that groups a person's records into six lists. Three cover the
 * person's roles as shareholder, legal representative and manager. The other three cover dishonest
 * judgment-debtor entries, judgment-debtor entries and an online-lending borrower blacklist. Each
 * list is only stored and returned, with no filtering or merging between them.
 */
package com.dravivel.data.sdk.model.info.response;

import java.util.List;

/**
 * 个人防欺诈
 */
public class PersingleGr {

    /**
     * 担任股东信息
     */
    private List<RyShareholderInfo> shareholderList;

    /**
     * 担任法定代表人信息
     */
    private List<RyFrInfo> frList;

    /**
     * 担任高管信息
     */
    private List<RyManagementInfo> managementList;

    /**
     * 失信被执行人名单
     */
    private List<PunishBreakInfo> punishBreakList;

    /**
     * 被执行人信息
     */
    private List<PunishedInfo> punishedList;

    /**
     * 网络借贷借款人黑名单
     */
    private List<AliCreditInfo> aliCreditList;

    /**
     * Every getter here returns null until its setter has run, and every setter keeps the caller's
     * list reference, so changes the caller makes to that list later show through.
     */
    public List<RyShareholderInfo> getShareholderList() {
        return shareholderList;
    }

    public void setShareholderList(List<RyShareholderInfo> shareholderList) {
        this.shareholderList = shareholderList;
    }

    public List<RyFrInfo> getFrList() {
        return frList;
    }

    public void setFrList(List<RyFrInfo> frList) {
        this.frList = frList;
    }

    public List<RyManagementInfo> getManagementList() {
        return managementList;
    }

    public void setManagementList(List<RyManagementInfo> managementList) {
        this.managementList = managementList;
    }

    /**
     * punishBreakList and punishedList are separate lists; an entry in one is not copied into the
     * other.
     */
    public List<PunishBreakInfo> getPunishBreakList() {
        return punishBreakList;
    }

    public void setPunishBreakList(List<PunishBreakInfo> punishBreakList) {
        this.punishBreakList = punishBreakList;
    }

    public List<PunishedInfo> getPunishedList() {
        return punishedList;
    }

    public void setPunishedList(List<PunishedInfo> punishedList) {
        this.punishedList = punishedList;
    }

    /**
     * A null list and an empty list are both possible and are not normalised to one another here.
     */
    public List<AliCreditInfo> getAliCreditList() {
        return aliCreditList;
    }

    public void setAliCreditList(List<AliCreditInfo> aliCreditList) {
        this.aliCreditList = aliCreditList;
    }
}
