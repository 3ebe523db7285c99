package com.pelvonex.social.ui.joincommunity

import androidx.compose.runtime.Composable

// Preview content: the join-community screen in its default state with no-op callbacks.
internal val joinCommunityPreviewContent: @Composable () -> Unit = {
    JoinCommunityScreen(
        SocialJoinCommunityState(),
        null,
        {},
        {},
        {},
        {},
        {},
    )
}
