/*
 * Adds an instrument's open-positions section to a lazy list, choosing one of three exclusive
 * branches from the state: an error card with a retry button, a loader, or the full section. The
 * full section has a header whose expand icon rotates with the expanded flag and a summary table.
 * When expanded, it also shows a checkbox or stepper control row, the positions list, and a notice
 * when the list is limited. Every user action is forwarded to a callback in the data object, so
 * the caller must update the state and rebuild the list for anything to change. A separator closes
 * the section whenever the state is not empty.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.model.AggregatedItems
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption
import com.pelvonex.portfolio.openPositions.ui.createOpenPositionsSummaryDetails
import com.pelvonex.portfolio.openPositions.ui.positionsList.PositionsWithCheckbox
import com.pelvonex.portfolio.openPositions.ui.positionsList.PositionsWithStepper
import com.pelvonex.portfolio.openPositions.ui.positionsList.addPositionsList
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

/**
 * The suppressed warning covers the branching below over error, loading, expansion and expand
 * option, all of which stays in this one LazyListScope extension.
 */
@Suppress("CyclomaticComplexMethod")
internal fun LazyListScope.instrumentOpenPositions(
    state: InstrumentOpenPositionsState,
    instrumentOpenPositionsData: InstrumentOpenPositionsData,
) {
    // Error wins over loading: if both flags are set, only the error card is added.
    if (state.showError) {
        // Fixed keys let the lazy list keep each item's identity across rebuilds, and since the
        // branches are exclusive each key here is added at most once per call.
        item(key = "OpenPositionsError") {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimens.horizontalPadding,
                        vertical = AppTheme.dimens.spacing,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The retry button hands the click straight to onRetry; nothing here clears the
                // error flag, so the card stays until the caller changes the state.
                StateItem(
                    title = R.string.vu.lokaliseString(),
                    description = R.string.F00.lokaliseString().simple(),
                    graphicType = StateItem.GraphicType.Image(
                        ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ql),
                    ),
                    size = StateItem.Size.S,
                    firstButton = StateItem.Button(
                        text = R.string.E00.lokaliseString(),
                        style = ButtonNew.Style.PRIMARY,
                        onClick = instrumentOpenPositionsData.onRetry,
                    ),
                )
            }
        }
    } else if (state.isLoading) {
        item(key = "OpenPositionsLoading") {
            OpenPositionsLoading()
        }
    } else if (!state.isEmpty && state.instrumentState != null) {
        // If the details are not OpenPositions, return leaves the whole function, so the title,
        // the table and the separator at the end are all skipped even though the state is not
        // empty.
        val openPositions = (state.instrumentState.details as? InstrumentDetails.OpenPositions)
            ?: return
        item(key = "OpenPositionsTitle") {
            // The target is 180 degrees when expanded and 0 when collapsed, so the icon turns
            // upside down and back instead of switching images.
            val angle by animateFloatAsState(
                targetValue = if (state.instrumentState.isExpanded) 180f else 0f,
                label = "iconRotationDegrees",
            )
            // Only the icon, clicked without a ripple, calls onTitleClick; the header text itself
            // does not react to taps.
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(R.string.Ju.lokaliseString()),
                endSlot = {
                    IconNew(
                        icon = ProfitIcons.Expand.icon,
                        size = IconNew.Size.M,
                        modifier = Modifier
                            .noRippleClickable(instrumentOpenPositionsData.onTitleClick)
                            .rotate(angle),
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacing,
                        end = AppTheme.dimens.spacing,
                        top = AppTheme.dimens.verticalPadding,
                    ),
            )
        }
        item(key = "OpenPositionsAggregatedData") {
            // The summary rows are rebuilt from the open-positions details each time this item
            // composes.
            val items = createOpenPositionsSummaryDetails(openPositions)
            Table(
                type = Table.Type.Simple,
                details = items,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacing,
                        end = AppTheme.dimens.spacing,
                        bottom = AppTheme.dimens.verticalPadding,
                    ),
            )
        }
        // A collapsed section stops here, showing only the title and the summary table.
        if (state.instrumentState.isExpanded) {
            // Any option other than CHECKBOX or STEPPER adds no control row, but the positions
            // list below is still added.
            when (openPositions.expandOption) {
                PositionsExpandOption.CHECKBOX -> item(key = "OpenPositionsCheckboxButtonRow") {
                    // The header callback is wrapped so it receives the current instrumentState,
                    // and isCloseAllowed decides whether any checkbox is enabled.
                    PositionsWithCheckbox(
                        state = state.instrumentState.aggregatedItems.data,
                        onHeaderClick = { instrumentOpenPositionsData.onCheckboxChange(state.instrumentState) },
                        onItemCheckedChange = instrumentOpenPositionsData.onCheckedChange,
                        onSelectAllCheckedChange = instrumentOpenPositionsData.onSelectAll,
                        isAnyEnabled = openPositions.isCloseAllowed,
                    )
                }

                // A null stepperDetails silently drops the stepper row, while the positions list
                // still follows.
                PositionsExpandOption.STEPPER -> openPositions.volumeDetails.stepperDetails?.let { stepperDetails ->
                    item(key = "OpenPositionsStepper") {
                        PositionsWithStepper(
                            stepperDetails = stepperDetails,
                            openPositions = openPositions,
                            onClick = { instrumentOpenPositionsData.onStepperChange(state.instrumentState) },
                            onIncrement = instrumentOpenPositionsData.onIncrement,
                            onDecrement = instrumentOpenPositionsData.onDecrement,
                        )
                    }
                }

                else -> {}
            }

            // Added after the control row so the positions appear beneath it; it receives the same
            // instrumentState used above.
            addPositionsList(
                onPositionClick = instrumentOpenPositionsData.onPositionClick,
                onPositionChecked = instrumentOpenPositionsData.onPositionAction,
                onCloseSinglePosition = instrumentOpenPositionsData.onPositionsChange,
                instrumentState = state.instrumentState,
            )
            // The notice is added only for LimitedData. The slot casts the same captured state
            // object again, so its cast matches this check.
            if (state.instrumentState.aggregatedItems is AggregatedItems.LimitedData) {
                item(key = "TooMuchPositionsContentNotification") {
                    ContentNotificationNew(
                        type = ContentNotificationNew.Type.INFO,
                        title = R.string.hv.lokaliseString(),
                        slot = {
                            val items = state.instrumentState.aggregatedItems as AggregatedItems.LimitedData
                            LinkNew(
                                text = lokaliseStringWithData(
                                    stringId = R.string.Wu,
                                    data = mapOf("count" to items.fullLength.toString()),
                                ),
                                showIcon = false,
                                size = LinkNew.Size.S,
                                onClick = instrumentOpenPositionsData.onLinkClick,
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppTheme.dimens.spacing,
                                end = AppTheme.dimens.spacing,
                                top = AppTheme.dimens.spacingSmall,
                                bottom = AppTheme.dimens.spacing,
                            ),
                    )
                }
            }
        }
    }

    // Separator after Open Positions section - only show when there are positions
    if (!state.isEmpty) {
        // This is added whenever the state is not empty, including during the error and loading
        // branches, but not when the early return above is taken.
        item(key = "OpenPositionsSeparator") {
            SeparatorNew()
        }
    }
}

/**
 * The loader shown while the instrument's positions load.
 */
@Composable
private fun OpenPositionsLoading() {
    // Uses the same padding and centring as the error card, so the loader and the error card fill
    // the same space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.horizontalPadding,
                vertical = AppTheme.dimens.spacing,
            ),
        contentAlignment = Alignment.Center,
    ) {
        LoaderNew()
    }
}
