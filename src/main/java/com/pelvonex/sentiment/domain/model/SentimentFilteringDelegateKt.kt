/*
 * List extensions for the side and asset-class filters; each returns a new list in input order.
 */
@file:JvmName("SentimentFilteringDelegateKt")

package com.pelvonex.sentiment.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * Exactly 50 counts as buyers, so 50.0 passes BUYERS and 49.9 passes SELLERS.
 */
fun List<Sentiment>.filterBySide(sentimentSide: SentimentSide): List<Sentiment> = filter {
    when (sentimentSide) {
        SentimentSide.BUYERS -> it.buyersPercent >= 50.toFloat()
        SentimentSide.SELLERS -> it.buyersPercent < 50.toFloat()
    }
}

fun List<Sentiment>.filterByAssetClasses(assetClasses: List<AssetClass>): List<Sentiment> =
    filterByAssetClassIds(assetClasses)

private fun List<Sentiment>.filterByAssetClassIds(assetClasses: List<AssetClass>): List<Sentiment> {
    // Items are kept by id membership, so an empty asset-class list keeps nothing.
    val ids = assetClasses.map { it.id }
    return filter { it.assetClassId in ids }
}
