package com.ixsafen.workflow.internal.ui.processor.nfc

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.NfcTracker
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment.NfcHostResult
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.workflow.internal.ui.model.MediaUpload
import io.reactivex.rxjava3.core.Single
import java.io.IOException

/**
 * Gathers the media a document is made of: the captured uploads, plus the chip data when the chip
 * was read, which is uploaded first.
 */
internal class WorkflowNfcCreateDocumentUseCase @Inject constructor(
    private val nfcDataRepository: NfcDataRepository,
    @Suppress("unused") private val nfcTracker: NfcTracker,
) {
    /**
     * A failed chip data upload gives Failure: NETWORK for a connection problem, GENERIC otherwise.
     */
    operator fun invoke(mediaUploads: List<MediaUpload>, nfcScanResult: NfcHostResult.NfcScanSuccess?): Single<Outcome> =
        if (nfcScanResult == null) {
            Single.just(Outcome.Success(mediaUploads))
        } else {
            nfcDataRepository.uploadNfcData(nfcScanResult.nfcData)
                .map<Outcome> { Outcome.Success(mediaUploads + MediaUpload(it, MediaUpload.Type.NFC_MEDIA)) }
                .onErrorReturn { Outcome.Failure(if (it is IOException) ErrorType.NETWORK else ErrorType.GENERIC) }
        }

    sealed class Outcome {
        class Success(val mediaUploads: List<MediaUpload>) : Outcome()
        class Failure(val error: ErrorType) : Outcome()
    }
}
