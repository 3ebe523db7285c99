package com.pelvonex.xui.header

/**
 * Receives the taps on a header's icons: the left (navigation) icon and the action icon.
 */
interface IHeaderNavigator {
    fun handleHeaderAction(headerAction: HeaderAction)

    fun handleSecondaryAction(headerAction: HeaderAction)
}
