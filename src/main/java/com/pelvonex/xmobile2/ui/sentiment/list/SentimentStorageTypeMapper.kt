package com.pelvonex.xmobile2.ui.sentiment.list

import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.sentiment.domain.model.SentimentStorageType

/**
 * The sentiment list of each display mode keeps its filter under its own storage type.
 */
internal fun SentimentDisplayMode.toStorageType(): SentimentStorageType = when (this) {
    SentimentDisplayMode.TRADING -> SentimentStorageType.TRADING
    SentimentDisplayMode.BROWSE_VIEW -> SentimentStorageType.BROWSE_VIEW
}
