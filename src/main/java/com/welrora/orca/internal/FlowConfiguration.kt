/*
 * Holds the settings for one flow run and exposes the network and first-flow settings through
 * FlowContext's navigation and settings members. When the object is built, it also derives a
 * selfie setup from the QES product config. The completion callback and the initial status are
 * kept as given.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.vision.RecordingType

class FlowConfiguration internal constructor(
    private val networkConfig: NetworkConfig,
    override val flavor: OrcaFlavor,
    private val firstFlow: FirstFlow,
    val completionBlock: OnProductCompleted,
    internal val qesConfig: ProductConfigQes,
    val initialStatus: FlowStatus
) : FlowContext {

    /**
     * Recording is VIDEO_ONLY only when selfie video is enabled in the QES config, and NONE
     * otherwise.
     */
    val selfieConfig: SelfieConfig =
        SelfieConfig(
            livenessCheckType = qesConfig.livenessCheckType,
            recordingType = if (qesConfig.isSelfieVideoEnabled) RecordingType.VIDEO_ONLY else RecordingType.NONE,
            randomnessConfig = qesConfig.randomnessConfig
        )

    override val navigation: NetworkConfig
        get() = networkConfig
    override val settings: FirstFlow
        get() = firstFlow
}
