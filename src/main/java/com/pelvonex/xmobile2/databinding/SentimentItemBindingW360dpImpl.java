package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-w360dp variant of sentiment_item, which the app's data-binding mapper names. It
 * binds the same views and variables as SentimentItemBindingImpl (no such variant stands in res, so
 * layout/sentiment_item serves every configuration).
 */
public class SentimentItemBindingW360dpImpl extends SentimentItemBindingImpl {
  public SentimentItemBindingW360dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
