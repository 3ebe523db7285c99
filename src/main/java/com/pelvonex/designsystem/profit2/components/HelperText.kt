/*
 * Renders a status line with an optional state icon followed by interactive text, both colored by
 * HelperText.State. HelperText turns the state into an icon and tint through getIconAndTint, and
 * into a text color through getTextColor; both read from Theme.tokens. Only DISABLED turns off
 * icon visibility and text enablement. stateFor turns error and enabled flags into a state.
 * HelperTextSkeleton draws a fixed-width placeholder row, and HelperTextPreview feeds editable
 * text and every state into PreviewBox with that skeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

interface HelperText {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR,
        WARNING
    }

    data class Args(
        val text: DecoratableString,
        val state: State? = null,
        val badgeIndicator: BadgeIndicator.Type? = null
    )
}

@Composable
fun HelperText(
    text: DecoratableString,
    modifier: Modifier = Modifier,
    state: HelperText.State = HelperText.State.ENABLED,
    badgeIndicator: BadgeIndicator.Type? = null
) {
    // DISABLED is the only state that yields false, so ERROR and WARNING keep the icon visible and
    // the text enabled.
    val enabled = state != HelperText.State.DISABLED
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp2),
        modifier = modifier.testTag("HelperText")
    ) {
        // Only ERROR and WARNING return a pair, so ENABLED and DISABLED render the text alone, and
        // badgeIndicator is dropped in those states.
        getIconAndTint(state)?.let { (icon, tint) ->
            Icon(
                icon = icon,
                size = Icon.Size.SMALL_200,
                modifier = Modifier.testTag("HelperTextIcon"),
                color = tint,
                badge = badgeIndicator,
                visible = enabled
            )
        }
        // The text color follows the state, so DISABLED text uses onSurfaceMedium.disabled while
        // ENABLED uses onSurfaceMedium.enabled.
        TextInteractive(
            text = text,
            colorEnabled = getTextColor(state),
            style = Theme.typography.bodyMedium,
            enabled = enabled,
            modifier = Modifier.testTag("HelperTextText")
        )
    }
}

@Composable
fun HelperTextPreview() {
    val textInput = rememberText("Helper <d>text</d> and <a href=\"https://www.site.example/\">Href</a>")
    // Every State entry is offered as a variant, so the preview can show all four states.
    val stateVariants = rememberVariants(*HelperText.State.entries.toTypedArray())
    // A null text input falls back to an empty string, and clicking a tag in the text shows a
    // toast.
    PreviewBox(
        content = {
            HelperText(
                text = (textInput.value ?: "").decoratableString { showToast("Tag clicked") },
                modifier = it,
                state = stateVariants.value
            )
        },
        variants = {
            showTextInput("Text", textInput)
            showVariants("State", stateVariants)
        },
        skeleton = { HelperTextSkeleton(it) },
    )
}

@Composable
fun HelperTextSkeleton(modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp2),
        modifier = modifier
            .width(80.dp)
            .testTag("HelperTextSkeleton")
    ) {
        // The skeleton row mirrors the real layout: an icon placeholder, then text that takes the
        // remaining width of the 80.dp row.
        IconSkeleton()
        skeletonText(
            textStyle = Theme.typography.bodyMedium,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Error wins over enabled, so stateFor(error = true, enabled = false) returns ERROR, and WARNING
 * is never returned here.
 */
fun stateFor(error: Boolean, enabled: Boolean): HelperText.State =
    if (error) HelperText.State.ERROR
    else if (!enabled) HelperText.State.DISABLED
    else HelperText.State.ENABLED

@Composable
private fun getIconAndTint(state: HelperText.State): Pair<ProfitIcon, Color>? =
    with(Theme.tokens) {
        // ERROR and WARNING pair their icon with the same tint that getTextColor gives their text.
        when (state) {
            HelperText.State.ERROR -> Icons.Error.icon to onSurfaceDanger.enabled
            HelperText.State.WARNING -> Icons.Warning.icon to onSurfaceWarning.enabled
            HelperText.State.ENABLED -> null
            HelperText.State.DISABLED -> null
        }
    }

@Composable
private fun getTextColor(state: HelperText.State): Color =
    with(Theme.tokens) {
        // The when covers all four states, so adding a State entry forces a new color choice here.
        when (state) {
            HelperText.State.ERROR -> onSurfaceDanger.enabled
            HelperText.State.WARNING -> onSurfaceWarning.enabled
            HelperText.State.ENABLED -> onSurfaceMedium.enabled
            HelperText.State.DISABLED -> onSurfaceMedium.disabled
        }
    }
