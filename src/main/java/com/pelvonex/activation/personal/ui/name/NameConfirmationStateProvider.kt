/*
 * Supplies NameConfirmationState samples to Compose previews through PreviewParameterProvider.
 */
package com.pelvonex.activation.personal.ui.name

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

private class NameConfirmationStateProvider : PreviewParameterProvider<NameConfirmationState> {
    /**
     * Empty sequence, so previews using this provider receive no sample states.
     */
    override val values: Sequence<NameConfirmationState> = emptySequence()
}
