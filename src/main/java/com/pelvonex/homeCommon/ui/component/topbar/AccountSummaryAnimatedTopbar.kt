package com.pelvonex.homeCommon.ui.component.topbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A Topbar that animates between displaying the account value and a screen title.
 * It renders the base Topbar structure using `renderTopbarWithElements` and
 * defines the center content based on the `showTitle` flag using AnimatedContent.
 *
 * @param showTitle Boolean flag to control which content is shown.
 * @param accountValueComposable Composable slot for rendering the account value display.
 * Provides the composable content for the view displaying the account value in the center of the Topbar.
 * @param screenTitleComposable Composable slot for rendering the screen title.
 * Provides the screen title as a composable content to be displayed in the center of the Topbar.
 * @param modifier Modifier to be applied to the Topbar layout.
 * Default: `Modifier`.
 * @param startElements Elements to be displayed at the start of the Topbar.
 * Default: `persistentListOf()`.
 * @param endElements Elements to be displayed at the end of the Topbar.
 * Default: `persistentListOf()`.
 */

@Composable
fun AccountSummaryAnimatedTopbar(
    showTitle: Boolean,
    accountValueComposable: @Composable () -> Unit,
    screenTitleComposable: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    startElements: ImmutableList<Topbar.Element> = persistentListOf(),
    endElements: ImmutableList<Topbar.Element> = persistentListOf(),
) {
    renderTopbarWithElements(
        modifier = modifier,
        startElements = startElements,
        endElements = endElements,
    ) {
        // The transition reads the showTitle parameter rather than the initial state, so its
        // direction always follows the value being switched to.
        AnimatedContent(
            targetState = showTitle,
            transitionSpec = { topbarAnimation(showTitle) },
            contentAlignment = Alignment.Center,
            label = "HomeTopbarAnimation"
        ) { targetIsTitle ->
            if (!targetIsTitle) {
                accountValueComposable()
            } else {
                screenTitleComposable()
            }
        }
    }
}

/**
 * With showTitle true, the new content enters from the left and the old exits right, and false
 * mirrors this. For width 200, entry starts at -100 and exit ends at +100.
 */
private fun AnimatedContentTransitionScope<Boolean>.topbarAnimation(
    showTitle: Boolean
): ContentTransform {
    return (slideInHorizontally(
        initialOffsetX = { fullWidth ->
            (if (showTitle) -fullWidth else fullWidth) / 2
        }
    ) + fadeIn() + scaleIn()) togetherWith (
            slideOutHorizontally(
                targetOffsetX = { fullWidth ->
                    (if (!showTitle) -fullWidth else fullWidth) / 2
                }
            ) + fadeOut() + scaleOut()
            ) using SizeTransform(clip = false)
}
