package com.pelvonex.retirement;

public final class R {
  public static final class drawable {
    public static int drawableRes01 = 0x7f0801ad;

    public static int drawableRes02 = 0x7f0801ae;

    public static int drawableRes03 = 0x7f0801af;

    public static int drawableRes04 = 0x7f0801b0;

    public static int drawableRes05 = 0x7f0801b1;

    public static int drawableRes06 = 0x7f0801b2;

    public static int drawableRes07 = 0x7f0801b3;

    public static int drawableRes08 = 0x7f08082d;

    public static int drawableRes09 = 0x7f080832;

    public static int drawableRes10 = 0x7f0808bf;

    public static int onboarding_additional_pension = 0x7f08ea00;

    public static int ic_collection_ai = 0x7f08fd00;

    public static int ic_collection_atom = 0x7f08fd01;

    public static int ic_collection_biotech = 0x7f08fd02;

    public static int ic_collection_fintech = 0x7f08fd03;

    public static int ic_collection_games = 0x7f08fd04;

    public static int ic_collection_military = 0x7f08fd05;

    public static int ic_collection_new_trends = 0x7f08fd06;

    public static int img_retirement_almost_ready = 0x7f08fd07;

    public static int img_retirement_ready = 0x7f08fd08;
  }

  public static final class id {
    public static int idLower01 = 0x7f0a087b;

    public static int idLower02 = 0x7f0a087c;

    public static int idLower03 = 0x7f0a087d;

    public static int idLower04 = 0x7f0a091d;

    public static int idLower05 = 0x7f0a0b33;

    public static int idLower06 = 0x7f0a0b34;

    public static int idLower07 = 0x7f0a0b35;

    public static int idLower08 = 0x7f0a0b36;

    public static int idLower09 = 0x7f0a0b37;

    public static int idLower10 = 0x7f0a0b3c;

    public static int idLower11 = 0x7f0a0b45;

    public static int idLower12 = 0x7f0a0b46;

    public static int idLower13 = 0x7f0a0b47;

    public static int idLower14 = 0x7f0a0b50;

    public static int idLower15 = 0x7f0a0b55;

    public static int idLower16 = 0x7f0a0b57;

    public static int idLower17 = 0x7f0a0b5e;

    public static int idLower18 = 0x7f0a0b61;

    public static int idLower19 = 0x7f0a0b64;

    public static int idLower20 = 0x7f0a0b67;

    public static int idLower21 = 0x7f0a0b6c;

    public static int idLower22 = 0x7f0a0b71;

    public static int idLower23 = 0x7f0a0b74;

    public static int idLower24 = 0x7f0a0b7c;

    public static int idLower25 = 0x7f0a0b81;

    public static int idLower26 = 0x7f0a0b82;

    public static int idUpper01 = 0x7f0a0b84;

    public static int idUpper02 = 0x7f0a0b8a;

    public static int idUpper03 = 0x7f0a0b8b;

    public static int idUpper04 = 0x7f0a0b8e;

    public static int idUpper05 = 0x7f0a0b8f;

    public static int idUpper06 = 0x7f0a0b90;

    public static int idUpper07 = 0x7f0a0b91;

    public static int idUpper08 = 0x7f0a0b92;

    public static int idUpper09 = 0x7f0a0ba3;

    public static int idUpper10 = 0x7f0a0ba4;

    public static int idUpper11 = 0x7f0a0ba5;

    public static int idUpper12 = 0x7f0a0ba7;

    public static int idUpper13 = 0x7f0a0ba9;

    public static int idUpper14 = 0x7f0a0baa;

    public static int idUpper15 = 0x7f0a0bbe;

    public static int idUpper16 = 0x7f0a0bc5;

    public static int idUpper17 = 0x7f0a0bd7;

    public static int idUpper18 = 0x7f0a0bda;

    public static int idUpper19 = 0x7f0a0bdb;

    public static int d = 0x7f0ad800;

    public static int toBeneficiariesFragment = 0x7f0ad801;

    public static int toConsentsFragment = 0x7f0ad802;

    public static int popUpToRetirementOverview = 0x7f0ad803;

    public static int actionOnly = 0x7f0ad804;

    public static int action_returnInfoFragment_to_next = 0x7f0ad805;

    public static int action_returnInfoFragment_to_previous = 0x7f0ad806;

    public static int toReturnInfoLearnMoreBottomSheet = 0x7f0ad807;

    public static int H = 0x7f0ad808;

    public static int action_to_details = 0x7f0ad809;

    public static int action_transferInstructionsFragment = 0x7f0ad80a;

    public static int toAccountClosureCongratulationsFragment = 0x7f0ad80b;

    public static int toAccountClosureHome = 0x7f0ad80c;

    public static int toAddFundsFragment = 0x7f0aea00;

    public static int toRetirementOverview = 0x7f0aea01;

    public static int pendingAccountCreationAction = 0x7f0aea02;

    public static int action_default = 0x7f0aea03;

    public static int action_alternate = 0x7f0aea04;

    public static int toDynamicBottomSheet = 0x7f0aea05;

    public static int toDefaultDestination = 0x7f0aea06;

    public static int toOtherDestination = 0x7f0aea07;

    public static int toBeneficiariesIntroFragment = 0x7f0aea08;

    public static int toPendingAccountCreationFragment = 0x7f0aea09;

    public static int toPendingAccountTransferFragment = 0x7f0aea0a;

    public static int toNextScreen = 0x7f0aea0b;

    public static int toAlternateScreen = 0x7f0aea0c;

    public static int toRetirementStart = 0x7f0aea0d;

    public static int toRetirementHub = 0x7f0aea0e;

    public static int toPendingAccountCreation = 0x7f0aea0f;

    public static int toPendingAccountTransfer = 0x7f0aea10;

    public static int toFreeFundsTooLowBottomSheet = 0x7f0aea11;

    public static int toDeleteBeneficiaryBottomSheet = 0x7f0aea12;

    public static int toBeneficiariesAllocationFragment = 0x7f0aea13;

    public static int toCollectionDetailsFragment = 0x7f0afd00;
    public static int toDiscoverFragment = 0x7f0afd01;

    public static int toManageBottomSheet = 0x7f0afd02;
    public static int toAccountClosureFragment = 0x7f0afd03;

    public static int toAccountTransferFragment = 0x7f0afd04;

    public static int toEditBeneficiariesFragment = 0x7f0afd05;

    public static int toIkeWithdrawal = 0x7f0afd06;

    public static int toIsaWithdrawal = 0x7f0afd07;

    public static int toPayoutReturn = 0x7f0afd08;
    public static int toWithdrawalResultFragment = 0x7f0afd09;
    public static int toWithdrawalSummaryFragment = 0x7f0afd0a;
    public static int toPartialWithdrawalResultFragment = 0x7f0afd0b;
    public static int toReturnResultFragment = 0x7f0afd0c;
    public static int toReturnSummaryFragment = 0x7f0afd0d;
  }

  public static final class navigation {
  }
}
