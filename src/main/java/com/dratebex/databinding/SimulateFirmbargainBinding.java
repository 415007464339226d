package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

/**
 * Holds typed references to the views of the a_simulate_firmbargain layout. A concrete subclass
 * passes them in through the constructor, so each field is set exactly once and never reassigned.
 */
public abstract class SimulateFirmbargainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutF;

  @NonNull
  public final FrameLayout frameLayoutG;

  @NonNull
  public final RelativeLayout relativeLayoutH;

  @NonNull
  public final FrameLayout frameLayoutI;

  @NonNull
  public final ImageView imageViewJ;

  @NonNull
  public final RelativeLayout relativeLayoutK;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final BaseBar baseBarM;

  @NonNull
  public final RecyclerView recyclerViewN;

  @NonNull
  public final RelativeLayout relativeLayoutO;

  @NonNull
  public final FrameLayout frameLayoutR;

  @NonNull
  public final RelativeLayout relativeLayoutV;

  @NonNull
  public final FrameLayout frameLayoutW;

  @NonNull
  public final DinTextView dinTextViewX;

  @NonNull
  public final DinEditText dinEditTextY;

  @NonNull
  public final DinEditText dinEditTextZ;

  @NonNull
  public final TextView textViewG2;

  @NonNull
  public final RelativeLayout relativeLayoutH2;

  @NonNull
  public final FrameLayout frameLayoutI2;

  @NonNull
  public final ImageView imageViewJ2;

  @NonNull
  public final RelativeLayout relativeLayoutK2;

  @NonNull
  public final PingTextView pingTextViewL2;

  @NonNull
  public final TextView textViewM2;

  @NonNull
  public final Button buttonN2;

  @NonNull
  public final TextView textViewO2;

  @NonNull
  public final FakeBoldTextView fakeBoldTextViewP2;

  @NonNull
  public final TextView textViewQ2;

  @NonNull
  public final TextView textViewR2;

  @NonNull
  public final LinearLayout linearLayoutS2;

  @NonNull
  public final FrameLayout frameLayoutT2;

  @NonNull
  public final NestedScrollView scrollViewU2;

  @NonNull
  public final TextView textViewV2;

  @NonNull
  public final SmartRefreshLayout refreshLayoutW2;

  @NonNull
  public final ImageButton imageButtonX2;

  @NonNull
  public final TextView textViewY2;

  @NonNull
  public final TextView textViewZ2;

  @NonNull
  public final FrameLayout frameLayoutA3;

  @NonNull
  public final TextView textViewB3;

  @NonNull
  public final DinTextView dinTextViewC3;

  @NonNull
  public final DinTextView dinTextViewD3;

  @NonNull
  public final DinTextView dinTextViewE3;

  /**
   * The subclass must pass arguments in this exact order. Many neighbours share a type
   * (RelativeLayout, FrameLayout, TextView, DinTextView), so swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  protected SimulateFirmbargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayoutF, FrameLayout frameLayoutG, RelativeLayout relativeLayoutH,
      FrameLayout frameLayoutI, ImageView imageViewJ, RelativeLayout relativeLayoutK,
      TextView textViewL, BaseBar baseBarM, RecyclerView recyclerViewN,
      RelativeLayout relativeLayoutO, FrameLayout frameLayoutR, RelativeLayout relativeLayoutV,
      FrameLayout frameLayoutW, DinTextView dinTextViewX, DinEditText dinEditTextY,
      DinEditText dinEditTextZ, TextView textViewG2, RelativeLayout relativeLayoutH2,
      FrameLayout frameLayoutI2, ImageView imageViewJ2, RelativeLayout relativeLayoutK2,
      PingTextView pingTextViewL2, TextView textViewM2, Button buttonN2, TextView textViewO2,
      FakeBoldTextView fakeBoldTextViewP2, TextView textViewQ2, TextView textViewR2,
      LinearLayout linearLayoutS2, FrameLayout frameLayoutT2, NestedScrollView scrollViewU2,
      TextView textViewV2, SmartRefreshLayout refreshLayoutW2, ImageButton imageButtonX2,
      TextView textViewY2, TextView textViewZ2, FrameLayout frameLayoutA3, TextView textViewB3,
      DinTextView dinTextViewC3, DinTextView dinTextViewD3, DinTextView dinTextViewE3) {
    // The base class must be set up before any field is assigned. _localFieldCount tells it how
    // many observable variables this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutF = relativeLayoutF;
    this.frameLayoutG = frameLayoutG;
    this.relativeLayoutH = relativeLayoutH;
    this.frameLayoutI = frameLayoutI;
    this.imageViewJ = imageViewJ;
    this.relativeLayoutK = relativeLayoutK;
    this.textViewL = textViewL;
    this.baseBarM = baseBarM;
    this.recyclerViewN = recyclerViewN;
    this.relativeLayoutO = relativeLayoutO;
    this.frameLayoutR = frameLayoutR;
    this.relativeLayoutV = relativeLayoutV;
    this.frameLayoutW = frameLayoutW;
    this.dinTextViewX = dinTextViewX;
    this.dinEditTextY = dinEditTextY;
    this.dinEditTextZ = dinEditTextZ;
    this.textViewG2 = textViewG2;
    this.relativeLayoutH2 = relativeLayoutH2;
    this.frameLayoutI2 = frameLayoutI2;
    this.imageViewJ2 = imageViewJ2;
    this.relativeLayoutK2 = relativeLayoutK2;
    this.pingTextViewL2 = pingTextViewL2;
    this.textViewM2 = textViewM2;
    this.buttonN2 = buttonN2;
    this.textViewO2 = textViewO2;
    this.fakeBoldTextViewP2 = fakeBoldTextViewP2;
    this.textViewQ2 = textViewQ2;
    this.textViewR2 = textViewR2;
    this.linearLayoutS2 = linearLayoutS2;
    this.frameLayoutT2 = frameLayoutT2;
    this.scrollViewU2 = scrollViewU2;
    this.textViewV2 = textViewV2;
    this.refreshLayoutW2 = refreshLayoutW2;
    this.imageButtonX2 = imageButtonX2;
    this.textViewY2 = textViewY2;
    this.textViewZ2 = textViewZ2;
    this.frameLayoutA3 = frameLayoutA3;
    this.textViewB3 = textViewB3;
    this.dinTextViewC3 = dinTextViewC3;
    this.dinTextViewD3 = dinTextViewD3;
    this.dinTextViewE3 = dinTextViewE3;
  }

  /**
   * The root must already be inflated from a_simulate_firmbargain. This overload binds with
   * DataBindingUtil's process-wide default component.
   */
  public static SimulateFirmbargainBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateFirmbargainBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // This layout id is what ties the binding to its layout. Changing it without the view fields
    // above leaves the binding and the layout out of step.
    return (SimulateFirmbargainBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_simulate_firmbargain);
  }

  @NonNull
  public static SimulateFirmbargainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent gives the root its layout parameters. With attachToParent true, the root is
   * also added to parent.
   */
  @NonNull
  public static SimulateFirmbargainBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; callers should use the overloads without a component, which pass the default one.
   */
  @Deprecated
  @NonNull
  public static SimulateFirmbargainBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimulateFirmbargainBinding>inflateInternal(inflater, R.layout.a_simulate_firmbargain, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SimulateFirmbargainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root comes back unattached and without layout
    // parameters from any container. The caller has to add it to a view tree.
    return ViewDataBinding.<SimulateFirmbargainBinding>inflateInternal(inflater, R.layout.a_simulate_firmbargain, null, false, bindingComponent);
  }
}
