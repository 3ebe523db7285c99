/*
 * Public contract for editing the user's username and avatar, which completes or fails without
 * returning data.
 */
package com.pelvonex.social.data.myprofile.edit.repo

import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable

interface IEditProfileRepository {
    fun editProfile(username: String, avatarImageType: AvatarImageType): Completable
}
