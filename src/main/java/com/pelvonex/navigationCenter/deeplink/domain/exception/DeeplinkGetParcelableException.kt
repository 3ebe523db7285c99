package com.pelvonex.navigationCenter.deeplink.domain.exception

/**
 * A deeplink that names no known parcelable destination.
 */
class DeeplinkGetParcelableException(deeplinkStock: String) :
    IllegalArgumentException("No parcelable destination for deeplink stock: $deeplinkStock")
