/*
 * Renders a savings-portfolio ETF summary as two stacked rows: the fund name with an optional info
 * icon on top, and return, risk and rating details with a trailing slot underneath.
 * SavingsPortfolioDetails splits one view state between the private Top and Bottom composables.
 * The checked flag only picks the button icon, and the interaction source is hoisted so a caller
 * can observe presses on that button. The preview renders four variants built by copying one base
 * state.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.ui.common.compose.DetailRow
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfName
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameType
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameViewState
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Lays out the detail figures and a trailing slot on one row aligned to their bottom edges, with
 * the slot's contents decided by the content variant.
 */
@Composable
private fun Bottom(
    returnRateLabel: String,
    returnRateValue: ReturnValue,
    riskScore: RiskScore,
    ratingStars: Int,
    ratingLabel: String,
    icon: ProfitIcon,
    size: SizeVariant,
    content: SavingsPortfolioContent,
    interactionSource: MutableInteractionSource,
) = Row(
    verticalAlignment = Alignment.Bottom
) {
    // Weight 1f gives DetailRow whatever width the trailing slot leaves over. Rating is
    // end-aligned only in the Calculator variant, which is compared by equality rather than by
    // type.
    DetailRow(
        label = returnRateLabel,
        value = returnRateValue,
        riskScore = riskScore,
        ratingNumber = ratingStars,
        ratingLabel = ratingLabel,
        size = size,
        modifier = Modifier.weight(1f),
        alignAverageRatingToEnd = content == SavingsPortfolioContent.Calculator
    )
    // Calculator draws no control but reserves a fixed 98.dp-wide gap, shrinking DetailRow by that
    // amount. None and any unmatched variant leave the slot empty, so DetailRow then spans the
    // full row.
    when (content) {
        is SavingsPortfolioContent.Calculator -> Spacer(
            modifier = Modifier.size(
                width = 98.dp,
                height = AppTheme.dimens.spaceSmall
            )
        )

        is SavingsPortfolioContent.Button -> {
            // Only the Button variant shows an action; its click goes to the variant's onClick,
            // and the caller-supplied interaction source reports this button's press state back
            // out.
            ButtonIconNew(
                icon = icon,
                style = ButtonIconNew.Style.PRIMARY,
                size = ButtonIconNew.Size.M,
                onClick = content.onClick,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.spaceMedium)
                    .testTag("SavingsPortfolioDetailsAddButton"),
                interactionSource = interactionSource,
            )
        }

        is SavingsPortfolioContent.None -> {}

        else -> {}
    }
}

/**
 * Shows the fund name and, only when a click handler is given, an info icon at the end of the row.
 */
@Composable
private fun Top(
    etfName: SavingsPortfolioEtfNameViewState,
    onInfoClick: (() -> Unit)?
) {
    Row {
        // Weighting the name to the remaining width keeps the info icon at its natural size at the
        // row's end, even for long fund names.
        SavingsPortfolioEtfName(etfNameViewState = etfName, modifier = Modifier
            .weight(1f)
            .testTag("PortfolioDetailsTvTitle"))
        if (onInfoClick != null) {
            iconWithColor(
                icon = ProfitIcons.Info.icon,
                size = IconSize.M,
                modifier = Modifier.padding(start = AppTheme.dimens.spaceIcon),
                onClick = onInfoClick
            )
        }
    }
}

/**
 * Public entry point. Unless the caller passes an interaction source, a new one is remembered for
 * the lifetime of this composition.
 */
@Composable
fun SavingsPortfolioDetails(
    viewState: SavingsPortfolioDetailsViewState,
    checked: Boolean,
    size: SizeVariant,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceMedium)
    ) {
        // primaryAction serves as the info click handler; a null value hides the info icon
        // entirely.
        Top(
            etfName = viewState.etfNameViewState,
            onInfoClick = viewState.primaryAction,
        )
        // checked is turned into the button icon here: true gives Check, false gives Plus. It is
        // visible only when content is Button.
        Bottom(
            returnRateLabel = viewState.returnRateLabel,
            returnRateValue = viewState.returnRateValue,
            riskScore = viewState.riskScore,
            ratingStars = viewState.ratingStars,
            ratingLabel = viewState.ratingLabel,
            icon = checked.icon(),
            size = size,
            content = viewState.content,
            interactionSource = interactionSource,
        )
    }
}

// Check icon when selected, plus icon otherwise.
private fun Boolean.icon(): ProfitIcon =
    if (this) ProfitIcons.Check.icon else ProfitIcons.Plus.icon

//region Previews
@Composable
fun SavingsPortfolioDetailsPreview() {
    val etfNameViewState = SavingsPortfolioEtfNameViewState(
        text = "Vanguard FTSE All-World UCITS ETF (USD)",
        type = SavingsPortfolioEtfNameType.DEFAULT,
        subtitleFirstPart = "ACC EUR",
        subtitleSecondPart = null
    )
    // Base state with no trailing content; each preview below copies it and changes only the
    // fields under test.
    val savingsPortfolioDetailState = SavingsPortfolioDetailsViewState(
        returnRateLabel = "5Y Return",
        returnRateValue = ReturnValue.Positive("9.79%"),
        riskScore = RiskScore.Medium(number = 4),
        ratingStars = 5,
        ratingLabel = "Rating",
        etfNameViewState = etfNameViewState,
        content = SavingsPortfolioContent.None
    )

    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spaceLarge),
        ) {
            // Checked, no trailing content, with a two-part subtitle on the name.
            SavingsPortfolioDetails(
                viewState = savingsPortfolioDetailState.copy(
                    etfNameViewState = etfNameViewState.copy(subtitleSecondPart = "Invests in companies from developed countries",)
                ),
                checked = true,
                size = SizeVariant.NORMAL
            )
            // Unchecked Button variant, so the add button shows the Plus icon.
            SavingsPortfolioDetails(
                viewState = savingsPortfolioDetailState.copy(
                    content = SavingsPortfolioContent.Button(
                        onClick = {},
                        onDisabledButtonClick = {}
                    )
                ),
                checked = false,
                size = SizeVariant.NORMAL
            )
            // Calculator variant at small size, showing the reserved gap and end-aligned rating.
            SavingsPortfolioDetails(
                viewState = savingsPortfolioDetailState.copy(
                    content = SavingsPortfolioContent.Calculator,
                ),
                checked = false,
                size = SizeVariant.SMALL,
            )
            // Long name and subtitle with a checked button, for checking how the weighted name
            // shares width with the row's other items.
            SavingsPortfolioDetails(
                viewState = savingsPortfolioDetailState.copy(
                    etfNameViewState = etfNameViewState.copy(
                        text = "Vanguard FTSE All-World UCITS Vanguard FTSE All-World UCITS",
                        subtitleSecondPart = "Invests in companies from developed countries",
                    ),
                    content = SavingsPortfolioContent.Button(
                        onClick = {},
                        onDisabledButtonClick = {}
                    )
                ),
                checked = true,
                size = SizeVariant.NORMAL,
            )
        }
    }
}
//endregion
