package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * A blank selected value shows the hint instead; a null label shows no label.
 */
data class DropdownData(
    val hint: String,
    val label: String? = null,
    val selected: String = "",
)

/**
 * A closed dropdown field: the label above a bordered row with the selection (or hint) and an
 * expand icon. The whole row takes the click; opening a menu is left to the caller.
 */
@Composable
fun Dropdown(
    data: DropdownData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        data.label?.let {
            Text(text = it, color = AppTheme.tokens.labelText, style = AppTheme.typography.label)
        }
        Row(
            modifier = Modifier
                .clip(shape)
                .background(AppTheme.tokens.inputBackground, shape)
                .border(AppTheme.dimens.borderWidth, AppTheme.tokens.borderDefault, shape)
                .debounceClickable(onClick = onClick)
                .padding(AppTheme.dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val isEmpty = data.selected.isBlank()
            Text(
                text = if (isEmpty) data.hint else data.selected,
                modifier = Modifier.weight(1f),
                color = if (isEmpty) AppTheme.tokens.labelText else AppTheme.tokens.inputText,
                style = AppTheme.typography.inputText,
            )
            Icon(icon = ProfitIcons.Expand.icon, size = IconSize.S)
        }
    }
}
