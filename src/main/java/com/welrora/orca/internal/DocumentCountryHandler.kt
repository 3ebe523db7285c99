/*
 * Handles item-pick events for a screen. Dismiss, Next and Back events are first logged to
 * analytics, and Next and Back also register a navigation effect. Every event is then passed on to
 * the delegate handler.
 */
package com.welrora.orca.internal

internal class DocumentCountryHandler(
    val presenter: StateHolder2<InputScreenState>,
    val effectHandler: EffectHandler<ItemPickEffect>,
    private val viewNavigator: Observer2,
    private val analytics: AnalyticsHandler,
    private val repository: DocumentStateHolder,
    private val delegate: Handler2
) : Handler2 {

    private fun navigateBack() {
        analytics.onEvent(ScreenAction.Back)
        viewNavigator.register(ScreenEffect2.Back)
    }

    private fun navigateNext() {
        // When there is no current value, no selection event is logged, but the Next navigation is
        // still registered.
        repository.current?.let { screen ->
            analytics.onEvent(ScreenAction.SelectOption(screen))
        }
        viewNavigator.register(ScreenEffect2.Next)
    }

    private fun trackDismiss() {
        analytics.onEvent(ScreenAction.Dismiss)
    }

    companion object {
        val screenKey = "document_country"
    }

    /**
     * The unchecked cast throws ClassCastException for any UiEvent that is not an ItemPickEvent.
     */
    override fun handle(event: UiEvent) =
        dispatchEvent(event as ItemPickEvent)

    fun dispatchEvent(event: ItemPickEvent) {
        when (event) {
            is ItemPickEvent.Dismiss -> {
                trackDismiss()
            }

            is ItemPickEvent.Next -> {
                navigateNext()
            }

            is ItemPickEvent.Back -> {
                navigateBack()
            }

            else -> {}
        }
        // This runs after the when, so the delegate sees every event, unmatched ones included,
        // after analytics and navigation have run.
        delegate.handle(event)
    }
}
