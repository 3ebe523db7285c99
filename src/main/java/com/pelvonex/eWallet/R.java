package com.pelvonex.eWallet;

public final class R {
  public static final class drawable {
    public static int a = 2131231103;
    public static int b = 2131231254;
    public static int c = 2131231331;
    public static int d = 2131231425;
    public static int e = 2131231792;
    public static int f = 2131231840;
    public static int g = 2131232821;
    public static int h = 2131233226;
    public static int i = 2131233370;
    public static int j = 2131233429;
    public static int k = 2131233430;
    public static int l = 2131233431;
  }

  public static final class id {
    public static int A = 2131362672;
    public static int A0 = 2131362731;
    public static int B = 2131362673;
    public static int B0 = 2131362732;
    public static int C = 2131362674;
    public static int C0 = 2131362813;
    public static int D = 2131362675;
    public static int D0 = 2131362816;
    public static int E = 2131362676;
    public static int E0 = 2131362819;
    public static int F = 2131362677;
    public static int F0 = 2131362820;
    public static int G = 2131362678;
    public static int G0 = 2131362821;
    public static int H = 2131362681;
    public static int H0 = 2131362822;
    public static int I = 2131362682;
    public static int I0 = 2131362883;
    public static int J = 2131362683;
    public static int J0 = 2131362885;
    public static int K = 2131362684;
    public static int K0 = 2131362886;
    public static int L = 2131362685;
    public static int L0 = 2131362889;
    public static int M = 2131362686;
    public static int M0 = 2131362890;
    public static int N = 2131362687;
    public static int N0 = 2131363776;
    public static int O = 2131362688;
    public static int O0 = 2131363780;
    public static int P = 2131362689;
    public static int P0 = 2131363781;
    public static int Q = 2131362690;
    public static int Q0 = 2131363782;
    public static int R = 2131362691;
    public static int R0 = 2131363784;
    public static int S = 2131362692;
    public static int S0 = 2131363785;
    public static int T = 2131362693;
    public static int T0 = 2131364319;
    public static int U = 2131362694;
    public static int U0 = 2131364320;
    public static int V = 2131362697;
    public static int V0 = 2131364323;
    public static int W = 2131362698;
    public static int W0 = 2131364324;
    public static int X = 2131362699;
    public static int X0 = 2131364325;
    public static int Y = 2131362700;
    public static int Y0 = 2131364899;
    public static int Z = 2131362701;
    public static int a = 2131361863;
    public static int a0 = 2131362702;
    public static int b = 2131361864;
    public static int b0 = 2131362703;
    public static int c = 2131361865;
    public static int c0 = 2131362704;
    public static int d = 2131361866;
    public static int d0 = 2131362705;
    public static int e = 2131361916;
    public static int e0 = 2131362706;
    public static int f = 2131361917;
    public static int f0 = 2131362707;
    public static int g = 2131361918;
    public static int g0 = 2131362708;
    public static int h = 2131362040;
    public static int h0 = 2131362709;
    public static int i = 2131362259;
    public static int i0 = 2131362710;
    public static int j = 2131362260;
    public static int j0 = 2131362711;
    public static int k = 2131362262;
    public static int k0 = 2131362712;
    public static int l = 2131362276;
    public static int l0 = 2131362714;
    public static int m = 2131362278;
    public static int m0 = 2131362717;
    public static int n = 2131362285;
    public static int n0 = 2131362718;
    public static int o = 2131362287;
    public static int o0 = 2131362719;
    public static int p = 2131362347;
    public static int p0 = 2131362720;
    public static int q = 2131362349;
    public static int q0 = 2131362721;
    public static int r = 2131362350;
    public static int r0 = 2131362722;
    public static int s = 2131362358;
    public static int s0 = 2131362723;
    public static int t = 2131362359;
    public static int t0 = 2131362724;
    public static int u = 2131362364;
    public static int u0 = 2131362725;
    public static int v = 2131362365;
    public static int v0 = 2131362726;
    public static int w = 2131362508;
    public static int w0 = 2131362727;
    public static int x = 2131362509;
    public static int x0 = 2131362728;
    public static int y = 2131362519;
    public static int y0 = 2131362729;
    public static int z = 2131362668;
    public static int z0 = 2131362730;
  }

  public static final class layout {
    public static int a = 2131558444;
  }

  public static final class navigation {
  }

  public static final class string {
  }
}
