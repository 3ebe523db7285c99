package com.pelvonex.neworder.common.components.togglerow

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore

/**
 * A label with a switch at its end. Controlled: it shows checked, and onCheckedChanged only
 * reports the state the user asks for.
 */
@Composable
fun ToggleRow(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        valueTextNewCore(
            text = label,
            size = ValueTextNew.Size.M,
            modifier = Modifier.weight(1f),
        )
        Toggle(
            checked = checked,
            onSelectionChange = onCheckedChanged,
            state = if (enabled) Toggle.State.ENABLED else Toggle.State.DISABLED,
        )
    }
}
