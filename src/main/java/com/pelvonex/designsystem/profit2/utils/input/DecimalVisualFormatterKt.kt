/*
 * Keeps the user's typed decimal text in remembered state, and replaces it with the formatted
 * value whenever a new value no longer matches what that text parses to.
 */
@file:JvmName("DecimalVisualFormatterKt")

package com.pelvonex.designsystem.profit2.utils.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.math.BigDecimal

@Composable
internal fun rememberLastTypedText(
    value: BigDecimal?,
    formatter: DecimalVisualFormatter,
): MutableState<String> {
    val lastTypedText = remember { mutableStateOf(formatter.format(value)) }
    DisposableEffect(value) {
        //If the typed value isn't the same as the current value, update the last typed text
        if (formatter.parse(lastTypedText.value).isDifferent(value)) {
            lastTypedText.value = formatter.format(value)
        }
        onDispose { }
    }
    return lastTypedText
}

internal fun BigDecimal?.isDifferent(value: BigDecimal?): Boolean {
    // A single null side counts as different, and two nulls do not; compareTo ignores scale, so
    // typed "1.50" is kept when the value becomes 1.5.
    return if (this == null || value == null) this != value else (this.compareTo(value)) != 0
}
