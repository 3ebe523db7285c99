/*
 * Holds fixed composable lambdas for the search page. Two are list items that show a StateItem,
 * one for the initial state and one for an empty result. The other two render SearchPage with
 * sample state, one in PageState.Initial and one in PageState.Content. Each lambda is created once
 * and kept as a field, so every use gets the same instance. Text comes from localized resources
 * and spacing from AppTheme.dimens.
 */
package com.pelvonex.search.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignR

internal object SearchPageComposableSingletons {
    /**
     * Item for the initial state, before any search. It fills the width and has large top and
     * horizontal padding; the two padding calls add to each other and do not override.
     */
    @JvmField
    val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
        StateItem(
            title = lokaliseString(R.string.search_initial_title),
            description = TextData.Simple(lokaliseString(R.string.search_initial_subtitle)),
            size = StateItem.Size.M,
            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(DesignR.drawable.ic_search_suggestion)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.large)
                .padding(
                    horizontal = AppTheme.dimens.large,
                ),
        )
    }

    /**
     * Item for an empty result. It has the same size and layout as the initial item and differs
     * only in its strings and image, so a layout change must be made in both.
     */
    @JvmField
    val `lambda-2`: @Composable (LazyItemScope.() -> Unit) = {
        StateItem(
            title = lokaliseString(R.string.search_empty_title),
            description = TextData.Simple(lokaliseString(R.string.search_empty_subtitle)),
            size = StateItem.Size.M,
            graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(DesignR.drawable.ic_small_dark_colorful_shape)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.large)
                .padding(
                    horizontal = AppTheme.dimens.large,
                ),
        )
    }

    /**
     * Sample page with query "123" in PageState.Initial; every callback is empty, so taps and
     * typing do nothing.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        SearchPage(
            state = SearchState(
                query = "123",
                pageState = PageState.Initial,
            ),
            onQueryChanged = { },
            onBackClick = { },
            onInstrumentClick = { },
            onRetryClick = { },
        )
    }

    /**
     * Sample page in PageState.Content with three results, all with the ETF badge. The second has
     * a long title and a long repeated description, which gives a case of long text in a row. The
     * second and third share one logo URL.
     */
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        SearchPage(
            state = SearchState(
                query = "123",
                pageState = PageState.Content(
                    searchResults = listOf(
                        InstrumentResultViewState(
                            id = 1,
                            title = "Instrument 1",
                            description = "Instrument 1 description",
                            badgeResId = com.pelvonex.localizations.R.string.asset_class_etf,
                            logoUrl = "https://example.com/image1.png",
                        ),
                        InstrumentResultViewState(
                            id = 2,
                            title = "Instrument 2 Long Name",
                            description = "Instrument 2 description Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla nec odio. " +
                                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla nec odio",
                            badgeResId = com.pelvonex.localizations.R.string.asset_class_etf,
                            logoUrl = "https://example.com/image2.png",
                        ),
                        InstrumentResultViewState(
                            id = 3,
                            title = "Instrument 3",
                            description = "Instrument 3 description",
                            badgeResId = com.pelvonex.localizations.R.string.asset_class_etf,
                            logoUrl = "https://example.com/image2.png",
                        ),
                    ),
                ),
            ),
            onQueryChanged = { },
            onBackClick = { },
            onInstrumentClick = { },
            onRetryClick = { },
        )
    }
}
