package com.pelvonex.news.data.service

import com.pelvonex.news.data.service.request.GetNewsRequest
import com.pelvonex.news.data.service.request.GetSingleNewsByCmsKeyRequest
import com.pelvonex.news.data.service.request.NewsConsentRequest
import com.pelvonex.news.data.service.response.GetNewsResponse
import com.pelvonex.news.data.service.response.GetSingleNewsResponse
import com.pelvonex.news.data.service.response.NewsConsentsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call is a POST with a JSON body, and paths are relative to the REST service's base URL.
 * The two fetch calls return RxJava Singles, so nothing is sent until subscription. The consent
 * calls are suspend functions. A non-2xx reply surfaces as an error either way: an error emission
 * or a thrown exception.
 */
internal interface NewsService {

    /**
     * The function that fetches the news for the passed instrument
     * @param request The body of the request
     * @return An Single fetching the data
     */
    @POST("getNews")
    fun fetchNews(@Body request: GetNewsRequest): Single<GetNewsResponse>

    /**
     * The function that fetches single news for the passed Cms key
     * @param request The body of the request
     * @return An Single fetching the data
     */
    @POST("getSingleNewsByCmsKey")
    fun fetchSingleNewsByCmsKey(@Body request: GetSingleNewsByCmsKeyRequest): Single<GetSingleNewsResponse>

    /**
     * The function that post the acceptation for a consent content
     * @param consentRequest The body of the consent to post
     */
    @POST("consent/news/acceptation")
    suspend fun postNewsConsentAcceptation(@Body consentRequest: NewsConsentRequest)

    /**
     * The function that fetch the content of a consent
     * @param consentRequest The body of the consent to fetch
     * @return the [NewsConsentsResponse] for the requested consents
     */
    @POST("consent/news/content")
    suspend fun fetchNewsConsentContent(@Body consentRequest: NewsConsentRequest): NewsConsentsResponse
}
