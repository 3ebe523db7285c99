/*
 * Shows a generic error ResultItem with a fixed drawable and a localised title, description and
 * button label. A click on the button goes to onClick.
 */
package com.pelvonex.xui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType

@Composable
fun ResultItemDefaultError(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The three strings are looked up again on every recomposition.
    val title = lokaliseString(com.pelvonex.localizations.R.string.EQ)
    val description = lokaliseString(com.pelvonex.localizations.R.string.DQ)
    val buttonText = lokaliseString(com.pelvonex.localizations.R.string.nQ)
    ResultItem(
        title = title,
        subtitle = description,
        modifier = modifier,
        image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.q0),
        onClick = onClick,
        buttonText = buttonText,
    )
}
