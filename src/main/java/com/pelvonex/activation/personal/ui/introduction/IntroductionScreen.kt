/*
 * Renders the personal introduction step as a stateless composable: it draws whatever
 * IntroductionState it is given and reports every user action as an IntroductionEvent through the
 * single onEvent callback. The top bar is drawn above every state. Below it, one of three bodies
 * is chosen: an error page, a loader, or the introduction content. The content stacks a title,
 * body text, an illustration and a start button, with two weighted spacers sharing the leftover
 * height around the image. A preview renders each state supplied by IntroductionStateProvider.
 */
package com.pelvonex.activation.personal.ui.introduction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.pelvonex.activation.R
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.Image
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no remembered state of its own, so the host must pass a new IntroductionState for the
 * screen to change.
 */
@Composable
fun IntroductionScreen(
    state: IntroductionState,
    onEvent: (IntroductionEvent) -> Unit
) {
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.strong),
        verticalArrangement = Arrangement.Top
    ) {
        // The top bar sits outside the when below, so back and close stay usable while loading or
        // after an error.
        Topbar(
            startIcons = backIcons(onClick = { onEvent(IntroductionEvent.OnBackClick) }),
            endIcons = persistentListOf(
                Topbar.Icon(
                    icon = Icons.Close.borderIcon,
                    onClick = { onEvent(IntroductionEvent.OnCloseClick) }
                )
            )
        )
        // Branch order matters: isError is checked before isLoading, so a state with both flags
        // true shows ErrorPage. Neither errorMessage nor startStep is read here.
        when {
            state.isError -> ErrorPage(
                onPrimaryClick = { onEvent(IntroductionEvent.OnRetry) }
            )
            // The loader uses the same strong background as the outer column, so switching between
            // loading and content keeps the backdrop unchanged.
            state.isLoading -> Loader(
                modifier = Modifier.fillMaxSize(),
                background = Theme.tokens.background.strong
            )

            else -> IntroductionContent(onEvent)
        }
    }
}

@Composable
private fun IntroductionContent(
    onEvent: (IntroductionEvent) -> Unit
) {
    // Only the width is filled here. The weighted spacers below make this column take up the
    // height left under the top bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Theme.dimens.spacingLarge),
        verticalArrangement = Arrangement.Top
    ) {
        // The test tags on title, body and image give UI tests stable handles, so renaming them
        // changes what those tests can find.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.spacingMedium)
                .testTag("PersonalIntroductionTitleText"),
            text = lokaliseString(R.string.personal_introduction_title),
            style = Theme.typography.titleLarge,
            color = Theme.colors.text.primary,
            textAlign = TextAlign.Center
        )
        TextDecorated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.spacingLarge)
                .testTag("PersonalIntroductionBodyText"),
            text = TextData.Tagged(
                text = lokaliseString(R.string.personal_introduction_description)
            ),
            style = Theme.typography.bodyMedium,
            activeColor = Theme.colors.text.secondary,
            align = TextAlign.Center
        )
        // Both spacers have weight 1f, so they split the leftover height equally: 200 dp left over
        // gives 100 dp above and 100 dp below the 240 dp image.
        Spacer(modifier = Modifier.weight(1f))
        // The 1:1 ratio combined with size(240.dp) keeps the illustration a fixed square, centred
        // horizontally.
        Image(
            image = ProfitImage.Res(DesignSystemR.drawable.personal_introduction_illustration),
            ratio = Image.Ratio.RATIO_1_1,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(240.dp)
                .testTag("PersonalIntroductionImage")
        )
        Spacer(modifier = Modifier.weight(1f))
        // Because it comes after the second spacer, the button rests at the bottom of the column.
        // Its vertical padding keeps a medium gap below it.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Theme.dimens.spacingMedium),
            text = lokaliseString(R.string.personal_introduction_start_button),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(IntroductionEvent.OnStartClick) }
        )
    }
}

/**
 * Rendered once for each value from IntroductionStateProvider. The empty lambda drops every event.
 */
@Composable
@Preview(name = "IntroductionScreen", showBackground = true)
private fun EmailScreenPreview(
    @PreviewParameter(IntroductionStateProvider::class)
    state: IntroductionState
) {
    AppThemePreview { IntroductionScreen(state = state) {} }
}
