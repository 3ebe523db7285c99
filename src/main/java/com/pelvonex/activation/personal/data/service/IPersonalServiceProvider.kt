/*
 * Ties the generic flow-based gRPC provider contract to the personal-details coroutine stub,
 * giving the data layer one injectable type.
 */
package com.pelvonex.activation.personal.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpcKt

interface IPersonalServiceProvider : IFlowGrpcServiceProvider<PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub>
