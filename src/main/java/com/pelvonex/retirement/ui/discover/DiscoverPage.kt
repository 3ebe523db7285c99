/*
 * Renders the Discover screen from a DiscoverState inside a Scaffold. The top bar is always shown,
 * and the body switches between an error illustration, a loader and a scrolling list. The list
 * holds a search bar, one block per section and a row of collections. Each section shows a header,
 * filter chips for its subsections and a crossfading row of instrument cells. The composables keep
 * only the scroll position and a click timestamp as their own state; subsection selection and
 * every list come from the passed state, and user actions leave through onNewEvent or click
 * callbacks.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.pelvonex.retirement.ui.discover

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.TokensNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.retirement.domain.model.discover.ButtonWidth
import com.pelvonex.retirement.domain.model.discover.Color
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun DiscoverPage(
    state: DiscoverState,
    onNewEvent: (DiscoverEvent) -> Unit,
): Unit {
    // Created here so that one LazyListState is shared by the top bar's elevation and the
    // LazyColumn in Content. The bar can then react to scrolling, and the state survives switches
    // between loading, error and content.
    val lazyListState: LazyListState = rememberLazyListState()
    // The when below covers the three DiscoverState kinds this page handles: error, loading and
    // content.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = DiscoverBackClick(onNewEvent),
                testTag = "DiscoverTopbar",
                title = state.toolbarTitle,
                elevation = lazyListState.lazyListElevation(),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues: PaddingValues ->
        when (state) {
            is DiscoverError -> {
                // The scaffold padding is passed in so the error illustration is centred below the
                // top bar rather than under it.
                ErrorItem(
                    error = state,
                    onClick = DiscoverReloadClick(onNewEvent),
                    modifier = Modifier.padding(paddingValues),
                )
            }
            is DiscoverLoading -> {
                // Fills the body and is padded by the scaffold insets; the test tag lets UI tests
                // detect the loading state.
                LoaderNew(
                    modifier = Modifier.fillMaxSize().padding(paddingValues).testTag("DiscoverLoader"),
                )
            }
            is DiscoverContent -> {
                // The shared lazyListState and the scaffold padding go down to the list; Content
                // applies the padding as contentPadding, so items can scroll under the insets.
                Content(
                    content = state,
                    onNewEvent = onNewEvent,
                    lazyListState = lazyListState,
                    paddingValues = paddingValues,
                )
            }
        }
    }
}

@Composable
private fun IKEDiscoverPagePreview(
): Unit {
    // Sample content with one section holding one subsection with one instrument, and one blue
    // collection with no instruments; subsectionIndex 0 points at the only subsection.
    AppThemePreview(
        content = {
            DiscoverPage(
                state = DiscoverContent(
                    toolbarTitle = "IKE-Fonds entdecken",
                    collectionsSectionTitle = "Vorsorge von Anfang an Die Rentenanpassung der gesetzlichen Rente entspricht zumeist nicht der Inflationsrate: Eine private Vorsorgelösung wie der IKE kann hier zusätzliches Potenzial bringen.",
                    searchPlaceHolder = "IKE-Fonds entdecken",
                    sections = persistentListOf<DiscoverSectionState>(
                        DiscoverSectionState(
                            sectionTitle = "AirEurope since 1991: 12,22234 %",
                            subsectionIndex = 0,
                            subsectionList = persistentListOf<DiscoverSubsectionState>(
                                DiscoverSubsectionState(
                                    subsectionTitle = "All IKE",
                                    instruments = persistentListOf<DiscoverInstrument>(
                                        DiscoverInstrument(
                                            id = 1,
                                            name = "US500",
                                            description = "",
                                            logoUrl = "32-32.png",
                                            assetClass = "",
                                        ),
                                    ),
                                ),
                            ),
                            buttonWidth = ButtonWidth.MEDIUM,
                        ),
                    ),
                    collections = persistentListOf<DiscoverCollectionState>(
                        DiscoverCollectionState(
                            title = "IKE",
                            color = Color.BLUE,
                            iconId = com.pelvonex.retirement.R.drawable.ic_collection_ai,
                            instruments = persistentListOf<DiscoverInstrument>(),
                        ),
                    ),
                ),
                onNewEvent = {},
            )
        },
    )
}

@Composable
private fun DiscoverPageErrorPreview(
): Unit {
    // Shows the error block on its own with placeholder texts and a no-op button callback.
    AppThemePreview(
        content = {
            ErrorItem(
                error = DiscoverError(
                    toolbarTitle = "Error",
                    errorTitle = "Error",
                    errorDescription = "Description",
                    errorButtonText = "Button",
                ),
                onClick = {},
                modifier = Modifier,
            )
        },
    )
}

/**
 * Items go in a fixed order: search bar, one item per section, the collections' header, then the
 * row of collections.
 */
@Composable
private fun Content(
    content: DiscoverContent,
    onNewEvent: (DiscoverEvent) -> Unit,
    lazyListState: LazyListState,
    paddingValues: PaddingValues,
): Unit {
    // contentPadding rather than a padding modifier keeps the list's scroll area full size while
    // offsetting the first and last items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = paddingValues,
    ) {
        item() {
            // DiscoverSearchBarItem is built from the content and callback, then called with this
            // item's LazyItemScope as its argument.
            DiscoverSearchBarItem(content, onNewEvent)(this)
        }
        val sections: PersistentList<DiscoverSectionState> =
            content.sections
        // One item per section, so the count tracks sections.size; ContentSectionsItem receives
        // the whole list and the index to pick its section, and contentType is computed by
        // ContentSectionsContentType from the same list.
        items(count = sections.size, contentType = ContentSectionsContentType(sections)) { index: Int ->
            ContentSectionsItem(sections, onNewEvent)(this, index)
        }
        item() {
            ContentHeaderItem(content)(this)
        }
        item() {
            ContentRow(content, onNewEvent)(this)
        }
    }
}

@Composable
private fun ErrorItem(
    error: DiscoverError,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
): Unit {
    // The Box fills the given space and centres the StateItem, so the error block sits in the
    // middle of the screen body.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The size follows isScreenSmall: M on small screens, L otherwise. The single primary
        // button calls onClick, which DiscoverPage wires to a reload event.
        StateItem(
            title = error.errorTitle,
            description = error.errorDescription.simple(),
            graphicType = StateItem.GraphicType.Image(
                image = ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.error_illustration),
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.screenHorizontalPadding).testTag("DiscoverError"),
            size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
            firstButton = StateItem.Button(
                text = error.errorButtonText,
                style = ButtonNew.Style.PRIMARY,
                onClick = onClick,
            ),
        )
    }
}

@Composable
private fun InstrumentsRow(
    elements: PersistentList<DiscoverInstrument>,
    onClick: (Int, String) -> Unit,
    width: ButtonWidth,
): Unit {
    // Horizontal padding sits at the row's ends and itemSpacing sits between cells; there is no
    // vertical padding, so the parent sets vertical spacing.
    LazyRow(
        modifier = Modifier,
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.contentPadding,
            vertical = 0.dp,
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.itemSpacing),
    ) {
        // Every cell in one row gets the same width, taken from the section's buttonWidth.
        items(items = elements) { instrument: DiscoverInstrument ->
            InstrumentCell(
                width = width,
                instrument = instrument,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun InstrumentCell(
    width: ButtonWidth,
    instrument: DiscoverInstrument,
    onClick: (Int, String) -> Unit,
): Unit {
    // Height is fixed at 104 dp, and width is 104 dp for MEDIUM or 160 dp for LARGE. Clipping
    // comes before clickable so the press ripple stays inside the rounded corners. Test tags are
    // built from the name, so an instrument named US500 gets DiscoverUS500Cell, DiscoverUS500Logo
    // and DiscoverUS500Name.
    Column(
        modifier = Modifier
            .size(width = width.toDp(), height = 104.dp)
            .clip(shape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius))
            .clickable(onClick = {
                onClick(instrument.id, instrument.name)
            })
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.secondary,
                shape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius),
            )
            .padding(horizontal = AppTheme.dimens.contentPadding)
            .testTag("Discover" + instrument.name + "Cell"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InstrumentLogoNew(
            image = ProfitImageType.Url(instrument.logoUrl),
            size = InstrumentLogoNew.Size.L,
            modifier = Modifier.padding(bottom = AppTheme.dimens.contentPadding).testTag("Discover" + instrument.name + "Logo"),
        )
        Text(
            text = instrument.name,
            modifier = Modifier.testTag("Discover" + instrument.name + "Name"),
            color = AppTheme.tokensNew.text.strong,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            // Large cells have room for a second line of the name
            maxLines = if (width == ButtonWidth.LARGE) 2 else 1,
            style = AppTheme.typography.body,
        )
    }
}

@Composable
internal fun Section(
    section: DiscoverSectionState,
    onSubsectionSelected: (Int) -> Unit,
    onInstrumentClick: (Int, String) -> Unit,
): Unit {
    // The section title doubles as part of the header's test tag, the same way instrument names do
    // for cells.
    SectionHeaderNew(
        text = section.sectionTitle.simple(),
        modifier = Modifier.padding(top = AppTheme.dimens.sectionTopPadding).padding(horizontal = AppTheme.dimens.contentPadding).testTag("Discover" + section.sectionTitle + "SectionHeader"),
    )
    // The chip row only reports taps through onSelect. The highlighted chip changes only after the
    // caller produces a new state whose subsectionIndex equals the tapped index.
    SubsectionChipRow(
        subsections = section.subsectionList,
        selectedIndex = section.subsectionIndex,
        onSelect = onSubsectionSelected,
        modifier = Modifier.padding(
            top = AppTheme.dimens.itemSpacing,
            bottom = AppTheme.dimens.contentPadding,
        ),
    )
    // subsectionIndex must be a valid index into subsectionList, otherwise get throws. When a
    // different subsection is selected, the instruments list changes and Crossfade fades the old
    // row out and the new one in.
    Crossfade(
        targetState = section.subsectionList.get(index = section.subsectionIndex).instruments,
        label = "InstrumentsRowCrossfade",
    ) { instruments: PersistentList<DiscoverInstrument> ->
        InstrumentsRow(
            elements = instruments,
            onClick = { id: Int, name: String ->
                onInstrumentClick(id, name)
            },
            width = section.buttonWidth,
        )
    }
}

@Composable
internal fun SearchBarClickable(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
): Unit {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The input gets an empty value and a no-op change handler, so it only draws a search
        // field with the placeholder and never edits text.
        SearchInput(
            value = "",
            size = SearchInput.Size.L,
            onValueChanged = {},
            helper = null,
            placeholder = title,
        )
        // The timestamp starts at 0, so the first click always passes. It is remembered, so it
        // survives recomposition while the composable stays in the composition.
        var lastClickTimestamp by remember { mutableStateOf(0L) }
        // Transparent overlay that takes the clicks, ignoring repeats within 400 ms
        Box(
            modifier = Modifier.clip(shape = RoundedCornerShape(size = AppTheme.dimens.radius)).matchParentSize().clickable(onClick = {
                val recentlyF: Long = System.currentTimeMillis()
                if (recentlyF - lastClickTimestamp < 400L) {
                    return@clickable
                }
                lastClickTimestamp = recentlyF
                onClick()
            }),
        )
    }
}

@Composable
private fun SubsectionChipRow(
    subsections: PersistentList<DiscoverSubsectionState>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
): Unit {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.contentPadding,
            vertical = 0.dp,
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.itemSpacing),
    ) {
        // itemsIndexed supplies the position that both marks the selected chip and is sent to
        // onSelect, so chip order must match subsectionList order.
        itemsIndexed(items = subsections) { index: Int, state: DiscoverSubsectionState ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = {
                    onSelect(index)
                },
                label = {
                    Text(text = state.subsectionTitle)
                },
            )
        }
    }
}

@Composable
internal fun Collection(
    state: DiscoverCollectionState,
    onClick: () -> Unit,
): Unit {
    // Collections always use the LARGE width, giving a 160 by 104 dp card regardless of any
    // section's buttonWidth.
    Box(
        modifier = Modifier.size(width = ButtonWidth.LARGE.toDp(), height = 104.dp),
    ) {
        // The coloured, clickable layer is a separate full-size child under the content column.
        // The column has no click handler of its own, so the card's tap target and ripple cover
        // the whole card. The ripple uses the collection's pressed colour instead of the theme
        // default.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = state.color.toColorResourceEnabled(),
                    shape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius),
                )
                .clip(shape = RoundedCornerShape(size = AppTheme.dimens.cornerRadius))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(color = state.color.toColorResourcePressed()),
                    onClick = onClick,
                ),
        )
        // The icon and title are stacked and centred over the coloured layer, and the test tag
        // includes the collection title.
        Column(
            modifier = Modifier.fillMaxSize().padding(AppTheme.dimens.contentPadding).testTag("Discover" + state.title + "Collection"),
            verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                image = ProfitImageType.Res(state.iconId),
                modifier = Modifier.size(AppTheme.dimens.iconSize),
            )
            Text(
                text = state.title,
                color = AppTheme.tokensNew.text.strong,
                style = AppTheme.typography.body,
            )
        }
    }
}

@Composable
private fun ButtonWidth.toDp(): Dp =
    when (this) {
        ButtonWidth.MEDIUM -> 104
        ButtonWidth.LARGE -> 160
    }.dp

@Composable
private fun Color.toColorResourceEnabled(): androidx.compose.ui.graphics.Color {
    val tokensNew: TokensNew = AppTheme.tokensNew
    return when (this) {
        Color.BLUE -> tokensNew.backgroundColors.info
        Color.GREEN -> tokensNew.backgroundColors.success
        Color.YELLOW -> tokensNew.backgroundColors.warning
    }
}

@Composable
private fun Color.toColorResourcePressed(): androidx.compose.ui.graphics.Color {
    val tokensNew: TokensNew = AppTheme.tokensNew
    return when (this) {
        Color.BLUE -> tokensNew.accent.primary
        Color.GREEN -> tokensNew.success.ripple
        Color.YELLOW -> tokensNew.warningIcon
    }
}
