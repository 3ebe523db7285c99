/*
 * Builds the navigation requests that lead away from the top-up screen. Each companion factory
 * wraps its arguments in a private class. That class holds the navigation action id and, through
 * its arguments getter, packs the values into a Bundle under fixed string keys. The receiving
 * destinations read those same keys, so renaming a key or an action id here must be matched there.
 * equals and hashCode compare only the carried values, so two requests with equal arguments count
 * as equal, and toDefault carries no arguments at all.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain directions from
 * this class.
 */
class TopUpSavingsPortfolioFragmentDirections private constructor() {
  companion object {
    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    /**
     * Both flags default to false, so toSavingsOverview(5) yields a bundle with portfolioId=5 and
     * both booleans false.
     */
    public fun toSavingsOverview(
      
      portfolioId: Int, shouldShowRebalanceNotPossible: Boolean = false, shouldShowFinishExecution:
          Boolean = false,
    ): NavDirections = ToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible,
        shouldShowFinishExecution)

    public fun toVolumeBottomSheet(description: String): NavDirections =
        ToVolumeBottomSheet(description)

    /**
     * With no arguments this navigates with a null portfolio list and showToolbar false.
     */
    public fun toSavingsList(portfolioList: SavingsPortfolioList? = null, showToolbar: Boolean =
        false): NavDirections = ToSavingsList(portfolioList, showToolbar)

    public fun toDefault(): NavDirections = ActionOnlyNavDirections(R.id.toDefault)
  }

  private class ToErrorFragment(
    private val toolbarText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toErrorFragment

    /**
     * The getter builds a new Bundle on every read, so editing one returned bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToErrorFragment) return false
      if (toolbarText != other.toolbarText) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = toolbarText.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ToErrorFragment(toolbarText=$toolbarText)"
    }
  }

  /**
   * Carries the target portfolio id plus two flags that the overview destination receives as
   * booleans.
   */
  private class ToSavingsOverview(
    private val portfolioId: Int,
    private val shouldShowRebalanceNotPossible: Boolean,
    private val shouldShowFinishExecution: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSavingsOverview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        result.putBoolean("shouldShowRebalanceNotPossible", this.shouldShowRebalanceNotPossible)
        result.putBoolean("shouldShowFinishExecution", this.shouldShowFinishExecution)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToSavingsOverview) return false
      if (portfolioId != other.portfolioId) return false
      if (shouldShowRebalanceNotPossible != other.shouldShowRebalanceNotPossible) return false
      if (shouldShowFinishExecution != other.shouldShowFinishExecution) return false
      return true
    }

    /**
     * Folds the fields with the usual 31 multiplier; for example portfolioId 3 with both flags
     * false gives 3*31+1237=1330, then 1330*31+1237=42467 on the JVM, where false hashes to 1237.
     */
    public override fun hashCode(): Int {
      var result = portfolioId.hashCode()
      result = 31 * result + shouldShowRebalanceNotPossible.hashCode()
      result = 31 * result + shouldShowFinishExecution.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ToSavingsOverview(portfolioId=$portfolioId, shouldShowRebalanceNotPossible=${shouldShowRebalanceNotPossible}, shouldShowFinishExecution=$shouldShowFinishExecution)"
    }
  }

  private class ToVolumeBottomSheet(
    private val description: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toVolumeBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("description", this.description)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToVolumeBottomSheet) return false
      if (description != other.description) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = description.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ToVolumeBottomSheet(description=$description)"
    }
  }

  private class ToSavingsList(
    private val portfolioList: SavingsPortfolioList?,
    private val showToolbar: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSavingsList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen by whether SavingsPortfolioList implements Parcelable, which is
        // checked first, or else Serializable. If it implements neither, the portfolioList key is
        // left out and only showToolbar is written. A null list is stored as a null value under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
          result.putParcelable("portfolioList", this.portfolioList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
          result.putSerializable("portfolioList", this.portfolioList as Serializable?)
        }

        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToSavingsList) return false
      if (portfolioList != other.portfolioList) return false
      if (showToolbar != other.showToolbar) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null portfolio list contributes 0 before the showToolbar hash is mixed in.
      var result = portfolioList?.hashCode() ?: 0
      result = 31 * result + showToolbar.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ToSavingsList(portfolioList=$portfolioList, showToolbar=$showToolbar)"
    }
  }
}
