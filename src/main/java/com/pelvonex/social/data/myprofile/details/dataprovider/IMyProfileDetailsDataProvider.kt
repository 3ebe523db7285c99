package com.pelvonex.social.data.myprofile.details.dataprovider

import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import io.reactivex.rxjava3.core.Single

interface IMyProfileDetailsDataProvider {
    /**
     * Emits the user's own profile, or fails with a social exception.
     */
    fun getMyProfileDetails(): Single<MyProfileDetails>

    /**
     * Emits the user's own investor id, or fails with a social exception.
     */
    fun getMyInvestorId(): Single<Long>
}
