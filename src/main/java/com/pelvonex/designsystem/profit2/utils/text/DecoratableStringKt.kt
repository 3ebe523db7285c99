/*
 * Builds DecoratableString values from plain strings and wires click callbacks into tag
 * configurators. rememberUpdatedState keeps the newest onClick in a State, while remember keys the
 * Decorated instance on the string alone. Recompositions that pass a new lambda therefore reuse
 * the same object, yet clicks still run the current callback. The small read helpers return
 * State.value at the moment they are called.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Configurator
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Decorated
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Simple
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString.Tag

/**
 * Wraps the string as is, with no configurator.
 */
fun String.toDecoratableString(): DecoratableString {
    return Simple(this)
}

@Composable
fun String.rememberDecorated(onClick: () -> Unit): DecoratableString {
    val onClickState = rememberUpdatedState(onClick)
    return remember(this) {
        // Dashed and underlined tags both call the same onClick, and the String argument is
        // ignored.
        val configurator: Configurator.() -> Unit = {
            Tag.DASHED.configure(
                onClick = { onClickState.readDecoratedClick()() }
            )
            Tag.UNDERLINE.configure(
                onClick = { onClickState.readDecoratedClick()() }
            )
        }
        Decorated(this, configurator)
    }
}

@Composable
fun String.rememberDecoratedConfig(configurator: Configurator.() -> Unit): DecoratableString {
    val configuratorState = rememberUpdatedState(configurator)
    return remember(this) {
        // State value is read once inside remember, so the stored configurator is the one that was
        // current when this string was first remembered.
        Decorated(this, configuratorState.readConfigurator())
    }
}

private fun State<() -> Unit>.readDecoratedClick() = value

internal fun State<() -> Unit>.readUnderlineClick() = value

internal fun State<() -> Unit>.readDashedClick() = value

private fun State<Configurator.() -> Unit>.readConfigurator() = value

/**
 * Text that may hold tags such as `<u>link</u>`. When onClick is given it handles clicks on the
 * dashed and underlined tags; without it the tags are only drawn.
 */
@Composable
fun String.decoratableString(onClick: (() -> Unit)? = null): DecoratableString =
    if (onClick != null) rememberDecorated(onClick) else Decorated(this, NoOpConfigLambda)
