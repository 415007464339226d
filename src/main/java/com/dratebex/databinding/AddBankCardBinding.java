/*
 * Gives typed access to the views of the a_addbankcard layout, so calling code reads and sets them
 * without id lookups. One field is typed IncludedBarBinding rather than a widget. Every static
 * factory leads to one ViewDataBinding call keyed by a_addbankcard: the inflate forms create the
 * views, and bindView wraps views that already exist. The constructor fills every final field
 * once.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class AddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText editTextThird;

  @NonNull
  public final TextView textView;

  /**
   * Unlike its neighbours, this field is an IncludedBarBinding, not an android.widget type; what
   * can be reached through it is defined by that class.
   */
  @NonNull
  public final IncludedBarBinding includedBinding;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final EditText editTextFourth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editTextFifth;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Assigns by position. Five EditText and five TextView arguments sit among the others, so the
   * argument order must match the field order, or a field ends up holding another view of the same
   * type without any compile error.
   */
  protected AddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, EditText editTextSecond, RelativeLayout relativeLayout,
      EditText editTextThird, TextView textView, IncludedBarBinding includedBinding,
      TextView textViewSecond, EditText editTextFourth, ImageView imageView,
      EditText editTextFifth, RelativeLayout secondRelativeLayout, FrameLayout frameLayout,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
      ImageView secondImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextSecond = editTextSecond;
    this.relativeLayout = relativeLayout;
    this.editTextThird = editTextThird;
    this.textView = textView;
    this.includedBinding = includedBinding;
    this.textViewSecond = textViewSecond;
    this.editTextFourth = editTextFourth;
    this.imageView = imageView;
    this.editTextFifth = editTextFifth;
    this.secondRelativeLayout = secondRelativeLayout;
    this.frameLayout = frameLayout;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.secondImageView = secondImageView;
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result: it delegates with the default component to the overload that passes
    // a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBankCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBankCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root and attachToRoot go straight to inflateInternal. Only when attachToRoot is true and
    // root is non-null are the new views added to root.
    return (AddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_addbankcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_addbankcard, null, false, component);
  }

  public static AddBankCardBinding bindView(@NonNull View view) {
    // Does no inflation; the view passed must already hold this layout's views.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBankCardBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts to this abstract class; if the layout id produced a binding of another class, the cast
    // would throw ClassCastException.
    return (AddBankCardBinding)ViewDataBinding.bind(component, view, R.layout.a_addbankcard);
  }
}
