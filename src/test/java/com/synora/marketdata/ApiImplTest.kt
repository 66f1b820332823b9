/*
 * Tests of the data layer's API implementations against a local MockWebServer. Before each test,
 * the net layer is set up with the same two interceptors, and its result hook records the code of
 * each BaseResponse that reports an invalid token. Each test queues canned JSON envelopes, calls
 * one API method, and checks either the parsed result or the request that was sent. The checks
 * cover success data, a non-zero code turned into TipError, empty data turned into EmptyError,
 * token-invalid codes, and headers.
 */
package com.synora.marketdata

import cn.selrizo.runtime.initRuntime
import com.baidu.lbs.net.error.EmptyError
import com.baidu.lbs.net.netInit
import com.baidu.lbs.net.result.Result
import com.synora.marketdata.api.impl.CouponApiImpl
import com.synora.marketdata.api.impl.HomeApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.interceptor.CommonNetParamInterceptor
import com.synora.marketdata.response.WxBindPhoneEntity
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.exception.TipError
import com.synora.xinfadicommondata.interceptor.CommonXFDNetParamInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiImplTest {

    private val server = MockWebServer()
    private val invalidTokenCodes = mutableListOf<Int>()

    @Before
    fun setUp() {
        // The version code 102 given here is what tokenDeviceAndVersionHeadersAreSent expects in
        // the vc header.
        initRuntime(RuntimeEnvironment.getApplication(), "com.synora.market", 102, "1.0.2", false, false)
        server.start()
        // as MarketApplication.ApplicationInit.initNet, with the token-invalid handling recorded
        netInit(
            false,
            mapOf("default" to server.url("/").toString().trimEnd('/')),
            null,
            {
                OkHttpClient.Builder()
                    .addInterceptor(CommonXFDNetParamInterceptor())
                    .addInterceptor(CommonNetParamInterceptor())
                    .build()
            },
            { _, _, result ->
                ((result as? Result.Success<*>)?.data as? BaseResponse<*>)?.run {
                    if (isTokenInvalid) {
                        invalidTokenCodes += code
                        // Returning true makes the result an intercepted one, which
                        // tokenInvalidCodesReachTheResultHook checks through isInterceptResult.
                        return@netInit true
                    }
                }
                false
            },
            { reqParams, _, _ -> reqParams }
        )
        // Clearing the stored user means that no earlier token is sent unless a test sets one.
        UserInfoDataStore.clearUserInfo()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queued replies are served in order, one for each request.
     */
    private fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun successEnvelopeIsParsedToItsEntity() {
        reply("""{"code":0,"msg":"ok","data":{"token":"t-1"}}""")

        val result = runBlocking { UserApiImpl().requestWxBindPhone("13800000000", "1234", "u-1") }

        assertEquals(WxBindPhoneEntity("t-1"), result.successData)
        val request = server.takeRequest()
        assertEquals("/wxapp/bind", request.path)
        // The body must have exactly these fields, in this order, for the string compare to pass.
        assertEquals("""{"mobile":"13800000000","smsCode":"1234","unionid":"u-1"}""", request.body.readUtf8())
    }

    @Test
    fun nonZeroCodeReachesTheCallerAsTipError() {
        reply("""{"code":1,"msg":"订单不存在","data":null}""")

        val result = runBlocking { OrderApiImpl().getOrderDetail(7) }

        val error = result.errorException
        assertTrue(error is TipError)
        assertEquals("订单不存在", error!!.message)
        // Code 1 is an ordinary failure, so the token hook recorded nothing.
        assertTrue(invalidTokenCodes.isEmpty())
    }

    @Test
    fun emptyListOrNullDataIsEmptyError() {
        reply("""{"code":0,"msg":"ok","data":[]}""")
        // The two replies go to the two calls below in order: the empty list to the first call and
        // the null data to the second.
        reply("""{"code":0,"msg":"ok","data":null}""")

        val emptyList = runBlocking { OrderApiImpl().getOrderReportPackage(7) }
        val nullData = runBlocking { HomeApiImpl().getHomeGoods(1, 10) }

        assertTrue(emptyList.errorException is EmptyError)
        assertTrue(nullData.errorException is EmptyError)
    }

    @Test
    fun tokenInvalidCodesReachTheResultHook() {
        listOf(3, 5, 10002).forEach { reply("""{"code":$it,"msg":"token","data":null}""") }

        // List runs the three calls one after another, so the recorded codes keep the order of the
        // queued replies.
        val results = runBlocking { List(3) { CouponApiImpl().receiveCoupon(1, 2) } }

        assertEquals(listOf(3, 5, 10002), invalidTokenCodes)
        assertTrue(results.all { it.isInterceptResult })
    }

    @Test
    fun tokenDeviceAndVersionHeadersAreSent() {
        // The token passed first here is what must come back in the Access-Token header.
        UserInfoDataStore.setUserInfo(
            UserInfoDataStore.UserInfo("tok-9", "acc", "nick", 1, "1990-1-1", "13800000000", 1, 2, 3,
                "p", "c", "a", "http://img.example/h.png", "im-1", "VIP", 10)
        )
        reply("""{"code":0,"msg":"ok","data":null}""")

        runBlocking { OrderApiImpl().cuiDan(5) }

        val request = server.takeRequest()
        assertEquals("/user/order/cuiDan", request.path)
        assertEquals("tok-9", request.getHeader("Access-Token"))
        assertEquals("android", request.getHeader("device"))
        assertEquals("102", request.getHeader("vc"))
    }
}
