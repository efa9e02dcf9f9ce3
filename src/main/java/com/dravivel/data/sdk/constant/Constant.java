/*
 * Shared constants: relative API paths grouped by business area, plus a response-field key, the
 * success code, integer codes for the authentication method and request parameter key names. Every
 * path starts with a slash and carries no host, so it has to be combined with a base address
 * before use. Nothing here is computed; the class only exposes fixed values.
 */
package com.dravivel.data.sdk.constant;

/**
 * 常量类
 */
public class Constant {

    /**
     * 权限查询相关Api
     */
    public static final String AUTH_STATUS_API = "/auth/authStatus";

    /**
     * AUTH_STATUS_API and these three share the /auth prefix, as does AUTH_VALID_API further down
     * under a different heading.
     */
    public static final String AUTH_CARD_API = "/auth/card";

    public static final String AUTH_ANSWER_API = "/auth/answer";

    public static final String AUTH_FINISH_API = "/auth/finish";

    /**
     * 流水监控相关Api
     */
    public static final String MONITOR_MID_API = "/monitor/mid";

    public static final String MONITOR_CARD_API = "/monitor/card";

    /**
     * 报告请求相关Api
     */
    public static final String REPORT_MERCHANT_API = "/report/merchant";

    public static final String REPORT_PERSONAL_API = "/report/personal";

    /**
     * 设备激活校验相关Api
     */
    public static final String ACTIVE_CHECK_API = "/query/activeCheck";

    /**
     * These two use the /merchant prefix rather than /query, although they sit under the
     * activation-check heading.
     */
    public static final String QUERY_NAME_API = "/merchant/queryName";

    public static final String QUERY_MID_API = "/merchant/queryMid";

    public static final String AUTH_VALID_API = "/auth/valid";

    /**
     * This is the only path with the /card prefix.
     */
    public static final String CARD_PAYAUTH_API = "/card/payAuth";


    /**
     * 账单查询相关Api
     */
    public static final String BILL_MERCHANT_API = "/bill/merchant";

    public static final String BILL_CARDSTAT_API = "/bill/cardStat";

    public static final String BILL_DOWNLOAD_API = "/bill/download";

    /**
     * This path keeps the singular /bill prefix, but the next two switch to /bills; the two
     * prefixes are distinct paths and must not be merged.
     */
    public static final String BILL_MERCHANTBILLCOUNT_API = "/bill/merchantBillCount";

    public static final String BILLS_MERCHANT_API = "/bills/merchant";

    public static final String BILLS_CARD_API = "/bills/card";

    /**
     * The verify paths add a third segment under /bill/merchant and /bill/personal.
     */
    public static final String BILL_MERCHANTVERIFY_API = "/bill/merchant/verify";

    public static final String BILL_PERSONALVERIFY_API = "/bill/personal/verify";

    /**
     * 信息查询相关Api
     */
    public static final String INFO_ENTERPRISEINFO_API = "/info/enterpriseInfo";

    public static final String INFO_ENTINVEST_API = "/info/entInvest";

    public static final String INFO_PERSONALINVEST_API = "/info/personalInvest";

    public static final String INFO_FUZZYQUERYENT_API = "/info/fuzzyQueryEnt";

    /**
     * 交易地区占比Api
     */
    public static final String BILL_LOCATIONSTAT_API = "/bill/locationStat";

    /**
     * 获取UP 密码组件公钥
     */
    public static final String QUERY_ENC_API = "/query/enc";

    /**
     * 错误信息代码属性key
     */
    public static final String ERROR_MSG = "errorMsg";

    /**
     * api 成功请求返回码
     */
    public static final String RES_CODE = "0000";

    /**
     * 认证方式标识
     */
    public static final int AUTH_BY_HISTORY = 2;
    /**
     * The authentication method codes run from 1 to 4 with SMS as 1, but they are declared out of
     * numeric order, so check the values rather than their position when adding a new one.
     */
    public static final int AUTH_BY_MONITOR = 3;
    public static final int AUTH_BY_PAY = 4;
    public static final int AUTH_BY_SMS = 1;

    /**
     * Unlike the path constants above, these are plain key names with no leading slash.
     */
    public static final String ACCOUNT = "account";
    public static final String SIGN_PARAMS_KEY = "sign";

    public static final String PRIVATE_KEY = "privateKey";
}
