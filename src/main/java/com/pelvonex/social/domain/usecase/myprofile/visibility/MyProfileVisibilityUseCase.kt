package com.pelvonex.social.domain.usecase.myprofile.visibility

import com.pelvonex.social.data.myprofile.visibility.repo.IMyProfileVisibilityRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class MyProfileVisibilityUseCase @Inject constructor(private val repository: IMyProfileVisibilityRepository) : IMyProfileVisibilityUseCase {

    /**
     * Unlike EditProfile, neither call here triggers a profile details refresh.
     */
    override fun makeProfileVisible(): Completable {
        return repository.makeProfileVisible()
    }

    override fun makeProfileHidden(): Completable {
        return repository.makeProfileHidden()
    }
}
