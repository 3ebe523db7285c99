/*
 * Holds only an empty companion object and declares no directions.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

class OrderDetailsFragmentDirections {
    companion object
}
