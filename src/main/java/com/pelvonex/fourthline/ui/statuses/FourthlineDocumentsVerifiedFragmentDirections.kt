/*
 * Argument-free navigation directions for the documents-verified screen, wrapping action id R.id.s
 * for next and R.id.u for close.
 */
package com.pelvonex.fourthline.ui.statuses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.fourthline.R

class FourthlineDocumentsVerifiedFragmentDirections private constructor() {
  companion object {
    fun toNext(): NavDirections = ActionOnlyNavDirections(R.id.s)

    fun toClose(): NavDirections = ActionOnlyNavDirections(R.id.u)
  }
}
