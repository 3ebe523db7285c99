/*
 * Renders the beneficiaries screen as a scaffold whose body is chosen by the state of the form
 * configuration resource: loading spinner, error panel with retry, or an editable list of
 * beneficiaries. The page keeps no state of its own except the list scroll position. Every tap,
 * text change and focus change is sent up as a BeneficiariesEvent through onNewEvent. A
 * ScrollToPosition effect scrolls the list to one beneficiary and then reports OnScrolled, so
 * whoever holds the state can clear that effect.
 */
package com.pelvonex.retirement.ui.beneficiaries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.toPx
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
fun BeneficiariesPagePreview() {
    // The state uses Resource.Loading, so the preview shows only the loader and the scroll effect
    // is never applied.
    AppThemePreview {
        BeneficiariesPage(
            state = BeneficiariesState(Resource.Loading, true, false, false),
            effect = BeneficiariesEffect.ScrollToPosition(0, 0),
            onNewEvent = {}
        )
    }
}

/**
 * Top bar, bottom bar and body all read the same state, so a single state change can swap the body
 * and show or hide the Next button together.
 */
@Composable
fun BeneficiariesPage(
    state: BeneficiariesState,
    effect: BeneficiariesEffect,
    onNewEvent: (BeneficiariesEvent) -> Unit
) {
    // This one scroll state is shared by the top bar shadow and the list, so the bar's elevation
    // follows how far the list has scrolled.
    val lazyListState = rememberLazyListState()
    // safeDrawingPadding is already applied to the whole Scaffold, and the empty WindowInsets keep
    // the Scaffold from adding those insets a second time to paddingValues.
    Scaffold(modifier = Modifier.safeDrawingPadding(), topBar = {
        renderTitleTopbar(
            title = if (state.isSetUpModeNew) "" else lokaliseString(R.string.beneficiaries_title),
            modifier = Modifier
                .shadow(lazyListElevation(lazyListState))
                .testTag("BeneficiariesTopbar"),
            startElements = persistentListOf(Topbar.Element.Icon(
                icon = ProfitIcons.Back.icon,
                onClick = { onNewEvent.invoke(BeneficiariesEvent.OnBackClick) }
            ))
        )
    }, bottomBar = {
        if (state.hasSuccessfulConfiguration) {
            // The Next button exists only while hasSuccessfulConfiguration is true, so the bottom
            // bar takes no space until then.
            Surface(
                modifier = Modifier.shadow(elevation = AppTheme.dimens.elevation, clip = false),
                color = AppTheme.colors.surface.card
            ) {
                ButtonNew(
                    text = lokaliseString(R.string.beneficiaries_next),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    state = ButtonNew.State.ENABLED,
                    onClick = {
                        onNewEvent.invoke(BeneficiariesEvent.OnNextClick)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.screenPadding)
                        .testTag("BeneficiariesNextButton")
                )
            }
        }
    }, containerColor = AppTheme.colors.background.primary, contentWindowInsets = WindowInsets()
    ) { paddingValues ->
        with(state) {
            // Any Resource case other than Success, Error or Loading renders an empty body.
            when (beneficiariesFormConfigurationResource) {
                is Resource.Success -> BeneficiariesContent(
                    state = state,
                    effect = effect,
                    listState = lazyListState,
                    onNewEvent = onNewEvent,
                    modifier = Modifier.padding(paddingValues)
                )

                is Resource.Error -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The retry button sends Reload. On small screens the panel uses size M,
                    // otherwise L.
                    StateItem(
                        title = lokaliseString(R.string.beneficiaries_error_title),
                        description = lokaliseString(R.string.beneficiaries_error_description).simple(),
                        graphicType = StateItem.GraphicType.Image(
                            ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.ic_error_state)
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.itemSpacing)
                            .testTag("AddFundsError"),
                        size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                        firstButton = StateItem.Button(
                            text = lokaliseString(R.string.beneficiaries_error_retry),
                            style = ButtonNew.Style.SECONDARY,
                            onClick = { onNewEvent.invoke(BeneficiariesEvent.Reload) }
                        )
                    )
                }

                is Resource.Loading -> LoaderNew(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                )

                else -> Unit
            }
        }
    }
}

/**
 * Lays out, in order: an optional title item, one item per beneficiary, then the add-person
 * button, and it runs any pending scroll effect.
 */
@Composable
private fun BeneficiariesContent(
    state: BeneficiariesState,
    effect: BeneficiariesEffect,
    listState: LazyListState,
    onNewEvent: (BeneficiariesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    with(state) {
        // Pixel offset used when scrolling to a beneficiary, chosen by the requested scroll position
        val scrollOffsetPx: Int = when (effect) {
            is BeneficiariesEffect.ScrollToPosition -> {
                // Each scrollPosition maps to a fixed dp offset. 0, 1 and 2 have their own values,
                // and every other value, negative ones included, falls back to 392.dp.
                val dp = when (effect.scrollPosition) {
                    0 -> 96.dp
                    1 -> 184.dp
                    2 -> 272.dp
                    else -> 392.dp
                }
                // The dp value goes through toPx with LocalDensity and toInt truncates the result,
                // so a toPx result of 367.9 becomes 367. This runs during composition because
                // LocalDensity can only be read there, not inside the coroutine below.
                dp.toPx(LocalDensity).toInt()
            }

            else -> 0
        }

        // Keyed on effect, the block restarts only when the effect changes by equality. A new
        // effect arriving mid-scroll cancels the running one.
        LaunchedEffect(effect) {
            when (effect) {
                is BeneficiariesEffect.ScrollToPosition -> {
                    // When isSetUpModeNew is true, the title occupies list index 0, so beneficiary
                    // i sits at item i+1. For example, beneficiaryIndex 2 in set-up mode scrolls
                    // to item 3. The computed pixel offset is passed as the extra scroll beyond
                    // that item.
                    listState.animateScrollToItem(
                        effect.beneficiaryIndex.plus(if (isSetUpModeNew) 1 else 0), scrollOffsetPx
                    )
                    // This is sent only after the animation completes. If the coroutine is
                    // cancelled first, OnScrolled is not sent for that effect.
                    onNewEvent.invoke(BeneficiariesEvent.OnScrolled)
                }

                else -> Unit
            }
        }

        LazyColumn(
            state = listState,
            modifier = modifier,
            contentPadding = PaddingValues(
                horizontal = AppTheme.dimens.screenPadding,
                vertical = AppTheme.dimens.verticalPadding
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
        ) {
            // This condition must match the +1 index shift above, or scrolling lands one item off.
            if (isSetUpModeNew) {
                item(content = BeneficiariesPageComposables.titleComposable)
            }

            // Items are not keyed, so they are identified by position. The index given to every
            // callback is the position in beneficiaryViewStates, which is how each event names the
            // beneficiary it concerns. Delete visibility comes from a single state flag, so it is
            // the same for all items.
            itemsIndexed(
                beneficiaryViewStates
            ) { index, beneficiaryViewState ->
                BeneficiaryItem(index,
                    beneficiaryViewState = beneficiaryViewState,
                    isDeleteVisible = state.shouldShowDeleteButton,
                    onFirstNameChange = { onNewEvent.invoke(BeneficiariesEvent.OnFirstNameChange(index, it)) },
                    onFirstNameFocusChange = { onNewEvent.invoke(BeneficiariesEvent.OnFirstNameInputFocusChange(index, it)) },
                    onLastNameChange = { onNewEvent.invoke(BeneficiariesEvent.OnLastNameChange(index, it)) },
                    onLastNameFocusChange = { onNewEvent.invoke(BeneficiariesEvent.OnLastNameInputFocusChange(index, it)) },
                    onPersonalIDChange = { onNewEvent.invoke(BeneficiariesEvent.OnPersonalIDChange(index, it)) },
                    onPersonalIDCheckboxChange = { onNewEvent.invoke(BeneficiariesEvent.OnPersonalIDCheckboxChange(index)) },
                    onPersonalIDFocusChange = { onNewEvent.invoke(BeneficiariesEvent.OnPersonalIDInputFocusChange(index, it)) },
                    onBirthDateInputClick = { onNewEvent.invoke(BeneficiariesEvent.OnBirthDateInputClick(index)) },
                    onDeleteClick = { onNewEvent.invoke(BeneficiariesEvent.OnDeleteBeneficiaryClick(index)) })
            }

            // The add-person button is always the last list item, whether the list is empty or
            // not. It only sends OnAddBeneficiaryClick, and the new entry appears once
            // beneficiaryViewStates changes.
            item(content = {
                ButtonNew(
                    text = lokaliseString(R.string.beneficiaries_add_person),
                    style = ButtonNew.Style.GHOST_COMPACT,
                    size = ButtonNew.Size.M,
                    iconMode = ButtonNew.IconMode.Start(ProfitIcons.AddFriend.icon
),
                    onClick = {
                        onNewEvent.invoke(BeneficiariesEvent.OnAddBeneficiaryClick)
                    },
                    modifier = Modifier.testTag("BeneficiariesAddNewPersonButton")
                )
            })
        }
    }
}
