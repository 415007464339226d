/*
 * Gives typed access to 14 views of the d_znxg_factor layout, including two EditTexts, seven
 * TextViews and a RecyclerView. Static factories either wrap an existing root view with
 * ViewDataBinding.bind or inflate the layout with ViewDataBinding.inflateInternal, always with
 * R.layout.d_znxg_factor. The overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component explicitly. A concrete subclass supplies the views through the protected constructor,
 * which stores each in a final field.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class ZnxgFactorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * editText and editText2 are the only editable views exposed; their references are final, but
   * the text they hold can change.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * editText2 falls between textView4 and textView5 in both declaration and parameter order, so
   * arguments must follow this sequence and not be grouped by type.
   */
  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * relativeLayout and relativeLayout2 are the last two parameters; because they share a type, a
   * swapped pair would compile unnoticed.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Takes 14 views in field order. The seven TextViews, textView through textView7, are the
   * easiest to misplace, since any of them fits any TextView slot.
   */
  protected ZnxgFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText editText, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, EditText editText2, TextView textView5,
      RecyclerView recyclerView, TextView textView6, TextView textView7, LinearLayout linearLayout,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
    // _localFieldCount goes to the base class unchanged, which sizes its observable-field tracking
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.editText2 = editText2;
    this.textView5 = textView5;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
  }

  public static ZnxgFactorBinding bindDefault(@NonNull View view) {
    // The component is null unless a default was registered with DataBindingUtil.
    return ZnxgFactorBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgFactorBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns this subclass for R.layout.d_znxg_factor, so the
    // view must be that layout's root.
    return (ZnxgFactorBinding) ViewDataBinding.bind(component, view, R.layout.d_znxg_factor);
  }

  @NonNull
  public static ZnxgFactorBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container-derived
    // layout parameters.
    return ZnxgFactorBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnxgFactorBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing a container as root with attachToParent false gives the root fitting layout
    // parameters without adding it to the container.
    return ZnxgFactorBinding.inflateAttachedWith(inflater, root, attachToParent,
        DataBindingUtil.getDefaultComponent()
    );
  }

  @Deprecated
  @NonNull
  public static ZnxgFactorBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, root must be non-null to receive the inflated view.
    return (ZnxgFactorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_znxg_factor, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ZnxgFactorBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflateAttachedWith with a null root and attachToParent false.
    return (ZnxgFactorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_znxg_factor, null, false, component);
  }
}
