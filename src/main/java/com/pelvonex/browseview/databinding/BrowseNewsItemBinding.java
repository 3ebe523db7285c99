/*
 * Declares the binding for a news row. It holds four text views, title, instrument name, price and
 * daily change, and takes a news item and an actions object through abstract setters. The static
 * inflate method builds the row from its layout and returns the binding typed as this class. The
 * concrete subclass fills the four views from the item and turns a tap on the row into a call on
 * the actions.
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
 * Data binding of browse_news_item.xml: one news row: its title, the instrument it is about, its price and daily change.
 */
public abstract class BrowseNewsItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvDailyChange;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.news.NewsItem mItem;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions mActions;

  /**
   * The subclass hands over the four views in layout order; they are final, so each binding keeps
   * the same views.
   */
  protected BrowseNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvDailyChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvDailyChange = tvDailyChange;
  }

  public abstract void setItem(@Nullable com.pelvonex.browseview.ui.adapter.news.NewsItem item);

  public abstract void setActions(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions actions);

  /**
   * DataBindingUtil inflates the news row layout and returns its binding. When attachToRoot is
   * true, the row is added to root. Otherwise, root only provides layout parameters and may be
   * null.
   */
  @NonNull
  public static BrowseNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.browse_news_item, root, attachToRoot);
  }
}
