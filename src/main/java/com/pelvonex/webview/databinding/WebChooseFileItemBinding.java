/*
 * Typed access to one file source row: the layout's FrameLayout root and its file name text. bind
 * finds them either after inflate or in a view inflated elsewhere.
 */
package com.pelvonex.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.pelvonex.webview.R;

/**
 * View binding of web_choose_file_item: one file source row.
 */
public final class WebChooseFileItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fileName;

  private WebChooseFileItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView fileName) {
    this.rootView = rootView;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebChooseFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is not attached and its root layout attributes have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebChooseFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always gets the row's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.web_choose_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebChooseFileItemBinding bind(@NonNull View rootView) {
    AppCompatTextView fileName = rootView.findViewById(R.id.fileName);
    // The row has only its name text, so a missing view throws instead of returning a partial
    // binding.
    if (fileName == null) {
      throw new NullPointerException("Missing required view in web_choose_file_item");
    }
    return new WebChooseFileItemBinding((FrameLayout) rootView, fileName);
  }
}
