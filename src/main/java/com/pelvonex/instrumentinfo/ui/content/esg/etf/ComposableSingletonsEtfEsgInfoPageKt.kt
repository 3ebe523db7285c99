/*
 * Keeps two composable lambdas that are created once and reused: a section header for the ETF ESG
 * list and a preview of EtfEsgInfoPage. The header takes a localized string resource and wraps it
 * with simple(), then lays it out full width with the theme's bottom spacing. The preview builds
 * an EsgInfoState.Content.Etf from fixed sample values: one segmented sustainability rating and
 * four labelled scores.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.etf

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import com.pelvonex.xui.compose.lokaliseString

/**
 * Because these lambdas live in an object, each is allocated once for the program's lifetime and
 * not again on every recomposition, and internal keeps them inside this module.
 */
internal object ComposableSingletonsEtfEsgInfoPageKt {
    /**
     * The LazyItemScope receiver means this can only run inside a lazy list item block. Modifiers
     * apply in order, so the width fill comes first, then the bottom spacing, then itemPadding.
     */
    val itemHeaderLambda: @Composable LazyItemScope.() -> Unit =
        {
            SectionHeaderNewWithoutSubtitle(
                lokaliseString(com.pelvonex.localizations.R.string.vq).simple(),
                Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.spacing).itemPadding(),
            )
        }
    /**
     * Sample progress equals the label over 100, e.g. 0.7211F shows "72.11". The ranking has six
     * segments, 0 to 5. The risk disclaimer click is a no-op.
     */
    val previewLambda: @Composable () -> Unit =
        {
            EtfEsgInfoPage(
                onRiskDisclaimerClick = { },
                etfState = EsgInfoState.Content.Etf(
                    disclaimerDate = "21.03.2024",
                    sustainabilityRating = EsgInfoState.Content.RankingData(
                        progress = 0.8F,
                        barSegments = (0 .. 5).map { it.toString() },
                    ),
                    sustainabilityScore = EsgInfoState.Content.RankingData(
                        progress = 0.7211F,
                        label = "72.11",
                    ),
                    environmentalScore = EsgInfoState.Content.RankingData(
                        progress = 0.1244F,
                        label = "12.44",
                    ),
                    socialScore = EsgInfoState.Content.RankingData(
                        progress = 0.7211F,
                        label = "72.11",
                    ),
                    governanceScore = EsgInfoState.Content.RankingData(
                        progress = 0.83F,
                        label = "83",
                    )
                )
            )
        }
}
