/*
 * Connects the domain layer's repository interfaces to data-layer implementations across eight
 * areas: availability, badge, instruction and FAQ links, invite information, invites, referral
 * link, referral reward and reward. The interfaces come from domain.repository packages and the
 * classes from data.repository, so domain code can depend on the interfaces alone. The module sits
 * in the singleton component, so every binding can be resolved app-wide.
 */
package com.pelvonex.referFriend.di.module

import com.pelvonex.referFriend.data.repository.availability.ReferFriendAvailabilityRepository
import com.pelvonex.referFriend.data.repository.badge.BadgeRepository
import com.pelvonex.referFriend.data.repository.instructionAndFAQLinks.InstructionAndFAQLinksRepository
import com.pelvonex.referFriend.data.repository.inviteInformation.InviteInformationRepository
import com.pelvonex.referFriend.data.repository.invites.ReferFriendInvitesRepository
import com.pelvonex.referFriend.data.repository.referralLink.ReferralLinkRepository
import com.pelvonex.referFriend.data.repository.referralReward.ReferralRewardRepository
import com.pelvonex.referFriend.data.repository.reward.ReferFriendRewardRepository
import com.pelvonex.referFriend.domain.repository.IReferFriendInvitesRepository
import com.pelvonex.referFriend.domain.repository.availability.IReferFriendAvailabilityRepository
import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository
import com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks.IInstructionAndFAQLinksRepository
import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository
import com.pelvonex.referFriend.domain.repository.referralLink.IReferralLinkRepository
import com.pelvonex.referFriend.domain.repository.referralReward.IReferralRewardRepository
import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding at
     * compile time. To swap an implementation, change only the parameter type here.
     */
    @Binds
    internal abstract fun bindReferFriendAvailabilityRepository(impl: ReferFriendAvailabilityRepository): IReferFriendAvailabilityRepository

    @Binds
    internal abstract fun bindBadgeRepository(impl: BadgeRepository): IBadgeRepository

    @Binds
    internal abstract fun bindInstructionAndFAQLinksRepository(impl: InstructionAndFAQLinksRepository): IInstructionAndFAQLinksRepository

    @Binds
    internal abstract fun bindInviteInformationRepository(impl: InviteInformationRepository): IInviteInformationRepository

    /**
     * Unlike the other repository interfaces, IReferFriendInvitesRepository is imported from
     * domain.repository itself rather than from a subpackage, so code referring to it must use
     * that path.
     */
    @Binds
    internal abstract fun bindReferFriendInvitesRepository(impl: ReferFriendInvitesRepository): IReferFriendInvitesRepository

    @Binds
    internal abstract fun bindReferralLinkRepository(impl: ReferralLinkRepository): IReferralLinkRepository

    @Binds
    internal abstract fun bindReferralRewardRepository(impl: ReferralRewardRepository): IReferralRewardRepository

    @Binds
    internal abstract fun bindReferFriendRewardRepository(impl: ReferFriendRewardRepository): IReferFriendRewardRepository
}
