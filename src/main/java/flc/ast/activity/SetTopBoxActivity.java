/*
 * Works as an infrared set-top-box remote: each button press vibrates and sends one key through an
 * IrComRemoteController, once such a controller exists. The controller comes from one of two
 * paths. If the static setTopBoxIrRemoteBean holds a saved remote, the controller is built from it
 * at once. If that field is null, the remote indexes for the operator in setTopBoxOperatorBean are
 * fetched and the first index's binary is downloaded. For a downloaded remote, POWER also works as
 * a match test: the user either saves that remote or rejects it, and a rejection downloads the
 * next index in mRemoteIndexList. Callers set the static fields before starting the activity.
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
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetTopBoxBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SetTopBoxActivity extends BaseAc<ActivitySetTopBoxBinding> {

    /**
     * Read only when setTopBoxIrRemoteBean is null; its cityCode and operatorId select which
     * remote indexes are listed, so it must be non-null in that case.
     */
    public static IrStbOperator setTopBoxOperatorBean;
    /**
     * A non-null value means an already saved remote: its name becomes the title, the controller
     * is created immediately and the save prompt after POWER never appears.
     */
    public static IrRemote setTopBoxIrRemoteBean;
    /**
     * Replaced, never updated, each time a new index binary downloads, so keys always go to the
     * remote most recently loaded.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Position in mRemoteIndexList of the remote being tried; it is reset to 0 for each new index
     * list and only the reject path moves it forward.
     */
    private int mCurRemotePos = 0;
    /**
     * Starts empty, so if no list was ever fetched the reject path's size check sees 0 and only
     * shows the no-more-remotes toast.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Once set it stays true for the rest of this activity, so a later reject or re-download does
     * not prompt again.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_set_top_box;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivSetTopBoxBack.setOnClickListener(this);
        mDataBinding.tvSetTopBoxName.setOnClickListener(this);
        mDataBinding.ivSetTopBoxSwitch.setOnClickListener(this);
        mDataBinding.tvSetTopBoxMenu.setOnClickListener(this);
        mDataBinding.tvSetTopBoxSignalSource.setOnClickListener(this);
        mDataBinding.tvSetTopBoxMute.setOnClickListener(this);
        mDataBinding.tvSetTopBoxReturn.setOnClickListener(this);
        mDataBinding.ivSetTopBoxPageForward.setOnClickListener(this);
        mDataBinding.ivSetTopBoxPageBackOff.setOnClickListener(this);
        mDataBinding.ivSetTopBoxVolumeAdd.setOnClickListener(this);
        mDataBinding.ivSetTopBoxVolumeReduce.setOnClickListener(this);
        mDataBinding.ivSetTopBoxOk.setOnClickListener(this);
        mDataBinding.ivSetTopBoxUp.setOnClickListener(this);
        mDataBinding.ivSetTopBoxDown.setOnClickListener(this);
        mDataBinding.ivSetTopBoxLeft.setOnClickListener(this);
        mDataBinding.ivSetTopBoxRight.setOnClickListener(this);
        mDataBinding.ivKeyboard1.setOnClickListener(this);
        mDataBinding.ivKeyboard2.setOnClickListener(this);
        mDataBinding.ivKeyboard3.setOnClickListener(this);
        mDataBinding.ivKeyboard4.setOnClickListener(this);
        mDataBinding.ivKeyboard5.setOnClickListener(this);
        mDataBinding.ivKeyboard6.setOnClickListener(this);
        mDataBinding.ivKeyboard7.setOnClickListener(this);
        mDataBinding.ivKeyboard8.setOnClickListener(this);
        mDataBinding.ivKeyboard9.setOnClickListener(this);
        mDataBinding.ivKeyboard0.setOnClickListener(this);
        // These tags mirror the key each button sends, but onClick chooses the key by view id and
        // does not read the tags.
        mDataBinding.ivSetTopBoxSwitch.setTag(IrStbKey.POWER);
        mDataBinding.tvSetTopBoxMenu.setTag(IrStbKey.MENU);
        mDataBinding.tvSetTopBoxSignalSource.setTag(IrStbKey.SIGNAL);
        mDataBinding.tvSetTopBoxMute.setTag(IrStbKey.MODE);
        mDataBinding.tvSetTopBoxReturn.setTag(IrStbKey.BACK);
        mDataBinding.ivSetTopBoxPageForward.setTag(IrStbKey.PRE_PAGE);
        mDataBinding.ivSetTopBoxPageBackOff.setTag(IrStbKey.NEXT_PAGE);
        mDataBinding.ivSetTopBoxVolumeAdd.setTag(IrStbKey.VOL_ADD);
        mDataBinding.ivSetTopBoxVolumeReduce.setTag(IrStbKey.VOL_MINUS);
        mDataBinding.ivSetTopBoxOk.setTag(IrStbKey.OK);
        mDataBinding.ivSetTopBoxUp.setTag(IrStbKey.UP);
        mDataBinding.ivSetTopBoxDown.setTag(IrStbKey.DOWN);
        mDataBinding.ivSetTopBoxLeft.setTag(IrStbKey.LEFT);
        mDataBinding.ivSetTopBoxRight.setTag(IrStbKey.RIGHT);
        // The digit buttons use plain numbers instead of IrStbKey constants: digit n is tagged and
        // sent as n + 14, so 0 gives 14 and 9 gives 23.
        mDataBinding.ivKeyboard0.setTag(14);
        mDataBinding.ivKeyboard1.setTag(15);
        mDataBinding.ivKeyboard2.setTag(16);
        mDataBinding.ivKeyboard3.setTag(17);
        mDataBinding.ivKeyboard4.setTag(18);
        mDataBinding.ivKeyboard5.setTag(19);
        mDataBinding.ivKeyboard6.setTag(20);
        mDataBinding.ivKeyboard7.setTag(21);
        mDataBinding.ivKeyboard8.setTag(22);
        mDataBinding.ivKeyboard9.setTag(23);
    }

    @Override
    public void initData() {
        // With no saved remote, mRemoteController stays null until the download finishes, so key
        // presses before then, or after a failed download, send nothing.
        if (setTopBoxIrRemoteBean == null) {
            // With no saved remote, the title falls back to the category name. The index lookup
            // starts only when the tips dialog is confirmed; otherwise nothing is loaded and every
            // key except back stays inert.
            mDataBinding.tvSetTopBoxName.setText(Category.STB.getName());
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            mDataBinding.tvSetTopBoxName.setText(setTopBoxIrRemoteBean.name);
            // A saved remote builds its controller synchronously, so keys work as soon as initData
            // returns.
            mRemoteController = IrComRemoteController.create(setTopBoxIrRemoteBean);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && id != R.id.ivSetTopBoxBack) {
            return;
        }
        if (id == R.id.ivSetTopBoxBack) {
            finish();
        } else if (id == R.id.tvSetTopBoxName) {
            RenameDialog renameDialog = new RenameDialog(mContext);
            // Renaming updates both the title and the controller's remote name. The title text is
            // what saveRemote later receives, so a rename made before saving becomes the saved
            // name.
            renameDialog.setListener(name -> {
                mDataBinding.tvSetTopBoxName.setText(name);
                mRemoteController.updateRemote(name);
            });
            // The dialog opens pre-filled with the current title.
            renameDialog.setName(mDataBinding.tvSetTopBoxName.getText().toString());
            renameDialog.show();
        } else if (id == R.id.ivSetTopBoxSwitch) {
            // Each key press vibrates for 200 ms before sending its key value to the controller.
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.POWER.getValue());
            // Only a newly downloaded, not yet saved remote asks to be kept after POWER; declining
            // tries the next index, while confirming saves it once and hasAdd stops further
            // prompts.
            if (setTopBoxIrRemoteBean == null && !hasAdd) {
                PreserveDialog preserveDialog = new PreserveDialog(mContext);
                preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                    @Override
                    public void onConfirm() {
                        // The remote is saved under whatever the title currently shows, which is
                        // either the category name or the user's rename.
                        mRemoteController.saveRemote(mDataBinding.tvSetTopBoxName.getText().toString());
                        hasAdd = true;
                    }

                    @Override
                    public void onCancel() {
                        dismissDialog();
                        // The match was rejected: try the next index, if any is left.
                        if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                            // The pre-increment moves mCurRemotePos before the read. With 3
                            // indexes at position 0, a reject downloads index 1; at position 2 the
                            // check 3 < 3 fails and the toast appears. Until the new binary
                            // arrives, the old controller keeps handling keys.
                            downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                        } else {
                            ToastUtils.showShort(R.string.ir_no_more_remote);
                        }
                    }
                });
                preserveDialog.show();
            }
        } else if (id == R.id.tvSetTopBoxMenu) {
            // The remaining branches differ only in the key they send; unlike POWER, none of them
            // can trigger the save prompt.
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.MENU.getValue());
        } else if (id == R.id.tvSetTopBoxSignalSource) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.SIGNAL.getValue());
        } else if (id == R.id.tvSetTopBoxMute) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.MODE.getValue());
        } else if (id == R.id.tvSetTopBoxReturn) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.BACK.getValue());
        } else if (id == R.id.ivSetTopBoxPageForward) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.PRE_PAGE.getValue());
        } else if (id == R.id.ivSetTopBoxPageBackOff) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.NEXT_PAGE.getValue());
        } else if (id == R.id.ivSetTopBoxVolumeAdd) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.VOL_ADD.getValue());
        } else if (id == R.id.ivSetTopBoxVolumeReduce) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.VOL_MINUS.getValue());
        } else if (id == R.id.ivSetTopBoxOk) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.OK.getValue());
        } else if (id == R.id.ivSetTopBoxUp) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.UP.getValue());
        } else if (id == R.id.ivSetTopBoxDown) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.DOWN.getValue());
        } else if (id == R.id.ivSetTopBoxLeft) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.LEFT.getValue());
        } else if (id == R.id.ivSetTopBoxRight) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrStbKey.RIGHT.getValue());
        } else if (id == R.id.ivKeyboard0) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(14);
        } else if (id == R.id.ivKeyboard1) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(15);
        } else if (id == R.id.ivKeyboard2) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(16);
        } else if (id == R.id.ivKeyboard3) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(17);
        } else if (id == R.id.ivKeyboard4) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(18);
        } else if (id == R.id.ivKeyboard5) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(19);
        } else if (id == R.id.ivKeyboard6) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(20);
        } else if (id == R.id.ivKeyboard7) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(21);
        } else if (id == R.id.ivKeyboard8) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(22);
        } else if (id == R.id.ivKeyboard9) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(23);
        }
    }

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextApi irextApi = IRextReqManager.irextApi();
        // The loading dialog shown above stays open across this request and, on success, through
        // the first binary download as well.
        irextApi.listStbIndexes(this, setTopBoxOperatorBean.cityCode, setTopBoxOperatorBean.operatorId,
        new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> urlBeans) {
                // On failure the API message is shown, or a generic one if it is empty. The dialog
                // is given finish as its callback, since without indexes there is no remote to
                // control.
                if (!success) {
                    dismissDialog();
                    String displayMsg = TextUtils.isEmpty(msg) ? getString(R.string.ir_get_data_exception) : msg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, displayMsg, () -> finish());
                } else if (urlBeans != null && urlBeans.size() != 0) {
                    // The fetched list replaces the empty one from initView, and the trial
                    // position restarts at the first entry.
                    mRemoteIndexList = urlBeans;
                    mCurRemotePos = 0;
                    // The first index is downloaded first; passing true skips a second loading
                    // dialog, since the one shown in reqRemoteIndexAndDownloadFirst is still open.
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                } else {
                    // A successful reply with a null or empty list is handled like having no data,
                    // and this dialog is also given finish as its callback.
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                }
            }
        });
    }

    private void downloadRemoteIndexBin(boolean isSilence, @NonNull IrRemoteIndex remoteIndex) {
        // isSilence true means a loading dialog is already up, so none is shown here; either way
        // the callback dismisses it.
        if (!isSilence) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String binPath) {
                dismissDialog();
                // A null path means the download failed: the message is toasted and
                // mRemoteController keeps its previous value, which is still null if this was the
                // first index.
                if (binPath == null) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // On success a new controller is built from remoteIndex and replaces any earlier
                // one, so the following key presses drive this remote.
                mRemoteController = IrComRemoteController.create(remoteIndex);
            }
        });
    }
}
