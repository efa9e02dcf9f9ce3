/*
 * Common base of every response type: resCode and resMsg sit beside each subclass's own fields in
 * one flat Serializable object.
 */
package com.dravivel.data.sdk.model.base.response;

import java.io.Serializable;

/**
 * http响应类基类
 */
public class BaseResponse implements Serializable {

    /**
     * A fixed value stops Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 返回码
     */
    private String resCode;

    /**
     * 返回信息
     */
    private String resMsg;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }
}
