/*
 * Gives the CFD ticket flow provider its own interface type, which the DI module binds to
 * CfdTicketServiceProvider.
 */
package com.pelvonex.neworder.cfd.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub

interface ICfdTicketServiceProvider :
    IFlowGrpcServiceProvider<CfdTradingNewOrderTicketServiceCoroutineStub>
