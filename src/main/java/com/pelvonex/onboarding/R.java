package com.pelvonex.onboarding;

public final class R {
  public static final class drawable {
    public static int iconDrawable = 2131231325;
  }

  public static final class id {
    public static int backButton = 2131361938;

    public static int closeButton = 2131362033;

    public static int boxLayout = 2131362087;

    public static int boxText = 2131362088;

    public static int branchContainer = 2131362091;

    public static int countryInput = 2131362473;

    public static int countryInputLayout = 2131362474;

    public static int errorMessageContainer = 2131362553;

    public static int boxFooter = 2131362561;

    public static int descriptionText = 2131362562;

    public static int emailInput = 2131362773;

    public static int emailInputLayout = 2131362796;

    public static int emailIcon = 2131362800;

    public static int emailLabel = 2131362801;

    public static int emailError = 2131362802;

    public static int descriptionIcon = 2131363111;

    public static int passwordInput = 2131363660;

    public static int passwordInputLayout = 2131363804;

    public static int passwordLabel = 2131363805;

    public static int errorMessageText = 2131364649;

    public static int scrollView = 2131364763;

    public static int submitButton = 2131364988;

    public static int rootContainer = 0x7f0ab200;

    public static int resourceIdQ = 0x7f0ab201;

    public static int actionVerificationMethodsLoader = 0x7f0ab202;

    public static int verificationNavGraph = 0x7f0ab203;

    public static int verificationMethodsLoaderFragment = 0x7f0ab204;

    public static int fragment_container = 0x7f0a04a5;

    public static int agreementsContainer = 0x7f0ae201;

    public static int branchesLayout = 0x7f0ae202;

    public static int contentContainer = 0x7f0ae203;

    public static int firstText = 0x7f0ae204;

    public static int formContainer = 0x7f0ae205;

    public static int iconImage = 0x7f0ae206;

    public static int passwordHint = 0x7f0ae207;

    public static int progressView = 0x7f0ae208;

    public static int secondText = 0x7f0ae209;

    public static int thirdText = 0x7f0ae20a;
  }

  public static final class layout {
    public static int activityConfigurationLayout = 2131558442;

    public static int branchDescriptionLayout = 2131558471;

    public static int demoRegistrationLayout = 2131558526;

    public static int demoRegistrationBranchBoxLayout = 2131558527;

    public static int demoRegistrationContentLayout = 2131558528;

    public static int errorMessageContentLayout = 2131558935;

    public static int onboardingScreenLayout = 2131558973;

    public static int activity_demo_registration = 0x7f0de200;

    public static int wait_dialog = 0x7f0de201;
  }

  public static final class navigation {
  }
}
