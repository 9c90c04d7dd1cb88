package com.valtaza.netusage.lib;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

/**
 * A warning window that floats over other apps. It needs "display over other apps"
 * (SYSTEM_ALERT_WINDOW); without that grant show() does nothing. Call on the main thread.
 */
@Keep
public abstract class AppLimitBaseFloatView {

    protected final Context mContext = Utils.getApp();
    private boolean mShowing;

    /** The window's content, with layout params; the same view on every call. The window takes its layout width. */
    protected abstract View getContentView();

    /**
     * Does nothing while shown or without the overlay grant. The window never takes focus, so key
     * input still goes to the window behind it.
     */
    public void show() {
        if (mShowing || !Settings.canDrawOverlays(mContext)) {
            return;
        }
        // Before Android 8.0 overlays use TYPE_PHONE; from 8.0 on, apps may only add
        // TYPE_APPLICATION_OVERLAY.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                getContentView().getLayoutParams().width,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        windowManager().addView(getContentView(), params);
        // Set only after addView returns, so a failed add leaves show() free to try again.
        mShowing = true;
    }

    /**
     * Removes only a window that this object added, so calling it twice or before show() does
     * nothing.
     */
    public void hide() {
        if (!mShowing) {
            return;
        }
        windowManager().removeView(getContentView());
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }

    private WindowManager windowManager() {
        return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }
}
