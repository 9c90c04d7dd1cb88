/*
 * Drives an infrared remote screen for a lamp. A saved remote in lampIrRemoteBean becomes a
 * controller at once. Without one, the brand in lampIrBrandBean is used: after the user confirms,
 * the screen fetches that brand's remote indexes and downloads the first binary into a controller.
 * Buttons then send light keys such as power, home, brightness and five colors. The first power
 * press on an unsaved remote offers to save it; declining moves on to the next index.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLampBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class LampActivity extends BaseAc<ActivityLampBinding> {

    /**
     * Set from outside and read in initData. The brand is needed only while the remote is null,
     * and a non-null remote is one already saved. These are static, so they outlive each instance
     * and are not cleared here.
     */
    public static IrBrand lampIrBrandBean;
    public static IrRemote lampIrRemoteBean;

    /**
     * Stays null until a remote is loaded. Key presses, saving and renaming all use it, and each
     * successful download swaps it.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Position in mRemoteIndexList of the remote being tried; a rejected match moves it on.
     */
    private int mCurRemotePos = 0;
    /**
     * The brand's indexes, tried in order; an empty list until the index request succeeds.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Becomes true after the tried remote is saved, which stops further save offers on power
     * presses.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_lamp;
    }

    @Override
    public void initData() {
        // With no saved remote, lampIrBrandBean must be non-null. The title is the brand name
        // followed directly by the category name, so brand A in category B shows AB, and the index
        // request waits for the tips dialog's confirm.
        if (lampIrRemoteBean == null) {
            String strName = Category.getCategory(lampIrBrandBean.categoryId).getName();
            mDataBinding.tvLampName.setText(lampIrBrandBean.name + strName);
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            mDataBinding.tvLampName.setText(lampIrRemoteBean.name);
            // A saved remote is used directly, so no download or save offer follows.
            mRemoteController = IrComRemoteController.create(lampIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Starting with an empty list rather than null keeps size() and get() valid before any
        // index list arrives.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        // The five color buttons are labelled from the color_name format with their index, 0 to 4,
        // matching the COLOR0 to COLOR4 keys they send.
        mDataBinding.tvLampColor0.setText(getString(R.string.color_name, 0));
        mDataBinding.tvLampColor1.setText(getString(R.string.color_name, 1));
        mDataBinding.tvLampColor2.setText(getString(R.string.color_name, 2));
        mDataBinding.tvLampColor3.setText(getString(R.string.color_name, 3));
        mDataBinding.tvLampColor4.setText(getString(R.string.color_name, 4));
        mDataBinding.ivLampBack.setOnClickListener(this);
        mDataBinding.tvLampName.setOnClickListener(this);
        mDataBinding.ivLampSwitch.setOnClickListener(this);
        mDataBinding.tvLampMenu.setOnClickListener(this);
        mDataBinding.tvLampReturn.setOnClickListener(this);
        mDataBinding.ivLampHome.setOnClickListener(this);
        mDataBinding.tvLampColor0.setOnClickListener(this);
        mDataBinding.tvLampColor1.setOnClickListener(this);
        mDataBinding.tvLampColor2.setOnClickListener(this);
        mDataBinding.tvLampColor3.setOnClickListener(this);
        mDataBinding.tvLampColor4.setOnClickListener(this);
        mDataBinding.ivLampBrightnessAdd.setOnClickListener(this);
        mDataBinding.ivLampBrightnessReduce.setOnClickListener(this);
        // Tag each button with the light key it stands for, the same key its click sends.
        mDataBinding.ivLampSwitch.setTag(IrLightKey.POWER);
        mDataBinding.tvLampMenu.setTag(IrLightKey.MENU);
        mDataBinding.tvLampReturn.setTag(IrLightKey.BACK);
        mDataBinding.ivLampHome.setTag(IrLightKey.HOME);
        mDataBinding.tvLampColor0.setTag(IrLightKey.COLOR0);
        mDataBinding.tvLampColor1.setTag(IrLightKey.COLOR1);
        mDataBinding.tvLampColor2.setTag(IrLightKey.COLOR2);
        mDataBinding.tvLampColor3.setTag(IrLightKey.COLOR3);
        mDataBinding.tvLampColor4.setTag(IrLightKey.COLOR4);
        mDataBinding.ivLampBrightnessAdd.setTag(IrLightKey.BRIGHT_ADD);
        mDataBinding.ivLampBrightnessReduce.setTag(IrLightKey.BRIGHT_MINUS);
    }

    @Override
    public void onClick(View v) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && v.getId() != R.id.ivLampBack) {
            return;
        }
        // Key buttons vibrate for 200 ms and send their light key's value; back and the name view
        // send none.
        switch (v.getId()) {
            case R.id.ivLampBack:
                finish();
                break;
            case R.id.ivLampSwitch:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.POWER.getValue());
                // Only a downloaded, still unsaved remote gets the save offer; for a saved remote,
                // power only sends its key.
                if (lampIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // The name saved is the title at confirm time, so an earlier rename is
                            // kept.
                            mRemoteController.saveRemote(mDataBinding.tvLampName.getText().toString());
                            hasAdd = true;
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            // The match was rejected: try the next index, if any is left.
                            if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                // ++mCurRemotePos advances the position and selects the next index
                                // together. With two indexes, one rejection loads index 1; the
                                // next finds 1 + 1 not below 2, shows the toast and leaves the
                                // position at 1.
                                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                            } else {
                                ToastUtils.showShort(R.string.ir_no_more_remote);
                            }
                        }
                    });
                    preserveDialog.show();
                }
                break;
            case R.id.ivLampHome:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.HOME.getValue());
                break;
            case R.id.tvLampColor0:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR0.getValue());
                break;
            case R.id.tvLampColor1:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR1.getValue());
                break;
            case R.id.tvLampColor2:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR2.getValue());
                break;
            case R.id.tvLampColor3:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR3.getValue());
                break;
            case R.id.tvLampColor4:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR4.getValue());
                break;
            case R.id.ivLampBrightnessAdd:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.BRIGHT_ADD.getValue());
                break;
            case R.id.ivLampBrightnessReduce:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.BRIGHT_MINUS.getValue());
                break;
            // Renaming sets the title and updates the controller's remote; the dialog starts with
            // the current title.
            case R.id.tvLampName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvLampName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                renameDialog.setName(mDataBinding.tvLampName.getText().toString());
                renameDialog.show();
                break;
            case R.id.tvLampReturn:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.BACK.getValue());
                break;
            case R.id.tvLampMenu:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrLightKey.MENU.getValue());
                break;
        }
    }

    /**
     * Requests the indexes for the brand's category and id. The loading dialog opened here covers
     * the first binary download too, hence autoNext true below.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.listIndexes(this, lampIrBrandBean.categoryId, lampIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> data) {
                if (!success) {
                    dismissDialog();
                    // A failed request shows its error text, or a generic one when there is none,
                    // and its dialog closes the screen on confirm.
                    String msg = TextUtils.isEmpty(errMsg) ? getString(R.string.ir_get_data_exception) : errMsg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                } else {
                    // A successful call with a null or empty list is treated as "no remote data".
                    // Its dialog, like the failure one, closes the screen on confirm.
                    if (data == null || data.size() == 0) {
                        dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    } else {
                        // Storing the list and resetting the position to 0 lets rejections step
                        // through it from the first entry.
                        mRemoteIndexList = data;
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                }
            }
        });
    }

    /**
     * Fetches one index's binary and, on success, replaces the controller with one built from that
     * index. autoNext true means a loading dialog is already up from the index request; after a
     * rejection this method opens its own. The result always closes it.
     */
    private void downloadRemoteIndexBin(boolean autoNext, @NonNull IrRemoteIndex remoteIndex) {
        if (!autoNext) {
            showDialog(getString(R.string.loading));
        }
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String binPath) {
                dismissDialog();
                // Only a null path is treated as failure; success is not checked. The error is
                // toasted and any existing controller is kept, so the buttons keep driving the
                // previous remote.
                if (binPath == null) {
                    ToastUtils.showShort(errMsg);
                    return;
                }
                mRemoteController = IrComRemoteController.create(remoteIndex);
            }
        });
    }
}
