/*
 * Saves a new username and avatar, then reloads the profile details so that anything observing
 * them sees the change.
 */
package com.pelvonex.social.domain.usecase.myprofile.edit

import com.pelvonex.social.data.myprofile.details.repo.IMyProfileDetailsRepository
import com.pelvonex.social.data.myprofile.edit.repo.IEditProfileRepository
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class EditProfile @Inject constructor(private val editProfileRepository: IEditProfileRepository,
                  private val myProfileDetailsRepository: IMyProfileDetailsRepository) {

    fun editProfile(username: String, avatarImageType: AvatarImageType): Completable {
        return editProfileRepository.editProfile(username, avatarImageType)
            .andThen(myProfileDetailsRepository.refreshDetails())
    }
}
