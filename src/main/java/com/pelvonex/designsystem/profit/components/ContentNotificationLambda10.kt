/*
 * Singleton callback that does nothing when invoked; returns Unit.
 */
package com.pelvonex.designsystem.profit.components

internal object ContentNotificationLambda10 : () -> Unit {
    override fun invoke() = Unit
}
