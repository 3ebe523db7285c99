/*
 * Renders the overview tab of a social investor profile in Jetpack Compose. ProfileOverviewPage
 * reads the state held in ProfileOverviewData and picks what to show: loading and each named error
 * state fill the screen with one component, and the content state hands its OverviewViewState to
 * Content, which lays out a scrolling column of sections. Each section is stateless and reports
 * taps only through callbacks: the tooltip icons send their own SocialOverviewEvent through
 * onNewEvent, and the closing info panel's button calls onShareProfileClick. The only state held
 * here is the scroll position, remembered once at page level. A preview composable renders Content
 * with fixed sample data in light and dark modes.
 */
package com.pelvonex.social.ui.profile.overview

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.bigdecimal.domain.ext.toPlainStringPercent
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.components.CloseButtonPresence
import com.pelvonex.designsystem.profit.components.InfopanelBlock
import com.pelvonex.designsystem.profit.components.InfopanelBlockSize
import com.pelvonex.designsystem.profit.components.LineChart
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.LogosRow
import com.pelvonex.designsystem.profit.components.LogosRowSize
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.PortfolioProgressViewState
import com.pelvonex.designsystem.profit.components.ProgressBar
import com.pelvonex.designsystem.profit.components.ProgressSection
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.RiskScale
import com.pelvonex.designsystem.profit.components.riskScaleColor
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.SectionHeaderTrailing
import com.pelvonex.designsystem.profit.components.SectionRowExplanationIcon
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.progress.ProgressAssetClassColor
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.localizations.R
import com.pelvonex.social.ui.compose.components.NoStatsError
import com.pelvonex.social.ui.compose.components.PrivateInvestorError
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.model.overview.AssetAllocationViewState
import com.pelvonex.social.ui.model.overview.OverviewViewState
import com.pelvonex.social.ui.profile.ProfileOverviewData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.xui.compose.lokaliseString

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ProfileOverviewPage(
    overviewData: ProfileOverviewData,
) {
    // The scroll state is remembered before the when, not inside the Content branch. The same
    // ScrollState is therefore reused while the page stays in composition, even if the state
    // briefly moves to Loading or an error and then back to Content.
    val scrollState = rememberScrollState()
    // Binding the subject to state lets the Content branch smart-cast and read viewState. The
    // Loading and Error objects are matched by equality. Any other state subtype falls to the else
    // branch and draws nothing.
    when (val state = overviewData.state) {
        SocialOverviewState.Loading -> Loader(
            modifier = Modifier.fillMaxSize(),
        )

        // NotEnoughData and Incalculable use the same full-screen ResultItem with different
        // localized title and subtitle strings, and neither offers an action.
        SocialOverviewState.Error.NotEnoughData -> ResultItem(
            title = lokaliseString(R.string.rS),
            subtitle = lokaliseString(R.string.qS),
            modifier = Modifier.fillMaxSize(),
        )

        SocialOverviewState.Error.Incalculable -> ResultItem(
            title = lokaliseString(R.string.NR),
            subtitle = lokaliseString(R.string.MR),
            modifier = Modifier.fillMaxSize(),
        )

        // The private-profile error is the only branch that gets the goBack callback, so the user
        // can leave the screen from there.
        SocialOverviewState.Error.ProfilePrivate -> PrivateInvestorError(
            modifier = Modifier.fillMaxSize(),
            goBack = overviewData.goBack,
        )

        // Only the general error offers a retry. Its click becomes an OnRetryClick event and is
        // not handled here, so whatever consumes onNewEvent must reload the state.
        SocialOverviewState.Error.General -> ResultItemDefaultError(
            modifier = Modifier.fillMaxSize(),
            onClick = { overviewData.onNewEvent(SocialOverviewEvent.OnRetryClick) },
        )

        // NoStats shows its own dedicated error component with no callbacks.
        SocialOverviewState.Error.NoStats -> NoStatsError(
            modifier = Modifier.fillMaxSize(),
        )

        is SocialOverviewState.Content -> Content(
            state = state.viewState,
            onEvent = overviewData.onNewEvent,
            onRetry = overviewData.onShareProfileClick,
            scrollState = scrollState,
        )

        else -> {}
    }
}

@Composable
private fun Content(
    state: OverviewViewState,
    onEvent: (SocialOverviewEvent) -> Unit,
    onRetry: () -> Unit,
    scrollState: ScrollState,
) {
    // The modifier order matters. The background and fillMaxHeight come before verticalScroll, so
    // they apply to the visible viewport. Both paddings come after it, so they are part of the
    // scrolled content and move with it. For example, the top spacing scrolls away instead of
    // staying fixed.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .padding(horizontal = AppTheme.dimens.medium)
            .padding(
                top = AppTheme.dimens.spacingMediumLarge,
                bottom = AppTheme.dimens.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
    ) {
        // The sections appear top to bottom in call order, spaced evenly by the large dimension.
        // Each tooltip lambda wraps a different event, so the consumer can tell which section's
        // question mark was tapped.
        InvestmentPerformance(
            data = state.chartData,
            returnRate = state.returnRate,
            onTooltipClick = { onEvent(SocialOverviewEvent.InvestmentPerformanceTooltipClick) },
        )
        RiskScoreSection(
            riskScore = state.riskScore,
            onTooltipClick = { onEvent(SocialOverviewEvent.RiskScoreTooltipClick) },
        )
        // The asset allocation section is skipped completely when assetAllocations is null. An
        // empty list still draws the header, an empty bar and no rows.
        state.assetAllocations?.let {
            AssetAllocationSection(
                list = it,
                onTooltipClick = { onEvent(SocialOverviewEvent.AssetAllocationTooltipClick) },
            )
        }
        // The drawdown value is formatted to a percent string here, while the average trade count
        // stays an Int until StatisticsSection converts it.
        StatisticsSection(
            numberValue = state.avgTrades,
            text = state.maxDrawdownPercent.toPlainStringPercent(),
            onTooltipClick = { onEvent(SocialOverviewEvent.MaxDrawdownTooltipClick) },
        )
        MostTradedSection(
            state.logosRowViewState,
        )
        // The panel's button calls onRetry, which ProfileOverviewPage fills with
        // onShareProfileClick. The close button is hidden, so the panel always stays at the bottom
        // of the content.
        InfopanelBlock(
            size = InfopanelBlockSize.Large(
                title = lokaliseString(R.string.WS),
                description = lokaliseString(R.string.VS),
                iconRes = com.pelvonex.designsystem.profit.R.drawable.tk.unwrapResId(),
                buttonText = lokaliseString(R.string.US),
                onButtonClick = onRetry,
                closeButtonPresence = CloseButtonPresence.Hidden,
            ),
            modifier = Modifier.testTag("OverviewInfopanelBlock"),
        )
    }
}

// Investment performance related components

@Composable
private fun InvestmentPerformance(
    data: LineChartData,
    returnRate: ValueTextViewState,
    onTooltipClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large),
    ) {
        // The trailing slot shows the return rate next to the title. The question-mark icon is the
        // only control that raises the performance tooltip event.
        SectionHeader(
            title = lokaliseString(R.string.jS),
            modifier = Modifier
                .testTag("OverviewInvestmentPerformanceSectionHeader"),
            option = SectionHeaderOption.Icon(
                content = {
                    iconWithColor(
                        icon = ProfitIcons.QuestionMark.icon,
                        size = IconSize.S,
                        onClick = onTooltipClick,
                    )
                },
            ),
            trailing = SectionHeaderTrailing.Number(returnRate),
        )
        // The chart has a fixed height of 116dp and takes the full width, so its data only changes
        // the line, not the layout.
        LineChart(
            data = data,
            modifier = Modifier
                .height(116.dp)
                .fillMaxWidth()
                .testTag("OverviewLineChart"),
        )
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun InvestmentPerformancePreview() {
    // The preview goes through Content rather than InvestmentPerformance, so the whole overview
    // column is shown with the sample state.
    AppThemePreview {
        Content(
            state = OverviewViewState(
                chartData = LineChartData(
                    lineChartType = LineChartType.RISE,
                    entries = (1..50).map {
                        // Each index i from 1 to 50 becomes the point (i, i), giving a straight
                        // rising diagonal inside the static 0..50 ranges on both axes.
                        ChartPoint(Axis(it.toFloat()), Axis(it.toFloat()))
                    },
                    xRange = ChartRange.Static(
                        min = Axis(0f),
                        max = Axis(50f),
                    ),
                    yRange = ChartRange.Static(
                        min = Axis(0f),
                        max = Axis(50f),
                    ),
                    xAxisLabels = listOf(
                        LineChartLabel(
                            value = Axis(10f),
                            text = "01.01.2022",
                            isPrimary = true,
                        ),
                        LineChartLabel(
                            value = Axis(40f),
                            text = "12.12.2022",
                            isPrimary = true,
                        ),
                    ),
                    yAxisLabels = listOf(
                        LineChartLabel(
                            value = Axis(10f),
                            text = "10",
                            isPrimary = true,
                        ),
                        LineChartLabel(
                            value = Axis(40f),
                            text = "40",
                            isPrimary = true,
                        ),
                    ),
                ),
                returnRate = ValueTextViewState(value = ReturnValue.Positive("1.23")),
                riskScore = RiskScore.Medium(4),
                avgTrades = 24,
                maxDrawdownPercent = BigDecimal(12.0),
                assetAllocations = persistentListOf(
                    AssetAllocationViewState(
                        assetClass = AssetClass.FX,
                        percentValue = BigDecimal(80),
                    ),
                    AssetAllocationViewState(
                        assetClass = AssetClass.ETF,
                        percentValue = BigDecimal(20),
                    ),
                ),
                logosRowViewState = LogosRowViewState(
                    data = emptyList(),
                ),
                topHoldingsTickers = emptyList(),
            ),
            onEvent = {},
            onRetry = {},
            scrollState = ScrollState(0),
        )
    }
}

// Asset allocation related components

@Composable
private fun AssetAllocationSection(
    list: ImmutableList<AssetAllocationViewState>,
    onTooltipClick: () -> Unit,
) {
    // Each percentage becomes a fraction of the bar. In the preview, FX at 80 gives 0.8 and ETF at
    // 20 gives 0.2. The weights add up to 1 only if the incoming percentages total 100, and
    // nothing here rescales them.
    val sections = list
        .map {
            ProgressSection(
                weight = (it.percentValue.toFloat() / 100),
                color = getAssetClassColor(it.assetClass),
            )
        }.toImmutableList()

    // The section has a header, a multi-part bar, and a list of rows that works as the bar's
    // legend.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
    ) {
        SectionHeader(
            title = lokaliseString(R.string.fS),
            modifier = Modifier
                .testTag("OverviewAssetAllocationSectionHeader"),
            option = SectionHeaderOption.Icon(
                content = {
                    iconWithColor(
                        icon = ProfitIcons.QuestionMark.icon,
                        size = IconSize.S,
                        onClick = onTooltipClick,
                    )
                },
            ),
        )
        ProgressBar(
            state = PortfolioProgressViewState.Many(sections = sections),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OverviewAssetAllocationSectionProgressBar"),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        ) {
            // One row is drawn per allocation, in the same order as the bar sections. Both take
            // their color from getAssetClassColor, so each legend icon matches its slice of the
            // bar.
            list.forEach {
                SectionRow(
                    leading = SectionRowLeading.IconWithText(
                        value = ReturnValue.Default(lokaliseString(it.assetClass.assetClassNameId)),
                        icon = ProfitIcons.Wait.fillIcon,
                        iconTint = getAssetClassColor(it.assetClass),
                    ),
                    trailing = SectionRowTrailing.Text(
                        state = ValueTextViewState(
                            value = ReturnValue.Default(it.percentValue.toPlainStringPercent()),
                        ),
                    ),
                    modifier = Modifier
                        .testTag("OverviewAssetAllocationSectionRow"),
                )
            }
        }
    }
}

/**
 * It must be a composable because colorResource reads the current resources during composition.
 * The when is used as an expression, so it must cover every AssetClass value. Adding a new asset
 * class will not compile until a color is mapped here. Nine classes take their resource from
 * ProgressAssetClassColor, while STK points directly at a design-system color resource.
 */
@Composable
private fun getAssetClassColor(ac: AssetClass): Color =
    colorResource(
        when (ac) {
            AssetClass.STC -> ProgressAssetClassColor.STC.colorRes
            AssetClass.ETF -> ProgressAssetClassColor.ETF.colorRes
            AssetClass.CRT -> ProgressAssetClassColor.CRT.colorRes
            AssetClass.STC_CFD -> ProgressAssetClassColor.STC_CFD.colorRes
            AssetClass.ETF_CFD -> ProgressAssetClassColor.ETF_CFD.colorRes
            AssetClass.FX -> ProgressAssetClassColor.FX.colorRes
            AssetClass.CMD -> ProgressAssetClassColor.CMD.colorRes
            AssetClass.IND -> ProgressAssetClassColor.IND.colorRes
            AssetClass.BON -> ProgressAssetClassColor.BON.colorRes
            AssetClass.STK -> com.pelvonex.designsystem.profit.R.color.f
        },
    )

// Risk Score related components

@Composable
private fun RiskScoreSection(
    riskScore: RiskScore,
    onTooltipClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
    ) {
        // The color comes from the score's level and is used only for the progress bar. The header
        // receives the score itself and draws its own risk scale.
        val progressBarColor: Color = riskScaleColor(riskScore)
        SectionHeader(
            title = lokaliseString(R.string.sS),
            modifier = Modifier
                .testTag("OverviewRiskScoreSectionHeader"),
            option = SectionHeaderOption.Icon(
                content = {
                    iconWithColor(
                        icon = ProfitIcons.QuestionMark.icon,
                        size = IconSize.S,
                        onClick = onTooltipClick,
                    )
                },
            ),
            trailing = SectionHeaderTrailing.RiskScale(
                score = riskScore,
            ),
        )
        // Converting the score to Float first keeps the division fractional. With a maxRiskScore
        // of 10, the preview's Medium(4) fills 0.4 of the bar. The single-section bar state is
        // used because only one value is shown.
        ProgressBar(
            state = PortfolioProgressViewState.One(
                section = ProgressSection(
                    weight = (riskScore.score.toFloat() / RiskScale.Scale.TEN.maxRiskScore),
                    color = progressBarColor,
                ),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OverviewRiskScoreSectionProgressBar"),
        )
    }
}

// Statistics related components

@Composable
private fun StatisticsSection(
    numberValue: Int,
    text: String,
    onTooltipClick: () -> Unit,
) {
    // The two statistics rows share the same test tag, so tests must tell them apart by position.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingExtraLarge),
    ) {
        SectionHeader(
            title = lokaliseString(R.string.vS),
            modifier = Modifier
                .testTag("OverviewStatisticsSectionHeader"),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        ) {
            // The average trade count is shown with a plain toString, so it has no grouping
            // separators or locale formatting.
            SectionRow(
                leading = SectionRowLeading.Text(
                    value = ReturnValue.Default(value = lokaliseString(R.string.iS)),
                ),
                trailing = SectionRowTrailing.Text(
                    state = ValueTextViewState(
                        value = ReturnValue.Default(
                            value = numberValue.toString(),
                        ),
                    ),
                ),
                modifier = Modifier
                    .testTag("OverviewStatisticsSectionRow"),
            )
            // Only the drawdown row has an explanation icon. Its tap reaches onTooltipClick, which
            // Content connects to MaxDrawdownTooltipClick.
            SectionRow(
                leading = SectionRowLeading.Text(
                    value = ReturnValue.Default(value = lokaliseString(R.string.mS)),
                ),
                trailing = SectionRowTrailing.Text(
                    state = ValueTextViewState(
                        value = ReturnValue.Default(value = text),
                    ),
                ),
                explanationIcon = SectionRowExplanationIcon(
                    onIconClick = onTooltipClick,
                ),
                modifier = Modifier
                    .testTag("OverviewStatisticsSectionRow"),
            )
        }
    }
}

// Most traded related components

@Composable
fun MostTradedSection(logosRowViewState: LogosRowViewState) {
    // The header is always drawn, even when the logos row has no data, as in the preview's empty
    // list.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingExtraLarge),
    ) {
        SectionHeader(
            title = lokaliseString(R.string.pS),
            modifier = Modifier.testTag("OverviewMostTradedSectionHeader"),
        )
        // The logos are drawn at the large size, and the row's content comes entirely from the
        // view state passed in.
        LogosRow(
            viewState = logosRowViewState,
            size = LogosRowSize.L,
            modifier = Modifier.testTag("OverviewMostTradedLogosRow"),
        )
    }
}
