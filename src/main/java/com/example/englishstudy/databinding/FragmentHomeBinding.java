/*
 * Binds the fragment_home layout, a ConstraintLayout holding fourteen views: a banner, exam and
 * wrongBook buttons, three grade TextViews each paired with an underline ImageView, two
 * LinearLayouts, two TextViews and a RecyclerView. inflate builds the tree, and bind fetches all
 * fourteen views by id before calling the private constructor, so no field of a returned binding
 * is null. A missing id ends bind with a NullPointerException naming it, and a root of another
 * type ends it with a ClassCastException.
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
 * Inflate, bind, or wrap a view for a layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageButton exam;

  /**
   * Each grade TextView has its own underline ImageView field. The binding keeps no link between a
   * label and its underline, so code using it pairs them by name.
   */
  @NonNull
  public final TextView gradeEight;

  @NonNull
  public final ImageView gradeEightUnderline;

  @NonNull
  public final TextView gradeNine;

  @NonNull
  public final ImageView gradeNineUnderline;

  @NonNull
  public final TextView gradeSeven;

  @NonNull
  public final ImageView gradeSevenUnderline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * rv is found under id row_index_key, not an id named rv.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * textView and textView2 come from ids textTop and textView18, so the field names do not match
   * the ids.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * wrongBook is found under id wrong.
   */
  @NonNull
  public final ImageButton wrongBook;

  /**
   * Parameters follow the order in which bind fetches the views. A new view must be added to both
   * this list and the constructor call at the end of bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ImageButton exam, @NonNull TextView gradeEight,
      @NonNull ImageView gradeEightUnderline, @NonNull TextView gradeNine,
      @NonNull ImageView gradeNineUnderline, @NonNull TextView gradeSeven,
      @NonNull ImageView gradeSevenUnderline, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView rv, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ImageButton wrongBook) {
    this.rootView = rootView;
    this.banner = banner;
    this.exam = exam;
    this.gradeEight = gradeEight;
    this.gradeEightUnderline = gradeEightUnderline;
    this.gradeNine = gradeNine;
    this.gradeNineUnderline = gradeNineUnderline;
    this.gradeSeven = gradeSeven;
    this.gradeSevenUnderline = gradeSevenUnderline;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.rv = rv;
    this.textView = textView;
    this.textView2 = textView2;
    this.wrongBook = wrongBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the fragment's own root rather than parent, and bind needs that
    // root; parent still provides layout params. attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    // Fourteen lookups run in a fixed order from banner to wrong. If both linearLayout2 and wrong
    // are absent, only linearLayout2 is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.exam;
      ImageButton exam = rootView.findViewById(id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.gradeEight;
      TextView gradeEight = rootView.findViewById(id);
      if (gradeEight == null) {
        break missingId;
      }

      id = R.id.gradeEightUnderline;
      ImageView gradeEightUnderline = rootView.findViewById(id);
      if (gradeEightUnderline == null) {
        break missingId;
      }

      id = R.id.gradeNine;
      TextView gradeNine = rootView.findViewById(id);
      if (gradeNine == null) {
        break missingId;
      }

      id = R.id.gradeNineUnderline;
      ImageView gradeNineUnderline = rootView.findViewById(id);
      if (gradeNineUnderline == null) {
        break missingId;
      }

      id = R.id.gradeSeven;
      TextView gradeSeven = rootView.findViewById(id);
      if (gradeSeven == null) {
        break missingId;
      }

      id = R.id.gradeSevenUnderline;
      ImageView gradeSevenUnderline = rootView.findViewById(id);
      if (gradeSevenUnderline == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.row_index_key;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageButton wrongBook = rootView.findViewById(id);
      if (wrongBook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // fourteen lookups succeed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, exam, gradeEight,
          gradeEightUnderline, gradeNine, gradeNineUnderline, gradeSeven, gradeSevenUnderline,
          linearLayout, linearLayout2, rv, textView, textView2, wrongBook);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
