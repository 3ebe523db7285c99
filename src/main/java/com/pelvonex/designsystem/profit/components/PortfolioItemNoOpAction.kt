/*
 * A single shared function object whose invoke does nothing, usable anywhere a () -> Unit is
 * accepted.
 */
package com.pelvonex.designsystem.profit.components

internal object PortfolioItemNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
