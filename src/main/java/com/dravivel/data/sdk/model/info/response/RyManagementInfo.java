/*
 * One entry of an enterprise where the person holds a senior post: the enterprise name and the
 * position title, both as strings.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 担任高管信息
 */
public class RyManagementInfo {

    /**
     * 企业名称
     */
    private String entName;

    /**
     * 职务
     */
    private String position;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
