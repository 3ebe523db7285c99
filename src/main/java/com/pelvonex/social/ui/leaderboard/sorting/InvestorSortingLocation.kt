/*
 * This is the navigation argument of the sorting sheet. As an enum, it is stored in a Bundle as
 * Serializable.
 */
package com.pelvonex.social.ui.leaderboard.sorting

enum class InvestorSortingLocation {
    LEADERS,
    FOLLOWING
}
