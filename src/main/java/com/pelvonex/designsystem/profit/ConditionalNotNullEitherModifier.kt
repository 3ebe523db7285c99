/*
 * Chooses a modifier builder based on whether a value is null. conditionalNotNull wraps its
 * arguments in a ConditionalNotNullEitherModifier and invokes that class's extension on the
 * receiver.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConditionalNotNullEitherModifier<T : Any>(
    private val value: T?,
    private val content: @Composable Modifier.(T) -> Modifier,
    private val fallbackContent: @Composable Modifier.() -> Modifier,
) {

    @Composable
    operator fun Modifier.invoke(): Modifier = when (value) {
        // In the else branch, value is smart-cast to T, so content always gets a non-null
        // argument. Either builder starts from an empty Modifier, and its output is appended after
        // the receiver.
        null -> then(
            Modifier.fallbackContent(),
        )
        else -> then(
            Modifier.content(value)
        )
    }
}

/**
 * Appends what ifNotNull builds from value, or what ifNull builds when value is null.
 */
@Composable
fun <T : Any> Modifier.conditionalNotNull(
    value: T?,
    ifNotNull: @Composable Modifier.(T) -> Modifier,
    ifNull: @Composable Modifier.() -> Modifier,
): Modifier = with(ConditionalNotNullEitherModifier(value, ifNotNull, ifNull)) { this@conditionalNotNull.invoke() }
