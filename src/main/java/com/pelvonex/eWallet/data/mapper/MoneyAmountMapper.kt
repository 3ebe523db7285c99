package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.money.MoneyAmount

//region Domain to proto mapping
fun MoneyAmount.toProtoMoneyAmount(): pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount =
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount
        .newBuilder()
        .setCurrency(currency)
        .setAmount(amount.toCents())
        .build()
//endregion

//region Proto to domain mapping
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.toMoneyAmount() =
    MoneyAmount(
        amount = amount.toBigDecimal(),
        currency = currency,
    )
//endregion
