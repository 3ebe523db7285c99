/*
 * Each UiEvent is handled as a BirthplaceScreenEvent. The typed birthplace goes to
 * flowResultSource as its title. A picked country's code goes there as its subtitle. Typing in the
 * country field filters the full list and can pick a country by exact code. Next runs the
 * completion handler in this coordinator's scope, shows its progress through buildFunction, and
 * either registers the step result with viewNavigator or shows a retry popup. Back registers
 * GenderEffectStart with viewNavigator.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The birthplace screen, the last step of the personal details flow: keeps the typed place and
 * the picked country of birth in [flowResultSource], offers the countries matching what is typed,
 * and completes the step on next.
 */
internal class CountrySelectionCoordinator(
    val presenter: StateHolder<BirthDetailsState>,
    private val stateProvider: BirthInfoFormController,
    private val flowResultSource: DocumentBundleSource,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val analytics: Analytics,
    private val countries: List<CommandPayload>,
    private val filterCountriesUseCase: CountriesFilterUseCase,
    private val stringExtractor: ItemStringExtractor,
    private val popupHandler: PopupHandler,
    coroutineScope: CoroutineScope,
) : Handler2, CoroutineScope by coroutineScope {

    override fun handle(event: UiEvent) {
        // Any event that is not a BirthplaceScreenEvent makes this cast throw ClassCastException.
        event as BirthplaceScreenEvent
        when (event) {
            is BirthplaceScreenEvent.OnScreenShown -> analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
            is BirthplaceScreenEvent.OnBackButtonClicked -> {
                analytics.onEvent(Analytics.Event.Back)
                // Back is logged to analytics before the navigator is told.
                viewNavigator.register(GenderEffect.GenderEffectStart)
            }
            is BirthplaceScreenEvent.OnNextButtonClicked -> {
                analytics.onEvent(Analytics.Event.Start)
                complete()
            }
            is BirthplaceScreenEvent.OnValueChangedEvent -> onValueChanged(event)
            is BirthplaceScreenEvent.OnFocusChangedEvent -> presenter.update(stateProvider.setFieldFocus(event.type, event.focused))
            is BirthplaceScreenEvent.OnCountrySelected -> selectCountry(event.country)
            else -> {}
        }
    }

    private fun onValueChanged(event: BirthplaceScreenEvent.OnValueChangedEvent) {
        when (event.type) {
            BirthInfoType.Birthplace -> {
                flowResultSource.setTitle(event.value)
                presenter.update(stateProvider.birthplaceInput(event.value))
            }
            BirthInfoType.BirthCountry -> {
                // Any edit of the country text drops the stored code, so only selectCountry sets
                // it again.
                flowResultSource.setSubtitle(null)
                presenter.update(stateProvider.countryInput(event.value))
                // Typing an exact code such as "fr" picks that country, because selectCountry is
                // called before the suggestions callback replaces the list.
                filterCountriesUseCase(event.value.trim(), countries, ::selectCountry) { found ->
                    presenter.update { it.copy(countrySuggestions = found) }
                }
            }
        }
    }

    private fun selectCountry(country: CommandPayload) {
        // The code is stored, while the field shows the country's extracted name and the
        // suggestions are cleared.
        flowResultSource.setSubtitle(country.code)
        presenter.update {
            it.copy(
                birthCountryInputViewState = it.birthCountryInputViewState.copy(value = stringExtractor.extract(country.name)),
                countrySuggestions = emptyList(),
            )
        }
    }

    private fun complete() {
        launch {
            // Each call launches a new collection. Running applies buildFunction(true), and both
            // Completed and Error apply buildFunction(false), so the flag is reset however the run
            // ends.
            viewCompletionHandler.execute(DefaultMarker.INSTANCE).collect { state ->
                when (state) {
                    is FlowState.Started -> Unit
                    is FlowState.Running -> presenter.update(stateProvider.buildFunction(true))
                    is FlowState.Completed -> {
                        presenter.update(stateProvider.buildFunction(false))
                        // A Completed action other than StepResult throws IllegalStateException
                        // inside the coroutine, with a message naming the action's class.
                        val result = state.flowAction as? StepResult
                            ?: error("${state.flowAction::class.java.simpleName} are not accepted by this Coordinator.")
                        viewNavigator.register(GenderEffect.GenderEffectResult(result))
                    }
                    is FlowState.Error -> {
                        presenter.update(stateProvider.buildFunction(false))
                        // The popup's retry calls complete() again, which starts a fresh run of
                        // the completion handler.
                        popupHandler.showPopup(PopupInfo.PopupType(state.error) { complete() })
                    }
                }
            }
        }
    }
}
