package com.pelvonex.instrumentGroups;

public final class R {
  public static final class id {
    public static int action = 2131362069;

    public static int btn = 2131362178;

    public static int btn_done = 2131362180;

    public static int checkbox = 2131362445;

    public static int cl_header_container = 2131362504;

    public static int cl_header_icon = 2131362505;

    public static int cl_header_title = 2131362506;

    public static int container = 2131362584;

    public static int content = 2131362585;

    public static int divider = 2131362590;

    public static int done_button = 2131362592;

    public static int header_view = 2131363010;

    public static int header_view_title = 2131363011;

    public static int iv_expansion = 2131363576;

    public static int iv_icon = 2131363625;

    public static int progress_bar = 2131363908;

    public static int rv_instruments_type_list = 2131364009;

    public static int rv_instruments_list = 2131364011;

    public static int screenContent = 2131364100;

    public static int sticky_header = 2131364181;

    public static int tv_instrument_symbol = 2131364669;

    public static int tv_title = 2131364699;

    public static int title = 2131364649;

    public static int closeButton = 2131362033;

    public static int recyclerView = 2131364099;

    public static int addButton = 2131362924;

    public static int navigateButton = 0x7f0a7d00;

    public static int groupName = 0x7f0a7d01;

    public static int groupNameLayout = 0x7f0a7d02;

    public static int createButton = 0x7f0a7d03;

    public static int cancelButton = 0x7f0a7d04;

    public static int confirmButton = 0x7f0a7d05;

    public static int dialogTitle = 0x7f0a7d06;

    public static int dialogInputLayout = 0x7f0a7d07;

    public static int dialogInput = 0x7f0a7d08;

    public static int dialogNegativeButton = 0x7f0a7d09;

    public static int dialogPositiveButton = 0x7f0a7d0a;

    public static int dialogPositiveButtonText = 0x7f0a7d0b;

    public static int u = 0x7f0a7d0c;

    public static int v = 0x7f0a7d0d;
  }

  public static final class layout {
    public static int fragment_add_to_custom_group = 2131558611;

    public static int instrument_add_to_group_item = 2131558612;

    public static int instrument_group_item = 2131558615;

    public static int instrument_type_header_item = 2131558637;

    public static int instrument_type_item = 2131558638;

    public static int layout_toolbar_done_action = 2131558972;

    public static int instrument_add_to_group_dialog = 0x7f0d7d00;

    public static int instrument_create_new_group_dialog = 0x7f0d7d01;

    public static int instrument_type_dialog = 0x7f0d7d02;

    public static int text_input_dialog = 0x7f0d7d03;
  }

  public static final class navigation {
  }
}
