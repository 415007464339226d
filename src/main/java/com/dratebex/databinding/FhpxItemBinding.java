/*
 * Holds the seven text views of the item_fhpx layout in final fields. Callers obtain it through an
 * inflate overload, which inflates item_fhpx, or through bind on a view already inflated from that
 * layout. The component-free overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, where ViewDataBinding does the work and the result is cast to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class FhpxItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView seventhText;

  @androidx.annotation.NonNull
  public final TextView sixthText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  /**
   * Parameter order is first, fourth, fifth, second, seventh, sixth, third, not numeric order. All
   * seven are TextView, so passing them in numeric order still compiles but puts each text in the
   * wrong view; the assignments below go by name and keep the mapping intact.
   */
  protected FhpxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView fourthText, TextView fifthText, TextView secondText,
      TextView seventhText, TextView sixthText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondText = secondText;
    this.seventhText = seventhText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
  }

  @androidx.annotation.NonNull
  public static FhpxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FhpxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FhpxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    return (FhpxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fhpx, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FhpxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FhpxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fhpx, null, false, component);
  }

  public static FhpxItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FhpxItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FhpxItemBinding) ViewDataBinding.bind(component, view, R.layout.item_fhpx);
  }
}
