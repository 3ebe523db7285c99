/*
 * Turns the referral information response into display-ready invite data: a used/max counter, a
 * formatted reward, an expiry date and an enabled flag.
 */
package com.pelvonex.referFriend.data.mapper.inviteInformation

import com.pelvonex.referFriend.data.mapper.formatAmount
import com.pelvonex.referFriend.domain.model.inviteInformation.InviteInformation
import com.pelvonex.referFriend.domain.model.inviteInformation.InvitesAmount
import com.pelvonex.utils.time.ITime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationResponse
import javax.inject.Inject

internal class InviteInformationMapper @Inject constructor(private val time: ITime) {

    /**
     * Only whole seconds of the expiry timestamp are used, converted to milliseconds for ITime and
     * rendered as day.month.year.
     */
    private fun formatExpiryDate(response: GetReferralInformationResponse): String {
        val millis = TimeUnit.SECONDS.toMillis(response.expiryDate.seconds)
        return time
                .toLocalDateTime(millis)
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    }

    /**
     * Keeps the raw used and maximum counts, unlike toInviteInformation, which joins them into
     * text.
     */
    fun toInvitesAmount(response: GetReferralInformationResponse): InvitesAmount {
        return InvitesAmount(response.usedCapacity, response.maxCapacity)
    }

    fun toInviteInformation(response: GetReferralInformationResponse): InviteInformation {
        // For example, 3 used of 10 gives "3/10".
        val invitesAmount = "${response.usedCapacity}/${response.maxCapacity}"
        // The reward amount goes to formatAmount as is, in major units, with the default two
        // decimals.
        val rewardAmount = formatAmount(response.rewardCurrency, response.rewardAmount)
        val expirationDate = formatExpiryDate(response)
        val promotionActive = !response.linkExhausted

        return InviteInformation(
            invitesCounter = invitesAmount,
            rewardSize = rewardAmount,
            expiresOn = expirationDate,
            isEnabled = promotionActive
        )
    }
}
