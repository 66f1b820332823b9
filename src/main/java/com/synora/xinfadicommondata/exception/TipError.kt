/*
 * Exception that carries a message and a numeric code, which defaults to -1.
 */
package com.synora.xinfadicommondata.exception

class TipError(msg: String, val code:Int = -1) : Exception(msg)
