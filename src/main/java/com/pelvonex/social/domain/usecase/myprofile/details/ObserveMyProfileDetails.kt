/*
 * Streams the user's profile details from the repository, recording for each one whether the
 * profile is public as a Crashlytics key.
 */
package com.pelvonex.social.domain.usecase.myprofile.details

import com.pelvonex.monitoring.logger.Crashlytics
import com.pelvonex.monitoring.logger.CrashlyticsKey
import com.pelvonex.social.data.myprofile.details.repo.IMyProfileDetailsRepository
import com.pelvonex.social.domain.model.myprofile.MyProfileDetails

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ObserveMyProfileDetails @Inject constructor(private val repository: IMyProfileDetailsRepository,
                              private val crashlytics: Crashlytics) {

    fun observeDetails(): Observable<MyProfileDetails> {
        return repository.observeDetails()
            .doOnNext { crashlytics.setBooleanKey(CrashlyticsKey.IS_PROFILE_PUBLIC, it.isPublic) }
    }

}
