/*
 * Holds final references to a brand row's tvEnName, tvLetter and tvName labels, assigned once from
 * views the subclass finds and passes in this order, with the observed-field count forwarded to
 * the base class.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a brand row: references to the views of its layout.
 */
public abstract class ItemIrBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  public ItemIrBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnName,
      TextView tvLetter,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnName = tvEnName;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
  }
}
