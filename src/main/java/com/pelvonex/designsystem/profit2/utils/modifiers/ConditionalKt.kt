/*
 * Inline helpers pick one of two Modifier transforms by a boolean or by nullness. By default,
 * otherwise returns the receiver unchanged so the chain continues.
 */
package com.pelvonex.designsystem.profit2.utils.modifiers

import androidx.compose.ui.Modifier

inline fun Modifier.thenIf(
    condition: Boolean,
    otherwise: Modifier.() -> Modifier = { this },
    then: Modifier.() -> Modifier,
): Modifier {
    return if (condition) then() else otherwise()
}

inline fun <E> Modifier.thenIfNotNull(
    param: E?,
    otherwise: Modifier.() -> Modifier = { this },
    then: (Modifier.(E) -> Modifier),
): Modifier = when (param) {
    // In the else branch, param is smart-cast to non-null E before it is handed to then.
    null -> otherwise()
    else -> then(this, param)
}
