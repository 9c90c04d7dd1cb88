/*
 * Holds typed references to the views of the air-conditioner remote screen, so code reaches them
 * without looking them up by id. Each reference is final and set once by the constructor, after
 * ViewDataBinding receives the binding component, root and observed-field count. Fifteen TextViews
 * and one LinearLayout are kept.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the air-conditioner remote screen: references to the views of its layout.
 */
public abstract class FragmentIrAcRemoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIrAcTempMinus;

  @NonNull
  public final TextView tvIrAcRename;

  @NonNull
  public final TextView tvIrAcTempAdd;

  @NonNull
  public final TextView tvIrAcModeKey;

  @NonNull
  public final TextView tvIrAcPower;

  @NonNull
  public final TextView tvIrAcSweepKey;

  @NonNull
  public final TextView tvIrAcDirKey;

  @NonNull
  public final TextView tvIrAcSpeedKey;

  /**
   * The only view here that is not a TextView.
   */
  @NonNull
  public final LinearLayout llIrAcPanel;

  @NonNull
  public final TextView tvIrAcName;

  @NonNull
  public final TextView tvIrAcMode;

  @NonNull
  public final TextView tvIrAcOff;

  @NonNull
  public final TextView tvIrAcSweep;

  @NonNull
  public final TextView tvIrAcTemp;

  @NonNull
  public final TextView tvIrAcWindDir;

  @NonNull
  public final TextView tvIrAcSpeed;

  /**
   * Arguments come in the same order as the fields they fill. A subclass passes views already cast
   * from its mapped bindings array, so swapping two TextView arguments still compiles but binds
   * the wrong views.
   */
  public FragmentIrAcRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIrAcTempMinus,
      TextView tvIrAcRename,
      TextView tvIrAcTempAdd,
      TextView tvIrAcModeKey,
      TextView tvIrAcPower,
      TextView tvIrAcSweepKey,
      TextView tvIrAcDirKey,
      TextView tvIrAcSpeedKey,
      LinearLayout llIrAcPanel,
      TextView tvIrAcName,
      TextView tvIrAcMode,
      TextView tvIrAcOff,
      TextView tvIrAcSweep,
      TextView tvIrAcTemp,
      TextView tvIrAcWindDir,
      TextView tvIrAcSpeed) {
    // The base constructor stores the root view and the observed-field count, and the view fields
    // are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIrAcTempMinus = tvIrAcTempMinus;
    this.tvIrAcRename = tvIrAcRename;
    this.tvIrAcTempAdd = tvIrAcTempAdd;
    this.tvIrAcModeKey = tvIrAcModeKey;
    this.tvIrAcPower = tvIrAcPower;
    this.tvIrAcSweepKey = tvIrAcSweepKey;
    this.tvIrAcDirKey = tvIrAcDirKey;
    this.tvIrAcSpeedKey = tvIrAcSpeedKey;
    this.llIrAcPanel = llIrAcPanel;
    this.tvIrAcName = tvIrAcName;
    this.tvIrAcMode = tvIrAcMode;
    this.tvIrAcOff = tvIrAcOff;
    this.tvIrAcSweep = tvIrAcSweep;
    this.tvIrAcTemp = tvIrAcTemp;
    this.tvIrAcWindDir = tvIrAcWindDir;
    this.tvIrAcSpeed = tvIrAcSpeed;
  }
}
