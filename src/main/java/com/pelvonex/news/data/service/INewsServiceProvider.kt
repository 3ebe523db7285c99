/*
 * Ties the generic REST service provider contract to the NewsService endpoints.
 */
package com.pelvonex.news.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

internal interface INewsServiceProvider : IRestServiceProvider<NewsService>
