/*
 * Holds the add/edit screen's nine views in public final fields that a subclass fills once through
 * the constructor. Screen code then reaches the inputs, the icon picker and the buttons directly
 * instead of searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the add/edit entry screen: back and confirm buttons, icon picker, four inputs and ad container.
 */
public abstract class ActivityAddBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final FrameLayout selectPicLayout;

    @NonNull
    public final EditText websiteInput;

    /**
     * Views are taken by position in alphabetical order of the field names, not layout order. Four
     * are EditText and three are ImageView, so passing two of one type in swapped places would
     * still compile but bind the wrong view.
     */
    public ActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText accountInput
            , ImageView backButton
            , ImageView confirmButton
            , RelativeLayout container
            , EditText passwordInput
            , ImageView picImage
            , EditText remarkInput
            , FrameLayout selectPicLayout
            , EditText websiteInput
    ) {
        // The base constructor runs first; ActivityAddBindingImpl passes 0 local fields, so
        // nothing observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.passwordInput = passwordInput;
        this.picImage = picImage;
        this.remarkInput = remarkInput;
        this.selectPicLayout = selectPicLayout;
        this.websiteInput = websiteInput;
    }
}
