/*
 * Abstract binding for sentiment_fragment that only exposes six views as fields: a title, a back
 * button, the asset class filter button, a Switch, the RecyclerView and an EmptyView. It has no
 * bindable variables, so anything these views show has to be set through the fields. An instance
 * comes from inflate, which creates the layout and its subclass together, or from bind, which
 * wraps a view already inflated from this layout.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xui.empty.EmptyView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of sentiment_fragment: the sentiment list's title, back button (browse view), asset class filter, buyers/sellers switch, rows and empty view; the fragment binds them.
 */
public abstract class SentimentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView sentimentTitle;

  @NonNull
  public final ImageView sentimentBackButton;

  @NonNull
  public final Button assetClassFilterButton;

  @NonNull
  public final Switch buyersSwitch;

  @NonNull
  public final RecyclerView sentimentList;

  @NonNull
  public final EmptyView sentimentEmptyView;

  /**
   * Each view argument becomes the final field of the same name, and the subclass must pass them
   * in this order.
   */
  protected SentimentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sentimentTitle, ImageView sentimentBackButton, Button assetClassFilterButton, Switch buyersSwitch, RecyclerView sentimentList, EmptyView sentimentEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentimentTitle = sentimentTitle;
    this.sentimentBackButton = sentimentBackButton;
    this.assetClassFilterButton = assetClassFilterButton;
    this.buyersSwitch = buyersSwitch;
    this.sentimentList = sentimentList;
    this.sentimentEmptyView = sentimentEmptyView;
  }

  @NonNull
  public static SentimentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the mapper creates for sentiment_fragment. When attachToRoot is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<SentimentFragmentBinding>inflateInternal(inflater, R.layout.sentiment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SentimentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper selects the binding from the view's layout tag, so the view must come from this
    // layout.
    return (SentimentFragmentBinding) bind(component, view, R.layout.sentiment_fragment);
  }
}
