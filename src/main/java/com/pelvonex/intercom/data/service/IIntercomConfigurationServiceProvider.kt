/*
 * Typed REST service provider bound to the Intercom configuration service.
 */
package com.pelvonex.intercom.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

internal interface IIntercomConfigurationServiceProvider :
    IRestServiceProvider<IntercomConfigurationService>
