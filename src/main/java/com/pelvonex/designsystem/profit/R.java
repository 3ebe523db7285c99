package com.pelvonex.designsystem.profit;

public final class R {

    public static final class attr {
        public static int a = 2130968688;

        public static int b = 2130968689;

        public static int c = 2130968707;

        public static int d = 2130968708;

        public static int e = 2130968709;

        public static int f = 2130968710;

        public static int g = 2130968711;

        public static int h = 2130968712;

        public static int i = 2130968713;

        public static int j = 2130968714;

        public static int k = 2130968715;

        public static int l = 2130968716;

        public static int m = 2130968717;

        public static int n = 2130968718;

        public static int o = 2130968719;

        public static int p = 2130968720;

        public static int q = 2130968721;

        public static int r = 2130968722;

        public static int s = 2130968723;

        public static int t = 2130968724;

        public static int u = 2130968725;

        public static int v = 2130968726;

        public static int w = 2130968733;

        public static int x = 2130968734;

        public static int y = 2130968735;

        public static int z = 2130968736;

        public static int A = 2130968737;

        public static int B = 2130968738;

        public static int C = 2130968739;

        public static int D = 2130968740;

        public static int E = 2130968741;

        public static int F = 2130968742;

        public static int G = 2130968743;

        public static int H = 2130968744;

        public static int I = 2130968745;

        public static int J = 2130968746;

        public static int K = 2130968747;

        public static int L = 2130968748;

        public static int M = 2130968749;

        public static int N = 2130968750;

        public static int O = 2130968751;

        public static int P = 2130968752;

        public static int Q = 2130968753;

        public static int R = 2130968754;

        public static int S = 2130968774;

        public static int T = 2130968775;

        public static int U = 2130968776;

        public static int V = 2130968777;

        public static int W = 2130968778;

        public static int X = 2130968779;

        public static int Y = 2130968780;

        public static int Z = 2130968781;

        public static int a0 = 2130968782;

        public static int b0 = 2130968783;

        public static int c0 = 2130968784;

        public static int d0 = 2130968785;

        public static int e0 = 2130968786;

        public static int f0 = 2130968787;

        public static int g0 = 2130968788;

        public static int h0 = 2130968789;

        public static int i0 = 2130968790;

        public static int j0 = 2130968791;

        public static int k0 = 2130968792;

        public static int l0 = 2130968793;

        public static int m0 = 2130968794;

        public static int n0 = 2130968795;

        public static int o0 = 2130968796;

        public static int p0 = 2130968797;

        public static int q0 = 2130968798;

        public static int r0 = 2130968799;

        public static int s0 = 2130968800;

        public static int t0 = 2130968801;

        public static int u0 = 2130968839;

        public static int v0 = 2130968840;

        public static int w0 = 2130968841;

        public static int x0 = 2130968842;

        public static int y0 = 2130968843;

        public static int z0 = 2130968844;

        public static int A0 = 2130968845;

        public static int B0 = 2130968846;

        public static int C0 = 2130968847;

        public static int D0 = 2130968848;

        public static int E0 = 2130968849;

        public static int F0 = 2130968850;

        public static int G0 = 2130968851;

        public static int H0 = 2130968852;

        public static int I0 = 2130968853;

        public static int J0 = 2130968854;

        public static int K0 = 2130968855;

        public static int L0 = 2130968856;

        public static int M0 = 2130968857;

        public static int N0 = 2130968858;

        public static int O0 = 2130968859;

        public static int P0 = 2130968860;

        public static int Q0 = 2130968861;

        public static int R0 = 2130968862;

        public static int S0 = 2130968863;

        public static int T0 = 2130968864;

        public static int U0 = 2130968865;

        public static int V0 = 2130968866;

        public static int W0 = 2130968867;

        public static int X0 = 2130968868;

        public static int Y0 = 2130968869;

        public static int Z0 = 2130968870;

        public static int a1 = 2130968871;

        public static int b1 = 2130968872;

        public static int c1 = 2130968873;

        public static int d1 = 2130968874;

        public static int e1 = 2130968875;

        public static int f1 = 2130968876;

        public static int g1 = 2130968877;

        public static int h1 = 2130968899;

        public static int i1 = 2130968900;

        public static int j1 = 2130968901;

        public static int k1 = 2130968902;

        public static int l1 = 2130968903;

        public static int m1 = 2130968904;

        public static int n1 = 2130968905;

        public static int o1 = 2130968906;

        public static int p1 = 2130968907;

        public static int q1 = 2130968908;

        public static int r1 = 2130968909;

        public static int s1 = 2130968910;

        public static int t1 = 2130968911;

        public static int u1 = 2130968912;

        public static int v1 = 2130968913;

        public static int w1 = 2130968914;

        public static int x1 = 2130968915;

        public static int y1 = 2130968916;

        public static int z1 = 2130968917;

        public static int A1 = 2130968918;

        public static int B1 = 2130968924;

        public static int C1 = 2130968925;

        public static int D1 = 2130968926;

        public static int E1 = 2130968927;

        public static int F1 = 2130968928;

        public static int G1 = 2130968929;

        public static int H1 = 2130969063;

        public static int I1 = 2130969125;

        public static int J1 = 2130969126;

        public static int K1 = 2130969127;

        public static int L1 = 2130969128;

        public static int M1 = 2130969129;

        public static int N1 = 2130969130;

        public static int O1 = 2130969131;

        public static int P1 = 2130969132;

        public static int Q1 = 2130969139;

        public static int R1 = 2130969140;

        public static int S1 = 2130969141;

        public static int T1 = 2130969142;

        public static int U1 = 2130969143;

        public static int V1 = 2130969144;

        public static int W1 = 2130969145;

        public static int X1 = 2130969146;

        public static int Y1 = 2130969147;

        public static int Z1 = 2130969148;

        public static int a2 = 2130969149;

        public static int b2 = 2130969150;

        public static int c2 = 2130969151;

        public static int d2 = 2130969152;

        public static int e2 = 2130969153;

        public static int f2 = 2130969154;

        public static int g2 = 2130969155;

        public static int h2 = 2130969156;

        public static int i2 = 2130969157;

        public static int j2 = 2130969158;

        public static int k2 = 2130969159;

        public static int l2 = 2130969160;

        public static int m2 = 2130969161;

        public static int n2 = 2130969162;

        public static int o2 = 2130969163;

        public static int p2 = 2130969164;

        public static int q2 = 2130969165;

        public static int r2 = 2130969166;

        public static int s2 = 2130969167;

        public static int t2 = 2130969168;

        public static int u2 = 2130969169;

        public static int v2 = 2130969170;

        public static int w2 = 2130969171;

        public static int x2 = 2130969172;

        public static int y2 = 2130969173;

        public static int z2 = 2130969174;

        public static int A2 = 2130969175;

        public static int B2 = 2130969176;

        public static int C2 = 2130969177;

        public static int D2 = 2130969178;

        public static int E2 = 2130969179;

        public static int F2 = 2130969180;

        public static int G2 = 2130969181;

        public static int H2 = 2130969182;

        public static int I2 = 2130969183;

        public static int J2 = 2130969184;

        public static int K2 = 2130969185;

        public static int L2 = 2130969186;

        public static int M2 = 2130969187;

        public static int N2 = 2130969188;

        public static int O2 = 2130969200;

        public static int P2 = 2130969202;

        public static int Q2 = 2130969205;

        public static int R2 = 2130969208;

        public static int S2 = 2130969211;

        public static int T2 = 2130969262;

        public static int U2 = 2130969263;

        public static int V2 = 2130969264;

        public static int W2 = 2130969265;

        public static int X2 = 2130969298;

        public static int Y2 = 2130969299;

        public static int Z2 = 2130969300;

        public static int a3 = 2130969301;

        public static int b3 = 2130969302;

        public static int c3 = 2130969303;

        public static int d3 = 2130969304;

        public static int e3 = 2130969305;

        public static int f3 = 2130969306;

        public static int g3 = 2130969307;

        public static int h3 = 2130969443;

        public static int i3 = 2130969444;

        public static int j3 = 2130969445;

        public static int k3 = 2130969446;

        public static int l3 = 2130969447;

        public static int m3 = 2130969448;

        public static int n3 = 2130969449;

        public static int o3 = 2130969450;

        public static int p3 = 2130969451;

        public static int q3 = 2130969452;

        public static int r3 = 2130969453;

        public static int s3 = 2130969454;

        public static int t3 = 2130969455;

        public static int u3 = 2130969456;

        public static int v3 = 2130969457;

        public static int w3 = 2130969458;

        public static int x3 = 2130969479;

        public static int y3 = 2130969480;

        public static int z3 = 2130969481;

        public static int A3 = 2130969482;

        public static int B3 = 2130969483;

        public static int C3 = 2130969484;

        public static int D3 = 2130969485;

        public static int E3 = 2130969486;

        public static int F3 = 2130969487;

        public static int G3 = 2130969492;

        public static int H3 = 2130969682;

        public static int I3 = 2130969683;

        public static int J3 = 2130969684;

        public static int K3 = 2130969685;

        public static int L3 = 2130969686;

        public static int M3 = 2130969687;

        public static int N3 = 2130969688;

        public static int O3 = 2130969760;

        public static int P3 = 2130969761;

        public static int Q3 = 2130969816;

        public static int R3 = 2130969817;

        public static int S3 = 2130969818;

        public static int T3 = 2130969819;

        public static int U3 = 2130969841;

        public static int V3 = 2130969842;

        public static int W3 = 2130969843;

        public static int X3 = 2130969844;

        public static int Y3 = 2130969845;

        public static int Z3 = 2130969846;

        public static int a4 = 2130969847;

        public static int b4 = 2130969848;

        public static int c4 = 2130969849;

        public static int d4 = 2130969850;

        public static int e4 = 2130969851;

        public static int f4 = 2130969852;

        public static int g4 = 2130969853;

        public static int h4 = 2130969854;

        public static int i4 = 2130969855;

        public static int j4 = 2130969856;

        public static int k4 = 2130969857;

        public static int l4 = 2130969858;

        public static int m4 = 2130969859;

        public static int n4 = 2130969860;

        public static int o4 = 2130969861;

        public static int p4 = 2130969862;

        public static int q4 = 2130969863;

        public static int r4 = 2130969864;

        public static int s4 = 2130969865;

        public static int t4 = 2130969866;

        public static int u4 = 2130969867;

        public static int v4 = 2130969868;

        public static int w4 = 2130969869;

        public static int x4 = 2130969870;

        public static int y4 = 2130969871;

        public static int z4 = 2130969872;

        public static int A4 = 2130969873;

        public static int B4 = 2130969874;

        public static int C4 = 2130969875;

        public static int D4 = 2130969876;

        public static int E4 = 2130970049;

        public static int F4 = 2130970050;

        public static int G4 = 2130970052;

        public static int H4 = 2130970071;

        public static int I4 = 2130970072;

        public static int J4 = 2130970073;

        public static int K4 = 2130970104;

        public static int L4 = 2130970105;

        public static int M4 = 2130970106;

        public static int N4 = 2130970107;

        public static int O4 = 2130970108;

        public static int P4 = 2130970109;

        public static int Q4 = 2130970110;

        public static int R4 = 2130970111;

        public static int S4 = 2130970244;

        public static int T4 = 2130970245;

        public static int U4 = 2130970246;

        public static int V4 = 2130970247;

        public static int W4 = 2130970248;

        public static int X4 = 2130970249;

        public static int Y4 = 2130970250;

        public static int Z4 = 2130970251;

        public static int a5 = 2130970252;

        public static int b5 = 2130970264;

        public static int c5 = 2130970265;

        public static int d5 = 2130970266;

        public static int e5 = 2130970267;

        public static int f5 = 2130970268;

        public static int g5 = 2130970269;

        public static int h5 = 2130970270;

        public static int i5 = 2130970271;

        public static int j5 = 2130970272;

        public static int k5 = 2130970273;

        public static int l5 = 2130970274;

        public static int m5 = 2130970275;

        public static int n5 = 2130970276;

        public static int o5 = 2130970277;

        public static int p5 = 2130970278;

        public static int q5 = 2130970279;

        public static int r5 = 2130970280;

        public static int s5 = 2130970281;

        public static int t5 = 2130970282;

        public static int u5 = 2130970283;

        public static int v5 = 2130970284;

        public static int w5 = 2130970285;

        public static int x5 = 2130970286;

        public static int y5 = 2130970287;

        public static int z5 = 2130970288;

        public static int A5 = 2130970289;

        public static int B5 = 2130970290;

        public static int C5 = 2130970291;

        public static int D5 = 2130970292;

        public static int E5 = 2130970293;

        public static int F5 = 2130970294;

        public static int G5 = 2130970295;

        public static int H5 = 2130970296;

        public static int I5 = 2130970297;

        public static int J5 = 2130970298;

        public static int K5 = 2130970299;

        public static int L5 = 2130970300;

        public static int M5 = 2130970301;

        public static int N5 = 2130970302;

        public static int O5 = 2130970303;

        public static int P5 = 2130970304;

        public static int Q5 = 2130970305;

        public static int R5 = 2130970306;

        public static int S5 = 2130970307;

        public static int T5 = 2130970308;

        public static int U5 = 2130970309;

        public static int V5 = 2130970310;

        public static int W5 = 2130970311;

        public static int X5 = 2130970312;

        public static int Y5 = 2130970313;

        public static int Z5 = 2130970314;

        public static int a6 = 2130970315;

        public static int b6 = 2130970316;

        public static int c6 = 2130970317;

        public static int d6 = 2130970318;

        public static int e6 = 2130970319;

        public static int f6 = 2130970320;

        public static int g6 = 2130970321;

        public static int h6 = 2130970322;

        public static int i6 = 2130970323;

        public static int j6 = 2130970324;

        public static int k6 = 2130970325;

        public static int l6 = 2130970326;

        public static int m6 = 2130970327;

        public static int n6 = 2130970328;

        public static int o6 = 2130970329;

        public static int p6 = 2130970330;

        public static int q6 = 2130970331;

        public static int r6 = 2130970332;

        public static int s6 = 2130970333;

        public static int t6 = 2130970334;

        public static int u6 = 2130970335;

        public static int v6 = 2130970336;

        public static int w6 = 2130970337;

        public static int x6 = 2130970338;

        public static int y6 = 2130970339;

        public static int z6 = 2130970340;

        public static int A6 = 2130970341;

        public static int B6 = 2130970342;

        public static int C6 = 2130970343;

        public static int D6 = 2130970344;

        public static int E6 = 2130970345;

        public static int F6 = 2130970346;

        public static int G6 = 2130970347;

        public static int H6 = 2130970348;

        public static int I6 = 2130970349;

        public static int J6 = 2130970350;

        public static int K6 = 2130970351;

        public static int L6 = 2130970352;

        public static int M6 = 2130970353;

        public static int N6 = 2130970354;

        public static int O6 = 2130970355;

        public static int P6 = 2130970356;

        public static int Q6 = 2130970357;

        public static int R6 = 2130970358;

        public static int S6 = 2130970359;

        public static int T6 = 2130970360;

        public static int U6 = 2130970361;

        public static int V6 = 2130970362;

        public static int W6 = 2130970363;

        public static int X6 = 2130970364;

        public static int Y6 = 2130970365;

        public static int Z6 = 2130970366;

        public static int a7 = 2130970368;

        public static int b7 = 2130970369;

        public static int c7 = 2130970370;

        public static int d7 = 2130970380;

        public static int e7 = 2130970381;

        public static int f7 = 2130970382;

        public static int g7 = 2130970383;

        public static int h7 = 2130970384;

        public static int i7 = 2130970385;

        public static int j7 = 2130970386;

        public static int k7 = 2130970387;

        public static int l7 = 2130970388;

        public static int m7 = 2130970389;

        public static int n7 = 2130970488;

        public static int o7 = 2130970489;

        public static int p7 = 2130970490;

        public static int q7 = 2130970491;

        public static int r7 = 2130970492;

        public static int s7 = 2130970493;

        public static int t7 = 2130970494;

        public static int u7 = 2130970495;

        public static int v7 = 2130970496;

        public static int w7 = 2130970497;

        public static int x7 = 2130970498;

        public static int y7 = 2130970499;

        public static int z7 = 2130970500;

        public static int A7 = 2130970501;

        public static int B7 = 2130970502;

        public static int C7 = 2130970503;

        public static int D7 = 2130970562;

        public static int E7 = 2130970563;

        public static int F7 = 2130970564;

        public static int G7 = 2130970617;

        public static int H7 = 2130970618;

        public static int I7 = 2130970619;

        public static int J7 = 2130970620;

        public static int K7 = 2130970621;

        public static int L7 = 2130970622;

        public static int M7 = 2130970623;

        public static int N7 = 2130970624;

        public static int backgroundPrimary = 2130989056;

        public static int buySide = 2130989057;

        public static int buyersColor = 2130989058;

        public static int calendarColorAccent = 2130989059;

        public static int calendarColorPrimary = 2130989060;

        public static int calendarColorSecondary = 2130989061;

        public static int calendarColorText = 2130989062;

        public static int colorNegative = 2130989063;

        public static int colorNeutral = 2130989064;

        public static int colorPositive = 2130989065;

        public static int colorSegmentSelected = 2130989066;

        public static int colorSegmentUnselected = 2130989067;

        public static int errorBackgroundColor = 2130989068;

        public static int errorColor = 2130989069;

        public static int errorHighlightColor = 2130989070;

        public static int infoBackgroundColor = 2130989071;

        public static int infoMain = 2130989072;

        public static int neutralColor = 2130989073;

        public static int selectorSelectedColor = 2130989074;

        public static int selectorUnselectedColor = 2130989075;

        public static int sellSide = 2130989076;

        public static int sellersColor = 2130989077;

        public static int sessionClosedColor = 2130989078;

        public static int shapeDefaultColor = 2130989079;

        public static int snackbarBackgroundColor = 2130989080;

        public static int textSecondary = 2130989081;
    }

    public static final class color {
        public static int a = 2131099686;

        public static int b = 2131099692;

        public static int c = 2131099695;

        public static int d = 2131099698;

        public static int e = 2131099699;

        public static int f = 2131099723;

        public static int g = 2131099731;

        public static int h = 2131099733;

        public static int i = 2131099758;

        public static int j = 2131099764;

        public static int k = 2131099765;

        public static int l = 2131099792;

        public static int m = 2131099800;

        public static int n = 2131099861;

        public static int o = 2131099864;

        public static int p = 2131099867;

        public static int q = 2131099869;

        public static int r = 2131099870;

        public static int s = 2131099884;

        public static int t = 2131099890;

        public static int u = 2131099891;

        public static int v = 2131099893;

        public static int w = 2131099908;

        public static int x = 2131099926;

        public static int y = 2131099927;

        public static int z = 2131100709;

        public static int A = 2131100713;

        public static int B = 2131100714;

        public static int C = 2131100715;

        public static int D = 2131100740;

        public static int E = 2131100741;

        public static int F = 2131100747;

        public static int G = 2131100750;

        public static int H = 2131100753;

        public static int I = 2131100756;

        public static int J = 2131100769;

        public static int K = 2131100779;

        public static int L = 2131100817;

        public static int M = 2131100818;

        public static int N = 2131100841;

        public static int O = 2131100842;

        public static int P = 2131100844;

        public static int Q = 2131100846;

        public static int R = 2131100847;

        public static int S = 2131100849;

        public static int T = 2131100853;

        public static int U = 2131100854;

        public static int V = 2131100856;

        public static int W = 2131100858;

        public static int X = 2131100859;

        public static int Y = 2131100861;

        public static int Z = 2131100872;

        public static int a0 = 2131100902;

        public static int b0 = 2131100910;

        public static int dark_theme_dark = 2131120128;

        public static int dark_theme_dark_light = 2131120129;

        public static int dark_theme_dark_lighter = 2131120130;

        public static int dark_theme_dark_soft = 2131120131;

        public static int dark_theme_hint_background = 2131120132;

        public static int dark_theme_input_disabled_background = 2131120133;

        public static int dark_theme_input_disabled_border = 2131120134;

        public static int dark_theme_light = 2131120135;

        public static int dark_theme_primary = 2131120136;

        public static int input_field_color = 2131120137;

        public static int light_theme_dark = 2131120138;

        public static int light_theme_dark_light = 2131120139;

        public static int light_theme_dark_lighter = 2131120140;

        public static int light_theme_dark_soft = 2131120141;

        public static int light_theme_hint_background = 2131120142;

        public static int light_theme_input_disabled_background = 2131120143;

        public static int light_theme_input_disabled_border = 2131120144;

        public static int light_theme_light = 2131120145;

        public static int light_theme_primary = 2131120146;

        public static int negative = 2131120147;

        public static int positive = 2131120148;

        public static int progress_asset_class_bon = 2131120149;

        public static int progress_asset_class_cash = 2131120150;

        public static int progress_asset_class_cmd = 2131120151;

        public static int progress_asset_class_crt = 2131120152;

        public static int progress_asset_class_etf = 2131120153;

        public static int progress_asset_class_etf_cfd = 2131120154;

        public static int progress_asset_class_fx = 2131120155;

        public static int progress_asset_class_ind = 2131120156;

        public static int progress_asset_class_stc = 2131120157;

        public static int progress_asset_class_stc_cfd = 2131120158;

        public static int section_title_category = 2131120159;

        public static int text_primary = 2131120160;

        public static int text_secondary = 2131120161;
    }

    public static final class dimen {
        public static int a = 2131165306;

        public static int b = 2131165307;

        public static int c = 2131165308;

        public static int d = 2131165309;

        public static int e = 2131165310;

        public static int f = 2131165311;

        public static int g = 2131165312;

        public static int h = 2131165313;

        public static int i = 2131165477;

        public static int j = 2131165478;

        public static int k = 2131165479;

        public static int l = 2131165480;

        public static int m = 2131165481;

        public static int n = 2131165482;

        public static int o = 2131165483;

        public static int p = 2131165484;

        public static int q = 2131165485;

        public static int r = 2131165486;

        public static int s = 2131165487;

        public static int t = 2131165488;

        public static int u = 2131165489;

        public static int v = 2131165490;

        public static int w = 2131165491;

        public static int x = 2131165492;

        public static int y = 2131165493;

        public static int z = 2131165494;

        public static int A = 2131165567;

        public static int B = 2131165568;

        public static int C = 2131165569;

        public static int D = 2131165570;

        public static int E = 2131165571;

        public static int F = 2131165572;

        public static int G = 2131165573;

        public static int H = 2131165574;

        public static int I = 2131165575;

        public static int J = 2131165576;

        public static int K = 2131165577;

        public static int L = 2131166561;

        public static int M = 2131166562;

        public static int N = 2131166563;

        public static int O = 2131166564;

        public static int P = 2131166565;

        public static int Q = 2131166566;

        public static int R = 2131166567;

        public static int S = 2131166568;

        public static int T = 2131166569;

        public static int U = 2131166570;

        public static int V = 2131166571;

        public static int W = 2131166572;

        public static int X = 2131166573;

        public static int Y = 2131166575;

        public static int Z = 2131166576;

        public static int a0 = 2131166577;

        public static int b0 = 2131166578;

        public static int c0 = 2131166579;

        public static int d0 = 2131166580;

        public static int e0 = 2131166581;

        public static int f0 = 2131166582;

        public static int g0 = 2131166583;

        public static int h0 = 2131166584;

        public static int i0 = 2131166585;

        public static int j0 = 2131166586;

        public static int k0 = 2131166587;

        public static int l0 = 2131166588;

        public static int m0 = 2131166589;

        public static int n0 = 2131166590;

        public static int o0 = 2131166591;

        public static int fourthline_layout = 2131185664;

        public static int section_horizontal_spacing = 2131185665;

        public static int section_item_spacing = 2131185666;
    }

    public static final class drawable {
        public static int A = 2131231483;
        public static int A0 = 2131231535;
        public static int A1 = 2131231587;
        public static int A2 = 2131231639;
        public static int A3 = 2131231691;
        public static int A4 = 2131231890;
        public static int A5 = 2131231953;
        public static int A6 = 2131232011;
        public static int A7 = 2131232068;
        public static int A8 = 2131232146;
        public static int A9 = 2131232200;
        public static int Aa = 2131232253;
        public static int Ab = 2131232320;
        public static int Ac = 2131232376;
        public static int Ad = 2131232428;
        public static int Ae = 2131232495;
        public static int Af = 2131232550;
        public static int Ag = 2131232606;
        public static int Ah = 2131232665;
        public static int Ai = 2131232718;
        public static int Aj = 2131232770;
        public static int Ak = 2131233218;
        public static int Al = 2131233306;
        public static int B = 2131231484;
        public static int B0 = 2131231536;
        public static int B1 = 2131231588;
        public static int B2 = 2131231640;
        public static int B3 = 2131231692;
        public static int B4 = 2131231893;
        public static int B5 = 2131231954;
        public static int B6 = 2131232012;
        public static int B7 = 2131232092;
        public static int B8 = 2131232147;
        public static int B9 = 2131232201;
        public static int Ba = 2131232254;
        public static int Bb = 2131232321;
        public static int Bc = 2131232377;
        public static int Bd = 2131232429;
        public static int Be = 2131232496;
        public static int Bf = 2131232551;
        public static int Bg = 2131232607;
        public static int Bh = 2131232666;
        public static int Bi = 2131232719;
        public static int Bj = 2131232771;
        public static int Bk = 2131233227;
        public static int Bl = 2131233323;
        public static int C = 2131231485;
        public static int C0 = 2131231537;
        public static int C1 = 2131231589;
        public static int C2 = 2131231641;
        public static int C3 = 2131231693;
        public static int C4 = 2131231894;
        public static int C5 = 2131231955;
        public static int C6 = 2131232013;
        public static int C7 = 2131232093;
        public static int C8 = 2131232148;
        public static int C9 = 2131232202;
        public static int Ca = 2131232255;
        public static int Cb = 2131232322;
        public static int Cc = 2131232378;
        public static int Cd = 2131232430;
        public static int Ce = 2131232497;
        public static int Cf = 2131232552;
        public static int Cg = 2131232608;
        public static int Ch = 2131232667;
        public static int Ci = 2131232720;
        public static int Cj = 2131232772;
        public static int Ck = 2131233241;
        public static int Cl = 2131233333;
        public static int D = 2131231486;
        public static int D0 = 2131231538;
        public static int D1 = 2131231590;
        public static int D2 = 2131231642;
        public static int D3 = 2131231694;
        public static int D4 = 2131231895;
        public static int D5 = 2131231957;
        public static int D6 = 2131232014;
        public static int D7 = 2131232094;
        public static int D8 = 2131232149;
        public static int D9 = 2131232203;
        public static int Da = 2131232256;
        public static int Db = 2131232323;
        public static int Dc = 2131232379;
        public static int Dd = 2131232431;
        public static int De = 2131232498;
        public static int Df = 2131232553;
        public static int Dg = 2131232609;
        public static int Dh = 2131232668;
        public static int Di = 2131232721;
        public static int Dj = 2131232773;
        public static int Dk = 2131233242;
        public static int Dl = 2131233334;
        public static int E = 2131231487;
        public static int E0 = 2131231539;
        public static int E1 = 2131231591;
        public static int E2 = 2131231643;
        public static int E3 = 2131231695;
        public static int E4 = 2131231896;
        public static int E5 = 2131231958;
        public static int E6 = 2131232015;
        public static int E7 = 2131232095;
        public static int E8 = 2131232150;
        public static int E9 = 2131232204;
        public static int Ea = 2131232257;
        public static int Eb = 2131232324;
        public static int Ec = 2131232380;
        public static int Ed = 2131232438;
        public static int Ee = 2131232499;
        public static int Ef = 2131232554;
        public static int Eg = 2131232610;
        public static int Eh = 2131232669;
        public static int Ei = 2131232722;
        public static int Ej = 2131232774;
        public static int Ek = 2131233243;
        public static int El = 2131233335;
        public static int F = 2131231488;
        public static int F0 = 2131231540;
        public static int F1 = 2131231592;
        public static int F2 = 2131231644;
        public static int F3 = 2131231696;
        public static int F4 = 2131231897;
        public static int F5 = 2131231959;
        public static int F6 = 2131232016;
        public static int F7 = 2131232096;
        public static int F8 = 2131232151;
        public static int F9 = 2131232205;
        public static int Fa = 2131232258;
        public static int Fb = 2131232325;
        public static int Fc = 2131232381;
        public static int Fd = 2131232439;
        public static int Fe = 2131232500;
        public static int Ff = 2131232556;
        public static int Fg = 2131232611;
        public static int Fh = 2131232670;
        public static int Fi = 2131232723;
        public static int Fj = 2131232775;
        public static int Fk = 2131233244;
        public static int Fl = 2131233336;
        public static int G = 2131231489;
        public static int G0 = 2131231541;
        public static int G1 = 2131231593;
        public static int G2 = 2131231645;
        public static int G3 = 2131231697;
        public static int G4 = 2131231898;
        public static int G5 = 2131231961;
        public static int G6 = 2131232017;
        public static int G7 = 2131232097;
        public static int G8 = 2131232152;
        public static int G9 = 2131232206;
        public static int Ga = 2131232259;
        public static int Gb = 2131232326;
        public static int Gc = 2131232382;
        public static int Gd = 2131232440;
        public static int Ge = 2131232501;
        public static int Gf = 2131232557;
        public static int Gg = 2131232612;
        public static int Gh = 2131232671;
        public static int Gi = 2131232724;
        public static int Gj = 2131232776;
        public static int Gk = 2131233245;
        public static int Gl = 2131233337;
        public static int H = 2131231490;
        public static int H0 = 2131231542;
        public static int H1 = 2131231594;
        public static int H2 = 2131231646;
        public static int H3 = 2131231698;
        public static int H4 = 2131231900;
        public static int H5 = 2131231962;
        public static int H6 = 2131232018;
        public static int H7 = 2131232098;
        public static int H8 = 2131232153;
        public static int H9 = 2131232207;
        public static int Ha = 2131232260;
        public static int Hb = 2131232327;
        public static int Hc = 2131232383;
        public static int Hd = 2131232441;
        public static int He = 2131232502;
        public static int Hf = 2131232558;
        public static int Hg = 2131232613;
        public static int Hh = 2131232672;
        public static int Hi = 2131232725;
        public static int Hj = 2131232778;
        public static int Hk = 2131233247;
        public static int Hl = 2131233354;
        public static int I = 2131231491;
        public static int I0 = 2131231543;
        public static int I1 = 2131231595;
        public static int I2 = 2131231647;
        public static int I3 = 2131231699;
        public static int I4 = 2131231901;
        public static int I5 = 2131231963;
        public static int I6 = 2131232021;
        public static int I7 = 2131232099;
        public static int I8 = 2131232154;
        public static int I9 = 2131232209;
        public static int Ia = 2131232261;
        public static int Ib = 2131232328;
        public static int Ic = 2131232384;
        public static int Id = 2131232442;
        public static int Ie = 2131232503;
        public static int If = 2131232559;
        public static int Ig = 2131232614;
        public static int Ih = 2131232673;
        public static int Ii = 2131232726;
        public static int Ij = 2131232779;
        public static int Ik = 2131233248;
        public static int Il = 2131233355;
        public static int J = 2131231492;
        public static int J0 = 2131231544;
        public static int J1 = 2131231596;
        public static int J2 = 2131231648;
        public static int J3 = 2131231700;
        public static int J4 = 2131231902;
        public static int J5 = 2131231964;
        public static int J6 = 2131232022;
        public static int J7 = 2131232100;
        public static int J8 = 2131232155;
        public static int J9 = 2131232210;
        public static int Ja = 2131232262;
        public static int Jb = 2131232329;
        public static int Jc = 2131232385;
        public static int Jd = 2131232443;
        public static int Je = 2131232504;
        public static int Jf = 2131232560;
        public static int Jg = 2131232615;
        public static int Jh = 2131232675;
        public static int Ji = 2131232727;
        public static int Jj = 2131232780;
        public static int Jk = 2131233249;
        public static int Jl = 2131233356;
        public static int K = 2131231493;
        public static int K0 = 2131231545;
        public static int K1 = 2131231597;
        public static int K2 = 2131231649;
        public static int K3 = 2131231701;
        public static int K4 = 2131231903;
        public static int K5 = 2131231965;
        public static int K6 = 2131232023;
        public static int K7 = 2131232101;
        public static int K8 = 2131232156;
        public static int K9 = 2131232211;
        public static int Ka = 2131232263;
        public static int Kb = 2131232330;
        public static int Kc = 2131232386;
        public static int Kd = 2131232445;
        public static int Ke = 2131232505;
        public static int Kf = 2131232561;
        public static int Kg = 2131232616;
        public static int Kh = 2131232676;
        public static int Ki = 2131232728;
        public static int Kj = 2131232781;
        public static int Kk = 2131233250;
        public static int Kl = 2131233359;
        public static int L = 2131231494;
        public static int L0 = 2131231546;
        public static int L1 = 2131231598;
        public static int L2 = 2131231650;
        public static int L3 = 2131231702;
        public static int L4 = 2131231904;
        public static int L5 = 2131231966;
        public static int L6 = 2131232025;
        public static int L7 = 2131232102;
        public static int L8 = 2131232157;
        public static int L9 = 2131232212;
        public static int La = 2131232264;
        public static int Lb = 2131232331;
        public static int Lc = 2131232387;
        public static int Ld = 2131232446;
        public static int Le = 2131232506;
        public static int Lf = 2131232562;
        public static int Lg = 2131232617;
        public static int Lh = 2131232677;
        public static int Li = 2131232729;
        public static int Lj = 2131232782;
        public static int Lk = 2131233251;
        public static int Ll = 2131233360;
        public static int M = 2131231495;
        public static int M0 = 2131231547;
        public static int M1 = 2131231599;
        public static int M2 = 2131231651;
        public static int M3 = 2131231703;
        public static int M4 = 2131231905;
        public static int M5 = 2131231968;
        public static int M6 = 2131232026;
        public static int M7 = 2131232103;
        public static int M8 = 2131232158;
        public static int M9 = 2131232213;
        public static int Ma = 2131232265;
        public static int Mb = 2131232332;
        public static int Mc = 2131232388;
        public static int Md = 2131232447;
        public static int Me = 2131232507;
        public static int Mf = 2131232563;
        public static int Mg = 2131232618;
        public static int Mh = 2131232678;
        public static int Mi = 2131232730;
        public static int Mj = 2131232783;
        public static int Mk = 2131233252;
        public static int Ml = 2131233362;
        public static int N = 2131231496;
        public static int N0 = 2131231548;
        public static int N1 = 2131231600;
        public static int N2 = 2131231652;
        public static int N3 = 2131231704;
        public static int N4 = 2131231906;
        public static int N5 = 2131231969;
        public static int N6 = 2131232027;
        public static int N7 = 2131232104;
        public static int N8 = 2131232159;
        public static int N9 = 2131232214;
        public static int Na = 2131232266;
        public static int Nb = 2131232333;
        public static int Nc = 2131232389;
        public static int Nd = 2131232449;
        public static int Ne = 2131232508;
        public static int Nf = 2131232564;
        public static int Ng = 2131232619;
        public static int Nh = 2131232679;
        public static int Ni = 2131232731;
        public static int Nj = 2131232784;
        public static int Nk = 2131233253;
        public static int Nl = 2131233363;
        public static int O = 2131231497;
        public static int O0 = 2131231549;
        public static int O1 = 2131231601;
        public static int O2 = 2131231653;
        public static int O3 = 2131231705;
        public static int O4 = 2131231907;
        public static int O5 = 2131231970;
        public static int O6 = 2131232028;
        public static int O7 = 2131232105;
        public static int O8 = 2131232160;
        public static int O9 = 2131232215;
        public static int Oa = 2131232267;
        public static int Ob = 2131232334;
        public static int Oc = 2131232390;
        public static int Od = 2131232450;
        public static int Oe = 2131232509;
        public static int Of = 2131232565;
        public static int Og = 2131232620;
        public static int Oh = 2131232680;
        public static int Oi = 2131232732;
        public static int Oj = 2131232785;
        public static int Ok = 2131233254;
        public static int Ol = 2131233364;
        public static int P = 2131231498;
        public static int P0 = 2131231550;
        public static int P1 = 2131231602;
        public static int P2 = 2131231654;
        public static int P3 = 2131231706;
        public static int P4 = 2131231908;
        public static int P5 = 2131231971;
        public static int P6 = 2131232029;
        public static int P7 = 2131232106;
        public static int P8 = 2131232162;
        public static int P9 = 2131232216;
        public static int Pa = 2131232268;
        public static int Pb = 2131232335;
        public static int Pc = 2131232391;
        public static int Pd = 2131232451;
        public static int Pe = 2131232510;
        public static int Pf = 2131232566;
        public static int Pg = 2131232621;
        public static int Ph = 2131232681;
        public static int Pi = 2131232733;
        public static int Pj = 2131232786;
        public static int Pk = 2131233255;
        public static int Pl = 2131233365;
        public static int Q = 2131231499;
        public static int Q0 = 2131231551;
        public static int Q1 = 2131231603;
        public static int Q2 = 2131231655;
        public static int Q3 = 2131231707;
        public static int Q4 = 2131231909;
        public static int Q5 = 2131231972;
        public static int Q6 = 2131232030;
        public static int Q7 = 2131232107;
        public static int Q8 = 2131232163;
        public static int Q9 = 2131232217;
        public static int Qa = 2131232269;
        public static int Qb = 2131232336;
        public static int Qc = 2131232392;
        public static int Qd = 2131232452;
        public static int Qe = 2131232511;
        public static int Qf = 2131232567;
        public static int Qg = 2131232622;
        public static int Qh = 2131232682;
        public static int Qi = 2131232734;
        public static int Qj = 2131232788;
        public static int Qk = 2131233256;
        public static int Ql = 2131233368;
        public static int R = 2131231500;
        public static int R0 = 2131231552;
        public static int R1 = 2131231604;
        public static int R2 = 2131231656;
        public static int R3 = 2131231708;
        public static int R4 = 2131231910;
        public static int R5 = 2131231973;
        public static int R6 = 2131232031;
        public static int R7 = 2131232108;
        public static int R8 = 2131232164;
        public static int R9 = 2131232218;
        public static int Ra = 2131232270;
        public static int Rb = 2131232337;
        public static int Rc = 2131232393;
        public static int Rd = 2131232453;
        public static int Re = 2131232512;
        public static int Rf = 2131232568;
        public static int Rg = 2131232623;
        public static int Rh = 2131232683;
        public static int Ri = 2131232735;
        public static int Rj = 2131232789;
        public static int Rk = 2131233257;
        public static int Rl = 2131233369;
        public static int S = 2131231501;
        public static int S0 = 2131231553;
        public static int S1 = 2131231605;
        public static int S2 = 2131231657;
        public static int S3 = 2131231709;
        public static int S4 = 2131231911;
        public static int S5 = 2131231974;
        public static int S6 = 2131232032;
        public static int S7 = 2131232109;
        public static int S8 = 2131232165;
        public static int S9 = 2131232219;
        public static int Sa = 2131232271;
        public static int Sb = 2131232338;
        public static int Sc = 2131232394;
        public static int Sd = 2131232454;
        public static int Se = 2131232513;
        public static int Sf = 2131232569;
        public static int Sg = 2131232624;
        public static int Sh = 2131232684;
        public static int Si = 2131232736;
        public static int Sj = 2131232790;
        public static int Sk = 2131233258;
        public static int Sl = 2131233371;
        public static int T = 2131231502;
        public static int T0 = 2131231554;
        public static int T1 = 2131231606;
        public static int T2 = 2131231658;
        public static int T3 = 2131231710;
        public static int T4 = 2131231913;
        public static int T5 = 2131231975;
        public static int T6 = 2131232033;
        public static int T7 = 2131232110;
        public static int T8 = 2131232166;
        public static int T9 = 2131232220;
        public static int Ta = 2131232272;
        public static int Tb = 2131232339;
        public static int Tc = 2131232395;
        public static int Td = 2131232455;
        public static int Te = 2131232514;
        public static int Tf = 2131232570;
        public static int Tg = 2131232625;
        public static int Th = 2131232685;
        public static int Ti = 2131232737;
        public static int Tj = 2131232791;
        public static int Tk = 2131233261;
        public static int Tl = 2131233372;
        public static int U = 2131231503;
        public static int U0 = 2131231555;
        public static int U1 = 2131231607;
        public static int U2 = 2131231659;
        public static int U3 = 2131231711;
        public static int U4 = 2131231914;
        public static int U5 = 2131231976;
        public static int U6 = 2131232034;
        public static int U7 = 2131232111;
        public static int U8 = 2131232167;
        public static int U9 = 2131232221;
        public static int Ua = 2131232273;
        public static int Ub = 2131232340;
        public static int Uc = 2131232396;
        public static int Ud = 2131232456;
        public static int Ue = 2131232515;
        public static int Uf = 2131232571;
        public static int Ug = 2131232626;
        public static int Uh = 2131232686;
        public static int Ui = 2131232738;
        public static int Uj = 2131232792;
        public static int Uk = 2131233262;
        public static int Ul = 2131233373;
        public static int V = 2131231504;
        public static int V0 = 2131231556;
        public static int V1 = 2131231608;
        public static int V2 = 2131231660;
        public static int V3 = 2131231712;
        public static int V4 = 2131231915;
        public static int V5 = 2131231977;
        public static int V6 = 2131232035;
        public static int V7 = 2131232112;
        public static int V8 = 2131232168;
        public static int V9 = 2131232222;
        public static int Va = 2131232274;
        public static int Vb = 2131232341;
        public static int Vc = 2131232397;
        public static int Vd = 2131232457;
        public static int Ve = 2131232516;
        public static int Vf = 2131232572;
        public static int Vg = 2131232627;
        public static int Vh = 2131232687;
        public static int Vi = 2131232739;
        public static int Vj = 2131232793;
        public static int Vk = 2131233263;
        public static int Vl = 2131233374;
        public static int W = 2131231505;
        public static int W0 = 2131231557;
        public static int W1 = 2131231609;
        public static int W2 = 2131231661;
        public static int W3 = 2131231713;
        public static int W4 = 2131231916;
        public static int W5 = 2131231978;
        public static int W6 = 2131232036;
        public static int W7 = 2131232113;
        public static int W8 = 2131232169;
        public static int W9 = 2131232223;
        public static int Wa = 2131232275;
        public static int Wb = 2131232342;
        public static int Wc = 2131232398;
        public static int Wd = 2131232463;
        public static int We = 2131232517;
        public static int Wf = 2131232573;
        public static int Wg = 2131232628;
        public static int Wh = 2131232688;
        public static int Wi = 2131232740;
        public static int Wj = 2131232794;
        public static int Wk = 2131233264;
        public static int Wl = 2131233375;
        public static int X = 2131231506;
        public static int X0 = 2131231558;
        public static int X1 = 2131231610;
        public static int X2 = 2131231662;
        public static int X3 = 2131231860;
        public static int X4 = 2131231917;
        public static int X5 = 2131231979;
        public static int X6 = 2131232037;
        public static int X7 = 2131232114;
        public static int X8 = 2131232170;
        public static int X9 = 2131232224;
        public static int Xa = 2131232276;
        public static int Xb = 2131232343;
        public static int Xc = 2131232399;
        public static int Xd = 2131232464;
        public static int Xe = 2131232518;
        public static int Xf = 2131232574;
        public static int Xg = 2131232629;
        public static int Xh = 2131232689;
        public static int Xi = 2131232741;
        public static int Xj = 2131232795;
        public static int Xk = 2131233266;
        public static int Xl = 2131233392;
        public static int Y = 2131231507;
        public static int Y0 = 2131231559;
        public static int Y1 = 2131231611;
        public static int Y2 = 2131231663;
        public static int Y3 = 2131231861;
        public static int Y4 = 2131231918;
        public static int Y5 = 2131231980;
        public static int Y6 = 2131232038;
        public static int Y7 = 2131232115;
        public static int Y8 = 2131232171;
        public static int Y9 = 2131232225;
        public static int Ya = 2131232277;
        public static int Yb = 2131232344;
        public static int Yc = 2131232400;
        public static int Yd = 2131232465;
        public static int Ye = 2131232519;
        public static int Yf = 2131232575;
        public static int Yg = 2131232630;
        public static int Yh = 2131232690;
        public static int Yi = 2131232742;
        public static int Yj = 2131232796;
        public static int Yk = 2131233267;
        public static int Yl = 2131233394;
        public static int Z = 2131231508;
        public static int Z0 = 2131231560;
        public static int Z1 = 2131231612;
        public static int Z2 = 2131231664;
        public static int Z3 = 2131231862;
        public static int Z4 = 2131231919;
        public static int Z5 = 2131231981;
        public static int Z6 = 2131232039;
        public static int Z7 = 2131232117;
        public static int Z8 = 2131232172;
        public static int Z9 = 2131232226;
        public static int Za = 2131232278;
        public static int Zb = 2131232345;
        public static int Zc = 2131232401;
        public static int Zd = 2131232466;
        public static int Ze = 2131232520;
        public static int Zf = 2131232576;
        public static int Zg = 2131232633;
        public static int Zh = 2131232691;
        public static int Zi = 2131232743;
        public static int Zj = 2131232797;
        public static int Zk = 2131233268;
        public static int Zl = 2131233395;
        public static int a = 2131231096;
        public static int a0 = 2131231509;
        public static int a1 = 2131231561;
        public static int a2 = 2131231613;
        public static int a3 = 2131231665;
        public static int a4 = 2131231863;
        public static int a5 = 2131231920;
        public static int a6 = 2131231982;
        public static int a7 = 2131232040;
        public static int a8 = 2131232118;
        public static int a9 = 2131232173;
        public static int aa = 2131232227;
        public static int ab = 2131232279;
        public static int ac = 2131232346;
        public static int ad = 2131232402;
        public static int ae = 2131232467;
        public static int af = 2131232521;
        public static int ag = 2131232577;
        public static int ah = 2131232634;
        public static int ai = 2131232692;
        public static int aj = 2131232744;
        public static int ak = 2131232798;
        public static int al = 2131233269;
        public static int am = 2131233399;
        public static int b = 2131231133;
        public static int b0 = 2131231510;
        public static int b1 = 2131231562;
        public static int b2 = 2131231614;
        public static int b3 = 2131231666;
        public static int b4 = 2131231864;
        public static int b5 = 2131231921;
        public static int b6 = 2131231984;
        public static int b7 = 2131232041;
        public static int b8 = 2131232119;
        public static int b9 = 2131232174;
        public static int ba = 2131232228;
        public static int bb = 2131232280;
        public static int bc = 2131232348;
        public static int bd = 2131232403;
        public static int be = 2131232468;
        public static int bf = 2131232522;
        public static int bg = 2131232578;
        public static int bh = 2131232635;
        public static int bi = 2131232693;
        public static int bj = 2131232745;
        public static int bk = 2131232799;
        public static int bl = 2131233270;
        public static int bm = 2131233400;
        public static int c = 2131231329;
        public static int c0 = 2131231511;
        public static int c1 = 2131231563;
        public static int c2 = 2131231615;
        public static int c3 = 2131231667;
        public static int c4 = 2131231865;
        public static int c5 = 2131231922;
        public static int c6 = 2131231985;
        public static int c7 = 2131232042;
        public static int c8 = 2131232120;
        public static int c9 = 2131232175;
        public static int ca = 2131232229;
        public static int cb = 2131232281;
        public static int cc = 2131232349;
        public static int cd = 2131232404;
        public static int ce = 2131232469;
        public static int cf = 2131232523;
        public static int cg = 2131232579;
        public static int ch = 2131232636;
        public static int ci = 2131232694;
        public static int cj = 2131232746;
        public static int ck = 2131232800;
        public static int cl = 2131233271;
        public static int d = 2131231460;
        public static int d0 = 2131231512;
        public static int d1 = 2131231564;
        public static int d2 = 2131231616;
        public static int d3 = 2131231668;
        public static int d4 = 2131231866;
        public static int d5 = 2131231923;
        public static int d6 = 2131231986;
        public static int d7 = 2131232043;
        public static int d8 = 2131232121;
        public static int d9 = 2131232176;
        public static int da = 2131232230;
        public static int db = 2131232282;
        public static int dc = 2131232350;
        public static int dd = 2131232405;
        public static int de = 2131232470;
        public static int df = 2131232524;
        public static int dg = 2131232580;
        public static int dh = 2131232637;
        public static int di = 2131232695;
        public static int dj = 2131232747;
        public static int dk = 2131232801;
        public static int dl = 2131233272;
        public static int e = 2131231461;
        public static int e0 = 2131231513;
        public static int e1 = 2131231565;
        public static int e2 = 2131231617;
        public static int e3 = 2131231669;
        public static int e4 = 2131231867;
        public static int e5 = 2131231924;
        public static int e6 = 2131231987;
        public static int e7 = 2131232044;
        public static int e8 = 2131232122;
        public static int e9 = 2131232177;
        public static int ea = 2131232231;
        public static int eb = 2131232283;
        public static int ec = 2131232351;
        public static int ed = 2131232406;
        public static int ee = 2131232471;
        public static int ef = 2131232527;
        public static int eg = 2131232581;
        public static int eh = 2131232638;
        public static int ei = 2131232696;
        public static int ej = 2131232748;
        public static int ek = 2131232802;
        public static int el = 2131233273;
        public static int f = 2131231462;
        public static int f0 = 2131231514;
        public static int f1 = 2131231566;
        public static int f2 = 2131231618;
        public static int f3 = 2131231670;
        public static int f4 = 2131231868;
        public static int f5 = 2131231925;
        public static int f6 = 2131231988;
        public static int f7 = 2131232045;
        public static int f8 = 2131232123;
        public static int f9 = 2131232178;
        public static int fa = 2131232232;
        public static int fb = 2131232285;
        public static int fc = 2131232352;
        public static int fd = 2131232407;
        public static int fe = 2131232472;
        public static int ff = 2131232528;
        public static int fg = 2131232582;
        public static int fh = 2131232639;
        public static int fi = 2131232697;
        public static int fj = 2131232749;
        public static int fk = 2131232804;
        public static int fl = 2131233274;
        public static int g = 2131231463;
        public static int g0 = 2131231515;
        public static int g1 = 2131231567;
        public static int g2 = 2131231619;
        public static int g3 = 2131231671;
        public static int g4 = 2131231869;
        public static int g5 = 2131231926;
        public static int g6 = 2131231989;
        public static int g7 = 2131232046;
        public static int g8 = 2131232124;
        public static int g9 = 2131232179;
        public static int ga = 2131232233;
        public static int gb = 2131232286;
        public static int gc = 2131232353;
        public static int gd = 2131232408;
        public static int ge = 2131232473;
        public static int gf = 2131232529;
        public static int gg = 2131232583;
        public static int gh = 2131232640;
        public static int gi = 2131232698;
        public static int gj = 2131232750;
        public static int gk = 2131232810;
        public static int gl = 2131233275;
        public static int h = 2131231464;
        public static int h0 = 2131231516;
        public static int h1 = 2131231568;
        public static int h2 = 2131231620;
        public static int h3 = 2131231672;
        public static int h4 = 2131231870;
        public static int h5 = 2131231927;
        public static int h6 = 2131231990;
        public static int h7 = 2131232047;
        public static int h8 = 2131232125;
        public static int h9 = 2131232180;
        public static int ha = 2131232234;
        public static int hb = 2131232287;
        public static int hc = 2131232354;
        public static int hd = 2131232409;
        public static int he = 2131232474;
        public static int hf = 2131232530;
        public static int hg = 2131232584;
        public static int hh = 2131232641;
        public static int hi = 2131232699;
        public static int hj = 2131232751;
        public static int hk = 2131232811;
        public static int hl = 2131233276;
        public static int i = 2131231465;
        public static int i0 = 2131231517;
        public static int i1 = 2131231569;
        public static int i2 = 2131231621;
        public static int i3 = 2131231673;
        public static int i4 = 2131231871;
        public static int i5 = 2131231928;
        public static int i6 = 2131231991;
        public static int i7 = 2131232048;
        public static int i8 = 2131232126;
        public static int i9 = 2131232181;
        public static int ia = 2131232235;
        public static int ib = 2131232288;
        public static int ic = 2131232355;
        public static int id = 2131232410;
        public static int ie = 2131232475;
        public static int ifResource = 2131232531;
        public static int ig = 2131232585;
        public static int ih = 2131232642;
        public static int ii = 2131232700;
        public static int ij = 2131232752;
        public static int ik = 2131232812;
        public static int il = 2131233277;
        public static int j = 2131231466;
        public static int j0 = 2131231518;
        public static int j1 = 2131231570;
        public static int j2 = 2131231622;
        public static int j3 = 2131231674;
        public static int j4 = 2131231872;
        public static int j5 = 2131231929;
        public static int j6 = 2131231992;
        public static int j7 = 2131232051;
        public static int j8 = 2131232127;
        public static int j9 = 2131232182;
        public static int ja = 2131232236;
        public static int jb = 2131232289;
        public static int jc = 2131232356;
        public static int jd = 2131232411;
        public static int je = 2131232476;
        public static int jf = 2131232532;
        public static int jg = 2131232588;
        public static int jh = 2131232643;
        public static int ji = 2131232701;
        public static int jj = 2131232753;
        public static int jk = 2131232814;
        public static int jl = 2131233278;
        public static int k = 2131231467;
        public static int k0 = 2131231519;
        public static int k1 = 2131231571;
        public static int k2 = 2131231623;
        public static int k3 = 2131231675;
        public static int k4 = 2131231873;
        public static int k5 = 2131231930;
        public static int k6 = 2131231993;
        public static int k7 = 2131232052;
        public static int k8 = 2131232128;
        public static int k9 = 2131232183;
        public static int ka = 2131232237;
        public static int kb = 2131232290;
        public static int kc = 2131232357;
        public static int kd = 2131232412;
        public static int ke = 2131232477;
        public static int kf = 2131232534;
        public static int kg = 2131232589;
        public static int kh = 2131232644;
        public static int ki = 2131232702;
        public static int kj = 2131232754;
        public static int kk = 2131232815;
        public static int kl = 2131233279;
        public static int l = 2131231468;
        public static int l0 = 2131231520;
        public static int l1 = 2131231572;
        public static int l2 = 2131231624;
        public static int l3 = 2131231676;
        public static int l4 = 2131231874;
        public static int l5 = 2131231937;
        public static int l6 = 2131231994;
        public static int l7 = 2131232053;
        public static int l8 = 2131232129;
        public static int l9 = 2131232184;
        public static int la = 2131232238;
        public static int lb = 2131232305;
        public static int lc = 2131232358;
        public static int ld = 2131232413;
        public static int le = 2131232478;
        public static int lf = 2131232535;
        public static int lg = 2131232590;
        public static int lh = 2131232645;
        public static int li = 2131232703;
        public static int lj = 2131232755;
        public static int lk = 2131232816;
        public static int ll = 2131233280;
        public static int m = 2131231469;
        public static int m0 = 2131231521;
        public static int m1 = 2131231573;
        public static int m2 = 2131231625;
        public static int m3 = 2131231677;
        public static int m4 = 2131231875;
        public static int m5 = 2131231938;
        public static int m6 = 2131231995;
        public static int m7 = 2131232054;
        public static int m8 = 2131232130;
        public static int m9 = 2131232185;
        public static int ma = 2131232239;
        public static int mb = 2131232306;
        public static int mc = 2131232359;
        public static int md = 2131232414;
        public static int me = 2131232479;
        public static int mf = 2131232536;
        public static int mg = 2131232591;
        public static int mh = 2131232646;
        public static int mi = 2131232704;
        public static int mj = 2131232756;
        public static int mk = 2131232817;
        public static int ml = 2131233281;
        public static int n = 2131231470;
        public static int n0 = 2131231522;
        public static int n1 = 2131231574;
        public static int n2 = 2131231626;
        public static int n3 = 2131231678;
        public static int n4 = 2131231876;
        public static int n5 = 2131231939;
        public static int n6 = 2131231997;
        public static int n7 = 2131232055;
        public static int n8 = 2131232131;
        public static int n9 = 2131232186;
        public static int na = 2131232240;
        public static int nb = 2131232307;
        public static int nc = 2131232360;
        public static int nd = 2131232415;
        public static int ne = 2131232480;
        public static int nf = 2131232537;
        public static int ng = 2131232592;
        public static int nh = 2131232647;
        public static int ni = 2131232705;
        public static int nj = 2131232757;
        public static int nk = 2131232820;
        public static int nl = 2131233282;
        public static int o = 2131231471;
        public static int o0 = 2131231523;
        public static int o1 = 2131231575;
        public static int o2 = 2131231627;
        public static int o3 = 2131231679;
        public static int o4 = 2131231877;
        public static int o5 = 2131231940;
        public static int o6 = 2131231998;
        public static int o7 = 2131232056;
        public static int o8 = 2131232132;
        public static int o9 = 2131232187;
        public static int oa = 2131232241;
        public static int ob = 2131232308;
        public static int oc = 2131232361;
        public static int od = 2131232416;
        public static int oe = 2131232482;
        public static int of = 2131232538;
        public static int og = 2131232593;
        public static int oh = 2131232648;
        public static int oi = 2131232706;
        public static int oj = 2131232758;
        public static int ok = 2131232823;
        public static int ol = 2131233284;
        public static int p = 2131231472;
        public static int p0 = 2131231524;
        public static int p1 = 2131231576;
        public static int p2 = 2131231628;
        public static int p3 = 2131231680;
        public static int p4 = 2131231879;
        public static int p5 = 2131231941;
        public static int p6 = 2131231999;
        public static int p7 = 2131232057;
        public static int p8 = 2131232133;
        public static int p9 = 2131232188;
        public static int pa = 2131232242;
        public static int pb = 2131232309;
        public static int pc = 2131232362;
        public static int pd = 2131232417;
        public static int pe = 2131232483;
        public static int pf = 2131232539;
        public static int pg = 2131232594;
        public static int ph = 2131232649;
        public static int pi = 2131232707;
        public static int pj = 2131232759;
        public static int pk = 2131232824;
        public static int pl = 2131233285;
        public static int q = 2131231473;
        public static int q0 = 2131231525;
        public static int q1 = 2131231577;
        public static int q2 = 2131231629;
        public static int q3 = 2131231681;
        public static int q4 = 2131231880;
        public static int q5 = 2131231942;
        public static int q6 = 2131232000;
        public static int q7 = 2131232058;
        public static int q8 = 2131232134;
        public static int q9 = 2131232189;
        public static int qa = 2131232243;
        public static int qb = 2131232310;
        public static int qc = 2131232363;
        public static int qd = 2131232418;
        public static int qe = 2131232484;
        public static int qf = 2131232540;
        public static int qg = 2131232595;
        public static int qh = 2131232650;
        public static int qi = 2131232708;
        public static int qj = 2131232760;
        public static int qk = 2131232825;
        public static int ql = 2131233286;
        public static int r = 2131231474;
        public static int r0 = 2131231526;
        public static int r1 = 2131231578;
        public static int r2 = 2131231630;
        public static int r3 = 2131231682;
        public static int r4 = 2131231881;
        public static int r5 = 2131231944;
        public static int r6 = 2131232001;
        public static int r7 = 2131232059;
        public static int r8 = 2131232135;
        public static int r9 = 2131232190;
        public static int ra = 2131232244;
        public static int rb = 2131232311;
        public static int rc = 2131232364;
        public static int rd = 2131232419;
        public static int re = 2131232485;
        public static int rf = 2131232541;
        public static int rg = 2131232596;
        public static int rh = 2131232654;
        public static int ri = 2131232709;
        public static int rj = 2131232761;
        public static int rk = 2131232826;
        public static int rl = 2131233287;
        public static int s = 2131231475;
        public static int s0 = 2131231527;
        public static int s1 = 2131231579;
        public static int s2 = 2131231631;
        public static int s3 = 2131231683;
        public static int s4 = 2131231882;
        public static int s5 = 2131231945;
        public static int s6 = 2131232002;
        public static int s7 = 2131232060;
        public static int s8 = 2131232136;
        public static int s9 = 2131232191;
        public static int sa = 2131232245;
        public static int sb = 2131232312;
        public static int sc = 2131232365;
        public static int sd = 2131232420;
        public static int se = 2131232486;
        public static int sf = 2131232542;
        public static int sg = 2131232597;
        public static int sh = 2131232655;
        public static int si = 2131232710;
        public static int sj = 2131232762;
        public static int sk = 2131232827;
        public static int sl = 2131233288;
        public static int t = 2131231476;
        public static int t0 = 2131231528;
        public static int t1 = 2131231580;
        public static int t2 = 2131231632;
        public static int t3 = 2131231684;
        public static int t4 = 2131231883;
        public static int t5 = 2131231946;
        public static int t6 = 2131232004;
        public static int t7 = 2131232061;
        public static int t8 = 2131232137;
        public static int t9 = 2131232192;
        public static int ta = 2131232246;
        public static int tb = 2131232313;
        public static int tc = 2131232369;
        public static int td = 2131232421;
        public static int te = 2131232487;
        public static int tf = 2131232543;
        public static int tg = 2131232598;
        public static int th = 2131232656;
        public static int ti = 2131232711;
        public static int tj = 2131232763;
        public static int tk = 2131232829;
        public static int tl = 2131233290;
        public static int u = 2131231477;
        public static int u0 = 2131231529;
        public static int u1 = 2131231581;
        public static int u2 = 2131231633;
        public static int u3 = 2131231685;
        public static int u4 = 2131231884;
        public static int u5 = 2131231947;
        public static int u6 = 2131232005;
        public static int u7 = 2131232062;
        public static int u8 = 2131232138;
        public static int u9 = 2131232193;
        public static int ua = 2131232247;
        public static int ub = 2131232314;
        public static int uc = 2131232370;
        public static int ud = 2131232422;
        public static int ue = 2131232489;
        public static int uf = 2131232544;
        public static int ug = 2131232599;
        public static int uh = 2131232659;
        public static int ui = 2131232712;
        public static int uj = 2131232764;
        public static int uk = 2131232830;
        public static int ul = 2131233291;
        public static int v = 2131231478;
        public static int v0 = 2131231530;
        public static int v1 = 2131231582;
        public static int v2 = 2131231634;
        public static int v3 = 2131231686;
        public static int v4 = 2131231885;
        public static int v5 = 2131231948;
        public static int v6 = 2131232006;
        public static int v7 = 2131232063;
        public static int v8 = 2131232139;
        public static int v9 = 2131232194;
        public static int va = 2131232248;
        public static int vb = 2131232315;
        public static int vc = 2131232371;
        public static int vd = 2131232423;
        public static int ve = 2131232490;
        public static int vf = 2131232545;
        public static int vg = 2131232601;
        public static int vh = 2131232660;
        public static int vi = 2131232713;
        public static int vj = 2131232765;
        public static int vk = 2131232831;
        public static int vl = 2131233293;
        public static int w = 2131231479;
        public static int w0 = 2131231531;
        public static int w1 = 2131231583;
        public static int w2 = 2131231635;
        public static int w3 = 2131231687;
        public static int w4 = 2131231886;
        public static int w5 = 2131231949;
        public static int w6 = 2131232007;
        public static int w7 = 2131232064;
        public static int w8 = 2131232140;
        public static int w9 = 2131232195;
        public static int wa = 2131232249;
        public static int wb = 2131232316;
        public static int wc = 2131232372;
        public static int wd = 2131232424;
        public static int we = 2131232491;
        public static int wf = 2131232546;
        public static int wg = 2131232602;
        public static int wh = 2131232661;
        public static int wi = 2131232714;
        public static int wj = 2131232766;
        public static int wk = 2131232833;
        public static int wl = 2131233295;
        public static int x = 2131231480;
        public static int x0 = 2131231532;
        public static int x1 = 2131231584;
        public static int x2 = 2131231636;
        public static int x3 = 2131231688;
        public static int x4 = 2131231887;
        public static int x5 = 2131231950;
        public static int x6 = 2131232008;
        public static int x7 = 2131232065;
        public static int x8 = 2131232143;
        public static int x9 = 2131232196;
        public static int xa = 2131232250;
        public static int xb = 2131232317;
        public static int xc = 2131232373;
        public static int xd = 2131232425;
        public static int xe = 2131232492;
        public static int xf = 2131232547;
        public static int xg = 2131232603;
        public static int xh = 2131232662;
        public static int xi = 2131232715;
        public static int xj = 2131232767;
        public static int xk = 2131232834;
        public static int xl = 2131233298;
        public static int y = 2131231481;
        public static int y0 = 2131231533;
        public static int y1 = 2131231585;
        public static int y2 = 2131231637;
        public static int y3 = 2131231689;
        public static int y4 = 2131231888;
        public static int y5 = 2131231951;
        public static int y6 = 2131232009;
        public static int y7 = 2131232066;
        public static int y8 = 2131232144;
        public static int y9 = 2131232197;
        public static int ya = 2131232251;
        public static int yb = 2131232318;
        public static int yc = 2131232374;
        public static int yd = 2131232426;
        public static int ye = 2131232493;
        public static int yf = 2131232548;
        public static int yg = 2131232604;
        public static int yh = 2131232663;
        public static int yi = 2131232716;
        public static int yj = 2131232768;
        public static int yk = 2131233216;
        public static int yl = 2131233299;
        public static int z = 2131231482;
        public static int z0 = 2131231534;
        public static int z1 = 2131231586;
        public static int z2 = 2131231638;
        public static int z3 = 2131231690;
        public static int z4 = 2131231889;
        public static int z5 = 2131231952;
        public static int z6 = 2131232010;
        public static int z7 = 2131232067;
        public static int z8 = 2131232145;
        public static int z9 = 2131232199;
        public static int za = 2131232252;
        public static int zb = 2131232319;
        public static int zc = 2131232375;
        public static int zd = 2131232427;
        public static int ze = 2131232494;
        public static int zf = 2131232549;
        public static int zg = 2131232605;
        public static int zh = 2131232664;
        public static int zi = 2131232717;
        public static int zj = 2131232769;
        public static int zk = 2131233217;
        public static int zl = 2131233300;

        public static int action_blocked_illustration = 2131251200;

        public static int avatar_empty = 2131251201;

        public static int bottom_sheet_preview_image = 2131251202;

        public static int card_american_express = 2131251203;

        public static int card_diners_club = 2131251204;

        public static int card_jcb = 2131251205;

        public static int card_maestro = 2131251206;

        public static int card_mastercard = 2131251207;

        public static int card_unrecognized = 2131251208;

        public static int card_visa = 2131251209;

        public static int certificate = 2131251210;

        public static int congratulations_image = 2131251211;

        public static int currency_cad = 2131251212;

        public static int currency_chf = 2131251213;

        public static int currency_clp = 2131251214;

        public static int currency_czk = 2131251215;

        public static int currency_eur = 2131251216;

        public static int currency_gbp = 2131251217;

        public static int currency_huf = 2131251218;

        public static int currency_pln = 2131251219;

        public static int currency_ron = 2131251220;

        public static int currency_usd = 2131251221;

        public static int direction_up = 2131251222;

        public static int element_row_icon = 2131251223;

        public static int empty_filters_illustration = 2131251224;

        public static int empty_state = 2131251225;

        public static int error_illustration = 2131251226;

        public static int error_image = 2131251227;

        public static int error_state = 2131251228;

        public static int ewallet_result_icon = 2131251229;

        public static int faq = 2131251230;

        public static int flag = 2131251231;

        public static int flag_error_image = 2131251232;

        public static int flag_eur = 2131251233;

        public static int flag_lead_image = 2131251234;

        public static int flag_primary = 2131251235;

        public static int flag_secondary = 2131251236;

        public static int ic_access_denied = 2131251237;

        public static int ic_account = 2131251238;

        public static int ic_add_bank_account_border = 2131251239;

        public static int ic_add_bank_account_border_s = 2131251240;

        public static int ic_add_bank_account_border_tint = 2131251241;

        public static int ic_add_bank_account_fill = 2131251242;

        public static int ic_add_bank_account_fill_s = 2131251243;

        public static int ic_add_bank_account_fill_tint = 2131251244;

        public static int ic_add_border = 2131251245;

        public static int ic_add_border_s = 2131251246;

        public static int ic_add_border_tint = 2131251247;

        public static int ic_add_fill = 2131251248;

        public static int ic_add_fill_s = 2131251249;

        public static int ic_add_fill_tint = 2131251250;

        public static int ic_add_friend_border = 2131251251;

        public static int ic_add_friend_border_s = 2131251252;

        public static int ic_add_friend_border_tint = 2131251253;

        public static int ic_add_friend_fill = 2131251254;

        public static int ic_add_friend_fill_s = 2131251255;

        public static int ic_add_friend_fill_tint = 2131251256;

        public static int ic_add_funds_border = 2131251257;

        public static int ic_add_funds_border_s = 2131251258;

        public static int ic_add_funds_border_tint = 2131251259;

        public static int ic_add_to_list_border = 2131251260;

        public static int ic_add_to_list_border_s = 2131251261;

        public static int ic_add_to_list_border_tint = 2131251262;

        public static int ic_added_to_list_border = 2131251263;

        public static int ic_added_to_list_border_s = 2131251264;

        public static int ic_added_to_list_border_tint = 2131251265;

        public static int ic_andres_pitchfork_border = 2131251266;

        public static int ic_andres_pitchfork_border_s = 2131251267;

        public static int ic_andres_pitchfork_border_tint = 2131251268;

        public static int ic_arrow_right = 2131251269;

        public static int ic_autoinvest_border = 2131251270;

        public static int ic_autoinvest_border_s = 2131251271;

        public static int ic_autoinvest_border_tint = 2131251272;

        public static int ic_back_border = 2131251273;

        public static int ic_back_border_s = 2131251274;

        public static int ic_back_border_tint = 2131251275;

        public static int ic_bank_border = 2131251276;

        public static int ic_bank_border_s = 2131251277;

        public static int ic_bank_border_tint = 2131251278;

        public static int ic_bank_fill = 2131251279;

        public static int ic_bank_fill_s = 2131251280;

        public static int ic_bank_fill_tint = 2131251281;

        public static int ic_baseline_local_fire_department_28 = 2131251282;

        public static int ic_baseline_newspaper_28 = 2131251283;

        public static int ic_baseline_person_28 = 2131251284;

        public static int ic_basket_trading_border = 2131251285;

        public static int ic_basket_trading_border_s = 2131251286;

        public static int ic_basket_trading_border_tint = 2131251287;

        public static int ic_basket_trading_fill = 2131251288;

        public static int ic_basket_trading_fill_s = 2131251289;

        public static int ic_basket_trading_fill_tint = 2131251290;

        public static int ic_bonds_border = 2131251291;

        public static int ic_bonds_border_s = 2131251292;

        public static int ic_bonds_border_tint = 2131251293;

        public static int ic_bonds_fill = 2131251294;

        public static int ic_bonds_fill_s = 2131251295;

        public static int ic_bonds_fill_tint = 2131251296;

        public static int ic_bookmark_border = 2131251297;

        public static int ic_bookmark_border_s = 2131251298;

        public static int ic_bookmark_border_tint = 2131251299;

        public static int ic_bookmark_fill = 2131251300;

        public static int ic_bookmark_fill_s = 2131251301;

        public static int ic_bookmark_fill_tint = 2131251302;

        public static int ic_calendar_border = 2131251303;

        public static int ic_calendar_border_s = 2131251304;

        public static int ic_calendar_border_tint = 2131251305;

        public static int ic_calendar_fill = 2131251306;

        public static int ic_calendar_fill_s = 2131251307;

        public static int ic_calendar_fill_tint = 2131251308;

        public static int ic_camera_border = 2131251309;

        public static int ic_camera_border_s = 2131251310;

        public static int ic_camera_border_tint = 2131251311;

        public static int ic_camera_fill = 2131251312;

        public static int ic_camera_fill_s = 2131251313;

        public static int ic_camera_fill_tint = 2131251314;

        public static int ic_caret_down_border = 2131251315;

        public static int ic_caret_down_border_s = 2131251316;

        public static int ic_caret_down_border_tint = 2131251317;

        public static int ic_caret_down_fill = 2131251318;

        public static int ic_caret_down_fill_s = 2131251319;

        public static int ic_caret_down_fill_tint = 2131251320;

        public static int ic_caret_up_border = 2131251321;

        public static int ic_caret_up_border_s = 2131251322;

        public static int ic_caret_up_border_tint = 2131251323;

        public static int ic_caret_up_fill = 2131251324;

        public static int ic_caret_up_fill_s = 2131251325;

        public static int ic_caret_up_fill_tint = 2131251326;

        public static int ic_chart_position_border = 2131251327;

        public static int ic_chart_position_border_s = 2131251328;

        public static int ic_chart_position_border_tint = 2131251329;

        public static int ic_chart_vertical_border = 2131251330;

        public static int ic_chart_vertical_border_s = 2131251331;

        public static int ic_chart_vertical_border_tint = 2131251332;

        public static int ic_chart_vertical_fill = 2131251333;

        public static int ic_chart_vertical_fill_s = 2131251334;

        public static int ic_chart_vertical_fill_tint = 2131251335;

        public static int ic_check_border = 2131251336;

        public static int ic_check_border_s = 2131251337;

        public static int ic_check_border_tint = 2131251338;

        public static int ic_check_circle_border = 2131251339;

        public static int ic_check_circle_border_s = 2131251340;

        public static int ic_check_circle_border_tint = 2131251341;

        public static int ic_check_circle_fill = 2131251342;

        public static int ic_check_circle_fill_s = 2131251343;

        public static int ic_check_circle_fill_tint = 2131251344;

        public static int ic_checkbox_border = 2131251345;

        public static int ic_checkbox_border_s = 2131251346;

        public static int ic_checkbox_border_tint = 2131251347;

        public static int ic_checkbox_fill = 2131251348;

        public static int ic_checkbox_fill_s = 2131251349;

        public static int ic_checkbox_fill_tint = 2131251350;

        public static int ic_chevron_right = 2131251351;

        public static int ic_clear_border = 2131251352;

        public static int ic_clear_border_s = 2131251353;

        public static int ic_clear_border_tint = 2131251354;

        public static int ic_clear_fill = 2131251355;

        public static int ic_clear_fill_s = 2131251356;

        public static int ic_clear_fill_tint = 2131251357;

        public static int ic_click_border = 2131251358;

        public static int ic_click_border_s = 2131251359;

        public static int ic_click_border_tint = 2131251360;

        public static int ic_click_fill = 2131251361;

        public static int ic_click_fill_s = 2131251362;

        public static int ic_click_fill_tint = 2131251363;

        public static int ic_clock_border = 2131251364;

        public static int ic_clock_border_s = 2131251365;

        public static int ic_clock_border_tint = 2131251366;

        public static int ic_clock_fill = 2131251367;

        public static int ic_clock_fill_s = 2131251368;

        public static int ic_clock_fill_tint = 2131251369;

        public static int ic_close_border = 2131251370;

        public static int ic_close_border_s = 2131251371;

        public static int ic_close_border_tint = 2131251372;

        public static int ic_coin_border = 2131251373;

        public static int ic_coin_border_s = 2131251374;

        public static int ic_coin_border_tint = 2131251375;

        public static int ic_coin_fill = 2131251376;

        public static int ic_coin_fill_s = 2131251377;

        public static int ic_coin_fill_tint = 2131251378;

        public static int ic_coins_border = 2131251379;

        public static int ic_coins_border_s = 2131251380;

        public static int ic_coins_border_tint = 2131251381;

        public static int ic_coins_fill = 2131251382;

        public static int ic_coins_fill_s = 2131251383;

        public static int ic_coins_fill_tint = 2131251384;

        public static int ic_color_fill = 2131251385;

        public static int ic_color_fill_s = 2131251386;

        public static int ic_color_fill_tint = 2131251387;

        public static int ic_compare_chart_border = 2131251388;

        public static int ic_compare_chart_border_s = 2131251389;

        public static int ic_compare_chart_border_tint = 2131251390;

        public static int ic_compare_chart_fill = 2131251391;

        public static int ic_compare_chart_fill_s = 2131251392;

        public static int ic_compare_chart_fill_tint = 2131251393;

        public static int ic_compass_border = 2131251394;

        public static int ic_compass_border_s = 2131251395;

        public static int ic_compass_border_tint = 2131251396;

        public static int ic_compass_fill = 2131251397;

        public static int ic_compass_fill_s = 2131251398;

        public static int ic_compass_fill_tint = 2131251399;

        public static int ic_connection_status_border = 2131251400;

        public static int ic_connection_status_border_s = 2131251401;

        public static int ic_connection_status_border_tint = 2131251402;

        public static int ic_connection_status_fill = 2131251403;

        public static int ic_connection_status_fill_s = 2131251404;

        public static int ic_connection_status_fill_tint = 2131251405;

        public static int ic_copy_border = 2131251406;

        public static int ic_copy_border_s = 2131251407;

        public static int ic_copy_border_tint = 2131251408;

        public static int ic_copy_fill = 2131251409;

        public static int ic_copy_fill_s = 2131251410;

        public static int ic_copy_fill_tint = 2131251411;

        public static int ic_credit_card = 2131251412;

        public static int ic_credit_card_border = 2131251413;

        public static int ic_credit_card_border_s = 2131251414;

        public static int ic_credit_card_border_tint = 2131251415;

        public static int ic_credit_card_fill = 2131251416;

        public static int ic_credit_card_fill_s = 2131251417;

        public static int ic_credit_card_fill_tint = 2131251418;

        public static int ic_crosshair_border = 2131251419;

        public static int ic_crosshair_border_s = 2131251420;

        public static int ic_crosshair_border_tint = 2131251421;

        public static int ic_d1_border = 2131251422;

        public static int ic_d1_border_s = 2131251423;

        public static int ic_d1_border_tint = 2131251424;

        public static int ic_delete_border = 2131251425;

        public static int ic_delete_border_s = 2131251426;

        public static int ic_delete_border_tint = 2131251427;

        public static int ic_delete_fill = 2131251428;

        public static int ic_delete_fill_s = 2131251429;

        public static int ic_delete_fill_tint = 2131251430;

        public static int ic_design_border = 2131251431;

        public static int ic_design_border_s = 2131251432;

        public static int ic_design_border_tint = 2131251433;

        public static int ic_design_fill = 2131251434;

        public static int ic_design_fill_s = 2131251435;

        public static int ic_design_fill_tint = 2131251436;

        public static int ic_dollar_page_border = 2131251437;

        public static int ic_dollar_page_border_s = 2131251438;

        public static int ic_dollar_page_border_tint = 2131251439;

        public static int ic_dollar_page_fill = 2131251440;

        public static int ic_dollar_page_fill_s = 2131251441;

        public static int ic_dollar_page_fill_tint = 2131251442;

        public static int ic_double_up_border = 2131251443;

        public static int ic_double_up_border_s = 2131251444;

        public static int ic_double_up_border_tint = 2131251445;

        public static int ic_double_up_fill = 2131251446;

        public static int ic_double_up_fill_s = 2131251447;

        public static int ic_double_up_fill_tint = 2131251448;

        public static int ic_down_border = 2131251449;

        public static int ic_down_border_s = 2131251450;

        public static int ic_down_border_tint = 2131251451;

        public static int ic_download_border = 2131251452;

        public static int ic_download_border_s = 2131251453;

        public static int ic_download_border_tint = 2131251454;

        public static int ic_earth_border = 2131251455;

        public static int ic_earth_border_s = 2131251456;

        public static int ic_earth_border_tint = 2131251457;

        public static int ic_earth_fill = 2131251458;

        public static int ic_earth_fill_s = 2131251459;

        public static int ic_earth_fill_tint = 2131251460;

        public static int ic_edit_border = 2131251461;

        public static int ic_edit_border_s = 2131251462;

        public static int ic_edit_border_tint = 2131251463;

        public static int ic_edit_fill = 2131251464;

        public static int ic_edit_fill_s = 2131251465;

        public static int ic_edit_fill_tint = 2131251466;

        public static int ic_education_border = 2131251467;

        public static int ic_education_border_s = 2131251468;

        public static int ic_education_border_tint = 2131251469;

        public static int ic_education_fill = 2131251470;

        public static int ic_education_fill_s = 2131251471;

        public static int ic_education_fill_tint = 2131251472;

        public static int ic_ellipse_border = 2131251473;

        public static int ic_ellipse_border_s = 2131251474;

        public static int ic_ellipse_border_tint = 2131251475;

        public static int ic_ellipse_fill = 2131251476;

        public static int ic_ellipse_fill_s = 2131251477;

        public static int ic_ellipse_fill_tint = 2131251478;

        public static int ic_error2_border = 2131251479;

        public static int ic_error2_border_s = 2131251480;

        public static int ic_error2_border_tint = 2131251481;

        public static int ic_error2_fill = 2131251482;

        public static int ic_error2_fill_s = 2131251483;

        public static int ic_error2_fill_tint = 2131251484;

        public static int ic_error_border = 2131251485;

        public static int ic_error_border_s = 2131251486;

        public static int ic_error_border_tint = 2131251487;

        public static int ic_error_fill = 2131251488;

        public static int ic_error_fill_s = 2131251489;

        public static int ic_error_fill_tint = 2131251490;

        public static int ic_error_state = 2131251491;

        public static int ic_exclamation_mark_border = 2131251492;

        public static int ic_exclamation_mark_border_s = 2131251493;

        public static int ic_exclamation_mark_border_tint = 2131251494;

        public static int ic_expand_border = 2131251495;

        public static int ic_expand_border_s = 2131251496;

        public static int ic_expand_border_tint = 2131251497;

        public static int ic_export_border = 2131251498;

        public static int ic_export_border_s = 2131251499;

        public static int ic_export_border_tint = 2131251500;

        public static int ic_external_content_border = 2131251501;

        public static int ic_external_content_border_s = 2131251502;

        public static int ic_external_content_border_tint = 2131251503;

        public static int ic_failure = 2131251504;

        public static int ic_fall_border = 2131251505;

        public static int ic_fall_border_s = 2131251506;

        public static int ic_fall_border_tint = 2131251507;

        public static int ic_feedback_border = 2131251508;

        public static int ic_feedback_border_s = 2131251509;

        public static int ic_feedback_border_tint = 2131251510;

        public static int ic_feedback_fill = 2131251511;

        public static int ic_feedback_fill_s = 2131251512;

        public static int ic_feedback_fill_tint = 2131251513;

        public static int ic_fibonacci_border = 2131251514;

        public static int ic_fibonacci_border_s = 2131251515;

        public static int ic_fibonacci_border_tint = 2131251516;

        public static int ic_fibonacci_retracement_border = 2131251517;

        public static int ic_fibonacci_retracement_border_s = 2131251518;

        public static int ic_fibonacci_retracement_border_tint = 2131251519;

        public static int ic_fibonacci_retracement_fill = 2131251520;

        public static int ic_fibonacci_retracement_fill_s = 2131251521;

        public static int ic_fibonacci_retracement_fill_tint = 2131251522;

        public static int ic_fibonacci_time_border = 2131251523;

        public static int ic_fibonacci_time_border_s = 2131251524;

        public static int ic_fibonacci_time_border_tint = 2131251525;

        public static int ic_filter = 2131251526;

        public static int ic_filter_border = 2131251527;

        public static int ic_filter_border_s = 2131251528;

        public static int ic_filter_border_tint = 2131251529;

        public static int ic_filter_fill = 2131251530;

        public static int ic_filter_fill_s = 2131251531;

        public static int ic_filter_fill_tint = 2131251532;

        public static int ic_fingerprint_border = 2131251533;

        public static int ic_fingerprint_border_s = 2131251534;

        public static int ic_fingerprint_border_tint = 2131251535;

        public static int ic_flag = 2131251536;

        public static int ic_flame_border = 2131251537;

        public static int ic_flame_border_s = 2131251538;

        public static int ic_flame_border_tint = 2131251539;

        public static int ic_flame_fill = 2131251540;

        public static int ic_flame_fill_s = 2131251541;

        public static int ic_flame_fill_tint = 2131251542;

        public static int ic_fold_border = 2131251543;

        public static int ic_fold_border_s = 2131251544;

        public static int ic_fold_border_tint = 2131251545;

        public static int ic_forward_border = 2131251546;

        public static int ic_forward_border_s = 2131251547;

        public static int ic_forward_border_tint = 2131251548;

        public static int ic_forward_fill = 2131251549;

        public static int ic_forward_fill_s = 2131251550;

        public static int ic_forward_fill_tint = 2131251551;

        public static int ic_fraction_border = 2131251552;

        public static int ic_fraction_border_s = 2131251553;

        public static int ic_fraction_border_tint = 2131251554;

        public static int ic_fraction_fill = 2131251555;

        public static int ic_fraction_fill_s = 2131251556;

        public static int ic_fraction_fill_tint = 2131251557;

        public static int ic_full_screen_border = 2131251558;

        public static int ic_full_screen_border_s = 2131251559;

        public static int ic_full_screen_border_tint = 2131251560;

        public static int ic_fx_border = 2131251561;

        public static int ic_fx_border_s = 2131251562;

        public static int ic_fx_border_tint = 2131251563;

        public static int ic_fx_settings_border = 2131251564;

        public static int ic_fx_settings_border_s = 2131251565;

        public static int ic_fx_settings_border_tint = 2131251566;

        public static int ic_general_error = 2131251567;

        public static int ic_globe_border = 2131251568;

        public static int ic_globe_border_s = 2131251569;

        public static int ic_globe_border_tint = 2131251570;

        public static int ic_globe_fill = 2131251571;

        public static int ic_globe_fill_s = 2131251572;

        public static int ic_globe_fill_tint = 2131251573;

        public static int ic_grabber_border = 2131251574;

        public static int ic_grabber_border_s = 2131251575;

        public static int ic_grabber_border_tint = 2131251576;

        public static int ic_h1_border = 2131251577;

        public static int ic_h1_border_s = 2131251578;

        public static int ic_h1_border_tint = 2131251579;

        public static int ic_h4_border = 2131251580;

        public static int ic_h4_border_s = 2131251581;

        public static int ic_h4_border_tint = 2131251582;

        public static int ic_hamburger_border = 2131251583;

        public static int ic_hamburger_border_s = 2131251584;

        public static int ic_hamburger_border_tint = 2131251585;

        public static int ic_headset_border = 2131251586;

        public static int ic_headset_border_s = 2131251587;

        public static int ic_headset_border_tint = 2131251588;

        public static int ic_headset_fill = 2131251589;

        public static int ic_headset_fill_s = 2131251590;

        public static int ic_headset_fill_tint = 2131251591;

        public static int ic_heatmap_border = 2131251592;

        public static int ic_heatmap_border_s = 2131251593;

        public static int ic_heatmap_border_tint = 2131251594;

        public static int ic_heatmap_fill = 2131251595;

        public static int ic_heatmap_fill_s = 2131251596;

        public static int ic_heatmap_fill_tint = 2131251597;

        public static int ic_heikin_ashi_border = 2131251598;

        public static int ic_heikin_ashi_border_s = 2131251599;

        public static int ic_heikin_ashi_border_tint = 2131251600;

        public static int ic_heikin_ashi_fill = 2131251601;

        public static int ic_heikin_ashi_fill_s = 2131251602;

        public static int ic_heikin_ashi_fill_tint = 2131251603;

        public static int ic_hide_border = 2131251604;

        public static int ic_hide_border_s = 2131251605;

        public static int ic_hide_border_tint = 2131251606;

        public static int ic_hide_fill = 2131251607;

        public static int ic_hide_fill_s = 2131251608;

        public static int ic_hide_fill_tint = 2131251609;

        public static int ic_horizontal_layout_border = 2131251610;

        public static int ic_horizontal_layout_border_s = 2131251611;

        public static int ic_horizontal_layout_border_tint = 2131251612;

        public static int ic_horizontal_layout_fill = 2131251613;

        public static int ic_horizontal_layout_fill_s = 2131251614;

        public static int ic_horizontal_layout_fill_tint = 2131251615;

        public static int ic_indeterminated_border = 2131251616;

        public static int ic_indeterminated_border_s = 2131251617;

        public static int ic_indeterminated_border_tint = 2131251618;

        public static int ic_indeterminated_fill = 2131251619;

        public static int ic_indeterminated_fill_s = 2131251620;

        public static int ic_indeterminated_fill_tint = 2131251621;

        public static int ic_info = 2131251622;

        public static int ic_info_border = 2131251623;

        public static int ic_info_border_s = 2131251624;

        public static int ic_info_border_tint = 2131251625;

        public static int ic_info_fill = 2131251626;

        public static int ic_info_fill_s = 2131251627;

        public static int ic_info_fill_tint = 2131251628;

        public static int ic_interest = 2131251629;

        public static int ic_invest_method_auto = 2131251630;

        public static int ic_invest_method_manual = 2131251631;

        public static int ic_layout_grid_border = 2131251632;

        public static int ic_layout_grid_border_s = 2131251633;

        public static int ic_layout_grid_border_tint = 2131251634;

        public static int ic_layout_grid_fill = 2131251635;

        public static int ic_layout_grid_fill_s = 2131251636;

        public static int ic_layout_grid_fill_tint = 2131251637;

        public static int ic_layout_screen_border = 2131251638;

        public static int ic_layout_screen_border_s = 2131251639;

        public static int ic_layout_screen_border_tint = 2131251640;

        public static int ic_layout_screen_fill = 2131251641;

        public static int ic_layout_screen_fill_s = 2131251642;

        public static int ic_layout_screen_fill_tint = 2131251643;

        public static int ic_left_border = 2131251644;

        public static int ic_left_border_s = 2131251645;

        public static int ic_left_border_tint = 2131251646;

        public static int ic_left_chevron_border = 2131251647;

        public static int ic_left_chevron_border_s = 2131251648;

        public static int ic_left_chevron_border_tint = 2131251649;

        public static int ic_left_fill = 2131251650;

        public static int ic_left_fill_s = 2131251651;

        public static int ic_left_fill_tint = 2131251652;

        public static int ic_line_equaidistant_border = 2131251653;

        public static int ic_line_equaidistant_border_s = 2131251654;

        public static int ic_line_equaidistant_border_tint = 2131251655;

        public static int ic_line_horizontal_border = 2131251656;

        public static int ic_line_horizontal_border_s = 2131251657;

        public static int ic_line_horizontal_border_tint = 2131251658;

        public static int ic_line_vertical_border = 2131251659;

        public static int ic_line_vertical_border_s = 2131251660;

        public static int ic_line_vertical_border_tint = 2131251661;

        public static int ic_lines2_border = 2131251662;

        public static int ic_lines2_border_s = 2131251663;

        public static int ic_lines2_border_tint = 2131251664;

        public static int ic_lines_border = 2131251665;

        public static int ic_lines_border_s = 2131251666;

        public static int ic_lines_border_tint = 2131251667;

        public static int ic_link_border = 2131251668;

        public static int ic_link_border_s = 2131251669;

        public static int ic_link_border_tint = 2131251670;

        public static int ic_list_border = 2131251671;

        public static int ic_list_border_s = 2131251672;

        public static int ic_list_border_tint = 2131251673;

        public static int ic_lock_border = 2131251674;

        public static int ic_lock_border_s = 2131251675;

        public static int ic_lock_border_tint = 2131251676;

        public static int ic_lock_fill = 2131251677;

        public static int ic_lock_fill_s = 2131251678;

        public static int ic_lock_fill_tint = 2131251679;

        public static int ic_logout_border = 2131251680;

        public static int ic_logout_border_s = 2131251681;

        public static int ic_logout_border_tint = 2131251682;

        public static int ic_m15_border = 2131251683;

        public static int ic_m15_border_s = 2131251684;

        public static int ic_m15_border_tint = 2131251685;

        public static int ic_m1_border = 2131251686;

        public static int ic_m1_border_s = 2131251687;

        public static int ic_m1_border_tint = 2131251688;

        public static int ic_m30_border = 2131251689;

        public static int ic_m30_border_s = 2131251690;

        public static int ic_m30_border_tint = 2131251691;

        public static int ic_m5_border = 2131251692;

        public static int ic_m5_border_s = 2131251693;

        public static int ic_m5_border_tint = 2131251694;

        public static int ic_magnifier_border = 2131251695;

        public static int ic_magnifier_border_s = 2131251696;

        public static int ic_magnifier_border_tint = 2131251697;

        public static int ic_mail_border = 2131251698;

        public static int ic_mail_border_s = 2131251699;

        public static int ic_mail_border_tint = 2131251700;

        public static int ic_mail_fill = 2131251701;

        public static int ic_mail_fill_s = 2131251702;

        public static int ic_mail_fill_tint = 2131251703;

        public static int ic_main_layout_border = 2131251704;

        public static int ic_main_layout_border_s = 2131251705;

        public static int ic_main_layout_border_tint = 2131251706;

        public static int ic_main_layout_fill = 2131251707;

        public static int ic_main_layout_fill_s = 2131251708;

        public static int ic_main_layout_fill_tint = 2131251709;

        public static int ic_map_marker_border = 2131251710;

        public static int ic_map_marker_border_s = 2131251711;

        public static int ic_map_marker_border_tint = 2131251712;

        public static int ic_marker_border = 2131251713;

        public static int ic_marker_border_s = 2131251714;

        public static int ic_marker_border_tint = 2131251715;

        public static int ic_marker_fill = 2131251716;

        public static int ic_marker_fill_s = 2131251717;

        public static int ic_marker_fill_tint = 2131251718;

        public static int ic_maximize_border = 2131251719;

        public static int ic_maximize_border_s = 2131251720;

        public static int ic_maximize_border_tint = 2131251721;

        public static int ic_minimize_border = 2131251722;

        public static int ic_minimize_border_s = 2131251723;

        public static int ic_minimize_border_tint = 2131251724;

        public static int ic_minus_border = 2131251725;

        public static int ic_minus_border_s = 2131251726;

        public static int ic_minus_border_tint = 2131251727;

        public static int ic_mn1_border = 2131251728;

        public static int ic_mn1_border_s = 2131251729;

        public static int ic_mn1_border_tint = 2131251730;

        public static int ic_moneybox_border = 2131251731;

        public static int ic_moneybox_border_s = 2131251732;

        public static int ic_moneybox_border_tint = 2131251733;

        public static int ic_moneybox_fill = 2131251734;

        public static int ic_moneybox_fill_s = 2131251735;

        public static int ic_moneybox_fill_tint = 2131251736;

        public static int ic_moon_border = 2131251737;

        public static int ic_moon_border_s = 2131251738;

        public static int ic_moon_border_tint = 2131251739;

        public static int ic_moon_fill = 2131251740;

        public static int ic_moon_fill_s = 2131251741;

        public static int ic_moon_fill_tint = 2131251742;

        public static int ic_more_border = 2131251743;

        public static int ic_more_border_s = 2131251744;

        public static int ic_more_border_tint = 2131251745;

        public static int ic_more_fill = 2131251746;

        public static int ic_more_fill_s = 2131251747;

        public static int ic_more_fill_tint = 2131251748;

        public static int ic_more_vertical_border = 2131251749;

        public static int ic_more_vertical_border_s = 2131251750;

        public static int ic_more_vertical_border_tint = 2131251751;

        public static int ic_more_vertical_fill = 2131251752;

        public static int ic_more_vertical_fill_s = 2131251753;

        public static int ic_more_vertical_fill_tint = 2131251754;

        public static int ic_new_account = 2131251755;

        public static int ic_news_border = 2131251756;

        public static int ic_news_border_s = 2131251757;

        public static int ic_news_border_tint = 2131251758;

        public static int ic_news_fill = 2131251759;

        public static int ic_news_fill_s = 2131251760;

        public static int ic_news_fill_tint = 2131251761;

        public static int ic_next_border = 2131251762;

        public static int ic_next_border_s = 2131251763;

        public static int ic_next_border_tint = 2131251764;

        public static int ic_normal_heart_vector = 2131251765;

        public static int ic_notification_border = 2131251766;

        public static int ic_notification_border_s = 2131251767;

        public static int ic_notification_border_tint = 2131251768;

        public static int ic_notification_fill = 2131251769;

        public static int ic_notification_fill_s = 2131251770;

        public static int ic_notification_fill_tint = 2131251771;

        public static int ic_ohlc_border = 2131251772;

        public static int ic_ohlc_border_s = 2131251773;

        public static int ic_ohlc_border_tint = 2131251774;

        public static int ic_pause_border = 2131251775;

        public static int ic_pause_border_s = 2131251776;

        public static int ic_pause_border_tint = 2131251777;

        public static int ic_pause_fill = 2131251778;

        public static int ic_pause_fill_s = 2131251779;

        public static int ic_pause_fill_tint = 2131251780;

        public static int ic_phone_border = 2131251781;

        public static int ic_phone_border_s = 2131251782;

        public static int ic_phone_border_tint = 2131251783;

        public static int ic_phone_fill = 2131251784;

        public static int ic_phone_fill_s = 2131251785;

        public static int ic_phone_fill_tint = 2131251786;

        public static int ic_photo_border = 2131251787;

        public static int ic_photo_border_s = 2131251788;

        public static int ic_photo_border_tint = 2131251789;

        public static int ic_photo_fill = 2131251790;

        public static int ic_photo_fill_s = 2131251791;

        public static int ic_photo_fill_tint = 2131251792;

        public static int ic_pie_chart_border = 2131251793;

        public static int ic_pie_chart_border_s = 2131251794;

        public static int ic_pie_chart_border_tint = 2131251795;

        public static int ic_pie_chart_fill = 2131251796;

        public static int ic_pie_chart_fill_s = 2131251797;

        public static int ic_pie_chart_fill_tint = 2131251798;

        public static int ic_platform_layout_border = 2131251799;

        public static int ic_platform_layout_border_s = 2131251800;

        public static int ic_platform_layout_border_tint = 2131251801;

        public static int ic_platform_layout_fill = 2131251802;

        public static int ic_platform_layout_fill_s = 2131251803;

        public static int ic_platform_layout_fill_tint = 2131251804;

        public static int ic_play_border = 2131251805;

        public static int ic_play_border_s = 2131251806;

        public static int ic_play_border_tint = 2131251807;

        public static int ic_play_fill = 2131251808;

        public static int ic_play_fill_s = 2131251809;

        public static int ic_play_fill_tint = 2131251810;

        public static int ic_play_video = 2131251811;

        public static int ic_play_warning_border = 2131251812;

        public static int ic_play_warning_border_s = 2131251813;

        public static int ic_play_warning_border_tint = 2131251814;

        public static int ic_plus_border = 2131251815;

        public static int ic_plus_border_s = 2131251816;

        public static int ic_plus_border_tint = 2131251817;

        public static int ic_portfolio_border = 2131251818;

        public static int ic_portfolio_border_s = 2131251819;

        public static int ic_portfolio_border_tint = 2131251820;

        public static int ic_portfolio_fill = 2131251821;

        public static int ic_portfolio_fill_s = 2131251822;

        public static int ic_portfolio_fill_tint = 2131251823;

        public static int ic_power_border = 2131251824;

        public static int ic_power_border_s = 2131251825;

        public static int ic_power_border_tint = 2131251826;

        public static int ic_price_alert_border = 2131251827;

        public static int ic_price_alert_border_s = 2131251828;

        public static int ic_price_alert_border_tint = 2131251829;

        public static int ic_profile_border = 2131251830;

        public static int ic_profile_border_s = 2131251831;

        public static int ic_profile_border_tint = 2131251832;

        public static int ic_profile_fill = 2131251833;

        public static int ic_profile_fill_s = 2131251834;

        public static int ic_profile_fill_tint = 2131251835;

        public static int ic_promo = 2131251836;

        public static int ic_question_mark_border = 2131251837;

        public static int ic_question_mark_border_s = 2131251838;

        public static int ic_question_mark_border_tint = 2131251839;

        public static int ic_question_mark_fill = 2131251840;

        public static int ic_question_mark_fill_s = 2131251841;

        public static int ic_question_mark_fill_tint = 2131251842;

        public static int ic_rectangle_border = 2131251843;

        public static int ic_rectangle_border_s = 2131251844;

        public static int ic_rectangle_border_tint = 2131251845;

        public static int ic_rectangle_fill = 2131251846;

        public static int ic_rectangle_fill_s = 2131251847;

        public static int ic_rectangle_fill_tint = 2131251848;

        public static int ic_reduce_border = 2131251849;

        public static int ic_reduce_border_s = 2131251850;

        public static int ic_reduce_border_tint = 2131251851;

        public static int ic_reduce_fill = 2131251852;

        public static int ic_reduce_fill_s = 2131251853;

        public static int ic_reduce_fill_tint = 2131251854;

        public static int ic_refresh_border = 2131251855;

        public static int ic_refresh_border_s = 2131251856;

        public static int ic_refresh_border_tint = 2131251857;

        public static int ic_remove_border = 2131251858;

        public static int ic_remove_border_s = 2131251859;

        public static int ic_remove_border_tint = 2131251860;

        public static int ic_remove_fill = 2131251861;

        public static int ic_remove_fill_s = 2131251862;

        public static int ic_remove_fill_tint = 2131251863;

        public static int ic_result_success = 2131251864;

        public static int ic_retirement_account = 2131251865;

        public static int ic_rewind_border = 2131251866;

        public static int ic_rewind_border_s = 2131251867;

        public static int ic_rewind_border_tint = 2131251868;

        public static int ic_rewind_fill = 2131251869;

        public static int ic_rewind_fill_s = 2131251870;

        public static int ic_rewind_fill_tint = 2131251871;

        public static int ic_right_border = 2131251872;

        public static int ic_right_border_s = 2131251873;

        public static int ic_right_border_tint = 2131251874;

        public static int ic_right_chevron_border = 2131251875;

        public static int ic_right_chevron_border_s = 2131251876;

        public static int ic_right_chevron_border_tint = 2131251877;

        public static int ic_right_fill = 2131251878;

        public static int ic_right_fill_s = 2131251879;

        public static int ic_right_fill_tint = 2131251880;

        public static int ic_rise_border = 2131251881;

        public static int ic_rise_border_s = 2131251882;

        public static int ic_rise_border_tint = 2131251883;

        public static int ic_safe = 2131251884;

        public static int ic_safe_border = 2131251885;

        public static int ic_safe_border_s = 2131251886;

        public static int ic_safe_border_tint = 2131251887;

        public static int ic_safe_fill = 2131251888;

        public static int ic_safe_fill_s = 2131251889;

        public static int ic_safe_fill_tint = 2131251890;

        public static int ic_save_border = 2131251891;

        public static int ic_save_border_s = 2131251892;

        public static int ic_save_border_tint = 2131251893;

        public static int ic_save_fill = 2131251894;

        public static int ic_save_fill_s = 2131251895;

        public static int ic_save_fill_tint = 2131251896;

        public static int ic_search_suggestion = 2131251897;

        public static int ic_send_border = 2131251898;

        public static int ic_send_border_s = 2131251899;

        public static int ic_send_border_tint = 2131251900;

        public static int ic_send_fill = 2131251901;

        public static int ic_send_fill_s = 2131251902;

        public static int ic_send_fill_tint = 2131251903;

        public static int ic_sentiments2_border = 2131251904;

        public static int ic_sentiments2_border_s = 2131251905;

        public static int ic_sentiments2_border_tint = 2131251906;

        public static int ic_sentiments_border = 2131251907;

        public static int ic_sentiments_border_s = 2131251908;

        public static int ic_sentiments_border_tint = 2131251909;

        public static int ic_settings_border = 2131251910;

        public static int ic_settings_border_s = 2131251911;

        public static int ic_settings_border_tint = 2131251912;

        public static int ic_settings_fill = 2131251913;

        public static int ic_settings_fill_s = 2131251914;

        public static int ic_settings_fill_tint = 2131251915;

        public static int ic_shape_border = 2131251916;

        public static int ic_shape_border_s = 2131251917;

        public static int ic_shape_border_tint = 2131251918;

        public static int ic_shape_fill = 2131251919;

        public static int ic_shape_fill_s = 2131251920;

        public static int ic_shape_fill_tint = 2131251921;

        public static int ic_share_border = 2131251922;

        public static int ic_share_border_s = 2131251923;

        public static int ic_share_border_tint = 2131251924;

        public static int ic_share_fill = 2131251925;

        public static int ic_share_fill_s = 2131251926;

        public static int ic_share_fill_tint = 2131251927;

        public static int ic_shield_border = 2131251928;

        public static int ic_shield_border_s = 2131251929;

        public static int ic_shield_border_tint = 2131251930;

        public static int ic_shield_fill = 2131251931;

        public static int ic_shield_fill_s = 2131251932;

        public static int ic_shield_fill_tint = 2131251933;

        public static int ic_show_border = 2131251934;

        public static int ic_show_border_s = 2131251935;

        public static int ic_show_border_tint = 2131251936;

        public static int ic_show_fill = 2131251937;

        public static int ic_show_fill_s = 2131251938;

        public static int ic_show_fill_tint = 2131251939;

        public static int ic_sl_tp_border = 2131251940;

        public static int ic_sl_tp_border_s = 2131251941;

        public static int ic_sl_tp_border_tint = 2131251942;

        public static int ic_small_dark_colorful_shape = 2131251943;

        public static int ic_smart_assistant_border = 2131251944;

        public static int ic_smart_assistant_border_s = 2131251945;

        public static int ic_smart_assistant_border_tint = 2131251946;

        public static int ic_smart_assistant_fill = 2131251947;

        public static int ic_smart_assistant_fill_s = 2131251948;

        public static int ic_smart_assistant_fill_tint = 2131251949;

        public static int ic_social_media_vector = 2131251950;

        public static int ic_sort_border = 2131251951;

        public static int ic_sort_border_s = 2131251952;

        public static int ic_sort_border_tint = 2131251953;

        public static int ic_star_border = 2131251954;

        public static int ic_star_border_s = 2131251955;

        public static int ic_star_border_tint = 2131251956;

        public static int ic_star_fill = 2131251957;

        public static int ic_star_fill_s = 2131251958;

        public static int ic_star_fill_tint = 2131251959;

        public static int ic_status_success = 2131251960;

        public static int ic_stopwatch_border = 2131251961;

        public static int ic_stopwatch_border_s = 2131251962;

        public static int ic_stopwatch_border_tint = 2131251963;

        public static int ic_stopwatch_fill = 2131251964;

        public static int ic_stopwatch_fill_s = 2131251965;

        public static int ic_stopwatch_fill_tint = 2131251966;

        public static int ic_sun_border = 2131251967;

        public static int ic_sun_border_s = 2131251968;

        public static int ic_sun_border_tint = 2131251969;

        public static int ic_sun_fill = 2131251970;

        public static int ic_sun_fill_s = 2131251971;

        public static int ic_sun_fill_tint = 2131251972;

        public static int ic_swap_border = 2131251973;

        public static int ic_swap_border_s = 2131251974;

        public static int ic_swap_border_tint = 2131251975;

        public static int ic_t_border = 2131251976;

        public static int ic_t_border_s = 2131251977;

        public static int ic_t_border_tint = 2131251978;

        public static int ic_text_border = 2131251979;

        public static int ic_text_border_s = 2131251980;

        public static int ic_text_border_tint = 2131251981;

        public static int ic_tiles_border = 2131251982;

        public static int ic_tiles_border_s = 2131251983;

        public static int ic_tiles_border_tint = 2131251984;

        public static int ic_tiles_fill = 2131251985;

        public static int ic_tiles_fill_s = 2131251986;

        public static int ic_tiles_fill_tint = 2131251987;

        public static int ic_title_trailing = 2131251988;

        public static int ic_trading_border = 2131251989;

        public static int ic_trading_border_s = 2131251990;

        public static int ic_trading_border_tint = 2131251991;

        public static int ic_trading_down_border = 2131251992;

        public static int ic_trading_down_border_s = 2131251993;

        public static int ic_trading_down_border_tint = 2131251994;

        public static int ic_trading_down_fill = 2131251995;

        public static int ic_trading_down_fill_s = 2131251996;

        public static int ic_trading_down_fill_tint = 2131251997;

        public static int ic_trading_fill = 2131251998;

        public static int ic_trading_fill_s = 2131251999;

        public static int ic_trading_fill_tint = 2131252000;

        public static int ic_trading_up_border = 2131252001;

        public static int ic_trading_up_border_s = 2131252002;

        public static int ic_trading_up_border_tint = 2131252003;

        public static int ic_trading_up_fill = 2131252004;

        public static int ic_trading_up_fill_s = 2131252005;

        public static int ic_trading_up_fill_tint = 2131252006;

        public static int ic_transfer_border = 2131252007;

        public static int ic_transfer_border_s = 2131252008;

        public static int ic_transfer_border_tint = 2131252009;

        public static int ic_trash = 2131252010;

        public static int ic_triangle_border = 2131252011;

        public static int ic_triangle_border_s = 2131252012;

        public static int ic_triangle_border_tint = 2131252013;

        public static int ic_triangle_fill = 2131252014;

        public static int ic_triangle_fill_s = 2131252015;

        public static int ic_triangle_fill_tint = 2131252016;

        public static int ic_trophy_border = 2131252017;

        public static int ic_trophy_border_s = 2131252018;

        public static int ic_trophy_border_tint = 2131252019;

        public static int ic_trophy_fill = 2131252020;

        public static int ic_trophy_fill_s = 2131252021;

        public static int ic_trophy_fill_tint = 2131252022;

        public static int ic_undo_border = 2131252023;

        public static int ic_undo_border_s = 2131252024;

        public static int ic_undo_border_tint = 2131252025;

        public static int ic_unlock_border = 2131252026;

        public static int ic_unlock_border_s = 2131252027;

        public static int ic_unlock_border_tint = 2131252028;

        public static int ic_unlock_fill = 2131252029;

        public static int ic_unlock_fill_s = 2131252030;

        public static int ic_unlock_fill_tint = 2131252031;

        public static int ic_up_border = 2131252032;

        public static int ic_up_border_s = 2131252033;

        public static int ic_up_border_tint = 2131252034;

        public static int ic_upload_border = 2131252035;

        public static int ic_upload_border_s = 2131252036;

        public static int ic_upload_border_tint = 2131252037;

        public static int ic_value_change_border = 2131252038;

        public static int ic_value_change_border_s = 2131252039;

        public static int ic_value_change_border_tint = 2131252040;

        public static int ic_vertical_layout_border = 2131252041;

        public static int ic_vertical_layout_border_s = 2131252042;

        public static int ic_vertical_layout_border_tint = 2131252043;

        public static int ic_vertical_layout_fill = 2131252044;

        public static int ic_vertical_layout_fill_s = 2131252045;

        public static int ic_vertical_layout_fill_tint = 2131252046;

        public static int ic_vertical_zoom_in_border = 2131252047;

        public static int ic_vertical_zoom_in_border_s = 2131252048;

        public static int ic_vertical_zoom_in_border_tint = 2131252049;

        public static int ic_vertical_zoom_in_fill = 2131252050;

        public static int ic_vertical_zoom_in_fill_s = 2131252051;

        public static int ic_vertical_zoom_in_fill_tint = 2131252052;

        public static int ic_vertical_zoom_out_border = 2131252053;

        public static int ic_vertical_zoom_out_border_s = 2131252054;

        public static int ic_vertical_zoom_out_border_tint = 2131252055;

        public static int ic_vertical_zoom_out_fill = 2131252056;

        public static int ic_vertical_zoom_out_fill_s = 2131252057;

        public static int ic_vertical_zoom_out_fill_tint = 2131252058;

        public static int ic_view_switch_border = 2131252059;

        public static int ic_view_switch_border_s = 2131252060;

        public static int ic_view_switch_border_tint = 2131252061;

        public static int ic_volume_down_border = 2131252062;

        public static int ic_volume_down_border_s = 2131252063;

        public static int ic_volume_down_border_tint = 2131252064;

        public static int ic_volume_down_fill = 2131252065;

        public static int ic_volume_down_fill_s = 2131252066;

        public static int ic_volume_down_fill_tint = 2131252067;

        public static int ic_volume_mute_border = 2131252068;

        public static int ic_volume_mute_border_s = 2131252069;

        public static int ic_volume_mute_border_tint = 2131252070;

        public static int ic_volume_mute_fill = 2131252071;

        public static int ic_volume_mute_fill_s = 2131252072;

        public static int ic_volume_mute_fill_tint = 2131252073;

        public static int ic_volume_up_border = 2131252074;

        public static int ic_volume_up_border_s = 2131252075;

        public static int ic_volume_up_border_tint = 2131252076;

        public static int ic_volume_up_fill = 2131252077;

        public static int ic_volume_up_fill_s = 2131252078;

        public static int ic_volume_up_fill_tint = 2131252079;

        public static int ic_w1_border = 2131252080;

        public static int ic_w1_border_s = 2131252081;

        public static int ic_w1_border_tint = 2131252082;

        public static int ic_wait_fill = 2131252083;

        public static int ic_wait_fill_s = 2131252084;

        public static int ic_wait_fill_tint = 2131252085;

        public static int ic_warning_border = 2131252086;

        public static int ic_warning_border_s = 2131252087;

        public static int ic_warning_border_tint = 2131252088;

        public static int ic_warning_fill = 2131252089;

        public static int ic_warning_fill_s = 2131252090;

        public static int ic_warning_fill_tint = 2131252091;

        public static int ic_withdraw_funds_border = 2131252092;

        public static int ic_withdraw_funds_border_s = 2131252093;

        public static int ic_withdraw_funds_border_tint = 2131252094;

        public static int ic_zoom_in_border = 2131252095;

        public static int ic_zoom_in_border_s = 2131252096;

        public static int ic_zoom_in_border_tint = 2131252097;

        public static int ic_zoom_in_fill = 2131252098;

        public static int ic_zoom_in_fill_s = 2131252099;

        public static int ic_zoom_in_fill_tint = 2131252100;

        public static int ic_zoom_out_border = 2131252101;

        public static int ic_zoom_out_border_s = 2131252102;

        public static int ic_zoom_out_border_tint = 2131252103;

        public static int ic_zoom_out_fill = 2131252104;

        public static int ic_zoom_out_fill_s = 2131252105;

        public static int ic_zoom_out_fill_tint = 2131252106;

        public static int icon_account_block_trading = 2131252107;

        public static int icon_back_home = 2131252108;

        public static int illustration_account_closure = 2131252109;

        public static int illustration_deposit_pending = 2131252110;

        public static int illustration_empty_state = 2131252111;

        public static int illustration_error = 2131252112;

        public static int illustration_failure = 2131252113;

        public static int illustration_investing_history = 2131252114;

        public static int illustration_mifid_start = 2131252115;

        public static int illustration_no_reward = 2131252116;

        public static int illustration_pending = 2131252117;

        public static int illustration_success = 2131252118;

        public static int image_placeholder = 2131252119;

        public static int image_preview_sample = 2131252120;

        public static int img_account_transfer = 2131252121;

        public static int img_bank_building_money = 2131252122;

        public static int img_congratulations = 2131252123;

        public static int img_error_state = 2131252124;

        public static int img_no_results = 2131252125;

        public static int img_retirement_onboarding_conditions = 2131252126;

        public static int img_retirement_onboarding_fees = 2131252127;

        public static int img_retirement_onboarding_flexibility = 2131252128;

        public static int img_retirement_onboarding_slide_five = 2131252129;

        public static int img_retirement_onboarding_slide_four = 2131252130;

        public static int img_retirement_onboarding_welcome = 2131252131;

        public static int img_status_error = 2131252132;

        public static int img_status_invalid_ticket = 2131252133;

        public static int img_status_no_internet = 2131252134;

        public static int img_status_success = 2131252135;

        public static int img_status_technical_difficulties = 2131252136;

        public static int img_verification_in_progress = 2131252137;

        public static int img_withdrawal_unavailable = 2131252138;

        public static int invites_empty_image = 2131252139;

        public static int landing_button_icon = 2131252140;

        public static int logo_apcopay = 2131252141;

        public static int logo_astropay = 2131252142;

        public static int logo_bangkok = 2131252143;

        public static int logo_barclaycard = 2131252144;

        public static int logo_bbva = 2131252145;

        public static int logo_bdc = 2131252146;

        public static int logo_bg = 2131252147;

        public static int logo_blik = 2131252148;

        public static int logo_bluecash = 2131252149;

        public static int logo_bn = 2131252150;

        public static int logo_bp = 2131252151;

        public static int logo_ca = 2131252152;

        public static int logo_card = 2131252153;

        public static int logo_card_overlay = 2131252154;

        public static int logo_ch = 2131252155;

        public static int logo_cta = 2131252156;

        public static int logo_ctr = 2131252157;

        public static int logo_ecommpay = 2131252158;

        public static int logo_expay = 2131252159;

        public static int logo_hpay = 2131252160;

        public static int logo_ib = 2131252161;

        public static int logo_kasikorn = 2131252162;

        public static int logo_khipu = 2131252163;

        public static int logo_neteller = 2131252164;

        public static int logo_nganluong = 2131252165;

        public static int logo_ngenius = 2131252166;

        public static int logo_pagohub = 2131252167;

        public static int logo_paypal = 2131252168;

        public static int logo_payretailers = 2131252169;

        public static int logo_payretailers_scb = 2131252170;

        public static int logo_payu = 2131252171;

        public static int logo_perfect_money = 2131252172;

        public static int logo_picpay = 2131252173;

        public static int logo_pix = 2131252174;

        public static int logo_pse = 2131252175;

        public static int logo_qr = 2131252176;

        public static int logo_rapid = 2131252177;

        public static int logo_remessa = 2131252178;

        public static int logo_safetypay = 2131252179;

        public static int logo_scb = 2131252180;

        public static int logo_securionpay = 2131252181;

        public static int logo_skrill = 2131252182;

        public static int logo_spei = 2131252183;

        public static int logo_vaultspay = 2131252184;

        public static int logo_worldpay = 2131252185;

        public static int logo_zotapay = 2131252186;

        public static int mark_fill_exclamation_mark = 2131252187;

        public static int medal = 2131252188;

        public static int news_image_1 = 2131252189;

        public static int personal_introduction_illustration = 2131252190;

        public static int popup_illustration = 2131252191;

        public static int premium_image = 2131252192;

        public static int preview_avatar = 2131252193;

        public static int preview_flag = 2131252194;

        public static int preview_image = 2131252195;

        public static int preview_provider = 2131252196;

        public static int result_failure = 2131252197;

        public static int result_success = 2131252198;

        public static int retirement_ic_home = 2131252199;

        public static int sample_flag = 2131252200;

        public static int sample_image = 2131252201;

        public static int sample_logo = 2131252202;

        public static int state_error = 2131252203;

        public static int state_illustration = 2131252204;

        public static int status_account_active = 2131252205;

        public static int status_empty_result = 2131252206;

        public static int status_unavailable = 2131252207;

        public static int users_share = 2131252208;

        public static int video_thumbnail_play = 2131252209;

        public static int video_thumbnail_sample = 2131252210;

        public static int xui_ic_mono_info_r = 2131252211;

        public static int if_ = 2131252212;
    }

    public static final class font {
        public static int a = 2131296256;

        public static int b = 2131296257;

        public static int c = 2131296258;

        public static int d = 2131296260;

        public static int e = 2131296264;

        public static int body = 2131316736;

        public static int body_font = 2131316737;

        public static int bold = 2131316738;

        public static int chart_text = 2131316739;

        public static int dialog_title = 2131316740;

        public static int font_bold = 2131316741;

        public static int font_medium = 2131316742;

        public static int font_normal = 2131316743;

        public static int headline = 2131316744;

        public static int regular = 2131316745;

        public static int title_font = 2131316746;
    }

    public static final class style {
        public static int a = 2132083766;
    }

    public static final class styleable {
        public static int[] a = {
                2130969063,
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207,
                2130969208,
                2130969211
        };

        public static int[] b = {
                2130968688,
                2130968689,
                2130968707,
                2130968708,
                2130968709,
                2130968710,
                2130968711,
                2130968712,
                2130968713,
                2130968714,
                2130968715,
                2130968716,
                2130968717,
                2130968718,
                2130968719,
                2130968720,
                2130968721,
                2130968722,
                2130968723,
                2130968724,
                2130968725,
                2130968726,
                2130968733,
                2130968734,
                2130968735,
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130968740,
                2130968741,
                2130968742,
                2130968743,
                2130968744,
                2130968745,
                2130968746,
                2130968747,
                2130968748,
                2130968749,
                2130968750,
                2130968751,
                2130968752,
                2130968753,
                2130968754,
                2130968774,
                2130968775,
                2130968776,
                2130968777,
                2130968778,
                2130968779,
                2130968780,
                2130968781,
                2130968782,
                2130968783,
                2130968784,
                2130968785,
                2130968786,
                2130968787,
                2130968788,
                2130968789,
                2130968790,
                2130968791,
                2130968792,
                2130968793,
                2130968794,
                2130968795,
                2130968796,
                2130968797,
                2130968798,
                2130968799,
                2130968800,
                2130968801,
                2130968839,
                2130968840,
                2130968841,
                2130968842,
                2130968843,
                2130968844,
                2130968845,
                2130968846,
                2130968847,
                2130968848,
                2130968849,
                2130968850,
                2130968851,
                2130968852,
                2130968853,
                2130968854,
                2130968855,
                2130968856,
                2130968857,
                2130968858,
                2130968859,
                2130968860,
                2130968861,
                2130968862,
                2130968863,
                2130968864,
                2130968865,
                2130968866,
                2130968867,
                2130968868,
                2130968869,
                2130968870,
                2130968871,
                2130968872,
                2130968873,
                2130968874,
                2130968875,
                2130968876,
                2130968877,
                2130968899,
                2130968900,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968905,
                2130968906,
                2130968907,
                2130968908,
                2130968909,
                2130968910,
                2130968911,
                2130968912,
                2130968913,
                2130968914,
                2130968915,
                2130968916,
                2130968917,
                2130968918,
                2130968924,
                2130968925,
                2130968926,
                2130968927,
                2130968928,
                2130968929,
                2130969125,
                2130969126,
                2130969127,
                2130969128,
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969151,
                2130969152,
                2130969153,
                2130969154,
                2130969155,
                2130969156,
                2130969157,
                2130969158,
                2130969159,
                2130969160,
                2130969161,
                2130969162,
                2130969163,
                2130969164,
                2130969165,
                2130969166,
                2130969167,
                2130969168,
                2130969169,
                2130969170,
                2130969171,
                2130969172,
                2130969173,
                2130969174,
                2130969175,
                2130969176,
                2130969177,
                2130969178,
                2130969179,
                2130969180,
                2130969181,
                2130969182,
                2130969183,
                2130969184,
                2130969185,
                2130969186,
                2130969187,
                2130969188,
                2130969262,
                2130969263,
                2130969264,
                2130969265,
                2130969298,
                2130969299,
                2130969300,
                2130969301,
                2130969302,
                2130969303,
                2130969304,
                2130969305,
                2130969306,
                2130969307,
                2130969443,
                2130969444,
                2130969445,
                2130969446,
                2130969447,
                2130969448,
                2130969449,
                2130969450,
                2130969451,
                2130969452,
                2130969453,
                2130969454,
                2130969455,
                2130969456,
                2130969457,
                2130969458,
                2130969479,
                2130969480,
                2130969481,
                2130969482,
                2130969483,
                2130969484,
                2130969485,
                2130969486,
                2130969487,
                2130969492,
                2130969682,
                2130969683,
                2130969684,
                2130969685,
                2130969686,
                2130969687,
                2130969688,
                2130969760,
                2130969761,
                2130969816,
                2130969817,
                2130969818,
                2130969819,
                2130969841,
                2130969842,
                2130969843,
                2130969844,
                2130969845,
                2130969846,
                2130969847,
                2130969848,
                2130969849,
                2130969850,
                2130969851,
                2130969852,
                2130969853,
                2130969854,
                2130969855,
                2130969856,
                2130969857,
                2130969858,
                2130969859,
                2130969860,
                2130969861,
                2130969862,
                2130969863,
                2130969864,
                2130969865,
                2130969866,
                2130969867,
                2130969868,
                2130969869,
                2130969870,
                2130969871,
                2130969872,
                2130969873,
                2130969874,
                2130969875,
                2130969876,
                2130970049,
                2130970050,
                2130970052,
                2130970071,
                2130970072,
                2130970073,
                2130970104,
                2130970105,
                2130970106,
                2130970107,
                2130970108,
                2130970109,
                2130970110,
                2130970111,
                2130970244,
                2130970245,
                2130970246,
                2130970247,
                2130970248,
                2130970249,
                2130970250,
                2130970251,
                2130970252,
                2130970264,
                2130970265,
                2130970266,
                2130970267,
                2130970268,
                2130970269,
                2130970270,
                2130970271,
                2130970272,
                2130970273,
                2130970274,
                2130970275,
                2130970276,
                2130970277,
                2130970278,
                2130970279,
                2130970280,
                2130970281,
                2130970282,
                2130970283,
                2130970284,
                2130970285,
                2130970286,
                2130970287,
                2130970288,
                2130970289,
                2130970290,
                2130970291,
                2130970292,
                2130970293,
                2130970294,
                2130970295,
                2130970296,
                2130970297,
                2130970298,
                2130970299,
                2130970300,
                2130970301,
                2130970302,
                2130970303,
                2130970304,
                2130970305,
                2130970306,
                2130970307,
                2130970308,
                2130970309,
                2130970310,
                2130970311,
                2130970312,
                2130970313,
                2130970314,
                2130970315,
                2130970316,
                2130970317,
                2130970318,
                2130970319,
                2130970320,
                2130970321,
                2130970322,
                2130970323,
                2130970324,
                2130970325,
                2130970326,
                2130970327,
                2130970328,
                2130970329,
                2130970330,
                2130970331,
                2130970332,
                2130970333,
                2130970334,
                2130970335,
                2130970336,
                2130970337,
                2130970338,
                2130970339,
                2130970340,
                2130970341,
                2130970342,
                2130970343,
                2130970344,
                2130970345,
                2130970346,
                2130970347,
                2130970348,
                2130970349,
                2130970350,
                2130970351,
                2130970352,
                2130970353,
                2130970354,
                2130970355,
                2130970356,
                2130970357,
                2130970358,
                2130970359,
                2130970360,
                2130970361,
                2130970362,
                2130970363,
                2130970364,
                2130970365,
                2130970366,
                2130970368,
                2130970369,
                2130970370,
                2130970380,
                2130970381,
                2130970382,
                2130970383,
                2130970384,
                2130970385,
                2130970386,
                2130970387,
                2130970388,
                2130970389,
                2130970488,
                2130970489,
                2130970490,
                2130970491,
                2130970492,
                2130970493,
                2130970494,
                2130970495,
                2130970496,
                2130970497,
                2130970498,
                2130970499,
                2130970500,
                2130970501,
                2130970502,
                2130970503,
                2130970562,
                2130970563,
                2130970564,
                2130970617,
                2130970618,
                2130970619,
                2130970620,
                2130970621,
                2130970622,
                2130970623,
                2130970624
        };
    }
}
