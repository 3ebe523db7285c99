/*
 * Builds the navigation directions used to leave the join-community screen. Each companion factory
 * returns a NavDirections: two private data classes carry arguments, and the third factory is an
 * action with no arguments.
 */
package com.pelvonex.social.ui.joincommunity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.social.R
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import java.io.Serializable

class SocialJoinCommunityFragmentDirections {
  private data class JoinCommunityToProfile(
    private val investorId: Long,
    private val isMyProfile: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.idFour

    /**
     * A new Bundle is built on every read of arguments. Its keys "investorId" and "isMyProfile"
     * are the names the receiving screen reads the values by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("investorId", this.investorId)
        result.putBoolean("isMyProfile", this.isMyProfile)
        return result
      }
  }

  private data class JoinCommunityToMakeProfilePublic(
    private val entryData: RefinedSocialEntry
  ) : NavDirections {
    override val actionId: Int = R.id.idThree

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at runtime on the RefinedSocialEntry class, not on the instance.
        // Parcelable wins if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(RefinedSocialEntry::class.java)) {
            result.putParcelable("entryData", this.entryData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefinedSocialEntry::class.java)) {
            result.putSerializable("entryData", this.entryData as Serializable)
        } else {
            // Thrown only when arguments is read, not when the direction is created.
            throw UnsupportedOperationException(RefinedSocialEntry::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toProfile(investorId: Long, isMyProfile: Boolean): NavDirections =
        JoinCommunityToProfile(investorId, isMyProfile)

    fun toMakeProfilePublic(entryData: RefinedSocialEntry): NavDirections =
        JoinCommunityToMakeProfilePublic(entryData)

    fun toOnlyAction(): NavDirections = ActionOnlyNavDirections(R.id.idFive)
  }
}
