package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Where the CAN flow keeps what it collected: the card access number, once entered.
 */
internal interface ResultRepository {
    val canNumber: String?
}

internal class BundleResultRepository(private val bundle: DocumentFlowDataBundle) : ResultRepository {
    override val canNumber: String? get() = bundle.canNumber
}

/**
 * The CAN entry screen's states: it opens with the number entered before, if any; the continue
 * button is enabled once the number has its [CAN_LENGTH] digits.
 */
internal class ActionStateProvider(private val repository: ResultRepository) : InitialStateProvider<CanNumberState> {

    override val initialState: CanNumberState
        get() {
            val value = repository.canNumber.orEmpty()
            return CanNumberState(
                title = TextResource.StringRef(R.string.orca_nfc_can_title),
                field = FieldState(
                    status = FieldStatus.UNFOCUSED,
                    value = value,
                    label = TextResource.StringRef(R.string.orca_nfc_can_label),
                    hint = TextResource.StringRef(R.string.orca_nfc_can_hint),
                    error = TextResource.Empty,
                ),
                caption = TextResource.StringRef(R.string.orca_nfc_can_caption),
                captionStyle = androidx.compose.ui.text.TextStyle.Default,
                card = CanNumberState.Card(
                    title = TextResource.StringRef(R.string.orca_nfc_can_card_title),
                    subtitle = TextResource.StringRef(R.string.orca_nfc_can_card_subtitle),
                ),
                // The continue button had no word.
                primaryButton = CanNumberState.Button(TextResource.Plain("Continue"), isComplete(value)),
                cancelLabel = TextResource.StringRef(R.string.g7),
            )
        }

    fun valueChanged(value: String): (CanNumberState) -> CanNumberState = {
        it.copy(
            field = it.field.copy(value = value),
            primaryButton = it.primaryButton.copy(enabled = isComplete(value)),
        )
    }

    fun focusChanged(focused: Boolean): (CanNumberState) -> CanNumberState = {
        it.copy(field = it.field.copy(status = if (focused) FieldStatus.FOCUSED else FieldStatus.UNFOCUSED))
    }

    private fun isComplete(value: String) = value.length == CAN_LENGTH && value.all(Char::isDigit)

    private companion object {
        const val CAN_LENGTH = 6
    }
}

/**
 * The CAN entry screen of the NFC flow: keeps the number as it is typed, stores it and goes on to
 * the NFC intro (Forward), or leaves the flow (Back2).
 */
internal class ResultPresenter(
    private val stateHolder: StateHolder<CanNumberState>,
    private val stateProvider: ActionStateProvider,
    private val canNumberStore: StringCallback,
    private val viewNavigator: Observer2,
    private val analytics: Analytics,
) : Handler2 {

    val state: StateHolder<CanNumberState> get() = stateHolder

    override fun handle(event: UiEvent) = handleEvents(event as CanNumberEvent)

    fun handleEvents(event: CanNumberEvent) {
        when (event) {
            is CanNumberEvent.Opened -> analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
            is CanNumberEvent.Back -> {
                analytics.onEvent(AnalyticsEvent.Flow.Close)
                viewNavigator.register(NavigationDirection.Back2.INSTANCE)
            }
            // The card under the field: where the number is printed.
            is CanNumberEvent.Submit -> analytics.onEvent(Analytics.Event.Start)
            is CanNumberEvent.Info -> {
                analytics.onEvent(AnalyticsEvent.Submit)
                canNumberStore.accept(stateHolder.value.field.value)
                viewNavigator.register(NavigationDirection.Forward.INSTANCE)
            }
            is CanNumberEvent.Toggled -> stateHolder.update(stateProvider.focusChanged(event.visible))
            is CanNumberEvent.ValueChanged -> stateHolder.update(stateProvider.valueChanged(event.value))
        }
    }
}
