package com.pelvonex.social.domain.usecase.myprofile.visibility

import io.reactivex.rxjava3.core.Completable

/**
 * Two separate operations rather than a boolean toggle; each completes or errors.
 */
interface IMyProfileVisibilityUseCase {

    fun makeProfileVisible(): Completable

    fun makeProfileHidden(): Completable
}
