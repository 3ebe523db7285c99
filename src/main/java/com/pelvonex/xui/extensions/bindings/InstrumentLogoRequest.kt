/*
 * Builds a preconfigured Glide drawable request for instrument logos, used by the image binding
 * adapter. It caches on disk, skips animation, shows a placeholder and resizes to 100 by 100
 * pixels.
 */
package com.pelvonex.xui.extensions.bindings

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.pelvonex.utils.time.Time
import com.pelvonex.xui.R

internal class InstrumentLogoRequest(glideRequests: RequestManager) {

    /**
     * The signature is part of Glide's cache key, so once its value changes, earlier cached logos
     * stop matching and are fetched again.
     */
    val request = glideRequests
        .asDrawable()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.K)
        .override(100, 100)
        .signature(ObjectKey(createSignatureKey()))

    private fun createSignatureKey(): Int {
        // Year times 100 plus month gives a separate key for each year and month pair, provided
        // the month value stays below 100.
        return Time().getCurrentMonth() + Time().getCurrentYear() * 100
    }
}
