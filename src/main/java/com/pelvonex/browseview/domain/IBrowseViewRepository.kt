/*
 * Domain contract for loading the whole browse view as one Rx Single.
 */
package com.pelvonex.browseview.domain

import com.pelvonex.browseview.domain.model.BrowseView
import io.reactivex.rxjava3.core.Single

interface IBrowseViewRepository {
    fun fetchBrowseView(): Single<BrowseView>
}
