/*
 * Names the flow gRPC provider type for the cash new-order ticket stub, adding no members.
 */
package com.pelvonex.neworder.cash.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub

interface ICashTicketServiceProvider : IFlowGrpcServiceProvider<CashTradingNewOrderTicketServiceCoroutineStub>
