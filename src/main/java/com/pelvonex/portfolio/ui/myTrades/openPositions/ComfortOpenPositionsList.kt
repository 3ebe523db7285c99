/*
 * Adds the comfort-layout open positions to a lazy list, one group per instrument: a sticky header
 * holding the instrument row and, when expanded, a checkbox or stepper control, then that
 * instrument's positions, then a separator. All state and callbacks come from OpenPositionsData,
 * and each InstrumentState's expansion flags decide which extra items appear and whether a row is
 * enabled. The LazyListState is passed down so that a focused stepper can be made to drop focus
 * while the list scrolls.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent
import com.pelvonex.portfolio.common.ui.localised
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.common.ui.model.PositionsExpandOption
import com.pelvonex.portfolio.openPositions.ui.createOpenPositionsSummaryDetails
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.positionsList.PositionsWithCheckbox
import com.pelvonex.portfolio.openPositions.ui.positionsList.PositionsWithStepper
import com.pelvonex.portfolio.openPositions.ui.positionsList.addPositionsList

import kotlinx.collections.immutable.persistentListOf

/**
 * Draws one instrument as an ActionListItem: tapping the row calls onButtonClick, while the inner
 * content button calls onClick. The row is drawn disabled whenever another instrument is expanded,
 * so only the expanded group stays active.
 */
@Composable
private fun drawInstrument(
    state: InstrumentState,
    onClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    ActionListItem(
        slot = {
            InstrumentListContent(
                InstrumentListContent.Instrument(
                    state.name,
                    state.description,
                    state.displayAssetClass.localised(),
                ),
                InstrumentListContent.Logo(ProfitImageType.Url(state.logoUrl)),
                Modifier.padding(top = AppTheme.dimens.contentTopPadding),
                InstrumentListContent.Type.Button(onClick),
                InstrumentListContent.Details.Visible(
                    (state.details as? InstrumentDetails.OpenPositions)?.let {
                        // Summary details are built only for open-position details; any other kind
                        // of details gives an empty list, so the details slot stays visible but
                        // empty.
                        createOpenPositionsSummaryDetails(it)
                    } ?: persistentListOf(),
                ),
                if (state.isOtherExpanded) InstrumentListContent.State.Disabled else InstrumentListContent.State.Enabled,
                state.marketType,
            )
        },
        modifier = modifier,
        onClick = onButtonClick,
        verticalPadding = ActionListItem.Paddings.S,
        horizontalPadding = ActionListItem.Paddings.L,
    )
}

@Composable
private fun drawExpandOption(
    state: InstrumentState,
    data: OpenPositionsData,
    listState: LazyListState,
) {
    // For any other kind of details this returns at once, so those instruments never show an
    // expand control.
    val positions = state.details as? InstrumentDetails.OpenPositions ?: return

    // A collapsed instrument draws nothing here; the control appears only while isExpanded is
    // true.
    if (state.isExpanded) {
        when (positions.expandOption) {
            PositionsExpandOption.CHECKBOX -> {
                // In checkbox mode, the close action is bound to this instrument's state, and the
                // per-position check and select-all callbacks are passed through unchanged.
                PositionsWithCheckbox(
                    state.aggregatedItems.data,
                    { data.onCloseCheckedPositions(state) },
                    data.onPositionChecked,
                    data.onSelectAll,
                    positions.isCloseAllowed,
                )
            }

            PositionsExpandOption.STEPPER -> {
                // A focused stepper loses its focus while the list is scrolling
                val focusManager = LocalFocusManager.current
                // rememberSaveable keeps this flag across recreation of the composable, such as a
                // configuration change.
                var stepperHasFocus by rememberSaveable { mutableStateOf(false) }
                // isScrollInProgress is read during composition, so this check runs again when
                // scrolling starts or stops.
                if (listState.isScrollInProgress && stepperHasFocus) {
                    focusManager.clearFocus()
                }

                // The stepper is shown only when stepper details are present; otherwise stepper
                // mode draws nothing.
                positions.volumeDetails.stepperDetails?.let { stepperDetails ->
                    PositionsWithStepper(
                        stepperDetails,
                        positions,
                        { data.onSellVolume(state) },
                        data.onSetVolume,
                        data.onSetVolume,
                    )
                }
            }

            else -> Unit
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.comfortOpenPositionsList(
    openPositionsData: OpenPositionsData,
    listState: LazyListState,
) {
    // Item keys are built from state.id, so ids must be unique across instruments, because a lazy
    // list does not accept duplicate keys. The index feeds onInstrumentClick and the test tag.
    openPositionsData.state.instruments.forEachIndexed { index, state ->
        stickyHeader(key = "instrument-${state.id}") {
            // The opaque background hides the positions that scroll beneath the pinned header, and
            // animateItem animates the header when items are added, removed or moved.
            Column(
                modifier = Modifier
                    .animateItem()
                    .background(AppTheme.tokensNew.surface.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                drawInstrument(
                    state = state,
                    onClick = { openPositionsData.onGoToInstrumentClick(state) },
                    onButtonClick = { openPositionsData.onInstrumentClick(state.id, index) },
                    modifier = Modifier.testTag("OpenPositionsInstrument$index"),
                )
                // The expand control sits inside the sticky header, so it stays pinned with its
                // instrument row while that instrument's positions scroll.
                drawExpandOption(state, openPositionsData, listState)
            }
        }

        if (state.isExpanded) {
            // Positions are added as separate lazy items after the header, and only while the
            // instrument is expanded.
            addPositionsList(
                onPositionClick = openPositionsData.onPositionClick,
                onPositionChecked = openPositionsData.onPositionChecked,
                onCloseSinglePosition = openPositionsData.onCloseSinglePosition,
                instrumentState = state,
            )
        }

        item(key = "separator-${state.id}") {
            // An expanded instrument gets extra top padding above its separator to set it apart
            // from its last position row; a collapsed one gets none.
            val shouldCreateSpace = state.isExpanded
            SeparatorNew(
                modifier = Modifier
                    .conditional(
                        predicate = shouldCreateSpace,
                        ifTrue = {
                            Modifier.padding(
                                top = AppTheme.dimens.contentTopPadding,
                            )
                        },
                    )
                    .testTag("OpenPositionsSeparator"),
            )
        }
    }
}
