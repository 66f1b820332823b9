package com.synora.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The backend replacement's accounts, as the account tests set them up and read them back. */
object AccountProbe {
    /** A user who registered earlier with [phone] and [pwd]; with [unionid], one bound to a WeChat account. */
    fun addUser(backend: MarketBackend, phone: String, pwd: String = "secret123", unionid: String? = null): JsonObject {
        val id = backend.ids.incrementAndGet()
        val user = JsonParser.parseString(
            """{"id": $id, "account": "u$phone", "pwd": "$pwd", "mobile": "$phone", "nickName": "用户${phone.takeLast(4)}",
            "gender": 0, "birthday": "", "picUrl": null, "provinceCode": 0, "cityCode": 0, "areaCode": 0, "imId": "user$id",
            "mlevel": "V1", "userExp": 0, "points": 0, "auth": 0, "isUpdated": 0, "unionid": ${unionid?.let { "\"$it\"" }}}"""
        ).asJsonObject
        synchronized(backend) { backend.users.add(user) }
        return user
    }

    fun user(backend: MarketBackend, phone: String): JsonObject? =
        synchronized(backend) { backend.users.firstOrNull { it["mobile"].asString == phone } }

    /** The token expires, as a session on the server would. */
    fun expire(backend: MarketBackend, token: String) = synchronized(backend) { backend.tokens.remove(token) }

    fun qrLogin(backend: MarketBackend, uuid: String): String? = synchronized(backend) { backend.qrLogins[uuid] }
}
