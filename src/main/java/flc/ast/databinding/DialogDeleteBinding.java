package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the delete dialog: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteCancel;

  @NonNull
  public final TextView tvDeleteConfirm;


  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeleteCancel,
      TextView tvDeleteConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteCancel = tvDeleteCancel;
    this.tvDeleteConfirm = tvDeleteConfirm;
  }
}
