package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * One step of a custom capture flow. FINAL ends the flow.
 */
open class FlowStep internal constructor() : java.io.Serializable {
    companion object {
        @JvmField
        val FINAL = FlowStep()
    }
}

class DocumentCaptureStep internal constructor(val documentType: DocumentType, val countryCode: CountryCode?) : FlowStep()

class FaceCaptureStep internal constructor(val captureType: CaptureType, val showIntro: Boolean) : FlowStep()
