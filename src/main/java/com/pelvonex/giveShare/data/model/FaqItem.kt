package com.pelvonex.giveShare.data.model

/**
 * One question of the gift FAQ with its answer, shown as an expandable card.
 */
data class FaqItem(
    val question: String,
    val answer: String,
)
