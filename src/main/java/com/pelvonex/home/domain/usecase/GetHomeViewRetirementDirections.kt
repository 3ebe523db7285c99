/*
 * Turns a retirement navigation context into NavDirections. Promotion contexts branch on the
 * promotion state. Some states open the retirement flow from a save source, optionally tagged with
 * an onboarding stage. Others open home-fragment bottom sheets, and UNKNOWN is logged as a warning
 * and yields null. Data contexts open the retirement flow from the portfolio with account details.
 * The retirement-flow branches depend on createFromCoreModule, which handles only IKE and ISA, so
 * IKZE and PEA get null there. The bottom-sheet branches accept any retirement type.
 */
package com.pelvonex.home.domain.usecase

import androidx.navigation.NavDirections
import com.pelvonex.home.ui.HomeFragmentDirections
import com.pelvonex.homeCommon.domain.model.PromotionState
import com.pelvonex.homeCommon.domain.model.RetirementsNavigationContext
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewRetirementDirections
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.OnboardingInProgress
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementAccountDetails
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import javax.inject.Inject

class GetHomeViewRetirementDirections @Inject constructor(private val logger: ILogger) :
    IGetHomeViewRetirementDirections {

    override suspend fun invoke(
        navigationContext: RetirementsNavigationContext,
    ): NavDirections? {
        return when (navigationContext) {
            is RetirementsNavigationContext.Promotion -> navigationContext.promotionDirections()
            is RetirementsNavigationContext.Data -> {
                // A null account still produces details, using accountId -1 as a placeholder
                // instead of skipping navigation.
                val retirementAccountDetails = RetirementAccountDetails(
                    navigationContext.account?.accountId ?: -1,
                    navigationContext.account?.serverCode ?: "",
                )

                // createFromCoreModule returns null for IKZE and PEA, so Data contexts of those
                // types give no direction.
                navigationContext.retirementType.createFromCoreModule(retirementAccountDetails)?.let {
                    RetirementDirection(false, RetirementNavigationSource.FromPortfolio(it))
                }
            }
        }
    }

    /**
     * The when covers every PromotionState without an else branch, so a new state must be handled
     * here before the code compiles.
     */
    private fun RetirementsNavigationContext.Promotion.promotionDirections(): NavDirections? {
        return when (promotionState) {
            // No account details are passed, so the default null is wrapped into the navigation
            // RetirementType.
            PromotionState.POSSIBLE_TO_OPEN -> retirementType.createFromCoreModule()?.let {
                RetirementDirection(false, RetirementNavigationSource.FromSave(it))
            }
            // Each bottom-sheet branch passes the homeCommon retirement type straight through, so
            // all four types reach these destinations.
            PromotionState.OPENED_ON_OTHER_ACCOUNT -> HomeFragmentDirections.toOpenedOnOtherAccountBottomSheet(retirementType)
            PromotionState.DEMO_CHANGE_TO_REAL -> HomeFragmentDirections.toSwitchToRealBottomSheet(retirementType)
            PromotionState.ON_DEMO_CREATE_TO_REAL -> HomeFragmentDirections.toOpenRealBottomSheet(retirementType)
            // ON_TRIAL and INACTIVE lead to the same bottom sheet.
            PromotionState.ON_TRIAL,
            PromotionState.INACTIVE,
            -> HomeFragmentDirections.toActivateRealBottomSheet(retirementType)
            PromotionState.REAL_PENDING_VERIFICATION -> HomeFragmentDirections.toWaitForRealActivationBottomSheet(
                retirementType,
            )
            PromotionState.NO_REAL_ACCOUNT_WITH_GIVEN_CURRENCY -> HomeFragmentDirections.toOpenRealInCorrectCurrencyBottomSheet(retirementType)
            // This takes the same save-source route as POSSIBLE_TO_OPEN, but it also tags the
            // onboarding stage as ACCOUNT_CREATION.
            PromotionState.ON_REAL_ONBOARDING_IN_PROGRESS -> retirementType.createFromCoreModule()?.let {
                RetirementDirection(
                    false,
                    RetirementNavigationSource.FromSave(it, OnboardingInProgress.ACCOUNT_CREATION),
                )
            }
            PromotionState.ON_REAL_WITHDRAWAL_FULL_IN_PROGRESS -> HomeFragmentDirections.toWithdrawalFullInProgressBottomSheet(retirementType)
            // These three destinations take no retirement type, unlike the other bottom sheets.
            PromotionState.ON_REAL_RETURN_FULL_IN_PROGRESS -> HomeFragmentDirections.toActionG()
            PromotionState.NO_POLISH_INSTRUMENTS_GROUP -> HomeFragmentDirections.toActionF()
            // The two transfer states differ only in the onboarding stage they pass along.
            PromotionState.ON_REAL_TRANSFER_PENDING_ACCOUNT_CREATION -> retirementType.createFromCoreModule()?.let {
                RetirementDirection(
                    false,
                    RetirementNavigationSource.FromSave(it, OnboardingInProgress.ACCOUNT_TRANSFER_CREATION),
                )
            }
            PromotionState.ON_REAL_TRANSFER_ACCOUNT_CREATED -> retirementType.createFromCoreModule()?.let {
                RetirementDirection(
                    false,
                    RetirementNavigationSource.FromSave(it, OnboardingInProgress.ACCOUNT_TRANSFER_CREATED),
                )
            }
            PromotionState.ON_REAL_RETURN_PARTIAL_IN_PROGRESS -> HomeFragmentDirections.toActionH()
            // ERROR ============================================================================================================
            PromotionState.UNKNOWN,
            -> {
                // The state is logged as a warning Throwable instead of being thrown, and the
                // caller receives null.
                logger.logWarningException(Throwable("Invalid status equal to: $promotionState"))
                null
            }
        }
    }

    /**
     * The receiver is the homeCommon RetirementType, written fully qualified. The result is the
     * navigation RetirementType imported above. Details default to null for promotion paths, and
     * only IKE and ISA map.
     */
    private fun com.pelvonex.homeCommon.domain.model.RetirementType.createFromCoreModule(retirementAccountDetails: RetirementAccountDetails? = null): RetirementType? {
        return when (this) {
            com.pelvonex.homeCommon.domain.model.RetirementType.IKE -> {
                RetirementType.IKE(retirementAccountDetails)
            }
            com.pelvonex.homeCommon.domain.model.RetirementType.ISA -> {
                RetirementType.ISA(retirementAccountDetails)
            }
            else -> null
        }
    }
}
