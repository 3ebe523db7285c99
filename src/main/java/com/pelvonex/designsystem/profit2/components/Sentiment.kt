/*
 * Draws a sell/buy split as a two-colour bar sized by the sell fraction, with a row of texts above
 * it and one below, plus a skeleton. Sentiment picks the order of the rows from the size. For
 * SIZE_25 the Labels row sits above the bar and the Values row below it, and SIZE_50 swaps them.
 * Line, Labels and Values read size-dependent height, spacing and text styles from the helpers at
 * the end.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

interface Sentiment {
    /**
     * Sentiment component size options
     *
     * Use this enum when creating a Sentiment component to specify size.
     *
     * @see Sentiment the component that uses this size
     */
    enum class Size {
        SIZE_25,
        SIZE_50,
    }
}

/**
 * Shows its first text at the start and its second aligned to the end, both in the medium colour.
 * Each text has weight 1f, so two texts share the row equally and a single one fills it. The end
 * padding adds a gap only when both texts are present.
 */
@Composable
private fun Labels(
    sellLabel: String?,
    buyLabel: String?,
    size: Sentiment.Size,
) {
    val style = labelStyle(size)
    val color = Theme.tokens.onSurfaceMedium.enabled
    Row {
        sellLabel?.let { label ->
            Text(
                text = label,
                modifier = Modifier
                    .then(if (buyLabel != null) Modifier.padding(end = Theme.dimens.dimen8Dp3) else Modifier)
                    .weight(1f)
                    .testTag("SentimentSellLabel"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
        buyLabel?.let { label ->
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .testTag("SentimentBuyLabel"),
                color = color,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

@Composable
private fun Line(percent: Float, size: Sentiment.Size) {
    // The segments split the row in the ratio percent to 1 - percent. For 0.25 the weights are
    // 0.25 and 0.75, so after the dimen2Dp4 gap the buy segment is three times as wide. At 0 only
    // the buy segment is drawn and fills the row; at 1 only the sell segment is drawn.
    val height = lineHeight(size)
    val sell = percent
    val buy = 1 - sell

    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
    ) {
        if (isInRange(sell)) {
            Box(
                modifier = Modifier
                    .weight(sell)
                    .height(height)
                    .clip(CircleShape)
                    .background(color = Theme.tokens.surfaceActiveSell.enabled)
                    .testTag("SentimentLineSell"),
            )
        }
        if (isInRange(buy)) {
            Box(
                modifier = Modifier
                    .weight(buy)
                    .height(height)
                    .clip(CircleShape)
                    .background(color = Theme.tokens.surfaceActiveBuy.enabled)
                    .testTag("SentimentLineBuy"),
            )
        }
    }
}

/**
 * Same layout as Labels, but the first text uses the danger colour and the second the success
 * colour.
 */
@Composable
private fun Values(
    sellValue: String?,
    buyValue: String?,
    size: Sentiment.Size,
) {
    val style = valueStyle(size)
    Row {
        sellValue?.let { value ->
            Text(
                text = value,
                modifier = Modifier
                    .then(if (buyValue != null) Modifier.padding(end = Theme.dimens.dimen8Dp3) else Modifier)
                    .weight(1f)
                    .testTag("SentimentSellValue"),
                color = Theme.tokens.onSurfaceDanger.enabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
        buyValue?.let { value ->
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .testTag("SentimentBuyValue"),
                color = Theme.tokens.onSurfaceSuccess.enabled,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}


/**
 * Labels receive headerBuy and footerBuy as start and end texts, and Values receive headerSell and
 * footerSell. Each text row is drawn only when at least one of its two texts is non-null. A sell
 * outside 0..1 draws no bar segment, because one weight is then negative and the other exceeds 1.
 */
@Composable
fun Sentiment(
    sell: Float,
    modifier: Modifier = Modifier,
    size: Sentiment.Size = Sentiment.Size.SIZE_50,
    headerSell: String? = null,
    headerBuy: String? = null,
    footerSell: String? = null,
    footerBuy: String? = null,
) {

    // The size-dependent spacing separates the top row from the inner block; inside that block the
    // bar and the bottom row are dimen4Dp3 apart.
    Column(
        modifier = modifier
            .testTag("Sentiment"),
        verticalArrangement = Arrangement.spacedBy(spacing(size)),
    ) {
        // SIZE_25 shows the labels above the line, SIZE_50 shows the values above it
        when (size) {
            Sentiment.Size.SIZE_25 -> {
                if (headerBuy != null || footerBuy != null) {
                    Labels(headerBuy, footerBuy, size)
                }
            }

            Sentiment.Size.SIZE_50 -> {
                if (headerSell != null || footerSell != null) {
                    Values(headerSell, footerSell, size)
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        ) {
            Line(sell, size)
            when (size) {
                Sentiment.Size.SIZE_25 -> {
                    if (headerSell != null || footerSell != null) {
                        Values(headerSell, footerSell, size)
                    }
                }

                Sentiment.Size.SIZE_50 -> {
                    if (headerBuy != null || footerBuy != null) {
                        Labels(headerBuy, footerBuy, size)
                    }
                }
            }
        }
    }
}

@Composable
fun SentimentPreview() {
    val size =
        rememberVariants(*Sentiment.Size.entries.toTypedArray())
    val sell = rememberVariants(0f, 0.25f, 0.5f, 0.750f, 1f)
    val headerSell = rememberText("Sell")
    val headerBuy = rememberText("Buy")

    // The preview fills headerSell with the sell share as a two-decimal percentage and footerSell
    // with the rest; 0.25 gives "25.00%" and "75.00%". headerBuy and footerBuy take the two label
    // inputs.
    PreviewBox(
        content = {
            val percent = sell.value
            Sentiment(
                modifier = it,
                sell = percent,
                size = size.value,
                headerSell = "%.2f".format(percent * 100) + "%",
                headerBuy = headerSell.value,
                footerSell = "%.2f".format((1 - percent) * 100) + "%",
                footerBuy = headerBuy.value,
            )
        },
        variants = {
            showVariants("Size", size)
            showVariants("Percent", sell)
            showTextInput("Sell label", headerSell)
            showTextInput("Buy label", headerBuy)
        },
    )
}

@Composable
fun SentimentSkeleton(modifier: Modifier = Modifier) {
    // A thin full-width bar over two dimen48Dp wide text placeholders pushed to the row's two
    // ends.
    Column(
        modifier = modifier
            .testTag("SentimentSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
    ) {
        skeletonStyled(
            Theme.dimens.dimen4Dp2.rectangleSkeleton,
            Modifier.fillMaxWidth(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            skeletonText(Theme.typography.labelLarge, Modifier.width(Theme.dimens.dimen48Dp))
            skeletonText(Theme.typography.labelLarge, Modifier.width(Theme.dimens.dimen48Dp))
        }
    }
}

private fun lineHeight(size: Sentiment.Size) = when (size) {
    Sentiment.Size.SIZE_50 -> {
        Theme.dimens.dimen4Dp2
    }

    Sentiment.Size.SIZE_25 -> {
        Theme.dimens.dimen2Dp3
    }
}

private fun spacing(size: Sentiment.Size) = when (size) {
    Sentiment.Size.SIZE_50 -> {
        Theme.dimens.dimen8Dp3
    }

    Sentiment.Size.SIZE_25 -> {
        Theme.dimens.dimen4Dp3
    }
}

private fun labelStyle(size: Sentiment.Size) = when (size) {
    Sentiment.Size.SIZE_50 -> {
        Theme.typography.labelLarge
    }

    Sentiment.Size.SIZE_25 -> {
        Theme.typography.labelSmall
    }
}

/**
 * Values use titleLargeBold for SIZE_50 and the much smaller bodySmallBold for SIZE_25.
 */
private fun valueStyle(size: Sentiment.Size) = when (size) {
    Sentiment.Size.SIZE_50 -> {
        Theme.typography.titleLargeBold
    }

    Sentiment.Size.SIZE_25 -> {
        Theme.typography.bodySmallBold
    }
}

/**
 * Half-open range (0, 1]. Zero and negatives are excluded because Compose rejects row weights that
 * are not positive, and values above 1 are excluded too.
 */
private fun isInRange(value: Float) = value > 0 && value <= 1
