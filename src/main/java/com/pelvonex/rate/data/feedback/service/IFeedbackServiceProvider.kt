/*
 * Fixes IRestServiceProvider to FeedbackService so the feedback provider can be injected by this
 * type.
 */
package com.pelvonex.rate.data.feedback.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

internal interface IFeedbackServiceProvider : IRestServiceProvider<FeedbackService>
