/*
 * Contract for fetching the chat configuration for a language, region, optional tgt and platform
 * as a single-value Rx stream.
 */
package com.pelvonex.intercom.data.provider

import com.pelvonex.intercom.domain.model.IntercomConfiguration
import io.reactivex.rxjava3.core.Single

internal interface IIntercomConfigurationDataProvider {
    fun getIntercomConfiguration(
        language: String,
        region: String,
        tgt: String?,
        platform: String,
    ): Single<IntercomConfiguration>
}
