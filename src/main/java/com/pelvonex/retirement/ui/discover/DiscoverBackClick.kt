package com.pelvonex.retirement.ui.discover

/**
 * Обработчик нажатия на кнопку «Назад».
 */
class DiscoverBackClick(
    private val onEvent: (DiscoverEvent) -> Unit,
) : () -> Unit {
    /**
     * Usable anywhere a plain () -> Unit callback fits; it only forwards OnBackClick.
     */
    override fun invoke() {
        onEvent(DiscoverEvent.OnBackClick)
    }
}
