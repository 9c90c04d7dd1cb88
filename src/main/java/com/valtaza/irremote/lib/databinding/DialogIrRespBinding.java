package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the dialog asking whether the device responded: references to the views of its layout.
 */
public abstract class DialogIrRespBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * tvNo comes before tvYes, matching the subclass's bindings[1] and [2]. Swapping them swaps the
   * buttons.
   */
  public DialogIrRespBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNo,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }
}
