package com.pelvonex.social.domain.usecase.myprofile.visibility

import com.pelvonex.social.data.myprofile.details.repo.IMyProfileDetailsRepository
import com.pelvonex.social.data.myprofile.visibility.repo.IMyProfileVisibilityRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class MyProfileVisibilityUseCase @Inject constructor(
    private val repository: IMyProfileVisibilityRepository,
    private val myProfileDetailsRepository: IMyProfileDetailsRepository
) : IMyProfileVisibilityUseCase {

    /**
     * As with EditProfile, the profile details are refreshed once the change completes, so the
     * profile shows the new visibility.
     */
    override fun makeProfileVisible(): Completable {
        return repository.makeProfileVisible().andThen(myProfileDetailsRepository.refreshDetails())
    }

    override fun makeProfileHidden(): Completable {
        return repository.makeProfileHidden().andThen(myProfileDetailsRepository.refreshDetails())
    }
}
