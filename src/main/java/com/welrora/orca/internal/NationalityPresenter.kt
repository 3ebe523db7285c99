/*
 * Routes the nationality screen's ItemPickEvents. Each event is first handled here and then
 * forwarded to actionHandler. Next re-checks the repository's current nationality with
 * nationalityRule. A valid pick runs viewCompletionHandler in the injected scope, which disables
 * the buttons while it runs. The resulting StepResult is registered with viewNavigator. A failure
 * shows a popup whose action restarts completion.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The nationality screen, the first step of the personal details flow: back leaves the flow (the
 * coordinator asks first), next re-checks the picked nationality and completes the step. The
 * search field's events go on to [actionHandler].
 */
internal class NationalityPresenter(
    val presenter: StateHolder<InputScreenState>,
    val effectHandler: EffectHandler<ItemPickEffect>,
    private val stateProvider: CountryListStateProvider,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val repository: ScanState,
    private val analytics: Analytics,
    private val nationalityRule: Validator,
    private val actionHandler: Handler<ItemPickEvent>,
    private val popupHandler: PopupHandler,
    coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    /**
     * A non-ItemPickEvent makes this cast throw a ClassCastException.
     */
    override fun handle(event: UiEvent) {
        event as ItemPickEvent
        when (event) {
            is ItemPickEvent.ScreenShown -> analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
            is ItemPickEvent.Back -> {
                analytics.onEvent(Analytics.Event.Back)
                // Back is registered with the coordinator rather than popping the screen.
                viewNavigator.register(PersonFlowEffect.PersonFlowStart)
            }
            is ItemPickEvent.Next -> onNext()
            else -> {}
        }
        // Every event is forwarded after the local handling, Back and Next included, so
        // actionHandler also sees them.
        actionHandler.onEvent(event)
    }

    private fun onNext() {
        // With no nationality picked, Next does nothing and shows no error.
        val nationality = repository.currentStep() ?: return
        // The rule runs again here, even though the action handler already checked the pick.
        when (val result = nationalityRule.validate(nationality)) {
            is Validator.ValidationResult.Invalid ->
                presenter.update(stateProvider.validationError(ValidationError.INVALID_FIELD))
            is Validator.ValidationResult.Valid -> {
                analytics.onEvent(Analytics.Event.Selected(nationality))
                complete()
            }
        }
    }

    private fun complete() {
        launch {
            // Started changes nothing. Running locks the buttons, and Completed and Error unlock
            // them before acting.
            viewCompletionHandler.execute(DefaultMarker.INSTANCE).collect { state ->
                when (state) {
                    is FlowState.Started -> Unit
                    is FlowState.Running -> presenter.update(progress(true))
                    is FlowState.Completed -> {
                        presenter.update(progress(false))
                        // Any other action type throws an IllegalStateException inside the
                        // coroutine, with a message naming its class.
                        val result = state.flowAction as? StepResult
                            ?: error("${state.flowAction::class.java.simpleName} are not accepted by this Coordinator.")
                        viewNavigator.register(PersonFlowEffect.PersonFlowResult(result))
                    }
                    is FlowState.Error -> {
                        presenter.update(progress(false))
                        // The popup's action calls complete() again, which launches a new
                        // collection with the buttons already re-enabled.
                        popupHandler.showPopup(PopupInfo.PopupType(state.error) { complete() })
                    }
                }
            }
        }
    }

    /**
     * For example, progress(true) sets the primary button to enabled false and isProgressing true,
     * and disables the secondary button. progress(false) reverses both, and other state fields are
     * copied unchanged.
     */
    private fun progress(isProgressing: Boolean): (InputScreenState) -> InputScreenState = {
        it.copy(
            primaryButtonState = it.primaryButtonState.copy(enabled = !isProgressing, isProgressing = isProgressing),
            secondaryButtonState = it.secondaryButtonState.copy(enabled = !isProgressing),
        )
    }

    companion object {
        /** What the action handler does with a nationality the rule rejects: nothing beyond its error popup. */
        fun createDefaultCallback(): (Validator.ValidationResult.Invalid) -> Unit = {}
    }
}
