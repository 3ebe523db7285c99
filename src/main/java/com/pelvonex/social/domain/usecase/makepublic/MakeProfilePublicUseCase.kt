/*
 * Makes the profile public by returning the repository's Completable as is, so completion and
 * errors come from the repository alone.
 */
package com.pelvonex.social.domain.usecase.makepublic

import com.pelvonex.social.data.makepublic.repo.IMakeProfilePublicRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class MakeProfilePublicUseCase @Inject constructor(private val repository: IMakeProfilePublicRepository) : IMakeProfilePublicUseCase {

    override fun makeProfilePublic(): Completable {
        return repository.makeProfilePublic()
    }
}
