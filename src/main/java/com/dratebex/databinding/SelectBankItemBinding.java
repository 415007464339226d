/*
 * Binds the item_selectbankpop layout and exposes two TextViews and an ImageView as fields.
 * Callers inflate the layout or bind an already inflated root. Overloads with no component
 * argument substitute DataBindingUtil's default component and forward to those that take it, which
 * call ViewDataBinding with the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class SelectBankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView imageView;

  /**
   * firstText and secondText share a type, so only argument order keeps them apart; imageView
   * follows them.
   */
  protected SelectBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.imageView = imageView;
  }

  public static SelectBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SelectBankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id picks the concrete binding, view is expected to be the root of an
    // inflated item_selectbankpop layout.
    return (SelectBankItemBinding)ViewDataBinding.<SelectBankItemBinding>bind(component, view, R.layout.item_selectbankpop);
  }

  @NonNull
  public static SelectBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SelectBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once. With false the tree stays detached, and
    // root, possibly null, only supplies layout parameters.
    return ViewDataBinding.<SelectBankItemBinding>inflateInternal(inflater, R.layout.item_selectbankpop, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SelectBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached.
    return ViewDataBinding.<SelectBankItemBinding>inflateInternal(inflater, R.layout.item_selectbankpop, null, false, component);
  }
}
