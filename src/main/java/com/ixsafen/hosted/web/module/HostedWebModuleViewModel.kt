package com.ixsafen.hosted.web.module

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import kotlinx.serialization.json.Json

/**
 * View model of the hosted web module screen.
 */
internal class HostedWebModuleViewModel @Inject constructor(
    val config: IxsafenConfig,
    val json: Json,
    val remoteConfig: IxsafenRemoteConfig,
    val flowTracker: FlowTracker,
) : ViewModel()
