/*
 * Navigation direction with a fixed action id that puts sdkToken into the document fragment's
 * generated arguments bundle.
 */
package com.pelvonex.ixsafen.ui.navi.direction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.ixsafen.R
import com.pelvonex.ixsafen.ui.document.IxsafenDocumentFragmentArgs

class IxsafenDocumentDirection(sdkToken: String) : NavDirections {

    override val actionId: Int = R.id.y

    override val arguments: Bundle = IxsafenDocumentFragmentArgs(sdkToken).toBundle()
}
