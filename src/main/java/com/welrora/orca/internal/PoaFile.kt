package com.welrora.orca.internal

import android.graphics.Bitmap
import java.net.URI

/**
 * The proof-of-address file the user picked: a document at a URI, or an image already loaded.
 */
internal sealed interface PoaFile {
    data class UriLoaded(val uri: URI) : PoaFile
    data class BitmapLoaded(val bitmap: Bitmap) : PoaFile
}
