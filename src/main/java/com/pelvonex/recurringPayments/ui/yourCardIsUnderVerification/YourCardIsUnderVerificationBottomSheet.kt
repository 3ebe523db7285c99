/*
 * Shows a popup bottom sheet and acts on its two buttons. Cancel only hides the sheet. The primary
 * button clears the stored auto-invest and recurring-payments state, then navigates to a direction
 * chosen from the entry data in the navigation arguments.
 */
package com.pelvonex.recurringPayments.ui.yourCardIsUnderVerification

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry
import com.pelvonex.recurringPayments.utils.resolveEntryDirection

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class YourCardIsUnderVerificationBottomSheet : Hilt_YourCardIsUnderVerificationBottomSheet() {

    /**
     * Read lazily, so a missing or null entryData only throws when the primary button is tapped.
     */
    private val navArgs: YourCardIsUnderVerificationBottomSheetArgs by navArgs()
    @Inject
    lateinit var clearAutoInvestConfiguration: ClearAutoInvestConfiguration

    @Inject
    lateinit var clearRecurringPaymentsEntry: ClearRecurringPaymentsEntry

    @Composable
    override fun BottomSheetView() {
        YourCardIsUnderVerificationBottomSheetView(
            onGoToInvestmentPlanClick = ::onGoToInvestmentPlanClick,
            onCancelClick = ::dismissBottomSheet
        )
    }

    private fun dismissBottomSheet() = requestHide()

    private fun onGoToInvestmentPlanClick() {
        clearAutoInvestConfiguration.clear()
        // This is launched, not awaited, so the navigation below starts before the entry has been
        // cleared.
        lifecycleScope.launch { clearRecurringPaymentsEntry.clearEntry() }
        handleNavigationEvent(
            navArgs.entryData.resolveEntryDirection(
                YourCardIsUnderVerificationBottomSheetDirections.createNavDirections()
            )
        )
    }
}
