package com.pelvonex.recurringPayments.ui.investingMethod

import android.os.Parcelable
import com.pelvonex.paymentsNetwork.domain.model.PaymentInfo
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * What the investing-method screen starts from, loaded before it opens: the entry's payment
 * methods, the free funds and the account's currency.
 */
@Parcelize
data class InvestingMethodInitialValues(
    val paymentMethods: List<PaymentInfo>,
    val freeMargin: BigDecimal,
    val currency: String,
) : Parcelable
