/*
 * Fetches a browse view through the REST service provider and maps the wire response into the
 * domain model. The resulting Single is then passed through retryExponential.
 */
package com.pelvonex.browseview.data.provider

import com.pelvonex.browseview.data.mapper.toBrowseView
import com.pelvonex.browseview.data.service.IBrowseViewServiceProvider
import com.pelvonex.browseview.data.service.BrowseViewService
import com.pelvonex.browseview.data.service.request.GetBrowseViewRequest
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse
import com.pelvonex.browseview.domain.model.BrowseView
import com.pelvonex.utils.extensions.retryExponential

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Its only dependency is the service provider, so request building, mapping and the retry call all
 * happen in the one method below.
 */
internal class BrowseViewDataProvider @Inject constructor(
    private val serviceProvider: IBrowseViewServiceProvider,
) : IBrowseViewDataProvider {

    /**
     * The four arguments go unchanged into the request body. Mapping runs before retryExponential,
     * so an error thrown by toBrowseView also reaches the retry operator.
     */
    override fun getBrowseView(
        tgt: String,
        language: String,
        variant: String,
        branch: String,
    ): Single<BrowseView> =
        serviceProvider.callSingle(
            BrowseViewService::getBrowseView,
            GetBrowseViewRequest(
                tgt = tgt,
                language = language,
                variant = variant,
                branch = branch,
            )
        ).map(GetBrowseViewResponse::toBrowseView).retryExponential(3, 0L)
}
