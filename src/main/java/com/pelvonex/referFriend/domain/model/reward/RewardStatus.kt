/*
 * Reward states; fromIndex maps an out-of-range ordinal to UNKNOWN instead of throwing.
 */
package com.pelvonex.referFriend.domain.model.reward

enum class RewardStatus {
    ACCEPTED,
    NO_REWARD_GRANTED,
    PROCESSING,
    FINISHED,
    UNKNOWN;

    companion object {
        fun fromIndex(index: Int) =
            entries.getOrNull(index) ?: UNKNOWN
    }
}
