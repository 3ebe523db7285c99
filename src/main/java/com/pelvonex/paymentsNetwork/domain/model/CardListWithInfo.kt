package com.pelvonex.paymentsNetwork.domain.model

import java.io.Serializable

/**
 * Bundles an untyped card list with flags for adding cards and reaching the limit.
 */
data class CardListWithInfo(
    val cardInfoList: List<*>,
    val canAddNewCard: Boolean,
    val isCardLimitReached: Boolean
) : Serializable
