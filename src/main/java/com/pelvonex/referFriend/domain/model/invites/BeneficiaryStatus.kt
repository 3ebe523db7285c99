package com.pelvonex.referFriend.domain.model.invites

/**
 * Business entity that represents a status of an specific [Beneficiary]
 * from a set of possible statuses:
 * - IN_PROGRESS - Beneficiary is actually working towards conditions to a reward
 * - DONE - Beneficiary has already accomplished all conditions to earn a reward
 */
enum class BeneficiaryStatus {
    /**
     * fromIndex maps by declaration position, so reordering entries changes its results.
     */
    IN_PROGRESS,
    DONE,
    UNKNOWN;

    companion object {
        /**
         * 0 gives IN_PROGRESS and 1 gives DONE; 2, negatives and larger values give UNKNOWN.
         */
        fun fromIndex(index: Int): BeneficiaryStatus = entries.getOrNull(index) ?: UNKNOWN
    }
}
