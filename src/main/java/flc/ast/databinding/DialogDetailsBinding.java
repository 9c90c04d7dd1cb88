/*
 * Stores final references to nine views of the details dialog. They are filled only through the
 * constructor that DialogDetailsBindingImpl calls with views cast from its mapped array. Callers
 * read the public fields directly and can't reassign them. The subclass decides which array slot
 * feeds each parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the entry details dialog: icon, the four texts, the remark row and the cancel, edit and delete buttons.
 */
public abstract class DialogDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountText;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView passwordText;

    /**
     * A LinearLayout rather than a text: the row that wraps remarkText, mapped from
     * llDetailsRemark.
     */
    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView websiteText;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the layout, so
     * the subclass picks the matching slot for each.
     */
    public DialogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accountText
            , ImageView cancelButton
            , ImageView deleteButton
            , ImageView editButton
            , ImageView iconImage
            , TextView passwordText
            , LinearLayout remarkLayout
            , TextView remarkText
            , TextView websiteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.iconImage = iconImage;
        this.passwordText = passwordText;
        this.remarkLayout = remarkLayout;
        this.remarkText = remarkText;
        this.websiteText = websiteText;
    }
}
