/*
 * Translates the gRPC promotion state enum into the domain PromotionState by a fixed one-to-one
 * table. Unlike the item and product type mappers, it never returns null and never logs: unset or
 * unrecognized input falls back to PromotionState.UNKNOWN.
 */
package com.pelvonex.home.data.mapper

import com.pelvonex.homeCommon.domain.model.PromotionState
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.PromotionState as ProtoPromotionState
import javax.inject.Inject

internal class MapPromotionStateToDomain @Inject constructor() {
    /**
     * Most cases keep the proto name minus its PROMOTION_STATE_ prefix. The ones that are renamed
     * are noted below.
     */
    fun mapPromotionState(promotion: ProtoPromotionState): PromotionState = when (promotion) {
        ProtoPromotionState.PROMOTION_STATE_POSSIBLE_TO_OPEN -> PromotionState.POSSIBLE_TO_OPEN

        ProtoPromotionState.PROMOTION_STATE_OPENED_ON_OTHER_ACCOUNT -> {
            PromotionState.OPENED_ON_OTHER_ACCOUNT
        }
        ProtoPromotionState.PROMOTION_STATE_DEMO_CHANGE_TO_REAL -> {
            PromotionState.DEMO_CHANGE_TO_REAL
        }

        ProtoPromotionState.PROMOTION_STATE_ON_DEMO_CREATE_TO_REAL -> {
            PromotionState.ON_DEMO_CREATE_TO_REAL
        }
        // ON_TRIAL_ACCOUNT is shortened to ON_TRIAL.
        ProtoPromotionState.PROMOTION_STATE_ON_TRIAL_ACCOUNT -> PromotionState.ON_TRIAL
        // REAL_INACTIVE drops its REAL part and becomes plain INACTIVE.
        ProtoPromotionState.PROMOTION_STATE_REAL_INACTIVE -> PromotionState.INACTIVE
        ProtoPromotionState.PROMOTION_STATE_REAL_PENDING_VERIFICATION -> {
            PromotionState.REAL_PENDING_VERIFICATION
        }
        ProtoPromotionState.PROMOTION_STATE_NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY -> {
            PromotionState.NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY
        }
        ProtoPromotionState.PROMOTION_STATE_ON_REAL_ONBOARDING_IN_PROGRESS -> {
            PromotionState.ON_REAL_ONBOARDING_IN_PROGRESS
        }
        ProtoPromotionState.PROMOTION_STATE_ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS -> {
            PromotionState.ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS
        }
        ProtoPromotionState.PROMOTION_STATE_ON_REAL_RETURN_FULL_IN_PROGRESS -> {
            PromotionState.ON_REAL_RETURN_FULL_IN_PROGRESS
        }
        ProtoPromotionState.PROMOTION_STATE_ON_REAL_RETURN_PARTIAL_IN_PROGRESS -> {
            PromotionState.ON_REAL_RETURN_PARTIAL_IN_PROGRESS
        }
        // The proto's DISABLED state is named by its effect in the domain,
        // NO_POLISH_INSTRUMENTS_GROUP.
        ProtoPromotionState.PROMOTION_STATE_POLISH_INSTRUMENTS_GROUP_DISABLED -> {
            PromotionState.NO_POLISH_INSTRUMENTS_GROUP
        }
        ProtoPromotionState.PROMOTION_STATE_ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION -> {
            PromotionState.ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION
        }
        ProtoPromotionState.PROMOTION_STATE_ON_REAL_TRANSFER_ACCOUNT_CREATED -> {
            PromotionState.ON_REAL_TRANSFER_ACCOUNT_CREATED
        }
        // These fall back to UNKNOWN instead of null, so a promotion tile is still built for them.
        // There is no else branch, so a new proto constant stops compilation until it is mapped.
        ProtoPromotionState.PROMOTION_STATE_NOT_SET,
        ProtoPromotionState.UNRECOGNIZED -> PromotionState.UNKNOWN
    }
}
