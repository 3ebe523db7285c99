/*
 * Contract for getting a profile link string for a given investor id.
 */
package com.pelvonex.social.data.deeplink.dataprovider

import io.reactivex.rxjava3.core.Single

interface IGenerateProfileLinkDataProvider {
    fun generateProfileLink(investorId: Long): Single<String>
}
