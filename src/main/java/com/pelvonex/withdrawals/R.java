package com.pelvonex.withdrawals;

public final class R {
	// View and destination ids of this module, named after their resource values
	public static final class id {
		public static int view_7f0a0875 = 2131363957;
		public static int view_7f0a0b3a = 2131364666;
		public static int view_7f0a0b9c = 2131364764;
		public static int view_7f0a0bb1 = 2131364785;
		public static int view_7f0a0bb4 = 2131364788;
		public static int view_7f0a0bb5 = 2131364789;
		public static int view_7f0a0bcb = 2131364811;
		public static int view_7f0a0bcc = 2131364812;
		public static int view_7f0a0bd1 = 2131364817;
		public static int view_7f0a0bd6 = 2131364822;
		public static int view_7f0a0bd8 = 2131364824;
		public static int view_7f0a0bda = 2131364826;
		public static int view_7f0a0bdb = 2131364827;
		public static int actionOnly = 2131398144;
		public static int actionOnlyDirections = 2131398145;
		public static int toActionOnly = 2131398146;
		public static int toAddAccountFragment = 2131398147;
		public static int toReadMoreBottomSheet = 2131398148;
		public static int toSelectWithdrawalMethodFragment = 2131398149;
		public static int toVerificationCodeFragment = 2131398150;
		public static int toWebFragment = 2131398151;
		public static int toWithdrawalFeeBottomSheet = 2131398152;
		public static int toWithdrawalFragment = 2131398153;
		public static int toWithdrawalResultFragment = 2131398154;
		public static int toWithdrawalSummaryFragment = 2131398155;
		public static int toErrorFragment = 2131398156;
	}
	public static final class navigation {
	}
}
