/*
 * Single shared no-argument callback that does nothing on invoke.
 */
package com.pelvonex.designsystem.profit.components

internal object FourthFilterNoOp : Function0<Unit> {
    override fun invoke() {}
}
