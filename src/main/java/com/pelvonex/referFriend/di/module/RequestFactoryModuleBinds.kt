/*
 * Tells Hilt which request factory class backs each of the eight refer-friend request factory
 * interfaces: availability, badge, instruction and FAQ links, invite information, invites,
 * referral link, referral reward and reward. Everything is installed in the singleton component
 * and none of the bindings is scoped. Whether Dagger reuses an instance therefore depends only on
 * each implementation class's own scope annotation.
 */
package com.pelvonex.referFriend.di.module

import com.pelvonex.referFriend.data.requestFactory.availability.IReferFriendAvailabilityRequestFactory
import com.pelvonex.referFriend.data.requestFactory.availability.ReferFriendAvailabilityRequestFactory
import com.pelvonex.referFriend.data.requestFactory.badge.BadgeRequestFactory
import com.pelvonex.referFriend.data.requestFactory.badge.IBadgeRequestFactory
import com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks.IInstructionAndFAQLinksRequestFactory
import com.pelvonex.referFriend.data.requestFactory.instructionAndFAQLinks.InstructionAndFAQLinksRequestFactory
import com.pelvonex.referFriend.data.requestFactory.inviteInformation.IInformationRequestFactory
import com.pelvonex.referFriend.data.requestFactory.inviteInformation.InviteInformationRequestFactory
import com.pelvonex.referFriend.data.requestFactory.invites.IReferFriendInvitesRequestFactory
import com.pelvonex.referFriend.data.requestFactory.invites.ReferFriendInvitesRequestFactory
import com.pelvonex.referFriend.data.requestFactory.referralLink.IReferralLinkRequestFactory
import com.pelvonex.referFriend.data.requestFactory.referralLink.ReferralLinkRequestFactory
import com.pelvonex.referFriend.data.requestFactory.referralReward.IReferralRewardRequestFactory
import com.pelvonex.referFriend.data.requestFactory.referralReward.ReferralRewardRequestFactory
import com.pelvonex.referFriend.data.requestFactory.reward.IReferFriendRewardRequestFactory
import com.pelvonex.referFriend.data.requestFactory.reward.ReferFriendRewardRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RequestFactoryModuleBinds {
    /**
     * A concrete factory class with an injectable constructor can still be injected directly, but
     * only requests for the interface go through this binding. A direct request for the class
     * bypasses it and ignores any later swap made here.
     */
    @Binds
    internal abstract fun bindReferFriendAvailabilityRequestFactory(impl: ReferFriendAvailabilityRequestFactory): IReferFriendAvailabilityRequestFactory

    @Binds
    internal abstract fun bindBadgeRequestFactory(impl: BadgeRequestFactory): IBadgeRequestFactory

    @Binds
    internal abstract fun bindInstructionAndFAQLinksRequestFactory(impl: InstructionAndFAQLinksRequestFactory): IInstructionAndFAQLinksRequestFactory

    /**
     * The interface bound here is IInformationRequestFactory, and its name does not follow the
     * InviteInformationRequestFactory implementation. Consumers must inject that exact interface
     * to receive this factory.
     */
    @Binds
    internal abstract fun bindInviteInformationRequestFactory(impl: InviteInformationRequestFactory): IInformationRequestFactory

    @Binds
    internal abstract fun bindReferFriendInvitesRequestFactory(impl: ReferFriendInvitesRequestFactory): IReferFriendInvitesRequestFactory

    @Binds
    internal abstract fun bindReferralLinkRequestFactory(impl: ReferralLinkRequestFactory): IReferralLinkRequestFactory

    @Binds
    internal abstract fun bindReferralRewardRequestFactory(impl: ReferralRewardRequestFactory): IReferralRewardRequestFactory

    @Binds
    internal abstract fun bindReferFriendRewardRequestFactory(impl: ReferFriendRewardRequestFactory): IReferFriendRewardRequestFactory
}
