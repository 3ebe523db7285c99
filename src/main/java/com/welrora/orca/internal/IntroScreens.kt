/*
 * Builds intro screens from a scaffold whose top bar shows the title, with a column below it.
 * Inside that column, a weighted inner block holds the illustration, the subtitle and the
 * description, and the optional buttons sit underneath. When the secondary or tertiary button is
 * missing, a fixed-height empty box takes its place, so the block above is pushed up by the same
 * amount either way. introScreenWithAnimation is the public entry point: it fills the illustration
 * slot with a Lottie animation and passes every other argument through unchanged.
 */
package com.welrora.orca.internal

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Tags the scaffold with screenName, and prefixedTag tags the inner views. The title argument
 * feeds only the top bar, while subtitle is the text tagged "titleView".
 */
@Composable
private fun genericIntroScreenContent(
    screenName: String,
    state: ScaffoldState = rememberScaffoldState(),
    title: String,
    illustration: @Composable () -> Unit,
    subtitle: String,
    description: String,
    button: (@Composable () -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    tertiaryButton: (@Composable () -> Unit)? = null,
) {
    OrcaScaffold(
        modifier = Modifier.tag(screenName).fillMaxSize(),
        state = state,
        header = { TopBar(titleText = title) },
        content = {
            Column(
                modifier = Modifier.windowInsetsPadding(
                    WindowInsets.systemBars,
                ).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With weight(1f), this block takes all height the buttons leave free, which pins
                // the buttons to the bottom of the outer column.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Box(
                        Modifier.prefixedTag("illustrationView").weight(1f, false),
                    ) {
                        illustration()
                    }

                    Spacer(Modifier.height(16.dp))

                    Text(
                        modifier = Modifier.prefixedTag("titleView"),
                        text = subtitle,
                        textAlign = TextAlign.Center,
                        style = OrcaTheme.typography.screenTitle,
                        lineHeight = 26.sp,
                        overflow = TextOverflow.Clip,
                    )

                    Spacer(Modifier.height(16.dp))

                    Text(
                        modifier = Modifier.prefixedTag("messageView"),
                        text = description,
                        textAlign = TextAlign.Center,
                        style = OrcaTheme.typography.screenMessage,
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Clip,
                    )

                    Spacer(Modifier.height(16.dp))
                }

                // The 24dp gap below the primary button appears only when that button is given.
                button?.let { nonNullButton ->
                    nonNullButton()
                    Spacer(Modifier.height(24.dp))
                }

                // invoke() returns Unit, which is never null, so the placeholder box is drawn only
                // when the lambda itself is null.
                secondaryButton?.invoke() ?: Box(
                    Modifier.height(Dimensions.iconSize).fillMaxWidth(),
                )

                tertiaryButton?.invoke() ?: Box(
                    Modifier.height(Dimensions.iconSize).fillMaxWidth(),
                )
            }
        },
    )
}

/**
 * animationRes and animationIterations go straight to ThemedLottieAnimation, and the iteration
 * count defaults to Int.MAX_VALUE.
 */
@Composable
fun introScreenWithAnimation(
    screenName: String,
    title: String,
    subtitle: String,
    description: String,
    button: (@Composable () -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    tertiaryButton: (@Composable () -> Unit)? = null,
    @RawRes animationRes: Int,
    animationIterations: Int = Int.MAX_VALUE,
) = genericIntroScreenContent(
    screenName = screenName,
    title = title,
    illustration = {
        ThemedLottieAnimation(
            modifier = Modifier,
            raw = animationRes,
            iterations = animationIterations,
        )
    },
    subtitle = subtitle,
    description = description,
    button = button,
    secondaryButton = secondaryButton,
    tertiaryButton = tertiaryButton,
)
