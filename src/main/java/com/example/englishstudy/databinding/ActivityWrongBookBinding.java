/*
 * Binds the activity_wrong_book layout: inflate creates the tree, and bind fetches ten required
 * children by id plus an included title layout, wrapped in a DefaultTitleBinding, before building
 * the holder. The first id that yields nothing ends bind with a NullPointerException naming it, so
 * a returned binding has every field set and no partial instance is ever handed out.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Each field is final and set once, so the binding keeps pointing at the views it was built from.
 */
public final class ActivityWrongBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final DefaultTitleBinding include;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView todayCount;

  /**
   * Typed as ImageButton, so the view with this id must be an ImageButton or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageButton todayWrong;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final ImageButton totalWrong;

  private ActivityWrongBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView9,
      @NonNull DefaultTitleBinding include, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rv, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull TextView todayCount, @NonNull ImageButton todayWrong,
      @NonNull TextView totalCount, @NonNull ImageButton totalWrong) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.include = include;
    this.linearLayout4 = linearLayout4;
    this.rv = rv;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.todayCount = todayCount;
    this.todayWrong = todayWrong;
    this.totalCount = totalCount;
    this.totalWrong = totalWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_wrong_book, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // The order of lookups sets which id is reported: with both todayCount and rv missing, rv
    // comes first here, so its name is in the message.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the wrapping binding is kept; the include View itself is not stored.
      DefaultTitleBinding binding_include = DefaultTitleBinding.bind(include);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.todayCount;
      TextView todayCount = rootView.findViewById(id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.todayWrong;
      ImageButton todayWrong = rootView.findViewById(id);
      if (todayWrong == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.totalWrong;
      ImageButton totalWrong = rootView.findViewById(id);
      if (totalWrong == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActivityWrongBookBinding((ConstraintLayout) rootView, imageView9,
          binding_include, linearLayout4, rv, textView4, textView6, textView9, todayCount,
          todayWrong, totalCount, totalWrong);
    }
    // id holds the lookup that broke out, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
