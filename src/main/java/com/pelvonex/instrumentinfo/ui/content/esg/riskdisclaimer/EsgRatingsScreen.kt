/*
 * Renders the static ESG ratings explanation screen, with a title top bar above a single localized
 * text block. The only input is the back callback, which the top bar's navigation element invokes.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.riskdisclaimer

import androidx.compose.foundation.layout.Column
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

@Composable
fun EsgRatingsScreen(onBackClick: () -> Unit) {
    // The outer Column keeps the top bar fixed while only the inner Column scrolls.
    Column {
        renderTitleTopbar(
            title = lokaliseString(R.string.esg_ratings_fragment_title_esg_ratings_text),
            startElements = backNavigationElements(onBackClick),
        )

        // Vertical scrolling lets a long localized text exceed the screen height, and
        // rememberScrollState keeps the position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            val text = lokaliseString(R.string.esg_ratings_fragment_content_text)

            // Only horizontal padding is applied, so the text starts directly under the top bar.
            Text(
                text = text,
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                ),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body,
            )
        }
    }
}
