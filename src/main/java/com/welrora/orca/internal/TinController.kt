/*
 * Keeps the TIN input in a StateHolder and updates it from the screen's input events. Each change
 * re-checks the text with the validator. Dismissal validates the stored text, hands the TIN to the
 * event handler, then runs the completion handler and follows its states until a BaseFlow action
 * or an error arrives.
 */
package com.welrora.orca.internal

import com.welrora.orca.kyc.KycTinFlowConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The TIN entry screen: the typed TIN is checked as it changes, and a valid one is kept in the KYC
 * data and uploaded when the entry is done; back and the end of the step go to the TIN flow's
 * coordinator.
 */
internal class TinController(
    private val tinScreen: TinScreen,
    private val analytics: Analytics,
    private val kycTinOptions: KycTinOptions,
    private val eventHandler: EventHandler2,
    private val flowCoordinator: TinFlowCoordinator,
    private val tinValidator: StatusParser,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val popupHandler: PopupHandler,
    coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    val presenter = StateHolder(tinScreen)

    override fun handle(event: UiEvent) {
        // Any UiEvent that is not an InputEvent fails here with ClassCastException.
        when (val inputEvent = event as InputEvent) {
            is InputEvent.OnValueChanged -> {
                val tin = inputEvent.input
                // Only SUCCESS counts as valid; every other status stores the TIN with false, and
                // this is recomputed on each change of the text.
                presenter.update(tinScreen.updateTin(tin, tinValidator.parseStatus(tin) == ValidationResult.SUCCESS))
            }

            is InputEvent.OnFocusChanged -> presenter.update(
                if (inputEvent.isFocused) tinScreen.focusTin() else tinScreen.applyValidation(validate())
            )

            // Clearing stores an empty TIN marked invalid without asking the validator.
            InputEvent.OnCleared -> presenter.update(tinScreen.updateTin("", false))
            InputEvent.OnDismissed -> submit()
            InputEvent.OnBackPressed -> {
                analytics.onEvent(Analytics.Event.Back)
                flowCoordinator.register(TinBackEffect)
            }
        }
    }

    /**
     * Checks the text in the presenter's state, that is, whatever updateTin last stored, not the
     * text of the current event.
     */
    private fun validate(): ValidationResult = tinValidator.parseStatus(presenter.value.input.value)

    private fun submit() {
        val result = validate()
        // An invalid TIN stops here: the validation result is shown and nothing is sent or
        // completed.
        if (result != ValidationResult.SUCCESS) {
            presenter.update(tinScreen.applyValidation(result))
            return
        }
        val tin = presenter.value.input.value
        // The TIN is read into a local first, so the details object keeps the value seen at submit
        // time even if the state changes afterwards.
        eventHandler.handle(object : TinDetails {
            override fun type(): KycTinFlowConfig.TaxationCountry = kycTinOptions.taxationCountry

            override fun number(): String = tin
        })
        complete()
    }

    private fun complete() {
        launch {
            viewCompletionHandler.execute(DefaultMarker.INSTANCE).collect { state ->
                when (state) {
                    FlowState.Started -> Unit
                    is FlowState.Running -> presenter.update(tinScreen.buildFunction(true))
                    is FlowState.Completed -> {
                        presenter.update(tinScreen.buildFunction(false))
                        // Any other action type stops the collection with an IllegalStateException
                        // naming that type.
                        val flowAction = state.flowAction as? BaseFlow
                            ?: error("${state.flowAction::class.java.simpleName} is not accepted by the TIN flow.")
                        flowCoordinator.register(FlowEffect(flowAction))
                    }

                    is FlowState.Error -> {
                        presenter.update(tinScreen.buildFunction(false))
                        // The popup's retry reruns complete() only, so the TIN details are not
                        // handed to the event handler again.
                        popupHandler.showPopup(PopupInfo.PopupType(state.error) { complete() })
                    }
                }
            }
        }
    }
}
