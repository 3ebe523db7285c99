/*
 * Builds a Compose preview that stacks a skeleton and four Block samples in a centered column
 * spaced by the theme spacing. The samples cover the Promo state and Product states with and
 * without a subtitle, logos, an other-count, and overlong text.
 */
package com.pelvonex.home.ui.component.block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme
import kotlinx.collections.immutable.persistentListOf

/**
 * The preview annotation lets Android Studio render this function, and internal keeps it inside
 * the module.
 */
@Preview
@Composable
internal fun BlockPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The loading placeholder comes first, since the column lays out its children from top to
        // bottom.
        BlockSkeleton()
        // Promo sample whose icon is a drawable from the design system resources.
        Block(
            state = Block.State.Promo(
                title = "My Trades",
                subtitle = "Invest in Stocks, ETFs or CFDs on Crypto, Commodites, Indicies and more",
                icon = R.drawable.ic_promo
            ),
            onBlockClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
        // Product with every field set: three logos that each carry a value, plus otherCount 5
        // alongside them.
        Block(
            state = Block.State.Product(
                title = "Product Name",
                subtitle = "2nd line",
                firstValue = BlockValue("Value", ValueText.Type.PROFIT),
                secondValue = BlockValue("Value", ValueText.Type.LOSS),
                logos = persistentListOf(
                    Block.State.Product.LogoItem(InstrumentLogoNew.Type.Image(ProfitImageType.Url("url")), BlockValue("+1,23%", ValueText.Type.PROFIT)),
                    Block.State.Product.LogoItem(InstrumentLogoNew.Type.Image(ProfitImageType.Url("url")), BlockValue("+1%", ValueText.Type.PROFIT)),
                    Block.State.Product.LogoItem(InstrumentLogoNew.Type.Image(ProfitImageType.Url("url")), BlockValue("+1%", ValueText.Type.PROFIT)),
                ),
                otherCount = 5,
            ),
            onBlockClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
        // Product with no subtitle or otherCount; its first logo has no value but sets
        // isBadgeIndicatorVisible, so a badge and a value-less logo appear side by side.
        Block(
            state = Block.State.Product(
                title = "Product Name",
                firstValue = BlockValue("Value", ValueText.Type.PROFIT),
                secondValue = BlockValue("Value", ValueText.Type.LOSS),
                logos = persistentListOf(
                    Block.State.Product.LogoItem(InstrumentLogoNew.Type.Image(ProfitImageType.Url("url")), isBadgeIndicatorVisible = true),
                    Block.State.Product.LogoItem(InstrumentLogoNew.Type.Image(ProfitImageType.Url("url")), BlockValue("+1%", ValueText.Type.PROFIT)),
                    Block.State.Product.LogoItem(InstrumentLogoNew.Type.Image(ProfitImageType.Url("url")), BlockValue("+1,23%", ValueText.Type.PROFIT)),
                ),
            ),
            onBlockClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
        // Stress case: a very long subtitle and a long number string with the DEFAULT type, and no
        // logos, so the default empty list is used.
        Block(
            state = Block.State.Product(
                title = "Investment Plans",
                subtitle = "Very very very very very very very very very very very very very long subtitle",
                firstValue = BlockValue(value = "104 849 382 028 402 928 303 033.34402840449"),
                secondValue = BlockValue("Value", ValueText.Type.PROFIT),
            ),
            onBlockClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
