/*
 * Exposes a REST service provider typed to SpanishDisclaimerService for dependency injection.
 */
package com.pelvonex.spanishDisclaimer.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

internal interface ISpanishDisclaimerServiceProvider:
    IRestServiceProvider<SpanishDisclaimerService>
