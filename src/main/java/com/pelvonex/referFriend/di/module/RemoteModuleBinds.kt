/*
 * Binds the refer-friend service provider and flag service provider interfaces to their
 * implementations. It also supplies gRPC service configurations for the gift service and gift flag
 * service coroutine stubs. Because the module is installed in the singleton component, these
 * bindings are visible across the app.
 */
package com.pelvonex.referFriend.di.module

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import com.pelvonex.referFriend.data.service.ReferFriendServiceConfig
import com.pelvonex.referFriend.data.service.ReferFriendServiceProvider
import com.pelvonex.referFriend.data.service.flag.IReferFriendFlagServiceProvider
import com.pelvonex.referFriend.data.service.flag.ReferFriendFlagServiceConfig
import com.pelvonex.referFriend.data.service.flag.ReferFriendFlagServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcFlagServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteModuleBinds {
    @Binds
    internal abstract fun bindReferFriendServiceProvider(impl: ReferFriendServiceProvider): IReferFriendServiceProvider

    @Binds
    internal abstract fun bindReferFriendFlagServiceProvider(impl: ReferFriendFlagServiceProvider): IReferFriendFlagServiceProvider

    /**
     * Dagger keys include type arguments, so the GrpcServiceConfig for the gift service stub and
     * the one for the flag service stub are separate bindings. A request must name the exact stub
     * type to receive the matching config.
     */
    @Binds
    internal abstract fun bindReferFriendServiceConfig(impl: ReferFriendServiceConfig): GrpcServiceConfig<GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub>

    @Binds
    internal abstract fun bindReferFriendFlagServiceConfig(impl: ReferFriendFlagServiceConfig): GrpcServiceConfig<GiftGrpcFlagServiceGrpcKt.GiftGrpcFlagServiceCoroutineStub>
}
