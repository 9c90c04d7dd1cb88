/*
 * Abstract base for a layout binding that keeps typed references to views of an app-limit layout:
 * an app icon, two StkTextView labels and a WaveProgressView. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores the kept views in
 * final fields.
 */
package com.valtaza.netusage.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.WaveProgressView;

public abstract class LayoutNuAppLimitBinding extends ViewDataBinding {

    /**
     * Receives views already located by the subclass; the fields kept here are final and marked
     * non-null, so each must be a real view.
     */
    public LayoutNuAppLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAppIcon, StkTextView knowText, StkTextView noPromptText, TextView remainTipText
            , TextView remainTipText1, WaveProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppIcon = ivAppIcon;
        this.knowText = knowText;
        this.noPromptText = noPromptText;
        this.progressView = progressView;
    }

    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final StkTextView knowText;
    @NonNull
    public final StkTextView noPromptText;
    @NonNull
    public final WaveProgressView progressView;

}
