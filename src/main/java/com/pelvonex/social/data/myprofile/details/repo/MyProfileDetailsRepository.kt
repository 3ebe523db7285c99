/*
 * Refreshes are signals on a relay, and each signal makes every current observer fetch the profile
 * again.
 */
package com.pelvonex.social.data.myprofile.details.repo

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.social.data.myprofile.details.dataprovider.IMyProfileDetailsDataProvider
import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each subscription reads the profile once, and again whenever refreshDetails runs.
 */
@Singleton
internal class MyProfileDetailsRepository @Inject constructor(
    private val dataProvider: IMyProfileDetailsDataProvider
) : IMyProfileDetailsRepository {

    private val refreshRelay = PublishRelay.create<Unit>()

    /**
     * startWithItem starts the first fetch on subscription. switchMapSingle drops an unfinished
     * fetch when a newer refresh comes. A failed fetch ends the stream with its error.
     */
    override fun observeDetails(): Observable<MyProfileDetails> =
        refreshRelay.startWithItem(Unit)
            .switchMapSingle { dataProvider.getMyProfileDetails() }

    /**
     * PublishRelay keeps nothing, so a refresh with no observers fetches nothing.
     */
    override fun refreshDetails(): Completable = Completable.fromAction { refreshRelay.accept(Unit) }
}
