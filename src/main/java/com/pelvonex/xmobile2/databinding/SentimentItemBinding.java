/*
 * Declares the eight row views of sentiment_item as public final fields, plus the static entry
 * points that produce a binding for that layout. Both inflate overloads end in inflateInternal and
 * both bind overloads in ViewDataBinding.bind, so the app's data-binding mapper chooses the
 * concrete subclass from the layout id. The shorter overloads only add DataBindingUtil's default
 * component.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of sentiment_item: a sentiment row (names, both sides' shares and bars, the day's change and the add-to-group button); the row holder binds them.
 */
public abstract class SentimentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sentimentName;

  @NonNull
  public final TextView sentimentFriendlyName;

  @NonNull
  public final TextView buyersPercentage;

  @NonNull
  public final TextView sellersPercentage;

  @NonNull
  public final ProgressBar buyersProgress;

  @NonNull
  public final ProgressBar sellersProgress;

  @NonNull
  public final TextView sentimentPriceChange;

  @NonNull
  public final ImageView addToGroupButton;

  /**
   * Subclasses pass views already cast from the mapped bindings array; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected SentimentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sentimentName, TextView sentimentFriendlyName, TextView buyersPercentage, TextView sellersPercentage, ProgressBar buyersProgress, ProgressBar sellersProgress, TextView sentimentPriceChange, ImageView addToGroupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sentimentName = sentimentName;
    this.sentimentFriendlyName = sentimentFriendlyName;
    this.buyersPercentage = buyersPercentage;
    this.sellersPercentage = sellersPercentage;
    this.buyersProgress = buyersProgress;
    this.sellersProgress = sellersProgress;
    this.sentimentPriceChange = sentimentPriceChange;
    this.addToGroupButton = addToGroupButton;
  }

  @NonNull
  public static SentimentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless the
    // app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sentiment_item; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<SentimentItemBinding>inflateInternal(inflater, R.layout.sentiment_item, root, attachToRoot, component);
  }

  @NonNull
  public static SentimentItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SentimentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's generic result to this type.
    return (SentimentItemBinding) bind(component, view, R.layout.sentiment_item);
  }
}
