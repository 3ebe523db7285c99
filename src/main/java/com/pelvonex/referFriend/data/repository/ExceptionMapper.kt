/*
 * Translates a gift service error into a feature exception chosen by its code, which repositories
 * throw when an envelope carries an error. Codes without their own branch fall to
 * ReferFriendGeneralException, which carries the service's description text.
 */
package com.pelvonex.referFriend.data.repository

import com.pelvonex.referFriend.exception.FunctionalityTemporaryDisabledException
import com.pelvonex.referFriend.exception.MissingMinimalDepositException
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import com.pelvonex.referFriend.exception.RewardAlreadyCollectedException
import com.pelvonex.referFriend.exception.UnavailableForBranchException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftServiceError
import pl.pelvonex.ipax.pub.grpc.gift.v2.InvokeError
import javax.inject.Inject

/**
 * Mapper that converts errors from Gift Service to specific exceptions
 */
class ExceptionMapper @Inject constructor() {

    /**
     * Converts error from Gift Service to specific exception
     * @param error error from Gift Service
     */
    fun mapToException(error: GiftServiceError): Exception {
        return when (error.code) {
            // Expired, not-started and unfound promotions all become one
            // NoPromotionFoundException, so a caller cannot tell these three apart.
            InvokeError.PROMOTION_EXPIRED,
            InvokeError.PROMOTION_NOT_STARTED,
            InvokeError.PROMOTION_CAN_NOT_BE_FOUND -> {
                NoPromotionFoundException()
            }

            InvokeError.MINIMAL_DEPOSIT_REQUIRED -> {
                MissingMinimalDepositException()
            }

            InvokeError.REWARD_ALREADY_RETRIEVED -> {
                RewardAlreadyCollectedException()
            }

            InvokeError.BRANCH_NOT_ALLOWED -> {
                UnavailableForBranchException()
            }

            // An inactive promotion is reported as temporarily disabled, kept separate from the
            // missing-promotion group above.
            InvokeError.PROMOTION_INACTIVE -> {
                FunctionalityTemporaryDisabledException()
            }

            else -> ReferFriendGeneralException(error.description)
        }
    }
}
