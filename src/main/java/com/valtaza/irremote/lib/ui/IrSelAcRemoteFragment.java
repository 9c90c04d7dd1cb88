/*
 * Guided matching of an air-conditioner remote: it lists the remote indexes for the brand passed
 * in the arguments, downloads the first index's binary and builds a controller from it. After the
 * match tip dialog is confirmed, a guide overlay highlights one of four keys at a time, and
 * pressing it passes the key's tag to handleIrKey and opens a response dialog. Yes moves to the
 * next key and, after the last one, saves the remote and shows the rename button. No downloads the
 * next index and restarts from the first key. mGuidePos, mCurRemotePos and isInGuide carry that
 * loop between clicks and dialog callbacks.
 */
package com.valtaza.irremote.lib.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binioter.guideview.Configuration;
import com.binioter.guideview.d;
import com.binioter.guideview.e;
import com.binioter.guideview.i;
import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;
import com.valtaza.irremote.lib.ui.guide.GuideTipProvider;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.DialogUtil;

public class IrSelAcRemoteFragment extends BaseAcRemoteFragment {

    /**
     * Read from the "data" argument in initData; its categoryId and id select which indexes are
     * listed.
     */
    private IrBrand mBrand;
    /**
     * Guide currently on screen, built by showGuide and released by hideGuide.
     */
    private e mGuide;
    /**
     * Candidate remotes from the server, tried in list order; mCurRemotePos points into it.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    private IrRespDialog mRespDialog;

    /**
     * Starts true, so from the first click only the view at mGuidePos gets past onClickCallback;
     * it turns false only after the last key is confirmed.
     */
    private boolean isInGuide = true;
    /**
     * The order of this list is the order in which the guide walks the keys.
     */
    private List<View> mNeedGuideViews = new ArrayList<>();
    private int mGuidePos = 0;  //当前展示向导的view的坐标
    /**
     * Index in mRemoteIndexList of the remote most recently requested for download.
     */
    private int mCurRemotePos = 0;

    public static void startGuide(IrSelAcRemoteFragment fragment) {
        fragment.restartGuide();
    }

    /**
     * With isAuto true, the loading dialog opened by reqRemoteIndexAndDownloadFirst is reused
     * instead of opening a second one; onResult dismisses it in both cases.
     */
    private void downloadRemoteIndexBin(boolean isAuto, @NonNull IrRemoteIndex remoteIndex) {
        if (!isAuto) {
            showDialog(getString(R.string.loading));
        }
        // 不监听生命周期
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean isSucceed, String msg, @Nullable String binFile) {
                dismissDialog();
                // A null path means failure: only msg is shown, and mAcRemoteController is left as
                // it was.
                if (binFile == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // create may return null, in which case no listener is registered.
                mAcRemoteController = IrAcRemoteController.create(remoteIndex);
                if (mAcRemoteController != null) {
                    mAcRemoteController.setListener(IrSelAcRemoteFragment.this);
                }
            }
        });
    }

    /**
     * Calls a() on the held guide and clears the field; with no guide held nothing happens.
     */
    private void hideGuide() {
        if (mGuide != null) {
            mGuide.a();
            mGuide = null;
        }
    }

    /**
     * 重新启动向导
     */
    private void restartGuide() {
        // Needs initView to have filled mNeedGuideViews first, or get(0) throws
        // IndexOutOfBoundsException.
        mGuidePos = 0;
        isInGuide = true;
        showGuide(mNeedGuideViews.get(mGuidePos));
    }

    /**
     * Needs mBrand set, which initData checks before calling.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(getViewLifecycleOwner(), mBrand.categoryId, mBrand.id
            , new IReqRetCallback<List<IrRemoteIndex>>() {
                @Override
                public void onResult(boolean isSucceed, String msg, @Nullable List<IrRemoteIndex> remoteIndexes) {
                    // Failure: an empty msg is replaced by a generic text, and confirming the
                    // dialog finishes the activity.
                    if (!isSucceed) {
                        dismissDialog();
                        if (TextUtils.isEmpty(msg)) {
                            msg = getString(R.string.ir_get_data_exception);
                        }
                        IrDialogUtil.showNoRemoteIdxDialog(getContext(), msg,
                            new FinishActivityListener(IrSelAcRemoteFragment.this, 0));
                    } else {
                        // A null or empty list also ends in a dialog that finishes the activity on
                        // confirm.
                        if (remoteIndexes == null || remoteIndexes.size() == 0) {
                            dismissDialog();
                            IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_no_remote_data)
                                , new FinishActivityListener(IrSelAcRemoteFragment.this, 1));
                        } else {
                            mRemoteIndexList = remoteIndexes;
                            // Starts from the first index; the loading dialog stays up until the
                            // download callback dismisses it.
                            mCurRemotePos = 0;
                            downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                        }
                    }
                }
            });
    }

    /**
     * 保存经过测试而能正常控制设备的智能遥控
     */
    private void saveRemote() {
        // Nothing is saved until a download has produced a controller.
        if (null == mAcRemoteController) {
            return;
        }
        String remoteName = mDataBinding.tvIrAcName.getText().toString().trim();
        mAcRemoteController.saveRemote(remoteName);
    }

    /**
     * Assembles a guideview overlay by hand over anchorView and attaches it to the activity's
     * decor view.
     */
    private void showGuide(@NonNull final View anchorView) {
        List<com.binioter.guideview.b> guideTipList = new ArrayList<>();
        Configuration configuration = new Configuration();
        // Traced below: a is the view whose Rect is highlighted, h=100 becomes the alpha on
        // guideView.d, k is copied to guideView.k and b to guideView.e, and g=true makes the
        // overlay non-clickable instead of installing the touch listener.
        configuration.a = anchorView;
        configuration.h = 100;
        configuration.k = 20;
        configuration.b = 10;
        configuration.g = true;
        guideTipList.add(new GuideTipProvider(anchorView));
        e guide = new e();
        guide.c_3 = guideTipList.toArray(new com.binioter.guideview.b[guideTipList.size()]);
        guide.a = configuration;
        guide.d = null;
        guide.e = null;
        // Stored before display so that hideGuide can reach it after the key is pressed.
        mGuide = guide;

        final Activity activity = getActivity();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        i guideView = new i(activity);
        // m is not set above, so the colour comes from whatever value Configuration holds for it.
        int color = activity.getResources().getColor(guide.a.m);
        guideView.d.setColor(color);
        int alpha = guide.a.h;
        guideView.d.setAlpha(alpha);
        guideView.k = guide.a.k;
        guideView.e = guide.a.b;
        guideView.f = guide.a.c;
        guideView.g = guide.a.d;
        guideView.h = guide.a.e;
        guideView.i = guide.a.f;
        guideView.l = guide.a.l;
        guideView.j = guide.a.o;
        guideView.setOnKeyListener(guide);

        // Locate target view
        Configuration configuration2 = guide.a;
        // The offsets stay 0 when decorView is null; otherwise the decor view's window position is
        // passed with the target to com.binioter.guideview.a.a.
        int offX = 0;
        int offY = 0;
        if (decorView != null) {
            int[] location = new int[2];
            decorView.getLocationInWindow(location);
            offX = location[0];
            offY = location[1];
        }

        //一定会走进第一个if语句
        if (configuration2.a != null) {
            View targetView = guide.a.a;
            Rect areaAndPadding = com.binioter.guideview.a.a(targetView, offX, offY);
            guideView.a.set(areaAndPadding);
        } else {
            View targetView = activity.findViewById(guide.a.j);
            if (targetView != null) {
                Rect areaAndPadding = com.binioter.guideview.a.a(targetView, offX, offY);
                guideView.a.set(areaAndPadding);
            }
        }

        if (guide.a.g) {
            guideView.setClickable(false);
        } else {
            guideView.setOnTouchListener(guide);
        }

        com.binioter.guideview.b[] tips = guide.c_3;
        // Each tip's view is inflated and given layout params from the tip's a(), c(), d() and
        // e(); here the list holds one GuideTipProvider.
        for (com.binioter.guideview.b itemTip : tips) {
            View view = itemTip.b(activity.getLayoutInflater());
            i.a lp = new i.a(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.c = itemTip.d();
            lp.d = itemTip.e();
            lp.a = itemTip.a();
            lp.b = itemTip.c();
            view.setLayoutParams(lp);
            guideView.addView(view);
        }

        guide.b = guideView;

        // add GuideView to decor view
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // only add when not yet attached
        //一定会进入第一个if
        if (guide.b.getParent() == null && guide.a.a != null) {
            rootView.addView(guide.b);
            // A p other than -1 is loaded as an animation resource and started on the overlay.
            if (guide.a.p != -1) {
                Animation anim = AnimationUtils.loadAnimation(activity, guide.a.p);
                anim.setAnimationListener(new d(guide));
                guide.b.startAnimation(anim);
            } else if (guide.d != null) {
                guide.d.onShown();
            }
        }
    }

    /**
     * Confirming this dialog goes through MultiTargetListener to startGuide, which begins at the
     * first key.
     */
    private void showMatchTipDialog() {
        String title = getString(R.string.prompt);
        String msg = getString(R.string.ir_match_dev_tip);
        String btnTxt = getString(R.string.i_known);
        DialogUtil.asConfirm(getContext(), title, msg, btnTxt, new MultiTargetListener(this));
    }

    /**
     * The dialog is created once and reused; its listener reads the current positions each time it
     * answers.
     */
    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            mRespDialog.setListener(new IrRespDialog.RespListener() {
                @Override
                public void onResult(boolean isSucceed) {
                    if (isSucceed) {
                        // Example: with four guide views, mGuidePos 3 equals size minus 1, so the
                        // guide ends, rename appears and the remote is saved.
                        if (mGuidePos == mNeedGuideViews.size() - 1) {
                            //确保再无向导提示
                            isInGuide = false;
                            mDataBinding.tvIrAcRename.setVisibility(View.VISIBLE);
                            saveRemote();
                            return;
                        }
                        // Example: pos 0 becomes 1, which highlights tvIrAcTempMinus.
                        int pos = ++mGuidePos;
                        View view = mNeedGuideViews.get(pos);
                        showGuide(view);
                    } else {
                        // Example: with 5 indexes and mCurRemotePos 4, nothing is left; the guide
                        // stays hidden while isInGuide stays true, so only the same key can reopen
                        // this dialog.
                        if (mCurRemotePos >= (mRemoteIndexList.size() - 1)) {
                            ToastUtils.showShort(R.string.ir_no_more_remote);
                            return;
                        }
                        // The guide restarts at the first key right away, without waiting for the
                        // new download to finish.
                        IrRemoteIndex remoteIndex = mRemoteIndexList.get(++mCurRemotePos);
                        downloadRemoteIndexBin(false, remoteIndex);
                        mGuidePos = 0;
                        View view = mNeedGuideViews.get(mGuidePos);
                        showGuide(view);
                    }
                }
            });
        }
        mRespDialog.show();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing brand stop here, leaving no title and no request.
        if (arguments == null) {
            return;
        }

        mBrand = (IrBrand) arguments.getSerializable("data");
        if (mBrand == null) {
            return;
        }

        mDataBinding.tvIrAcName.setText(getString(R.string.ir_name_ac_fmt, mBrand.name));

        reqRemoteIndexAndDownloadFirst();
    }

    @Override
    public void initView() {
        // The views are registered before the tip dialog, because restartGuide reads them once it
        // is confirmed.
        super.initView();
        // Hidden until the last guided key is confirmed.
        mDataBinding.tvIrAcRename.setVisibility(View.GONE);
        mNeedGuideViews.add(mDataBinding.tvIrAcPower);
        mNeedGuideViews.add(mDataBinding.tvIrAcTempMinus);
        mNeedGuideViews.add(mDataBinding.tvIrAcModeKey);
        mNeedGuideViews.add(mDataBinding.tvIrAcSpeedKey);
        showMatchTipDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // The base handling runs for every click, including clicks the guide filter then drops.
        super.onClickCallback(v);
        // While guiding, only the highlighted view passes; after the guide ends every click
        // passes.
        if (isInGuide && (v != mNeedGuideViews.get(mGuidePos))) {
            return;
        }

        boolean isInGuideList = mNeedGuideViews.contains(v);
        //点击向导提示的view之前需要发射对应的命令
        Object tag = v.getTag();
        if (tag != null && tag instanceof IrAcKey) {
            handleIrKey((IrAcKey) tag);
        }

        // Guide views open the response dialog only while guiding; after that they just send their
        // key.
        if (isInGuideList) {
            if (isInGuide) {
                hideGuide();
                showRespDialog();
            }
        }

        if (v == mDataBinding.tvIrAcRename) {
            showModifyNameDialog();
        }
    }

}
