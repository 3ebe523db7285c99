/*
 * Narrows the generic REST service provider contract to GlobalAlertService.
 */
package com.pelvonex.globalAlert.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface IGlobalAlertServiceProvider : IRestServiceProvider<GlobalAlertService>
