package com.valtaza.irremote.lib.ui;

import android.media.MediaPlayer;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.api.StkResFileGetter;
import stark.common.base.ResultCallback;
import stark.common.basic.media.audio.AudioPlayerImpl;

/**
 * One listener type serving several callbacks; each method casts target to the type it expects, so
 * only the method matching the constructor used may be called, or a ClassCastException follows.
 */
public final class MultiTargetListener implements OnConfirmListener, ObservableOnSubscribe, ResultCallback,
        AudioPlayerImpl.ISourceLoader {
    public final Object target;

    public MultiTargetListener(IrSelAcRemoteFragment fragment) {
        this.target = fragment;
    }

    public MultiTargetListener(String data) {
        this.target = data;
    }

    public MultiTargetListener(ResultCallback listener) {
        this.target = listener;
    }

    public MultiTargetListener(PictureSelectActivity activity) {
        this.target = activity;
    }

    @Override
    public void onConfirm() {
        // Valid only when built with an IrSelAcRemoteFragment.
        IrSelAcRemoteFragment.startGuide((IrSelAcRemoteFragment) target);
    }

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        // Valid only when built with a String path.
        AudioPlayerImpl.loadPathSource((String) target, mediaPlayer);
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object data) {
        StkResFileGetter.onFileResult((ResultCallback) target, isSucceed, msg, (String) data);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.subscribeData((PictureSelectActivity) target, observableEmitter);
    }
}
