package com.pelvonex.xui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.iconResource

/**
 * Fixed error content: the title, description, button text and image never vary; only the click
 * action and modifier come from the caller.
 */
@Composable
fun ResultItemDefaultError(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = lokaliseString(id = com.pelvonex.localizations.R.string.EQ)
    val description = lokaliseString(id = com.pelvonex.localizations.R.string.DQ)
    val buttonText = lokaliseString(id = com.pelvonex.localizations.R.string.nQ)
    ResultItem(
        title = title,
        description = description,
        modifier = modifier,
        image = ProfitImageType.Res(iconResource(com.pelvonex.xui.R.drawable.q0)),
        onClick = onClick,
        buttonText = buttonText,
    )
}
