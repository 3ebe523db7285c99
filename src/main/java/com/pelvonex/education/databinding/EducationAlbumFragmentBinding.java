/*
 * View binding for the album layout, holding the root LinearLayout, its title text view and the
 * list container. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id and fails with the missing id's resource name if one is absent.
 */
package com.pelvonex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.education.R;

public final class EducationAlbumFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView albumTitle;

  public final LinearLayout albumList;

  private EducationAlbumFragmentBinding(LinearLayout rootView, AppCompatTextView albumTitle,
      LinearLayout albumList) {
    this.rootView = rootView;
    this.albumTitle = albumTitle;
    this.albumList = albumList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EducationAlbumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind sees the new root; attaching happens afterwards by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.albumFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EducationAlbumFragmentBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the first
    // missing child's id for the error message.
    missingId: {
      id = R.id.albumTitle;
      AppCompatTextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.albumList;
      LinearLayout albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      return new EducationAlbumFragmentBinding((LinearLayout) rootView, albumTitle, albumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
