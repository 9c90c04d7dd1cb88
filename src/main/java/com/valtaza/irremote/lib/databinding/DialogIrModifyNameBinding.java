package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the rename dialog of a saved remote: references to the views of its layout.
 */
public abstract class DialogIrModifyNameBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null afterwards.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Argument order matches the subclass's bindings[1..3]. Reordering hands each field a different
   * view.
   */
  public DialogIrModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      TextView tvCancel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }
}
