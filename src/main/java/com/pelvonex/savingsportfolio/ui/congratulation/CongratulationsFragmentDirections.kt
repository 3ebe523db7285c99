/*
 * Builds the Navigation component NavDirections for each action that leaves the congratulations
 * screen. Each private data class pairs one action id with its arguments and builds a new Bundle
 * every time arguments is read, under keys that the destination must read back by the same names.
 * The classes and the outer constructor are private, so the companion factory functions are the
 * only way to create them, and they return the NavDirections interface. Custom argument types go
 * into the bundle as Parcelable or Serializable, whichever the type implements, checked at
 * runtime. A type implementing neither makes reading arguments throw
 * UnsupportedOperationException.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever made, so it serves only as
 * a namespace for the companion.
 */
internal class CongratulationsFragmentDirections private constructor() {
  /**
   * Carries the same two arguments as ToTopUpPortfolio but a different action id, so choosing
   * between the two factories picks only which graph action runs.
   */
  private data class ToTopUpSavingsPortfolio(
    private val portfolioId: Int,
    private val popDestination: PopTopUpDestination
  ) : NavDirections {
    /**
     * Fixed per class, so every instance navigates along the same action whatever its arguments
     * are.
     */
    override val actionId: Int = R.id.toTopUpSavingsPortfolio

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable and must be read back as one.
        if (Parcelable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          // This is raised only when arguments is read during navigation, not when the direction
          // object is built.
          throw UnsupportedOperationException(PopTopUpDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToTopUpPortfolio(
    private val portfolioId: Int,
    private val popDestination: PopTopUpDestination
  ) : NavDirections {
    override val actionId: Int = R.id.toTopUpPortfolio

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        if (Parcelable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          throw UnsupportedOperationException(PopTopUpDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Shares its argument shape with ToChooseIcon and differs only in action id.
   */
  private data class ToSetName(
    private val savingsPortfolioBase: SavingsPortfolioBase,
    private val popDestination: PopEditSettingsDestination
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEditName

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument is checked on its own; if the first fails, the exception is thrown before
        // popDestination is added and the partial bundle is dropped.
        if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java)) {
          result.putParcelable("savingsPortfolioBase", this.savingsPortfolioBase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java)) {
          result.putSerializable("savingsPortfolioBase", this.savingsPortfolioBase as Serializable)
        } else {
          throw UnsupportedOperationException(SavingsPortfolioBase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          throw UnsupportedOperationException(PopEditSettingsDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Being a data class, two instances with equal id and flags compare equal, which holds for every
   * direction here.
   */
  private data class ToSavingsOverview(
    private val portfolioId: Int,
    private val shouldShowRebalanceNotPossible: Boolean,
    private val shouldShowFinishExecution: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toSavingsOverview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        // Both flags are always written, even when false, so the destination gets an explicit
        // value instead of a missing key.
        result.putBoolean("shouldShowRebalanceNotPossible", this.shouldShowRebalanceNotPossible)
        result.putBoolean("shouldShowFinishExecution", this.shouldShowFinishExecution)
        return result
      }
  }

  private data class ToErrorFragment(
    private val toolbarText: String
  ) : NavDirections {
    override val actionId: Int = R.id.toErrorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString stores the text under "toolbarText" as is; the destination reads it back with
        // the same key.
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  private data class ToChooseInvestingMethod(
    private val portfolioId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toChooseInvestingMethod

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class ToChooseIcon(
    private val savingsPortfolioBase: SavingsPortfolioBase,
    private val popDestination: PopEditSettingsDestination
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEditIcon

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java)) {
          result.putParcelable("savingsPortfolioBase", this.savingsPortfolioBase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingsPortfolioBase::class.java)) {
          result.putSerializable("savingsPortfolioBase", this.savingsPortfolioBase as Serializable)
        } else {
          throw UnsupportedOperationException(SavingsPortfolioBase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopEditSettingsDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          throw UnsupportedOperationException(PopEditSettingsDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers depend only on the action id and bundle, not
     * on the private class.
     */
    fun toTopUpSavingsPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
        ToTopUpSavingsPortfolio(portfolioId, popDestination)

    fun toTopUpPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections =
        ToTopUpPortfolio(portfolioId, popDestination)

    fun toSetName(savingsPortfolioBase: SavingsPortfolioBase, popDestination: PopEditSettingsDestination):
        NavDirections = ToSetName(savingsPortfolioBase, popDestination)

    /**
     * Both flags default to false, so toSavingsOverview(5) yields portfolioId 5 with
     * shouldShowRebalanceNotPossible and shouldShowFinishExecution both false.
     */
    fun toSavingsOverview(
      portfolioId: Int,
      shouldShowRebalanceNotPossible: Boolean = false,
      shouldShowFinishExecution: Boolean = false
    ): NavDirections = ToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible,
        shouldShowFinishExecution)

    fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    fun toChooseInvestingMethod(portfolioId: Int): NavDirections = ToChooseInvestingMethod(portfolioId)

    fun toChooseIcon(savingsPortfolioBase: SavingsPortfolioBase, popDestination: PopEditSettingsDestination):
        NavDirections = ToChooseIcon(savingsPortfolioBase, popDestination)
  }
}
