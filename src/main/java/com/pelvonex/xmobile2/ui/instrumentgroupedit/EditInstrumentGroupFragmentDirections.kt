/*
 * Declares a directions holder with an empty companion object and no actions.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

class EditInstrumentGroupFragmentDirections {

    companion object
}
