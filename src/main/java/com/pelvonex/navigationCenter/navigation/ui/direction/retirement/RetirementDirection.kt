/*
 * Navigation action that carries a RetirementNavigationSource in its argument bundle and reports
 * popBackStack through isSaveChild.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.retirement

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.ISaveChildDirection

public data class RetirementDirection(
  private val popBackStack: Boolean,
  private val retirementNavigationSource: RetirementNavigationSource,
) : ISaveChildDirection, NavDirections {

  override fun isSaveChild(): Boolean = popBackStack

  /**
   * Built once at construction under the "retirementNavigationSource" key; bundleOf accepts the
   * source because it is Parcelable.
   */
  override val arguments: Bundle =
    bundleOf("retirementNavigationSource" to retirementNavigationSource)

  override val actionId: Int = R.id.K
}
