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

@Composable
internal fun EtfEsgInfoPage(
    onRiskDisclaimerClick: () -> Unit,
    etfState: EsgInfoState.Content.Etf,
) {
    // The footer gets the disclaimer date as is, with no formatting here.
    LazyColumnWithFooter(
        footer = {
            EsgFooter(
                lastUpdate = etfState.disclaimerDate,
                onRiskDisclaimerClick = onRiskDisclaimerClick,
            )
        },
    ) {
        // The header is always the first item, even when every score is null.
        item(
            key = "PageHeader",
            content = { FragmentHeader(R.drawable.forum_card, R.string.esg_fragment_header_text) },
        )
        // Each score section is emitted only when its value is non-null. A missing score drops its
        // whole row instead of showing an empty bar.
        if (etfState.sustainabilityRating != null) {
            // Item keys must stay unique within this list, since Compose lazy lists throw on a
            // duplicate key. Keep them stable too, so a section that appears or disappears doesn't
            // shift the state of the others.
            item(key = "SustainabilityRatingSection") {
                // Only the rating section passes lightSection = false; the score sections below
                // keep the default.
                RiskBarSection(
                    title = lokaliseString(R.string.esg_sustainability_rating),
                    sectionState = etfState.sustainabilityRating,
                    lightSection = false,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.defaultPadding).itemPadding(),
                )
            }
        }
        if (etfState.sustainabilityScore != null) {
            item(key = "SustainabilityScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_sustainability_score),
                    sectionState = etfState.sustainabilityScore,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.defaultPadding).itemPadding(),
                )
            }
        }
        if (etfState.environmentalScore != null) {
            item(key = "EnvironmentalScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_environmental_score),
                    sectionState = etfState.environmentalScore,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.defaultPadding).itemPadding(),
                )
            }
        }
        if (etfState.socialScore != null) {
            item(key = "SocialScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_social_score),
                    sectionState = etfState.socialScore,
                    modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.defaultPadding).itemPadding(),
                )
            }
        }
        if (etfState.governanceScore != null) {
            // Last section, so it has no bottom padding; add that padding back if another section
            // is appended after this one.
            item(key = "GovernanceScoreSection") {
                RiskBarSection(
                    title = lokaliseString(R.string.esg_governance_score),
                    sectionState = etfState.governanceScore,
                    modifier = Modifier.fillMaxWidth().itemPadding(),
                )
            }
        }
    }
}

// Horizontal padding shared by all section items
@Composable
private fun Modifier.itemPadding(): Modifier =
    this.then(
        Modifier.padding(
            start = AppTheme.dimens.defaultPadding,
            end = AppTheme.dimens.defaultPadding,
        ),
    )

@Composable
@Preview(showBackground = true, widthDp = 393, heightDp = 852)
internal fun InstrumentInfoEtfEsgPagePreview() {
    AppThemePreview {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.primaryBackground),
        ) {

            // Every section is filled so the preview shows all five rows, each with a different
            // rating and value.
            EtfEsgInfoPage(
                etfState = EsgInfoState.Content.Etf(
                    disclaimerDate = "25.01.2024",
                    sustainabilityRating = EsgInfoState.RiskBarSection(
                        rating = EsgInfoState.RiskRating.Excellent,
                        value = 90f,
                    ),
                    sustainabilityScore = EsgInfoState.RiskBarSection(
                        rating = EsgInfoState.RiskRating.Good,
                        value = 75f,
                    ),
                    environmentalScore = EsgInfoState.RiskBarSection(
                        rating = EsgInfoState.RiskRating.Good,
                        value = 75f,
                    ),
                    socialScore = EsgInfoState.RiskBarSection(
                        rating = EsgInfoState.RiskRating.Average,
                        value = 50f,
                    ),
                    governanceScore = EsgInfoState.RiskBarSection(
                        rating = EsgInfoState.RiskRating.High,
                        value = 25f,
                    ),
                ),
                onRiskDisclaimerClick = {},
            )
        }
    }
}
