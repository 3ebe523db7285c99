package com.pelvonex.referFriend.data.service.flag

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.referFriend.data.service.error.GrpcReferFriendFlagServiceError
import io.grpc.Channel
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcFlagServiceGrpcKt
import javax.inject.Inject

class ReferFriendFlagServiceConfig @Inject constructor(
    private val logger: ILogger
) : GrpcServiceConfig<GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub> {

    /**
     * Built once and handed out by stubConstructor, so every read returns the same function instance.
     */
    private val coroutineStubConstructor: (Channel) -> GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub =
        { channel -> GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub(channel) }

    /**
     * Created on the first read of logServiceError. Messages become GrpcReferFriendFlagServiceError
     * warnings, which tells them apart from gift-service errors.
     */
    private val logServiceErrorHandler by lazy {
        { message: String -> logger.logWarningException(GrpcReferFriendFlagServiceError(message)) }
    }

    /**
     * This name differs from "REFER_FRIEND", so the two gift configurations never share a name.
     */
    override val serviceName: String
        get() = "REFER_FRIEND_FLAG"

    override val stubConstructor: (Channel) -> GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub
        get() = coroutineStubConstructor

    override val logServiceError: (String) -> Unit
        get() = logServiceErrorHandler
}
