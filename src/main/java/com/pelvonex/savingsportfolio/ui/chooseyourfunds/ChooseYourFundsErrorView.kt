/*
 * Composable error state for the choose-your-funds screen: a full-width ResultItem with fixed
 * image, title, subtitle and button text, whose button calls the given onClick.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChooseYourFundsErrorView(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the empty view, the caller supplies the modifier, and the click handler is required.
    ResultItem(
        image = com.pelvonex.designsystem.profit.R.drawable.Al.unwrapResId(),
        title = lokaliseString(R.string.c4),
        subtitle = lokaliseString(R.string.b4),
        modifier = modifier.fillMaxWidth(),
        buttonText = lokaliseString(R.string.a4),
        onClick = onClick,
    )
}
