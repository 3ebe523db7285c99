/*
 * Lays out a shareable profile card as a white column sized 1080 by 1920 device pixels, holding a
 * logo, an avatar beside a return figure, an optional line chart and a headline built around the
 * username. ShareProfileImage takes the pieces of ShareImageData and hands them to the private
 * composables UserData, Performance and CreateTexts. Every size goes through toDpComposable or
 * toSpComposable, which read each integer as physical pixels, so the card has the same pixel
 * geometry on any screen. Each Text copies the shared file-level textStyle and adds its own font,
 * size and colour.
 */
package com.pelvonex.social.ui.profile.share.shareimageview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.components.LineChart
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.social.ui.profile.share.ShareImageData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import java.util.concurrent.TimeUnit

/**
 * Drops the extra top and bottom font padding Android adds, so the lineHeight in each copied style
 * alone sets the vertical space a line takes.
 */
private val platformTextStyle = PlatformTextStyle(
    includeFontPadding = false
)

/**
 * Centres glyphs inside the line height and trims neither the top of the first line nor the bottom
 * of the last, so multi-line text keeps the full line height at both ends.
 */
private val lineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)

/**
 * With TextDirection.Content, direction follows the first strong character of the text, so a
 * right-to-left localized string lays out right to left.
 */
private val textStyle = TextStyle(
    platformStyle = platformTextStyle,
    lineHeightStyle = lineHeightStyle,
    textDirection = TextDirection.Content,
)

@Composable
fun ShareProfileImage(shareImageData: ShareImageData) {
    // Background comes before padding, so the 110 px top and bottom padding is white too; spacedBy
    // puts 110 px only between children that are actually emitted.
    Column(
        modifier = Modifier
            .background(Color.White)
            .height(toDpComposable(1920))
            .width(toDpComposable(1080))
            .padding(vertical = toDpComposable(110)),
        verticalArrangement =  Arrangement.spacedBy(toDpComposable(110))
    ) {
        // Logo is 250 by 92 px and inset 96 px like the other rows.
        Image(
            modifier = Modifier
                .padding(horizontal = toDpComposable(96))
                .width(toDpComposable(250))
                .height(toDpComposable(92)),
            painter = painterResource(id = com.pelvonex.social.R.drawable.logo),
            contentDescription = "logo"
        )
        // returnRate may be null, in which case the row shows the avatar with no figure beside it.
        UserData(
            avatarUrl = shareImageData.avatarUrl,
            state = shareImageData.returnRate
        )
        // With no chart data nothing is emitted here, so the headline follows the user row one 110
        // px gap later instead of two.
        shareImageData.chartData?.let { chartData ->
            LineChart(
                modifier = Modifier
                    .height(toDpComposable(360))
                    .padding(horizontal = 0.dp)
                    .fillMaxWidth(),
                data = chartData,
            )
        }
        CreateTexts(shareImageData.username)
    }
}

/**
 * Shows the return value and its label stacked and centred; a null state leaves the column empty.
 */
@Composable
private fun Performance(
    state: ValueTextViewState?
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(toDpComposable(16)),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        state?.let {
            // Colour comes from the ReturnValue subtype through getColor; 110 px bold text on a
            // 128 px line.
            Text(
                text = it.value.value,
                style = textStyle.copy(
                    color = it.value.getColor(),
                    fontSize = toSpComposable(110),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(com.pelvonex.designsystem.profit.R.font.body)),
                    lineHeight = toSpComposable(128)
                )
            )
            Text(
                text = lokaliseString(stringId = com.pelvonex.localizations.R.string.share_profile_return_label),
                color = colorResource(com.pelvonex.designsystem.profit.R.color.text_secondary),
                style = textStyle.copy(
                    fontSize = toSpComposable(40),
                    fontWeight = FontWeight.Normal,
                    lineHeight = toSpComposable(46),
                    fontFamily = FontFamily(Font(com.pelvonex.designsystem.profit.R.font.body)),
                )
            )
        }
    }
}

@Composable
private fun CreateTexts(text: String) {
    // Splitting on both markers turns a string like "Meet {{name}} here" into ["Meet ", "name", "
    // here"]; the middle part is replaced by the username. Anything past a third part is ignored,
    // and a string without both markers gives fewer than three parts, so texts[2] throws.
    val texts = lokaliseString(stringId = com.pelvonex.localizations.R.string.share_profile_headline).split("{{", "}}")

    Column(
        verticalArrangement = Arrangement.spacedBy(toDpComposable(110)),
        modifier = Modifier
            .padding(horizontal = toDpComposable(96))
    ) {
        Text(
            text = buildAnnotatedString {
                append(texts[0])

                // Only the username span is bold; the surrounding text keeps the Normal weight set
                // in the style below.
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        color = colorResource(
                            id = com.pelvonex.designsystem.profit.R.color.text_primary
                        )
                    )
                ) {
                    append(text)
                }

                // Text after the closing marker, which may be empty if the placeholder ends the
                // string.
                append(texts[2])
            },
            style = textStyle.copy(
                fontFamily = FontFamily(Font(com.pelvonex.designsystem.profit.R.font.headline)),
                fontSize = toSpComposable(110),
                fontWeight = FontWeight.Normal,
                lineHeight = toSpComposable(130),
                color = colorResource(com.pelvonex.designsystem.profit.R.color.text_primary),
                textDecoration = TextDecoration.None
            )
        )

        // Subtitle uses the body font at 40 px on a 46 px line, matching the return label in
        // Performance.
        Text(
            text = lokaliseString(stringId = com.pelvonex.localizations.R.string.share_profile_subtitle),
            style = textStyle.copy(
                fontFamily = FontFamily(Font(com.pelvonex.designsystem.profit.R.font.body)),
                fontSize = toSpComposable(40),
                fontWeight = FontWeight.Normal,
                lineHeight = toSpComposable(46),
                textDecoration = TextDecoration.None
            ),
            color = colorResource(com.pelvonex.designsystem.profit.R.color.text_primary)
        )
    }
}

/**
 * Negative maps to the negative colour, Positive to the positive colour, and any other subtype to
 * primary text; it must be composable because colorResource reads resources during composition.
 */
@Composable
fun ReturnValue.getColor(): Color {
    return when (this) {
        is ReturnValue.Negative -> {
            colorResource(com.pelvonex.designsystem.profit.R.color.negative)
        }

        is ReturnValue.Positive -> {
            colorResource(com.pelvonex.designsystem.profit.R.color.positive)
        }
        else -> {
            colorResource(com.pelvonex.designsystem.profit.R.color.text_primary)
        }
    }
}

@Composable
private fun UserData(
    avatarUrl: String,
    state: ValueTextViewState?
) {
    // Avatar and return figure share one row, vertically centred with 64 px between them.
    Row(
        modifier = Modifier.padding(horizontal = toDpComposable(96)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(toDpComposable(64))
    ) {
        // The URL is passed as a lambda for Glide to load; clip comes before background so the
        // white fill sits inside the circle behind any transparent pixels. On failure an empty 280
        // px box keeps the row's size and the figure's position unchanged.
        GlideImage(
            imageModel = { avatarUrl },
            modifier = Modifier
                .size(toDpComposable(280))
                .clip(shape = CircleShape)
                .background(Color.White),
            failure = {
                Box(modifier = Modifier.size(toDpComposable(280)))
            }
        )
        Performance(state)
    }
}

// Treats the given number as pixels of the current density.
@Composable
private fun toDpComposable(value: Int): Dp {
    // Divides pixels by density: at density 2.75, 1080 px becomes about 392.7 dp, which renders
    // back to 1080 physical pixels.
    return with(LocalDensity.current) {
        value.toDp()
    }
}

/**
 * Converts pixels to sp for text sizes and line heights.
 */
@Composable
private fun toSpComposable(value: Int): TextUnit {
    // Divides by both density and the user's font scale, so text keeps its pixel size whatever
    // font scaling is set; at density 2 and font scale 1.3, 110 px becomes about 42.3 sp.
    return with(LocalDensity.current) {
        value.toSp()
    }
}

@Preview(widthDp = 1920, heightDp = 1080)
@Composable
private fun RiskDisclaimerPagePreview() {
    // Sample data: 100 points with x at index days in milliseconds and y equal to index, giving a
    // straight rising line from (1 day, 1) to (100 days, 100) that matches the static ranges
    // exactly.
    val originalShareImageData = ShareImageData(
        username = "Username",
        avatarUrl = "",
        chartData = LineChartData(
            lineChartType = LineChartType.RISE,
            entries = (1..100).map { index ->
                ChartPoint(
                    xValue = Axis(TimeUnit.DAYS.toMillis(1) * index.toFloat()),
                    yValue = Axis(index.toFloat()),
                )
            },
            xRange = ChartRange.Static(
                min = Axis(TimeUnit.DAYS.toMillis(1).toFloat()), // First date, not 0
                max = Axis(TimeUnit.DAYS.toMillis(1) * 100f)
            ),
            yRange = ChartRange.Static(
                min = Axis(1f),
                max = Axis(100f)
            ),
            xAxisLabels = listOf(
                LineChartLabel(
                    Axis(TimeUnit.DAYS.toMillis(1) * 20f),
                    "21.01.1970",
                    false
                ),
                LineChartLabel(
                    Axis(TimeUnit.DAYS.toMillis(1) * 47f),
                    "17.02.1970",
                    false
                ),
                LineChartLabel(
                    Axis(TimeUnit.DAYS.toMillis(1) * 74f),
                    "16.03.1970",
                    false
                ),
                LineChartLabel(
                    Axis(TimeUnit.DAYS.toMillis(1) * 100f),
                    "11.04.1970",
                    false
                )
            ),
            yAxisLabels = listOf(
                LineChartLabel(Axis(1f), "1", false),
                LineChartLabel(Axis(34f), "34", false),
                LineChartLabel(Axis(67f), "67", false),
                LineChartLabel(Axis(100f), "100", false),
            ),
            horizontalLines = listOf(
                LineChartLine(Axis(1f), false),
                LineChartLine(Axis(34f), false),
                LineChartLine(Axis(67f), false),
                LineChartLine(Axis(100f), false)
            )
        ),
        returnRate = ValueTextViewState(
            value = ReturnValue.Positive("789%"),
        )
    )

    // AppThemePreview supplies the theme the colour and font resources resolve against in the
    // preview.
    AppThemePreview {
        ShareProfileImage(
            shareImageData = originalShareImageData
        )
    }
}
