/*
 * Maps layout resource ids and view tags to generated binding classes for this module's
 * data-binding layouts. A static SparseIntArray translates a layout resource id into a small local
 * constant; getDataBinder switches on that constant, checks that the root view's tag names the
 * same layout, and constructs the matching BindingImpl. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable
 * id into its name through InnerBrLookup. All lookup tables are filled in static initialisers, and
 * the code here only reads them afterwards.
 */
package com.pelvonex.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.databinding.NotifcationSettingsChannelItemBindingImpl;
import com.pelvonex.settings.databinding.NotificationSectionBindingImpl;
import com.pelvonex.settings.databinding.StocksSummaryElementBindingImpl;
import com.pelvonex.settings.databinding.StocksSummaryFragmentBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsApplicationVersionBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsFragmentBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsItemArrowBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsItemBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsItemErrorBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsItemOneLineArrowBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsItemSwitchBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsNotificationsMatrixFragmentBindingImpl;
import com.pelvonex.settings.databinding.UserSettingsSpinnerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout belongs to no binding in this module.
   */
  private static final int LAYOUT_NOTIFCATIONSETTINGSCHANNELITEMLAYOUT = 1;

  private static final int LAYOUT_NOTIFICATIONSECTIONLAYOUT = 2;

  private static final int LAYOUT_STOCKSSUMMARYELEMENTLAYOUT = 3;

  private static final int LAYOUT_STOCKSSUMMARYFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_USERSETTINGSAPPLICATIONVERSIONLAYOUT = 5;

  private static final int LAYOUT_USERSETTINGSFRAGMENTLAYOUT = 6;

  private static final int LAYOUT_USERSETTINGSITEMLAYOUT = 7;

  private static final int LAYOUT_USERSETTINGSITEMARROWLAYOUT = 8;

  private static final int LAYOUT_USERSETTINGSITEMERRORLAYOUT = 9;

  private static final int LAYOUT_USERSETTINGSITEMONELINEARROWLAYOUT = 10;

  private static final int LAYOUT_USERSETTINGSITEMSWITCHLAYOUT = 11;

  private static final int LAYOUT_USERSETTINGSNOTIFICATIONSMATRIXFRAGMENTLAYOUT = 12;

  private static final int LAYOUT_USERSETTINGSSPINNERITEMLAYOUT = 13;

  /**
   * The initial capacity of 13 matches the thirteen layouts registered below, so the array does
   * not need to grow during static initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keyed by the layout's resource id and valued by the local code. This table and
    // InnerLayoutIdLookup must list the same layouts for a tag-to-id-to-binding round trip to
    // work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.notifcationSettingsChannelItemLayout, LAYOUT_NOTIFCATIONSETTINGSCHANNELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.notificationSectionLayout, LAYOUT_NOTIFICATIONSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.stocksSummaryElementLayout, LAYOUT_STOCKSSUMMARYELEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.stocksSummaryFragmentLayout, LAYOUT_STOCKSSUMMARYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsApplicationVersionLayout, LAYOUT_USERSETTINGSAPPLICATIONVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsFragmentLayout, LAYOUT_USERSETTINGSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsItemLayout, LAYOUT_USERSETTINGSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsItemArrowLayout, LAYOUT_USERSETTINGSITEMARROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsItemErrorLayout, LAYOUT_USERSETTINGSITEMERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsItemOneLineArrowLayout, LAYOUT_USERSETTINGSITEMONELINEARROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsItemSwitchLayout, LAYOUT_USERSETTINGSITEMSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsNotificationsMatrixFragmentLayout, LAYOUT_USERSETTINGSNOTIFICATIONSMATRIXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.settings.R.layout.userSettingsSpinnerItemLayout, LAYOUT_USERSETTINGSSPINNERITEMLAYOUT);
  }

  /**
   * Single-root inflation path. For example, layoutId R.layout.userSettingsItemLayout maps to 7,
   * the tag must equal layout/user_settings_item_0, and a UserSettingsItemBindingImpl is returned.
   * A layout id from another module maps to 0 and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the global resource id into this class's local code. A result of 0 means the id
    // is not one of this module's layouts, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so this case is treated as an
      // error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. Any other tag for that layout, even another
      // layout's valid tag, throws IllegalArgumentException naming the expected layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFCATIONSETTINGSCHANNELITEMLAYOUT: {
          // equals is called on the literal, so a non-String tag object simply fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/notifcation_settings_channel_item_0".equals(tag)) {
            return new NotifcationSettingsChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifcation_settings_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSECTIONLAYOUT: {
          if ("layout/notification_section_0".equals(tag)) {
            return new NotificationSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_section is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKSSUMMARYELEMENTLAYOUT: {
          if ("layout/stocks_summary_element_0".equals(tag)) {
            return new StocksSummaryElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stocks_summary_element is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKSSUMMARYFRAGMENTLAYOUT: {
          if ("layout/stocks_summary_fragment_0".equals(tag)) {
            return new StocksSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stocks_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSAPPLICATIONVERSIONLAYOUT: {
          if ("layout/user_settings_application_version_0".equals(tag)) {
            return new UserSettingsApplicationVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_application_version is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSFRAGMENTLAYOUT: {
          if ("layout/user_settings_fragment_0".equals(tag)) {
            return new UserSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSITEMLAYOUT: {
          if ("layout/user_settings_item_0".equals(tag)) {
            return new UserSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSITEMARROWLAYOUT: {
          if ("layout/user_settings_item_arrow_0".equals(tag)) {
            return new UserSettingsItemArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_item_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSITEMERRORLAYOUT: {
          if ("layout/user_settings_item_error_0".equals(tag)) {
            return new UserSettingsItemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_item_error is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSITEMONELINEARROWLAYOUT: {
          if ("layout/user_settings_item_one_line_arrow_0".equals(tag)) {
            return new UserSettingsItemOneLineArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_item_one_line_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSITEMSWITCHLAYOUT: {
          if ("layout/user_settings_item_switch_0".equals(tag)) {
            return new UserSettingsItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSNOTIFICATIONSMATRIXFRAGMENTLAYOUT: {
          if ("layout/user_settings_notifications_matrix_fragment_0".equals(tag)) {
            return new UserSettingsNotificationsMatrixFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_notifications_matrix_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSSPINNERITEMLAYOUT: {
          if ("layout/user_settings_spinner_item_0".equals(tag)) {
            return new UserSettingsSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_spinner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known code either returns
    // a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root path, with views[0] supplying the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same tag requirement as the single-view overload: a recognised layout with an untagged
      // first view throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a tagged, recognised layout leaves the switch
      // and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag such as layout/user_settings_item_0 into
   * R.layout.userSettingsItemLayout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same not-found value used for unknown tags below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, which is turned into 0 here rather than unboxed into
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId, or null when InnerBrLookup has no entry; for
   * example, 2 gives data.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list of new mapper objects for the other modules' data-binding
   * layouts. The capacity of 6 equals the six entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.bigdecimal.DataBinderMapperImpl());
    result.add(new com.pelvonex.complainlogs.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the id-to-name table is built only when convertBrIdToString first
   * touches it, following Java's lazy class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entries are keyed by the integer variable id; an id not put here makes convertBrIdToString
      // return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "data");
      sKeys.put(3, "header");
      sKeys.put(4, "headerNavigator");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Also a lazily initialised holder. Its 13 tag keys mirror the 13 layouts in
   * INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout means adding it to both tables and to the
   * switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys are the exact tag strings checked in getDataBinder. If the two spellings differed,
      // getLayoutId would succeed while getDataBinder throws.
      sKeys.put("layout/notifcation_settings_channel_item_0", com.pelvonex.settings.R.layout.notifcationSettingsChannelItemLayout);
      sKeys.put("layout/notification_section_0", com.pelvonex.settings.R.layout.notificationSectionLayout);
      sKeys.put("layout/stocks_summary_element_0", com.pelvonex.settings.R.layout.stocksSummaryElementLayout);
      sKeys.put("layout/stocks_summary_fragment_0", com.pelvonex.settings.R.layout.stocksSummaryFragmentLayout);
      sKeys.put("layout/user_settings_application_version_0", com.pelvonex.settings.R.layout.userSettingsApplicationVersionLayout);
      sKeys.put("layout/user_settings_fragment_0", com.pelvonex.settings.R.layout.userSettingsFragmentLayout);
      sKeys.put("layout/user_settings_item_0", com.pelvonex.settings.R.layout.userSettingsItemLayout);
      sKeys.put("layout/user_settings_item_arrow_0", com.pelvonex.settings.R.layout.userSettingsItemArrowLayout);
      sKeys.put("layout/user_settings_item_error_0", com.pelvonex.settings.R.layout.userSettingsItemErrorLayout);
      sKeys.put("layout/user_settings_item_one_line_arrow_0", com.pelvonex.settings.R.layout.userSettingsItemOneLineArrowLayout);
      sKeys.put("layout/user_settings_item_switch_0", com.pelvonex.settings.R.layout.userSettingsItemSwitchLayout);
      sKeys.put("layout/user_settings_notifications_matrix_fragment_0", com.pelvonex.settings.R.layout.userSettingsNotificationsMatrixFragmentLayout);
      sKeys.put("layout/user_settings_spinner_item_0", com.pelvonex.settings.R.layout.userSettingsSpinnerItemLayout);
    }
  }
}
