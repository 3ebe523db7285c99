/*
 * Handles item-pick events for the address residency screen. Back and next events log analytics
 * and push a residency navigation event, and a screen-shown event logs a screen view. Every event,
 * handled here or not, is then forwarded to the delegate. The companion object supplies the
 * screen's starting state under KEY, with the Next button disabled.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class AddressResidencyHandler(
    val presenter: StateHolder<InputScreenState>,
    val effectHandler: EffectHandler<ItemPickEffect>,
    private val repository: ObservableStateHolder,
    private val viewNavigator: Observer2,
    private val analytics: Analytics,
    private val delegate: Handler<ItemPickEvent>,
) : Handler<ItemPickEvent> {
    override fun onEvent(event: ItemPickEvent) {
        when (event) {
            is ItemPickEvent.Back -> onBack()
            is ItemPickEvent.Next -> onContinue()
            is ItemPickEvent.ScreenShown -> trackAnalyticsEvent()
            else -> {}
        }
        // Runs after the local handling on every path, so the delegate also receives events that
        // the when block ignores.
        delegate.onEvent(event)
    }
    private fun onBack() {
        analytics.onEvent(Analytics.Event.Back)
        viewNavigator.register(ResidencyNavigationEvent.Back)
    }
    private fun onContinue() {
        // The Selected analytics event is sent only when repository.command is non-null.
        // Navigation to Next happens in either case.
        repository.command?.also { analytics.onEvent(Analytics.Event.Selected(it)) }
        viewNavigator.register(ResidencyNavigationEvent.Next)
    }

    private fun trackAnalyticsEvent() {
        analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
    }
    internal companion object {
        internal val KEY: String = "address_residency"

        /** The residency screen before anything is typed or picked. */
        fun initialState() = InputScreenState(
            name = KEY,
            title = TextResource.Empty,
            statusText = TextResource.Empty,
            inputPlaceholder = TextResource.StringRef(R.string.f9),
            primaryButtonState = ButtonState2(text = TextResource.Plain("Next"), enabled = false),
            secondaryButtonState = ButtonState2(text = TextResource.StringRef(R.string.f7)),
        )
    }
}
