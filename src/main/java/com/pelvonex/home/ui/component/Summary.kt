/*
 * Shows up to three labelled amounts in a centred column. Each amount is drawn as a ValueRow, with
 * a localised label on the left and the value on the right. A null value drops its row entirely.
 * The last row uses the highlighted text colour, and the others use the primary colour. The
 * preview renders all three rows with sample amounts.
 */
package com.pelvonex.home.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
@Suppress("LongMethod")
public fun Summary(
    topValue: String?,
    middleValue: String?,
    bottomValue: String?,
    modifier: Modifier = Modifier,
): Unit = Column(
    modifier = modifier
        .width(intrinsicSize = IntrinsicSize.Max)
        .widthIn(min = 200.dp),
    verticalArrangement = Arrangement.spacedBy(space = Theme.dimens.spacing),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Rows are independent, so any subset can appear. If all three values are null, the column has
    // no children but still gets the 200dp minimum width.
    if (topValue != null) {
        ValueRow(
            label = lokaliseString(R.string.Oh),
            value = topValue,
            color = AppTheme.tokensNew.text.primary,
        )
    }

    if (middleValue != null) {
        ValueRow(
            label = lokaliseString(R.string.Xh),
            value = middleValue,
            color = AppTheme.tokensNew.text.primary,
        )
    }
    // This row alone uses the highlighted colour, setting it apart from the rows above.
    if (bottomValue != null) {
        ValueRow(
            label = lokaliseString(R.string.zi),
            value = bottomValue,
            color = AppTheme.tokensNew.text.highlighted,
        )
    }
}

@Composable
private fun SummaryPreview() {
    AppThemePreview {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Summary(
                topValue = "1 000.00 PLN",
                middleValue = "16 295.83 PLN",
                bottomValue = "148 985.29 PLN",
            )
        }
    }
}

@Composable
private fun ValueRow(
    label: String,
    value: String,
    color: Color,
): Unit = Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    val style = AppTheme.typographyNew.body
    // The weight makes Row measure the unweighted value text first and give this label only the
    // space left over. A long label is therefore cut to one line with an ellipsis before the value
    // shrinks. The end padding keeps a gap between label and value.
    Text(
        text = label,
        modifier = Modifier
            .weight(weight = 1f)
            .padding(end = Theme.dimens.spacing),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )

    // The value keeps its natural width and is right-aligned. It is ellipsised only if it alone
    // exceeds the row's width.
    Text(
        text = value,
        color = color,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
