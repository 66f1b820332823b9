/*
 * Tests the net helpers against a local MockWebServer. Each test enqueues a prepared response,
 * calls post, request, pushFile or pullFile, then checks the returned Result and the request the
 * server recorded. setUp starts the server and registers its URL as the "default" base through
 * netInit, and tearDown shuts it down. JSON replies are parsed as Envelope<Item> through itemType.
 */
package com.baidu.lbs.net

import com.baidu.lbs.net.config.RequireConfig.RequestType.GET
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.ClassResponseType
import com.baidu.lbs.net.type.GenericResponseType
import com.google.gson.JsonSyntaxException
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class NetTest {

    /**
     * Mirrors the code/msg/data JSON shape the server replies with.
     */
    data class Envelope<D>(val code: Int, val msg: String, val data: D)

    data class Item(val name: String, val count: Int)

    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()

    /**
     * The anonymous subclass keeps the type argument Envelope<Item> in its generic supertype, so
     * the full type is available at runtime.
     */
    private val itemType = object : GenericResponseType<Envelope<Item>>() {}

    @Before
    fun setUp() {
        server.start()
        init()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * The interceptor defaults to none; a test can call init again after setUp to register one.
     */
    private fun init(interceptor: ((Int, Int, Result<*>) -> Boolean)? = null) {
        // The base URL loses its trailing slash, and every test path starts with one.
        netInit(false, mapOf("default" to server.url("/").toString().trimEnd('/')), postpositionResultInterceptor = interceptor)
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun jsonPostIsParsedIntoTheGenericType() {
        server.enqueue(json("""{"code":0,"msg":"ok","data":{"name":"tea","count":2}}"""))

        // A map body is expected to go out as JSON; the checks below pin the method, path, content
        // type and the body {"id":7}.
        val result = post(itemType, "/goods/detail", mapOf("id" to 7))

        assertEquals(Envelope(0, "ok", Item("tea", 2)), result.successData)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/goods/detail", request.path)
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
        assertEquals("""{"id":7}""", request.body.readUtf8())
    }

    @Test
    fun getSendsParamsAsQueryAndHeadParams() {
        server.enqueue(json("""{"code":0,"msg":"ok","data":{"name":"rice","count":1}}"""))

        // With GET, the params go into the query string in map order (q=rice&page=2), and the last
        // map is sent as request headers.
        val result = request(itemType, "/goods/search", true, GET(), mapOf("q" to "rice", "page" to 2), mapOf("token" to "abc"))

        assertEquals(Item("rice", 1), result.successData?.data)
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/goods/search?q=rice&page=2", request.path)
        assertEquals("abc", request.getHeader("token"))
    }

    @Test
    fun pushFileSendsMultipartWithParamsAndReportsProgress() {
        server.enqueue(json("""{"code":0,"msg":"ok","data":{"name":"a.jpg","count":5}}"""))
        val file = folder.newFile("a.jpg").apply { writeText("hello") }
        // Holds the last (bytes, total) pair the progress callback reported.
        var progress = 0L to 0L

        val result = pushFile(itemType, "/upload/image", "file", "a.jpg", file, mapOf("name" to "a.jpg")) { bytes, total ->
            progress = bytes to total
        }

        assertEquals(Item("a.jpg", 5), result.successData?.data)
        // The file holds "hello", which is 5 bytes, so the final progress must be 5 of 5.
        assertEquals(5L to 5L, progress)
        val request = server.takeRequest()
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val body = request.body.readUtf8()
        // Each param becomes a form part; the value a.jpg is 5 bytes, hence Content-Length: 5.
        assertTrue(body.contains("name=\"name\"\r\nContent-Length: 5\r\n\r\na.jpg"))
        assertTrue(body.contains("name=\"file\"; filename=\"a.jpg\""))
        assertTrue(body.contains("\r\n\r\nhello\r\n"))
    }

    @Test
    fun pullFileWritesTheBodyToTheFile() {
        server.enqueue(MockResponse().setBody("file-bytes"))
        val target = folder.root.resolve("download.bin")
        var progress = 0L to 0L

        val result = pullFile("/file/download", target.path) { bytes, total -> progress = bytes to total }

        assertEquals(target, result.successData)
        assertEquals("file-bytes", target.readText())
        // "file-bytes" is 10 bytes long, so the last progress report is 10 of 10.
        assertEquals(10L to 10L, progress)
    }

    @Test
    fun rawResponseTypeGetsTheUnreadResponse() {
        server.enqueue(MockResponse().setBody("png"))

        // Asking for okhttp's Response itself skips parsing; the caller owns the body and must
        // close it, which use does.
        val result = post(object : ClassResponseType<Response>(Response::class.java) {}, "/user/captcha/digit")

        assertEquals("png", result.successData!!.use { it.body!!.string() })
    }

    @Test
    fun httpErrorBecomesAnError() {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = post(itemType, "/order/page")

        // A 500 status is expected to come back as an IOException whose message names the code,
        // not as a parsed envelope.
        assertTrue(result.errorException is IOException)
        assertTrue(result.errorException!!.message!!.contains("500"))
    }

    @Test
    fun malformedBodyBecomesAnError() {
        // The JSON breaks off after "data":, so parsing must fail with Gson's JsonSyntaxException.
        server.enqueue(json("""{"code":0,"msg":"ok","data":"""))

        val result = post(itemType, "/order/page")

        assertTrue(result.errorException is JsonSyntaxException)
    }

    @Test
    fun postpositionInterceptorStopsTheResult() {
        var seen: Triple<Int, Int, Result<*>>? = null
        // Re-inits with an interceptor that records its arguments and returns true, which is
        // expected to turn the result into an InterceptResult.
        init { httpCode, trackCode, result -> seen = Triple(httpCode, trackCode, result); true }
        server.enqueue(json("""{"code":5,"msg":"expired","data":null}"""))

        // The trailing 42 is the track code the interceptor receives as its second argument.
        val result = post(itemType, "/user/info/query", true, null, null, null, 42)

        // The envelope still parses because code 5 is not an HTTP error; the interceptor sees HTTP
        // 200 and a successful result before replacing it.
        assertEquals(Result.InterceptResult(Envelope<Item?>(5, "expired", null)), result)
        assertEquals(200, seen!!.first)
        assertEquals(42, seen!!.second)
        assertTrue(seen!!.third.isSuccess)
    }

    @Test
    fun enqueueDeliversTransportFailureAsError() {
        // Shutting the server down first makes the connection fail, which exercises the
        // transport-error path.
        server.shutdown()
        val latch = CountDownLatch(1)
        var result: Result<Envelope<Item>>? = null

        // With a callback the call completes on another thread, so the test waits on the latch for
        // up to 10 seconds.
        post(itemType, "/order/page") { result = it; latch.countDown() }

        assertTrue(latch.await(10, TimeUnit.SECONDS))
        assertTrue(result!!.errorException is IOException)
    }
}
