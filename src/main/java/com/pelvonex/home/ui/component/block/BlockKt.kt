/*
 * Renders a rounded, bordered, clickable card whose content depends on the State variant it gets:
 * a promo with title, subtitle and optional image, or a product with a title and value row, a
 * subtitle row and a row of instrument logos. Block owns the card frame and the click throttling,
 * then hands off to ContentPromo or ContentProduct. ContentProduct stacks TopRow, BottomRow and
 * LogosRow, and TopRow is laid out by BlockMeasurePolicy through the START_ID and END_ID layout
 * ids. Value colors come from getTextColor, and BlockSkeleton draws the same frame with
 * placeholder bars while content is loading.
 */
package com.pelvonex.home.ui.component.block

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit2.components.skeletonText
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.home.ui.component.block.Block.State
import com.pelvonex.home.ui.component.block.Block.State.Product
import com.pelvonex.home.ui.component.block.Block.State.Product.LogoItem
import com.pelvonex.homeCommon.ui.component.getFontSize
import com.pelvonex.homeCommon.ui.component.updateSize
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.ImmutableList

@Composable
fun Block(
    state: State,
    onBlockClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Time of the last accepted click in milliseconds. It survives recomposition through remember
    // and starts at 0, so the first click always passes the 400 ms check.
    var lastClickTime by remember { mutableStateOf(0L) }
    val shape = RoundedCornerShape(Theme.dimens.cornerRadius)

    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(Theme.dimens.cornerRadius))
            .background(color = AppTheme.tokensNew.surface.primary)
            .border(
                width = Theme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = shape
            )
            .clickable(
                onClick = {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime < 400) {
                        // A click within 400 ms of the last accepted click is dropped and does not
                        // move lastClickTime, so the window counts from the accepted click. With a
                        // click accepted at 1000, a click at 1300 is ignored and one at 1450 goes
                        // through.
                        return@clickable
                    }
                    lastClickTime = currentTime
                    onBlockClick()
                }
            ),
    ) {
        // Only the Promo and Product variants draw content; any other State leaves the card frame
        // empty but still clickable.
        when (state) {
            is State.Promo -> {
                ContentPromo(state)
            }

            is State.Product -> {
                ContentProduct(state)
            }

            else -> {}
        }
    }
}

@Composable
private fun ContentPromo(promo: State.Promo) {
    val density = LocalDensity.current
    // Measured width of the text column in dp, written from onGloballyPositioned and used as the
    // image height, so the image height follows the column width. It is 0 dp until the first
    // layout pass reports a size, and each new width causes another recomposition.
    var width by remember { mutableStateOf(0.dp) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.contentPadding)
    ) {
        // The column takes all width left after the image through weight(1f) and has no end
        // padding, so the spacedBy gap is the only space between the text and the image.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    width = with(density) { coordinates.size.width.toDp() }
                }
                .weight(1f)
                .padding(
                    start = Theme.dimens.contentPadding,
                    top = Theme.dimens.verticalPadding,
                    end = 0.dp,
                    bottom = Theme.dimens.verticalPadding
                )
                .testTag("BlockPromo"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.itemSpacing)
        ) {
            Text(
                text = promo.title,
                modifier = Modifier
                    .testTag("BlockTitle"),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title
            )
            Text(
                text = promo.subtitle,
                modifier = Modifier
                    .testTag("BlockSubtitle"),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.body,
            )
        }

        // The image is drawn only when an icon resource is set. It is 115 dp wide, aligned
        // top-end, scaled to fill its width, and shifted right by the content padding; whatever
        // passes the card edge is cut off by the clip in Block.
        promo.icon?.let {
            Image(
                painter = painterResource(id = promo.icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = Theme.dimens.itemSpacing)
                    .size(
                        width = 115.dp,
                        height = width,
                    )
                    .offset(
                        x = Theme.dimens.contentPadding,
                        y = 0.dp
                    )
                    .testTag("BlockImage"),
                alignment = Alignment.TopEnd,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
private fun ContentProduct(product: Product) {
    Column(
        modifier = Modifier
            .padding(Theme.dimens.contentPadding)
            .testTag("BlockProduct"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and subtitle rows keep at least minContentHeight above the logos row, even
        // when the subtitle or values are missing.
        Column(
            modifier = Modifier
                .padding(bottom = Theme.dimens.smallSpacing)
                .heightIn(min = Theme.dimens.minContentHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopRow(product)
            BottomRow(product)
        }

        // When otherCount is null, LogosRow draws no +N badge.
        LogosRow(product.logos, product.otherCount)
    }
}

@Composable
private fun TopRow(product: Product) {
    // The two children are tagged START_ID and END_ID, the keys BlockMeasurePolicy looks up. It
    // measures the title first, within a capped width, then gives the value whatever width is
    // left.
    Layout(
        content = {
            Text(
                text = product.title,
                modifier = Modifier
                    .padding(end = Theme.dimens.itemSpacing)
                    .layoutId("START_ID")
                    .testTag("BlockTitle"),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
            )

            BoxWithConstraints(
                modifier = Modifier
                    .layoutId("END_ID"),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The end slot shows firstValue in the larger value style when it is set,
                // otherwise secondValue in body style, and stays empty when neither is set. Each
                // is limited to one line, with the font size taken from getFontSize for that text
                // and style.
                when {
                    product.firstValue != null ->
                        Text(
                            text = product.firstValue.value,
                            modifier = Modifier
                                .testTag("BlockFirstValue"),
                            style = AppTheme.typographyNew.valueL.updateSize(
                                newSize = getFontSize(
                                    text = product.firstValue.value,
                                    textStyle = AppTheme.typographyNew.valueL
                                )
                            ),
                            maxLines = 1,
                            color = getTextColor(product.firstValue.type),
                        )

                    product.secondValue != null ->
                        Text(
                            text = product.secondValue.value,
                            modifier = Modifier
                                .testTag("BlockSecondValue"),
                            style = AppTheme.typographyNew.body.updateSize(
                                newSize = getFontSize(
                                    text = product.secondValue.value,
                                    textStyle = AppTheme.typographyNew.body
                                )
                            ),
                            maxLines = 1,
                            color = getTextColor(product.secondValue.type),
                        )
                }
            }
        },
        modifier = Modifier,
        measurePolicy = BlockMeasurePolicy
    )
}

@Composable
private fun BottomRow(product: Product) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // With no subtitle, a weighted Spacer takes its place so the trailing value stays at the
        // end.
        product.subtitle?.let {
            Text(
                text = product.subtitle,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Theme.dimens.itemSpacing)
                    .testTag("BlockSubtitle"),
                color = Theme.colors.content.secondary,
                style = AppTheme.typographyNew.body,
            )
        } ?: Spacer(Modifier.weight(1f))

        // secondValue is drawn here only when firstValue is also set. When firstValue is null,
        // TopRow already shows secondValue, so it never appears twice.
        product.secondValue?.let {
            product.firstValue?.let {
                Text(
                    text = product.secondValue.value,
                    modifier = Modifier
                        .testTag("BlockSecondValue"),
                    color = getTextColor(product.secondValue.type),
                    style = AppTheme.typographyNew.body,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Composable
private fun LogosRow(logos: ImmutableList<LogoItem>, otherCount: Int? = null) {
    // The row takes its minimum intrinsic width and each logo column has weight(1f). As a result,
    // the columns come out equal in width, wide enough for the widest one's content.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.logoSpacing),
        modifier = Modifier.width(IntrinsicSize.Min),
    ) {
        logos.forEach { logo ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.smallSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                InstrumentLogoNew(
                    type = logo.type,
                    size = InstrumentLogoNew.Size.XM,
                    modifier = Modifier
                        .composed {
                            // composed makes the badge choice per logo. With
                            // isBadgeIndicatorVisible set, a clock badge is attached at the
                            // bottom-end corner; otherwise the modifier passes through unchanged.
                            if (logo.isBadgeIndicatorVisible) {
                                this.then(
                                    Modifier.addBadgeIndicator(
                                        icon = ProfitIcons.Clock.icon,
                                        position = BadgeIndicator.Position.BOTTOM_END,
                                    )
                                )
                            } else {
                                this
                            }
                        }
                        .testTag("InstrumentLogo")
                )
                // The logo value is optional; without it the column holds only the logo.
                logo.value?.let {
                    ValueText(
                        text = it.value,
                        size = ValueText.Size.SMALL_150,
                        align = ValueText.Align.CENTER,
                        type = it.type
                    )
                }
            }
        }

        // The +N badge needs at least one logo and a non-null otherCount, so otherCount on its own
        // never draws it. An otherCount of 3 shows "+3".
        if (logos.isNotEmpty() && otherCount != null) {
            BadgeNew(
                text = "+$otherCount",
                modifier = Modifier
                    .padding(vertical = Theme.dimens.logoSpacing),
                style = BadgeNew.Style.DEFAULT
            )
        }
    }
}

@Composable
private fun getTextColor(type: ValueText.Type): Color {
    // PROFIT and LOSS each get their own text color token, and every other type falls back to the
    // primary text color.
    return when (type) {
        ValueText.Type.PROFIT -> AppTheme.tokensNew.text.profit
        ValueText.Type.LOSS -> AppTheme.tokensNew.text.loss
        else -> AppTheme.tokensNew.text.primary
    }
}

//region Skeleton
@Composable
fun BlockSkeleton(modifier: Modifier = Modifier) {
    // The skeleton uses the same clipped, bordered frame as Block but has no click handling.
    val shape = RoundedCornerShape(Theme.dimens.cornerRadius)

    Box(
        modifier = modifier
            .clip(shape = shape)
            .background(color = AppTheme.tokensNew.surface.primary)
            .border(
                width = Theme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = shape
            ),
    ) {
        // The layout follows ContentPromo's row, a weighted text column with the same paddings, so
        // the loading card lines up with the promo card.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.contentPadding)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = Theme.dimens.contentPadding,
                        top = Theme.dimens.verticalPadding,
                        end = 0.dp,
                        bottom = Theme.dimens.verticalPadding
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.itemSpacing)
            ) {
                // The title placeholder has the fixed skeletonTitleWidth, while the two body
                // placeholders below span the full column width.
                skeletonText(
                    textStyle = AppTheme.typographyNew.title,
                    modifier = Modifier
                        .width(Theme.dimens.skeletonTitleWidth)
                        .padding(vertical = Theme.dimens.smallSpacing)
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(Theme.dimens.smallSpacing),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(vertical = Theme.dimens.skeletonLinesPadding)
                ) {
                    skeletonText(textStyle = AppTheme.typographyNew.body, modifier = Modifier.fillMaxWidth())
                    skeletonText(textStyle = AppTheme.typographyNew.body, modifier = Modifier.fillMaxWidth())
                }
            }

            // A fixed 100 dp gap takes the place of the promo image at the end of the row.
            Spacer(Modifier.width(100.dp))
        }
    }
}
//endregion

