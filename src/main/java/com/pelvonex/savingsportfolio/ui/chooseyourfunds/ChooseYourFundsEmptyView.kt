/*
 * Composable empty state for the choose-your-funds screen, drawn as a ResultItem with a fixed
 * title, image and button text and a subtitle the caller picks.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isSmallVariant
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChooseYourFundsEmptyView(
    size: SizeVariant,
    @StringRes subtitleRes: Int,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick becomes a no-op lambda, so the button still shows but does nothing. Top
    // padding is added only when the size variant is not small.
    ResultItem(
        title = lokaliseString(R.string.o4),
        subtitle = lokaliseString(subtitleRes),
        image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.p0),
        modifier = Modifier
            .then(if (!size.isSmallVariant()) Modifier.padding(top = AppTheme.dimens.contentTopPadding) else Modifier)
            .fillMaxWidth(),
        buttonText = lokaliseString(R.string.m4),
        onClick = onClick ?: {},
    )
}
