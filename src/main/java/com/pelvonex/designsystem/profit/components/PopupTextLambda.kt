/*
 * A private singleton function object that takes no arguments and does nothing when called.
 */
package com.pelvonex.designsystem.profit.components

private object PopupTextLambda : () -> Unit {
    override fun invoke() = Unit
}
