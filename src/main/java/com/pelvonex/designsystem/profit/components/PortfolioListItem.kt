/*
 * Draws one portfolio row. A vertically padded Row is split into a left part, holding an optional
 * logo and the instrument name, and a right part holding one or two value texts. The item's Type
 * drives two things: the name's style, mapped to InstrumentNameType, and an enabled flag that only
 * DISABLED turns off. That flag dims the logo and sets highlighted on every value. The ValueText
 * models are converted into ValueTextViewState right before they are drawn.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * A composable function that represents a row in a portfolio list.
 *
 * @param instrumentNameViewState [InstrumentNameViewState] Instrument name ViewState.
 * @param valueText [PortfolioListItem.ValueText] The main value displayed in the right section of the item.
 * @param modifier [Modifier] The modifier to be applied to the component.
 * @param secondaryValueText [PortfolioListItem.ValueText] An optional value displayed before [valueText].
 * @param logo [PortfolioListItem.Logo] Optional instrument logo.
 * @param type Type of the value for visual representation, DISABLED, DEFAULT, MARKET_PRE_OPEN are possible options.
 */
@Composable
fun PortfolioListItem(
    instrumentNameViewState: InstrumentNameViewState,
    valueText: PortfolioListItem.ValueText,
    modifier: Modifier = Modifier,
    secondaryValueText: PortfolioListItem.ValueText? = null,
    logo: PortfolioListItem.Logo = PortfolioListItem.Logo.None,
    type: PortfolioListItem.Type = PortfolioListItem.Type.DEFAULT,
) {
    // MARKET_PRE_OPEN still counts as enabled, so only DISABLED dims the logo and values.
    val enabled = type != PortfolioListItem.Type.DISABLED

    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1 the left part takes the width left over after unweighted siblings. When a
        // secondary value is present, the right part is weighted too, so the two split the spare
        // width evenly.
        leftSection(
            instrumentNameViewState = instrumentNameViewState,
            logo = logo,
            type = type,
            enabled = enabled,
            modifier = Modifier.weight(1f),
        )
        // The optional secondaryValueText goes in as primary, so it is drawn first, to the left of
        // valueText.
        rightSection(
            primary = secondaryValueText,
            secondary = valueText,
            enabled = enabled,
        )
    }
}

@Composable
private fun leftSection(
    instrumentNameViewState: InstrumentNameViewState,
    logo: PortfolioListItem.Logo,
    type: PortfolioListItem.Type,
    enabled: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A logo is drawn only for Visible. With None the name starts at the row's leading edge.
        if (logo is PortfolioListItem.Logo.Visible) {
            InstrumentLogo(
                image = logo.imageType,
                size = InstrumentLogoSize.L,
                enabled = enabled,
            )
        }
        // copy replaces whatever type the caller put in the view state with the one mapped from
        // this item's Type, so the item's Type always decides the name style.
        InstrumentName(
            state = instrumentNameViewState.copy(type = type.toInstrumentNameType()),
        )
    }
}

/**
 * The RowScope receiver is what makes Modifier.weight available for the nested Row.
 */
@Composable
private fun RowScope.rightSection(
    primary: PortfolioListItem.ValueText?,
    secondary: PortfolioListItem.ValueText,
    enabled: Boolean,
) {
    // With a single value it keeps its natural width, leaving the weighted left part all remaining
    // space.
    if (primary == null) {
        ValueText(
            viewState = secondary.toValueTextViewState(enabled = enabled),
            horizontal = Alignment.Start,
            size = ValueTextSize.M,
        )
    } else {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight plus wrapContentWidth(End) lets this value fill its share and sit
            // right-aligned against the second value.
            ValueText(
                viewState = primary.toValueTextViewState(enabled = enabled),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.End),
                size = ValueTextSize.M,
            )
            ValueText(
                viewState = secondary.toValueTextViewState(enabled = enabled),
                horizontal = Alignment.Start,
                size = ValueTextSize.M,
            )
        }
    }
}

/**
 * The when is exhaustive over Type, so adding a constant forces a new branch here.
 */
private fun PortfolioListItem.Type.toInstrumentNameType(): InstrumentNameType {
    return when (this) {
        PortfolioListItem.Type.DEFAULT -> InstrumentNameType.DEFAULT
        PortfolioListItem.Type.DISABLED -> InstrumentNameType.DISABLED
        PortfolioListItem.Type.MARKET_PRE_OPEN -> InstrumentNameType.MARKET_PRE_OPEN
    }
}

/**
 * highlighted mirrors enabled, so every value in a DISABLED item is shown unhighlighted.
 */
private fun PortfolioListItem.ValueText.toValueTextViewState(enabled: Boolean): ValueTextViewState {
    return ValueTextViewState(
        value = value,
        label = label,
        subtitle = subtitle,
        highlighted = enabled,
    )
}

@Preview
@Composable
private fun PortfolioListItemPreview() {
    // ThemedContent supplies the AppTheme values that the item reads for spacing.
    ThemedContent {
        PortfolioListItem(
            instrumentNameViewState = InstrumentNameViewState(
                text = "Tesla Inc",
                subtitle = "TSL.US",
            ),
            logo = PortfolioListItem.Logo.Visible(
                imageType = ProfitImageType.Url("https://cdn.example/widget-trading/img/logos/Tesla.svg"),
            ),
            valueText = PortfolioListItem.ValueText(
                label = "$359.015,00 PLN",
                value = ReturnValue.Default("50.123,00"),
            ),
            secondaryValueText = PortfolioListItem.ValueText(
                label = "$28.667,69 PLN",
                value = ReturnValue.Positive("24.554,03"),
                subtitle = "1 (69.66%)",
            ),
        )
    }
}

/**
 * What a portfolio list item shows besides the instrument name.
 */
interface PortfolioListItem {
    /**
     * DISABLED changes both name style and highlighting. DEFAULT and MARKET_PRE_OPEN differ only
     * in the name style.
     */
    enum class Type {
        DEFAULT,
        DISABLED,
        MARKET_PRE_OPEN,
    }

    /**
     * None is the composable's default. Visible carries the image handed to InstrumentLogo at size
     * L.
     */
    sealed class Logo {
        data object None : Logo()

        data class Visible(val imageType: ProfitImageType) : Logo()
    }

    /** A value with an optional label above and subtitle below it. */
    data class ValueText(
        val value: ReturnValue,
        val label: String? = null,
        val subtitle: String? = null,
    )
}
