/*
 * Switches the user's profile to public, and the Completable ends when that is done.
 */
package com.pelvonex.social.data.makepublic.repo

import io.reactivex.rxjava3.core.Completable

interface IMakeProfilePublicRepository {
    fun makeProfilePublic(): Completable
}
