/*
 * Holds a portfolio's id, icon id and name as a Parcelable value, so it can be passed between
 * Android components.
 */
package com.pelvonex.savingsportfolio.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavingsPortfolioBase(
    val portfolioId: Int,
    val iconId: Int,
    val portfolioName: String
) : Parcelable
