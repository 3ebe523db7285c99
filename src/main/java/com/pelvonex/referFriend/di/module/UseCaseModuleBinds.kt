/*
 * Binds three use case interfaces to implementations in the singleton component. Two of the
 * interfaces are declared in other packages, featuresenabled and referFriendCommon, so code
 * outside referFriend can use them. Only the availability binding carries @Singleton; the other
 * two follow their implementation class's own scope.
 */
package com.pelvonex.referFriend.di.module

import com.pelvonex.featuresenabled.IIsReferFriendAvailableUseCase
import com.pelvonex.referFriend.domain.useCase.IsReferFriendAvailableUseCase
import com.pelvonex.referFriend.domain.useCase.availability.GetReferFriendAvailabilityUseCase
import com.pelvonex.referFriend.domain.useCase.availability.IGetReferFriendAvailabilityUseCase
import com.pelvonex.referFriend.domain.useCase.menuMore.ReferFriendMenuMoreBadgeUseCase
import com.pelvonex.referFriendCommon.badge.IReferFriendMenuMoreBadgeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds {
    /**
     * Any code that depends on IIsReferFriendAvailableUseCase from featuresenabled receives
     * IsReferFriendAvailableUseCase through this binding.
     */
    @Binds
    internal abstract fun bindIsReferFriendAvailableUseCase(impl: IsReferFriendAvailableUseCase): IIsReferFriendAvailableUseCase

    // One for the app: the sign-in's synchronization refreshes the availability flag it holds, which the menu reads.
    @Binds
    @Singleton
    internal abstract fun bindGetReferFriendAvailabilityUseCase(impl: GetReferFriendAvailabilityUseCase): IGetReferFriendAvailabilityUseCase

    /**
     * Supplies the menu-more badge use case declared in referFriendCommon with this module's
     * implementation.
     */
    @Binds
    internal abstract fun bindReferFriendMenuMoreBadgeUseCase(impl: ReferFriendMenuMoreBadgeUseCase): IReferFriendMenuMoreBadgeUseCase
}
