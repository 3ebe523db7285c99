package com.google.android.material;

public final class R {
    public static final class anim {
        public static int a = 2130772015;
        public static int b = 2130772016;
        public static int c = 2130772017;
        public static int d = 2130772018;
    }

    public static final class animator {
        public static int a = 2130837530;
        public static int b = 2130837531;
        public static int c = 2130837532;
        public static int d = 2130837533;
        public static int e = 2130837535;
        public static int f = 2130837536;
        public static int g = 2130837537;
        public static int h = 2130837538;
    }

    public static final class attr {
        public static int A = 2130969269;
        public static int A0 = 2130970463;
        public static int B = 2130969272;
        public static int B0 = 2130970481;
        public static int C = 2130969437;
        public static int C0 = 2130970508;
        public static int D = 2130969497;
        public static int D0 = 2130970556;
        public static int E = 2130969499;
        public static int E0 = 2130970560;
        public static int F = 2130969500;
        public static int F0 = 2130970589;
        public static int G = 2130969636;
        public static int H = 2130969691;
        public static int I = 2130969696;
        public static int J = 2130969697;
        public static int K = 2130969700;
        public static int L = 2130969710;
        public static int M = 2130969711;
        public static int N = 2130969718;
        public static int O = 2130969721;
        public static int P = 2130969732;
        public static int Q = 2130969733;
        public static int R = 2130969734;
        public static int S = 2130969773;
        public static int T = 2130969774;
        public static int U = 2130969777;
        public static int V = 2130969778;
        public static int W = 2130969780;
        public static int X = 2130969782;
        public static int Y = 2130969783;
        public static int Z = 2130969784;
        public static int a = 2130968631;
        public static int a0 = 2130969788;
        public static int b = 2130968654;
        public static int b0 = 2130969789;
        public static int c = 2130968664;
        public static int c0 = 2130969790;
        public static int d = 2130968695;
        public static int d0 = 2130969792;
        public static int e = 2130968806;
        public static int e0 = 2130969795;
        public static int f = 2130968808;
        public static int f0 = 2130969796;
        public static int g = 2130968923;
        public static int g0 = 2130969806;
        public static int h = 2130968959;
        public static int h0 = 2130969829;
        public static int i = 2130968963;
        public static int i0 = 2130970029;
        public static int j = 2130969000;
        public static int j0 = 2130970044;
        public static int k = 2130969001;
        public static int k0 = 2130970172;
        public static int l = 2130969003;
        public static int l0 = 2130970184;
        public static int m = 2130969004;
        public static int m0 = 2130970185;
        public static int n = 2130969005;
        public static int n0 = 2130970186;
        public static int o = 2130969008;
        public static int o0 = 2130970219;
        public static int p = 2130969009;
        public static int p0 = 2130970220;
        public static int q = 2130969019;
        public static int q0 = 2130970221;
        public static int r = 2130969021;
        public static int r0 = 2130970222;
        public static int s = 2130969028;
        public static int s0 = 2130970223;
        public static int t = 2130969035;
        public static int t0 = 2130970224;
        public static int u = 2130969043;
        public static int u0 = 2130970225;
        public static int v = 2130969045;
        public static int v0 = 2130970226;
        public static int w = 2130969257;
        public static int w0 = 2130970255;
        public static int x = 2130969261;
        public static int x0 = 2130970416;
        public static int y = 2130969267;
        public static int y0 = 2130970432;
        public static int z = 2130969268;
        public static int z0 = 2130970450;
    }

    public static final class bool {
    }

    public static final class color {
        public static int A = 2131100547;
        public static int B = 2131100548;
        public static int C = 2131100549;
        public static int D = 2131100550;
        public static int E = 2131100551;
        public static int F = 2131100552;
        public static int G = 2131100553;
        public static int H = 2131100554;
        public static int I = 2131100555;
        public static int J = 2131100556;
        public static int K = 2131100557;
        public static int L = 2131100558;
        public static int M = 2131100559;
        public static int N = 2131100560;
        public static int O = 2131100561;
        public static int P = 2131100562;
        public static int Q = 2131100563;
        public static int R = 2131100577;
        public static int S = 2131100602;
        public static int T = 2131100629;
        public static int U = 2131100630;
        public static int V = 2131100633;
        public static int a = 2131099847;
        public static int b = 2131100518;
        public static int c = 2131100519;
        public static int d = 2131100520;
        public static int e = 2131100521;
        public static int f = 2131100522;
        public static int g = 2131100523;
        public static int h = 2131100524;
        public static int i = 2131100525;
        public static int j = 2131100526;
        public static int k = 2131100527;
        public static int l = 2131100528;
        public static int m = 2131100529;
        public static int n = 2131100530;
        public static int o = 2131100531;
        public static int p = 2131100532;
        public static int q = 2131100533;
        public static int r = 2131100534;
        public static int s = 2131100535;
        public static int t = 2131100536;
        public static int u = 2131100537;
        public static int v = 2131100538;
        public static int w = 2131100539;
        public static int x = 2131100540;
        public static int y = 2131100543;
        public static int z = 2131100544;
    }

    public static final class dimen {
        public static int A = 2131165872;
        public static int A0 = 2131166178;
        public static int B = 2131165901;
        public static int B0 = 2131166181;
        public static int C = 2131165902;
        public static int C0 = 2131166194;
        public static int D = 2131165908;
        public static int D0 = 2131166200;
        public static int E = 2131165921;
        public static int E0 = 2131166207;
        public static int F = 2131165922;
        public static int F0 = 2131166208;
        public static int G = 2131165923;
        public static int G0 = 2131166209;
        public static int H = 2131165924;
        public static int H0 = 2131166210;
        public static int I = 2131165925;
        public static int I0 = 2131166215;
        public static int J = 2131165926;
        public static int J0 = 2131166220;
        public static int K = 2131165992;
        public static int L = 2131165993;
        public static int M = 2131165994;
        public static int N = 2131166000;
        public static int O = 2131166003;
        public static int P = 2131166008;
        public static int Q = 2131166009;
        public static int R = 2131166010;
        public static int S = 2131166011;
        public static int T = 2131166012;
        public static int U = 2131166013;
        public static int V = 2131166014;
        public static int W = 2131166015;
        public static int X = 2131166016;
        public static int Y = 2131166017;
        public static int Z = 2131166021;
        public static int a = 2131165380;
        public static int a0 = 2131166022;
        public static int b = 2131165390;
        public static int b0 = 2131166028;
        public static int c = 2131165395;
        public static int c0 = 2131166029;
        public static int d = 2131165399;
        public static int d0 = 2131166031;
        public static int e = 2131165400;
        public static int e0 = 2131166033;
        public static int f = 2131165405;
        public static int f0 = 2131166034;
        public static int g = 2131165411;
        public static int g0 = 2131166037;
        public static int h = 2131165420;
        public static int h0 = 2131166069;
        public static int i = 2131165421;
        public static int i0 = 2131166070;
        public static int j = 2131165424;
        public static int j0 = 2131166072;
        public static int k = 2131165426;
        public static int k0 = 2131166076;
        public static int l = 2131165427;
        public static int l0 = 2131166077;
        public static int m = 2131165597;
        public static int m0 = 2131166078;
        public static int n = 2131165598;
        public static int n0 = 2131166089;
        public static int o = 2131165601;
        public static int o0 = 2131166090;
        public static int p = 2131165602;
        public static int p0 = 2131166091;
        public static int q = 2131165603;
        public static int q0 = 2131166092;
        public static int r = 2131165606;
        public static int r0 = 2131166093;
        public static int s = 2131165610;
        public static int s0 = 2131166094;
        public static int t = 2131165612;
        public static int t0 = 2131166116;
        public static int u = 2131165627;
        public static int u0 = 2131166118;
        public static int v = 2131165662;
        public static int v0 = 2131166147;
        public static int w = 2131165664;
        public static int w0 = 2131166149;
        public static int x = 2131165666;
        public static int x0 = 2131166160;
        public static int y = 2131165667;
        public static int y0 = 2131166167;
        public static int z = 2131165758;
        public static int z0 = 2131166172;
    }

    public static final class drawable {
        public static int a = 2131231258;
        public static int b = 2131231891;
        public static int c = 2131232587;
        public static int d = 2131232822;
        public static int e = 2131232991;
        public static int f = 2131232993;
        public static int g = 2131233014;
        public static int h = 2131233015;
        public static int i = 2131233016;
        public static int j = 2131233025;
        public static int k = 2131233026;
        public static int l = 2131233028;
        public static int m = 2131233034;
        public static int n = 2131233050;
    }

    public static final class id {
        public static int A = 2131363404;
        public static int B = 2131363405;
        public static int C = 2131363406;
        public static int D = 2131363505;
        public static int E = 2131363507;
        public static int F = 2131363508;
        public static int G = 2131363509;
        public static int H = 2131363510;
        public static int I = 2131363532;
        public static int J = 2131363533;
        public static int K = 2131363534;
        public static int L = 2131363535;
        public static int M = 2131363536;
        public static int N = 2131363537;
        public static int O = 2131363540;
        public static int P = 2131363541;
        public static int Q = 2131363542;
        public static int R = 2131363543;
        public static int S = 2131363544;
        public static int T = 2131363547;
        public static int U = 2131363549;
        public static int V = 2131363550;
        public static int W = 2131363551;
        public static int X = 2131363552;
        public static int Y = 2131363553;
        public static int Z = 2131363569;
        public static int a = 2131362180;
        public static int a0 = 2131363570;
        public static int b = 2131362344;
        public static int b0 = 2131363571;
        public static int c = 2131362373;
        public static int c0 = 2131363572;
        public static int d = 2131362452;
        public static int d0 = 2131363573;
        public static int e = 2131362486;
        public static int e0 = 2131363574;
        public static int f = 2131362564;
        public static int f0 = 2131364160;
        public static int g = 2131362566;
        public static int g0 = 2131364261;
        public static int h = 2131362567;
        public static int h0 = 2131364340;
        public static int i = 2131362993;
        public static int i0 = 2131364341;
        public static int j = 2131363038;
        public static int j0 = 2131364553;
        public static int k = 2131363131;
        public static int k0 = 2131364554;
        public static int l = 2131363361;
        public static int l0 = 2131364556;
        public static int m = 2131363389;
        public static int m0 = 2131364557;
        public static int n = 2131363390;
        public static int n0 = 2131364558;
        public static int o = 2131363391;
        public static int o0 = 2131364559;
        public static int p = 2131363392;
        public static int p0 = 2131364560;
        public static int q = 2131363393;
        public static int q0 = 2131364561;
        public static int r = 2131363394;
        public static int r0 = 2131364876;
        public static int s = 2131363395;
        public static int s0 = 2131364944;
        public static int t = 2131363396;
        public static int t0 = 2131365011;
        public static int u = 2131363397;
        public static int v = 2131363398;
        public static int w = 2131363399;
        public static int x = 2131363400;
        public static int y = 2131363401;
        public static int z = 2131363403;
    }

    public static final class integer {
        public static int a = 2131427330;
        public static int b = 2131427379;
        public static int c = 2131427391;
    }

    public static final class interpolator {
    }

    public static final class layout {
        public static int A = 2131558731;
        public static int B = 2131558732;
        public static int C = 2131558733;
        public static int D = 2131558734;
        public static int E = 2131558736;
        public static int F = 2131558737;
        public static int G = 2131558743;
        public static int H = 2131558744;
        public static int a = 2131558529;
        public static int b = 2131558530;
        public static int c = 2131558531;
        public static int d = 2131558532;
        public static int e = 2131558533;
        public static int f = 2131558534;
        public static int g = 2131558536;
        public static int h = 2131558538;
        public static int i = 2131558539;
        public static int j = 2131558541;
        public static int k = 2131558542;
        public static int l = 2131558543;
        public static int m = 2131558692;
        public static int n = 2131558701;
        public static int o = 2131558702;
        public static int p = 2131558703;
        public static int q = 2131558705;
        public static int r = 2131558706;
        public static int s = 2131558707;
        public static int t = 2131558708;
        public static int u = 2131558721;
        public static int v = 2131558722;
        public static int w = 2131558723;
        public static int x = 2131558725;
        public static int y = 2131558727;
        public static int z = 2131558730;
    }

    public static final class plurals {
        public static int a = 2131886084;
    }

    public static final class string {
        public static int A = 2132020800;
        public static int B = 2132020801;
        public static int C = 2132020804;
        public static int D = 2132020805;
        public static int E = 2132020806;
        public static int F = 2132020809;
        public static int G = 2132020810;
        public static int H = 2132020811;
        public static int I = 2132020812;
        public static int J = 2132020813;
        public static int K = 2132020814;
        public static int L = 2132020815;
        public static int M = 2132020816;
        public static int N = 2132020817;
        public static int O = 2132020818;
        public static int P = 2132020819;
        public static int Q = 2132020820;
        public static int R = 2132020821;
        public static int S = 2132020822;
        public static int T = 2132020823;
        public static int U = 2132020824;
        public static int V = 2132020825;
        public static int W = 2132020827;
        public static int X = 2132020831;
        public static int Y = 2132020832;
        public static int Z = 2132020833;
        public static int a = 2132017493;
        public static int a0 = 2132020834;
        public static int b = 2132017604;
        public static int b0 = 2132020835;
        public static int c = 2132017605;
        public static int c0 = 2132020836;
        public static int d = 2132017606;
        public static int d0 = 2132020837;
        public static int e = 2132017920;
        public static int e0 = 2132020838;
        public static int f = 2132019020;
        public static int f0 = 2132022658;
        public static int g = 2132019565;
        public static int g0 = 2132024802;
        public static int h = 2132020547;
        public static int i = 2132020626;
        public static int j = 2132020722;
        public static int k = 2132020723;
        public static int l = 2132020724;
        public static int m = 2132020725;
        public static int n = 2132020726;
        public static int o = 2132020732;
        public static int p = 2132020733;
        public static int q = 2132020734;
        public static int r = 2132020736;
        public static int s = 2132020737;
        public static int t = 2132020738;
        public static int u = 2132020741;
        public static int v = 2132020787;
        public static int w = 2132020796;
        public static int x = 2132020797;
        public static int y = 2132020798;
        public static int z = 2132020799;
    }

    public static final class style {
        public static int A = 2132084162;
        public static int B = 2132084170;
        public static int C = 2132084182;
        public static int D = 2132084188;
        public static int E = 2132084184;
        public static int F = 2132084189;
        public static int G = 2132084194;
        public static int H = 2132084195;
        public static int I = 2132084196;
        public static int J = 2132084198;
        public static int K = 2132084201;
        public static int L = 2132084202;
        public static int M = 2132084203;
        public static int N = 2132084227;
        public static int O = 2132084238;
        public static int P = 2132084239;
        public static int Q = 2132084240;
        public static int R = 2132084260;
        public static int S = 2132084262;
        public static int T = 2132084270;
        public static int U = 2132084274;
        public static int a = 2132082823;
        public static int b = 2132082824;
        public static int c = 2132083259;
        public static int d = 2132083262;
        public static int e = 2132083465;
        public static int f = 2132083515;
        public static int g = 2132083579;
        public static int h = 2132083616;
        public static int i = 2132083831;
        public static int j = 2132083679;
        public static int k = 2132083711;
        public static int l = 2132083902;
        public static int m = 2132083967;
        public static int n = 2132083969;
        public static int o = 2132083970;
        public static int p = 2132083971;
        public static int q = 2132083972;
        public static int r = 2132083975;
        public static int s = 2132083976;
        public static int t = 2132083977;
        public static int u = 2132083994;
        public static int v = 2132084042;
        public static int w = 2132084114;
        public static int x = 2132084116;
        public static int y = 2132084119;
        public static int z = 2132084161;
    }

    public static final class styleable {
        public static int[] a = {2130968676, 2130968683, 2130968684, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969121, 2130969222, 2130969223, 2130969266, 2130969412, 2130969420,
                2130969428, 2130969429, 2130969434, 2130969472, 2130969513, 2130969652, 2130969823, 2130970012,
                2130970036, 2130970037, 2130970239, 2130970243, 2130970538, 2130970552};
        public static int[] b = {16842931};
        public static int[] c = {16843071};
        public static int[] d = {};
        public static int[] e = {2130968676, 2130968683, 2130968983, 2130969412, 2130970243, 2130970552};
        public static int[] f = {2130969309, 2130969488};
        public static int[] g = {16842994, 2130968830, 2130968833, 2130969641, 2130969642, 2130969814, 2130970160,
                2130970178};
        public static int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int[] i = {16842960, 16843161};
        public static int[] j = {16843161, 16843849, 16843850, 16843851};
        public static int[] k = {16842964, 16843919, 16844096, 2130969266, 2130969310, 2130969630, 2130969631,
                2130969632, 2130970228};
        public static int A0 = 6;
        public static int A1 = 29;
        public static int A2 = 0;
        public static int A3 = 12;
        public static int A6 = 1;
        public static int A7 = 9;
        public static int A8 = 61;
        public static int B0 = 7;
        public static int B1 = 30;
        public static int B3 = 13;
        public static int B4 = 0;
        public static int B6 = 2;
        public static int B7 = 10;
        public static int B8 = 64;
        public static int C0 = 8;
        public static int C1 = 31;
        public static int C2 = 0;
        public static int C3 = 14;
        public static int C4 = 1;
        public static int C6 = 3;
        public static int C7 = 11;
        public static int C8 = 65;
        public static int D0 = 9;
        public static int D1 = 32;
        public static int D2 = 1;
        public static int D3 = 15;
        public static int D5 = 0;
        public static int D6 = 4;
        public static int D7 = 12;
        public static int D8 = 66;
        public static int E0 = 10;
        public static int E1 = 33;
        public static int E3 = 16;
        public static int E4 = 0;
        public static int E5 = 1;
        public static int E6 = 5;
        public static int E7 = 13;
        public static int E8 = 67;
        public static int F0 = 11;
        public static int F1 = 34;
        public static int F3 = 19;
        public static int F4 = 1;
        public static int F5 = 2;
        public static int F6 = 6;
        public static int F7 = 14;
        public static int F8 = 68;
        public static int G = 0;
        public static int G0 = 12;
        public static int G1 = 35;
        public static int G3 = 20;
        public static int G5 = 3;
        public static int G6 = 7;
        public static int G7 = 15;
        public static int G8 = 69;
        public static int H = 1;
        public static int H0 = 13;
        public static int H1 = 36;
        public static int H2 = 0;
        public static int H3 = 21;
        public static int H5 = 4;
        public static int H6 = 8;
        public static int H7 = 16;
        public static int H8 = 70;
        public static int I = 2;
        public static int I0 = 14;
        public static int I1 = 37;
        public static int I2 = 1;
        public static int I4 = 0;
        public static int I5 = 5;
        public static int I6 = 9;
        public static int I7 = 17;
        public static int I8 = 71;
        public static int J = 3;
        public static int J0 = 15;
        public static int J1 = 39;
        public static int J2 = 2;
        public static int J3 = 0;
        public static int J4 = 1;
        public static int J5 = 6;
        public static int J6 = 10;
        public static int J7 = 18;
        public static int J8 = 72;
        public static int K = 4;
        public static int K0 = 16;
        public static int K1 = 40;
        public static int K3 = 1;
        public static int K4 = 2;
        public static int K5 = 7;
        public static int K6 = 11;
        public static int K7 = 19;
        public static int K8 = 73;
        public static int L = 5;
        public static int L0 = 17;
        public static int L1 = 41;
        public static int L3 = 2;
        public static int L5 = 8;
        public static int L6 = 12;
        public static int L7 = 20;
        public static int M = 6;
        public static int M0 = 18;
        public static int M3 = 3;
        public static int M4 = 0;
        public static int M5 = 9;
        public static int M6 = 13;
        public static int M7 = 21;
        public static int M8 = 0;
        public static int N = 7;
        public static int N0 = 19;
        public static int N1 = 0;
        public static int N4 = 1;
        public static int N6 = 14;
        public static int N7 = 22;
        public static int N8 = 1;
        public static int O = 8;
        public static int O0 = 20;
        public static int O1 = 1;
        public static int O3 = 1;
        public static int O4 = 2;
        public static int O5 = 0;
        public static int O6 = 15;
        public static int O7 = 23;
        public static int O8 = 2;
        public static int P = 9;
        public static int P0 = 21;
        public static int P1 = 2;
        public static int P3 = 2;
        public static int P5 = 1;
        public static int P6 = 16;
        public static int P7 = 24;
        public static int Q = 10;
        public static int Q0 = 23;
        public static int Q1 = 3;
        public static int Q3 = 3;
        public static int Q4 = 0;
        public static int Q5 = 2;
        public static int Q6 = 17;
        public static int Q7 = 25;
        public static int R = 11;
        public static int R1 = 4;
        public static int R3 = 4;
        public static int R4 = 1;
        public static int R5 = 3;
        public static int R6 = 18;
        public static int R7 = 26;
        public static int R8 = 0;
        public static int S = 12;
        public static int S1 = 5;
        public static int S3 = 5;
        public static int S4 = 2;
        public static int S5 = 4;
        public static int S6 = 19;
        public static int S7 = 27;
        public static int S8 = 1;
        public static int T = 13;
        public static int T1 = 6;
        public static int T3 = 7;
        public static int T5 = 5;
        public static int T6 = 20;
        public static int T7 = 28;
        public static int T8 = 2;
        public static int U = 14;
        public static int U3 = 8;
        public static int U4 = 0;
        public static int U5 = 6;
        public static int U6 = 21;
        public static int U7 = 29;
        public static int U8 = 3;
        public static int V = 15;
        public static int V0 = 0;
        public static int V1 = 0;
        public static int V3 = 9;
        public static int V4 = 1;
        public static int V5 = 9;
        public static int V6 = 22;
        public static int V7 = 30;
        public static int V8 = 4;
        public static int W = 16;
        public static int W1 = 1;
        public static int W3 = 10;
        public static int W4 = 2;
        public static int W5 = 10;
        public static int W6 = 23;
        public static int W7 = 31;
        public static int W8 = 5;
        public static int X = 17;
        public static int X1 = 2;
        public static int X4 = 3;
        public static int X6 = 24;
        public static int X7 = 32;
        public static int X8 = 6;
        public static int Y = 18;
        public static int Y0 = 0;
        public static int Y3 = 0;
        public static int Y4 = 4;
        public static int Y5 = 2;
        public static int Y6 = 25;
        public static int Y7 = 33;
        public static int Y8 = 7;
        public static int Z = 19;
        public static int Z0 = 1;
        public static int Z1 = 0;
        public static int Z2 = 0;
        public static int Z3 = 1;
        public static int Z5 = 3;
        public static int Z6 = 26;
        public static int Z7 = 34;
        public static int Z8 = 8;
        public static int a0 = 20;
        public static int a1 = 3;
        public static int a2 = 1;
        public static int a3 = 1;
        public static int a4 = 2;
        public static int a6 = 4;
        public static int a8 = 35;
        public static int b0 = 21;
        public static int b1 = 4;
        public static int b3 = 2;
        public static int b4 = 3;
        public static int b6 = 5;
        public static int b7 = 0;
        public static int b8 = 36;
        public static int c0 = 22;
        public static int c1 = 5;
        public static int c2 = 0;
        public static int c4 = 4;
        public static int c6 = 6;
        public static int c7 = 1;
        public static int c8 = 37;
        public static int d0 = 23;
        public static int d1 = 6;
        public static int d2 = 1;
        public static int d4 = 5;
        public static int d7 = 2;
        public static int d8 = 38;
        public static int e0 = 24;
        public static int e1 = 7;
        public static int e2 = 2;
        public static int e4 = 6;
        public static int e7 = 3;
        public static int e8 = 39;
        public static int f0 = 25;
        public static int f1 = 8;
        public static int f4 = 7;
        public static int f7 = 4;
        public static int f8 = 40;
        public static int g0 = 26;
        public static int g1 = 9;
        public static int g3 = 0;
        public static int g4 = 8;
        public static int g6 = 0;
        public static int g7 = 5;
        public static int g8 = 41;
        public static int h1 = 10;
        public static int h2 = 0;
        public static int h3 = 1;
        public static int h4 = 9;
        public static int h6 = 1;
        public static int h7 = 6;
        public static int h8 = 42;
        public static int i0 = 1;
        public static int i1 = 11;
        public static int i2 = 1;
        public static int i3 = 2;
        public static int i6 = 2;
        public static int i7 = 7;
        public static int i8 = 43;
        public static int j0 = 2;
        public static int j1 = 12;
        public static int j3 = 3;
        public static int j6 = 3;
        public static int j7 = 8;
        public static int j8 = 44;
        public static int k0 = 3;
        public static int k1 = 13;
        public static int k3 = 4;
        public static int k4 = 0;
        public static int k6 = 4;
        public static int k7 = 9;
        public static int k8 = 45;
        public static int l = 0;
        public static int l0 = 4;
        public static int l1 = 14;
        public static int l3 = 5;
        public static int l4 = 1;
        public static int l6 = 5;
        public static int l7 = 10;
        public static int l8 = 46;
        public static int m = 1;
        public static int m0 = 5;
        public static int m1 = 15;
        public static int m3 = 6;
        public static int m4 = 2;
        public static int m6 = 6;
        public static int m7 = 12;
        public static int m8 = 47;
        public static int n = 2;
        public static int n0 = 6;
        public static int n1 = 16;
        public static int n4 = 3;
        public static int n6 = 7;
        public static int n7 = 14;
        public static int n8 = 48;
        public static int o = 3;
        public static int o0 = 7;
        public static int o1 = 17;
        public static int o3 = 0;
        public static int o4 = 4;
        public static int o6 = 8;
        public static int o8 = 49;
        public static int p = 4;
        public static int p0 = 8;
        public static int p1 = 18;
        public static int p3 = 1;
        public static int p4 = 6;
        public static int p6 = 9;
        public static int p7 = 0;
        public static int p8 = 50;
        public static int q = 5;
        public static int q0 = 9;
        public static int q1 = 19;
        public static int q3 = 2;
        public static int q4 = 7;
        public static int q8 = 51;
        public static int r = 6;
        public static int r1 = 20;
        public static int r3 = 3;
        public static int r4 = 8;
        public static int r7 = 0;
        public static int r8 = 52;
        public static int s = 7;
        public static int s1 = 21;
        public static int s3 = 4;
        public static int s4 = 9;
        public static int s5 = 0;
        public static int s7 = 1;
        public static int s8 = 53;
        public static int t = 8;
        public static int t1 = 22;
        public static int t3 = 5;
        public static int t4 = 10;
        public static int t7 = 2;
        public static int t8 = 54;
        public static int u0 = 0;
        public static int u1 = 23;
        public static int u3 = 6;
        public static int u7 = 3;
        public static int u8 = 55;
        public static int v0 = 1;
        public static int v1 = 24;
        public static int v3 = 7;
        public static int v7 = 4;
        public static int v8 = 56;
        public static int w = 0;
        public static int w0 = 2;
        public static int w1 = 25;
        public static int w2 = 0;
        public static int w3 = 8;
        public static int w4 = 0;
        public static int w5 = 0;
        public static int w7 = 5;
        public static int w8 = 57;
        public static int x = 1;
        public static int x0 = 3;
        public static int x1 = 26;
        public static int x2 = 1;
        public static int x3 = 9;
        public static int x4 = 1;
        public static int x7 = 6;
        public static int x8 = 58;
        public static int y = 2;
        public static int y0 = 4;
        public static int y1 = 27;
        public static int y3 = 10;
        public static int y4 = 2;
        public static int y7 = 7;
        public static int y8 = 59;
        public static int z0 = 5;
        public static int z1 = 28;
        public static int z3 = 11;
        public static int z4 = 3;
        public static int z5 = 0;
        public static int z6 = 0;
        public static int z7 = 8;
        public static int z8 = 60;

        public static int[] u = {2130970219, 2130970220, 2130970224, 2130970225};
        public static int[] v = {2130969625, 2130969626, 2130969627};
        public static int[] z = {};
        public static int[] A = {16843033, 2130970207, 2130970535, 2130970536};
        public static int[] B = {16843074, 2130970528, 2130970529, 2130970530};
        public static int[] C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static int[] D = {16842804, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130969240,
                2130969241, 2130969242, 2130969243, 2130969245, 2130969246, 2130969247, 2130969248,
                2130969270, 2130969345, 2130969385, 2130969394, 2130969544, 2130969634, 2130970426,
                2130970482};
        public static int[] E = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968619,
                2130968629, 2130968630, 2130968631, 2130968632, 2130968664, 2130968802, 2130968822,
                2130968823, 2130968824, 2130968825, 2130968826, 2130968835, 2130968836, 2130968923,
                2130968940, 2130968996, 2130968997, 2130968998, 2130969000, 2130969001, 2130969002,
                2130969003, 2130969028, 2130969030, 2130969053, 2130969088, 2130969212, 2130969217,
                2130969218, 2130969228, 2130969234, 2130969253, 2130969254, 2130969258, 2130969259,
                2130969261, 2130969428, 2130969464, 2130969637, 2130969638, 2130969639, 2130969640,
                2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649,
                2130969650, 2130969651, 2130969978, 2130969979, 2130969980, 2130970011, 2130970013,
                2130970044, 2130970046, 2130970047, 2130970048, 2130970090, 2130970095, 2130970097,
                2130970098, 2130970191, 2130970192, 2130970376, 2130970449, 2130970451, 2130970452,
                2130970453, 2130970455, 2130970456, 2130970457, 2130970458, 2130970470, 2130970471,
                2130970555, 2130970556, 2130970558, 2130970559, 2130970609, 2130970632, 2130970633,
                2130970634, 2130970635, 2130970636, 2130970637, 2130970638, 2130970639, 2130970640,
                2130970641};
        public static int[] F = {2130968662, 2130968677, 2130968690, 2130968691, 2130968692, 2130968693,
                2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701,
                2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130969431, 2130969432,
                2130969543, 2130969739, 2130969744, 2130969831, 2130969833, 2130970607, 2130970608};
        public static int[] h0 = {16843065, 2130969417, 2130969473, 2130969478, 2130969756, 2130970148, 2130970150,
                2130970571, 2130970574, 2130970581};
        public static int[] r0 = {2130968623, 2130968685, 2130969266, 2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969421, 2130969750, 2130969822, 2130969970,
                2130969972, 2130969973, 2130970062};
        public static int[] s0 = {16843072, 2130969062, 2130969507, 2130970114, 2130970122};
        public static int[] t0 = {16843039, 16843040, 16843840, 2130968685, 2130968760, 2130968761, 2130968762,
                2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968769, 2130969402,
                2130969679, 2130969680, 2130969681, 2130969970, 2130969972, 2130969973, 2130969977,
                2130970114, 2130970122, 2130970147};
        public static int[] R0 = {2130968642};
        public static int[] S0 = {2130970043, 2130970145};
        public static int[] T0 = {16843071, 16843072, 2130968878, 2130968879, 2130968880, 2130968882, 2130968883,
                2130968884, 2130969079, 2130969080, 2130969082, 2130969083, 2130969085};
        public static int[] U0 = {2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892,
                2130968893, 2130968894, 2130968895, 2130968896};
        public static int[] W0 = {16843016, 2130968920, 2130968921, 2130968922};
        public static int[] X0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968932,
                2130968933, 2130968937, 2130968938, 2130968941, 2130968942, 2130968943, 2130968945, 2130968946,
                2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968956, 2130968957, 2130968958,
                2130968960, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
                2130969284, 2130969418, 2130969435, 2130969440, 2130970067, 2130970114, 2130970122, 2130970156,
                2130970472, 2130970487};
        public static int[] M1 = {2130968931, 2130968952, 2130968953, 2130968954, 2130970102, 2130970179, 2130970181};
        public static int[] U1 = {2130969474, 2130969476, 2130969477};
        public static int[] Y1 = {2130968972, 2130968975};
        public static int[] b2 = {2130968973, 2130969717, 2130970103};
        public static int[] f2 = {2130968987, 2130968988, 2130968989, 2130969086, 2130969312, 2130969313, 2130969314,
                2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969327, 2130969396, 2130969743,
                2130970079, 2130970081, 2130970229, 2130970538, 2130970540, 2130970541, 2130970548, 2130970551,
                2130970554};
        public static int[] g2 = {2130969555, 2130969556};
        public static int[] j2 = {16843173, 16843551, 16844359, 2130968643, 2130969539};
        public static int[] k2 = {16843015, 2130968827, 2130968837, 2130968838};
        public static int[] l2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968647,
                2130968650, 2130968730, 2130968731, 2130968732, 2130968898, 2130969068, 2130969069, 2130969239,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
                2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380,
                2130969381, 2130969382, 2130969406, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561,
                2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569,
                2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577,
                2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585,
                2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593,
                2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601,
                2130969602, 2130969604, 2130969605, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613,
                2130969614, 2130969615, 2130969618, 2130969629, 2130969808, 2130969809, 2130969986, 2130969995,
                2130970004, 2130970038, 2130970039, 2130970040, 2130970584, 2130970586, 2130970588, 2130970614};
        public static int[] m2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968730, 2130968731,
                2130968732, 2130968898, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969065,
                2130969068, 2130969069, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
                2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378,
                2130969379, 2130969380, 2130969381, 2130969382, 2130969406, 2130969548, 2130969557, 2130969558,
                2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566,
                2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574,
                2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582,
                2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590,
                2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598,
                2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969605, 2130969609, 2130969610,
                2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969618, 2130969623, 2130969629};
        public static int[] n2 = {2130969071, 2130970000};
        public static int[] o2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968647, 2130968650, 2130968730, 2130968731, 2130968732, 2130968898, 2130969064,
                2130969068, 2130969069, 2130969209, 2130969239, 2130969364, 2130969365, 2130969366, 2130969367,
                2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
                2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969406, 2130969557,
                2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565,
                2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573,
                2130969574, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582,
                2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590,
                2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969599,
                2130969600, 2130969601, 2130969602, 2130969604, 2130969605, 2130969609, 2130969610, 2130969611,
                2130969612, 2130969613, 2130969614, 2130969615, 2130969618, 2130969629, 2130969808, 2130969809,
                2130969986, 2130969995, 2130970004, 2130970040, 2130970586, 2130970588};
        public static int[] p2 = {2130969538, 2130970227};
        public static int[] q2 = {16842931, 2130969552, 2130969553, 2130969554, 2130969603, 2130969616, 2130969617};
        public static int[] r2 = {2130968661, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
                2130969122, 2130969123, 2130969124, 2130969752};
        public static int[] s2 = {2130968658, 2130968659, 2130968727, 2130968995, 2130969244, 2130969401, 2130970190,
                2130970509};
        public static int[] t2 = {2130969266};
        public static int[] u2 = {2130968986, 2130969266, 2130969320, 2130969321, 2130969418, 2130970156, 2130970170};
        public static int[] v2 = {2130968758, 2130968759};
        public static int[] y2 = {16842766, 2130968685, 2130968686, 2130968773, 2130969266, 2130969284, 2130969335,
                2130969336, 2130969418, 2130969433, 2130969741, 2130970034, 2130970067, 2130970114, 2130970122,
                2130970156, 2130970599};
        public static int[] z2 = {2130968758};
        public static int[] B2 = {2130969524, 2130969635};
        public static int[] E2 = {2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392};
        public static int[] F2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969384, 2130969393, 2130969394,
                2130969395, 2130970594};
        public static int[] G2 = {16843017, 16843264, 2130969398};
        public static int[] K2 = {16842755, 16842960, 16842961};
        public static int[] L2 = {16842755, 16842961};
        public static int[] M2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int[] N2 = {16843173, 16844052};
        public static int[] O2 = {2130968645, 2130968770, 2130968820, 2130969087, 2130969109, 2130969465, 2130969466,
                2130969467, 2130969468, 2130969968, 2130970069, 2130970070, 2130970075, 2130970616};
        public static int[] P2 = {2130969679, 2130969680, 2130969681, 2130969970, 2130969972, 2130969973, 2130969975,
                2130969977};
        public static int[] Q2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130969114, 2130969400, 2130969808, 2130969810, 2130970584,
                2130970586, 2130970588};
        public static int[] R2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969114, 2130969400, 2130969808, 2130969810, 2130970586, 2130970588, 2130970626,
                2130970627, 2130970628, 2130970629, 2130970630};
        public static int[] S2 = {2130969114, 2130969239, 2130969400, 2130969536, 2130969810, 2130969986, 2130969988,
                2130969989, 2130969990, 2130969991, 2130970182, 2130970586};
        public static int[] T2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969114, 2130969400, 2130969808, 2130969810, 2130970586, 2130970588, 2130970625,
                2130970626, 2130970627, 2130970628, 2130970629};
        public static int[] U2 = {2130969400, 2130969810, 2130969811, 2130969812, 2130969834, 2130969836, 2130969837,
                2130970591, 2130970592, 2130970593, 2130970611, 2130970612, 2130970613};
        public static int[] V2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                16843702, 2130968730, 2130968731, 2130968732, 2130968898, 2130969068, 2130969069, 2130969406,
                2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564,
                2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572,
                2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580,
                2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
                2130969589, 2130969590, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597,
                2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969605, 2130969609,
                2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969618, 2130969629,
                2130969740, 2130969746, 2130969755, 2130969759};
        public static int[] W2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969223, 2130969232, 2130969748,
                2130970154};
        public static int[] X2 = {16842931, 16842996, 16842997, 16843137};
        public static int[] Y2 = {2130969471, 2130969475, 2130970580};
        public static int[] c3 = {16843436, 16843437};
        public static int[] d3 = {2130968678, 2130968679, 2130968680, 2130968681, 2130968685};
        public static int[] e3 = {2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694};
        public static int[] f3 = {16843296, 16843916, 2130969252, 2130970174, 2130970175, 2130970176, 2130970177};
        public static int[] n3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968685, 2130968686,
                2130969097, 2130969266, 2130969434, 2130969436, 2130969437, 2130969438, 2130969441, 2130969442,
                2130970067, 2130970114, 2130970122, 2130970231, 2130970232, 2130970553};
        public static int[] I3 = {16842766, 2130968930, 2130970102, 2130970181};
        public static int[] N3 = {16843277, 2130968685, 2130969135, 2130969136, 2130969137, 2130969138, 2130969829,
                2130970045, 2130970646, 2130970647, 2130970648};
        public static int[] X3 = {16843191, 16843192, 16843193, 16843194, 2130969505, 2130969517, 2130969518,
                2130969525, 2130969526, 2130969531};
        public static int[] i4 = {16843237, 2130968881, 2130968932, 2130968934, 2130968935, 2130968936, 2130968937,
                2130970067, 2130970114, 2130970122, 2130970221, 2130970231, 2130970232};
        public static int[] j4 = {16843015, 2130968827, 2130968829, 2130968831, 2130968832, 2130968837, 2130968897,
                2130968939, 2130969288, 2130969295, 2130970601};
        public static int[] u4 = {2130970222, 2130970223};
        public static int[] v4 = {2130969224, 2130969229, 2130969230, 2130969233, 2130969545};
        public static int[] A4 = {2130968837, 2130970601};
        public static int[] D4 = {2130970114, 2130970122};
        public static int[] G4 = {2130970513, 2130970514, 2130970515, 2130970516, 2130970575, 2130970576, 2130970577};
        public static int[] H4 = {16843958, 16844159, 2130969634};
        public static int[] L4 = {16842804, 16844159, 2130969634};
        public static int[] P4 = {2130968685, 2130968974, 2130969537};
        public static int[] T4 = {2130969653, 2130969655, 2130969822, 2130970240, 2130970539};
        public static int[] Z4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static int[] a5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968644,
                2130969072, 2130969441, 2130969442, 2130969832, 2130970149, 2130970561};
        public static int[] b5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130970033,
                2130970233};
        public static int[] c5 = {2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767};
        public static int[] d5 = {2130968647, 2130968650, 2130969239, 2130969807, 2130969809, 2130969986, 2130970038,
                2130970039, 2130970040, 2130970586};
        public static int[] e5 = {2130969835, 2130969838};
        public static int[] f5 = {2130968655, 2130969111, 2130969548, 2130969768, 2130969808, 2130970157};
        public static int[] g5 = {2130969189, 2130969549};
        public static int[] h5 = {2130970423, 2130970424, 2130970425};
        public static int[] i5 = {16843093, 16843097, 16843173, 2130969678, 2130970114};
        public static int[] j5 = {2130968616, 2130968685, 2130969266, 2130969503, 2130969504, 2130969509, 2130969510,
                2130969514, 2130969515, 2130969516, 2130969528, 2130969529, 2130969530, 2130969531, 2130969542,
                2130969749};
        public static int[] k5 = {2130969410, 2130969512, 2130969751, 2130969970, 2130969975, 2130969977, 2130970114,
                2130970122};
        public static int[] l5 = {16842931, 16842964, 16842973, 16843039, 2130968804, 2130969229, 2130969230,
                2130969250, 2130969266, 2130969410, 2130969504, 2130969506, 2130969508, 2130969509, 2130969510,
                2130969511, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522,
                2130969523, 2130969527, 2130969529, 2130969531, 2130969532, 2130969749, 2130970114, 2130970122,
                2130970234, 2130970235, 2130970236, 2130970237, 2130970565};
        public static int[] m5 = {2130968971, 2130970421};
        public static int[] n5 = {2130968663, 2130969235, 2130969236, 2130969237, 2130969633, 2130969736, 2130969745,
                2130969813, 2130969827, 2130969840, 2130970068, 2130970202, 2130970203, 2130970204, 2130970205,
                2130970206, 2130970566, 2130970567, 2130970568};
        public static int[] o5 = {16843126, 16843465, 2130969967};
        public static int[] p5 = {2130970218};
        public static int[] q5 = {16842972, 16843551, 2130969591, 2130969808, 2130970614};
        public static int[] r5 = {2130969717};
        public static int[] t5 = {2130969757, 2130970605};
        public static int[] u5 = {2130969969, 2130969976};
        public static int[] v5 = {16842948, 16842987, 16842993, 2130969337, 2130969338, 2130969339, 2130969340,
                2130969341, 2130969550, 2130970066, 2130970189, 2130970208};
        public static int[] x5 = {2130969491};
        public static int[] y5 = {2130968765};
        public static int[] A5 = {16842804, 16843087, 16843088, 2130968685, 2130969190, 2130969193, 2130969266,
                2130969397, 2130969419, 2130969822, 2130970231, 2130970232, 2130970537};
        public static int[] B5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968648,
                2130968649, 2130968666, 2130968675, 2130968685, 2130968976, 2130969061, 2130969192, 2130969403,
                2130969410, 2130969419, 2130969459, 2130969547, 2130970041, 2130970042, 2130970087, 2130970088,
                2130970089, 2130970238, 2130970260, 2130970600, 2130970615};
        public static int[] C5 = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099,
                2130969100, 2130969101, 2130969102};
        public static int[] N5 = {2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
                2130970114, 2130970122, 2130970231, 2130970232};
        public static int[] X5 = {16843039, 16843040, 16843840, 2130968685, 2130968760, 2130969091, 2130970114,
                2130970122};
        public static int[] d6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969407, 2130969408, 2130969540,
                2130969541, 2130969758, 2130970510, 2130970511, 2130970512, 2130970517, 2130970518, 2130970519,
                2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970531, 2130970532, 2130970533,
                2130970571, 2130970572, 2130970573, 2130970578, 2130970579, 2130970580};
        public static int[] e6 = {2130970184, 2130970185, 2130970186};
        public static int[] f6 = {16843039, 2130968614, 2130968652, 2130968682, 2130968685, 2130968686, 2130969266,
                2130969737, 2130970114, 2130970122};
        public static int[] q6 = {16842930, 16843126, 16843131, 16843362, 2130970012};
        public static int[] r6 = {16842960, 2130969070};
        public static int[] s6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int[] t6 = {16843161};
        public static int[] u6 = {2130969194};
        public static int[] v6 = {16843044, 16843045, 16843074, 2130970159, 2130970201, 2130970372, 2130970373,
                2130970377, 2130970520, 2130970521, 2130970522, 2130970570, 2130970582, 2130970583};
        public static int[] w6 = {2130970601};
        public static int[] x6 = {16842754, 16842994, 16843087};
        public static int[] y6 = {2130970390, 2130970391, 2130970392, 2130970393, 2130970394, 2130970395, 2130970396,
                2130970397, 2130970398, 2130970399, 2130970400, 2130970401, 2130970402, 2130970404, 2130970405,
                2130970406, 2130970407, 2130970408, 2130970409, 2130970410, 2130970411, 2130970412, 2130970414,
                2130970415, 2130970417, 2130970418, 2130970419};
        public static int[] a7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969385, 2130969394, 2130970426, 2130970482};
        public static int[] o7 = {2130970477};
        public static int[] q7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968809,
                2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817,
                2130968818, 2130968819, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
                2130969112, 2130969113, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                2130969280, 2130969281, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
                2130969296, 2130969297, 2130969311, 2130969413, 2130969414, 2130969415, 2130969416, 2130969424,
                2130969425, 2130969426, 2130969427, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985,
                2130969997, 2130969998, 2130969999, 2130970029, 2130970030, 2130970031, 2130970114, 2130970122,
                2130970211, 2130970212, 2130970213, 2130970214, 2130970215, 2130970216, 2130970217, 2130970255,
                2130970256, 2130970257};
        public static int[] L8 = {16842804, 2130969282, 2130969283};
        public static int[] P8 = {16842927, 16843072, 2130968828, 2130968984, 2130968985, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969077, 2130969078, 2130969652, 2130969654, 2130969738, 2130969749,
                2130969820, 2130969821, 2130970012, 2130970239, 2130970241, 2130970242, 2130970538, 2130970542,
                2130970543, 2130970544, 2130970545, 2130970546, 2130970547, 2130970549, 2130970550};
        public static int[] Q8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968685,
                2130970155};
        public static int[] a9 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130970584};
        public static int[] b9 = {16842960, 2130968672, 2130969066, 2130969067, 2130969256, 2130969549, 2130969805,
                2130969986, 2130970209, 2130970585, 2130970587};
        public static int[] c9 = {2130969070, 2130970058, 2130970059, 2130970060, 2130970061};
        public static int[] d9 = {16842752, 16842970, 2130969971, 2130969974, 2130970508};
        public static int[] e9 = {16842964, 2130968685, 2130968686};
        public static int[] f9 = {16842948};
        public static int[] g9 = {16842960, 16842994, 16842995};
    }
}
