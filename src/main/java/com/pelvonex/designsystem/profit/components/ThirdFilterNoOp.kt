/*
 * Reusable do-nothing callback; calling invoke has no effect at all.
 */
package com.pelvonex.designsystem.profit.components

internal object ThirdFilterNoOp : Function0<Unit> {
    override fun invoke() {}
}
