package com.welrora.orca.internal

import org.json.JSONObject

/**
 * toString on a String returns itself. The bytes use Kotlin's default UTF-8 charset.
 */
fun String.stringToBody(): JsonBytes = JsonBytes(value = toString().toByteArray())

fun JSONObject.jsonToBody() = this.toString().stringToBody()
