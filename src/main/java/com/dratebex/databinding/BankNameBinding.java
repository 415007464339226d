/*
 * Holds typed references to the views of the a_bank_name layout (a text input, an icon, a
 * RecyclerView, two containers and the binding of an included header) and provides static
 * factories that either inflate that layout or attach to a tree that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the a_bank_name id. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() before they delegate. The class is
 * abstract and its constructor protected, so instances come only from these factories.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class BankNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  /**
   * A binding object for the included header, not a View; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final BaseHeadBinding include;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each reference is stored once in a final field, so a binding stays tied to the single view
   * tree it was built for.
   */
  protected BankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, BaseHeadBinding include, ImageView iconImage,
      LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.include = include;
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BankNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with a null parent and
    // attachToRoot false. The returned root is therefore detached, and its layout_ attributes take
    // effect only once it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_bank_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_bank_name, null, false, component);
  }

  public static BankNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating one; the layout id tells the data binding
    // machinery which binding to build for view, and the result is cast to this type.
    return (BankNameBinding)bind(component, view, R.layout.a_bank_name);
  }
}
