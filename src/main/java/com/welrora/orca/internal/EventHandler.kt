/*
 * Drives an address details screen. Text input is stored field by field in the repository, and the
 * state provider produces each new screen state that the presenter holds. Starting runs an action
 * whose flow toggles a progressing flag and then navigates forward or shows a retryable popup.
 * Closing navigates back.
 */
package com.welrora.orca.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventHandler(
    val presenter: StateHolder2<AddressFormState>,
    private val repository: Repository,
    private val stateProvider: AddressFormHandler,
    private val viewNavigator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val analytics: Analytics,
    private val popupHandler: PopupHandler,
    private val coroutineScope: CoroutineScope,
): Handler2, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun handle(uiEvent: UiEvent) {
        // Only AddressDetailsEvent is accepted; any other UiEvent throws ClassCastException.
        onEvent((uiEvent as AddressDetailsEvent))
    }

    fun onEvent(event: AddressDetailsEvent) {
        when (event) {
            is AddressDetailsEvent.ScreenShownEvent -> trackScreenView()
            is AddressDetailsEvent.StartEvent -> onStartClicked()
            is AddressDetailsEvent.CloseEvent -> onClose()
            is AddressDetailsEvent.SelectionEvent -> handleSelection(event)
            is AddressDetailsEvent.AddressInputEvent -> handleAddressInput(event)
        }
    }

    /**
     * The event's selected flag decides whether the field is reset to its default.
     */
    private fun handleSelection(event: AddressDetailsEvent.SelectionEvent) {
        presenter.update(
            stateProvider.resetField(
                fieldType = event.field,
                resetToDefault = event.selected
            )
        )
    }

    private fun handleAddressInput(event: AddressDetailsEvent.AddressInputEvent) {
        var value = event.value
        when (event.field) {
            AddressField.POSTAL_CODE -> repository.postalCode = event.value
            AddressField.HOUSE_NUMBER -> {
                // For example, "12" stores 12 and "" stores null. "12a", or a number too large for
                // Int such as "99999999999", throws and leaves the stored house number unchanged.
                try {
                    repository.houseNumber = event.value.toInt()
                } catch (e: NumberFormatException) {
                    when (event.value.isEmpty()) {
                        true -> repository.houseNumber = null
                        false -> {
                            // Non-numeric input keeps the text currently shown in the field
                            value = presenter.value.streetNumberInputViewState.value
                        }
                    }
                }
            }
            AddressField.HOUSE_NUMBER_SUFFIX -> repository.houseSuffix = event.value
            AddressField.STREET -> repository.streetName = event.value
            AddressField.CITY -> repository.cityName = event.value
            else -> Unit
        }

        // Every field's text is updated here, including fields the repository does not store.
        presenter.update(
            stateProvider.updateText(
                fieldType = event.field,
                value = value
            )
        )
    }

    /**
     * Collects the action's flow in this handler's scope. Running turns progress on. Completed
     * turns it off and navigates forward to the resulting BaseFlow. Error turns it off and shows a
     * popup whose retry relaunches the same action, starting a fresh collection.
     */
    private fun launchAction(action: Marker) {
        launch {
            viewCompletionHandler.execute(action).collect {
                when (it) {
                    is FlowState.Started -> Unit
                    is FlowState.Running -> {
                        presenter.update(stateProvider.setProgressing(true))
                    }
                    is FlowState.Completed -> {
                        presenter.update(stateProvider.setProgressing(false))
                        val flowAction = it.flowAction
                        // A completed action that is not a BaseFlow fails with
                        // IllegalStateException inside the coroutine.
                        val nextHop = checkNotNull(flowAction as? BaseFlow) {
                            "${flowAction.javaClass.simpleName} are not accepted by this Coordinator."
                        }
                        viewNavigator.register(
                            Navigation.Forward(nextHop)
                        )
                    }
                    is FlowState.Error -> {
                        presenter.update(stateProvider.setProgressing(false))
                        val popup = PopupInfo.PopupType(it.error) { launchAction(action = action) }
                        popupHandler.showPopup(popup)
                    }
                }
            }
        }
    }

    private fun trackScreenView() {
        analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
    }

    /**
     * The Start event is sent to analytics before the action is launched.
     */
    private fun onStartClicked() {
        analytics.onEvent(AnalyticsEvent.Flow.Start)
        launchAction(NoOpObserver2.INSTANCE)
    }

    /**
     * Goes back without touching the repository, so values already typed stay stored.
     */
    private fun onClose() {
        analytics.onEvent(AnalyticsEvent.Flow.Close)
        viewNavigator.register(Navigation.Back)
    }
}
