/*
 * Drives one infrared remote screen for an audio device: each key button vibrates, then sends its
 * IrAudioKey value through an IrComRemoteController. The static beans choose how it starts. A
 * saved IrRemote builds the controller at once. A bare IrBrand first shows a tips dialog, then
 * lists the brand's remote indexes and downloads the binary of the first one. On such an unsaved
 * remote, the power key asks whether to keep it: keeping saves it under the shown name, declining
 * downloads the next index in the list. mRemoteIndexList, mCurRemotePos and hasAdd carry this
 * trial state between the network callbacks and the click handler.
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
import com.valtaza.irremote.lib.base.key.IrAudioKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySoundBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SoundActivity extends BaseAc<ActivitySoundBinding> {

    /**
     * Set by the code that launches this screen. initData reads soundIrRemoteBean first and
     * dereferences soundIrBrandBean only when the remote is null, so at least one of the two must
     * be set. Nothing in this class clears these static fields.
     */
    public static IrBrand soundIrBrandBean;
    public static IrRemote soundIrRemoteBean;

    /**
     * Position in mRemoteIndexList of the index now being tried. It is reset to 0 by a new listing
     * and grows by one for each declined match.
     */
    private int mCurRemotePos = 0;
    /**
     * Candidate indexes for the brand. The list is empty until a listing succeeds, then it is
     * replaced by the returned list.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Becomes true once the trial remote is saved, which stops the keep-or-next dialog from
     * showing on later power presses.
     */
    private boolean hasAdd;
    /**
     * Null until a remote is built, either from the saved bean or after the first index bin
     * downloads. Key presses before then send nothing.
     */
    private IrComRemoteController mRemoteController;

    @Override
    public int onCreate() {
        return R.layout.activity_sound;
    }

    @Override
    public void initData() {
        // A new remote is titled with the brand name followed by the category name, with nothing
        // between them, so brand "X" in category "Y" reads "XY". Nothing is requested until the
        // user confirms the tips dialog.
        if (soundIrRemoteBean == null) {
            String name = Category.getCategory(soundIrBrandBean.categoryId).getName();
            mDataBinding.tvSoundName.setText(soundIrBrandBean.name + name);
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            // A saved remote needs no listing or download: its controller is built here, so keys
            // work at once.
            mDataBinding.tvSoundName.setText(soundIrRemoteBean.name);
            mRemoteController = IrComRemoteController.create(soundIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Replaced by the list that the index request returns.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;

        mDataBinding.ivSoundBack.setOnClickListener(this);
        mDataBinding.tvSoundName.setOnClickListener(this);
        mDataBinding.ivSoundSwitch.setOnClickListener(this);
        mDataBinding.tvSoundMenu.setOnClickListener(this);
        mDataBinding.tvSoundMute.setOnClickListener(this);
        mDataBinding.tvSoundReturn.setOnClickListener(this);
        mDataBinding.ivSoundHome.setOnClickListener(this);
        mDataBinding.ivSoundVolumeAdd.setOnClickListener(this);
        mDataBinding.ivSoundVolumeReduce.setOnClickListener(this);
        mDataBinding.ivSoundOk.setOnClickListener(this);
        mDataBinding.ivSoundUp.setOnClickListener(this);
        mDataBinding.ivSoundDown.setOnClickListener(this);
        mDataBinding.ivSoundLeft.setOnClickListener(this);
        mDataBinding.ivSoundRight.setOnClickListener(this);

        // Each key button carries its IrAudioKey as a tag, while onClick chooses the key from the
        // view id.
        mDataBinding.ivSoundSwitch.setTag(IrAudioKey.POWER);
        mDataBinding.tvSoundMenu.setTag(IrAudioKey.MENU);
        mDataBinding.tvSoundMute.setTag(IrAudioKey.MUTE);
        mDataBinding.tvSoundReturn.setTag(IrAudioKey.BACK);
        mDataBinding.ivSoundHome.setTag(IrAudioKey.HOME);
        mDataBinding.ivSoundVolumeAdd.setTag(IrAudioKey.VOL_ADD);
        mDataBinding.ivSoundVolumeReduce.setTag(IrAudioKey.VOL_MINUS);
        mDataBinding.ivSoundOk.setTag(IrAudioKey.OK);
        mDataBinding.ivSoundUp.setTag(IrAudioKey.UP);
        mDataBinding.ivSoundDown.setTag(IrAudioKey.DOWN);
        mDataBinding.ivSoundLeft.setTag(IrAudioKey.LEFT);
        mDataBinding.ivSoundRight.setTag(IrAudioKey.RIGHT);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && id != R.id.ivSoundBack) {
            return;
        }
        switch (id) {
            case R.id.ivSoundBack:
                // Back uses the activity's normal back handling instead of finishing directly.
                onBackPressed();
                break;
            case R.id.ivSoundDown:
                // Each IR key press first runs VibrateUtils.vibrate with 200 ms, the same duration for every key.
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.DOWN.getValue());
                break;
            case R.id.ivSoundHome:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.HOME.getValue());
                break;
            case R.id.ivSoundLeft:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.LEFT.getValue());
                break;
            case R.id.ivSoundOk:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.OK.getValue());
                break;
            case R.id.ivSoundRight:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.RIGHT.getValue());
                break;
            case R.id.ivSoundSwitch:
                VibrateUtils.vibrate(200L);
                // The key is sent before the dialog appears, so the device has already reacted
                // when the user decides.
                mRemoteController.handleIrKey(IrAudioKey.POWER.getValue());
                // Only for a new, unsaved remote: after the power key the user either keeps this
                // index or moves on to the next one.
                if (soundIrRemoteBean == null) {
                    if (!hasAdd) {
                        PreserveDialog preserveDialog = new PreserveDialog(mContext);
                        preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                            @Override
                            public void onConfirm() {
                                // Saves under the title text as it is now, including any rename
                                // made during the trial. hasAdd then keeps this dialog from
                                // showing again on this screen.
                                mRemoteController.saveRemote(mDataBinding.tvSoundName.getText().toString());
                                hasAdd = true;
                            }

                            @Override
                            public void onCancel() {
                                dismissDialog();
                                // The match was rejected: try the next index, if any is left.
                                if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                    // The pre-increment moves the position before get runs. With 3
                                    // indexes at position 0, 0 + 1 < 3, so index 1 loads and the
                                    // position becomes 1. At position 2, 3 < 3 is false and only
                                    // the toast shows. Until the new download succeeds, the
                                    // controller still sends the previous index's codes. A failed
                                    // download leaves the position advanced, so the next decline
                                    // moves on past it.
                                    downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                                } else {
                                    ToastUtils.showShort(R.string.ir_no_more_remote);
                                }
                            }
                        });
                        preserveDialog.show();
                    }
                }
                break;
            case R.id.ivSoundUp:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.UP.getValue());
                break;
            case R.id.ivSoundVolumeAdd:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.VOL_ADD.getValue());
                break;
            case R.id.ivSoundVolumeReduce:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.VOL_MINUS.getValue());
                break;
            case R.id.tvSoundMenu:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.MENU.getValue());
                break;
            case R.id.tvSoundMute:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.MUTE.getValue());
                break;
            // A rename changes the title and the controller together, and the title is what a
            // later save reads.
            case R.id.tvSoundName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvSoundName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                renameDialog.setName(mDataBinding.tvSoundName.getText().toString());
                renameDialog.show();
                break;
            case R.id.tvSoundReturn:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrAudioKey.BACK.getValue());
                break;
            default:
                break;
        }
    }

    private void downloadRemoteIndexBin(boolean first, @NonNull IrRemoteIndex remoteIndex) {
        // The first download reuses the loading dialog already opened by
        // reqRemoteIndexAndDownloadFirst, so only later downloads open one. The callback closes it
        // in both cases.
        if (!first) showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String binFileFullPath) {
                dismissDialog();
                // Failure is judged by a null path, not by success. errMsg is toasted as given,
                // and mRemoteController keeps its earlier value, which is null if no download has
                // succeeded yet.
                if (binFileFullPath == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    // The controller is built from the index itself; the file path only signals
                    // success.
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    private void reqRemoteIndexAndDownloadFirst() {
        // Every outcome below closes this dialog: the two error branches close it directly, and
        // the success branch closes it through the download callback.
        showDialog(getString(R.string.loading));
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.listIndexes(this, soundIrBrandBean.categoryId, soundIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> remoteIndexList) {
                if (!success) {
                    dismissDialog();
                    // An empty error message falls back to a generic string. The dialog's callback
                    // finishes the screen, since no remote can be built without indexes.
                    String msg = TextUtils.isEmpty(errMsg) ? getString(R.string.ir_get_data_exception) : errMsg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                } else {
                    if (remoteIndexList == null || remoteIndexList.size() == 0) {
                        dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    } else {
                        // A new list restarts the trial at position 0, and first=true keeps the
                        // loading dialog that is still on screen.
                        mRemoteIndexList = remoteIndexList;
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                }
            }
        });
    }
}
