/*
 * Describes the steps of a custom capture flow as serializable objects: DocumentCaptureStep and
 * FaceCaptureStep carry each step's settings, and the shared FINAL instance marks the end.
 */
package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

/**
 * One step of a custom capture flow. FINAL ends the flow.
 */
open class FlowStep internal constructor() : java.io.Serializable {
    companion object {
        /**
         * Java reads FINAL as the static field FlowStep.FINAL rather than through Companion.
         */
        @JvmField
        val FINAL = FlowStep()
    }
}

/**
 * Java callers get constructors that leave out the trailing defaults: FRONT for the side and null
 * for the format.
 */
class DocumentCaptureStep @JvmOverloads internal constructor(
    val documentType: DocumentType?,
    val countryCode: CountryCode?,
    val docSide: DocSide = DocSide.FRONT,
    val documentFormat: DocumentFormat? = null,
) : FlowStep()

class FaceCaptureStep internal constructor(val captureType: CaptureType, val showIntro: Boolean) : FlowStep()
