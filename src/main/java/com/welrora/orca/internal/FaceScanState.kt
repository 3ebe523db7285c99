/*
 * Models every state a face-scan screen can show as a sealed hierarchy, so a `when` over it can be
 * exhaustive. Every state carries a title. Content states hold a captured bitmap for confirming or
 * uploading. Liveness states carry a mask overlay that may be null. Scanning states add gauge
 * resource ids and rotations, and the success variant pins both rotations to one value.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap

sealed interface FaceScanState : ScreenState2 {
    val title: TextResource

    sealed interface ContentState : FaceScanState {
        data class ConfirmState(
            override val title: TextResource,
            val description: TextResource,
            val image: Bitmap,
            val negativeButtonText: TextResource,
            val checkpointOne: TextResource,
            val checkpointTwo: TextResource,
            val checkpointThree: TextResource,
            val positiveButtonText: TextResource,
            val enlarged: Magnification? = null,
        ) : ContentState

        data class UploadState(
            override val title: TextResource,
            val description: TextResource,
            val image: Bitmap,
        ) : ContentState
    }

    sealed interface LivenessState : FaceScanState {

        /**
         * Nullable here so that LivenessMode and Transition can omit the overlay. ScanningMode,
         * SuccessMode and every ScanningState override it as non-null.
         */
        val mask: KMaskImage?

        data class ScanningMode(
            override val title: TextResource,
            override val mask: KMaskImage,
        ) : LivenessState

        sealed interface ScanningState : LivenessState {

            /**
             * Narrowing to a non-null type means code handling any ScanningState can draw the
             * overlay without a null check.
             */
            override val mask: KMaskImage

            val baseGradesResId: Int
            val targetDirectionGradesResId: Int
            val currentDirectionGradesResId: Int

            val targetRotation: Int?
            val currentRotation: Int?

            data class Scanning(
                override val title: TextResource,
                override val mask: KMaskImage,
                override val baseGradesResId: Int,
                override val targetDirectionGradesResId: Int,
                override val currentDirectionGradesResId: Int,
                override val targetRotation: Int?,
                override val currentRotation: Int? = null,
                val yaw: Float? = null,
                val pitch: Float? = null,
                val stepsProgress: Pair<Int, Int>,
                val lottieRawRes: Int,
                val lottieFrames: Pair<Int, Int>? = null,
            ) : ScanningState

            /**
             * Both rotations are body properties, so equals, hashCode and toString use only the
             * constructor values. For example, copy(successRotation = 90) runs the initializers
             * again and sets both rotations to 90.
             */
            data class Success(
                override val title: TextResource,
                override val mask: KMaskImage,
                override val baseGradesResId: Int,
                override val targetDirectionGradesResId: Int,
                override val currentDirectionGradesResId: Int,
                val stepsProgress: Pair<Int, Int>?,
                val successIconRes: Int?,
                val successRotation: Int,
            ) : ScanningState {
                // Both rotations are pinned to the final success rotation.
                override val targetRotation: Int = successRotation
                override val currentRotation: Int = successRotation
            }
        }

        data class LivenessMode(
            override val title: TextResource,
            val lottieRawRes: Int,
            override val mask: KMaskImage?,
        ) : LivenessState

        data class SuccessMode(
            override val title: TextResource,
            override val mask: KMaskImage,
        ) : LivenessState

        /**
         * Every parameter has a default, so Transition() gives an empty title and no mask.
         */
        data class Transition(
            override val title: TextResource = TextResource.Empty,
            override val mask: KMaskImage? = null,
        ) : LivenessState
    }
}
