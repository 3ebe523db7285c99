/*
 * Sorts retirement statuses into those for which isStatusAllowed gives false and those for which
 * it gives true. isOnOtherRealChangeAccount tests for a single status.
 */
package com.pelvonex.save.domain.model

fun SaveFeatureTypeRetirementStatus.isStatusAllowed(): Boolean {
    // This when expression has no else branch, so it compiles only while it covers every status,
    // and any new status must be added to one group. The five statuses below give false;
    // OnRealCanAccess is matched by type and the rest by equality.
    return when (this) {
        is SaveFeatureTypeRetirementStatus.OnRealCanAccess,
        SaveFeatureTypeRetirementStatus.OnOtherRealChangeAccount,
        SaveFeatureTypeRetirementStatus.OnRealWithdrawalFullInProgress,
        SaveFeatureTypeRetirementStatus.OnRealReturnFullInProgress,
        SaveFeatureTypeRetirementStatus.OnRealReturnPartialInProgress,
                                                      -> false

        // The twelve statuses below give true.
        SaveFeatureTypeRetirementStatus.NoRealAccountWithGivenCurrency,
        SaveFeatureTypeRetirementStatus.NotSet,
        SaveFeatureTypeRetirementStatus.OnDemoChangeToReal,
        SaveFeatureTypeRetirementStatus.OnDemoCreateReal,
        SaveFeatureTypeRetirementStatus.OnRealCanCreate,
        SaveFeatureTypeRetirementStatus.OnTrialActivateReal,
        SaveFeatureTypeRetirementStatus.OnboardingInProgress,
        SaveFeatureTypeRetirementStatus.RealInactive,
        SaveFeatureTypeRetirementStatus.RealPendingVerification,
        SaveFeatureTypeRetirementStatus.OnRealPolishInstrumentsGroupDisabled,
        SaveFeatureTypeRetirementStatus.AccountTransferInProgress,
        SaveFeatureTypeRetirementStatus.TransferAccountCreated,
                                                      -> true
    }
}

/**
 * True only for OnOtherRealChangeAccount, a status for which isStatusAllowed returns false.
 */
fun SaveFeatureTypeRetirementStatus.isOnOtherRealChangeAccount(): Boolean =
    this is SaveFeatureTypeRetirementStatus.OnOtherRealChangeAccount
