package com.pelvonex.referFriend.data.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.referFriend.data.service.error.GrpcReferFriendServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt
import javax.inject.Inject

class ReferFriendServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub> {

    /**
     * Built once and handed out by stubConstructor, so every read returns the same function instance.
     */
    private val coroutineStubConstructor: (Channel) -> GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub =
        { channel -> GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub(channel) }


    /**
     * Created on the first read of logServiceError. Each message is wrapped in
     * GrpcReferFriendServiceError, which keeps it apart from flag-service warnings in the log.
     */
    private val logServiceErrorHandler by lazy {
        { message: String -> logger.logWarningException(GrpcReferFriendServiceError(message)) }
    }

    override val serviceName: String
        get() = "REFER_FRIEND"

    override val stubConstructor: (Channel) -> GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
        get() = coroutineStubConstructor

    override val logServiceError: (String) -> Unit
        get() = logServiceErrorHandler
}
