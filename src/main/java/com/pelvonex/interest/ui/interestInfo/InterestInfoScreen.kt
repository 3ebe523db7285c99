/*
 * Stateless composable whose only interaction is the back element, which forwards to onBackClick.
 * Both texts are looked up through lokaliseString.
 */
package com.pelvonex.interest.ui.interestInfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The basic information on interest: a title bar with back and the explanation text.
 */
@Composable
internal fun InterestInfoScreen(
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The top bar sits outside the scrolling area, so it stays in place while the description
        // scrolls.
        renderTitleTopbar(
            title = lokaliseString(R.string.interest_title),
            startElements = backNavigationElements(onClick = onBackClick),
        )
        // verticalScroll is set on the Text itself, so a long description scrolls within its own
        // bounds. The horizontal padding wraps the scroll area.
        Text(
            text = lokaliseString(R.string.interest_info_description),
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacingMedium)
                .verticalScroll(rememberScrollState()),
            style = AppTheme.typographyNew.bodyRegular,
            color = AppTheme.tokensNew.text.regular,
        )
    }
}
