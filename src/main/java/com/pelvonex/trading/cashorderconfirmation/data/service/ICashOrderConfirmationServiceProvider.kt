/*
 * Narrows IFlowGrpcServiceProvider to the cash trading confirmation stub, so
 * OrderConfirmationDataProvider can depend on it instead of on
 * CashOrderConfirmationServiceProvider.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider

import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationServiceGrpcKt.CashTradingConfirmationServiceCoroutineStub

interface ICashOrderConfirmationServiceProvider :
    IFlowGrpcServiceProvider<CashTradingConfirmationServiceCoroutineStub>
