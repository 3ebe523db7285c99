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
            Sentiment(state = SentimentViewState(type = SentimentType.NORMAL, bullish = "660000000000000011111111111111100.10%", bearish = "33111111111111111100000000000000000.90%", bullishSentiment = 0.661f, title = "The longest title that anybody could ever imagine in their whole lifetime and some lorem ipsum"))
            Sentiment(state = SentimentViewState(type = SentimentType.WINNERS, bullish = "66.10%", bearish = "33.90%", bullishSentiment = 0.661f, title = "This title is long enough to make you wonder why"))
            Sentiment(state = SentimentViewState(type = SentimentType.LOSERS, bullish = "8.10%", bearish = "91.90%", bullishSentiment = 0.081f, title = "Title"))
            Divider(
                modifier = Modifier.height(AppTheme.dimens.dividerHeight)
            )
            Sentiment(state = SentimentViewState(type = SentimentType.NORMAL, bullish = "50.00%", bearish = "50.00%", bullishSentiment = 0.5f))
            Sentiment(state = SentimentViewState(type = SentimentType.WINNERS, bullish = "33.90%", bearish = "66.10%", bullishSentiment = 0.339f))
            Sentiment(state = SentimentViewState(type = SentimentType.LOSERS, bullish = "100.00%", bearish = "0.00%", bullishSentiment = 1f))
        }
    )
}
