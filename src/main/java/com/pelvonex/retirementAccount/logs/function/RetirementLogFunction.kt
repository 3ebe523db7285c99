/*
 * Lists the operations that retirement log entries can be tagged with. Each is a singleton whose
 * functionName string matches its object name, and because the class is sealed a when over it can
 * be exhaustive.
 */
package com.pelvonex.retirementAccount.logs.function

sealed class RetirementLogFunction(val functionName: String) {
    data object GetOnboardingStatus : RetirementLogFunction("GetOnboardingStatus")
    data object GetRetirementAccounts : RetirementLogFunction("GetRetirementAccounts")
    data object GetDepositInfo : RetirementLogFunction("GetDepositInfo")
    data object GetManageConfiguration : RetirementLogFunction("GetManageConfiguration")
    data object GetReturnData : RetirementLogFunction("GetReturnData")
    data object GetReturnTax : RetirementLogFunction("GetReturnTax")
    data object GetWithdrawalData : RetirementLogFunction("GetWithdrawalData")
}
