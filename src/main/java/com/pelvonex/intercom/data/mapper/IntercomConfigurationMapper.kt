/*
 * Maps the configuration response to the domain model, taking the nested hash as userHash, or null
 * when the nested configuration is absent.
 */
package com.pelvonex.intercom.data.mapper

import com.pelvonex.intercom.data.service.response.GetIntercomConfigurationResponse
import com.pelvonex.intercom.domain.model.IntercomConfiguration

internal fun GetIntercomConfigurationResponse.toIntercomConfiguration(): IntercomConfiguration =
    IntercomConfiguration(userHash = intercomConfiguration?.hash)
