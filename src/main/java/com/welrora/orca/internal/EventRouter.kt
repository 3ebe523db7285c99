package com.welrora.orca.internal

import com.welrora.core.Gender
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventRouter(
    val presenter: StateHolder,
    val effectHandler: EffectHandler,
    private val stateProvider: ProfileFormViewModel,
    private val viewNavigator: Observer,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val repository: ProfileState,
    private val analytics: AnalyticsHandler,
    private val popupHandler: PopupHandler,
    private val coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {
    override fun handle(event: UiEvent) {
        // Any UiEvent that is not a FormEvent fails here with ClassCastException.
        dispatchEvent(event as FormEvent)
    }

    private fun handleFocusToggle(event: FormEvent.FirstNameFocusChanged) {
        when {
            // Analytics and the focused state fire only on a change into focus, so repeated focus
            // events for the same field are ignored.
            event.isFocused && presenter.value.firstNameField.status != FieldStatus.FOCUSED -> {
                analytics.onEvent(NationalityAnalytics.Event.FirstNameFocused)
                presenter.update(stateProvider.onFirstNameFocused())
            }

            // Blur is applied only if the field is currently focused, keeping focus and blur
            // strictly paired.
            !event.isFocused && presenter.value.firstNameField.status == FieldStatus.FOCUSED ->
                presenter.update(stateProvider.onFirstNameBlurred())
        }
    }

    private fun handleSelection(event: FormEvent.FirstNameValueChanged) {
        repository.setPhone(event.value)

        presenter.update(stateProvider.onFirstNameChanged(event.value))
    }

    private fun handleSecondFocusToggle(event: FormEvent.GenderFocusChanged) {
        when {
            event.isFocused && presenter.value.genderField.status != FieldStatus.FOCUSED -> {
                analytics.onEvent(NationalityAnalytics.Event.GenderFocused)
                presenter.update(stateProvider.onGenderFocused())
            }

            !event.isFocused && presenter.value.genderField.status == FieldStatus.FOCUSED ->
                presenter.update(stateProvider.onGenderBlurred())
        }
    }

    private fun handleGenderSelected(event: FormEvent.GenderSelected) {
        // The key goes to the repository while the value goes to the displayed state.
        val (key, value) = event.gender
        repository.setGender(key)
        presenter.update(stateProvider.onGenderSelected(value))
        // Focus is cleared after a gender is picked.
        effectHandler.emit { FocusEvent.ClearFocusEvent }
    }

    private fun handleThirdFocusToggle(event: FormEvent.LastNameFocusChanged) {
        when {
            event.isFocused && presenter.value.lastNameField.status != FieldStatus.FOCUSED -> {
                analytics.onEvent(NationalityAnalytics.Event.LastNameFocused)
                presenter.update(stateProvider.onLastNameFocused())
            }

            !event.isFocused && presenter.value.lastNameField.status == FieldStatus.FOCUSED ->
                presenter.update(stateProvider.onLastNameBlurred())
        }
    }

    private fun handleRemoval(event: FormEvent.LastNameValueChanged) {
        repository.setName(event.value)
        presenter.update(stateProvider.onLastNameChanged(event.value))
    }

    private fun launchEffect(effect: FormEffect) {
        // Runs in the router's coroutine scope, so collection stops when that scope is cancelled.
        launch {
            viewCompletionHandler.execute(effect).collect { action ->
                when (action) {
                    is FlowState.Started -> {
                    }

                    is FlowState.Running -> presenter.update(stateProvider.setLoading(true))

                    is FlowState.Completed -> {
                        presenter.update(stateProvider.setLoading(false))

                        // A flow action that is not a PersonResult throws IllegalStateException
                        // inside the launched coroutine, after loading has already been switched
                        // off.
                        val formResult = action.flowAction as? PersonResult
                            ?: error("${action.flowAction::class.java.simpleName} are not accepted by this Coordinator.")
                        val submitEvent = FocusEvent.IdleFocusEvent.NationalityEffectResult(formResult)

                        viewNavigator.register(submitEvent)
                    }

                    is FlowState.Error -> {
                        presenter.update(stateProvider.setLoading(false))
                        // Retrying from the popup runs the same effect again
                        val state = PopupInfo.PopupType(action.error) {
                            // Each retry starts a new coroutine that collects a fresh effect flow,
                            // so loading and popups are driven again from the start.
                            launchEffect(effect)
                        }
                        popupHandler.showPopup(state)
                    }

                }
            }
        }
    }

    private fun handleBack() {
        analytics.onEvent(NationalityAnalytics.Event.Back)
        viewNavigator.register(FocusEvent.IdleFocusEvent.NationalityEffectNone)
    }

    private fun handleStart() {
        analytics.onEvent(NationalityAnalytics.Event.Start)
        launchEffect(FormEffect.Load)
    }

    private fun handleReset() {
        analytics.onEvent(NationalityAnalytics.Event.Reset)
        repository.setEnabled(true)
    }

    /**
     * As an expression, this when must be exhaustive, so a new FormEvent subtype will not compile
     * until it gets a branch.
     */
    fun dispatchEvent(event: FormEvent) = when (event) {
        is FormEvent.NextClicked -> handleStart()
        is FormEvent.ScreenShown -> handleBack()
        is FormEvent.CloseClicked -> handleReset()

        is FormEvent.FirstNameFocusChanged -> handleFocusToggle(event)
        is FormEvent.LastNameFocusChanged -> handleThirdFocusToggle(event)
        is FormEvent.GenderFocusChanged -> handleSecondFocusToggle(event)

        is FormEvent.FirstNameValueChanged -> handleSelection(event)
        is FormEvent.LastNameValueChanged -> handleRemoval(event)

        is FormEvent.GenderSelected -> handleGenderSelected(event)
    }
}
