/*
 * Sealed MVI events for user input on the join-community screen: the edited username text, a join
 * tap and an add-photo tap.
 */
package com.pelvonex.social.ui.joincommunity

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class SocialJoinCommunityEvent : MviEvent {
    data class OnUsernameChanged(val username: String) : SocialJoinCommunityEvent()

    data object OnJoinClick : SocialJoinCommunityEvent()

    data object OnAddPhotoClick : SocialJoinCommunityEvent()
}
