/*
 * Provides a shared function object that does nothing when invoked.
 */
package com.pelvonex.payments.ui.addCard.cardDetails

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
