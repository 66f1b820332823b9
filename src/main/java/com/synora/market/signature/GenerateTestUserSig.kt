/*
 * Builds a user signature on the device. It computes an HMAC-SHA256 over a fixed newline-separated
 * field string and wraps the result in JSON with the same fields. The JSON is then deflated and
 * Base64-encoded, with '+', '/' and '=' swapped for '*', '-' and '_'.
 */
package com.synora.market.signature

import android.util.Base64
import com.synora.market.util.IMUtil
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 本地生成IM的UserSig(HMAC-SHA256), 仅供测试; 正式环境的UserSig应由服务端签发
 */
object GenerateTestUserSig {
    // Tencent IM secret key (placeholder)
    private const val SECRETKEY = "placeholder"

    // 签名有效期: 7天
    private const val EXPIRETIME = 604800L

    fun genTestUserSig(userId: String): String {
        val time = System.currentTimeMillis() / 1000
        // The field order and the trailing newline are part of what is signed; time and expiry are
        // the same values put into the JSON below.
        val content = "TLS.identifier:$userId\nTLS.sdkappid:${IMUtil.SDK_APP_ID}\nTLS.time:$time\nTLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRETKEY.toByteArray(), "HmacSHA256"))
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = JSONObject()
            .put("TLS.ver", "2.0")
            .put("TLS.identifier", userId)
            .put("TLS.sdkappid", IMUtil.SDK_APP_ID)
            .put("TLS.expire", EXPIRETIME)
            .put("TLS.time", time)
            .put("TLS.sig", sig)
        val deflater = Deflater().apply {
            setInput(json.toString().toByteArray())
            finish()
        }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // deflate returns the number of bytes it wrote into buffer, so output longer than 1024
        // bytes is copied over several passes until finished.
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
