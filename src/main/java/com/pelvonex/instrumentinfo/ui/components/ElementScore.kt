/*
 * Shows one score as a row: an icon tinted with the given color, then a label that joins the name
 * and value into a percentage. The caller's modifier goes on the row, and the label gets its own
 * theme padding. A private preview renders it with sample values.
 */
package com.pelvonex.instrumentinfo.ui.components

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
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun ElementScore(
    name: String,
    value: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconNew(
            icon = ProfitIcons.Wait.fillIcon,
            size = IconNew.Size.M,
            color = color,
        )
        // The label is built as the name, then the value in parentheses with a percent sign, so
        // "Name" and "34" give "Name (34%)". Pass the value without its own percent sign.
        Text(
            modifier = Modifier.padding(
                start = AppTheme.dimens.itemSpacing,
                top = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.contentPadding
            ),
            text = "$name ($value%)",
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.primary,
        )
    }
}

@Composable
@Preview
private fun HoldingsPagePreview() {
    AppThemePreview {
        ElementScore(name = "Name", value = "34", color = Color(0xFFFF0000))
    }
}
