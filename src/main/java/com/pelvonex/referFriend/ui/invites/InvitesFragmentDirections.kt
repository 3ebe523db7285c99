/*
 * Exposes one navigation action, R.id.action_invites, as argument-free NavDirections; only the
 * companion builds it.
 */
package com.pelvonex.referFriend.ui.invites

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.referFriend.R

public class InvitesFragmentDirections private constructor() {
  public companion object {
    public fun getInvitesAction(): NavDirections = ActionOnlyNavDirections(R.id.action_invites)
  }
}
