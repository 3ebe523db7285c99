package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

/**
 * What one capture step records. The document fields stay null for face captures, and for a
 * document whose type the user has yet to choose.
 */
data class CaptureStepDataBundle(
    val captureType: CaptureType,
    val documentType: DocumentType? = null,
    val countryCode: CountryCode? = null,
    val documentFormat: DocumentFormat? = null,
    val docSide: DocSide? = null,
    val genericDocPages: Int? = null,
) : java.io.Serializable
