/*
 * Maps layout resource ids and view tags of this package to their data-binding classes. A static
 * SparseIntArray turns a layout resource id into a local constant from 1 to 5, and getDataBinder
 * switches on that constant, checks the root view tag and constructs the matching binding
 * implementation. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns a variable id into its name. Mappers from other packages are listed by
 * collectDependencies.
 */
package com.pelvonex.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.news.databinding.NewOrderNewsSectionLayBindingImpl;
import com.pelvonex.news.databinding.NewsDetailsFragmentBindingImpl;
import com.pelvonex.news.databinding.NewsListFragmentBindingImpl;
import com.pelvonex.news.databinding.NewsLoaderBindingImpl;
import com.pelvonex.news.databinding.NewsSectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can only
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_NEWORDERNEWSSECTIONLAY = 1;

  private static final int LAYOUT_NEWSDETAILSFRAGMENT = 2;

  private static final int LAYOUT_NEWSLISTFRAGMENT = 3;

  private static final int LAYOUT_NEWSLOADER = 4;

  private static final int LAYOUT_NEWSSECTIONITEM = 5;

  /**
   * Only five of the eight layouts in R.layout are listed; for example, newsCardLayout maps to 0
   * and produces no binding here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newOrderNewsSectionLayout, LAYOUT_NEWORDERNEWSSECTIONLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsDetailsFragmentLayout, LAYOUT_NEWSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsListFragmentLayout, LAYOUT_NEWSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsLoaderLayout, LAYOUT_NEWSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newsSectionItemLayout, LAYOUT_NEWSSECTIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters library and three other packages, so their layouts
    // can be bound too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    result.add(new com.pelvonex.instrumentGroups.DataBinderMapperImpl());
    result.add(new com.pelvonex.xui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.newsLoaderLayout yields 4, while an id of another package yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant inflated the view; a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWORDERNEWSSECTIONLAY: {
          // For layoutId newsLoaderLayout with tag "layout/news_loader_0", the case for 4 returns
          // a new NewsLoaderBindingImpl; any other tag throws IllegalArgumentException and names
          // the tag received.
          if ("layout/new_order_news_section_lay_0".equals(tag)) {
            return new NewOrderNewsSectionLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_news_section_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILSFRAGMENT: {
          if ("layout/news_details_fragment_0".equals(tag)) {
            return new NewsDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTFRAGMENT: {
          if ("layout/news_list_fragment_0".equals(tag)) {
            return new NewsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLOADER: {
          if ("layout/news_loader_0".equals(tag)) {
            return new NewsLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSECTIONITEM: {
          if ("layout/news_section_item_0".equals(tag)) {
            return new NewsSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_section_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, an untagged first view throws, but no layout here has a multi-view
    // binding, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, the same "not found" value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/news_loader_0" returns the value of R.layout.newsLoaderLayout.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id: 25 gives "viewModel", 5 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, so the tag table is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/new_order_news_section_lay_0", R.layout.newOrderNewsSectionLayout);
      sKeys.put("layout/news_details_fragment_0", R.layout.newsDetailsFragmentLayout);
      sKeys.put("layout/news_list_fragment_0", R.layout.newsListFragmentLayout);
      sKeys.put("layout/news_loader_0", R.layout.newsLoaderLayout);
      sKeys.put("layout/news_section_item_0", R.layout.newsSectionItemLayout);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds names for ids 0, 1, 2, 3, 4 and 25.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "data");
      sKeys.put(3, "header");
      sKeys.put(4, "headerNavigator");
      sKeys.put(25, "viewModel");
    }
  }
}
