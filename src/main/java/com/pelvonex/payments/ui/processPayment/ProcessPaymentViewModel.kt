/*
 * Runs one payment or card-verification attempt for the processing screen, with the path chosen in
 * onStarted from the assisted arguments. Server responses from either path go through onResult. An
 * action is serialized onto the effects channel for the fragment, whose Adyen component answers
 * through actionComponentCallback; its details are then sent back with the saved actionType, and
 * showResult picks the final page. Every failure, whether thrown, returned as an error response or
 * reported by the component, ends in a refused page from the view mapper, and a successful payment
 * also loads the new free margin.
 */
package com.pelvonex.payments.ui.processPayment

import androidx.lifecycle.viewModelScope
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.Environment
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.payments.domain.usecase.ActionSerializerUseCase
import com.pelvonex.payments.domain.usecase.topUp.GetCurrentAccount
import com.pelvonex.payments.domain.usecase.topUp.GetFreeMargin
import com.pelvonex.paymentsNetwork.IProcessPaymentUseCase
import com.pelvonex.paymentsNetwork.ITokenizeCardUseCase
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPaymentResponse
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Action
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Result
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Processes a card payment (adyenCardPaymentRequest) or verifies a newly added card
 * (paymentMethodTokenize, tokenized with no amount). When the server asks for a redirect or a 3DS2
 * step, the action is handed to the fragment through [effects]; its outcome comes back through
 * [actionComponentCallback] and is sent to the server. A card that could not be encrypted
 * (isEncryptError) shows its error at once.
 */
@HiltViewModel(assistedFactory = ProcessPaymentViewModel.IFactory::class)
internal class ProcessPaymentViewModel @AssistedInject constructor(
    @Assisted private val adyenCardPaymentRequest: AdyenCardPaymentRequest?,
    @Assisted private val paymentMethodTokenize: PaymentMethod?,
    @Assisted private val isEncryptError: Boolean,
    @Assisted private val freeMargin: BigDecimal?,
    @Assisted private val returnUrl: String,
    private val tokenizeCardUseCase: ITokenizeCardUseCase,
    private val processPaymentUseCase: IProcessPaymentUseCase,
    private val getFreeMargin: GetFreeMargin,
    private val getCurrentAccount: GetCurrentAccount,
    private val actionSerializer: ActionSerializerUseCase,
    private val remoteConfiguration: IRemoteConfigurationUseCase,
    private val viewMapper: IProcessPaymentViewMapper,
    private val localeProvider: ILocaleProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ProcessPaymentState, ProcessPaymentEvent, ProcessPaymentEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ProcessPaymentState.Loading(isCardAuthorization = adyenCardPaymentRequest == null),
    logger = logger,
) {
    /**
     * True when no payment request was passed, meaning the screen verifies a card; it is passed to
     * every result mapping and matches the initial Loading state.
     */
    private val isAddCardVerification = adyenCardPaymentRequest == null

    /**
     * The channel is buffered, so an action sent before the fragment collects waits instead of
     * being lost; receiveAsFlow hands each action to one collector only.
     */
    private val actions = Channel<ActionUi>(Channel.BUFFERED)

    /**
     * Actions for the Adyen components of the fragment.
     */
    val effects: Flow<ActionUi> = actions.receiveAsFlow()

    /**
     * The type of the action in progress, sent along with its result.
     */
    private var actionType: String = ""

    /**
     * As a getter, it builds a new configuration on each read, with the current language code as
     * the shopper locale.
     */
    val checkoutConfiguration: CheckoutConfiguration
        get() = CheckoutConfiguration(
            environment = Environment.EUROPE,
            clientKey = remoteConfiguration.getRegionCode(),
            shopperLocale = Locale(localeProvider.getLanguageCode()),
        )

    val actionComponentCallback = object : ActionComponentCallback {
        // Called when the action component has details to send to the server.
        override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
            onActionResult(actionComponentData)
        }

        // A component error is logged and shown as a refused result with no error code; nothing is
        // sent to the server.
        override fun onError(componentError: ComponentError) {
            logger.logWarningException(componentError.exception)
            updateState { viewMapper.mapRefusedError(null, isAddCardVerification) }
        }
    }

    override fun onStarted() {
        // The order matters: the encryption error wins over any request or card passed with it,
        // and a payment request wins over a card to verify. With none of them, the refused page
        // shows at once.
        when {
            isEncryptError -> updateState {
                viewMapper.mapRefusedError(null, isAddCardVerification, isCardEncryptError = true)
            }
            adyenCardPaymentRequest != null -> processPayment(adyenCardPaymentRequest)
            paymentMethodTokenize != null -> verifyCard(paymentMethodTokenize)
            else -> updateState { viewMapper.mapRefusedError(null, isAddCardVerification) }
        }
    }

    override fun onNewEvent(event: ProcessPaymentEvent) {
        when (event) {
            // Back to the main view and both OK buttons lead to the same first destination.
            ProcessPaymentEvent.OnBackToMainViewClick ->
                navigate(ProcessPaymentFragmentDirections.actionToFirstDestination())

            is ProcessPaymentEvent.OnErrorActionClick -> when (event.errorActionType) {
                // BackToForm returns to the previous screen.
                ErrorActionType.BackToForm -> navigate(Back)
                ErrorActionType.ManageCards -> navigate(ProcessPaymentFragmentDirections.actionToSecondDestination())
                ErrorActionType.OkAddCard,
                ErrorActionType.OkPayment -> navigate(ProcessPaymentFragmentDirections.actionToFirstDestination())
            }
        }
    }

    /**
     * The request is sent with this screen's returnUrl in place of its own; an error response
     * shows the refused page with the server's error code.
     */
    private fun processPayment(request: AdyenCardPaymentRequest) {
        viewModelScope.launchOnBackgroundResulting(
            action = { processPaymentUseCase.processCardPayment(request.copy(returnUrl = returnUrl)).response },
            onFailure = ::onFailure,
        ) { response ->
            when (response) {
                is ProcessAdyenCardPaymentResponse.SuccessCardPayment ->
                    onResult(response.action, response.resultCode, response.refusalReasonCode)
                is ProcessAdyenCardPaymentResponse.ErrorCardPayment ->
                    updateState { viewMapper.mapRefusedError(response.errorCode, isAddCardVerification) }
            }
        }
    }

    /**
     * A new card is checked with a payment of nothing in the account's currency.
     */
    private fun verifyCard(paymentMethod: PaymentMethod) {
        // The account is loaded inside the background action, so a failure to load it also ends in
        // onFailure.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val currency = getCurrentAccount.loadCurrentAccount().currency
                tokenizeCardUseCase.tokenizeCard(
                    amount = Amount(currency, 0L),
                    paymentMethod = paymentMethod,
                    returnUrl = returnUrl,
                )
            },
            onFailure = ::onFailure,
        ) { response ->
            when (response) {
                is TokenizeCardPubResponse.Success -> response.successResponse.let {
                    onResult(it.action, it.resultCode, it.refusalReasonCode)
                }
                is TokenizeCardPubResponse.Error ->
                    updateState { viewMapper.mapRefusedError(response.errorResponse.errorCode, isAddCardVerification) }
                // A response with nothing set is treated as refused, with no error code.
                TokenizeCardPubResponse.NotSet -> updateState { viewMapper.mapRefusedError(null, isAddCardVerification) }
            }
        }
    }

    /**
     * With an action, the screen stays loading, now marked as processing, and the result waits for
     * the component's callback; without one, the result is shown now.
     */
    private fun onResult(action: Action?, resultCode: Result, refusalReasonCode: String) {
        if (action != null) {
            // The action type is saved before the action is sent, because onActionResult needs it
            // when the callback comes back.
            actionType = action.type
            updateState { ProcessPaymentState.Loading(isCardAuthorization = isAddCardVerification, isProcessingPayment = true) }
            viewModelScope.launch { actions.send(actionSerializer.toActionUi(action)) }
        } else {
            showResult(resultCode, refusalReasonCode)
        }
    }

    /**
     * The details object is turned into a string and posted with the saved action type; a missing
     * refusal code becomes an empty string.
     */
    private fun onActionResult(data: ActionComponentData) {
        viewModelScope.launchOnBackgroundResulting(
            action = { processPaymentUseCase.handlePaymentResult(data.details.toString(), actionType) },
            onFailure = ::onFailure,
        ) { details ->
            showResult(details.result, details.refusalReasonCode.orEmpty())
        }
    }

    /**
     * A successful payment tells the free margin the account now has; a verified card gets the
     * default success page.
     */
    private fun showResult(resultCode: Result, refusalReasonCode: String) {
        // Any result other than AUTHORISED shows the refused page with the reason code, so a
        // refused payment never loads the free margin.
        when {
            resultCode != Result.AUTHORISED ->
                updateState { viewMapper.mapRefusedError(refusalReasonCode, isAddCardVerification) }
            // Card verification ends here, without loading the account or the free margin.
            isAddCardVerification -> updateState { viewMapper.mapDefaultSuccess() }
            else -> viewModelScope.launchOnBackgroundResulting(
                action = { getFreeMargin.loadFreeMargin() to getCurrentAccount.loadCurrentAccount().currency },
                onFailure = {
                    // Without the new figure, the free margin the payment started from is shown.
                    logger.logWarningException(it)
                    updateState {
                        // This fallback needs both the starting free margin and the request's
                        // currency; if either is missing, the default success page shows.
                        val request = adyenCardPaymentRequest
                        if (freeMargin != null && request != null) {
                            viewMapper.mapSuccess(freeMargin.toPlainString(), request.amount.currency)
                        } else {
                            viewMapper.mapDefaultSuccess()
                        }
                    }
                },
            ) { (margin, currency) ->
                updateState { viewMapper.mapSuccess(margin.toPlainString(), currency) }
            }
        }
    }

    /**
     * Shared by every background call: it logs the error and shows the refused page with no error
     * code.
     */
    private fun onFailure(error: Throwable) {
        logger.logWarningException(error)
        updateState { viewMapper.mapRefusedError(null, isAddCardVerification) }
    }

    @AssistedFactory
    interface IFactory {
        fun create(
            adyenCardPaymentRequest: AdyenCardPaymentRequest?,
            paymentMethodTokenize: PaymentMethod?,
            isEncryptError: Boolean,
            freeMargin: BigDecimal?,
            returnUrl: String,
        ): ProcessPaymentViewModel
    }
}
