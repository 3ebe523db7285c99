package com.ixsafen.android.sdk.capture.internal.token

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds the SDK token a session was started with. The token is a JWT; applicantId is its
 * "applicant_id" claim, or empty when the token carries none.
 */
class IxsafenTokenProvider(private val sdkToken: String) {

    fun provideToken(): String = sdkToken

    val applicantId: String by lazy {
        runCatching {
            val payload = String(Base64.decode(sdkToken.split('.')[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
            Json.parseToJsonElement(payload).jsonObject["applicant_id"]?.jsonPrimitive?.content
        }.getOrNull().orEmpty()
    }
}
