/*
 * Declares the article screen's six views and its view model variable; the concrete subclass
 * NewsDetailsFragmentBindingImpl fills them and writes their content. bind attaches to an already
 * inflated view through the Data Binding library.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.news.R;
import com.pelvonex.news.ui.details.INewsDetailsViewModel;
import com.pelvonex.news.ui.details.NewsDetailsView;

/**
 * Data binding of news_details_fragment: the back button, the article's title, time and body, and
 * the button that trades the article's instrument.
 */
public abstract class NewsDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsDetailsBack;

  @NonNull
  public final TextView newsDetailsTitle;

  @NonNull
  public final TextView newsDetailsTime;

  /**
   * A custom view whose body and text direction the binding sets.
   */
  @NonNull
  public final NewsDetailsView newsDetailsView;

  @NonNull
  public final Button newsTradeButton;

  /**
   * The binding sets nothing on this frame.
   */
  @NonNull
  public final FrameLayout newsDetailsFrame;

  /**
   * Null until setViewModel is called; the subclass reads it on each binding pass.
   */
  @Nullable
  protected INewsDetailsViewModel mViewModel;

  /**
   * The subclass passes 2 here, one slot for each LiveData it observes.
   */
  protected NewsDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsDetailsBack, TextView newsDetailsTitle, TextView newsDetailsTime,
      NewsDetailsView newsDetailsView, Button newsTradeButton, FrameLayout newsDetailsFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDetailsBack = newsDetailsBack;
    this.newsDetailsTitle = newsDetailsTitle;
    this.newsDetailsTime = newsDetailsTime;
    this.newsDetailsView = newsDetailsView;
    this.newsTradeButton = newsTradeButton;
    this.newsDetailsFrame = newsDetailsFrame;
  }

  public abstract void setViewModel(@Nullable INewsDetailsViewModel viewModel);

  @Nullable
  public INewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the binding for this view is of another type.
    return (NewsDetailsFragmentBinding) bind(component, view, R.layout.newsDetailsFragmentLayout);
  }
}
