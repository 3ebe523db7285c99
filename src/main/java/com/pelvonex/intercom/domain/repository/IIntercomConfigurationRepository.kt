/*
 * Fetches Intercom configuration; GetIntercomConfiguration passes tgt as null when the account
 * lookup fails.
 */
package com.pelvonex.intercom.domain.repository

import com.pelvonex.intercom.domain.model.IntercomConfiguration
import io.reactivex.rxjava3.core.Single

interface IIntercomConfigurationRepository {
    fun fetchConfiguration(tgt: String?): Single<IntercomConfiguration>
}
