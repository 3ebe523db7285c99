package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Runs a document task: once the camera permission is granted, the front side is captured, and
 * CaptureDocumentHelper takes it from there (back side, NFC, submission).
 */
internal class DisplayDocumentCaptureFlowProcessor @Inject constructor(
    private val navigator: Navigator,
    private val permissionsFlowHelper: PermissionsFlowHelper,
    private val captureDocumentHelper: CaptureDocumentHelper,
    @Suppress("unused") private val workflowSupportedDocumentsStore: WorkflowSupportedDocumentsStore,
    @Suppress("unused") private val nfcInteractor: NfcInteractor,
    private val ixsafenRemoteConfig: IxsafenRemoteConfig,
) {

    /**
     * With a single accepted document type the capture starts with it; otherwise the capture
     * screen asks for one. When the NFC flow sends the user back to the capture screen, the wait
     * for a front side starts over.
     */
    fun process(documentTask: WorkflowTask.DocumentTask, uiEvents: Observable<UIEvent>): Observable<ProcessorOutcome> {
        val frontSide = CaptureStepDataBundle(
            captureType = CaptureType.DOCUMENT,
            documentType = documentTask.mediaUploads.keys.singleOrNull(),
            docSide = DocSide.FRONT,
        )
        val nfcArguments = NfcArguments(documentTask.nfcOptions)
        return permissionsFlowHelper.gateCaptureStep(uiEvents, frontSide)
            .take(1)
            .switchMap { bundle ->
                Observable.merge(
                    launchFrontSideCapture(bundle, nfcArguments),
                    captureDocumentHelper.captureDocumentAndSubmit(documentTask, uiEvents)
                        .retry { it is CaptureDocumentHelper.ShowCaptureScreenException },
                )
            }
    }

    private fun launchFrontSideCapture(bundle: CaptureStepDataBundle, nfcArguments: NfcArguments): Observable<ProcessorOutcome> =
        if (ixsafenRemoteConfig.isRefactoredCaptureEnabled) {
            Completable.fromAction { navigator.navigateTo(DocumentCaptureScreen(bundle, true, nfcArguments)) }.toObservable()
        } else {
            Observable.just(
                ProcessorOutcome.OpenDocumentCaptureActivity(bundle.documentType, DocSide.FRONT, null, null, nfcArguments)
            )
        }

    sealed class ProcessorOutcome {
        /** The capture activity is to be opened for one side of a document. */
        data class OpenDocumentCaptureActivity(
            val documentType: DocumentType?,
            val docSide: DocSide,
            val documentCountry: CountryCode?,
            val documentFormat: DocumentFormat?,
            val nfcArguments: NfcArguments,
        ) : ProcessorOutcome()

        object DocumentCaptureFlowFinished : ProcessorOutcome()

        object ExitNfcFlow : ProcessorOutcome()
    }
}
