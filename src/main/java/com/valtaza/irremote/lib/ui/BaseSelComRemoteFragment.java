/*
 * Drives matching of a generic remote by trying candidate remote indexes one at a time.
 * handleOnResult stores the fetched list and silently pre-downloads the first binary; each
 * successful download replaces mRemoteController. While isInMatch is set, pressing power sends key
 * 0 and then asks whether the device responded. Yes ends matching, shows rename, saves the remote
 * and enables the keys; no advances to the next index and downloads it behind a loading dialog.
 */
package com.valtaza.irremote.lib.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public abstract class BaseSelComRemoteFragment extends BaseComRemoteFragment {
    public List<IrRemoteIndex> mRemoteIndexList;

    /**
     * Position in mRemoteIndexList of the remote now being tried; handleOnResult resets it to 0
     * for each new list.
     */
    public int mCurRemotePos = 0;

    public IrRespDialog mRespDialog;

    /**
     * 是否在匹配遥控器
     */
    public boolean isInMatch = true;

    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            mRespDialog.setListener(new IrRespDialog.RespListener() {
                @Override
                public void onResult(boolean isRespOk) {
                    if (isRespOk) {
                        isInMatch = false;
                        mDataBinding.tvIrComRename.setVisibility(View.VISIBLE);
                        saveRemote();
                        enableAllKey(true);
                    } else {
                        // Stops at the last candidate: with 3 indexes and position 2, only a toast
                        // is shown and the controller stays as it is.
                        if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                            ToastUtils.showShort(R.string.ir_no_more_remote);
                            return;
                        }
                        // Advances the position before fetching, so the next "no" answer moves on
                        // from this index.
                        IrRemoteIndex remoteIndex = mRemoteIndexList.get(++mCurRemotePos);
                        downloadRemoteIndexBin(false, remoteIndex);
                    }
                }
            });
        }
        mRespDialog.show();
    }

    /**
     * A pre-download skips the loading dialog, but the callback still calls dismissDialog. A null
     * path shows the message and keeps the previous controller; a path creates a new controller
     * for this index.
     */
    public void downloadRemoteIndexBin(boolean isPreDownload, @NonNull IrRemoteIndex remoteIndex) {
        if (!isPreDownload) {
            showDialog(getString(R.string.loading));
        }

        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable String path) {
                dismissDialog();

                if (path == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    /**
     * A failed request falls back to a generic message when msg is empty. Failure and an empty
     * list each open the no-index dialog, with listener codes 0 and 1 respectively.
     */
    public void handleOnResult(boolean result, String msg, @Nullable List<IrRemoteIndex> remoteIndexList) {
        if (!result) {
            dismissDialog();
            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.ir_get_data_exception);
            }
            IrDialogUtil.showNoRemoteIdxDialog(getContext(), msg, new SelComConfirmListener(this, 0));
        } else {
            if (remoteIndexList == null || remoteIndexList.size() == 0) {
                dismissDialog();
                IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_no_remote_data), new SelComConfirmListener(this, 1));
            } else {
                mRemoteIndexList = remoteIndexList;
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, remoteIndexList.get(0));
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Rename stays hidden until the user confirms a matching remote.
        mDataBinding.tvIrComRename.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // The base class has already vibrated and sent key 0 when this runs; in match mode the
        // response dialog then follows.
        super.onClickCallback(v);
        if (v == mDataBinding.tvIrComPower) {
            if (isInMatch) {
                showRespDialog();
            }
        }
    }

    /**
     * Saves the remote under the name currently shown on screen, if a controller exists.
     */
    public void saveRemote() {
        String name = mDataBinding.tvIrComName.getText().toString();
        if (mRemoteController != null) {
            mRemoteController.saveRemote(name);
        }
    }

    /**
     * Both helpers close the host activity.
     */
    public static void finishOnIdxError(BaseSelComRemoteFragment fragment) {
        fragment.getActivity().finish();
    }

    public static void finishOnNoData(BaseSelComRemoteFragment fragment) {
        fragment.getActivity().finish();
    }
}
