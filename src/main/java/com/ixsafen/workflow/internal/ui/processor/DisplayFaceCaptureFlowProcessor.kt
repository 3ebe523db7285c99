package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import android.content.Context
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.utils.exitFlow
import com.ixsafen.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Runs a face task: a liveness video through FaceLivenessFlowHelper, or a face photo here.
 */
internal class DisplayFaceCaptureFlowProcessor @Inject constructor(
    @Suppress("unused") private val context: Context,
    private val faceLivenessFlowHelper: FaceLivenessFlowHelper,
    private val permissionsFlowHelper: PermissionsFlowHelper,
    private val navigator: Navigator,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
    @Suppress("unused") private val ixsafenRemoteConfig: IxsafenRemoteConfig,
) {

    /**
     * Errors with IllegalArgumentException for a task that is not a face task.
     */
    fun process(task: WorkflowTask, uiEvents: Observable<UIEvent>): Observable<ProcessorOutcome> = when (task) {
        is WorkflowTask.FaceVideoTask -> uiEvents.compose(faceLivenessFlowHelper.process(task))
        is WorkflowTask.FacePhotoTask -> processPhoto(task, uiEvents)
        else -> Observable.error(IllegalArgumentException("Not a face task: $task"))
    }

    /**
     * Once the camera permission is granted the selfie screen opens; its first completed photo
     * completes the task, and the flow then ends.
     */
    private fun processPhoto(task: WorkflowTask.FacePhotoTask, uiEvents: Observable<UIEvent>) =
        permissionsFlowHelper.gateCaptureStep(uiEvents, CaptureStepDataBundle(CaptureType.FACE))
            .take(1)
            .switchMap {
                Completable.fromAction { navigator.navigateTo(SelfieCaptureScreen) }
                    .andThen(uiEvents.ofType(UIEvent.OnFragmentResult.OnFaceSelfieCaptureFragmentResult::class.java))
            }
            .map { it.result }
            .ofType(SelfieCaptureScreen.SelfieCaptureResult.Completed::class.java)
            .take(1)
            .flatMap { photo ->
                submitTaskCompletionUseCase.completeTaskWithUpload(task, photo.uploadedArtifact.id)
                    .andThen(Completable.fromAction { navigator.exitFlow() })
                    .andThen(Observable.just<ProcessorOutcome>(ProcessorOutcome.FaceCapturingFlowFinished))
            }

    enum class ProcessorOutcome {
        /** The liveness capture activity is to be opened. */
        OpenFaceLivenessCaptureActivity,
        FaceCapturingFlowFinished,
    }
}
