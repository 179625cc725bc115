/*
 * Holds typed references to the five views of the collectable_title layout, whose root is a
 * RelativeLayout. Both inflate overloads build that layout and pass it to bind. bind looks up each
 * child by id in a fixed order and creates an instance only once all five are found; otherwise it
 * throws, naming the first id it could not find. All references are final and set once in the
 * private constructor, so an instance keeps the view tree it was bound to.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Inflate, bind, or wrap a view for a layout.
 */
public final class CollectableTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout backRegion;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final FrameLayout collectRegion;

  @NonNull
  public final TextView titleText;

  private CollectableTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull FrameLayout backRegion, @NonNull ImageView collectIcon,
      @NonNull FrameLayout collectRegion, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backRegion = backRegion;
    this.collectIcon = collectIcon;
    this.collectRegion = collectRegion;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than parent, and
    // bind needs that root. Parent is still passed so the root gets layout params that suit it. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.collectable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectableTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backRegion;
      FrameLayout backRegion = rootView.findViewById(id);
      if (backRegion == null) {
        break missingId;
      }

      id = R.id.collectIcon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collectRegion;
      FrameLayout collectRegion = rootView.findViewById(id);
      if (collectRegion == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every id
      // was found.
      return new CollectableTitleBinding((RelativeLayout) rootView, backIcon, backRegion,
          collectIcon, collectRegion, titleText);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a
    // package:type/entry name, so the message names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
