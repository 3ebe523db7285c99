/*
 * Builds themed Compose buttons that show a label taken from a UxIntent, optionally with a
 * spinning progress indicator before the label. The public entry points choose theme colors and a
 * border, then reach one private composable that lays out a Material Button. primaryButtonState
 * resolves its text and calls primaryButton, which wraps the string in UxIntent.LegacyString and
 * calls primaryButtonIntent. A click hands the same intent back to the caller's callback.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The text parameter is never shown; it only prefixes the label's tag. The visible label comes
 * from intent.label. The disabled colors match the enabled ones, so a disabled button is dimmed
 * only through the alpha applied to its text.
 */
@Composable
private fun orcaProgressButton(
    modifier: Modifier = Modifier,
    text: String = "primaryButton",
    intent: UxIntent,
    progressing: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = OrcaTheme.colors.buttons.primary.background,
        contentColor = OrcaTheme.colors.buttons.primary.content,
        disabledBackgroundColor = OrcaTheme.colors.buttons.primary.background,
        disabledContentColor = OrcaTheme.colors.buttons.primary.content,
    ),
    cornerRadius: Dp = OrcaTheme.layouts.cornerRadius,
    border: BorderStroke = BorderStroke(
        OrcaTheme.layouts.subtleStrokeWidth,
        OrcaTheme.colors.buttons.primary.border
    ),
    contentColor: Color = OrcaTheme.colors.buttons.primary.content,
    onClick: (UxIntent) -> Unit
) {
    // The height also caps the corner radius, so a large theme radius yields a pill shape. For
    // example, with a 48dp height and a 40dp radius, the radius becomes 24dp.
    val height = Dimensions.iconSize
    // Clamp the corner radius between zero and half the button height
    val radius = maxOf(0.dp, minOf(cornerRadius, height / 2))
    // This depends only on enabled. A button that is enabled but progressing keeps full-opacity
    // text even though it cannot be clicked.
    val alpha = if (enabled) 1f else 0.5f
    val progressBarWidth = 12.dp
    // Progress blocks clicks without dimming the label, so a callback can't fire again while work
    // is running.
    val buttonEnabled = enabled && !progressing
    Button(
        onClick = rememberThrottledClick {
            onClick(intent)
        },
        modifier = modifier
            .height(height)
            .fillMaxWidth(),
        enabled = buttonEnabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        shape = RoundedCornerShape(radius),
        border = border,
        colors = colors,
    ) {
        // The button centres this row. While progressing, the 24dp indicator plus the 12dp spacer
        // push a centred label 18dp to the right; the -12dp offset brings it back to 6dp.
        Row(
            modifier = Modifier
                .offset(x = if (progressing) -progressBarWidth else 0.dp)
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer reuses progressBarWidth, so the gap and the row offset stay equal.
            if (progressing) {
                orcaProgressBar()
                Spacer(Modifier.width(progressBarWidth))
            }

            // The label is forced onto one line and ends in an ellipsis when it is too wide for
            // the full-width button.
            Text(
                text = intent.label,
                modifier = Modifier.prefixedTag(text).semantics {
                    // This mirrors buttonEnabled rather than enabled, so accessibility services
                    // also report a progressing button as disabled.
                    if (buttonEnabled.not()) {
                        disabled()
                    }
                },
                color = contentColor.copy(alpha = alpha),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = OrcaTheme.typography.primaryButton)
        }
    }

}

/**
 * Wraps a plain string as UxIntent.LegacyString. The caller's onClick therefore receives that
 * wrapper, not the string itself.
 */
@Composable
fun primaryButton(
    modifier: Modifier = Modifier,
    text: String,
    progressing: Boolean = false,
    enabled: Boolean = true,
    onClick: (UxIntent) -> Unit
) {
    primaryButtonIntent(modifier, UxIntent.LegacyString(text),  progressing, enabled, onClick)
}

/**
 * Passes the primary theme values explicitly. No text argument is given, so the tag prefix falls
 * back to "primaryButton".
 */
@Composable
fun primaryButtonIntent(
    modifier: Modifier = Modifier,
    intent: UxIntent,
    progressing: Boolean = false,
    enabled: Boolean = true,
    onClick: (UxIntent) -> Unit
) {
    orcaProgressButton(
        modifier = modifier,
        intent = intent,
        progressing = progressing,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = OrcaTheme.colors.buttons.primary.background,
            contentColor = OrcaTheme.colors.buttons.primary.content,
            disabledBackgroundColor = OrcaTheme.colors.buttons.primary.background,
            disabledContentColor = OrcaTheme.colors.buttons.primary.content,
        ),
        cornerRadius = OrcaTheme.layouts.cornerRadius,
        border = BorderStroke(
            OrcaTheme.layouts.subtleStrokeWidth,
            OrcaTheme.colors.buttons.primary.border
        ),
        contentColor = OrcaTheme.colors.buttons.primary.content,
        onClick = onClick
    )
}

@Composable
internal fun primaryButtonState(
    modifier: Modifier = Modifier,
    state: ButtonState2,
    onClick: (UxIntent) -> Unit
) {
    // The state's text is resolved to a display string before the button is built.
    val buttonTextToUse: String = StringResources.resolve(state.text)
    primaryButton(
        modifier = modifier,
        text = buttonTextToUse,
        progressing = state.isProgressing,
        enabled = state.enabled,
        onClick = onClick
    )
}

/**
 * Never shows progress. The default modifier already carries the tag prefix, so a caller-supplied
 * modifier replaces that tag. Only this variant halves the alpha of disabledContentColor, and it
 * keeps the theme's default corner radius.
 */
@Composable
fun scannerPrimaryButton(
    modifier: Modifier = Modifier.prefixedTag("primaryButton"),
    text: String,
    enabled: Boolean = true,
    onClick: (UxIntent) -> Unit
) {
    orcaProgressButton(
        modifier = modifier,
        intent = UxIntent.LegacyString(text),
        progressing = false,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = OrcaTheme.colors.buttons.scanner.background,
            contentColor = OrcaTheme.colors.buttons.scanner.content,
            disabledBackgroundColor = OrcaTheme.colors.buttons.scanner.background,
            disabledContentColor = OrcaTheme.colors.buttons.scanner.content.copy(alpha = 0.5f),
        ),
        border = BorderStroke(
            OrcaTheme.layouts.subtleStrokeWidth,
            OrcaTheme.colors.buttons.scanner.border
        ),
        contentColor = OrcaTheme.colors.buttons.scanner.content,
        onClick = onClick
    )
}

/**
 * Stacks a faint full circle under an indeterminate spinner of the same size and stroke, so the
 * spinning arc appears to run along a track.
 */
@Composable
fun orcaProgressBar() {
    val indicatorSize = 24.dp
    val strokeWidth = 2.dp
    val density = LocalDensity.current
    val color: Color = OrcaTheme.colors.buttons.primary.content
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // Padding by half the stroke keeps the centred stroke inside the box. A 24dp box minus 1dp
        // on each side leaves 22dp, giving an 11dp radius whose ring spans 10 to 12dp from the
        // centre.
        Canvas(modifier = Modifier
            .size(indicatorSize)
            .padding(strokeWidth / 2)) {
            drawCircle(
                color = color.copy(alpha = 0.5f),
                radius = size.minDimension / 2,
                center = Offset(size.width / 2f, size.height / 2f),
                style = Stroke(width = with(density) { strokeWidth.toPx() })
            )
        }
        // Drawn after the Canvas, so the spinner sits on top of the track.
        CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = color,
            strokeWidth = strokeWidth
        )
    }
}
