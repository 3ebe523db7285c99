/*
 * Delegates profile editing unchanged to the injected data provider. Its Completable, including
 * any username or avatar errors, reaches subscribers as is.
 */
package com.pelvonex.social.data.myprofile.edit.repo

import com.pelvonex.social.data.myprofile.edit.dataprovider.IEditProfileDataProvider
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class EditProfileRepository @Inject constructor(private val dataProvider: IEditProfileDataProvider) :
    IEditProfileRepository {
    override fun editProfile(username: String, avatarImageType: AvatarImageType): Completable =
        dataProvider.editInvestor(username, avatarImageType)
}
