/*
 * A bottom sheet that shows an add-to-Google-Wallet prompt and hands its work to a view model
 * built through a Hilt creation callback from the navigation argument opc. In onCreate the
 * fragment gives the view model a CardPushProvisioningHandler tied to the host activity, and
 * onDestroy clears it again. A button tap sends the AddToGoogleWalletClick event, and the activity
 * result later goes to handleProvisioningResult.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment
import com.pelvonex.eWallet.integration.CardPushProvisioningHandler
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class AddCardToGoogleWalletBottomSheet : Hilt_AddCardToGoogleWalletBottomSheet() {
    private val navArgs by navArgs<AddCardToGoogleWalletBottomSheetArgs>()
    /**
     * The creation callback runs only when the view model is first created, so a retained view
     * model keeps the opc read at that time.
     */
    private val viewModel by viewModels<AddCardToGoogleWalletBottomSheetViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<AddCardToGoogleWalletBottomSheetViewModel.Factory> {
            it.create(navArgs.opc)
        }
    })

    @Composable
    override fun BottomSheetView() {
        AddCardToGoogleWalletBottomSheetView(
            onDismissClick = { requestHide() },
            onButtonClick = {
                viewModel.onNewEvent(AddCardToGoogleWalletBottomSheetEvent.AddToGoogleWalletClick)
                requestHide()
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is forwarded; requestCode and data are ignored.
        viewModel.handleProvisioningResult(resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setCardPushProvisioningHandler(CardPushProvisioningHandler(requireActivity(), logger))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is cleared here because the view model can outlive the fragment and would otherwise
        // keep a handler built on the destroyed activity.
        viewModel.clearCardPushProvisioningHandler()
    }
}
