/*
 * Lists every state the retirement account feature can be in. Because the interface is sealed, a
 * `when` over it can be exhaustive with no else branch. Every case is a stateless singleton except
 * one, which carries the account details.
 */
package com.pelvonex.save.domain.model

sealed interface SaveFeatureTypeRetirementStatus{
    data object TransferAccountCreated : SaveFeatureTypeRetirementStatus
    data object NoRealAccountWithGivenCurrency : SaveFeatureTypeRetirementStatus
    data object RealInactive : SaveFeatureTypeRetirementStatus
    data object RealPendingVerification : SaveFeatureTypeRetirementStatus
    data object OnboardingInProgress : SaveFeatureTypeRetirementStatus
    data object OnRealCanCreate : SaveFeatureTypeRetirementStatus
    /**
     * This is the only case with a payload. As a data class, two instances are equal when their id
     * and server code match.
     */
    data class OnRealCanAccess(val retireAccountDetails: SaveRetireAccountDetails) : SaveFeatureTypeRetirementStatus
    data object OnDemoChangeToReal : SaveFeatureTypeRetirementStatus
    data object OnDemoCreateReal : SaveFeatureTypeRetirementStatus
    data object OnTrialActivateReal : SaveFeatureTypeRetirementStatus
    data object OnRealPolishInstrumentsGroupDisabled : SaveFeatureTypeRetirementStatus
    data object OnOtherRealChangeAccount : SaveFeatureTypeRetirementStatus
    data object OnRealReturnPartialInProgress : SaveFeatureTypeRetirementStatus
    data object OnRealReturnFullInProgress : SaveFeatureTypeRetirementStatus
    data object OnRealWithdrawalFullInProgress : SaveFeatureTypeRetirementStatus
    data object AccountTransferInProgress : SaveFeatureTypeRetirementStatus
    /**
     * This is a singleton, like the other objects, so matching on it is a plain type check.
     */
    data object NotSet : SaveFeatureTypeRetirementStatus
}
