/*
 * Declares the binding for the market sentiments section. It holds a title, a "see all" text view
 * and two lists, and takes a section item and an actions object through abstract setters. The
 * static inflate method is the way to create one from the layout: it inflates the layout and
 * returns the binding typed to this class. The two lists are exposed as public fields, so whoever
 * owns the binding fills them; the binding itself only deals with the title and the "see all"
 * click.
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
 * Data binding of browse_market_sentiments_section_item.xml: the market sentiments section: its title, "see all" and the buyers and sellers lists.
 */
public abstract class BrowseMarketSentimentsSectionItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSeeAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView buyersRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sellersRecyclerview;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItem mItem;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions mActions;

  /**
   * The four views arrive from the subclass in layout order and stay fixed as final fields.
   */
  protected BrowseMarketSentimentsSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, android.widget.TextView tvSeeAll, androidx.recyclerview.widget.RecyclerView buyersRecyclerview, androidx.recyclerview.widget.RecyclerView sellersRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSeeAll = tvSeeAll;
    this.buyersRecyclerview = buyersRecyclerview;
    this.sellersRecyclerview = sellersRecyclerview;
  }

  public abstract void setItem(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItem item);

  public abstract void setActions(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions actions);

  /**
   * DataBindingUtil inflates the section layout and returns its binding. With attachToRoot true,
   * the new view is added to root. With false, root only supplies layout parameters and may be
   * null.
   */
  @NonNull
  public static BrowseMarketSentimentsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.browse_market_sentiments_section_item, root, attachToRoot);
  }
}
