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
    }

    public static final class navigation {}
}
