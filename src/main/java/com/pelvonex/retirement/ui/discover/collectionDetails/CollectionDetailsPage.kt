/*
 * Renders a collection's instruments as a scrolling list under a top bar with a back button, drawn
 * entirely from CollectionDetailsState. User actions go upward through onNewEvent and are never
 * handled here. The only local state is the list scroll position, which the LazyColumn and the top
 * bar's elevation share. Back presses send OnBackClick, and tapping a row sends OnInstrumentClick
 * with the instrument's id and name plus the collection title.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.lazyListElevation

@Composable
internal fun CollectionDetailsPage(
    state: CollectionDetailsState,
    onNewEvent: (CollectionDetailsEvent) -> Unit,
) {
    // The remembered scroll state survives recomposition, and the same instance goes to
    // lazyListElevation so the top bar's elevation can follow list scrolling.
    val listState = rememberLazyListState()

    // The Scaffold hands its content padding to the LazyColumn as list padding, which keeps the
    // first row clear of the top bar.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                title = state.title,
                onBackClick = { onNewEvent(CollectionDetailsEvent.OnBackClick) },
                testTag = "CollectionDetailsTopbar",
                elevation = lazyListElevation(listState),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { contentPadding ->
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
        ) {
            itemsIndexed(
                state.instruments,
            ) { index, instrument ->
                if (index != 0) {
                    // A separator precedes every row except the first, so n instruments get n-1
                    // separators; three rows give two.
                    SeparatorNew()
                }

                // Modifier order matters here: clip comes before clickable so the press ripple
                // stays inside the rounded corners, and padding comes after clickable so the
                // padded area is also tappable. The test tag is built from the instrument name, so
                // two instruments with the same name share a tag.
                InstrumentNameNew(
                    name = instrument.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                        .clickable(onClick = {
                            onNewEvent(
                                CollectionDetailsEvent.OnInstrumentClick(
                                    instrumentId = instrument.id,
                                    instrumentName = instrument.name,
                                    collectionName = state.title,
                                ),
                            )
                        })
                        .padding(
                            horizontal = AppTheme.dimens.paddingHorizontal,
                            vertical = AppTheme.dimens.paddingVertical,
                        )
                        .testTag("CollectionDetails${instrument.name}Instrument"),
                    type = InstrumentNameNew.Type.Badge(badgeText = instrument.assetClass),
                    logo = InstrumentNameNew.Logo(
                        type = InstrumentLogoNew.Type.Image(
                            image = ProfitImageType.Url(instrument.logoUrl),
                        ),
                        size = InstrumentLogoNew.Size.L,
                    ),
                    subtitle = instrument.description,
                )
            }
        }
    }
}
