package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConditionalModifier(
    private val enabled: Boolean,
    private val content: @Composable Modifier.() -> Modifier
) {

    @Composable
    operator fun Modifier.invoke(): Modifier = when (enabled) {
        // When disabled, the receiver is returned unchanged and content never runs.
        true -> then(Modifier.content())
        false -> this
    }
}

/**
 * Appends what ifTrue builds when predicate holds; otherwise the receiver is returned unchanged.
 */
@Composable
fun Modifier.conditional(predicate: Boolean, ifTrue: @Composable Modifier.() -> Modifier): Modifier =
    with(ConditionalModifier(predicate, ifTrue)) { this@conditional.invoke() }
