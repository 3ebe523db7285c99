package com.pelvonex.webview.domain.leaveXtb

import javax.inject.Inject
import android.net.Uri

import io.reactivex.rxjava3.core.Single

class GetDomainFromUrl @Inject constructor() {

    fun getDomain(url: String): Single<String> =
        Uri.parse(url).host?.let { host ->
            val domain = host.replace("www.", "")
            Single.fromCallable { domain }
        } ?: Single.error(NullPointerException("Incorrect url - no host"))
}
