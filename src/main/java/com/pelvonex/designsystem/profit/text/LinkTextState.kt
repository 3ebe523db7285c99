/*
 * Holds two prebuilt versions of one link text and exposes the current one as Compose state. A
 * composable reading state recomposes when showPressedText or showNormalText swaps them.
 * linkClickable calls this pair around each press, and rememberLinkTextState builds the instance.
 */
package com.pelvonex.designsystem.profit.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

@Stable
@Deprecated(
    message = "This component should no longer be used in the new era of design system." +
            " Check migration guide and notice your team.",
    replaceWith = ReplaceWith("")
)
internal class LinkTextState(
    private val normalText: AnnotatedString,
    private val pressedText: AnnotatedString
) {
    /**
     * Starts on normalText, so text shows unpressed until the first press.
     */
    private val mutableState: MutableState<AnnotatedString> = mutableStateOf(normalText)
    /**
     * Read-only view of mutableState, so callers can observe but only the two methods can change
     * it.
     */
    val state: State<AnnotatedString> = mutableState

    fun showPressedText() {
        mutableState.value = pressedText
    }

    fun showNormalText() {
        mutableState.value = normalText
    }
}
