/*
 * Holds the views of the themes section row, a title text and two chip groups, and declares the
 * two bindable variables, the section item and its actions, that the implementing class binds.
 * Rows are created through inflate, which passes the layout resource to DataBindingUtil and
 * returns the implementing class, on which callers then set the item and actions.
 */
package com.pelvonex.browseview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.browseview.R;

/**
 * Data binding of browse_section_theme_item.xml: the themes section: its title and two lines of theme chips.
 */
public abstract class BrowseSectionThemeItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.pelvonex.browseview.ui.themes.BrowseViewChipGroup firstLineRecyclerview;

  @NonNull
  public final com.pelvonex.browseview.ui.themes.BrowseViewChipGroup secondLineRecyclerview;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItem mItem;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions mActions;

  protected BrowseSectionThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, com.pelvonex.browseview.ui.themes.BrowseViewChipGroup firstLineRecyclerview, com.pelvonex.browseview.ui.themes.BrowseViewChipGroup secondLineRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.firstLineRecyclerview = firstLineRecyclerview;
    this.secondLineRecyclerview = secondLineRecyclerview;
  }

  /**
   * Setting the item schedules the title to be redrawn on the next binding pass, as the
   * implementing class shows.
   */
  public abstract void setItem(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItem item);

  /**
   * Only stored by the implementing class; none of this row's bindings reads the actions.
   */
  public abstract void setActions(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions actions);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view itself.
   */
  @NonNull
  public static BrowseSectionThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.browse_section_theme_item, root, attachToRoot);
  }
}
