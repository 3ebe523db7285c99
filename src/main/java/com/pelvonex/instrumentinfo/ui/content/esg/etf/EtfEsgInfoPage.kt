/*
 * Renders an ETF's ESG details as a lazy list: a fixed header item, then up to five ranking-bar
 * sections, each added only when its value in the state is non-null, followed by a disclaimer
 * footer. The footer gets the state's disclaimer date and forwards clicks to the caller's
 * callback. Every section applies the shared horizontal itemPadding; the governance section alone
 * omits the extra bottom spacing. A preview renders the page with sample state in which every
 * value is set.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.etf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.ui.components.EsgFooter
import com.pelvonex.instrumentinfo.ui.components.LazyColumnWithFooter
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import com.pelvonex.instrumentinfo.ui.content.esg.RiskBarSection
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Stateless page: all content comes from etfState, and the only interaction, the disclaimer click,
 * is passed upward unchanged.
 */
@Composable
internal fun EtfEsgInfoPage(
    onRiskDisclaimerClick: () -> Unit,
    etfState: EsgInfoState.Content.Etf,
) {
    // The footer is supplied as a composable lambda, so EsgFooter is composed by
    // LazyColumnWithFooter rather than here.
    LazyColumnWithFooter(
        footerContent = {
            EsgFooter(
                disclaimerDate = etfState.disclaimerDate,
                onClick = onRiskDisclaimerClick,
            )
        },
    ) {
        // Fixed string keys give each item a stable identity when sections appear or vanish
        // between states; keys must stay unique in the list, so any new section needs its own key.
        item(
            key = "PageHeader",
            content = { FragmentHeader(R.drawable.forum_card, R.string.esg_fragment_header_text) },
        )
        // A null rating drops the whole item, title included, so no empty bar is drawn; the same
        // rule applies to each score below.
        if (etfState.sustainabilityRating != null) {
            item(key = "SustainabilityRatingSection") {
                // Only the rating section passes isHighlighted = false; the score sections below
                // keep the default.
                RiskBarSection(
                    title = lokaliseString(R.string.esg_sustainability_rating),
                    rankingData = etfState.sustainabilityRating,
                    isHighlighted = false,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.contentPadding).itemPadding(),
                )
            }
        }
        // Sections are independent: for example, with only socialScore set, the list holds just
        // the header and the social section.
        if (etfState.sustainabilityScore != null) {
            item(key = "SustainabilityScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_sustainability_score),
                    rankingData = etfState.sustainabilityScore,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.contentPadding).itemPadding(),
                )
            }
        }
        if (etfState.environmentalScore != null) {
            item(key = "EnvironmentalScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_environmental_score),
                    rankingData = etfState.environmentalScore,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.contentPadding).itemPadding(),
                )
            }
        }
        if (etfState.socialScore != null) {
            item(key = "SocialScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_social_score),
                    rankingData = etfState.socialScore,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.contentPadding).itemPadding(),
                )
            }
        }
        // Governance is the last possible section and uses no bottom padding, so no trailing gap
        // follows it when it is present.
        if (etfState.governanceScore != null) {
            item(key = "GovernanceScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_governance_score),
                    rankingData = etfState.governanceScore,
                    modifier = Modifier.fillMaxWidth().itemPadding(),
                )
            }
        }
    }
}

// Horizontal padding shared by all section items
@Composable
internal fun Modifier.itemPadding(): Modifier =
    this.then(
        Modifier.padding(
            start = AppTheme.dimens.contentPadding,
            end = AppTheme.dimens.contentPadding,
        ),
    )

/**
 * Fixed 393 by 852 dp preview with every value set, so all five sections appear; each sample pairs
 * a progress fraction with a matching label, such as 0.25f with "25".
 */
@Composable
@Preview(showBackground = true, widthDp = 393, heightDp = 852)
internal fun InstrumentInfoEtfEsgPagePreview() {
    AppThemePreview {
        // The wrapping Column paints the theme's background colour behind the page so the sections
        // render on a surface in the preview.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface.background),
        ) {

            // The disclaimer click is a no-op here, so tapping the footer in the preview does
            // nothing.
            EtfEsgInfoPage(
                etfState = EsgInfoState.Content.Etf(
                    disclaimerDate = "25.01.2024",
                    sustainabilityRating = EsgInfoState.Content.RankingData(
                        progress = 0.9f,
                        label = "90",
                    ),
                    sustainabilityScore = EsgInfoState.Content.RankingData(
                        progress = 0.75f,
                        label = "75",
                    ),
                    environmentalScore = EsgInfoState.Content.RankingData(
                        progress = 0.75f,
                        label = "75",
                    ),
                    socialScore = EsgInfoState.Content.RankingData(
                        progress = 0.5f,
                        label = "50",
                    ),
                    governanceScore = EsgInfoState.Content.RankingData(
                        progress = 0.25f,
                        label = "25",
                    ),
                ),
                onRiskDisclaimerClick = {},
            )
        }
    }
}
