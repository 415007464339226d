/*
 * Gives typed access to the views of the base_marketcn layout through four final fields that the
 * constructor fills once. The class is abstract, so every instance the static bind and inflate
 * methods return is a concrete subclass, obtained from ViewDataBinding. The methods without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated variants. All
 * of them end in ViewDataBinding.bind or inflateInternal with R.layout.base_marketcn.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.DinTextView;

public abstract class BaseMarketcnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutF;

  @NonNull
  public final TextView title;

  @NonNull
  public final DinTextView remain;

  @NonNull
  public final DinTextView zjjlx;

  /**
   * The arguments are positional: textViewG becomes title, dinTextViewH becomes remain and
   * dinTextViewI becomes zjjlx. The two DinTextView parameters share a type, so swapping them
   * would still compile but would put each view into the other's field.
   */
  protected BaseMarketcnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayoutF, TextView textViewG, DinTextView dinTextViewH,
      DinTextView dinTextViewI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutF = relativeLayoutF;
    this.title = textViewG;
    this.remain = dinTextViewH;
    this.zjjlx = dinTextViewI;
  }

  public static BaseMarketcnBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMarketcnBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is typed to the general ViewDataBinding, so the cast narrows its result
    // to this class.
    return (BaseMarketcnBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.base_marketcn);
  }

  @NonNull
  public static BaseMarketcnBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMarketcnBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater uses a non-null parent only to build the root's
    // layout params, and true also adds the root to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMarketcnBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseMarketcnBinding>inflateInternal(inflater, R.layout.base_marketcn, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseMarketcnBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the inflated root unattached, and
    // LayoutInflater then has no parent to turn the root's layout attributes into layout params.
    return ViewDataBinding.<BaseMarketcnBinding>inflateInternal(inflater, R.layout.base_marketcn, null, false, bindingComponent);
  }
}
