/*
 * Renders the beneficiary allocation form from BeneficiariesAllocationState and turns each user
 * action into a BeneficiariesAllocationEvent through onEvent; the page holds no allocation logic
 * of its own. Content exists only when the state is Resource.Success: loading shows a loader, an
 * error shows an error item, and the Next button appears only with content. Rows are tied to their
 * events by each beneficiary's timestamp, not by list position. A ScrollToPosition effect runs
 * once per effect value, and the page answers with OnScrolled when the scroll ends.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.PortfolioProgressViewState
import com.pelvonex.designsystem.profit.components.ProgressBar
import com.pelvonex.designsystem.profit.components.ProgressSection
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.BeneficiariesInterpolator
import com.pelvonex.retirement.ui.common.TopBarWithBackButton
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.XtbDecimalFormatter
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal

/**
 * One stepper per beneficiary for their share in percent, the allocation bar with what is left to
 * allocate, automatic allocation, and Next. A scroll effect brings the first share below the
 * minimum into view.
 */
@Composable
internal fun BeneficiariesAllocationPage(
    uiState: BeneficiariesAllocationState,
    minAllocationPercent: Int,
    effect: BeneficiariesAllocationEffect,
    onEvent: (BeneficiariesAllocationEvent) -> Unit,
) {
    // Kept across recompositions so the scroll effect and the LazyColumn share one scroll
    // position.
    val listState = rememberLazyListState()
    // Rebuilt only when minAllocationPercent changes. Every stepper shares this interpolator,
    // which receives the minimum as a BigDecimal.
    val interpolator = remember(minAllocationPercent) { BeneficiariesInterpolator(minAllocationPercent.toBigDecimal()) }
    // Created once and shared by all steppers, so it is not rebuilt on each recomposition.
    val formatter = remember { XtbDecimalFormatter() }
    // Null unless the state is Success, so both the scroll effect and the Next button wait for
    // loaded content.
    val content = (uiState.state as? Resource.Success<Content>)?.data

    // While content is null the effect is skipped. It only runs if the same effect is still set
    // once content has loaded.
    if (effect is BeneficiariesAllocationEffect.ScrollToPosition && content != null) {
        // Keyed by the effect value. The coroutine runs once per distinct effect, and it is
        // cancelled and restarted if the effect changes during a scroll.
        LaunchedEffect(effect) {
            // The title is item 0, so the first beneficiary row is item 1.
            val index = content.beneficiaryAllocationStates.indexOfFirst { it.isBelowLimit || it.isAboveLimit }
            // Picks the first row outside either limit, not only below the minimum. With rows [ok,
            // below, ok], indexOfFirst gives 1 and the list scrolls to item 2. With no row in
            // error it gives -1 and the list scrolls back to the title.
            listState.animateScrollToItem(if (index < 0) 0 else index + 1)
            // Sent only after animateScrollToItem returns. If the coroutine is cancelled first,
            // OnScrolled is never sent.
            onEvent(BeneficiariesAllocationEvent.OnScrolled)
        }
    }

    // The top bar is present in every state, so back still works during loading and on error.
    Scaffold(
        topBar = {
            TopBarWithBackButton(
                onBackClick = { onEvent(BeneficiariesAllocationEvent.OnBackClick) },
                testTag = "BeneficiariesAllocationTopBar",
            )
        },
        bottomBar = {
            if (content != null) {
                // The page does not check the total here. Next sends only OnNextClick, even when
                // isTotalValid is false.
                ButtonNew(
                    text = lokaliseString(R.string.beneficiaries_allocation_next),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(BeneficiariesAllocationEvent.OnNextClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.screenPadding)
                        .testTag("BeneficiariesAllocationNextButton"),
                )
            }
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        when (val resource = uiState.state) {
            is Resource.Loading -> LoaderNew(modifier = Modifier.padding(paddingValues).fillMaxSize())

            is Resource.Error -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The error box fills the whole scaffold and centers the item. On small screens
                // the item uses size M instead of L.
                StateItem(
                    title = lokaliseString(R.string.beneficiaries_error_title),
                    description = lokaliseString(R.string.beneficiaries_error_description).simple(),
                    graphicType = StateItem.GraphicType.Image(
                        ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.illustration_error)
                    ),
                    size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .testTag("BeneficiariesAllocationError"),
                )
            }

            is Resource.Success -> LazyColumn(
                state = listState,
                modifier = Modifier.padding(paddingValues),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            ) {
                item {
                    Text(
                        text = lokaliseString(R.string.beneficiaries_allocation_title),
                        style = AppTheme.typographyNew.title,
                        color = AppTheme.tokensNew.text.primary,
                        modifier = Modifier.testTag("BeneficiariesAllocationTitle"),
                    )
                }
                // Index is used only to build each stepper's test tag. Events identify the row by
                // its timestamp instead.
                itemsIndexed(resource.data.beneficiaryAllocationStates) { index, allocation ->
                    val timestamp = allocation.beneficiaryWithTimestamp.timestamp
                    // A beneficiary with no percent yet is shown as zero. The focus event below
                    // still receives the null value.
                    val value = allocation.beneficiaryWithTimestamp.beneficiary.allocationPercent?.toBigDecimal()
                    val beneficiary = allocation.beneficiaryWithTimestamp.beneficiary
                    // All four minus and plus callbacks send the same OnSetVolume with the
                    // stepper's new value, so a click and a long press are handled alike. Typed
                    // input goes through OnValueType instead. The state is ERROR when the share is
                    // above or below its limit, which is the same test the scroll effect uses.
                    Stepper(
                        value = value ?: BigDecimal.ZERO,
                        size = Stepper.Size.L,
                        onMinusClick = { onEvent(BeneficiariesAllocationEvent.OnSetVolume(timestamp, it)) },
                        onMinusPress = { onEvent(BeneficiariesAllocationEvent.OnSetVolume(timestamp, it)) },
                        onPlusClick = { onEvent(BeneficiariesAllocationEvent.OnSetVolume(timestamp, it)) },
                        onPlusPress = { onEvent(BeneficiariesAllocationEvent.OnSetVolume(timestamp, it)) },
                        valueInterpolator = interpolator,
                        formatter = formatter,
                        onValueChange = { onEvent(BeneficiariesAllocationEvent.OnValueType(timestamp, it)) },
                        onFocusChanged = { focused ->
                            onEvent(BeneficiariesAllocationEvent.OnInputFocusChange(timestamp, value, focused))
                        },
                        state = if (allocation.isAboveLimit || allocation.isBelowLimit) Stepper.State.ERROR else Stepper.State.ENABLED,
                        label = "${beneficiary.firstName} ${beneficiary.lastName}",
                        suffix = "%",
                        testTag = "BeneficiariesAllocationStepper$index",
                    )
                }
                // The bar and its caption form one item, so they scroll together after the last
                // beneficiary row.
                item {
                    // allocationBarPercent is passed unchanged as the weight of the single bar
                    // section.
                    ProgressBar(
                        state = PortfolioProgressViewState.One(
                            section = ProgressSection(
                                weight = resource.data.allocationBarPercent,
                                color = AppTheme.tokensNew.text.brand,
                            ),
                        ),
                        modifier = Modifier.testTag("BeneficiariesAllocationProgressBar"),
                    )
                    // The caption switches to the error color whenever isTotalValid is false.
                    Text(
                        text = resource.data.allocationBarText,
                        style = AppTheme.typographyNew.caption,
                        color = if (resource.data.isTotalValid) AppTheme.tokensNew.text.secondary else AppTheme.tokensNew.text.error,
                        modifier = Modifier
                            .padding(top = AppTheme.dimens.spacingSmall)
                            .testTag("BeneficiariesAllocationBarText"),
                    )
                }
                // Automatic allocation is offered in every mode.
                item {
                    ButtonNew(
                        text = lokaliseString(R.string.beneficiaries_allocation_auto),
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.M,
                        onClick = { onEvent(BeneficiariesAllocationEvent.OnAutoClick) },
                        modifier = Modifier.testTag("BeneficiariesAllocationAutoButton"),
                    )
                    // Editing the beneficiary list is offered only when isSetUpModeNew is false.
                    if (!uiState.isSetUpModeNew) {
                        ButtonNew(
                            text = lokaliseString(R.string.beneficiaries_allocation_edit),
                            style = ButtonNew.Style.GHOST,
                            size = ButtonNew.Size.M,
                            onClick = { onEvent(BeneficiariesAllocationEvent.OnEditBeneficiariesClick) },
                            modifier = Modifier.testTag("BeneficiariesAllocationEditButton"),
                        )
                    }
                }
            }
        }
    }
}
