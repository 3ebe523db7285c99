package com.pelvonex.social.domain.usecase.navigation

import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import com.pelvonex.social.data.myprofile.details.dataprovider.IMyProfileDetailsDataProvider
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Fills what a social entry leaves open: a profile entry without an investor opens the user's own
 * profile, whose investor id is asked of the service.
 */
class RefineEntryData @Inject internal constructor(
    private val myProfileDetailsDataProvider: IMyProfileDetailsDataProvider
) {
    operator fun invoke(entry: SocialEntry): Single<RefinedSocialEntry> = when (entry) {
        SocialEntry.Search -> Single.just(RefinedSocialEntry.Search)
        SocialEntry.Registration -> Single.just(RefinedSocialEntry.Registration)
        is SocialEntry.Profile -> {
            val investorId = entry.investorId
            if (investorId == null) {
                myProfileDetailsDataProvider.getMyInvestorId()
                    .map { RefinedSocialEntry.Profile(investorId = it, isMyProfile = true) }
            } else {
                Single.just(RefinedSocialEntry.Profile(investorId, entry.isMyProfile ?: false))
            }
        }
    }
}
