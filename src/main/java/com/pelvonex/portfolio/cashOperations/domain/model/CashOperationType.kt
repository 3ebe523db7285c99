/*
 * Lists the cash operation types, each with a numeric id and the string resource shown for it. Ids
 * run from 0 to 66 with no gaps or repeats, matching each entry's declaration order, and findById
 * maps an incoming id back to an entry. Any id outside that set, such as -1 or 67, resolves to
 * OTHER, the same entry as id 0, so an unknown type cannot be told apart from a real OTHER.
 */
package com.pelvonex.portfolio.cashOperations.domain.model

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

/**
 * Lookups compare id, not ordinal, so the entry order can change without renumbering types;
 * StringRes lets lint check that stringRes is a string resource.
 */
enum class CashOperationType(val id: Int, @StringRes val stringRes: Int) {
    /**
     * OTHER is the fallback for findById and must stay in the list.
     */
    OTHER(0, R.string.WZ),
    DEPOSIT(1, R.string.vZ),
    WITHDRAWAL(2, R.string.y00),
    CLOSE_TRADE(3, R.string.oZ),
    CORRECTION(4, R.string.qZ),
    INTEREST(5, R.string.QZ),
    TAX_IFTT(6, R.string.r00),
    SWAP(7, R.string.q00),
    ROLLING(8, R.string.e00),
    DIVIDEND(9, R.string.wZ),
    RIGHTS_ISSUE(10, R.string.c00),
    SPIN_OFF(11, R.string.j00),
    COMMISSION(12, R.string.pZ),
    CREDIT_IN(13, R.string.sZ),
    CREDIT_OUT(14, R.string.tZ),
    UP_DOWN_IN(15, R.string.w00),
    UP_DOWN_OUT(16, R.string.x00),
    IB_COMMISSION(17, R.string.CZ),
    MANAGEMENT_FEE(18, R.string.SZ),
    SUCCESS_FEE(19, R.string.p00),
    IB_COMMISSION_EXTERNAL(20, R.string.DZ),
    IB_SYSTEM_COMMISSION(21, R.string.EZ),
    REBATE(22, R.string.b00),
    MIRROR_ADJ(23, R.string.UZ),
    TAX_IR(24, R.string.s00),
    FRACTIONAL_SHARES(25, R.string.zZ),
    TRANSFER(26, R.string.v00),
    TAX_REBATE(27, R.string.t00),
    STOCKS_ETF_PURCHASE(28, R.string.m00),
    CUSTODY_FEE(29, R.string.uZ),
    OMI_TRANSFER_FEE(30, R.string.VZ),
    STAMP_DUTY(31, R.string.k00),
    PTM_LEVY(32, R.string.ZZ),
    SEC_FEE(33, R.string.h00),
    STOCKS_ETF_SALE(34, R.string.n00),
    WITHHOLDING_TAX(35, R.string.z00),
    DIVIDEND_EQUIVALENT(36, R.string.yZ),
    ADJUSTMENT_FEE(37, R.string.lZ),
    STC_TRANSFER_OUT_FEE(38, R.string.l00),
    TYPE_MERGER_ACQUISITION(39, R.string.TZ),
    TYPE_CERTIFICATE_DEPOSIT_FEE(40, R.string.nZ),
    TYPE_INACTIVITY_FEE(41, R.string.PZ),
    BONUS(42, R.string.mZ),
    ROLLOVER(43, R.string.f00),
    PROXY_VOTING(44, R.string.YZ),
    SUB_ACCOUNT_TRANSFER(45, R.string.o00),
    RO_TAX(46, R.string.d00),
    COUPON_PAYMENT(47, R.string.rZ),
    BOND_PURCHASE(48, R.string.a00),
    BOND_SALE(49, R.string.g00),
    PAYMENT_AT_MATURITY(50, R.string.XZ),
    FREE_FUNDS_INTEREST(51, R.string.AZ),
    FREE_FUNDS_INTEREST_TAX(52, R.string.BZ),
    SOCIAL_REWARD(53, R.string.i00),
    ISSUANCE_FEE(54, R.string.RZ),
    DIVIDEND_CONFIRMATION_FEE(55, R.string.xZ),
    TENDER_OFFER_FEE(56, R.string.u00),
    IKE_TAX(57, R.string.LZ),
    IKE_PPE_ZUS(58, R.string.IZ),
    IKE_DEPOSIT(59, R.string.HZ),
    IKE_WITHDRAWAL_FULL(60, R.string.NZ),
    IKE_WITHDRAWAL_PARTIAL(61, R.string.OZ),
    IKE_RETURN_FULL(62, R.string.JZ),
    IKE_RETURN_PARTIAL(63, R.string.KZ),
    IKE_CASH_TRANSFER_IN(64, R.string.FZ),
    IKE_CASH_TRANSFER_OUT(65, R.string.GZ),
    IKE_TRANSFER_OUT_FEE(66, R.string.MZ),
    ;


    /**
     * Scans entries in order on each call, at most 67 comparisons; findById(9) returns DIVIDEND
     * and findById(100) reaches the fallback.
     */
    companion object {
        // Unknown ids fall back to OTHER
        fun findById(id: Int) = entries.firstOrNull { it.id == id } ?: OTHER
    }
}
