/*
 * Tells Hilt which concrete class to supply for each of the eight refer-friend data provider
 * interfaces: availability, badge, instruction and FAQ links, invite information, invites,
 * referral reward, referral link and reward. The module is installed in the app-wide singleton
 * component, so consumers inject the interface and never name the implementation. Nothing here
 * creates objects at runtime. Dagger reads the method signatures at compile time and generates the
 * wiring.
 */
package com.pelvonex.referFriend.di.module

import com.pelvonex.referFriend.data.dataProvider.availability.IReferFriendAvailabilityDataProvider
import com.pelvonex.referFriend.data.dataProvider.availability.ReferFriendAvailabilityDataProvider
import com.pelvonex.referFriend.data.dataProvider.badge.BadgeDataProvider
import com.pelvonex.referFriend.data.dataProvider.badge.IBadgeDataProvider
import com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks.IInstructionAndFAQLinksDataProvider
import com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks.InstructionAndFAQLinksDataProvider
import com.pelvonex.referFriend.data.dataProvider.inviteInformation.IInviteInformationDataProvider
import com.pelvonex.referFriend.data.dataProvider.inviteInformation.InviteInformationDataProvider
import com.pelvonex.referFriend.data.dataProvider.invites.IReferFriendInvitesDataProvider
import com.pelvonex.referFriend.data.dataProvider.invites.ReferFriendInvitesDataProvider
import com.pelvonex.referFriend.data.dataProvider.referralReward.IReferralRewardDataProvider
import com.pelvonex.referFriend.data.dataProvider.referralReward.ReferralRewardDataProvider
import com.pelvonex.referFriend.data.dataProvider.refferalLink.IReferralLinkDataProvider
import com.pelvonex.referFriend.data.dataProvider.refferalLink.ReferralLinkDataProvider
import com.pelvonex.referFriend.data.dataProvider.reward.IReferFriendRewardDataProvider
import com.pelvonex.referFriend.data.dataProvider.reward.ReferFriendRewardDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataProviderModuleBinds {
    /**
     * Dagger never calls these abstract methods; it builds the parameter type through that class's
     * own injectable constructor or binding. The binding has no scope annotation, so each
     * injection gets a new instance unless the implementation class declares a scope itself.
     */
    @Binds
    internal abstract fun bindReferFriendAvailabilityDataProvider(impl: ReferFriendAvailabilityDataProvider): IReferFriendAvailabilityDataProvider

    @Binds
    internal abstract fun bindBadgeDataProvider(impl: BadgeDataProvider): IBadgeDataProvider

    @Binds
    internal abstract fun bindInstructionAndFAQLinksDataProvider(impl: InstructionAndFAQLinksDataProvider): IInstructionAndFAQLinksDataProvider

    @Binds
    internal abstract fun bindInviteInformationDataProvider(impl: InviteInformationDataProvider): IInviteInformationDataProvider

    @Binds
    internal abstract fun bindReferFriendInvitesDataProvider(impl: ReferFriendInvitesDataProvider): IReferFriendInvitesDataProvider

    @Binds
    internal abstract fun bindReferralRewardDataProvider(impl: ReferralRewardDataProvider): IReferralRewardDataProvider

    @Binds
    internal abstract fun bindReferralLinkDataProvider(impl: ReferralLinkDataProvider): IReferralLinkDataProvider

    /**
     * Binding any of these interfaces again in another module installed in SingletonComponent is a
     * duplicate binding and fails at compile time, so a replacement implementation belongs in the
     * matching method here.
     */
    @Binds
    internal abstract fun bindReferFriendRewardDataProvider(impl: ReferFriendRewardDataProvider): IReferFriendRewardDataProvider
}
