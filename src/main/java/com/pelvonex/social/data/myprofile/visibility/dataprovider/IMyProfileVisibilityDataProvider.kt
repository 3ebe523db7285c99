/*
 * Contract for switching the user's profile between public and private visibility.
 */
package com.pelvonex.social.data.myprofile.visibility.dataprovider

import io.reactivex.rxjava3.core.Completable

internal interface IMyProfileVisibilityDataProvider {
    fun setPublic(): Completable
    fun setPrivate(): Completable
}
