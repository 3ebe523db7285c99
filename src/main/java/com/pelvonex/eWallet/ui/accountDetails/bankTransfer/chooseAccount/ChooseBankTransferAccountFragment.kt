/*
 * Shows the bank-transfer account picker: the account list comes from the navigation arguments,
 * Back is passed to handleNavigationEvent, and a tapped account is sent with the full balances to
 * the account-details destination.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer.chooseAccount

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseBankTransferAccountFragment : Hilt_ChooseBankTransferAccountFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    /**
     * Resolved lazily from the fragment's arguments Bundle on first access, so it is read only
     * when FragmentView composes.
     */
    private val args by navArgs<ChooseBankTransferAccountFragmentArgs>()

    @Composable
    override fun FragmentView() {
        ChooseBankTransferAccountScreen(
            accounts = args.accountBalances.list,
            onBackClick = { handleNavigationEvent(Back) },
            onAccountClick = { account ->
                handleNavigationEvent(
                    ChooseBankTransferAccountFragmentDirections.toBankTransferAccountDetails(
                        accountBalances = args.accountBalances,
                        currentAccountBalance = account,
                    )
                )
            },
        )
    }
}
