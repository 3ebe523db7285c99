/*
 * Abstract binding for the daily movers section layout: it exposes the layout's five views as
 * final fields and holds the item and actions variables. BrowseDailyMoversSectionItemBindingImpl
 * supplies the views to the constructor and implements setItem and setActions. inflate goes
 * through DataBindingUtil, which picks the Impl through the package's DataBinderMapperImpl by the
 * root tag.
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
 * Data binding of browse_daily_movers_section_item.xml: the daily movers section: its title, "see all" and the winners and losers lists.
 */
public abstract class BrowseDailyMoversSectionItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvSeeAll;

  @NonNull
  public final android.widget.LinearLayout dailyMovers;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView winnersRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView losersRecyclerview;

  /**
   * Read by the Impl when "see all" is clicked and passed to openSectionDetails.
   */
  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItem mItem;

  /**
   * The handler that receives the click; read at click time, not bound into any view.
   */
  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions mActions;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected BrowseDailyMoversSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.TextView tvSeeAll, android.widget.LinearLayout dailyMovers, androidx.recyclerview.widget.RecyclerView winnersRecyclerview, androidx.recyclerview.widget.RecyclerView losersRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvSeeAll = tvSeeAll;
    this.dailyMovers = dailyMovers;
    this.winnersRecyclerview = winnersRecyclerview;
    this.losersRecyclerview = losersRecyclerview;
  }

  public abstract void setItem(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItem item);

  public abstract void setActions(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions actions);

  @NonNull
  public static BrowseDailyMoversSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is the Impl built by DataBinderMapperImpl.getDataBinder. A root tag
    // other than the expected one throws there, not here.
    return DataBindingUtil.inflate(inflater, R.layout.browse_daily_movers_section_item, root, attachToRoot);
  }
}
