/*
 * Maps visible to the data provider's setPublic and hidden to setPrivate, passing each Completable
 * back unchanged.
 */
package com.pelvonex.social.data.myprofile.visibility.repo

import com.pelvonex.social.data.myprofile.visibility.dataprovider.IMyProfileVisibilityDataProvider
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MyProfileVisibilityRepository @Inject constructor(
    private val dataProvider: IMyProfileVisibilityDataProvider
) : IMyProfileVisibilityRepository {

    override fun makeProfileVisible(): Completable = dataProvider.setPublic()

    override fun makeProfileHidden(): Completable = dataProvider.setPrivate()
}
