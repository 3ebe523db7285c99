package com.pelvonex.social.data.myprofile.details.repo

import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IMyProfileDetailsRepository {
    /**
     * Emits the user's profile on subscription and again after every refresh.
     */
    fun observeDetails(): Observable<MyProfileDetails>

    fun refreshDetails(): Completable
}
