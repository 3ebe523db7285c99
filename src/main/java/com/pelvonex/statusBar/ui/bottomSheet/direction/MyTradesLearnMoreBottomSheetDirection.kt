/*
 * Singleton navigation target that always passes the fixed action R.id.z with one shared, empty
 * argument Bundle.
 */
package com.pelvonex.statusBar.ui.bottomSheet.direction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

object MyTradesLearnMoreBottomSheetDirection : NavDirections {
  private val emptyArguments = Bundle()

  override val actionId: Int = R.id.z

  override val arguments: Bundle = emptyArguments
}
