/*
 * Asks a card-push-provisioning handler to provision the card given by the assisted opc value when
 * the add-to-Google-Wallet event arrives. The handler is supplied from outside through
 * setCardPushProvisioningHandler and removed with clearCardPushProvisioningHandler, so it must be
 * set before clicks or results come in. While it is null, both the click and
 * handleProvisioningResult do nothing beyond logging an error under the EWALLET feature key.
 * Provisioning runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.addToGoogleWallet

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.integration.CardPushProvisioningHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = AddCardToGoogleWalletBottomSheetViewModel.Factory::class)
class AddCardToGoogleWalletBottomSheetViewModel @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    @Assisted private val opc: GoogleWalletOpc,
) : BaseMviFlowViewModel<
        AddCardToGoogleWalletBottomSheetState,
        AddCardToGoogleWalletBottomSheetEvent,
        AddCardToGoogleWalletBottomSheetEffect
        >(
    dispatcherProvider = dispatcherProvider,
    initialState = AddCardToGoogleWalletBottomSheetState(),
    logger = logger
) {

    @AssistedFactory
    interface Factory {
        fun create(opc: GoogleWalletOpc): AddCardToGoogleWalletBottomSheetViewModel
    }

    // Starts null, and only the set and clear methods below change it.
    private var cardPushProvisioningHandler: CardPushProvisioningHandler? = null

    // Returns the handler as it is, logging an IllegalStateException first when it is null, so
    // callers can safe-call it and skip the action.
    private fun requireCardPushProvisioningHandler(): CardPushProvisioningHandler? {
        if (cardPushProvisioningHandler == null) {
            logger.logFeatureError(
                t = IllegalStateException("CardPushProvisioningHandler is null"),
                featureKey = FeatureKey.EWALLET
            )
        }
        return cardPushProvisioningHandler
    }

    override fun onNewEvent(event: AddCardToGoogleWalletBottomSheetEvent) {
        when (event) {
            AddCardToGoogleWalletBottomSheetEvent.AddToGoogleWalletClick -> handleAddToGoogleWalletClick()
        }
    }

    private fun handleAddToGoogleWalletClick() {
        viewModelScope.launch {
            requireCardPushProvisioningHandler()?.provisionCard(opc)
        }
    }

    // Internal, so only code in this module can attach a handler; a second call replaces the
    // first.
    internal fun setCardPushProvisioningHandler(cardPushProvisioningHandler: CardPushProvisioningHandler) {
        this.cardPushProvisioningHandler = cardPushProvisioningHandler
    }

    fun clearCardPushProvisioningHandler() {
        cardPushProvisioningHandler = null
    }

    // Forwards the result code to the handler's logResult; with no handler set, the code is
    // dropped after the error log.
    fun handleProvisioningResult(resultCode: Int) {
        requireCardPushProvisioningHandler()?.logResult(resultCode)
    }
}
