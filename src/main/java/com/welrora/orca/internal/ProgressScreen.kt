/*
 * Renders a full-screen progress display: a title, a looping themed animation with an optional
 * percentage drawn over its centre, a description, a hint caption and a cancel button, stacked in
 * one column. The caller supplies all text and the progress value, and the screen only displays
 * them. Back presses go to onBack and the button to onButtonClick. onStart runs once, when the
 * screen first enters composition.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrora.sdk.R

@Composable
fun ProgressScreen(
    title: TextResource,
    progress: Int,
    showPercent: Boolean,
    description: TextResource,
    hint: TextResource,
    button: TextResource,
    onStart: () -> Unit = {},
    onBack: () -> Unit = {},
    onButtonClick: () -> Unit = {}
) {
    // While this screen is composed, system back calls onBack instead of the default back
    // handling.
    BackHandler(onBack = onBack)

    // Keyed on Unit, so onStart runs only on first composition, not on recomposition; a different
    // onStart passed later is never invoked.
    LaunchedEffect(Unit) {
        onStart()
    }

    OrcaScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This weight and the later ones (1 and 0.5) share the leftover height 2:2:1; for
            // example, 250dp free gives 100dp here, 100dp below the description and 50dp below the
            // hint.
            Spacer(Modifier.weight(1f))

            Text(
                text = resolve(title),
                modifier = Modifier.prefixedTag("titleView"),
                color = OrcaTheme.colors.screen.text,
                style = OrcaTheme.typography.screenTitle
            )

            Spacer(Modifier.height(48.dp))

            Box(contentAlignment = Alignment.Center) {
                // Int.MAX_VALUE iterations keeps the animation looping for as long as the screen
                // is shown.
                ThemedLottieAnimation(
                    modifier = Modifier
                        .size(180.dp)
                        .prefixedTag("illustrationView"),
                    primary = OrcaTheme.colors.accent,
                    iterations = Int.MAX_VALUE,
                    raw = R.raw.z
                )

                // Box stacks its children, so the percentage is drawn on top of the animation; the
                // Row fills the box so the number is centred over it.
                if (showPercent) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both texts align by baseline, so the smaller % sign sits on the same
                        // text line as the 48sp number, as in 42%.
                        Text(
                            text = progress.toString(),
                            modifier = Modifier.alignByBaseline(),
                            fontSize = 48.sp,
                            lineHeight = 52.sp,
                            textAlign = TextAlign.Center,
                            style = OrcaTheme.typography.inputFieldText
                        )
                        Text(
                            text = "%",
                            modifier = Modifier.alignByBaseline(),
                            fontSize = 32.sp,
                            lineHeight = 40.sp,
                            textAlign = TextAlign.Center,
                            style = OrcaTheme.typography.inputFieldText
                        )
                    }
                }

            }

            Spacer(Modifier.height(32.dp))

            Text(
                text = resolve(description),
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .prefixedTag("messageView"),
                color = OrcaTheme.colors.screen.secondaryText,
                textAlign = TextAlign.Center,
                style = OrcaTheme.typography.screenMessage
            )

            Spacer(Modifier.weight(1f))

            CaptionText(resolve(hint), TextAlign.Center)

            Spacer(Modifier.weight(0.5f))

            CancelButtonWithText(
                text = resolve(button),
                onClick = { onButtonClick() }
            )

            Spacer(Modifier.height(8.dp))

        }
    }
}
