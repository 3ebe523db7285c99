/*
 * View-binding holder for one item layout of the news list. inflate builds the view tree and hands
 * its root to bind, which looks up the four text views by id and wraps them together with the
 * root. There are no variables or dirty tracking, so callers set the text views directly.
 */
package com.pelvonex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonex.news.R;

/**
 * View binding of news_list_item: one news of the paged list with its date, type label, title and
 * shortened body.
 */
public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsListDate;

  @NonNull
  public final TextView newsTypeLabel;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsContent;

  private NewsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView newsListDate,
      @NonNull TextView newsTypeLabel, @NonNull TextView newsTitle, @NonNull TextView newsContent) {
    this.rootView = rootView;
    this.newsListDate = newsListDate;
    this.newsTypeLabel = newsTypeLabel;
    this.newsTitle = newsTitle;
    this.newsContent = newsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.newsListItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    // findViewById returns null for a missing id, and the cast requires the root to be a
    // LinearLayout. Because the fields are declared non-null, the layout must contain all four
    // ids.
    return new NewsListItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.newsListDate),
        rootView.findViewById(R.id.newsTypeLabel),
        rootView.findViewById(R.id.newsTitle),
        rootView.findViewById(R.id.newsContent));
  }
}
