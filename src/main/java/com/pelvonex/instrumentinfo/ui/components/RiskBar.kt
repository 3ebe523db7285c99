/*
 * Draws a horizontal risk indicator made of three stacked parts: an optional label, a gradient bar
 * filled up to the value, and a row of equal-width segment captions. RiskBar passes the same value
 * fraction to each part, so each one reads the position as value times its width. The label slides
 * so that it sits over the filled point. The bar paints a faded copy of the gradient as its
 * background, then the full gradient clipped to the filled width. The label's placement needs its
 * own measured width, which is only known after the first layout.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.toPx
import com.pelvonex.instrumentinfo.ui.theme.*
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The value is passed unchanged to all three parts. When there is no label, a spacer takes its
 * place. Captions are drawn only if segments is non-empty.
 */
@Composable
fun RiskBar(
    value: Float, // 0f..1f
    segments: List<String>,
    modifier: Modifier = Modifier,
    reversed: Boolean = true, // 渐变反向
    label: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部标签
        if (label != null) {
            LabelValue(
                label, value,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.dimens.riskBarLabelBottomPadding)
            )
        } else {
            Spacer(Modifier.height(AppTheme.dimens.riskBarLabelSpacerHeight))
        }

        // 进度条主体
        RiskProgressBar(
            value, reversed, Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.riskBarHeight)
        )

        // 底部分段文字
        if (segments.isNotEmpty()) {
            RiskSegments(
                value, segments,
                Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimens.riskBarSegmentsTopPadding)
            )
        }
    }
}

@Composable
private fun LabelValue(label: String, x: Float, modifier: Modifier) = BoxWithConstraints(
    modifier = modifier
) {
    val density = LocalDensity.current

    // 文本居中
    // label 居中滑动：在容器宽度进行 clamp
    var labelWidth by remember { mutableIntStateOf(0) }
    // labelWidth is 0 on the first pass. onGloballyPositioned then stores the measured width, and
    // the changed state causes a recomposition with the real offset.
    Text(
        modifier = Modifier
            .onGloballyPositioned {
                labelWidth = it.size.width
            }
            .offset(
                y = 0.dp,
                x = with(density) {
                    // The label is centred on maxWidth * x and kept inside the container. With
                    // maxWidth 300dp, labelWidth 80dp and x 0.5, the offset is 150 - 40 = 110dp.
                    // With x 0.95 it would be 245dp, which is capped at 220dp so the label's right
                    // edge meets the container's end.
                    clamp(
                        0.dp,
                        maxWidth * x - labelWidth.toDp() / 2,
                        maxWidth - labelWidth.toDp()
                    )
                },
            ),
        text = label,
        color = AppTheme.tokensNew.text.primary,
        style = AppTheme.typographyNew.caption,
        textAlign = TextAlign.Center
    )
}

// 与 coerceIn 不同：top 小于 bottom 时不抛异常
private fun clamp(bottom: Dp, value: Dp, top: Dp): Dp {
    // Because bottom is checked first, a label wider than the container (top below bottom) gets
    // 0.dp and stays at the start.
    if (value < bottom) return bottom
    return if (value > top) top else value
}

@Composable
private fun RiskSegments(value: Float, segments: List<String>, modifier: Modifier) {
    // RiskBar only calls this with a non-empty list. With three segments, step is 1/3.
    val step = 1.0 / segments.size
    // 每段等宽
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        segments.forEachIndexed { i, text ->
            val start = i * step
            val end = (i + 1) * step
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopCenter
            ) {
                // 当前分段命中用高亮，其余淡化
                val style = if (value.toDouble() in start..end && (value.toDouble() < end || i == segments.lastIndex))
                    AppTheme.typographyNew.captionSBold
                else
                    AppTheme.typographyNew.captionSRegular

                Text(
                    text = text,
                    color = AppTheme.tokensNew.text.primary,
                    textAlign = TextAlign.Start,
                    style = style
                )
            }
        }
    }
}

@Composable
private fun RiskProgressBar(value: Float, reversed: Boolean, modifier: Modifier) {
    val tokens = AppTheme.tokens.riskGradient
    // With reversed true the colours run start, middle, end from left to right; with false the
    // order is flipped.
    val colors = if (reversed) listOf(tokens.startColor, tokens.middleColor, tokens.endColor)
        else listOf(tokens.endColor, tokens.middleColor, tokens.startColor)
    val bgBrush = Brush.horizontalGradient(
        colors.map { it.copy(alpha = .2f) }
    )
    val barBrush = Brush.horizontalGradient(colors)

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimens.riskBarCornerRadius))
            .background(bgBrush),
        contentAlignment = Alignment.TopStart
    ) {
        // Converted to pixels because the Canvas draws in pixels, while the Box clip uses the same
        // radius in dp.
        val cornerRadiusPx = AppTheme.dimens.riskBarCornerRadius.toPx(LocalDensity)
        // 前景进度：用 Canvas 填充一个比例宽度的矩形
        Canvas(Modifier.fillMaxSize()) {
            val w = size.width * value
            // Nothing is drawn for a zero or negative value, so only the faded background shows.
            if (w > 0f) {
                val path = Path().apply {
                    val rrect = RoundRect(
                        rect = Rect(Offset.Zero, Size(w, size.height)),
                        cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                    )
                    addRoundRect(rrect)
                }
                clipPath(path, clipOp = ClipOp.Intersect) {
                    // The gradient spans the full bar, and the clip reveals only the filled part.
                    // As a result, the colour at any x stays the same whatever the value.
                    drawRect(size = size, brush = barBrush)
                }
            }
        }
    }
}

@Composable
private fun RiskBarPreview() = AppThemePreview {
    // At 0.5 the middle caption "med" is bold, since 0.5 lies within 1/3..2/3.
    RiskBar(
        value = 0.5f,
        segments = listOf("low", "med", "hig"),
        label = "total risk: 5"
    )
}
