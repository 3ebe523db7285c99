/*
 * Appends a modifier built from a value only when that value is non-null, by invoking a
 * ConditionalNotNullModifier on the receiver.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConditionalNotNullModifier<T : Any>(
    private val value: T?,
    private val content: @Composable Modifier.(T) -> Modifier
) {

    @Composable
    operator fun Modifier.invoke(): Modifier = when (value) {
        // A null value returns the receiver itself, so no element is added and ifNotNull is never
        // called.
        null -> this
        else -> then(
            Modifier.content(value)
        )
    }
}

/**
 * Appends what ifNotNull builds from value when value is not null.
 */
@Composable
fun <T : Any> Modifier.conditionalNotNull(value: T?, ifNotNull: @Composable Modifier.(T) -> Modifier): Modifier =
    with(ConditionalNotNullModifier(value, ifNotNull)) { this@conditionalNotNull.invoke() }
