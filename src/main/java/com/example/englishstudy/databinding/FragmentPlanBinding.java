/*
 * Inflates or wraps fragment_plan and resolves nine child views into public final fields, among
 * them three DatePickerView wheels. Unlike the other layouts its root is a LinearLayout, and both
 * getRoot and the cast in bind use that type. bind looks the views up in a fixed order and throws
 * naming the first one missing, so a returned binding always has every field set.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;
import com.example.englishstudy.ui.view.DatePickerView;

/**
 * Inflate, bind, or wrap a view for a layout.
 */
public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView current;

  /**
   * dayPicker, hourPicker and minutePicker are DatePickerView instances; each keeps its own
   * labels, times and selection, and getSelectedTime returns the time of its selected label.
   */
  @NonNull
  public final DatePickerView dayPicker;

  @NonNull
  public final DatePickerView hourPicker;

  @NonNull
  public final DatePickerView minutePicker;

  @NonNull
  public final TextView planTime;

  /**
   * remindToggle is a plain ImageView, which has no checked state of its own, so any on or off
   * state has to be kept outside this view.
   */
  @NonNull
  public final ImageView remindToggle;

  @NonNull
  public final EditText textInput;

  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView current, @NonNull DatePickerView dayPicker,
      @NonNull DatePickerView hourPicker, @NonNull DatePickerView minutePicker,
      @NonNull TextView planTime, @NonNull ImageView remindToggle, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.current = current;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.planTime = planTime;
    this.remindToggle = remindToggle;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take its layout params from that parent
    // while the returned view stays the root itself; addView does the attach when asked.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      // Each picker lookup is typed to DatePickerView, so a plain View under this id fails the
      // cast instead of reaching the null check.
      id = R.id.dayPicker;
      DatePickerView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      DatePickerView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      DatePickerView minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.planTime;
      TextView planTime = rootView.findViewById(id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.remindToggle;
      ImageView remindToggle = rootView.findViewById(id);
      if (remindToggle == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it is reached only after all nine lookups returned
      // non-null.
      return new FragmentPlanBinding((LinearLayout) rootView, cancel, confirm, current, dayPicker,
          hourPicker, minutePicker, planTime, remindToggle, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
