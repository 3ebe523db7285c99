/*
 * Supplies three preview states, default content, loading and error, so the preview renders each
 * branch of the screen's when.
 */
package com.pelvonex.activation.personal.ui.introduction

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class IntroductionStateProvider : PreviewParameterProvider<IntroductionState> {
    override val values: Sequence<IntroductionState> = sequenceOf(
        IntroductionState(),
        IntroductionState(isLoading = true),
        IntroductionState(isError = true)
    )
}
