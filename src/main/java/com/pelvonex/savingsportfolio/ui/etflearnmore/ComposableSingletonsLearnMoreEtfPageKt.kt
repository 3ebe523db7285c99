/*
 * Holds ready-made composable lambdas for the ETF learn-more page. Three run inside a lazy list
 * item scope and draw the top text, the header and a fixed-height spacer. The fourth draws the
 * whole LearnMoreEtfPage with no-op callbacks. Each text fetches its string through lokaliseString
 * and takes its colour and style from AppTheme, so the result follows whichever theme is active.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

object ComposableSingletonsLearnMoreEtfPageKt {

    /**
     * JvmField exposes each lambda to Java as a plain static field instead of through a getter.
     */
    @JvmField
    val topTextLambda: @Composable (LazyItemScope.() -> Unit) =
        @Composable
        {
            val text = lokaliseString(R.string.etf_learn_more_top_text)
            Text(
                text = text,
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.spacingMedium,
                        bottom = AppTheme.dimens.spacingSmall
                    )
                    .testTag("TopText"),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body,
            )
        }

    @JvmField
    val headerTextLambda: @Composable (LazyItemScope.() -> Unit) =
        @Composable
        {
            val text = lokaliseString(R.string.vg)
            Text(
                text = text,
                modifier = Modifier
                    .testTag("HeaderText"),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.header,
            )
        }

    @JvmField
    val spacerLambda: @Composable (LazyItemScope.() -> Unit) =
        @Composable
        {
            // A fixed 105 dp gap that does not use the theme's spacing values.
            Spacer(modifier = Modifier.height(105.dp))
        }

    @JvmField
    val learnMoreButtonLambda: @Composable (() -> Unit) =
        @Composable {
            // Both callbacks are empty, so back and OK taps do nothing when this lambda is used.
            LearnMoreEtfPage(
                onBackClick = { },
                onOkClick = { },
            )
        }
}
