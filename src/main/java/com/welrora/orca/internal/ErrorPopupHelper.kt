package com.welrora.orca.internal

/**
 * The answers to the nationality screen's error popups: Exit leaves the flow through the
 * coordinator; any other button clears the field's error, puts the focus back on it and runs the
 * retry block.
 */
internal class ErrorPopupHelper(
    private val stateHolder: StateHolder<InputScreenState>,
    private val stateProvider: CountryListStateProvider,
    private val effectHandler: EffectHandler<ItemPickEffect>,
    private val viewNavigator: Observer2,
) : ErrorReporter2 {

    override fun reportError(intent: UxIntent, error: Throwable, source: String, retryBlock: () -> Unit) {
        if (intent is UxIntent.Exit) {
            val cause = error as? RetryableThrowable ?: SelectionError.NationalityNotSupported
            viewNavigator.register(PersonFlowEffect.PersonFlowError(cause))
        } else {
            stateHolder.update(stateProvider.validationError(null))
            effectHandler.emit { ItemPickEffect.RequestFocus }
            retryBlock()
        }
    }

    override fun logError(intent: UxIntent, error: Throwable, source: String, retryBlock: () -> Unit) =
        reportError(intent, error, source, retryBlock)
}
