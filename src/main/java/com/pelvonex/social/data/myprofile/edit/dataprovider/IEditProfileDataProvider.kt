/*
 * Contract for sending a profile edit that completes on success or fails with an error.
 */
package com.pelvonex.social.data.myprofile.edit.dataprovider

import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable

internal interface IEditProfileDataProvider {
    fun editInvestor(username: String, avatarImageType: AvatarImageType): Completable
}
