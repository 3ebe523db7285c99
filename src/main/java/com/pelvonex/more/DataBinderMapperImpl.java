/*
 * Maps layout resource ids to the generated bindings of this module's six layouts, and chains to
 * other modules' mappers. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local index
 * from 1 to 6. getDataBinder then checks that the root view's tag names that same layout before it
 * constructs the binding. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a variable index into its name. Unknown ids yield 0 or null instead of
 * throwing, which leaves them to the mappers returned by collectDependencies.
 */
package com.pelvonex.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.databinding.IntelligentButtonMoreLayoutBindingImpl;
import com.pelvonex.more.databinding.MoreChooseAccFragmentBindingImpl;
import com.pelvonex.more.databinding.MoreFragmentBindingImpl;
import com.pelvonex.more.databinding.MoreItemBindingImpl;
import com.pelvonex.more.databinding.MoreStatusAccItemBindingImpl;
import com.pelvonex.more.databinding.OnboardingSmartAssistantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds variable names indexed by ids 0 to 8. The table sits in a nested class, so it is filled
   * only when that class is first used.
   */
  private static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "data");
      sKeys.put(3, "header");
      sKeys.put(4, "headerNavigator");
      sKeys.put(5, "intelligentButtonViewModel");
      sKeys.put(6, "itemsViewModel");
      sKeys.put(7, "statusViewModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps a tag string to a layout resource id, where each key is the tag carried by a view of that
   * layout. For example, "layout/more_item_0" maps to R.layout.moreItem.
   */
  private static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/intelligent_button_more_layout_0", com.pelvonex.more.R.layout.intelligentButtonMoreLayout);
      sKeys.put("layout/more_choose_acc_fragment_0", com.pelvonex.more.R.layout.moreChooseAccFragment);
      sKeys.put("layout/more_fragment_0", com.pelvonex.more.R.layout.moreFragment);
      sKeys.put("layout/more_item_0", com.pelvonex.more.R.layout.moreItem);
      sKeys.put("layout/more_status_acc_item_0", com.pelvonex.more.R.layout.moreStatusAccItem);
      sKeys.put("layout/onboarding_smart_assistant_0", com.pelvonex.more.R.layout.onboardingSmartAssistant);
    }
  }

  /**
   * Maps a layout resource id to the case number 1 to 6 used by the switch in getDataBinder.
   * SparseIntArray returns 0 for a missing key, so 0 means the layout does not belong to this
   * module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.more.R.layout.intelligentButtonMoreLayout, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.more.R.layout.moreChooseAccFragment, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.more.R.layout.moreFragment, 3);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.more.R.layout.moreItem, 4);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.more.R.layout.moreStatusAccItem, 5);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvonex.more.R.layout.onboardingSmartAssistant, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.moreItem this gives 4, which selects case 4. If the tag is
    // "layout/more_item_0", that case returns a MoreItemBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag of a known layout cannot be checked without a tag, so an untagged root fails here
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact tag of its own layout. A tag from any other layout,
          // even one this mapper knows, throws an exception that includes the received value.
          if ("layout/intelligent_button_more_layout_0".equals(tag)) {
            return new IntelligentButtonMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intelligent_button_more_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/more_choose_acc_fragment_0".equals(tag)) {
            return new MoreChooseAccFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_choose_acc_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/more_item_0".equals(tag)) {
            return new MoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/more_status_acc_item_0".equals(tag)) {
            return new MoreStatusAccItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_status_acc_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/onboarding_smart_assistant_0".equals(tag)) {
            return new OnboardingSmartAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_smart_assistant is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This method returns null for every id, after
      // throwing if the first view of a known layout has no tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, the same value used for an unknown
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 8 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on each call; the capacity of 5 matches the five
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.accountDialogs.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }
}
