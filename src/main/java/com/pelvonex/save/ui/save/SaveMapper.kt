/*
 * Turns a SaveState into the ordered rows of the save screen. buildItems pairs four features with
 * their summary and availability flag, keeps those that isFeatureVisible accepts, then moves gated
 * ones after one NewProductsHeader. The configuration resource drives visibility and gating and
 * supplies each feature's status; when it has no value the list is empty.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.save.domain.model.SaveConfiguration
import com.pelvonex.save.domain.model.SaveFeatureType
import com.pelvonex.save.domain.model.SaveFeatureTypeRetirementStatus
import com.pelvonex.save.domain.model.ikeAccount
import com.pelvonex.save.domain.model.isaAccount
import com.pelvonex.save.domain.model.isStatusAllowed
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.hasNoValue
import com.pelvonex.utils.coroutines.dataOrNull
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

internal class SaveMapper @Inject constructor() {

  /**
   * A Success runs the predicate on its data, an Error counts as a match, and any other state
   * gives false.
   */
  private fun Resource<SaveConfiguration>.isSuccessMatchingOrError(
    predicate: (SaveConfiguration) -> Boolean,
  ): Boolean = when (this) {
    is Resource.Success -> predicate(data)
    is Resource.Error -> true
    else -> false
  }

  /**
   * Gated features go under the header: IKE and ISA when their status passes isStatusAllowed,
   * investment plans while not yet opened, and interest never.
   */
  private fun isFeatureGated(featureType: SaveFeatureType): Boolean = when (featureType) {
    is SaveFeatureType.InvestmentPlans -> !featureType.investmentPlanOpened
    is SaveFeatureType.IKE -> featureType.saveFeatureTypeRetirementStatus.isStatusAllowed()
    is SaveFeatureType.ISA -> featureType.saveFeatureTypeRetirementStatus.isStatusAllowed()
    is SaveFeatureType.Interest -> false
  }

  /**
   * Unavailable features are always hidden; IKE and ISA are hidden while their status is NotSet,
   * and interest shows on a configuration error or when interestAvailable holds.
   */
  private fun isFeatureVisible(
    configurationResource: Resource<SaveConfiguration>,
    isFeatureAvailable: Boolean,
    featureType: SaveFeatureType,
  ): Boolean = if (!isFeatureAvailable) false else when (featureType) {
    is SaveFeatureType.InvestmentPlans -> true
    is SaveFeatureType.IKE -> featureType.saveFeatureTypeRetirementStatus !is SaveFeatureTypeRetirementStatus.NotSet
    is SaveFeatureType.ISA -> featureType.saveFeatureTypeRetirementStatus !is SaveFeatureTypeRetirementStatus.NotSet
    SaveFeatureType.Interest -> configurationResource.isSuccessMatchingOrError { it.interestAvailable }
  }

  fun buildItems(
    state: SaveState,
  ): ImmutableList<SaveItemType> {
    if (state.configurationResource.hasNoValue())
      return persistentListOf()
    // A null configuration gives investmentPlanOpened false, which makes investment plans gated.
    val item = Triple(
      first = state.summaries.investmentPlansSummary,
      second = state.availabilities.investmentPlansEnabled,
      third = SaveFeatureType.InvestmentPlans(
        investmentPlanOpened = state.configurationResource.dataOrNull()?.investmentPlanOpened ?: false
      ),
    )

    val ike = Triple(
      first = state.summaries.ikeSummary,
      second = state.availabilities.retirementEnabled,
      third = SaveFeatureType.IKE(
        saveFeatureTypeRetirementStatus = state.configurationResource.dataOrNull()?.ikeAccount()?.status
          ?: SaveFeatureTypeRetirementStatus.NotSet,
      ),
    )

    val isa = Triple(
      first = state.summaries.isaSummary,
      second = state.availabilities.retirementEnabled,
      third = SaveFeatureType.ISA(
        saveFeatureTypeRetirementStatus = state.configurationResource.dataOrNull()?.isaAccount()?.status
          ?: SaveFeatureTypeRetirementStatus.NotSet,
      ),
    )

    val interest = Triple(
      first = state.summaries.interestSummary,
      second = state.availabilities.interestEnabled,
      third = SaveFeatureType.Interest,
    )

    // setOf keeps insertion order, so rows start in the order investment plans, IKE, ISA,
    // interest.
    val sortedSummaryItems = setOf(
      item,
      ike,
      isa,
      interest,
    )
      .filter { (_, available, type) ->
        isFeatureVisible(
          configurationResource = state.configurationResource,
          isFeatureAvailable = available,
          featureType = type,
        )
      }
      .map { (summary, _, featureType) -> SaveItemType.SummaryOrAdvertisement(summary, featureType) }

    // Gated features follow a header that is only added when there are any.
    val itemsWithSpace =
      sortedSummaryItems.partition { !isFeatureGated(it.featureType) }.let { (notGated, gated) ->
        notGated +
          (if (gated.isEmpty()) null else SaveItemType.NewProductsHeader) +
          gated
      }
    // filterNotNull drops the null left when nothing is gated. Example: plans opened, ISA NotSet,
    // IKE allowed, interest available gives plans, interest, header, IKE.
    return itemsWithSpace
      .filterNotNull()
      .toImmutableList()
  }
}
