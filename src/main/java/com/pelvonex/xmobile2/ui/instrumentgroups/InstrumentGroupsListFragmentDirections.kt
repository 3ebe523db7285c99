/*
 * Builds the navigation directions used by the instrument groups list. The edit action puts the
 * group id into a Bundle under the key "groupId". The create action has no arguments.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.xmobile2.R

class InstrumentGroupsListFragmentDirections private constructor() {
  private data class InstrumentGroupsListToInstrumentGroupEdit(
    public val groupId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.Y2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  companion object {
    public fun actionToInstrumentGroupEdit(groupId: Int): NavDirections =
        InstrumentGroupsListToInstrumentGroupEdit(groupId)

    public fun actionToGroupCreate(): NavDirections = ActionOnlyNavDirections(R.id.k9)
  }
}
