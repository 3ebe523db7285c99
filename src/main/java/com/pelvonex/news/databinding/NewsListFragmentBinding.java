/*
 * Abstract data-binding holder for the news list screen: it keeps typed references to six views of
 * the layout and to the current list view model, while the subclass decides how that view model
 * reaches the views. The static bind overloads turn an already-inflated root view into this type
 * by going through the binding library with this layout's id; the one-argument form uses the
 * default binding component. The views are set once in the constructor and never reassigned.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.news.R;
import com.pelvonex.news.ui.INewsListViewModel;

/**
 * Data binding of news_list_fragment: the header with its back button, the news list with its
 * progress bar, and the container the consent prompt is added to.
 */
public abstract class NewsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout newsHeader;

  @NonNull
  public final ImageView newsBackButton;

  @NonNull
  public final ProgressBar newsProgress;

  @NonNull
  public final FrameLayout newsFrame;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final FrameLayout newsConsentDialogView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Nullable
  protected INewsListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class and must equal the number of observable
   * slots the subclass watches; the views come from the subclass's mapped bindings array.
   */
  protected NewsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newsHeader, ImageView newsBackButton, ProgressBar newsProgress,
      FrameLayout newsFrame, RecyclerView newsList, FrameLayout newsConsentDialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsHeader = newsHeader;
    this.newsBackButton = newsBackButton;
    this.newsProgress = newsProgress;
    this.newsFrame = newsFrame;
    this.newsList = newsList;
    this.newsConsentDialogView = newsConsentDialogView;
  }

  public abstract void setViewModel(@Nullable INewsListViewModel viewModel);

  @Nullable
  public INewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding library looks up the binding for this layout id, and the cast relies on it being
    // this class or one of its subclasses.
    return (NewsListFragmentBinding) bind(component, view, R.layout.newsListFragmentLayout);
  }
}
