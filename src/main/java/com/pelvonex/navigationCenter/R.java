package com.pelvonex.navigationCenter;

public final class R {
    public static final class id {
        public static int a = 2131361909;
        public static int b = 2131361929;
        public static int c = 2131361930;
        public static int d = 2131362097;
        public static int e = 2131362215;
        public static int f = 2131362225;
        public static int g = 2131362231;
        public static int h = 2131362232;
        public static int i = 2131362233;
        public static int j = 2131362248;
        public static int k = 2131362415;
        public static int l = 2131362732;
        public static int m = 2131362765;
        public static int n = 2131362971;
        public static int o = 2131362999;
        public static int p = 2131363024;
        public static int q = 2131363050;
        public static int r = 2131363052;
        public static int s = 2131363082;
        public static int t = 2131363089;
        public static int u = 2131363109;
        public static int v = 2131363161;
        public static int w = 2131363185;
        public static int x = 2131363230;
        public static int y = 2131363514;
        public static int z = 2131363559;
        public static int A = 2131363603;
        public static int B = 2131363623;
        public static int C = 2131363741;
        public static int D = 2131363824;
        public static int E = 2131363880;
        public static int F = 2131363980;
        public static int G = 2131363982;
        public static int H = 2131364098;
        public static int I = 2131364106;
        public static int J = 2131364109;
        public static int K = 2131364125;
        public static int L = 2131364168;
        public static int M = 2131364174;
        public static int N = 2131364210;
        public static int O = 2131364276;
        public static int P = 2131364352;
        public static int Q = 2131364454;
        public static int R = 2131364881;
        public static int S = 2131364953;
        public static int T = 2131365026;
        public static int U = 2131365041;
    }
}
