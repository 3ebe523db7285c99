/*
 * Runs `GetReferFriendInvites` over the real invitation and invite-information repositories and
 * mappers, and fakes only their two data providers. The fields `used`, `max` and `invitations` are
 * what those providers return at call time, so a test changes them and calls `getInvites()` again
 * to see the new result. The checks cover the chosen empty-screen type, the split of beneficiaries
 * by status, and which exceptions come out of an expired promotion or a service error.
 */
package com.pelvonex.referFriend

import com.google.protobuf.Timestamp
import com.pelvonex.referFriend.data.dataProvider.inviteInformation.IInviteInformationDataProvider
import com.pelvonex.referFriend.data.dataProvider.invites.IReferFriendInvitesDataProvider
import com.pelvonex.referFriend.data.mapper.inviteInformation.InviteInformationMapper
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.data.repository.inviteInformation.InviteInformationRepository
import com.pelvonex.referFriend.data.repository.invites.ReferFriendInvitesRepository
import com.pelvonex.referFriend.domain.model.invites.EmptyScreenType
import com.pelvonex.referFriend.domain.useCase.invites.GetReferFriendInvites
import com.pelvonex.referFriend.exception.MissingMinimalDepositException
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import com.pelvonex.utils.time.ITime
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.gift.v2.Beneficiary
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationResponse
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsResponse
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftServiceError
import pl.pelvonex.ipax.pub.grpc.gift.v2.InvokeError

/**
 * The rules of the invitations list: which empty screen shows, when an ended promotion counts as
 * none, and how the gift service's errors reach the screen.
 */
class ReferFriendRulesTest {

    /**
     * Used and maximum invite capacity, read each time the invite information is fetched.
     */
    private var used = 0
    private var max = 5
    /**
     * Starts as a response with no beneficiaries and an unexpired promotion.
     */
    private var invitations = GetReferralLinkInvitationsEnvelope.newBuilder()
        .setResponse(GetReferralLinkInvitationsResponse.getDefaultInstance()).build()

    private val getInvites = GetReferFriendInvites(
        ReferFriendInvitesRepository(object : IReferFriendInvitesDataProvider {
            override suspend fun getInvites() = invitations
        }, ExceptionMapper()),
        InviteInformationRepository(object : IInviteInformationDataProvider {
            override suspend fun getInviteInformation(): GetReferralInformationEnvelope =
                GetReferralInformationEnvelope.newBuilder().setResponse(
                    GetReferralInformationResponse.newBuilder().setUsedCapacity(used).setMaxCapacity(max),
                ).build()
        }, ExceptionMapper(), InviteInformationMapper(Proxy.newProxyInstance(ITime::class.java.classLoader, arrayOf(ITime::class.java)) { _, _, _ -> null } as ITime)),
    )

    /**
     * A beneficiary with a fixed name, the given status and a default timestamp as its creation
     * date.
     */
    private fun beneficiary(status: Beneficiary.Status) = Beneficiary.newBuilder()
        .setName("Ann").setStatus(status).setCreateDate(Timestamp.getDefaultInstance()).build()

    /**
     * Replaces the provider's next answer with a response listing one beneficiary per status.
     */
    private fun invitations(vararg statuses: Beneficiary.Status, expired: Boolean = false) {
        invitations = GetReferralLinkInvitationsEnvelope.newBuilder().setResponse(
            GetReferralLinkInvitationsResponse.newBuilder()
                .addAllBeneficiaryList(statuses.map(::beneficiary)).setPromotionExpired(expired),
        ).build()
    }

    @Test
    fun `the empty screen follows the invites used and their state`() = runBlocking {
        // With nothing used and no beneficiaries, the result is the no-invites-used screen.
        assertEquals(EmptyScreenType.NO_INVITES_USED, getInvites.getInvites().emptyScreenType)

        used = 2
        invitations(Beneficiary.Status.BENEFICIARY_STATUS_IN_PROGRESS)
        // Two invites used but none done gives the no-invites-completed screen.
        assertEquals(EmptyScreenType.NO_INVITES_COMPLETED, getInvites.getInvites().emptyScreenType)

        invitations(Beneficiary.Status.BENEFICIARY_STATUS_DONE)
        // A done invite with capacity left (2 of 5) gives `NO_USED_MAX_AMOUNT_INVITES`. Once
        // `used` reaches `max` the same list gives `USED_MAX_AMOUNT_INVITES`.
        assertEquals(EmptyScreenType.NO_USED_MAX_AMOUNT_INVITES, getInvites.getInvites().emptyScreenType)
        used = 5
        assertEquals(EmptyScreenType.USED_MAX_AMOUNT_INVITES, getInvites.getInvites().emptyScreenType)

        invitations(Beneficiary.Status.BENEFICIARY_STATUS_DONE, Beneficiary.Status.BENEFICIARY_STATUS_IN_PROGRESS)
        val both = getInvites.getInvites()
        // With both a done and an in-progress beneficiary there is no empty screen, and each is
        // put in its own list.
        assertEquals(null, both.emptyScreenType)
        assertEquals(1, both.processingBeneficiaries.size)
        assertEquals(1, both.completedBeneficiaries.size)
    }

    @Test
    fun `an ended promotion without completed invites, and the service's errors, become their own exceptions`() = runBlocking {
        invitations(Beneficiary.Status.BENEFICIARY_STATUS_DONE, expired = true)
        // An expired promotion that still has a completed invite shows the expired screen.
        assertEquals(EmptyScreenType.PROMOTION_EXPIRED, getInvites.getInvites().emptyScreenType)

        invitations(expired = true)
        // An expired promotion with no beneficiaries at all is expected to throw
        // `NoPromotionFoundException` instead of returning a screen.
        assertTrue(runCatching { getInvites.getInvites() }.exceptionOrNull() is NoPromotionFoundException)

        // An envelope holding an error and no response; `ExceptionMapper` is expected to turn this
        // code into `MissingMinimalDepositException`.
        invitations = GetReferralLinkInvitationsEnvelope.newBuilder()
            .setError(GiftServiceError.newBuilder().setCode(InvokeError.MINIMAL_DEPOSIT_REQUIRED)).build()
        assertTrue(runCatching { getInvites.getInvites() }.exceptionOrNull() is MissingMinimalDepositException)
    }
}
