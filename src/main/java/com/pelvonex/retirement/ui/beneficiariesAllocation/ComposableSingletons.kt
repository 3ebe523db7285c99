/*
 * Builds a fully hard-coded beneficiaries allocation screen as a composable lambda kept in a
 * singleton object. The lambda creates two beneficiary row states and wraps them in a Content with
 * a total and allocation bar values. It then marks that content as a successful Resource inside a
 * new set-up mode state and renders BeneficiariesAllocationPage with no effect and an empty
 * callback.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import androidx.compose.runtime.Composable
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Because the lambda is stored in an object property, it is created once rather than on each call
 * site's recomposition.
 */
object ComposableSingletons {

    val beneficiariesAllocationPageLambda: @Composable () -> Unit =
        @Composable {
            // The first row uses an identifier number with both buttons enabled. The second uses a
            // birth date, with minus disabled and the below-limit flag set. Both rows have
            // timestamp 0 and a null allocation percent.
            val baList =
                persistentListOf(
                    BeneficiaryAllocationState(
                        beneficiaryWithTimestamp =
                            BeneficiaryWithTimestamp(
                                0L,
                                Beneficiary(
                                    firstName = "Jan",
                                    lastName = "Kowalski",
                                    beneficiaryIdentificationMethod =
                                        BeneficiaryIdentificationMethod.IdentifierNumber(
                                            "12345678901"
                                        ),
                                    allocationPercent = null,
                                ),
                            ),
                        isPlusEnabled = true,
                        isMinusEnabled = true,
                    ),
                    BeneficiaryAllocationState(
                        beneficiaryWithTimestamp =
                            BeneficiaryWithTimestamp(
                                0L,
                                Beneficiary(
                                    firstName = "Julia",
                                    lastName = "Kowalska",
                                    beneficiaryIdentificationMethod =
                                        BeneficiaryIdentificationMethod.BirthDate(
                                            "01.01.1990"
                                        ),
                                    allocationPercent = null,
                                ),
                            ),
                        isMinusEnabled = false,
                        isPlusEnabled = true,
                        isBelowLimit = true,
                    ),
                )
            // The bar fraction 0.3 matches the 30% in its text. The total is 80, and it is marked
            // valid with navigation allowed.
            val content =
                Content(
                    beneficiaryAllocationStates = baList,
                    total = BigDecimal.valueOf(80L),
                    allocationBarPercent = 0.3f,
                    allocationBarText = "30% pozosta\u0142o do pe\u0142nej alokacji",
                    isTotalValid = true,
                    isNavigationAvailable = true,
                )
            // Resource.Success carries the content directly, so the page receives it as already
            // loaded data.
            val state =
                BeneficiariesAllocationState(
                    isSetUpModeNew = true,
                    state = Resource.Success(content),
                )
            // Passes the integer 1, no pending effect and an empty lambda, so anything the page
            // reports through that callback is dropped.
            BeneficiariesAllocationPage(
                state,
                1,
                BeneficiariesAllocationEffect.None,
                { },
            )
        }
}
