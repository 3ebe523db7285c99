/*
 * Lets the repository depend on this contract rather than on the REST-backed implementation.
 */
package com.pelvonex.browseview.data.provider

import com.pelvonex.browseview.domain.model.BrowseView

import io.reactivex.rxjava3.core.Single

interface IBrowseViewDataProvider {
    fun getBrowseView(
        tgt: String,
        language: String,
        variant: String,
        branch: String,
    ): Single<BrowseView>
}
