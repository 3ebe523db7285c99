/*
 * Shows a full-screen result message with an image, a header, a subheader and one button, picking
 * each of the three texts from one of two localized strings according to the fromDeposit
 * navigation argument. The toolbar back icon, the button and the system back press all dispatch
 * the same Back navigation event. The arguments are read from the fragment's navigation arguments
 * the first time the composable touches them.
 */
package com.pelvonex.eWallet.ui.ownTransfer.noAvailableAccounts

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.pelvonex.eWallet.ui.common.screens.EWalletOrderResultToolbarState
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import com.pelvonex.designsystem.profit.R as ProfitR
import com.pelvonex.localizations.R as LocalizationsR

@AndroidEntryPoint
class OwnTransferNoAvailableAccountsFragment : Hilt_OwnTransferNoAvailableAccountsFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    /**
     * Resolved lazily from the fragment's arguments bundle through the args class's fromBundle on
     * first access, so a missing fromDeposit key throws at that point rather than at fragment
     * creation.
     */
    private val args: OwnTransferNoAvailableAccountsFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        EWalletResultScreen(
            state = EWalletOrderResultToolbarState.Visible(
                backClick = { handleNavigationEvent(Back) },
            ),
            imageRes = ProfitR.drawable.sk,
            header = selectText(
                fromDeposit = args.fromDeposit,
                text = lokaliseString(LocalizationsR.string.ef),
                depositText = lokaliseString(LocalizationsR.string.Ve)
            ),
            subheader = selectText(
                fromDeposit = args.fromDeposit,
                text = lokaliseString(LocalizationsR.string.df),
                depositText = lokaliseString(LocalizationsR.string.Ue)
            ),
            buttonText = selectText(
                fromDeposit = args.fromDeposit,
                text = lokaliseString(LocalizationsR.string.cf),
                depositText = lokaliseString(LocalizationsR.string.Te)
            ),
            onButtonClick = { handleNavigationEvent(Back) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so the
        // system back press maps to Back only while this screen's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            handleNavigationEvent(Back)
        }
    }
}

/**
 * Returns depositText when fromDeposit is true and text otherwise; the caller has already
 * evaluated both strings.
 */
private fun selectText(fromDeposit: Boolean, text: String, depositText: String): String {
    return if (fromDeposit) {
        depositText
    } else {
        text
    }
}
