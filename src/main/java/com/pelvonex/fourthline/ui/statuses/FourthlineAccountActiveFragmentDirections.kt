/*
 * An empty class whose companion object can take extension members.
 */
package com.pelvonex.fourthline.ui.statuses

class FourthlineAccountActiveFragmentDirections {
    companion object
}
