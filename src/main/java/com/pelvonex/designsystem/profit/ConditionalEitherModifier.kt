/*
 * Chooses between two modifier builders based on a boolean during composition. conditional wraps
 * its arguments in a ConditionalEitherModifier and calls that class's invoke extension on the
 * receiver. Whichever builder is chosen runs on a fresh Modifier, and its result is chained after
 * the receiver with then.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConditionalEitherModifier(
    private val enabled: Boolean,
    private val enabledContent: @Composable Modifier.() -> Modifier,
    private val disabledContent: @Composable Modifier.() -> Modifier,
) {

    @Composable
    operator fun Modifier.invoke(): Modifier = when (enabled) {
        true -> then(
            Modifier.enabledContent(),
        )
        false -> then(
            Modifier.disabledContent(),
        )
    }
}

/**
 * Appends what ifTrue builds when predicate holds, else what ifFalse builds.
 */
@Composable
fun Modifier.conditional(
    predicate: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: @Composable Modifier.() -> Modifier,
): Modifier = with(ConditionalEitherModifier(predicate, ifTrue, ifFalse)) { this@conditional.invoke() }
