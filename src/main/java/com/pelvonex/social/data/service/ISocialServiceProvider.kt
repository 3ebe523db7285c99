package com.pelvonex.social.data.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc

/**
 * Authorized calls of the social service's [Rx3SocialServiceGrpc.RxSocialServiceStub].
 */
interface ISocialServiceProvider : IRxJavaGrpcServiceProvider<Rx3SocialServiceGrpc.RxSocialServiceStub>
