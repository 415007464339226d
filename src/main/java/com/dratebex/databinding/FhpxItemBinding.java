package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binding for R.layout.item_fhpx with seven text cells, named first through seventh.
 */
public abstract class FhpxItemBinding extends ViewDataBinding {
  @annotation.NonNull
  public final TextView firstText;

  @annotation.NonNull
  public final TextView fourthText;

  @annotation.NonNull
  public final TextView fifthText;

  @annotation.NonNull
  public final TextView secondText;

  @annotation.NonNull
  public final TextView seventhText;

  @annotation.NonNull
  public final TextView sixthText;

  @annotation.NonNull
  public final TextView thirdText;

  /**
   * Cells arrive as first, fourth, fifth, second, seventh, sixth, third. They are all TextView, so
   * passing them in ordinal order compiles but shows text in the wrong column.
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

  @annotation.NonNull
  public static FhpxItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If a parent is given with attachToRoot false, the parent's layout params are applied without
   * adding the view. The container that receives the view adds it.
   */
  @annotation.NonNull
  public static FhpxItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static FhpxItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup root, boolean attachToRoot, @annotation.Nullable2 Object component) {
    return (FhpxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fhpx, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static FhpxItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 Object component) {
    return (FhpxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fhpx, null, false, component);
  }

  public static FhpxItemBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FhpxItemBinding bind(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
    return (FhpxItemBinding) ViewDataBinding.bind(component, view, R.layout.item_fhpx);
  }
}
