/*
 * Switches the user's profile between public and hidden, each as a Completable.
 */
package com.pelvonex.social.data.myprofile.visibility.repo

import io.reactivex.rxjava3.core.Completable

interface IMyProfileVisibilityRepository {
    fun makeProfileVisible(): Completable
    fun makeProfileHidden(): Completable
}
