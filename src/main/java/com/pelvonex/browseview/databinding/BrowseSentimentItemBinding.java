/*
 * Holds the four text views of a market sentiment row (name, buyers, sellers and price change) and
 * declares its two bindable variables, the sentiment item and a general list actions object.
 * inflate passes the layout resource to DataBindingUtil and returns the implementing class, which
 * writes the texts and forwards a tap on the row.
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
 * Data binding of browse_sentiment_item.xml: one market sentiment row: the instrument, its buyers and sellers shares and its price change.
 */
public abstract class BrowseSentimentItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvBuyers;

  @NonNull
  public final android.widget.TextView tvSellers;

  @NonNull
  public final android.widget.TextView tvPriceChange;

  @Bindable
  protected com.pelvonex.browseview.ui.adapter.sentiments.SentimentItem mItem;

  @Bindable
  protected com.pelvonex.xui.list.IItemActions mActions;

  protected BrowseSentimentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName, android.widget.TextView tvBuyers, android.widget.TextView tvSellers, android.widget.TextView tvPriceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvBuyers = tvBuyers;
    this.tvSellers = tvSellers;
    this.tvPriceChange = tvPriceChange;
  }

  public abstract void setItem(@Nullable com.pelvonex.browseview.ui.adapter.sentiments.SentimentItem item);

  /**
   * The declared type is the general list actions, but the implementing class forwards taps only
   * when the object given is also a section actions object.
   */
  public abstract void setActions(@Nullable com.pelvonex.xui.list.IItemActions actions);

  @NonNull
  public static BrowseSentimentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.browse_sentiment_item, root, attachToRoot);
  }
}
