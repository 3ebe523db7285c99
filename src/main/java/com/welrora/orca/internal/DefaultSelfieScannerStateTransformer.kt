/*
 * Builds each FaceScanState the selfie scanner screen shows, and the transforms that rewrite a
 * state already shown. Every text comes from a fixed string resource, and one mask is shared by
 * all the states built here. The scanning-mode states (idle, per-warning, capture) differ only in
 * their text. The confirm state wraps the captured bitmap. The liveness states track a two-step
 * head turn, where step 1 aims at -90 degrees and any other index at 90. The transforms from
 * createFrameSelector and createCropTransform change only a Scanning state and pass any other
 * state through untouched, so applying them before a Scanning state is shown has no effect.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import com.welrora.sdk.R
import com.welrora.vision.ScannerImage
import com.welrora.vision.selfie.SelfieScannerWarning

/**
 * The selfie scanner's states: the oval to place the face in (with a hint for each warning), the
 * head turns of the liveness check, the photo to confirm and the upload.
 */
internal class DefaultSelfieScannerStateTransformer : SelfieScannerStateTransformer {

    /**
     * Shared by the states that draw the oval; the confirm state has no mask, and the loading
     * state is built with null instead.
     */
    private val mask = KMaskImage(R.drawable.liveness_mask_border)

    /**
     * A getter, so each read builds a fresh idle state rather than keeping one from construction.
     */
    override val initialState: FaceScanState
        get() = getIdleState()

    override fun getIdleState(): FaceScanState =
        FaceScanState.LivenessState.ScanningMode(text(R.string.orca_selfie_position_face), mask)

    /**
     * The hint string is picked per warning by hint(), so every warning still shows the oval and
     * only the text changes.
     */
    override fun withWarning(warning: SelfieScannerWarning): FaceScanState =
        FaceScanState.LivenessState.ScanningMode(text(warning.hint()), mask)

    override fun getCaptureState(): FaceScanState =
        FaceScanState.LivenessState.ScanningMode(text(R.string.orca_selfie_hold_still), mask)

    /**
     * The bitmap is shown as captured. The three checkpoints are what the user is asked to check
     * before using the photo, and the negative button offers a retake.
     */
    override fun withImage(image: ScannerImage): FaceScanState = FaceScanState.ContentState.ConfirmState(
        title = text(R.string.orca_selfie_confirm_title),
        description = text(R.string.orca_selfie_confirm_description),
        image = image.bitmap,
        negativeButtonText = text(R.string.orca_selfie_retake),
        checkpointOne = text(R.string.orca_selfie_check_face_visible),
        checkpointTwo = text(R.string.orca_selfie_check_sharp),
        checkpointThree = text(R.string.orca_selfie_check_nothing_covers),
        positiveButtonText = text(R.string.orca_selfie_use_photo),
    )

    /**
     * Returns the very instance it was given; no copy is made.
     */
    override fun copyState(state: FaceScanState): FaceScanState = state

    /**
     * The upload state is built with a null mask, unlike the warning state below, which pairs the
     * same animation with the oval.
     */
    override fun getLoadingState(): FaceScanState.LivenessState.LivenessMode =
        FaceScanState.LivenessState.LivenessMode(text(R.string.orca_selfie_uploading), R.raw.loading_animation, null)

    override fun getWarningState(): FaceScanState.LivenessState.LivenessMode =
        FaceScanState.LivenessState.LivenessMode(text(R.string.orca_selfie_hold_still), R.raw.loading_animation, mask)

    /**
     * pair.first is shown as plain text, not as a resource. index drives both the progress and the
     * target: index 1 gives stepsProgress 1 to 2 and a rotation of -90, while index 2 gives 2 to 2
     * and 90. All three grade drawables are the mask border drawable.
     */
    override fun createResultState(pair: Pair<String, Bitmap>, index: Int) =
        FaceScanState.LivenessState.ScanningState.Scanning(
            title = TextResource.Plain(pair.first),
            mask = mask,
            baseGradesResId = GRADES,
            targetDirectionGradesResId = GRADES,
            currentDirectionGradesResId = GRADES,
            targetRotation = index.rotation(),
            stepsProgress = index to TURN_STEPS,
            lottieRawRes = R.raw.loading_animation,
        )

    /** The head turn of step [index] (1: left, 2: right) is done. */
    override fun createProgressState(index: Int) = FaceScanState.LivenessState.ScanningState.Success(
        title = text(if (index == 1) R.string.orca_selfie_turn_left else R.string.orca_selfie_turn_right),
        mask = mask,
        baseGradesResId = GRADES,
        targetDirectionGradesResId = GRADES,
        currentDirectionGradesResId = GRADES,
        stepsProgress = index to TURN_STEPS,
        successIconRes = null,
        successRotation = index.rotation(),
    )

    /**
     * When pair.first is null, the progress state keeps its resource title (turn left for step 1,
     * turn right otherwise); when it is not null, that text replaces the title.
     */
    override fun createCaptureProgress(index: Int, pair: Pair<String?, Bitmap>) =
        createProgressState(index).let { state -> pair.first?.let { state.copy(title = TextResource.Plain(it)) } ?: state }

    /**
     * The transform ignores the state it gets and always returns a fresh idle state, so a retake
     * starts over from placing the face.
     */
    override fun getRetakeTransform(): (FaceScanState) -> FaceScanState = { getIdleState() }

    /**
     * Only the step count is replaced; for example, index 2 turns stepsProgress into 2 to 2, while
     * the target rotation set in createResultState stays as it was.
     */
    override fun createFrameSelector(index: Int): (FaceScanState) -> FaceScanState = { state ->
        if (state is FaceScanState.LivenessState.ScanningState.Scanning) {
            state.copy(stepsProgress = index to TURN_STEPS)
        } else {
            state
        }
    }

    /**
     * The values land in currentRotation, yaw and pitch in that order, so y becomes yaw and zoom
     * becomes pitch. A null argument overwrites the current value with null.
     */
    override fun createCropTransform(x: Int?, y: Float?, zoom: Float?): (FaceScanState) -> FaceScanState = { state ->
        if (state is FaceScanState.LivenessState.ScanningState.Scanning) {
            state.copy(currentRotation = x, yaw = y, pitch = zoom)
        } else {
            state
        }
    }

    private fun text(id: Int) = TextResource.StringRef(id)

    /**
     * There is no else branch, so this compiles only while these seven cases cover every warning;
     * a new warning needs its own hint string here.
     */
    private fun SelfieScannerWarning.hint(): Int = when (this) {
        SelfieScannerWarning.FACE_NOT_DETECTED -> R.string.orca_selfie_no_face
        SelfieScannerWarning.FACE_NOT_IN_FRAME -> R.string.orca_selfie_face_not_in_frame
        SelfieScannerWarning.FACE_TOO_CLOSE -> R.string.orca_selfie_too_close
        SelfieScannerWarning.FACE_TOO_FAR -> R.string.orca_selfie_too_far
        SelfieScannerWarning.FACE_YAW_TOO_BIG -> R.string.orca_selfie_look_straight
        SelfieScannerWarning.EYES_CLOSED -> R.string.orca_selfie_eyes_closed
        SelfieScannerWarning.DEVICE_NOT_STEADY -> R.string.orca_selfie_not_steady
    }

    /** Step 1 turns the head to the left, step 2 to the right. */
    private fun Int.rotation(): Int = if (this == 1) -TURN_DEGREES else TURN_DEGREES

    /**
     * TURN_STEPS is the second half of every stepsProgress pair. TURN_DEGREES is the size of each
     * turn target, negated for step 1.
     */
    private companion object {
        const val TURN_STEPS = 2
        const val TURN_DEGREES = 90
        val GRADES = R.drawable.liveness_mask_border
    }
}
