/*
 * View binding for the movie list item, a LinearLayout root with a title, an image and a subtitle.
 * inflate builds the item without attaching and adds it to parent by hand if asked. bind resolves
 * the three children in order and throws on the first one that is missing.
 */
package com.pelvonex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.education.R;

public final class EducationMovieItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView movieTitle;

  public final AppCompatImageView movieImage;

  public final AppCompatTextView movieSubtitle;

  private EducationMovieItemBinding(LinearLayout rootView, AppCompatTextView movieTitle,
      AppCompatImageView movieImage, AppCompatTextView movieSubtitle) {
    this.rootView = rootView;
    this.movieTitle = movieTitle;
    this.movieImage = movieImage;
    this.movieSubtitle = movieSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EducationMovieItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.movieItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EducationMovieItemBinding bind(View rootView) {
    int id;
    // Lookups run title, then image, then subtitle; if only the image is absent, id holds
    // R.id.movieImage when the block is left, and the subtitle is never searched.
    missingId: {
      id = R.id.movieTitle;
      AppCompatTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movieImage;
      AppCompatImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movieSubtitle;
      AppCompatTextView movieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new EducationMovieItemBinding((LinearLayout) rootView, movieTitle, movieImage,
          movieSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
