package com.welrora.orca.internal

/**
 * Takes the residency pick into [addressFlowRepository] and reports it to [analytics].
 */
internal class AddressAnalyticsTracker(
    private val addressFlowRepository: ObservableStateHolder,
    private val analytics: Analytics,
) : SelectionHandler {

    override fun selectItem(item: FieldSelection) {
        val country = item as? CommandPayload ?: return
        addressFlowRepository.command = country
        analytics.onEvent(Analytics.Event.Selected(country))
    }

    override fun clearSelection() {
        addressFlowRepository.command = null
    }
}
