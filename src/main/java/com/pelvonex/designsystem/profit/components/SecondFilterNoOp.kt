/*
 * Object implementing Function0 of Unit with an empty invoke body.
 */
package com.pelvonex.designsystem.profit.components

internal object SecondFilterNoOp : Function0<Unit> {
    override fun invoke() {}
}
