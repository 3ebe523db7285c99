package com.ixsafen.android.sdk.workflow.internal.workflow

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * Turns a failed backend call into an error whose message is the one the backend sent, read from
 * {"error": {"message": ...}} or {"message": ...} in the response body. Other errors pass through.
 */
class WorkflowHttpExceptionMapper @Inject constructor(private val json: Json) {

    fun map(error: Throwable): Throwable {
        if (error !is HttpException) return error
        val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
        val message = body?.let { text ->
            runCatching {
                val root = json.parseToJsonElement(text) as JsonObject
                ((root["error"] as? JsonObject) ?: root)["message"]?.jsonPrimitive?.content
            }.getOrNull()
        }
        return IxsafenException(message ?: "HTTP ${error.code()} ${error.message()}", error)
    }
}
