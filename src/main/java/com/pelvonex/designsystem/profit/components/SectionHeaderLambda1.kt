/*
 * Defines a function object whose invoke does nothing and returns Unit.
 */
package com.pelvonex.designsystem.profit.components

internal object SectionHeaderLambda1 : () -> Unit {
    override fun invoke() = Unit
}
