/*
 * Decides whether creating a document goes through an NFC chip scan first, and turns the scan and
 * creation results into a stream of NfcFlowOutcome values. createDocument picks the path. When NFC
 * is enabled and either required or usable, it opens the NFC screen and then listens on the UI
 * event stream for the NFC fragment result. Otherwise it calls the injected use case straight away
 * with no scan result. Both creation paths show a loading screen on subscription and switch to the
 * capture screen when an outcome arrives, so navigation happens as a side effect of subscribing
 * and emitting.
 */
package com.ixsafen.workflow.internal.ui.processor.nfc

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.model.isRequired
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment.NfcHostResult
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.workflow.internal.ui.LoadingScreen
import com.ixsafen.workflow.internal.ui.NfcFlowScreen
import com.ixsafen.workflow.internal.ui.model.MediaUpload
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.utils.showCaptureScreen
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class NfcFlowHelper @Inject constructor(
    private val navigator: Navigator,
    private val createDocumentUseCase: WorkflowNfcCreateDocumentUseCase
) {

    /**
     * Results handed back to the caller: Success carries the media uploads returned by the use
     * case, and Error wraps the use case's error type.
     */
    sealed class NfcFlowOutcome {
        class Success(val mediaUploads: List<MediaUpload>) : NfcFlowOutcome()
        class Error(private val error: ErrorType) : NfcFlowOutcome()
        object ExitFlow : NfcFlowOutcome()
        object ShowCaptureScreen : NfcFlowOutcome()
    }

    /**
     * fromAction emits no item and only completes, so this path leaves the screen without
     * producing any outcome.
     */
    private fun exitCurrentScreenObservable(): Observable<NfcFlowOutcome> =
        Observable.fromAction { navigator.exitCurrentScreen() }

    /**
     * The navigation runs when the stream is subscribed, and the single ShowCaptureScreen outcome
     * is emitted afterwards.
     */
    private fun showCaptureScreenObservable(): Observable<NfcFlowOutcome> =
        Observable.fromCallable {
            navigator.showCaptureScreen()
            NfcFlowOutcome.ShowCaptureScreen
        }

    private fun startNfcFlow(
        uiEventsObservable: Observable<UIEvent>,
        mediaUploads: List<MediaUpload>,
        documentTask: WorkflowTask.DocumentTask,
        documentType: DocumentType,
        countryCode: CountryCode?,
        nfcProperties: NfcProperties,
        nfcOptions: NFCOptions.Enabled
    ): Observable<NfcFlowOutcome> {
        // Navigation runs first on subscription, and the UI event stream is subscribed to only
        // after that call returns.
        return Completable.fromAction {
            navigateToNfcScreen(documentType, countryCode, nfcProperties, nfcOptions, documentTask)
        }.andThen(observeNfcFlowResult(uiEventsObservable, mediaUploads, documentTask))
    }

    private fun navigateToNfcScreen(
        documentType: DocumentType,
        countryCode: CountryCode?,
        nfcProperties: NfcProperties,
        nfcOptions: NFCOptions.Enabled,
        documentTask: WorkflowTask.DocumentTask
    ) {
        // The last argument tells the NFC screen whether the task holds exactly one media upload.
        navigator.navigateTo(
            NfcFlowScreen(
                documentType,
                countryCode,
                nfcProperties,
                nfcOptions,
                documentTask.hasSingleMediaUpload()
            )
        )
    }

    private fun observeNfcFlowResult(
        uiEventsObservable: Observable<UIEvent>,
        mediaUploads: List<MediaUpload>,
        documentTask: WorkflowTask.DocumentTask
    ): Observable<NfcFlowOutcome> {
        // Each NFC fragment result is turned into its own inner outcome stream by flatMap, and
        // their emissions are merged.
        return uiEventsObservable
            .filter { it is UIEvent.OnFragmentResult.OnNfcFlowResult }
            .cast(UIEvent.OnFragmentResult.OnNfcFlowResult::class.java)
            .map { it.result }
            .flatMap { nfcFlowResult ->
                when (nfcFlowResult) {
                    is NfcHostResult.NfcScanSuccess -> createDocumentWithNfc(
                        mediaUploads,
                        nfcFlowResult
                    )

                    // With one upload, leaving NFC returns to capture and emits ShowCaptureScreen.
                    // With more uploads, it only leaves the current screen and emits nothing.
                    NfcHostResult.Exit -> if (documentTask.hasSingleMediaUpload()) {
                        showCaptureScreenObservable()
                    } else {
                        exitCurrentScreenObservable()
                    }

                    NfcHostResult.ExitIxsafenFlow -> Observable.just(NfcFlowOutcome.ExitFlow)
                    // A skipped scan takes the same creation path as a disabled NFC option,
                    // passing a null scan result.
                    NfcHostResult.NfcScanSkipped -> createDocumentWithoutNfc(mediaUploads)
                }
            }
    }

    /**
     * Counts uploads across every key of the task's map: {A:[x], B:[y]} flattens to 2 items, so
     * the result is false.
     */
    private fun WorkflowTask.DocumentTask.hasSingleMediaUpload() =
        mediaUploads.values.flatten().size == 1

    fun createDocument(
        uiEventsObservable: Observable<UIEvent>,
        documentType: DocumentType,
        countryCode: CountryCode?,
        mediaUploads: List<MediaUpload>,
        nfcProperties: NfcProperties,
        nfcOptions: NFCOptions,
        documentTask: WorkflowTask.DocumentTask
    ): Observable<NfcFlowOutcome> {
        // Example: a required option starts the NFC flow even when the device reports no support.
        // An optional one with support but an empty key creates the document without scanning.
        return when {
            nfcOptions is NFCOptions.Enabled -> {
                // NFC scan runs when required, or when the device supports it and a key is available
                if (nfcOptions.isRequired || (nfcProperties.isNfcSupported && nfcProperties.nfcKey.isNotEmpty())) {
                    startNfcFlow(
                        uiEventsObservable,
                        mediaUploads,
                        documentTask,
                        documentType,
                        countryCode,
                        nfcProperties,
                        nfcOptions
                    )
                } else createDocumentWithoutNfc(mediaUploads)
            }

            else -> createDocumentWithoutNfc(mediaUploads)
        }
    }

    /**
     * Shares its pipeline with createDocumentWithoutNfc and differs only in passing the scan
     * result to the use case.
     */
    private fun createDocumentWithNfc(
        mediaUploads: List<MediaUpload>,
        nfcScanResult: NfcHostResult.NfcScanSuccess
    ): Observable<NfcFlowOutcome> =
        createDocumentUseCase(mediaUploads, nfcScanResult)
            .toObservable()
            .compose(createDocumentTransformer())

    private fun createDocumentWithoutNfc(mediaUploads: List<MediaUpload>): Observable<NfcFlowOutcome> =
        createDocumentUseCase(mediaUploads, null)
            .toObservable()
            .compose(createDocumentTransformer())

    /**
     * Wraps transformOutcome so that both creation paths apply the same navigation and mapping
     * through compose.
     */
    private fun createDocumentTransformer() =
        ObservableTransformer<WorkflowNfcCreateDocumentUseCase.Outcome, NfcFlowOutcome> {
            transformOutcome(it)
        }

    /**
     * On subscription the loading screen is shown first. Each use case outcome then brings up the
     * capture screen before it is mapped, whether it is a success or a failure.
     */
    private fun transformOutcome(outcome: Observable<WorkflowNfcCreateDocumentUseCase.Outcome>): Observable<NfcFlowOutcome> {
        return outcome
            .doOnNext { navigator.showCaptureScreen() }
            .doOnSubscribe { navigator.navigateTo(LoadingScreen) }
            .map { result ->
                when (result) {
                    is WorkflowNfcCreateDocumentUseCase.Outcome.Success -> NfcFlowOutcome.Success(result.mediaUploads)
                    is WorkflowNfcCreateDocumentUseCase.Outcome.Failure -> NfcFlowOutcome.Error(result.error)
                }
            }
    }
}
