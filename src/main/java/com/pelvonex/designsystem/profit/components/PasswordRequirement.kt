/*
 * Draws one password rule as a small tinted icon followed by its text, laid out in a row with
 * themed padding and spacing. The icon variant in the view state goes through getIconAndColor,
 * which maps it to an icon and a tint from the theme tokens, and both are passed to Icon. The text
 * color does not change with the variant; it always uses the theme's text token. The preview shows
 * the completed variant inside a themed column.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedColumn
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Composable
fun PasswordRequirement(
        viewState: PasswordRequirementViewState,
        modifier: Modifier = Modifier
) {
        // getIconAndColor reads AppTheme.tokens, so it has to be called from composable code like
        // this and cannot be moved to a plain helper or into the view state.
        val (icon, color) = getIconAndColor(viewState.iconVariant)
        Row(
                modifier = modifier.padding(vertical = AppTheme.dimens.verticalPadding),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
        ) {
                Icon(
                        icon = icon,
                        size = IconSize.S,
                        iconTint = color
                )
                Text(
                        text = viewState.text,
                        color = AppTheme.tokens.textColor,
                        style = AppTheme.typography.body
                )
        }
}

@Preview
@Composable
private fun PasswordRequirementPreview() {
        ThemedColumn {
                PasswordRequirement(
                        viewState = PasswordRequirementViewState(
                                iconVariant = IconVariant.COMPLETED,
                                text = "Atleast 8 characters long"
                        )
                )
        }
}

@Composable
private fun getIconAndColor(variant: IconVariant): Pair<ProfitIcon, Color> {
        val tokens = AppTheme.tokens
        // The when covers all four variants with no else branch, so adding a new IconVariant will
        // not compile until it gets an icon and color here.
        return when (variant) {
                IconVariant.DEFAULT -> (ProfitIcons.Wait.fillIcon to tokens.pendingColor)
                IconVariant.COMPLETED -> (ProfitIcons.Check.icon to tokens.successColor)
                // UNCOMPLETED and DISCLAIMER share the Close icon and differ only in tint, error
                // versus disclaimer color.
                IconVariant.UNCOMPLETED -> (ProfitIcons.Close.icon to tokens.errorColor)
                IconVariant.DISCLAIMER -> (ProfitIcons.Close.icon to tokens.disclaimerColor)
        }
}
