/*
 * Wraps the event callback as a no-argument click handler that sends DiscoverEvent.OnReloadClick.
 */
package com.pelvonex.retirement.ui.discover

/**
 * Обработчик кнопки «Повторить».
 */
class DiscoverReloadClick(
    private val onEvent: (DiscoverEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(DiscoverEvent.OnReloadClick)
    }
}
