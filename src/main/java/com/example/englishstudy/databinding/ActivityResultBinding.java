/*
 * Binds the activity_result layout: inflate builds the view tree, and bind collects each required
 * child by id, wraps the included title layout in a DefaultTitleBinding, and only then builds the
 * holder. The first absent id ends bind with a NullPointerException naming it, so every field of a
 * returned instance is non-null.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * All fields are final and assigned once, so the binding always refers to the same views it was
 * built with.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView corrRate;

  @NonNull
  public final TextView correct;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Stores the DefaultTitleBinding made from the included layout, not the included View itself.
   */
  @NonNull
  public final DefaultTitleBinding include2;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView sumScore;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final TextView wrong;

  @NonNull
  public final RecyclerView wrongList;

  /**
   * Reachable only from bind, which passes it views it has already null-checked.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView corrRate, @NonNull TextView correct, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull DefaultTitleBinding include2, @NonNull TextView score,
      @NonNull TextView sumScore, @NonNull TextView sumTime, @NonNull TextView tips,
      @NonNull View view6, @NonNull View view7, @NonNull TextView wrong,
      @NonNull RecyclerView wrongList) {
    this.rootView = rootView;
    this.button = button;
    this.corrRate = corrRate;
    this.correct = correct;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.include2 = include2;
    this.score = score;
    this.sumScore = sumScore;
    this.sumTime = sumTime;
    this.tips = tips;
    this.view6 = view6;
    this.view7 = view7;
    this.wrong = wrong;
    this.wrongList = wrongList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // makes the call return the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Order matters for errors: id is overwritten before each lookup, so when two views are
    // missing the earlier one in this sequence, say corrRate before tips, is what gets reported.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.corrRate;
      TextView corrRate = rootView.findViewById(id);
      if (corrRate == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Wraps the found include in its own binding; the raw View is not kept.
      DefaultTitleBinding binding_include2 = DefaultTitleBinding.bind(include2);

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sumScore;
      TextView sumScore = rootView.findViewById(id);
      if (sumScore == null) {
        break missingId;
      }

      id = R.id.sumTime;
      TextView sumTime = rootView.findViewById(id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      id = R.id.wrongList;
      RecyclerView wrongList = rootView.findViewById(id);
      if (wrongList == null) {
        break missingId;
      }

      // Requires the passed root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityResultBinding((ConstraintLayout) rootView, button, corrRate, correct,
          imageView2, imageView3, binding_include2, score, sumScore, sumTime, tips, view6,
          view7, wrong, wrongList);
    }
    // Only a break reaches here, leaving id set to the failing lookup's id, which is converted to
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
