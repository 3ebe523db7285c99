/*
 * Maps card limit messages into the domain CardLimits. toCardLimits calls toCardLimitValues once
 * per channel (in store, online and cash). Each of those calls uses toCardLimitUsageStatus
 * together with the toMoneyAmount and toBigDecimal helpers imported from the parent mapper
 * package.
 */
package com.pelvonex.eWallet.data.mapper.card

import com.pelvonex.eWallet.data.mapper.toBigDecimal
import com.pelvonex.eWallet.data.mapper.toMoneyAmount
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimitUsageStatus
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimits

internal fun CardLimitUsageStatus.toCardLimitUsageStatus(): com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus =
    when (this) {
        // Unlike the other enum mappers, this one merges NOT_SET and UNRECOGNIZED into a single
        // UNKNOWN domain value, so callers cannot tell an unset status from an unknown one.
        CardLimitUsageStatus.CARD_LIMIT_USAGE_STATUS_OK -> com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus.OK
        CardLimitUsageStatus.CARD_LIMIT_USAGE_STATUS_WARNING -> com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus.WARNING
        CardLimitUsageStatus.CARD_LIMIT_USAGE_STATUS_NOT_SET, CardLimitUsageStatus.UNRECOGNIZED -> com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus.UNKNOWN
    }

/**
 * limit goes through toMoneyAmount, while usage, minValue and maxValue go through toBigDecimal.
 * usagePercentage is copied without conversion.
 */
internal fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.CardLimitValues.toCardLimitValues(): com.pelvonex.eWallet.domain.model.card.CardLimitValues {
    return com.pelvonex.eWallet.domain.model.card.CardLimitValues(
        limit = this.limit.toMoneyAmount(),
        usage =  this.usage.toBigDecimal(),
        usagePercentage = this.usagePercentage,
        usageStatus = this.usageStatus.toCardLimitUsageStatus(),
        minValue = this.minValue.toBigDecimal(),
        maxValue = this.maxValue.toBigDecimal(),
    )
}

/**
 * Sub-messages are read without has-checks, so an absent one yields the proto default instance and
 * is mapped like any other.
 */
internal fun CardLimits.toCardLimits(): com.pelvonex.eWallet.domain.model.card.CardLimits {
    return com.pelvonex.eWallet.domain.model.card.CardLimits(
        inStore = this.inStore.toCardLimitValues(),
        online = this.online.toCardLimitValues(),
        cash = this.cash.toCardLimitValues(),
        contactlessPaymentsEnabled = this.contactlessPaymentsEnabled
    )
}
