package com.pelvonex.home;

public final class R {

    public static final class id {
        public static int balance_with_button_svg_path = 2131364665;
        public static int balance_with_button = 2131364723;
        public static int credit_svg_path = 2131364741;
        public static int deposit_svg_path = 2131364742;
        public static int equity_svg_path = 2131364743;
        public static int margin_svg_path = 2131364759;
        public static int stats_chevron_with_equity_svg_path = 2131364774;
        public static int stats_chevron_with_free_margin_svg_path = 2131364776;
        public static int stats_chevron_with_margin_svg_path = 2131364796;
        public static int stats_chevron_svg_path = 2131364816;
        public static int switch_environment_svg_path = 2131364825;
        public static int a = 0x7f0aaa00;
        public static int b = 0x7f0aaa01;
        public static int c = 0x7f0aaa02;
        public static int d = 0x7f0aaa03;
        public static int e = 0x7f0aaa04;
        public static int f = 0x7f0aaa05;
        public static int g = 0x7f0aaa06;
        public static int h = 0x7f0aaa07;
        public static int i = 0x7f0aaa08;
        public static int j = 0x7f0aaa09;
        public static int k = 0x7f0aaa0a;
    }

    public static final class navigation {}
}
