/*
 * Holds one process-wide, mutable Ixsafen client reference, null until something assigns it.
 */
package com.pelvonex.ixsafen.ui

import com.ixsafen.android.sdk.capture.Ixsafen

object IxsafenClientHolder {

    var client: Ixsafen? = null
}
