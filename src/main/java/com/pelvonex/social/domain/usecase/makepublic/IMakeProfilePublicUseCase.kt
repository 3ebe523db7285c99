/*
 * Contract for a single action that makes the user's profile public.
 */
package com.pelvonex.social.domain.usecase.makepublic

import io.reactivex.rxjava3.core.Completable

interface IMakeProfilePublicUseCase {

    fun makeProfilePublic(): Completable
}
