/*
 * Converts a sentiment filter between its Room row and domain forms. Side and asset classes are
 * stored as integer ids and rebuilt through fromId.
 */
package com.pelvonex.sentiment.data.mapper

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.sentiment.data.db.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide

/**
 * Both types are named SentimentFilter, so the domain one is written fully qualified. The row's
 * accountId is dropped here and must be passed back in when saving.
 */
fun SentimentFilter.toSentimentFilter(): com.pelvonex.sentiment.domain.model.SentimentFilter {
    return com.pelvonex.sentiment.domain.model.SentimentFilter(
        side = SentimentSide.fromId(this.side),
        assetClasses = this.assetClassesIds.map { AssetClass.fromId(it) },
    )
}

fun com.pelvonex.sentiment.domain.model.SentimentFilter.toDbSentimentFilter(accountId: String): SentimentFilter {
    return SentimentFilter(
        accountId = accountId,
        side = this.side.id,
        assetClassesIds = this.assetClasses.map { it.id },
    )
}
