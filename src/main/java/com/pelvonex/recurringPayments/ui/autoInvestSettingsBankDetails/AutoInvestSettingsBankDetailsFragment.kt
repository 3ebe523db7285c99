/*
 * Shows the bank details page for recurring payments: the bank info array from the navigation
 * arguments becomes a persistent list for AutoInvestSettingsBankDetailsPage, and a back click is
 * routed through the fragment's navigation handler as Back.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettingsBankDetails

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toPersistentList

@AndroidEntryPoint
class AutoInvestSettingsBankDetailsFragment : Hilt_AutoInvestSettingsBankDetailsFragment() {
    override val featureKey = FeatureKey.RECURRING_PAYMENTS
    /**
     * Resolved lazily from the fragment arguments, so the bundle is only read once FragmentView
     * first uses it.
     */
    private val args by navArgs<AutoInvestSettingsBankDetailsFragmentArgs>()

    @Composable
    override fun FragmentView() {
        AutoInvestSettingsBankDetailsPage(
            bankInfo = args.bankInfo.toList().toPersistentList(),
            onBackClick = { handleNavigationEvent(Back) },
        )
    }
}
