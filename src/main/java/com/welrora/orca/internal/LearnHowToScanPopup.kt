/*
 * Shows a popup that walks the user through a list of scan instructions in a swipeable pager, with
 * arrow buttons and page dots below it and then a primary and a secondary button.
 * LearnHowToScanPopup builds the layout and gives one PagerState to both Instructions and
 * PagerIndicator. Swiping and tapping the arrows therefore move the same page, and the dots follow
 * its currentPage. Each composed page reports its index and the total count through
 * onInstructionViewed, and both button clicks go straight to the caller's callbacks.
 */
package com.welrora.orca.internal

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrora.sdk.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun LearnHowToScanPopup(
    state: LearnHowToScanState,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    onInstructionViewed: (Int, Int) -> Unit
) {
    OrcaPopup {
        // remember keeps the state from the first composition, so the instruction list is always
        // read from that first value. The button texts and the state handed to Instructions use
        // the current parameter instead.
        val rememberedState = remember { state }
        val pagerState = rememberPagerState()
        Column(modifier = Modifier
            .background(
                color = OrcaTheme.colors.popup.background,
                shape = RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
            )
            .wrapContentHeight()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = 40.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Column {
                // weight with fill set to false lets the instruction area shrink when vertical
                // space is tight, so the buttons below stay visible, without forcing it to stretch
                // when there is spare room.
                Column(
                    Modifier.background(
                        color = OrcaTheme.colors.accent,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .weight(1f, false)
                    .fillMaxWidth()

                ) {
                    Instructions(
                        rememberedState.instructions,
                        pagerState,
                        state,
                        onInstructionViewed
                    )
                    PagerIndicator(pagerState, rememberedState.instructions)
                }

                Column {
                    Spacer(Modifier.height(24.dp))
                    primaryButton(
                        text = StringResources.resolve(state.primaryButtonText),
                        onClick = { onPrimaryClicked() },
                    )
                    CancelButtonWithText(
                        text = StringResources.resolve(state.secondaryButtonText),
                        onClick = { onSecondaryClicked() },
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PagerIndicator(pagerState: PagerState, instructions: List<ScanInstruction>) {
    val scope = rememberCoroutineScope()
    // These flags decide whether each arrow is shown. With 3 instructions, page 0 hides the back
    // arrow, and page 2 hides the forward arrow because 2 < 2 is false. With an empty list the
    // bound is -1, so forward stays disabled.
    val canGoBack = pagerState.currentPage > 0
    val canGoForward = pagerState.currentPage < instructions.size - 1
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Alpha 0 hides a disabled arrow but keeps its 48dp slot, so the dots stay centred. The
        // clickable is also disabled, so the invisible arrow can't be tapped.
        Image(
            modifier = Modifier
                .size(48.dp)
                .alpha(if (canGoBack) 1.0f else 0f)
                .clickable(enabled = canGoBack) {
                    // animateScrollToPage suspends, so it runs in a scope tied to this composition
                    // and is cancelled if the indicator leaves it.
                    scope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                },
            painter = painterResource(R.drawable.f0),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        Spacer(Modifier.width(28.dp))

        DotsIndicator(instructions.size, pagerState.currentPage)

        Spacer(Modifier.width(28.dp))

        Image(
            modifier = Modifier
                .size(48.dp)
                .scale(scaleX = -1f, scaleY = 1f)
                .alpha(if (canGoForward) 1.0f else 0f)
                .clickable(enabled = canGoForward) {
                    scope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                },
            painter = painterResource(R.drawable.f0),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Instructions(
    instructions: List<ScanInstruction>,
    pagerState: PagerState,
    state: LearnHowToScanState,
    onInstructionViewed: (Int, Int) -> Unit
) {
    HorizontalPager(
        count = instructions.size,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState
    ) { page ->
        val item = instructions[page]
        // This runs whenever a page is composed, including on recomposition. It can therefore fire
        // more than once for the same page, so receivers should tolerate repeated (page, count)
        // pairs.
        onInstructionViewed(page, instructions.size)
        val configuration = LocalContext.current.resources.configuration
        // The mask keeps only the screen-size bits of screenLayout. Only SCREENLAYOUT_SIZE_LARGE
        // keeps the defaults below (an unsized image, a 118dp description and a 16dp gap). Every
        // other size, including extra-large, gets a 180dp image, a 70dp description and an 8dp
        // gap.
        val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        var imageModifier: Modifier = Modifier
        var textBoxHeight = 118.dp
        var spacerDp = 16.dp
        if (screenLayout != Configuration.SCREENLAYOUT_SIZE_LARGE) {
            imageModifier = Modifier.size(180.dp)
            textBoxHeight = 70.dp
            spacerDp = 8.dp
        }

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // On non-large screens, size(180.dp) comes before fillMaxWidth, so the image stays a
            // 180dp square. On large screens it fills the width, and ContentScale.Fit keeps the
            // picture's aspect ratio.
            Image(
                modifier = imageModifier.fillMaxWidth(),
                painter = painterResource(item.image),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // The 46dp minimum height gives one-line and two-line titles similar room, which
            // limits how much the description moves between pages.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 46.dp)
                    .padding(horizontal = 20.dp),
                text = StringResources.resolve(item.title),
                style = OrcaTheme.typography.tableElementDescription,
                color = OrcaTheme.colors.popup.title,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(spacerDp))
            // The minimum height reserves space even for short descriptions, so page heights vary
            // less while swiping.
            Text(
                modifier = Modifier
                    .defaultMinSize(minHeight = textBoxHeight)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = StringResources.resolve(item.description),
                style = OrcaTheme.typography.screenMessage,
                color = OrcaTheme.colors.popup.body,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun DotsIndicator(numberOfPages: Int, currentPage: Int) {
    LazyRow(
        modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // One 8dp dot is emitted per page, and only the dot whose index equals currentPage uses
        // the accent colour.
        items(numberOfPages) { index ->
            if (index == currentPage) {
                Box(
                    modifier = Modifier
                        .size(8.dp) // Set the size of the selected dot
                        .clip(CircleShape) // Make it circular
                        .background(OrcaTheme.colors.accent) // Set the background color for the selected dot
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(OrcaTheme.colors.pagerDotUnselectedColor)
                )
            }

            // A gap follows every dot except the last. An empty Spacer with 3dp horizontal padding
            // is 6dp wide, so 3 pages lay out as dot, 6dp, dot, 6dp, dot.
            if (index != numberOfPages - 1) {
                Spacer(
                    Modifier.padding(
                        horizontal = 3.dp
                    )
                )
            }
        }
    }
}
