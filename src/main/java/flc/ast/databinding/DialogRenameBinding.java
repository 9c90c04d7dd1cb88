package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the rename dialog: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRenameName;

  @NonNull
  public final TextView tvRenameCancel;

  @NonNull
  public final TextView tvRenameConfirm;

  /**
   * Stored as given, without null checks. Here parameter order matches slot order, so the subclass
   * passes slots 1, 2 and 3 in sequence.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRenameName,
      TextView tvRenameCancel,
      TextView tvRenameConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRenameName = etRenameName;
    this.tvRenameCancel = tvRenameCancel;
    this.tvRenameConfirm = tvRenameConfirm;
  }
}
