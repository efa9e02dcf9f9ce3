/*
 * Checks how DataApi.callAuthCardBySms turns server replies into an AuthCardResponse, with the
 * HTTP layer replaced by a mock. Each test mocks the static RequestUtil.doGet so that a call with
 * the /auth/card URL and an expected parameter map returns a canned JSON string. The test then
 * compares the parsed resCode, resMsg and, in some tests, stat and statDesc against that string.
 * The expected map holds the account and private key from init, the request's fields, and a sign
 * from SignUtil.generateSign over those entries. The DataApi fields are static and shared by every
 * test, so init resets them before each test, while logging is set up once for the class.
 */
package com.dravivel.data.sdk.auth.api.mock;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.model.auth.request.AuthCardBySmsRequest;
import com.dravivel.data.sdk.model.auth.response.AuthCardResponse;
import com.dravivel.data.sdk.util.SignUtil;
import com.dravivel.data.sdk.util.http.RequestUtil;
import com.dravivel.data.sdk.valid.exception.ValidationException;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.apache.log4j.PropertyConfigurator;
import org.easymock.EasyMock;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.easymock.PowerMock;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.core.classloader.annotations.SuppressStaticInitializationFor;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner is what makes mockStatic work. RequestUtil and DataApi are both listed for
 * preparation so their classes are rewritten at load time and static calls to RequestUtil can be
 * answered by the mock. The suppression annotation stops the static initializer of the class it
 * names from running while the tests load.
 */
@RunWith(PowerMockRunner.class)
@SuppressStaticInitializationFor("upsmart.data.sdk.util.http.RequestUtil")
@PrepareForTest({ RequestUtil.class, DataApi.class })
public class AuthCardBySmsMockApi {

	// Runs once before any test in the class and points log4j at a properties file, so logging
	// output during the tests follows that configuration.
	@BeforeClass
	public static void setUp() {
		// getResource(".") resolves the root of the test classpath, and the file is looked up in a
		// properties folder below it. If getResource returns null, the chained getPath throws
		// NullPointerException and no test in the class runs.
		String log4jPath = Thread.currentThread().getContextClassLoader().getResource(".").getPath()
				+ "/properties/log4j.properties";
		PropertyConfigurator.configure(log4jPath);
	}
	
	// Runs before every test and restores the three static DataApi fields. testWithoutAccount sets
	// account and privateKey to null, and JUnit does not fix the order of tests, so without this
	// reset that null state could reach whichever test runs next.
	@Before
	public void init() {
		// The same account value is written again as a literal into each expected parameter map,
		// so changing it here means changing those maps too.
		DataApi.account = "100000";
		// This key also appears as the privateKey entry of every expected map and so goes into
		// each generateSign call. Those literals must stay equal to this value.
		DataApi.privateKey = "99999999qqqqqqqq99999999qqqqqqqq";
		// Every doGet expectation below spells out this host followed by /auth/card as a literal
		// string, so changing the host here requires the same change in each test.
		DataApi.TEST_URI = "http://192.168.88.103:9999";
	}

	// Because expected is set, the test passes only if callAuthCardBySms throws
	// ValidationException. The assertions after the call cannot make it pass: if no exception is
	// thrown, JUnit fails the test even when they succeed.
	@Test(expected = ValidationException.class)
	public void testWithoutAccount() {
		// Both credentials are cleared and the request below is left empty, so this test sends the
		// least input of any in the class.
		DataApi.account = null;
		DataApi.privateKey = null;
		// Canned reply body for the stub. Its resCode and resMsg keys are the two values the
		// assertions at the end read back.
		String _response_data = "{\n" +
				                "  \"resCode\" : \"1005\",\n" +
		                        "  \"resMsg\" : \"参数为空或格式错误 [字段 mobile 不是有效的手机号码]\",\n" +
				                "}";
		// An empty map, so the expectation matches only a doGet call whose parameter map equals an
		// empty map.
		Map<String, Object> params = new HashMap<String, Object>();
		// mockStatic replaces the static methods of RequestUtil with a default EasyMock mock,
		// which fails on calls it was not told to expect. It must come before EasyMock.expect,
		// otherwise the doGet inside the expectation would run the real method.
		PowerMock.mockStatic(RequestUtil.class);
		// In record mode, this doGet call only registers an expectation: one call whose URL and
		// map equal these arguments, checked with equals. andReturn makes that call yield the
		// canned JSON once in replay mode, and a second matching call would fail.
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		// replay switches RequestUtil from recording to answering. From here on, calls reach the
		// mock and are matched against the single recorded expectation.
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardRequest = new AuthCardBySmsRequest();
		// The request was created with no setters called, so every field it carries is whatever
		// AuthCardBySmsRequest defaults to.
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardRequest);
		Assert.assertEquals("resCode", "1005", response.getResCode());
		Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 mobile 不是有效的手机号码]", response.getResMsg());
	}

	// Keeps the credentials from init but sends a request with no fields set. The stubbed 1005
	// reply lists userId, card and mobile as empty, and the test checks that the code and the
	// whole message come back unchanged.
	@Test
	public void testWithoutNeededParams() {
		String _response_data = "{\n" + 
				                "  \"resCode\" : \"1005\",\n" +
		                        "  \"resMsg\" : \"参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 mobile 不能为空]\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		// This expected map holds only the two credentials and no sign entry, unlike the maps in
		// the full-request tests below.
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1005", response.getResCode());
		Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 userId 不能为空, 字段 card 不能为空, 字段 mobile 不能为空]", response.getResMsg());
	}

	// First of a series of tests that send a complete request and differ only in the stubbed
	// result code and message. Each checks that resCode and resMsg are copied into the response as
	// sent; this one covers 0002.
	@Test
	public void testSubmitFail0002() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"0002\",\n" + 
				                "  \"resMsg\" : \"提交失败\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		// The entries mirror the setters below one for one, plus the two credentials. authType is
		// stored as Integer 1, so equals matches only an Integer 1 in the map passed to doGet, not
		// the string "1" or a Long.
		params.put("card", "6200000000002201");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912122201");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914562201");
		params.put("name", "test");
		params.put("userId", "123");
		// The sign is computed last, over the eleven entries already in the map, so it does not
		// cover itself. Any entry put into the map after this line would not be covered by the
		// sign.
		params.put("sign", SignUtil.generateSign(params));
		
		// Each test calls mockStatic and replay again on its own. The runner gives each test a
		// fresh mocking state, so expectations from one test do not carry into another.
		PowerMock.mockStatic(RequestUtil.class);
		// The URL and the map must both equal what DataApi passes to doGet. If either differs, the
		// default mock throws AssertionError and the test fails before any assertion runs.
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		// The request gets the same values as the expected map, in the same order as the map
		// entries.
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000002201");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912122201");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914562201");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		// This call is where the stubbed doGet is reached. PowerMock.verify is never called in
		// this class, so the tests judge the outcome only by the fields of the returned response.
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		// The arguments are the failure label, then the expected value, then the actual one. The
		// label only shows up in the failure message when the values differ.
		Assert.assertEquals("resCode", "0002", response.getResCode());
		Assert.assertEquals("resMsg", "提交失败", response.getResMsg());
	}

	// Same shape as testSubmitFail0002, with result code 1000 for an account that does not exist
	// or is disabled. The last four digits of card, cid and mobile repeat that code, so each test
	// sends its own values.
	@Test
	public void testSubmitFail1000() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1000\",\n" + 
				                "  \"resMsg\" : \"账号不存在或被禁用\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		// The card ends in 1000, matching the result code under test, as in the next several
		// tests.
		params.put("card", "6200000000001000");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912121000");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914561000");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000001000");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912121000");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914561000");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1000", response.getResCode());
		Assert.assertEquals("resMsg", "账号不存在或被禁用", response.getResMsg());
	}

	// Same shape as the previous test, with code 1001 for having no access to this interface. The
	// request fields again end in the code.
	@Test
	public void testSubmitFail1001() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1001\",\n" + 
				                "  \"resMsg\" : \"没有此接口访问权限\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000001001");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912121001");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914561001");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000001001");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912121001");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914561001");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1001", response.getResCode());
		Assert.assertEquals("resMsg", "没有此接口访问权限", response.getResMsg());
	}

	// Same shape, with code 1004 for a requested resource that does not exist. Only the
	// pass-through of code and message is checked.
	@Test
	public void testSubmitFail1004() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1004\",\n" + 
				                "  \"resMsg\" : \"请求的资源不存在\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000001004");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912121004");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914561004");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000001004");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912121004");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914561004");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1004", response.getResCode());
		Assert.assertEquals("resMsg", "请求的资源不存在", response.getResMsg());
	}

	// The stub returns the signature-check failure 1006, while the request is built and signed
	// exactly as in the other tests. What is tested is only that DataApi reports the code and
	// message it was given.
	@Test
	public void testSubmitFail1006() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1006\",\n" + 
				                "  \"resMsg\" : \"验签失败\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000001006");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912121006");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914561006");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000001006");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912121006");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914561006");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1006", response.getResCode());
		Assert.assertEquals("resMsg", "验签失败", response.getResMsg());
	}

	// Same shape, with code 2000 for a repeated request. Each test stubs a single call, so the
	// test makes no repeated call.
	@Test
	public void testSubmitFail2000() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"2000\",\n" + 
				                "  \"resMsg\" : \"重复的请求\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000002000");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912122000");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914562000");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000002000");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912122000");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914562000");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "2000", response.getResCode());
		Assert.assertEquals("resMsg", "重复的请求", response.getResMsg());
	}

	// Same shape, with code 2001 for invalid request data. The field values end in 2001.
	@Test
	public void testSubmitFail2001() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"2001\",\n" + 
				                "  \"resMsg\" : \"请求的数据无效\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000002001");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912122001");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914562001");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000002001");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912122001");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914562001");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "2001", response.getResCode());
		Assert.assertEquals("resMsg", "请求的数据无效", response.getResMsg());
	}

	// Same shape, with the general system error 9999. The card, cid and mobile in this test end in
	// 9999, and testErrorCard below reuses those exact map values.
	@Test
	public void testSubmitFail9999() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"9999\",\n" + 
				                "  \"resMsg\" : \"系统错误\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000009999");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912129999");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914569999");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000009999");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912129999");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914569999");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "9999", response.getResCode());
		Assert.assertEquals("resMsg", "系统错误", response.getResMsg());
	}

	// The request carries a 30-digit card number: 6200000000000002 followed by fourteen zeros. The
	// stub returns the 1005 reply naming card as not a valid bank card.
	@Test
	public void testErrorCard() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1005\",\n" + 
		                        "  \"resMsg\" : \"参数为空或格式错误 [字段 card 不是有效的银行卡]\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000009999");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912129999");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914569999");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		// Thirty digits against the sixteen used by every other test in the class.
		authCardBySmsRequest.setCard("620000000000000200000000000000");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1005", response.getResCode());
		Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 card 不是有效的银行卡]", response.getResMsg());
	}

	// The request's mobile is eleven digits with two letters appended. The stub returns the 1005
	// reply naming mobile as not a valid phone number, and the test checks that this message is
	// passed through.
	@Test
	public void testErrorMobile() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1005\",\n" + 
		                        "  \"resMsg\" : \"参数为空或格式错误 [字段 mobile 不是有效的手机号码]\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000010052");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000010053");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		// The two trailing letters are the only malformed part of this request's mobile.
		authCardBySmsRequest.setMobile("13914567854aa");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1005", response.getResCode());
		Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 mobile 不是有效的手机号码]", response.getResMsg());
	}

	// Here the request and the expected map carry the same well-formed values. The invalid-cid
	// result comes entirely from the canned 1005 reply, so the test shows only that the message
	// reaches the response.
	@Test
	public void testErrorCid() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"1005\",\n" + 
		                        "  \"resMsg\" : \"参数为空或格式错误 [字段 cid 不是有效的身份证号码]\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000010053");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000010053");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "1005", response.getResCode());
		Assert.assertEquals("resMsg", "参数为空或格式错误 [字段 cid 不是有效的身份证号码]", response.getResMsg());
	}

	// This reply carries sign, account, stat, statDesc and an empty content as well as resCode and
	// resMsg. The test also checks that stat and statDesc are parsed; sign, account and content
	// are not asserted.
	@Test
	public void testNormalFail2003() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"2003\",\n" + 
				                "  \"resMsg\" : \"银行卡已认证通过\",\n" +
		                        "  \"sign\" : \"ef310d85d7a415f3624d55b432f3b84d\",\n" +
		                        "  \"account\" : \"100000\",\n" +
		                        "  \"stat\" : \"02\",\n" +
		                        "  \"statDesc\" : \"该卡已认证通过\",\n" +
		                        "  \"content\" : \"\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000000002");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000000002");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "2003", response.getResCode());
		Assert.assertEquals("resMsg", "银行卡已认证通过", response.getResMsg());
		// stat and statDesc are read from keys separate from resCode and resMsg. Here the reply
		// pairs code 2003 with stat 02, and both pairs are checked.
		Assert.assertEquals("stat", "02", response.getStat());
		Assert.assertEquals("statDesc", "该卡已认证通过", response.getStatDesc());
	}

	// A 0002 reply whose message adds that the mobile number did not match. Unlike the 2003 and
	// 2004 replies, it has no stat fields, so only resCode and resMsg are asserted.
	@Test
	public void testNormalFail() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"0002\",\n" + 
				                "  \"resMsg\" : \"提交失败,手机号码不匹配\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000000002");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000000002");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "0002", response.getResCode());
		Assert.assertEquals("resMsg", "提交失败,手机号码不匹配", response.getResMsg());
	}

	// The stub pairs resCode 2004 with stat 01. The test confirms that each of the four values is
	// taken from its own JSON key, whatever the other keys hold.
	@Test
	public void testNormalFail2004() {
		String _response_data = "{\n" + 
		                        "  \"resCode\" : \"2004\",\n" + 
				                "  \"resMsg\" : \"银行卡认证中\",\n" +
		                        "  \"sign\" : \"b135dd6df679a81f934887d08429eb47\",\n" +
		                        "  \"account\" : \"100000\",\n" +
		                        "  \"stat\" : \"01\",\n" +
		                        "  \"statDesc\" : \"认证失败\",\n" +
		                        "  \"content\" : \"\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000000002");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000000002");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "2004", response.getResCode());
		Assert.assertEquals("resMsg", "银行卡认证中", response.getResMsg());
		// Here stat is 01 while resCode is 2004, so the test would fail if stat were derived from
		// resCode instead of read from its own key.
		Assert.assertEquals("stat", "01", response.getStat());
		Assert.assertEquals("statDesc", "认证失败", response.getStatDesc());
	}

	// The success reply: resCode 0000 with stat 10 and an empty content, for authType 1 and a card
	// ending in 0005.
	@Test
	public void testNormalSuccessBySMS() {
		String _response_data = "{\n" + 
                                "  \"resCode\" : \"0000\",\n" +
                                "  \"resMsg\" : \"提交成功\",\n" +
		                        "  \"sign\" : \"a7872b6a3dfc8ae2b899260d4dd04b11\",\n" +
		                        "  \"account\" : \"100000\",\n" +
		                        "  \"stat\" : \"10\",\n" +
		                        "  \"statDesc\" : \"认证申请成功\",\n" +
		                        "  \"content\" : \"\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6200000000000005");
		params.put("authType", 1);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(1);
		authCardBySmsRequest.setCard("6200000000000005");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		Assert.assertEquals("resCode", "0000", response.getResCode());
		Assert.assertEquals("resMsg", "提交成功", response.getResMsg());
		// stat 10 and its description are the values this success case expects back, alongside
		// resCode 0000.
		Assert.assertEquals("stat", "10", response.getStat());
		Assert.assertEquals("statDesc", "认证申请成功", response.getStatDesc());
	}

	// Uses authType 2 and a different card. The stubbed reply carries a content string made of a
	// prompt, a | separator and a comma-separated list of eight amounts. Only resCode, resMsg,
	// stat and statDesc are asserted, so content parsing is not checked here.
	@Test
	public void testNormalSuccessByHistory() {
		String _response_data = "{\n" + 
                                "  \"resCode\" : \"0000\",\n" +
                                "  \"resMsg\" : \"提交成功\",\n" +
		                        "  \"sign\" : \"a7872b6a3dfc8ae2b899260d4dd04b11\",\n" +
		                        "  \"account\" : \"100000\",\n" +
		                        "  \"stat\" : \"10\",\n" +
		                        "  \"statDesc\" : \"认证申请成功\",\n" +
		                        "  \"content\" : \"您曾于15年3月3日12时在上海市测试数据商户名A刷卡消费，请选择实际消费金额（币种：人民币）：|110,130,150,170,190,210,230,250\",\n" +
				                "}";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("account", "100000");
		params.put("privateKey", "99999999qqqqqqqq99999999qqqqqqqq");
		params.put("card", "6222527733210001");
		// authType is 2 here, matching setAuthType(2) below. If the two differed, the expected map
		// would not equal the one doGet receives.
		params.put("authType", 2);
		params.put("cardCode", "123456");
		params.put("cid", "321234198912120123");
		params.put("email", "23456789@qq.com");
		params.put("imei", "012");
		params.put("mobile", "13914567854");
		params.put("name", "test");
		params.put("userId", "123");
		params.put("sign", SignUtil.generateSign(params));
		PowerMock.mockStatic(RequestUtil.class);
		EasyMock.expect(RequestUtil.doGet("http://192.168.88.103:9999/auth/card", params)).andReturn(_response_data);
		PowerMock.replay(RequestUtil.class);
		AuthCardBySmsRequest authCardBySmsRequest = new AuthCardBySmsRequest();
		authCardBySmsRequest.setAuthType(2);
		authCardBySmsRequest.setCard("6222527733210001");
		authCardBySmsRequest.setCardCode("123456");
		authCardBySmsRequest.setCid("321234198912120123");
		authCardBySmsRequest.setEmail("23456789@qq.com");
		authCardBySmsRequest.setImei("012");
		authCardBySmsRequest.setMobile("13914567854");
		authCardBySmsRequest.setName("test");
		authCardBySmsRequest.setUserId("123");
		AuthCardResponse response = DataApi.callAuthCardBySms(authCardBySmsRequest);
		// The reply's code, message and stat values are the same as in testNormalSuccessBySMS, so
		// these four checks cannot tell the two cases apart.
		Assert.assertEquals("resCode", "0000", response.getResCode());
		Assert.assertEquals("resMsg", "提交成功", response.getResMsg());
		Assert.assertEquals("stat", "10", response.getStat());
		Assert.assertEquals("statDesc", "认证申请成功", response.getStatDesc());
	}

}
