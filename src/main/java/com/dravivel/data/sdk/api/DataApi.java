/*
 * Static client that turns each typed request into a signed HTTP GET to a remote data service and
 * maps the reply into the matching response type. Every public call method hands its endpoint
 * path, request and response class to execute. execute checks that account and privateKey are set,
 * validates the request, flattens it to a map, adds the account and a signature, and sends it to
 * the base URI picked by isTest. Parameter errors found locally become a 1005 JSON body instead of
 * a request, so callers get them the same way as server replies. The static configuration fields
 * are shared by all calls and must be set before the first one.
 */
package com.dravivel.data.sdk.api;

import com.dravivel.data.sdk.constant.Constant;
import com.dravivel.data.sdk.model.auth.request.AuthAnswerRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardByHistoryRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardByMonitorRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardByPayRequest;
import com.dravivel.data.sdk.model.auth.request.AuthCardBySmsRequest;
import com.dravivel.data.sdk.model.auth.request.AuthFinishRequest;
import com.dravivel.data.sdk.model.auth.request.AuthStatusRequest;
import com.dravivel.data.sdk.model.auth.response.AuthAnswerResponse;
import com.dravivel.data.sdk.model.auth.response.AuthCardResponse;
import com.dravivel.data.sdk.model.auth.response.AuthFinishResponse;
import com.dravivel.data.sdk.model.auth.response.AuthStatusResponse;
import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.model.base.response.BaseResponse;
import com.dravivel.data.sdk.model.bill.request.BillCardStatRequest;
import com.dravivel.data.sdk.model.bill.request.BillDownloadRequest;
import com.dravivel.data.sdk.model.bill.request.BillMerchantRequest;
import com.dravivel.data.sdk.model.bill.request.BillsCardRequest;
import com.dravivel.data.sdk.model.bill.request.BillsMerchantRequest;
import com.dravivel.data.sdk.model.bill.response.BillCardStatResponse;
import com.dravivel.data.sdk.model.bill.response.BillDownloadResponse;
import com.dravivel.data.sdk.model.bill.response.BillMerchantResponse;
import com.dravivel.data.sdk.model.bill.response.BillsCardResponse;
import com.dravivel.data.sdk.model.bill.response.BillsMerchantResponse;
import com.dravivel.data.sdk.model.info.request.EntInvestRequest;
import com.dravivel.data.sdk.model.info.request.EnterpriseInfoRequest;
import com.dravivel.data.sdk.model.info.request.FuzzyQueryEntRequest;
import com.dravivel.data.sdk.model.info.request.PersonalInvestRequest;
import com.dravivel.data.sdk.model.info.response.EntInvestResponse;
import com.dravivel.data.sdk.model.info.response.EnterpriseInfoResponse;
import com.dravivel.data.sdk.model.info.response.FuzzyQueryEntResponse;
import com.dravivel.data.sdk.model.info.response.PersonalInvestResponse;
import com.dravivel.data.sdk.model.monitor.request.MonitorCardRequest;
import com.dravivel.data.sdk.model.monitor.request.MonitorMidRequest;
import com.dravivel.data.sdk.model.monitor.response.MonitorCardResponse;
import com.dravivel.data.sdk.model.monitor.response.MonitorMidResponse;
import com.dravivel.data.sdk.model.query.request.QueryEncRequest;
import com.dravivel.data.sdk.model.query.response.QueryEncResponse;
import com.dravivel.data.sdk.model.report.request.ActiveCheckRequest;
import com.dravivel.data.sdk.model.report.request.QueryMidRequest;
import com.dravivel.data.sdk.model.report.request.QueryNameRequest;
import com.dravivel.data.sdk.model.report.request.ReportMerchantRequest;
import com.dravivel.data.sdk.model.report.request.ReportPersonalRequest;
import com.dravivel.data.sdk.model.report.response.ActiveCheckResponse;
import com.dravivel.data.sdk.model.report.response.QueryMidResponse;
import com.dravivel.data.sdk.model.report.response.QueryNameResponse;
import com.dravivel.data.sdk.model.report.response.ReportMerchantResponse;
import com.dravivel.data.sdk.model.report.response.ReportPersonalResponse;
import com.dravivel.data.sdk.model.risk.request.BillLocationRequest;
import com.dravivel.data.sdk.model.risk.response.BillLocationResponse;
import com.dravivel.data.sdk.model.valid.request.AuthValidRequest;
import com.dravivel.data.sdk.model.valid.request.PayAuthRequest;
import com.dravivel.data.sdk.model.valid.response.AuthValidResponse;
import com.dravivel.data.sdk.model.valid.response.PayAuthResponse;
import com.dravivel.data.sdk.model.verify.request.MerchantVerifyRequest;
import com.dravivel.data.sdk.model.verify.request.PersonalVerifyRequest;
import com.dravivel.data.sdk.model.verify.response.MerchantVerifyResponse;
import com.dravivel.data.sdk.model.verify.response.PersonalVerifyResponse;
import com.dravivel.data.sdk.util.JSONUtil;
import com.dravivel.data.sdk.util.SignUtil;
import com.dravivel.data.sdk.util.StringUtil;
import com.dravivel.data.sdk.util.http.RequestUtil;
import com.dravivel.data.sdk.valid.exception.ValidationException;
import com.dravivel.data.sdk.valid.factory.ConstraintValidatorFactory;
import com.dravivel.data.sdk.valid.factory.ValidatorInstance;

import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据接口调用类。
 */
public class DataApi {

    /**
     * Logs at debug level the endpoint, the serialized request parameters and the raw reply text
     * of each call.
     */
    private static Logger LOGGER = LoggerFactory.getLogger(DataApi.class);

    /**
     * 接口请求默认地址。
     */
    public static boolean isTest = true;
    /**
     * getUri puts TEST_URI before the endpoint path while isTest is true, which is its default,
     * and PRO_URI otherwise, so use against PRO_URI needs isTest set to false before calling.
     */
    public static String TEST_URI = "https://203.0.113.10";
    public static String PRO_URI = "https://api.service.example";


    /**
     * 接口帐号
     */
    public static String account;

    /**
     * 接口密钥
     */
    public static String privateKey;

    /**
     * 认证问答结果。
     *
     * @param authAnswerRequest 认证结果请求对象。
     * @return AuthAnswerResponse 认证结果响应对象。
     */
    public static AuthAnswerResponse callAuthAnswer(AuthAnswerRequest authAnswerRequest) {
        // Each call method only pairs an endpoint constant with a response class; all checking,
        // signing and parsing happens in execute, so another endpoint needs just another one-line
        // wrapper like this.
        return execute(Constant.AUTH_ANSWER_API, authAnswerRequest, AuthAnswerResponse.class);
    }

    /**
     * 认证申请(短信验证）。
     *
     * @param authCardBySmsRequest 认证短信验证请求对象。
     * @return AuthCardResponse 认证受理响应对象。
     */
    public static AuthCardResponse callAuthCardBySms(AuthCardBySmsRequest authCardBySmsRequest) {
        // The SMS, pay, history and monitor variants all use AUTH_CARD_API and AuthCardResponse;
        // they differ only in request class, so the fields that end up in the parameter map are
        // what tell them apart.
        return execute(Constant.AUTH_CARD_API, authCardBySmsRequest, AuthCardResponse.class);
    }


    /**
     * 认证申请(支付认证）。
     *
     * @param authCardByPayRequest 认证支付请求对象。
     * @return AuthCardResponse 认证受理响应对象。
     */
    public static AuthCardResponse callAuthCardByPay(AuthCardByPayRequest authCardByPayRequest) {
        return execute(Constant.AUTH_CARD_API, authCardByPayRequest, AuthCardResponse.class);
    }

    /**
     * 认证申请(历史认证）。
     *
     * @param authCardByHistoryRequest 历史认证请求对象。
     * @return AuthCardResponse 认证受理响应对象。
     */
    public static AuthCardResponse callAuthCardByHistory(AuthCardByHistoryRequest authCardByHistoryRequest) {
        return execute(Constant.AUTH_CARD_API, authCardByHistoryRequest, AuthCardResponse.class);
    }

    /**
     * 认证申请(监管卡认证）。
     *
     * @param authCardByMonitorRequest 监管卡认证请求对象。
     * @return AuthCardResponse 认证受理响应对象。
     */
    public static AuthCardResponse callAuthCardByMonitor(AuthCardByMonitorRequest authCardByMonitorRequest) {
        return execute(Constant.AUTH_CARD_API, authCardByMonitorRequest, AuthCardResponse.class);
    }

    /**
     * 终止认证接口。
     *
     * @param authFinishRequest 终止认证请求对象。
     * @return AuthFinishResponse 终止认证响应对象。
     */
    public static AuthFinishResponse callAuthFinish(AuthFinishRequest authFinishRequest) {
        return execute(Constant.AUTH_FINISH_API, authFinishRequest, AuthFinishResponse.class);
    }

    /**
     * 查询认证状态接口。
     *
     * @param authStatusRequest 查询认证状态请求对象。
     * @return AuthStatusResponse 查询认证状态响应对象。
     */
    public static AuthStatusResponse callAuthStatus(AuthStatusRequest authStatusRequest) {
        return execute(Constant.AUTH_STATUS_API, authStatusRequest, AuthStatusResponse.class);
    }

    /**
     * 卡账单分析接口。
     *
     * @param billCardStatRequest 卡账单分析请求对象。
     * @return BillCardStatResponse 卡账单分析响应对象。
     */
    public static BillCardStatResponse callBillCardStat(BillCardStatRequest billCardStatRequest) {
        return execute(Constant.BILL_CARDSTAT_API, billCardStatRequest, BillCardStatResponse.class);
    }

    /**
     * 账单下载接口。
     *
     * @param billDownloadRequest 账单下载请求对象。
     * @return BillDownloadResponse 账单下载响应对象。
     */
    public static BillDownloadResponse callBillDownload(BillDownloadRequest billDownloadRequest) {
        // Unlike the other endpoints, this reply may be file content rather than JSON; convert
        // recognizes BillDownloadResponse by class and builds the response object itself around
        // the body.
        return execute(Constant.BILL_DOWNLOAD_API, billDownloadRequest, BillDownloadResponse.class);
    }

    /**
     * 商户账单分析接口。
     *
     * @param billMerchantRequest 商户账单分析请求对象。
     * @return BillMerchantResponse 商户账单分析响应对象。
     */
    public static BillMerchantResponse callBillMerchant(BillMerchantRequest billMerchantRequest) {
        return execute(Constant.BILL_MERCHANT_API, billMerchantRequest, BillMerchantResponse.class);
    }

    /**
     * 卡账单查看接口。
     *
     * @param billsCardRequest 查看卡账单请求对象。
     * @return BillsCardResponse 查看卡账单响应对象。
     */
    public static BillsCardResponse callBillsCard(BillsCardRequest billsCardRequest) {
        return execute(Constant.BILLS_CARD_API, billsCardRequest, BillsCardResponse.class);
    }

    /**
     * 商户账单查看接口。
     *
     * @param billsMerchantRequest 查看商户账单请求对象
     * @return BillsMerchantResponse 查看商户账单响应对象
     */
    public static BillsMerchantResponse callBillsMerchant(BillsMerchantRequest billsMerchantRequest) {
        return execute(Constant.BILLS_MERCHANT_API, billsMerchantRequest, BillsMerchantResponse.class);
    }

    /**
     * 企业工商信息查询接口。
     *
     * @param enterpriseInfoRequest 企业工商信息查询请求对象。
     * @return EnterpriseInfoResponse 企业工商信息查询响应对象。
     */
    public static EnterpriseInfoResponse callEnterpriseInfo(EnterpriseInfoRequest enterpriseInfoRequest) {
        return execute(Constant.INFO_ENTERPRISEINFO_API, enterpriseInfoRequest, EnterpriseInfoResponse.class);
    }

    /**
     * 企业对外投资信息接口。
     *
     * @param entInvestRequest 企业对外投资信息请求对象。
     * @return EntInvestResponse 企业对外投资信息响应对象。
     */
    public static EntInvestResponse callEntInvest(EntInvestRequest entInvestRequest) {
        return execute(Constant.INFO_ENTINVEST_API, entInvestRequest, EntInvestResponse.class);
    }

    /**
     * 根据姓名查询企业信息接口。
     *
     * @param fuzzyQueryEntRequest 根据姓名模糊查询企业信息请求对象。
     * @return FuzzyQueryEntResponse 根据姓名模糊查询企业信息响应对象。
     */
    public static FuzzyQueryEntResponse callFuzzyQueryEnt(FuzzyQueryEntRequest fuzzyQueryEntRequest) {
        return execute(Constant.INFO_FUZZYQUERYENT_API, fuzzyQueryEntRequest, FuzzyQueryEntResponse.class);
    }

    /**
     * 个人对外投资接口。
     *
     * @param personalInvestRequest 个人对外投资请求对象。
     * @return PersonalInvestResponse 个人对外投资响应对象。
     */
    public static PersonalInvestResponse callPersonalInvest(PersonalInvestRequest personalInvestRequest) {
        return execute(Constant.INFO_PERSONALINVEST_API, personalInvestRequest, PersonalInvestResponse.class);
    }

    /**
     * 监管卡校验接口。
     *
     * @param monitorCardRequest 监管卡校验请求对象。
     * @return MonitorCardResponse 监管卡校验响应对象。
     */
    public static MonitorCardResponse callMonitorCard(MonitorCardRequest monitorCardRequest) {
        return execute(Constant.MONITOR_CARD_API, monitorCardRequest, MonitorCardResponse.class);
    }

    /**
     * 商户号监管接口。
     *
     * @param monitorMidRequest 商户号监管请求对象。
     * @return MonitorMidResponse 商户号监管响应对象。
     */
    public static MonitorMidResponse callMonitorMid(MonitorMidRequest monitorMidRequest) {
        return execute(Constant.MONITOR_MID_API, monitorMidRequest, MonitorMidResponse.class);
    }


    /**
     * 激活性检测接口。
     *
     * @param activeCheckRequest 激活性检测请求对象。
     * @return ActiveCheckResponse 激活性检测响应对象。
     */
    public static ActiveCheckResponse callActiveCheck(ActiveCheckRequest activeCheckRequest) {
        return execute(Constant.ACTIVE_CHECK_API, activeCheckRequest, ActiveCheckResponse.class);
    }

    /**
     * 通过商户号查询商户名称接口。
     *
     * @param queryMidRequest 通过商户号查询商户名称请求对象。
     * @return QueryMidResponse 通过商户号查询商户名称响应对象。
     */
    public static QueryMidResponse callQueryMid(QueryMidRequest queryMidRequest) {
        return execute(Constant.QUERY_MID_API, queryMidRequest, QueryMidResponse.class);
    }

    /**
     * 通过商户名称查询商户号接口。
     *
     * @param queryNameRequest 通过商户名称查询商户号请求对象。
     * @return QueryNameResponse 通过商户名称查询商户号响应对象。
     */
    public static QueryNameResponse callQueryName(QueryNameRequest queryNameRequest) {
        return execute(Constant.QUERY_NAME_API, queryNameRequest, QueryNameResponse.class);
    }

    /**
     * 商户清单报送接口。
     *
     * @param reportMerchantRequest 商户清单报送请求对象。
     * @return ReportMerchantResponse 商户清单报送响应对象。
     */
    public static ReportMerchantResponse callReportMerchant(ReportMerchantRequest reportMerchantRequest) {
        return execute(Constant.REPORT_MERCHANT_API, reportMerchantRequest, ReportMerchantResponse.class);
    }

    /**
     * 个人信息报送接口。
     *
     * @param reportPersonalRequest 个人信息报送请求对象。
     * @return ReportPersonalResponse 个人信息报送响应对象。
     */
    public static ReportPersonalResponse callReportPersonal(ReportPersonalRequest reportPersonalRequest) {
        return execute(Constant.REPORT_PERSONAL_API, reportPersonalRequest, ReportPersonalResponse.class);
    }

    /**
     * 交易地址重点关注人员风险信息查询接口。
     *
     * @param billLocationRequest 交易地址重点关注人员风险信息请求对象。
     * @return BillLocationResponse 交易地址重点关注人员风险信息响应对象。
     */
    public static BillLocationResponse callBillLocation(BillLocationRequest billLocationRequest) {
        return execute(Constant.BILL_LOCATIONSTAT_API, billLocationRequest, BillLocationResponse.class);
    }

    /**
     * 身份信息验证接口。
     *
     * @param authValidRequest 身份信息验证请求对象。
     * @return AuthValidResponse 身份信息验证响应对象。
     */
    public static AuthValidResponse callAuthValid(AuthValidRequest authValidRequest) {
        return execute(Constant.AUTH_VALID_API, authValidRequest, AuthValidResponse.class);
    }

    /**
     * 卡认证接口。
     *
     * @param payAuthRequest 卡认证请求对象。
     * @return PayAuthResponse 卡认证响应对象。
     */
    public static PayAuthResponse callPayAuth(PayAuthRequest payAuthRequest) {
        return execute(Constant.CARD_PAYAUTH_API, payAuthRequest, PayAuthResponse.class);
    }

    /**
     * 商户交易报表接口。
     *
     * @param merchantVerifyRequest 商户交易报表请求对象。
     * @return MerchantVerifyResponse 商户交易报表响应对象。
     */
    public static MerchantVerifyResponse callMerchantVerify(MerchantVerifyRequest merchantVerifyRequest) {
        return execute(Constant.BILL_MERCHANTVERIFY_API, merchantVerifyRequest, MerchantVerifyResponse.class);
    }

    /**
     * 个人征信报告查询接口。
     *
     * @param personalVerifyRequest 个人征信报告查询请求对象。
     * @return PersonalVerifyResponse 个人征信报告查询响应对象。
     */
    public static PersonalVerifyResponse callPersonalVerify(PersonalVerifyRequest personalVerifyRequest) {
        return execute(Constant.BILL_PERSONALVERIFY_API, personalVerifyRequest, PersonalVerifyResponse.class);
    }

    /**
     * 查询企业关联人员信息。
     *
     * @param queryEncRequest 查询企业关联人员请求对象。
     * @return QueryEncResponse 查询企业关联人员响应对象。
     */
    public static QueryEncResponse callQueryEnc(QueryEncRequest queryEncRequest) {
        // As with every wrapper here, a null queryEncRequest is not rejected at this point;
        // execute answers it with a local 1005 body without contacting the server.
        return execute(Constant.QUERY_ENC_API, queryEncRequest, QueryEncResponse.class);
    }

    /**
     * 执行接口调用。
     *
     * @param api     接口路径。
     * @param request 接口参数。
     * @param tClass  接口响应类型。
     * @param <T>     响应值类型。
     * @return 返回接口响应的响应对象。
     */
    private static <T extends BaseResponse> T execute(String api, BaseRequest request, Class<T> tClass) {
        // Logs before the credential check, so a call that fails for missing credentials still
        // leaves the endpoint name in the debug log.
        LOGGER.debug("开始请求接口：{}", api);

        String response = null;
        // Credentials are checked before the request, so with account or privateKey blank even a
        // null request throws ValidationException rather than producing a 1005 reply.
        if (StringUtil.isBlank(account) || StringUtil.isBlank(privateKey)) {
            throw new ValidationException("请配置您的帐号和密钥。");
        }
        if (null == request) {
            // A null request never reaches the network; its body is the fixed 1005 message with no
            // extra text.
            response = get1005Msg(null);
        } else {
            // Constraint messages are collected into a set; an empty set means the request passed
            // and may be sent.
            Set<String> msgs = ConstraintValidatorFactory.validate(request);
            if (msgs.isEmpty()) {
                Map<String, Object> params = convert(request);
                // The account is added after flattening, so a request property serialized under
                // the same key as Constant.ACCOUNT is overwritten.
                params.put(Constant.ACCOUNT, account);
                // generateSign sees the map with the account already in it; the signature is then
                // stored under SIGN_PARAMS_KEY, so it is not an input to its own calculation.
                String sign = SignUtil.generateSign(params);
                params.put(Constant.SIGN_PARAMS_KEY, sign);
                // The full parameter map, signature included, goes out as a GET to the base URI
                // followed by the api path.
                response = RequestUtil.doGet(getUri(api), params);
            } else {
                // Failed constraints become a 1005 body whose message ends with the set's
                // toString, so two messages a and b append "[a, b]" in the set's iteration order.
                response = get1005Msg(msgs.toString());
            }
        }


        LOGGER.debug("接口返回值：" + response);
        // Both local 1005 strings are non-null, so this exception is raised only when doGet
        // returned null.
        if (null == response) {
            throw new ValidationException("不能从银联智惠获取到数据，请检查网络或者联系我们。");
        }
        LOGGER.debug("结束请求");
        // Parsing happens only after the null check, so convert never receives a null source from
        // here.
        return convert(response, tClass);
    }

    /**
     * 转换为指定类型。
     *
     * @param source 转换源。
     * @param tClass 目标类型。
     * @param <T>    目标类型。
     * @return 返回指定类型。
     */
    private static <T extends BaseResponse> T convert(String source, Class<T> tClass) {
        T tvalue = null;
        // Class objects are compared by identity, so only the exact BillDownloadResponse class
        // takes the wrapping path; a subclass would be parsed as plain JSON.
        if (tClass == BillDownloadResponse.class) {
            // The response instance comes from ValidatorInstance rather than from parsing, because
            // in the success case below the body is stored as data and is not itself read as JSON.
            ValidatorInstance<T> validatorInstance = ValidatorInstance.action(tClass);
            // With a security manager installed, the same action runs through
            // AccessController.doPrivileged; otherwise run() is called directly.
            if (System.getSecurityManager() != null) {
                tvalue = AccessController.doPrivileged(validatorInstance);
            } else {
                tvalue = validatorInstance.run();
            }
            // The fixed 1005 text is tested first, so a body that also contains ERROR_MSG takes
            // this branch. It matches both the locally built 1005 strings and any server body
            // carrying that text, and either one is read as a flat string map.
            if (source.contains("参数为空或格式错误")) {
                Map<String, String> msg = JSONUtil.toObject(source, new TypeReference<Map<String, String>>() {
                });
                tvalue.setResCode(msg.get("resCode"));
                tvalue.setResMsg(msg.get("resMsg"));
            } else if (source.contains(Constant.ERROR_MSG)) {
                // 服务端返回错误信息，下载失败
                tvalue.setResCode("9999");
                // resCode is forced to 9999, and only the value under the ERROR_MSG key is kept as
                // the message.
                Map<String, String> msg = JSONUtil.toObject(source, new TypeReference<Map<String, String>>() {
                });
                tvalue.setResMsg(msg.get(Constant.ERROR_MSG));
            } else {
                // 下载接口直接返回文件内容，作为数据放入响应对象
                tvalue.setResCode(Constant.RES_CODE);
                // Any body matching neither marker counts as a successful download and is given
                // resCode RES_CODE and a fixed success message.
                tvalue.setResMsg("文件下载成功");
                ((BillDownloadResponse) tvalue).setData(source);
            }
            // Serializes the filled object and reads it back into tClass, so the download result
            // passes through the same JSON mapping as every other response type.
            tvalue = JSONUtil.toObject(JSONUtil.toJson(tvalue), tClass);
        } else {
            // Every other response type is read straight from the reply text, so a local 1005
            // string yields an object whose resCode is 1005 and whose resMsg holds the error text.
            tvalue = JSONUtil.toObject(source, tClass);
        }

        return tvalue;
    }

    /**
     * 转换为map对象。
     *
     * @param baseRequest 转换源。
     * @return 返回map对象。
     */
    private static Map<String, Object> convert(BaseRequest baseRequest) {
        // The request is serialized to JSON and read back as a map, so parameter names are the
        // property names the JSON mapper produces, which need not match the Java field names.
        Map<String, Object> result = new HashMap<String, Object>();
        String str = JSONUtil.toJson(baseRequest);
        LOGGER.debug("参数转换为字符串：{}", str);
        Map<String, Object> map = JSONUtil.toObject(str, new TypeReference<Map<String, Object>>() {
        });
        // A null map yields an empty result, and entries with null values are dropped, so unset
        // optional fields are neither sent nor included in the signature.
        if (null != map) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object obj = entry.getValue();
                if (null != obj) {
                    result.put(entry.getKey(), obj);
                }
            }
        }
        return result;
    }

    /**
     * 获取请求地址。
     *
     * @param api api路径。
     * @return 返回请求地址。
     */
    private static String getUri(String api) {
        // No separator is inserted between the base and api, so any slash has to come from the api
        // constant; for example, base B and api /p give B/p.
        StringBuilder uri = new StringBuilder();
        if (isTest) {
            uri.append(TEST_URI);
        } else {
            uri.append(PRO_URI);
        }
        uri.append(api);
        return uri.toString();
    }

    /**
     * 生成参数错误（1005）的响应字符串。
     *
     * @param extraMsg 附加的错误信息，可为空。
     * @return 返回响应字符串。
     */
    private static String get1005Msg(String extraMsg) {
        String result = null;
        // With extra text, that text is appended after the fixed message and a space, with no JSON
        // escaping. A quote inside extraMsg would therefore make the JSON invalid.
        if (null != extraMsg) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("{\"resCode\":\"1005\",\"resMsg\":\"参数为空或格式错误 ");
            stringBuffer.append(extraMsg);
            stringBuffer.append("\"}");
            result = stringBuffer.toString();
        } else {
            // This form also keeps the space after the fixed text, so both forms start with the
            // exact phrase that convert searches for when handling download replies.
            result = "{\"resCode\":\"1005\",\"resMsg\":\"参数为空或格式错误 \"}";
        }
        return result;
    }
}
