package com.ixsafen.android.sdk.capture.internal.token

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds the SDK token a session was started with. The token is a JWT; applicantId is its
 * "applicant_id" claim, or empty when the token carries none; apiUrl is the backend it was issued
 * for (its "urls" claim's "api_url"), or null.
 */
class IxsafenTokenProvider(private val sdkToken: String) {

    fun provideToken(): String = sdkToken

    private val payload by lazy {
        runCatching {
            Json.parseToJsonElement(String(Base64.decode(sdkToken.split('.')[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))).jsonObject
        }.getOrNull()
    }

    val applicantId: String by lazy { payload?.get("applicant_id")?.jsonPrimitive?.content.orEmpty() }

    val apiUrl: String? by lazy { runCatching { payload?.get("urls")?.jsonObject?.get("api_url")?.jsonPrimitive?.content }.getOrNull() }
}
