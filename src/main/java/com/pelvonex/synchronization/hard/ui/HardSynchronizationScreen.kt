/*
 * Shows a centered, animated linear progress bar driven by a HardSynchronizationState, with a
 * one-line description below it. Progress turns the state into a target value and animates toward
 * it over 330 ms. When the animated value reaches the value for 100 percent, it reports
 * HardSynchronizationEvent.SynchronizationFinished through onEvent. The bar scales in on first
 * composition. The description switches between two localized strings at the halfway point and
 * fades in only when the state allows it.
 */
package com.pelvonex.synchronization.hard.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.extensions.resolveThemeAttribute
import com.pelvonex.utils.extensions.percentToFraction
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun HardSynchronizationScreen(
    state: HardSynchronizationState,
    onEvent: (HardSynchronizationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Progress(
        state = state,
        onEvent = onEvent,
        modifier = modifier
            .fillMaxSize()
            .padding(AppTheme.dimens.screenPadding),
    )
}

@Composable
private fun Progress(
    state: HardSynchronizationState,
    onEvent: (HardSynchronizationEvent) -> Unit,
    modifier: Modifier,
) {
    // Synchronizing uses its own progress, Synchronized targets 100 percent, and Idle and Error
    // fall back to 0. Because the finished check below reads this animated value rather than the
    // state, a jump to Synchronized reports completion only after the 330 ms animation lands
    // exactly on the full value.
    val progress = animateFloatAsState(
        when (state) {
            is HardSynchronizationState.Synchronizing -> state.progress
            is HardSynchronizationState.Synchronized -> 100.percentToFraction()
            else -> 0.percentToFraction()
        },
        tween(
            easing = FastOutSlowInEasing,
            durationMillis = 330,
        ),
        label = "",
    )

    // Report completion once the animated progress has reached 100%
    if (progress.value == 100.percentToFraction()) {
        // Keyed on Unit, the effect runs once while the enclosing branch stays in composition. If
        // the value drops below full and later returns, the effect leaves and re-enters
        // composition and fires again.
        LaunchedEffect(Unit) {
            onEvent(HardSynchronizationEvent.SynchronizationFinished)
        }
    }
    Box(
        modifier = modifier.statusBarsPadding().navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        // Starting at false and then setting the target to true makes the enter animation play on
        // first composition. Later recompositions assign the same target, so the animation does
        // not replay.
        val visibleState = remember {
            MutableTransitionState(false)
        }
        visibleState.targetState = true

        // Scales in over 600 ms while expanding upward from the bottom edge.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = scaleIn(tween(600))
                    + expandVertically(expandFrom = Alignment.Bottom),
        ) {
            LinearProgressIndicator(
                progress = progress.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.progressHeight)
                    .padding(horizontal = AppTheme.dimens.progressHorizontalPadding),
                color = Color(LocalContext.current.resolveThemeAttribute(com.pelvonex.designsystem.profit.R.attr.H1)),
            )
        }
        // The text is derived from the animated value, not the state, so it changes at the moment
        // the bar visibly crosses halfway.
        Description(
            progress.value.toDescription(),
            state.canShowDescription,
            Modifier.padding(top = AppTheme.dimens.descriptionTopPadding),
        )
    }
}

/**
 * Chooses by a 0.5 threshold: for example, 0.49f yields the first string, while 0.5f and above
 * yield the second.
 */
@Composable
private fun Float.toDescription() =
    if (this < 0.5f) {
        lokaliseString(com.pelvonex.localizations.R.string.BU)
    } else {
        lokaliseString(com.pelvonex.localizations.R.string.CU)
    }

@Composable
private fun Description(
    text: String,
    visible: Boolean,
    modifier: Modifier,
) {
    // Only the entrance is customized: an 800 ms fade whenever visible turns true.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(800, easing = FastOutSlowInEasing)),
    ) {
        Text(
            text,
            modifier,
            color = AppTheme.tokens.textPrimary,
            maxLines = 1,
            style = AppTheme.typographyNew.body,
        )
    }
}

/**
 * Previews the screen at zero progress with the description shown.
 */
@Preview
@Composable
private fun HardSynchronizationScreenPreview() {
    AppThemePreview {
        HardSynchronizationScreen(
            state = HardSynchronizationState.Synchronizing(
                progress = 0.0f,
                canShowDescription = true,
            ),
            onEvent = {},
        )
    }
}
