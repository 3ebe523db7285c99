/*
 * Contract for getting a profile link as a Single<String> from an investor id.
 */
package com.pelvonex.social.data.deeplink.repo

import io.reactivex.rxjava3.core.Single

internal interface IGenerateProfileLinkRepository {

    fun generateProfileLink(investorId: Long): Single<String>
}
