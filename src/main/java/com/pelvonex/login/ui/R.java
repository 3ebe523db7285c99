package com.pelvonex.login.ui;

public final class R {
    public static final class id {
        public static int root = 0x7f0a4c10;
        public static int fragment_container = 0x7f0a04a5;
        public static int a = 2131361818;
        public static int b = 2131361820;
        public static int c = 2131361821;
        public static int d = 2131361872;
        public static int e = 2131361873;
        public static int f = 2131361910;
        public static int g = 2131361964;
        public static int h = 2131361965;
        public static int i = 2131362031;
        public static int j = 2131362032;
        public static int k = 2131362451;
        public static int l = 2131362474;
        public static int m = 2131362501;
        public static int n = 2131362789;
        public static int o = 2131362806;
        public static int p = 2131362808;
        public static int q = 2131362964;
        public static int r = 2131362984;
        public static int s = 2131363040;
        public static int t = 2131363138;
        public static int u = 2131363343;
        public static int v = 2131363345;
        public static int w = 2131363347;
        public static int x = 2131363348;
        public static int y = 2131363806;
        public static int z = 2131363807;
        public static int A = 2131364119;
        public static int B = 2131364390;
        public static int C = 2131364649;
        public static int D = 2131364652;
        public static int E = 2131364991;
        public static int F = 2131365049;
    }

    public static final class layout {
        public static int activity_login = 0x7f0d4c04;
        public static int accounts_list_fragment = 0x7f0d4c05;
        public static int password_reset = 0x7f0d4c06;
        public static int password_reset_success = 0x7f0d4c07;
        public static int activity_fragment_container = 0x7f0d4c08;
        public static int account_item = 0x7f0d4c09;
        public static int a = 2131558440;
        public static int b = 2131558441;
        public static int c = 2131558687;
        public static int d = 2131558895;
        public static int e = 2131558896;
        public static int f = 2131558973;
        public static int g = 2131558974;
    }

    public static final class navigation {
    }
}
