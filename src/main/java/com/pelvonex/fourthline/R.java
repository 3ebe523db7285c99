package com.pelvonex.fourthline;

public final class R {
  public static final class id {
    public static int action_bank_account_verified_close = 2131406848;

    public static int action_bank_account_verified_next = 2131406849;

    public static int action_completed = 2131406850;

    public static int action_fourthline_technical_problems_close = 2131406851;

    public static int action_initiated = 2131406852;

    public static int cancelAction = 2131406853;

    public static int clientStatusChangeAction = 2131406854;

    public static int clientStatusChangeFallbackAction = 2131406855;

    public static int fourthline_nav_graph = 2131406856;

    public static int inProgressDepositAction = 2131406857;

    public static int notStartedDepositAction = 2131406858;

    public static int toTransferRetry = 2131406859;

    public static int toTransferSuccess = 2131406860;

    public static int a = 2131362036;

    public static int b = 2131362041;

    public static int c = 2131362446;

    public static int d = 2131362556;

    public static int e = 2131362642;

    public static int f = 2131362971;

    public static int g = 2131362973;

    public static int h = 2131363950;

    public static int i = 2131364413;

    public static int j = 2131364452;

    public static int k = 2131364657;

    public static int l = 2131364658;

    public static int m = 2131364676;

    public static int n = 2131364694;

    public static int o = 2131364704;

    public static int p = 2131364707;

    public static int q = 2131364710;

    public static int r = 2131364712;

    public static int s = 2131364739;

    public static int t = 2131364758;

    public static int u = 2131364763;

    public static int v = 2131364787;

    public static int w = 2131364793;

    public static int x = 2131364794;

    public static int y = 2131364806;

    public static int z = 2131364813;

    public static int A = 2131364814;

    public static int B = 2131364987;
  }

  public static final class navigation {
  }

  public static final class xml {
  }
}
