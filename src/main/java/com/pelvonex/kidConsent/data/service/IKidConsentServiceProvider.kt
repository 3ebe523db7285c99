/*
 * Types the generic REST service provider to KidConsentService so callers can depend on this
 * interface.
 */
package com.pelvonex.kidConsent.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface IKidConsentServiceProvider : IRestServiceProvider<KidConsentService>
