/*
 * Top bar follow status: Stable is settled, while Loading marks a pending request and still
 * reports the value held before it.
 */
package com.pelvonex.social.ui.profile.investorprofile

sealed class FollowProfileState {
    abstract fun isFollowed(): Boolean

    data class Stable(private val isFollowed: Boolean) : FollowProfileState() {
        override fun isFollowed(): Boolean = isFollowed
    }

    data class Loading(private val isFollowed: Boolean) : FollowProfileState() {
        override fun isFollowed(): Boolean = isFollowed
    }
}
