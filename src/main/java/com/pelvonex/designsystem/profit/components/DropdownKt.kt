/*
 * Shows a full-width Dropdown whose selected text lives in remembered state, so each click changes
 * the selection and the Dropdown recomposes.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

object `ComposableSingletons$DropdownKt` {
    /**
     * The remembered lambda stays one instance across recompositions; a blank selection becomes
     * "Selected value", anything else resets to "".
     */
    val `lambda-1`: @Composable () -> Unit = {
        val state = remember { mutableStateOf("") }
        val data = DropdownData(hint = "hint", label = "label", selected = state.value)
        Dropdown(data, remember {
            { state.value = if (state.value.isBlank()) "Selected value" else "" }
        }, Modifier.fillMaxWidth())
    }
}
