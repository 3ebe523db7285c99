/*
 * Shows a strip of four tappable fractions (10%, 25%, 50%, 100%) while the on-screen keyboard is
 * open on a tall enough screen, and hands the chosen fraction to the caller. isSuggestionVisible
 * runs the same keyboard-and-height test, so callers can tell whether the strip is on screen
 * without drawing it. additionalFabButtonPadding gives a height built from the labels' 22sp line
 * height plus one medium spacing, for making room next to the strip.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import java.math.BigDecimal

/**
 * Emits nothing when hidden. Otherwise it shows a full-width row of four equal-weight cells. Each
 * cell passes a fixed fraction (0.1, 0.25, 0.5 or 1) to onSuggestionClick, and the callback
 * receives that fraction rather than a computed amount.
 */
@Composable
internal fun SuggestionBox(
    keyboardState: Keyboard,
    onSuggestionClick: (amount: BigDecimal) -> Unit,
) {
    val currentContext = LocalContext.current
    val metrics = currentContext.resources.displayMetrics
    // Dividing heightPixels by density gives the screen height in dp. For example, 1920 px at
    // density 2.625 is about 731 dp, so the strip shows; at density 3.0 it is 640 dp, so it hides.
    val dpi = metrics.density
    // Shown only while the keyboard is open on screens at least 720dp tall
    if (keyboardState != Keyboard.OPENED || (metrics.heightPixels / dpi) < 720f) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.tokensNew.background.primary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before clickable, so the vertical spacing around each cell is not part of
        // its touch area. Building the fraction from a string keeps 0.1 exact, which a Double
        // would not.
        Row(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingMedium)
                .weight(
                    weight = 1f,
                )
                .clickable(onClick = { onSuggestionClick(BigDecimal("0.1")) }),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Equal-weight spacers on both sides centre the label within the cell and push the
            // divider to the cell's right edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = "10%",
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body.copy(
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                ),
            )
            Spacer(Modifier.weight(1f))
            // Draws a 25dp vertical divider between this cell and the next.
            SeparatorNew(Modifier.height(25.dp), vertical = true)
        }
        Row(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingMedium)
                .weight(1f)
                .clickable(onClick = { onSuggestionClick(BigDecimal("0.25")) }),
            horizontalArrangement = Arrangement.Center,
        ) {
            Spacer(Modifier.weight(1f))
            Text(
                text = "25%",
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body.copy(
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                ),
            )
            Spacer(Modifier.weight(1f))
            SeparatorNew(Modifier.height(25.dp), vertical = true)
        }
        Row(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingMedium)
                .weight(1f)
                .clickable(onClick = { onSuggestionClick(BigDecimal("0.5")) }),
            horizontalArrangement = Arrangement.Center,
        ) {
            Spacer(Modifier.weight(1f))
            Text(
                text = "50%",
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body.copy(
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                ),
            )
            Spacer(Modifier.weight(1f))
            SeparatorNew(Modifier.height(25.dp), vertical = true)
        }
        // The last cell has no spacers and no divider, so its label is centred only by
        // Arrangement.Center.
        Row(
            modifier = Modifier
                .padding(vertical = AppTheme.dimens.spacingMedium)
                .weight(1f)
                .clickable(onClick = { onSuggestionClick(BigDecimal("1")) }),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "100%",
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.body.copy(
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                ),
            )
        }
    }
}

/**
 * The 22sp is converted using the current density, so font scale applies: at scale 1.3 it becomes
 * 28.6dp before spacingMedium is added.
 */
@Composable
internal fun additionalFabButtonPadding(): Dp =
    with(LocalDensity.current) { 22.sp.toDp() }.plus(AppTheme.dimens.spacingMedium)

/**
 * Must stay in step with SuggestionBox's early return. A height of exactly 720.0 dp counts as
 * visible in both, because this function uses >= and the early return uses <.
 */
@Composable
internal fun isSuggestionVisible(keyboardState: Keyboard): Boolean {
    val currentContext = LocalContext.current
    val metrics = currentContext.resources.displayMetrics
    val dpi = metrics.density
    return keyboardState == Keyboard.OPENED && (metrics.heightPixels / dpi) >= 720f
}
