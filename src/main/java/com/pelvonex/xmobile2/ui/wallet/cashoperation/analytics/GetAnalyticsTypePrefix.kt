/*
 * Maps each cash operation type to the label used inside type filter analytics values.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import javax.inject.Inject

/**
 * Stateless, with an empty injectable constructor, so Hilt can create it wherever it is requested.
 */
class GetAnalyticsTypePrefix @Inject constructor() {

	/**
	 * The when over the enum is an expression with no else branch. Adding a CashOperationType
	 * constant therefore stops compilation until a label is added here. Labels become reported
	 * strings through CashOperationsFilterAnalytics.buildTypeValue.
	 */
	fun getPrefix(cashOperationType: CashOperationType): String {
		return when (cashOperationType) {
			CashOperationType.ADJUSTMENT_FEE -> "AdjustmentFee"
			CashOperationType.BONUS -> "Bonus"
			CashOperationType.CLOSE_TRADE -> "CloseTrade"
			CashOperationType.COMMISSION -> "Commission"
			CashOperationType.CORRECTION -> "Correction"
			CashOperationType.CREDIT_IN -> "CreditIn"
			CashOperationType.CREDIT_OUT -> "CreditOut"
			CashOperationType.CUSTODY_FEE -> "CustodyFee"
			CashOperationType.DEPOSIT -> "Deposit"
			CashOperationType.DIVIDEND -> "Dividend"
			CashOperationType.DIVIDEND_EQUIVALENT -> "DividendEquivalent"
			CashOperationType.FRACTIONAL_SHARES -> "FractionalShares"
			// Each label is the constant name in PascalCase with the rest of each word lowercased,
			// so IB_COMMISSION gives IbCommission.
			CashOperationType.IB_COMMISSION -> "IbCommission"
			CashOperationType.IB_COMMISSION_EXTERNAL -> "IbCommissionExternal"
			CashOperationType.IB_SYSTEM_COMMISSION -> "IbSystemCommission"
			CashOperationType.INTEREST -> "Interest"
			CashOperationType.MANAGEMENT_FEE -> "ManagementFee"
			CashOperationType.MIRROR_ADJ -> "MirrorAdj"
			CashOperationType.OMI_TRANSFER_FEE -> "OmiTransferFee"
			CashOperationType.OTHER -> "Other"
			CashOperationType.PROXY_VOTING -> "ProxyVoting"
			CashOperationType.PTM_LEVY -> "PtmLevy"
			CashOperationType.REBATE -> "Rebate"
			CashOperationType.RIGHTS_ISSUE -> "RightsIssue"
			CashOperationType.RO_TAX -> "RoTax"
			CashOperationType.ROLLING -> "Rolling"
			CashOperationType.ROLLOVER -> "Rollover"
			CashOperationType.SEC_FEE -> "SecFee"
			CashOperationType.SPIN_OFF -> "SpinOff"
			CashOperationType.STAMP_DUTY -> "StampDuty"
			CashOperationType.STC_TRANSFER_OUT_FEE -> "StcTransferOutFee"
			// ETF keeps its uppercase letters, unlike other short words such as Ib or Ro, so the
			// label is StocksETFPurchase.
			CashOperationType.STOCKS_ETF_PURCHASE -> "StocksETFPurchase"
			CashOperationType.STOCKS_ETF_SALE -> "StocksETFSale"
			CashOperationType.SUB_ACCOUNT_TRANSFER -> "SubAccountTransfer"
			CashOperationType.SUCCESS_FEE -> "SuccessFee"
			CashOperationType.SWAP -> "Swap"
			CashOperationType.TAX_IFTT -> "TaxIftt"
			CashOperationType.TAX_IR -> "TaxIr"
			CashOperationType.TAX_REBATE -> "TaxRebate"
			CashOperationType.TRANSFER -> "Transfer"
			// The TYPE_ part of the constant name is kept, so checking this type reports
			// TypeTypeCertificateDepositFeeOn.
			CashOperationType.TYPE_CERTIFICATE_DEPOSIT_FEE -> "TypeCertificateDepositFee"
			CashOperationType.TYPE_INACTIVITY_FEE -> "TypeInactivityFee"
			CashOperationType.TYPE_MERGER_ACQUISITION -> "TypeMergerAcquisition"
			CashOperationType.UP_DOWN_IN -> "UpDownIn"
			CashOperationType.UP_DOWN_OUT -> "UpDownOut"
			CashOperationType.WITHDRAWAL -> "Withdrawal"
			CashOperationType.WITHHOLDING_TAX -> "WithholdingTax"
			// Branch order has no effect on the result; each constant maps to exactly one label.
			CashOperationType.COUPON_PAYMENT -> "CouponPayment"
			CashOperationType.BOND_PURCHASE -> "BondPurchase"
			CashOperationType.BOND_SALE -> "BondSale"
			CashOperationType.PAYMENT_AT_MATURITY -> "PaymentAtMaturity"
			CashOperationType.FREE_FUNDS_INTEREST -> "FreeFundsInterest"
			CashOperationType.FREE_FUNDS_INTEREST_TAX -> "FreeFundsInterestTax"
			CashOperationType.SOCIAL_REWARD -> "SocialReward"
			CashOperationType.ISSUANCE_FEE -> "IssuanceFee"
			CashOperationType.DIVIDEND_CONFIRMATION_FEE -> "DividendConfirmationFee"
			CashOperationType.TENDER_OFFER_FEE -> "TenderOfferFee"
			CashOperationType.IKE_TAX -> "IkeTax"
			CashOperationType.IKE_PPE_ZUS -> "IkePpeZus"
			CashOperationType.IKE_DEPOSIT -> "IkeDeposit"
			CashOperationType.IKE_WITHDRAWAL_FULL -> "IkeWithdrawalFull"
			CashOperationType.IKE_WITHDRAWAL_PARTIAL -> "IkeWithdrawalPartial"
			CashOperationType.IKE_RETURN_FULL -> "IkeReturnFull"
			CashOperationType.IKE_RETURN_PARTIAL -> "IkeReturnPartial"
			CashOperationType.IKE_CASH_TRANSFER_IN -> "IkeCashTransferIn"
			CashOperationType.IKE_CASH_TRANSFER_OUT -> "IkeCashTransferOut"
			CashOperationType.IKE_TRANSFER_OUT_FEE -> "IkeTransferOutFee"
		}
	}
}
