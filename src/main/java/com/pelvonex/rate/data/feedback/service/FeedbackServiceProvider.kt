/*
 * Supplies the Retrofit FeedbackService by passing its class and the injected IRestService to
 * RestServiceProvider. @Reusable lets Dagger cache and reuse the instance.
 */
package com.pelvonex.rate.data.feedback.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class FeedbackServiceProvider @Inject constructor(restService: IRestService) :
    RestServiceProvider<FeedbackService>(
        FeedbackService::class.java,
        restService
    ), IFeedbackServiceProvider
