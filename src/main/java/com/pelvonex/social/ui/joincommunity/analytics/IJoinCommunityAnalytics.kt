/*
 * Declares the one analytics call for the join-community screen, marked @Immutable for Compose.
 */
package com.pelvonex.social.ui.joincommunity.analytics

import androidx.compose.runtime.Immutable

@Immutable
interface IJoinCommunityAnalytics {
    fun trackJoinCommunity()
}
