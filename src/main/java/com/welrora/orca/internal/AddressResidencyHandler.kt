package com.welrora.orca.internal

internal class AddressResidencyHandler(
    val presenter: Presenter,
    val effectHandler: EffectHandler,
    private val repository: ObservableStateHolder,
    private val viewNavigator: Observer2,
    private val analytics: Analytics,
    private val delegate: Handler<ItemPickEvent>,
) : Handler<ItemPickEvent> {
    /**
     * Local analytics and navigation run first. Every event, including unhandled ones, is then
     * forwarded to delegate.
     */
    override fun onEvent(event: ItemPickEvent) {
        when (event) {
            is ItemPickEvent.Back -> onBack()
            is ItemPickEvent.Continue -> onContinue()
            is ItemPickEvent.Shown -> trackAnalyticsEvent()
            else -> {}
        }
        delegate.onEvent(event)
    }
    private fun onBack() {
        analytics.onEvent(searchCategoryProvider.AddressResidency.BackClicked)
        viewNavigator.register(ResidencyNavigationEvent.Back)
    }
    private fun onContinue() {
        // The Continue analytics event is sent only when an item is selected, but navigation to
        // Next always happens.
        repository.selectedItem?.also { analytics.onEvent(searchCategoryProvider.AddressResidency.ContinueClicked(it)) }
        viewNavigator.register(ResidencyNavigationEvent.Next)
    }

    private fun trackAnalyticsEvent() {
        analytics.onEvent(searchCategoryProvider.AddressResidency.Shown)
    }
    internal companion object {
        internal val KEY: String = "address_residency"
    }
}
