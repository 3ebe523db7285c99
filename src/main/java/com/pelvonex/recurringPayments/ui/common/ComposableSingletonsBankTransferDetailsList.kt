/*
 * Renders BankTransferDetailsList with three fixed title and label rows and a copy callback that
 * does nothing, so tapping copy has no effect.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Composable
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import kotlinx.collections.immutable.persistentListOf

internal val bankTransferDetailsListLambda: @Composable () -> Unit = { BankTransferDetailsList(
      bankTransferDetails = persistentListOf(
		BankTransferDetails(
		  title = "IBAN",
		  label = "PL 00 1234 5678 9012 3456 7890 1234",
		),
		BankTransferDetails(
		  title = "Bank",
		  label = "PEKAO S.A.",
		),
		BankTransferDetails(
		  title = "Currency",
		  label = "PLN",
		),
	  ),
      onCopyClick = {},
    ) }
