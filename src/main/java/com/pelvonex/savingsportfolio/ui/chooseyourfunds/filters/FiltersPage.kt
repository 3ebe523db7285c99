/*
 * Draws a stateless Compose filter screen for choosing funds. Selections are read only from
 * `state.filters`, and every user action goes out as a `FiltersEvent` through `onNewEvent`. A
 * `Box` stacks three layers: a scrolling column of chip sections, toggle sections and an info
 * notice, then a Cancel/Apply button bar pinned to the bottom, then a top bar. `ChipSection` lays
 * out a horizontal row of chips. `Chip` reports the selection it is asking for, and
 * `animatedChipColors` fades the chip background. One scroll state drives both the column and the
 * top bar shadow.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.Icon
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.SectionHeaderTrailing
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.stringResource

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The page keeps only its scroll position. A chip or toggle changes on screen only after the
 * caller handles the event and passes in a new `FiltersState`.
 */
@Composable
internal fun FiltersPage(state: FiltersState, onNewEvent: (FiltersEvent) -> Unit) {
    // This scroll state is shared: the column scrolls with it, and the top bar takes its shadow
    // elevation from it through `getElevation`.
    val scrollState = rememberScrollState()
    Box(modifier = Modifier.fillMaxSize()) {

        // The bottom padding leaves room under the content for the button bar, which is drawn over
        // the bottom of the `Box`. The top padding keeps the first section clear of the top bar
        // drawn above.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(bottom = AppTheme.dimens.size64, top = AppTheme.dimens.contentTopPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // Currency chips report the chip label and ignore the index.
            ChipSection(
                title = stringResource(R.string.filters_currency_title),
                description = stringResource(R.string.filters_currency_description),
                chips = state.filters.currency,
                onChipClick = { _, currency, selected ->
                    onNewEvent(FiltersEvent.OnCurrencyChipClick(currency, selected))
                },
                testTag = "Currency",
            )
            // Rating chips also report the label. `showStar` adds a star icon after each rating
            // label.
            ChipSection(
                title = stringResource(R.string.filters_rating_title),
                description = stringResource(R.string.filters_rating_description),
                chips = state.filters.rating,
                onChipClick = { _, rating, selected ->
                    onNewEvent(FiltersEvent.OnRatingChipClick(rating, selected))
                },
                showStar = true,
                testTag = "Morningstar",
            )
            // Sectors report the chip's index and not its name. The index is the position in
            // `state.filters.sectors`, so reordering that list changes which sector an event
            // refers to.
            ChipSection(
                title = stringResource(R.string.filters_sectors_title),
                chips = state.filters.sectors,
                onChipClick = { i, _, selected ->
                    onNewEvent(FiltersEvent.OnIndustrySectorClick(i, selected))
                },
                testTag = "Sectors",
            )
            // This toggle shows `hasEarnings` and emits `OnAutomaticReinvestmentClick` with the
            // new checked value.
            ToggleSection(
                title = stringResource(R.string.filters_dividends_title),
                description = stringResource(R.string.filters_dividends_description),
                checked = state.filters.hasEarnings,
                onCheckedChange = { checked ->
                    onNewEvent(FiltersEvent.OnAutomaticReinvestmentClick(checked))
                },
                testTag = "Dividends",
            )
            // This toggle shows `longHistory` and emits `OnSmartFilterClick` with the new checked
            // value.
            ToggleSection(
                title = stringResource(R.string.filters_smart_filter_title),
                description = stringResource(R.string.filters_smart_filter_description),
                checked = state.filters.longHistory,
                onCheckedChange = { checked ->
                    onNewEvent(FiltersEvent.OnSmartFilterClick(checked))
                },
                testTag = "Filter",
            )
            // Only a tap on the notice's link produces an event; the notice holds no state.
            ContentNotification(
                data = ContentNotificationViewState(
                    text = stringResource(R.string.filters_notification_info),
                    type = ContentNotificationType.INFO,
                ),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingMedium)
                    .testTag("NotificationInfo"),
                onLinkClick = { onNewEvent(FiltersEvent.OnNotificationLinkClick) },
            )
        }

        // The bar is declared after the column, so it draws on top of it at the bottom centre. Its
        // own background hides content scrolling underneath. Apply sends the `state.filters` from
        // the current composition, which is exactly what is on screen; Cancel sends no data.
        ButtonsArrangement(
            type = ButtonsArrangementType.HORIZONTAL,
            buttons = persistentListOf(
                ButtonsArrangementData(
                    text = stringResource(R.string.filters_cancel),
                    onClick = { onNewEvent(FiltersEvent.OnCancelClick) },
                    style = ButtonNew.Style.SECONDARY,
                    testTag = "CancelButton",
                ),
                ButtonsArrangementData(
                    text = stringResource(R.string.filters_apply),
                    onClick = { onNewEvent(FiltersEvent.OnApplyClick(state.filters)) },
                    style = ButtonNew.Style.PRIMARY,
                    testTag = "ApplyButton",
                ),
            ),
            modifier = Modifier
                .background(AppTheme.tokensNew.surface.background)
                .padding(AppTheme.dimens.spacingMedium)
                .align(Alignment.BottomCenter),
        )

        // The top bar is declared last, so it draws over the scrolled content. With no alignment
        // it sits at the `Box`'s default top-start. `clip = false` lets the shadow fall outside
        // the bar's bounds.
        renderTitleTopbar(
            title = stringResource(R.string.filters_title),
            modifier = Modifier
                .shadow(scrollState.getElevation(), clip = false),
            startElements = persistentListOf(
                Topbar.Element.Icon(ProfitIcons.Back.icon, { onNewEvent(FiltersEvent.OnBackClick) }),
            ),
            endElements = persistentListOf(
                Topbar.Element.Slot {
                    // The reset link only emits `OnSetToDefaultClick`; the page resets nothing
                    // itself.
                    LinkNew(
                        text = stringResource(R.string.filters_set_to_default),
                        showIcon = false,
                        size = LinkNew.Size.S,
                        onClick = { onNewEvent(FiltersEvent.OnSetToDefaultClick) },
                    )
                },
            ),
        )
    }
}

/**
 * Emits two siblings into the caller's column: a padded header block and a full-width chip row, so
 * chips can scroll to the screen edge. Test tags are built by prefixing `testTag`, for example
 * "SectionHeaderCurrency".
 */
@Composable
private fun ChipSection(
    title: String,
    chips: ImmutableList<FilterChip>,
    onChipClick: (index: Int, label: String, selected: Boolean) -> Unit,
    description: String? = null,
    showStar: Boolean = false,
    testTag: String,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(title, modifier = Modifier.testTag("SectionHeader" + testTag))
        // The description is optional; the sectors section passes none, so only its header is
        // shown.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.testTag("SectionDescription" + testTag),
                style = AppTheme.typography.body,
                color = AppTheme.tokensNew.text.secondary,
            )
        }
    }
    LazyRow(
        modifier = Modifier
            .padding(bottom = AppTheme.dimens.spacingMedium, top = AppTheme.dimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        // This leading spacer lines the first chip up with the padded header. Because `spacedBy`
        // also puts `spacingSmall` between the spacer and the first chip, the chip starts
        // `spacingMedium` plus `spacingSmall` from the edge. With an empty list the row holds only
        // the two spacers.
        item { Spacer(modifier = Modifier.width(AppTheme.dimens.spacingMedium)) }
        // `i` counts only chips, not the spacer items. Every chip in a section gets the same tag,
        // "SectionChip"+testTag, so tests must pick chips by position or by text.
        itemsIndexed(chips) { i, chip ->
            Chip(
                selected = chip.isSelected,
                label = chip.name,
                showStar = showStar,
                onClick = { selected -> onChipClick(i, chip.name, selected) },
                testTag = testTag,
            )
        }
        // The trailing spacer leaves a margin after the last chip once the row is scrolled to its
        // end.
        item { Spacer(modifier = Modifier.width(AppTheme.dimens.spacingMedium)) }
    }
}

/**
 * Draws one Material filter chip whose selection is fully controlled by the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Chip(
    selected: Boolean,
    label: String,
    showStar: Boolean = false,
    onClick: (Boolean) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    testTag: String,
) {
    val colorsChip = animatedChipColors(selected = selected)
    // A selected chip gets a `borderWidth` stroke in the focused border colour; an unselected one
    // uses Material's default outlined border.
    val strokeStyle = if (selected) {
        BorderStroke(AppTheme.dimens.borderWidth, AppTheme.tokensNew.border.focused)
    } else {
        ChipDefaults.outlinedBorder
    }

    // The click reports `!selected`, which is the state being requested: tapping an unselected
    // chip reports `true`. The chip does not flip itself; it keeps showing `selected` until the
    // caller recomposes it with a new value.
    FilterChip(
        modifier = Modifier.testTag("SectionChip" + testTag),
        selected = selected,
        onClick = { onClick(!selected) },
        interactionSource = interactionSource,
        border = strokeStyle,
        colors = colorsChip,
        content = {
            Row(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingSmall, vertical = AppTheme.dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = label,
                    style = AppTheme.typography.label,
                    color = AppTheme.tokensNew.text.primary,
                )
                // The star follows the label, with small start padding and the warning text tint.
                if (showStar) {
                    Icon(
                        icon = ProfitIcons.Star.icon,
                        size = IconSize.XS,
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.spacingSmall),
                        iconTint = AppTheme.tokens.textWarning,
                    )
                }
            }
        },
    )
}

/**
 * Only the unselected background is animated; `selectedBackgroundColor` is fixed. The Material
 * filter chip paints `selectedBackgroundColor` while selected, so the fade shows mainly on
 * deselection, going from the selected colour to the unselected one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun animatedChipColors(selected: Boolean): SelectableChipColors {
    val background =
        if (selected) AppTheme.tokensNew.itemBackground.selected else AppTheme.tokensNew.itemBackground.unselected
    // `animateColorAsState` keeps its animation at this call site across recompositions. The label
    // only names the animation for tooling.
    val animatedBackground = animateColorAsState(
        targetValue = background,
        label = "Chip backgroundColor animation",
    ).value

    return ChipDefaults.filterChipColors(
        backgroundColor = animatedBackground,
        selectedBackgroundColor = AppTheme.tokensNew.itemBackground.selected,
    )
}

/**
 * Unlike chip sections, a toggle section always has a description. Its switch lives in the
 * header's trailing slot, and the switch's value is passed on unchanged rather than inverted.
 */
@Composable
private fun ToggleSection(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    testTag: String,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            title = title,
            modifier = Modifier.testTag("SectionHeader" + testTag),
            trailing = SectionHeaderTrailing.Toggle(
                checked = checked,
                onCheckedChange = { isChecked -> onCheckedChange(isChecked) },
            ),
        )
        // The bottom padding spaces this section from the next one, since no chip row below
        // supplies that gap.
        Text(
            text = description,
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacingMedium)
                .testTag("SectionDescription" + testTag),
            style = AppTheme.typography.body,
            color = AppTheme.tokensNew.text.secondary,
        )
    }
}

/**
 * Previews the page in light and dark themes with a default state. Events go to a no-op, so taps
 * change nothing.
 */
@PreviewLightDark
@Composable
private fun FiltersPagePreview() {
    AppThemePreview {
        FiltersPage(
            state = FiltersState(),
            onNewEvent = {},
        )
    }
}
