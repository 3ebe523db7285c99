/*
 * Supplies the FeatureState values that FeatureScreenPreview is rendered with.
 */
package com.pelvonex.devHub.devFlags.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.pelvonex.devHub.devFlags.ui.model.FeatureState

import kotlin.sequences.Sequence

internal class FeatureStateProvider : PreviewParameterProvider<FeatureState> {
    /**
     * The sequence is empty, so it yields no FeatureState to render.
     */
    override val values: Sequence<FeatureState> = sequenceOf()
}
