/*
 * Has no logic of its own. Making the profile public is the visibility repository's
 * makeProfileVisible, and its Completable is returned unchanged.
 */
package com.pelvonex.social.data.makepublic.repo

import com.pelvonex.social.data.myprofile.visibility.repo.IMyProfileVisibilityRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Making the profile public is the visibility change to public.
 */
@Singleton
internal class MakeProfilePublicRepository @Inject constructor(
    private val visibilityRepository: IMyProfileVisibilityRepository
) : IMakeProfilePublicRepository {

    override fun makeProfilePublic(): Completable = visibilityRepository.makeProfileVisible()
}
