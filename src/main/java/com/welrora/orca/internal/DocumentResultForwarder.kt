/*
 * Stores each loaded document in the shared bundle as a URI or a bitmap variant.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap

import java.net.URI

internal class DocumentResultForwarder(
    private val bundle: PoaFlowDataBundle,
) : ImageLoadCallback {

    /**
     * Each callback replaces bundle.file, so the most recent load wins.
     */
    override fun onUriLoaded(uri: URI) {
        bundle.file = PoaFile.UriLoaded(uri)
    }

    override fun onBitmapLoaded(image: Bitmap) {
        bundle.file = PoaFile.BitmapLoaded(image)
    }
}
