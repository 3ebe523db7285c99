/*
 * Declares the FaceScanState producers a selfie scanner uses. Simple getters give the idle,
 * capture, loading and warning states, and builders take a frame index and an optional label and
 * bitmap. The functions named get*Transform, create*Handler, create*Selector and create*Transform
 * return (FaceScanState) -> FaceScanState lambdas applied to the current state. Only the enlarge
 * and close transforms have default bodies. Both accept only ConfirmState and throw
 * IllegalStateException otherwise, so they may be applied only while confirming.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.welrora.vision.ScannerImage
import com.welrora.vision.selfie.SelfieScannerWarning

/**
 * Specialized contract for selfie scanner state transformation logic.
 *
 * A state transformer gathers state-specific transform functions and extensions (e.g. idle state,
 * camera state, failure state, etc) and groups them in a dedicated
 * object, providing a single point of definition and reuse when needed.
 */
interface SelfieScannerStateTransformer : InitialStateProvider<FaceScanState> {

    fun getIdleState(): FaceScanState

    fun withWarning(warning: SelfieScannerWarning): FaceScanState

    fun getCaptureState(): FaceScanState

    fun withImage(image: ScannerImage): FaceScanState

    fun copyState(state: FaceScanState): FaceScanState

    fun getLoadingState(): FaceScanState.LivenessState.LivenessMode

    fun getWarningState(): FaceScanState.LivenessState.LivenessMode

    fun createResultState(
        pair: Pair<String, Bitmap>,
        index: Int
    ): FaceScanState.LivenessState.ScanningState.Scanning

    fun createProgressState(
        index: Int
    ): FaceScanState.LivenessState.ScanningState.Success

    fun createCaptureProgress(
        index: Int,
        pair: Pair<String?, Bitmap>
    ): FaceScanState.LivenessState.ScanningState.Success

    /**
     * The lambda captures the bitmap, converts it with asImageBitmap each time it runs, and stores
     * it as Magnification in enlarged. A ConfirmState with enlarged null becomes one showing this
     * image.
     */
    fun createEnlargeHandler(
        image: android.graphics.Bitmap
    ): (FaceScanState) -> FaceScanState = { state ->
        when (state) {
            is FaceScanState.ContentState.ConfirmState ->
                state.copy(
                    enlarged = Magnification(
                        image.asImageBitmap()
                    )
                )

            else -> throw IllegalStateException(
                "Only confirm state supports enlarge functionality"
            )
        }
    }

    fun getRetakeTransform(): (FaceScanState) -> FaceScanState

    /**
     * Undoes createEnlargeHandler by setting enlarged to null. Applying it to a ConfirmState that
     * is not enlarged returns an equal copy.
     */
    fun getCloseTransform(): (FaceScanState) -> FaceScanState = { state ->

        when (state) {
            is FaceScanState.ContentState.ConfirmState ->
                state.copy(enlarged = null)

            else -> throw IllegalStateException(
                "Only confirm state supports enlarge functionality"
            )
        }
    }

    fun createFrameSelector(
        index: Int
    ): (FaceScanState) -> FaceScanState

    fun createCropTransform(
        x: Int?,
        y: Float?,
        zoom: Float?
    ): (FaceScanState) -> FaceScanState

}
