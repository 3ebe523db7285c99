/*
 * Shows a welcome carousel: a horizontal pager of image-and-text pages, a page indicator, and two
 * full-width buttons for opening an account and logging in. WelcomePager owns one pager state,
 * builds each page with PagerItem, and passes the same state to WelcomePagerIndicator so the dots
 * follow swipes. The current page is also reported to the caller through onPageChange. The preview
 * feeds three sample items, the last with no image resource, to show the placeholder branch.
 */
package com.pelvonex.welcome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.welcome.R
import com.pelvonex.welcome.ui.model.WelcomeCarouselItemUiModel
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collectLatest
import com.pelvonex.designsystem.profit.R as DR
import com.pelvonex.localizations.R as LR

@Composable
private fun PagerItem(model: WelcomeCarouselItemUiModel) {
    Column(
        modifier = Modifier.padding(AppTheme.dimens.screenPadding),
    ) {
        // The first matching case wins, so a URL is preferred over a drawable resource. For
        // example, a model with both set loads the URL, and a model with neither gets the
        // design-system placeholder.
        val imageType = when {
            model.imageUrl != null -> ProfitImageType.Url(model.imageUrl)
            model.imageRes != null -> ProfitImageType.Res(model.imageRes)
            else -> ProfitImageType.Res(DR.drawable.image_placeholder) // Default image
        }

        // The aspect ratio runs before the padding, so the width fixes a square box and the image
        // is inset inside it. Fit keeps the whole picture visible within that square. The loading
        // slot is passed as an empty lambda.
        Image(
            image = imageType,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(AppTheme.dimens.screenPadding)
                .testTag("WelcomePagerImage"),
            ratio = Image.Ratio.RATIO_1_1,
            scale = ContentScale.Fit,
            loading = {},
        )
        // The 150dp minimum reserves space for the text block even when the header and description
        // are short.
        Column(
            modifier = Modifier.sizeIn(minHeight = 150.dp)
        ) {
            Text(
                text = model.header,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("WelcomePagerHeaderText"),
                color = AppTheme.tokensNew.text.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typographyNew.header,
            )
            // The description fills the width but wraps its own size, and is pinned to the top
            // centre of that space.
            Text(
                text = model.description,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.screenPadding)
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.TopCenter)
                    .testTag("WelcomePagerDescriptionText"),
                color = AppTheme.tokensNew.text.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typographyNew.body,
            )
        }
    }
}

@Preview
@Composable
private fun WelcomePagerPreview() {
    // The third item sets imageRes to null so the preview exercises the placeholder fallback in
    // PagerItem.
    val previewItems = persistentListOf(
        WelcomeCarouselItemUiModel(
            imageRes = R.drawable.image1,

            header = "One app,\nmany opportunities",
            description = "You want to invest in Cryptos, stocks, Forex, Indicies, ETFs, Commodities and... much more? Here you go! All markets in one app!",
        ),
        WelcomeCarouselItemUiModel(
            imageRes = R.drawable.image2,
            header = "Investing as convenient, as you always wanted",
            description = "Whether you're on the subway or in your kitchen, invest wherever you are with your cell phone. Sign up and check it out!",
        ),
        WelcomeCarouselItemUiModel(
            imageRes = null,
            header = "Investing as convenient, as you always wanted",
            description = "Whether you're on the subway or in your kitchen, invest wherever you are with your cell phone. Sign up and check it out!",
        )

    )
    AppThemePreview {
        WelcomePager(
            items = previewItems,
            onOpenAccountClick = {},
            onLogInClick = {},
            onPageChange = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun WelcomePager(
    items: ImmutableList<WelcomeCarouselItemUiModel>,
    onOpenAccountClick: () -> Unit,
    onLogInClick: () -> Unit,
    onPageChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = AppTheme.dimens
    Column(
        modifier = modifier.background(AppTheme.tokensNew.surface.background)

    ) {
        // The page count is a lambda that is read from items when needed, so it follows the size
        // of the list passed in. An empty list gives zero pages.
        val pagerState = rememberPagerState(pageCount = { items.size })
        // Keyed on pagerState, so it starts once for this state rather than on every
        // recomposition. snapshotFlow emits the starting page (0) and then each new current page,
        // and every emitted value is forwarded to onPageChange.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collectLatest { page ->
                onPageChange(page)
            }
        }
        // weight(1f) gives this column all the height the two buttons leave free. The pager and
        // indicator are centred vertically inside that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // Indexing items by page stays in range because the page count is taken from the same
            // list's size.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("WelcomePager")
            ) { page ->
                PagerItem(model = items[page])
            }
            // Shares pagerState and the item count with the pager, so the indicator tracks the
            // same current page.
            WelcomePagerIndicator(
                modifier = Modifier
                    .padding(top = dimens.screenPadding)
                    .testTag("WelcomePagerIndicator"),
                pagerState = pagerState,
                pageCount = items.size
            )
        }
        // The larger bottomPadding under this button separates it from the log-in button below.
        // The log-in button uses screenPadding to keep its gap from the bottom edge.
        ButtonNew(
            text = lokaliseString(LR.string.welcome_open_account),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onOpenAccountClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.screenPadding,
                    end = dimens.screenPadding,
                    bottom = dimens.bottomPadding
                )
                .testTag("OpenAccountButton")
        )
        ButtonNew(
            text = lokaliseString(LR.string.welcome_log_in),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.L,
            onClick = onLogInClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.screenPadding,
                    end = dimens.screenPadding,
                    bottom = dimens.screenPadding
                )
                .testTag("LogInButton")

        )
    }
}
