/*
 * Runs the face liveness video step of a workflow as an Rx transformer that turns UI events into
 * processor outcomes. It can show an intro screen first, then passes through
 * permissionsFlowHelper.gateCaptureStep, then launches capture either as a screen or as a legacy
 * activity, chosen by a remote config flag. The video path and performed challenges go to a
 * confirmation screen, whose result decides whether capture reopens, the task completion is
 * submitted and the flow exits, or nothing is emitted. Every stage is chained with switchMap, so a
 * new upstream emission cancels the stage in progress, and navigation runs inside
 * Completable.fromAction, so it happens only on subscription.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import timber.log.Timber
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen.LivenessCaptureResult.Completed
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.workflow.internal.ui.FaceLivenessIntroScreen
import com.ixsafen.workflow.internal.ui.LivenessConfirmationScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnActivityResult
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnBackPressed
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnFragmentResult
import com.ixsafen.workflow.internal.ui.processor.DisplayFaceCaptureFlowProcessor.ProcessorOutcome
import com.ixsafen.workflow.internal.utils.exitFlow
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import com.ixsafen.workflow.internal.workflow.WorkflowTask.FaceVideoTask
import com.ixsafen.workflow.internal.workflow.model.CaptureResult.FaceUploadVideo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class FaceLivenessFlowHelper @Inject constructor(
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
    private val permissionsFlowHelper: PermissionsFlowHelper,
    private val ixsafenRemoteConfig: IxsafenRemoteConfig,
) {

    /**
     * Every stage gets the same uiEvents stream and picks out its own event types. Each intro
     * emission starts the permission gate, and each gate emission starts a fresh capture launch
     * that replaces the previous one.
     */
    fun process(
        workflowTask: WorkflowTask.FaceVideoTask
    ) = ObservableTransformer<UIEvent, ProcessorOutcome> { uiEvents ->

        uiEvents.tryOpeningIntro(workflowTask)
            .switchMap { permissionsFlowHelper.gateCaptureStep(uiEvents, CaptureStepDataBundle(CaptureType.VIDEO)) }
            .switchMap { launchLivenessCapture(uiEvents, workflowTask) }
    }

    /**
     * The flag is read each time a launch is subscribed, so a change takes effect on the next
     * launch.
     */
    private fun launchLivenessCapture(uiEvents: Observable<UIEvent>, workflowTask: FaceVideoTask) =
        if (ixsafenRemoteConfig.isRefactoredCaptureEnabled) {
            launchLivenessFragmentAndObserveResult(uiEvents, workflowTask)
        } else {
            launchLivenessLegacyAndObserveResult(uiEvents, workflowTask)
        }

    /**
     * Navigation happens when the chain is subscribed. Only Completed capture results go on, and
     * other result kinds are dropped without any outcome. The video path and challenges are paired
     * the same way as in the legacy path, so both paths share the confirmation handling.
     */
    private fun launchLivenessFragmentAndObserveResult(
        uiEvents: Observable<UIEvent>,
        workflowTask: FaceVideoTask
    ) =
        Completable.fromAction { navigator.navigateTo(LivenessCaptureScreen) }
            .andThen(uiEvents.ofType(OnFragmentResult.OnFaceLivenessCaptureFragmentResult::class.java))
            .map { it.result }
            .ofType(Completed::class.java)
            .map { it.videoPath to it.performedChallenges }
            .switchMap { handleFaceUploadActivityResult(workflowTask, uiEvents, it) }

    /**
     * The caller gets OpenFaceLivenessCaptureActivity first so that it can start the activity.
     * Because concat subscribes in order, listening for results begins only after that item is
     * emitted.
     */
    private fun launchLivenessLegacyAndObserveResult(
        uiEvents: Observable<UIEvent>,
        workflowTask: FaceVideoTask
    ) =
        Observable.concat(
            Observable.just(ProcessorOutcome.OpenFaceLivenessCaptureActivity),
            observeFaceLivenessCaptureActivityResult(uiEvents)
                .switchMap { video ->
                    handleFaceUploadActivityResult(workflowTask, uiEvents, video.uploadPath to video.performedChallenges)
                }
        )

    /**
     * Every activity result is mapped to its captureResult, and only FaceUploadVideo values pass.
     * Any other capture result is ignored.
     */
    private fun observeFaceLivenessCaptureActivityResult(uiEvents: Observable<UIEvent>) =
        uiEvents
            .ofType(OnActivityResult::class.java)
            .map { it.captureResult }
            .ofType(FaceUploadVideo::class.java)

    /**
     * Each result from the confirmation fragment is emitted after navigation. The task's
     * showRecordedVideo setting is passed through unchanged.
     */
    private fun openLivenessConfirmationScreen(
        uiEvents: Observable<UIEvent>,
        videoWithChallenges: Pair<String, LivenessPerformedChallenges>,
        showRecordedVideo: Boolean
    ) =
        Completable.fromAction {
            navigator.navigateTo(
                LivenessConfirmationScreen(
                    videoWithChallenges.first,
                    videoWithChallenges.second,
                    showRecordedVideo
                )
            )
        }.andThen(
            uiEvents.ofType(OnFragmentResult.LivenessConfirmationFragmentResult::class.java)
                .map { it.result }
        )

    // A back press on the confirmation screen reopens the liveness capture.
    private fun handleFaceUploadActivityResult(
        workflowTask: FaceVideoTask,
        uiEvents: Observable<UIEvent>,
        faceUploadActivityResult: Pair<String, LivenessPerformedChallenges>
    ) = openLivenessConfirmationScreen(uiEvents, faceUploadActivityResult, workflowTask.showRecordedVideo)
        .switchMap { handleLivenessConfirmation(workflowTask, it) }
        .mergeWith(observeBackButtonOnLivenessConfirmation(uiEvents))

    /**
     * On Exit, OpenFaceLivenessCaptureActivity is emitted and then the current screen is left;
     * fromAction completes without emitting an item. On a successful upload, submission failures
     * are swallowed, so finishFlow still runs. The certificate and token error results complete
     * with no outcome.
     */
    private fun handleLivenessConfirmation(
        workflowTask: WorkflowTask.FaceVideoTask,
        livenessConfirmationResult: LivenessConfirmationFragment.LivenessConfirmationResult
    ): Observable<ProcessorOutcome> =
        when (livenessConfirmationResult) {
            LivenessConfirmationFragment.LivenessConfirmationResult.Exit ->
                Observable.concat(
                    Observable.just(ProcessorOutcome.OpenFaceLivenessCaptureActivity),
                    Observable.fromAction<ProcessorOutcome> { navigator.exitCurrentScreen() }
                )

            is LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully ->
                submitTaskCompletion(workflowTask, livenessConfirmationResult.uploadResult)
                    .andThen(finishFlow())

            is LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnInvalidCertificate,
            LivenessConfirmationFragment.LivenessConfirmationResult.OnError.OnTokenExpired -> Observable.empty()
        }

    /**
     * The intro screen is opened on subscription, and each intro fragment result becomes Unit.
     * Without an intro, a single Unit is emitted right away, so the permission gate starts at
     * once.
     */
    private fun Observable<UIEvent>.tryOpeningIntro(
        workflowTask: FaceVideoTask
    ): Observable<Unit> = if (workflowTask.showIntro) {
        Completable.fromAction {
            navigator.navigateTo(
                FaceLivenessIntroScreen()
            )
        }.andThen(ofType(OnFragmentResult.OnFaceLivenessIntroFragmentResult::class.java)).map { }
    } else {
        Observable.just(Unit)
    }

    /**
     * A back press counts only when the top of backstackSnapshot is the confirmation screen.
     * last() requires the snapshot to be non-empty.
     */
    private fun observeBackButtonOnLivenessConfirmation(uiEvents: Observable<UIEvent>) =
        uiEvents.ofType(OnBackPressed::class.java)
            .filter { it.backstackSnapshot.last() is LivenessConfirmationScreen }
            .map { ProcessorOutcome.OpenFaceLivenessCaptureActivity }

    /**
     * The flow is exited before FaceCapturingFlowFinished is emitted.
     */
    private fun finishFlow() =
        Completable.fromAction {
            navigator.exitFlow()
        }
            .andThen(Observable.just(ProcessorOutcome.FaceCapturingFlowFinished))

    /**
     * The predicate returns true for every error, so any failure is logged and turned into
     * completion. This lets andThen(finishFlow()) go ahead either way.
     */
    private fun submitTaskCompletion(
        task: WorkflowTask,
        uploadedArtifact: UploadedArtifact
    ) = submitTaskCompletionUseCase.completeTaskWithUpload(
        task,
        uploadedArtifact.id
    )
        .onErrorComplete {
            Timber.e(it, "Error during submitting Face Capture: $task completion")
            true
        }

}
