package com.ixsafen.android.sdk.capture.ui.camera.document

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.CaptureFragment
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.api.client.data.DocSide

/**
 * The camera screen for one side of a document ([CaptureFragment]).
 */
data class DocumentCaptureScreen(
    val captureStepDataBundle: CaptureStepDataBundle,
    val isFirstSide: Boolean,
    val nfcArguments: NfcArguments,
) : Screen {
    override fun createFragment(): Fragment = CaptureFragment(this)

    sealed class DocumentCaptureResult : java.io.Serializable {
        /** A side was captured and uploaded; nfcProperties is set when its chip can be read. */
        class Completed(
            val documentSide: DocSide,
            val documentData: CaptureStepDataBundle,
            val uploadId: String,
            val videoUploadId: String?,
            val nfcProperties: NfcProperties?,
            val isNfcSupported: Boolean,
        ) : DocumentCaptureResult()
    }
}
