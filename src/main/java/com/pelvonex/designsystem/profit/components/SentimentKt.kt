package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

// Shows every sentiment type with and without a title, split by a divider.
internal val sentimentPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
        content = {
            Sentiment(state = SentimentViewState(type = SentimentType.NORMAL, startText = "660000000000000011111111111111100.10%", endText = "33111111111111111100000000000000000.90%", sideSeparatorValue = 0.661f, labelText = "The longest title that anybody could ever imagine in their whole lifetime and some lorem ipsum"))
            Sentiment(state = SentimentViewState(type = SentimentType.WINNERS, startText = "66.10%", endText = "33.90%", sideSeparatorValue = 0.661f, labelText = "This title is long enough to make you wonder why"))
            Sentiment(state = SentimentViewState(type = SentimentType.LOSERS, startText = "8.10%", endText = "91.90%", sideSeparatorValue = 0.081f, labelText = "Title"))
            Divider(
                modifier = Modifier.height(AppTheme.dimens.dividerHeight)
            )
            Sentiment(state = SentimentViewState(type = SentimentType.NORMAL, startText = "50.00%", endText = "50.00%", sideSeparatorValue = 0.5f))
            Sentiment(state = SentimentViewState(type = SentimentType.WINNERS, startText = "33.90%", endText = "66.10%", sideSeparatorValue = 0.339f))
            Sentiment(state = SentimentViewState(type = SentimentType.LOSERS, startText = "100.00%", endText = "0.00%", sideSeparatorValue = 1f))
        }
    )
}
