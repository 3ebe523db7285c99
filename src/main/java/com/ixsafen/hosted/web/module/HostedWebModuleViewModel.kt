package com.ixsafen.hosted.web.module

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.hosted.web.module.model.HostedWebModuleExit
import com.ixsafen.hosted.web.module.model.HostedWebModuleFailed
import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import com.ixsafen.hosted.web.module.model.HostedWebModuleSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * View model of the hosted web module screen: reads the module page's messages into the module's result.
 */
internal class HostedWebModuleViewModel @Inject constructor(
    val config: IxsafenConfig,
    val json: Json,
    val remoteConfig: IxsafenRemoteConfig,
    val flowTracker: FlowTracker,
) : ViewModel() {

    private val pageResults = MutableSharedFlow<HostedWebModuleResult?>(extraBufferCapacity = 1)

    /** How the module ended, once its page says so (null for a message that ends nothing). */
    val results: SharedFlow<HostedWebModuleResult?> = pageResults.asSharedFlow()

    /**
     * A message of the module's page, a JSON object: {"type": "completed", "data": {...}} ends the module with
     * the data the task is completed with, {"type": "failed", "reason": "..."} with its failure and
     * {"type": "exited"} as the user's exit.
     */
    fun onPageMessage(message: String) {
        val fields = json.parseToJsonElement(message).jsonObject
        pageResults.tryEmit(
            when ((fields["type"] as? JsonPrimitive)?.contentOrNull) {
                "completed" -> HostedWebModuleSuccess(fields.getValue("data").jsonObject.toString())
                "failed" -> HostedWebModuleFailed((fields["reason"] as? JsonPrimitive)?.contentOrNull)
                "exited" -> HostedWebModuleExit
                else -> null
            }
        )
    }
}
