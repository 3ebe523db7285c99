/*
 * Singleton Unit function whose invoke does nothing when called.
 */
package com.pelvonex.designsystem.profit.components

internal object FirstFilterNoOp : Function0<Unit> {
    override fun invoke() {}
}
