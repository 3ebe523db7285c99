/*
 * Routes form UI events to handlers that keep a shared form state holder, a profile repository and
 * analytics in step. Focus events are checked against the current field status, so a repeated
 * focus or blur changes nothing and logs nothing. Value events write the repository first and then
 * push the same value into the state through stateProvider. The next click launches a coroutine
 * that collects an effect flow, toggles a loading flag, and then either passes the result to the
 * navigator or shows a retry popup.
 */
package com.welrora.orca.internal

import com.welrora.core.Gender
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutines started here run in the injected coroutineScope through delegation, so cancelling
 * that scope also cancels any effect collection that is still running.
 */
internal class EventRouter(
    val presenter: StateHolder<PersonalDetailsState>,
    val effectHandler: EffectHandler<FocusEvent>,
    private val stateProvider: ProfileFormViewModel,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val repository: ProfileState,
    private val analytics: Analytics,
    private val popupHandler: PopupHandler,
    private val coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {
    override fun handle(event: UiEvent) {
        // This cast is unchecked, so a UiEvent that is not a FormEvent throws ClassCastException.
        dispatchEvent(event as FormEvent)
    }

    private fun handleFocusToggle(event: FormEvent.FirstNameFocusChanged) {
        when {
            // Only a real change of state acts: a focus event while emailField is already FOCUSED
            // matches neither branch. A first-name focus event drives emailField and the email
            // state.
            event.isFocused && presenter.value.emailField.status != FieldStatus.FOCUSED -> {
                analytics.onEvent(Analytics.Event.FirstNameFocused)
                presenter.update(stateProvider.focusEmail())
            }

            !event.isFocused && presenter.value.emailField.status == FieldStatus.FOCUSED ->
                presenter.update(stateProvider.blurEmail())
        }
    }

    private fun handleSelection(event: FormEvent.FirstNameValueChanged) {
        // The raw value goes into the repository before the state update, so both hold the same
        // string.
        repository.email = event.value

        presenter.update(stateProvider.setEmail(event.value))
    }

    private fun handleSecondFocusToggle(event: FormEvent.GenderFocusChanged) {
        when {
            event.isFocused && presenter.value.genderField.status != FieldStatus.FOCUSED -> {
                analytics.onEvent(Analytics.Event.GenderFocused)
                presenter.update(stateProvider.focusGender())
            }

            !event.isFocused && presenter.value.genderField.status == FieldStatus.FOCUSED ->
                presenter.update(stateProvider.blurGender())
        }
    }

    private fun handleGenderSelected(event: FormEvent.GenderSelected) {
        // The first component is stored in the repository and the second is what the state
        // displays.
        val (key, value) = event.gender
        repository.gender = key
        presenter.update(stateProvider.setGender(value))
        // The focus clear is emitted only after the state already holds the selection.
        effectHandler.emit { FocusEvent.ClearFocusEvent }
    }

    private fun handleThirdFocusToggle(event: FormEvent.LastNameFocusChanged) {
        when {
            event.isFocused && presenter.value.nameField.status != FieldStatus.FOCUSED -> {
                analytics.onEvent(Analytics.Event.LastNameFocused)
                presenter.update(stateProvider.focusName())
            }

            !event.isFocused && presenter.value.nameField.status == FieldStatus.FOCUSED ->
                presenter.update(stateProvider.blurName())
        }
    }

    private fun handleRemoval(event: FormEvent.LastNameValueChanged) {
        repository.name = event.value
        presenter.update(stateProvider.setName(event.value))
    }

    private fun launchEffect(effect: Marker) {
        launch {
            // Started is ignored and each Running sets the loading flag on; it is cleared only by
            // Completed or Error.
            viewCompletionHandler.execute(effect).collect { action ->
                when (action) {
                    is FlowState.Started -> {
                    }

                    is FlowState.Running -> presenter.update(stateProvider.buildFunction(true))

                    is FlowState.Completed -> {
                        presenter.update(stateProvider.buildFunction(false))

                        // A flow action that is not a StepResult throws IllegalStateException
                        // inside the launched coroutine, after loading has already been switched
                        // off.
                        val formResult = action.flowAction as? StepResult
                            ?: error("${action.flowAction::class.java.simpleName} are not accepted by this Coordinator.")
                        val submitEvent = FocusEvent.IdleFocusEvent.NationalityEffectResult(formResult)

                        viewNavigator.register(submitEvent)
                    }

                    is FlowState.Error -> {
                        // Loading is switched off before the popup appears. Each retry launches a
                        // new coroutine with the same marker.
                        presenter.update(stateProvider.buildFunction(false))
                        // Retrying from the popup runs the same effect again
                        val state = PopupInfo.PopupType(action.error) {
                            launchEffect(effect)
                        }
                        popupHandler.showPopup(state)
                    }

                }
            }
        }
    }

    private fun handleBack() {
        analytics.onEvent(Analytics.Event.Back)
        // Closing sends NationalityEffectNone to the navigator, so no effect is run.
        viewNavigator.register(FocusEvent.IdleFocusEvent.NationalityEffectNone)
    }

    private fun handleStart() {
        analytics.onEvent(Analytics.Event.Start)
        // Every start uses the same DefaultMarker.INSTANCE effect.
        launchEffect(DefaultMarker.INSTANCE)
    }

    private fun handleReset() {
        analytics.onEvent(Analytics.Event.Reset)
        // Each ScreenShown event sets the repository's enabled flag to true.
        repository.setEnabled(true)
    }

    /**
     * This when is used as an expression and has no else branch, so it must cover every FormEvent
     * subtype; a new subtype will not compile until it gets a branch here.
     */
    fun dispatchEvent(event: FormEvent) = when (event) {
        is FormEvent.NextClicked -> handleStart()
        is FormEvent.ScreenShown -> handleReset()
        is FormEvent.CloseClicked -> handleBack()

        is FormEvent.FirstNameFocusChanged -> handleFocusToggle(event)
        is FormEvent.LastNameFocusChanged -> handleThirdFocusToggle(event)
        is FormEvent.GenderFocusChanged -> handleSecondFocusToggle(event)

        is FormEvent.FirstNameValueChanged -> handleSelection(event)
        is FormEvent.LastNameValueChanged -> handleRemoval(event)

        is FormEvent.GenderSelected -> handleGenderSelected(event)
    }
}
