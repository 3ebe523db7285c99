/*
 * Renders the onboarding screen from an OnboardingState whose content is a Resource: a full-size
 * loader while loading, an error state with a retry button on failure, and a swipeable carousel on
 * success. OnboardingPage picks the branch, Content lays out the optional back bar, pager, page
 * indicator and main button, and OnboardingPagerItem draws one carousel page. Every user action
 * leaves only as an OnboardingEvent through the single onNewEvent callback, so the caller handles
 * navigation and reloading. Paddings, image heights and text styles switch between two variants
 * according to isScreenSmall().
 */
package com.pelvonex.retirement.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.pelvonex.designsystem.profit2.components.PageIndicator
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview

import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out the loaded onboarding content top to bottom: the optional back bar, the pager filling
 * the free height, the page indicator, then the main button.
 */
@Composable
@Suppress("LongMethod")
private fun Content(
    content: OnboardingContent,
    showBack: Boolean,
    onNewEvent: (OnboardingEvent) -> Unit
) {
    val pages = content.onboardingCarouselItemList

    // The page count is read from the item list through a lambda, so an empty list gives a pager
    // with no pages and nothing is indexed.
    val state = rememberPagerState(pageCount = { pages.size })

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The top bar has an empty title and only a back icon; when showBack is false it is not
        // composed at all.
        if (showBack) {
            val backButton = Topbar.Element.Icon(
                icon = ProfitIcons.Back.icon,
                onClick = { onNewEvent(OnboardingEvent.OnBackClick) }
            )
            renderTitleTopbar(
                title = "",
                modifier = Modifier.testTag("OnboardingTopbar"),
                startElements = persistentListOf(backButton)
            )
        }
        // Weight 1f gives the pager all height left after the top bar, indicator and button are
        // measured, which keeps the button pinned to the bottom.
        HorizontalPager(
            modifier = Modifier.weight(1f),
            state = state,
        ) { page ->
            val item = pages[page]
            OnboardingPagerItem(
                imageRes = item.imageRes,
                title = item.header,
                subtitle = item.description,
                onSubtitleClick = item.onClick,
            )
        }
        // Sharing the pager state lets the indicator follow swipes without extra wiring.
        PageIndicator(
            pagerState = state,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // The top gap above the button shrinks from spacingL to spacingS on small screens, which
        // leaves more height for the pager.
        ButtonNew(
            text = content.buttonTitle,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(OnboardingEvent.OnOpenAccountButtonClick) },
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacingM)
                .padding(
                    top = if (isScreenSmall()) {
                        AppTheme.dimens.spacingS
                    } else {
                        AppTheme.dimens.spacingL
                    },
                    bottom = AppTheme.dimens.spacingM
                )
                .fillMaxWidth()
                .testTag("OnboardingOpenButton")
        )
    }
}

/**
 * Centres a full-size error state with localized texts, an error image and one retry button that
 * calls onReload; the state uses size M on small screens and L otherwise.
 */
@Composable
private fun ErrorItem(onReload: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StateItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.spacingL)
                .testTag(tag = "OnboardingError"),
            title = stringResource(id = R.string.error_state_title),
            description = stringResource(id = R.string.error_state_description).simple(),
            graphicType = StateItem.GraphicType.Image(
                ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.error_image)
            ),
            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
            firstButton = StateItem.Button(
                text = stringResource(R.string.error_state_retry),
                style = ButtonNew.Style.PRIMARY,
                onClick = onReload
            )
        )
    }
}

@Composable
@Suppress("FunctionNaming")
internal fun OnboardingPage(
    showBack: Boolean,
    onNewEvent: (OnboardingEvent) -> Unit,
    state: OnboardingState
) {
    // Copying into a local val lets the Success branch smart-cast and read content.data, which a
    // property read on state would not allow.
    val content = state.content
    when (content) {
        is Resource.Loading -> {
            LoaderNew(modifier = Modifier.fillMaxSize().testTag("OnboardingLoader"))
        }

        is Resource.Error -> {
            ErrorItem(onReload = { onNewEvent(OnboardingEvent.OnReloadClick) })
        }

        is Resource.Success -> {
            Content(content = content.data, showBack = showBack, onNewEvent = onNewEvent)
        }
    }
}

/**
 * Previews only the loading branch, since the state is fixed to Resource.Loading.
 */
@Preview
@Composable
private fun OnboardingPagePreview() {
    AppThemePreview {
        OnboardingPage(
            showBack = false,
            onNewEvent = {},
            state = OnboardingState(content = Resource.Loading)
        )
    }
}

/**
 * Draws one carousel page: the image, a centred headline and a tappable subtitle, with a weighted
 * spacer taking up the leftover height.
 */
@Composable
private fun OnboardingPagerItem(
    @DrawableRes imageRes: Int,
    title: String,
    subtitle: String,
    onSubtitleClick: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingL)
            .testTag("OnboardingCarousel"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative (no content description) and scaled to fit. On a large screen it
        // takes 60 percent of the item height below a spacingM gap; on a small screen it takes 50
        // percent.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                // Larger screens get a top gap and a taller image
                .conditional(
                    !isScreenSmall(),
                    { padding(top = AppTheme.dimens.spacingM).fillMaxHeight(0.6f) },
                    { fillMaxHeight(.5f) }
                )
                .testTag("OnboardingImage"),
            painter = painterResource(id = imageRes),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        // The title gets no top padding on small screens and spacingM on others.
        Text(
            modifier = Modifier
                .padding(
                    top = if (isScreenSmall()) {
                        0.dp
                    } else {
                        AppTheme.dimens.spacingM
                    },
                    bottom = AppTheme.dimens.spacingS,
                )
                .testTag("OnboardingTitle"),
            text = title,
            style = getHeaderStyle(isScreenSmall()),
            textAlign = TextAlign.Center,
            color = AppTheme.tokensNew.text.primary
        )
        // The subtitle is passed as tagged text with a strong underline. A tap with no tag target
        // calls onSubtitleClick only when it is non-null, so pages without an action ignore the
        // tap.
        TextDecorated(
            modifier = Modifier
                .paddingFromBaseline(
                    top = 0.dp,
                    bottom = 0.dp
                )
                .testTag("OnboardingSubtitle"),
            text = TextData.Tagged(
                text = subtitle,
                underlineStyle = UnderlineStyle.STRONG,
            ),
            style = getDescriptionStyle(isScreenSmall()),
            align = TextAlign.Center,
            activeColor = AppTheme.tokensNew.text.primary,
            onEmptyClick = { onSubtitleClick?.invoke() }
        )
        // The spacer takes the height left below the texts and pushes the page content upward.
        Spacer(Modifier.weight(.7f))
    }
}

/**
 * Picks bodySmall for small screens and bodyMedium otherwise, in step with the header choice
 * below.
 */
@Composable
private fun getDescriptionStyle(smallScreen: Boolean): TextStyle = when (smallScreen) {
    true -> AppTheme.typography.bodySmall
    false -> AppTheme.typography.bodyMedium
}

/**
 * Picks headlineSmall for small screens and headlineMedium otherwise, from the newer typography
 * set.
 */
@Composable
private fun getHeaderStyle(smallScreen: Boolean): TextStyle = when (smallScreen) {
    true -> AppTheme.typographyNew.headlineSmall
    false -> AppTheme.typographyNew.headlineMedium

}
