/*
 * Abstract data-binding holder for the loader layout, which exposes only its progress bar. The
 * static bind overloads attach an inflated view through the binding library under this layout's
 * id; the one-argument form uses the default binding component.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.news.R;

/**
 * Data binding of news_loader: a progress bar shown while news load.
 */
public abstract class NewsLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar newsLoaderProgress;

  protected NewsLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar newsLoaderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLoaderProgress = newsLoaderProgress;
  }

  @NonNull
  public static NewsLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding library to resolve this layout id to this type or a subclass.
    return (NewsLoaderBinding) bind(component, view, R.layout.newsLoaderLayout);
  }
}
