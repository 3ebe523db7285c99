/*
 * Turns a layout resource id plus an inflated view into the matching binding class for this
 * module's five layouts. It first maps the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant. It then checks the root view's tag against the single string expected for that layout
 * before constructing the binding. getLayoutId goes the other way, from tag to layout id, and
 * collectDependencies returns the mappers of four other modules. Unknown layouts give null or 0
 * rather than an exception.
 */
package com.pelvonex.unlock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.unlock.databinding.SetPasscodeFragmentBindingImpl;
import com.pelvonex.unlock.databinding.UnlockFragmentBindingImpl;
import com.pelvonex.unlock.databinding.UnlockKeyboardBindingImpl;
import com.pelvonex.unlock.databinding.UnlockMethodFragmentBindingImpl;
import com.pelvonex.unlock.databinding.UnlockPasscodeDotsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout id not in this table.
   */
  private static final int LAYOUT_SETPASSCODEFRAGMENT = 1;

  private static final int LAYOUT_UNLOCKFRAGMENT = 2;

  private static final int LAYOUT_UNLOCKKEYBOARD = 3;

  private static final int LAYOUT_UNLOCKMETHODFRAGMENT = 4;

  private static final int LAYOUT_UNLOCKPASSCODEDOTS = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setPasscodeFragment, LAYOUT_SETPASSCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlockFragment, LAYOUT_UNLOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlockKeyboard, LAYOUT_UNLOCKKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlockMethodFragment, LAYOUT_UNLOCKMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlockPasscodeDots, LAYOUT_UNLOCKPASSCODEDOTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, so it yields 0, skips the
    // block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be verified, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETPASSCODEFRAGMENT: {
          // Only this exact tag is accepted; any other tag on this layout's view throws instead of
          // falling back.
          if ("layout/set_passcode_fragment_0".equals(tag)) {
            return new SetPasscodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_passcode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKFRAGMENT: {
          if ("layout/unlock_fragment_0".equals(tag)) {
            return new UnlockFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKKEYBOARD: {
          if ("layout/unlock_keyboard_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new UnlockKeyboardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for unlock_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKMETHODFRAGMENT: {
          if ("layout/unlock_method_fragment_0".equals(tag)) {
            return new UnlockMethodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_method_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKPASSCODEDOTS: {
          if ("layout/unlock_passcode_dots_0".equals(tag)) {
            return new UnlockPasscodeDotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_passcode_dots is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also guards the views[0] access
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only unlock_keyboard is handled for an array of roots; the other four known layouts fall
      // through and return null here.
      switch(localizedLayoutId) {
        case  LAYOUT_UNLOCKKEYBOARD: {
          if ("layout/unlock_keyboard_0".equals(tag)) {
            return new UnlockKeyboardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for unlock_keyboard is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing null. For example, "layout/unlock_keyboard_0" gives
    // R.layout.unlockKeyboard, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in InnerBrLookup, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added, and new mapper objects are created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps variable ids 0 to 4 to their names, so convertBrIdToString(4) returns "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "header");
      sKeys.put(2, "headerNavigator");
      sKeys.put(3, "stringFormatter");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder. Because it is a nested class, its table is
     * filled only when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/set_passcode_fragment_0", R.layout.setPasscodeFragment);
      sKeys.put("layout/unlock_fragment_0", R.layout.unlockFragment);
      sKeys.put("layout/unlock_keyboard_0", R.layout.unlockKeyboard);
      sKeys.put("layout/unlock_method_fragment_0", R.layout.unlockMethodFragment);
      sKeys.put("layout/unlock_passcode_dots_0", R.layout.unlockPasscodeDots);
    }
  }
}
