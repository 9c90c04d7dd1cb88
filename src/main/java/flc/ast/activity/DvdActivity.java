/*
 * Turns the phone into an infrared DVD remote, sharing state with its opener through two static
 * fields. When dvdIrRemoteBean holds a saved remote, the controller is built directly from it.
 * Otherwise, after a tips dialog, the brand's remote indexes are fetched and the first index's key
 * binary is downloaded to build the controller. Each button press sends one DVD key through that
 * controller. The power button also lets the user keep an unsaved remote or reject it and move on
 * to the next index.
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
import com.valtaza.irremote.lib.base.key.IrDvdKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDvdBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class DvdActivity extends BaseAc<ActivityDvdBinding> {

    /**
     * Only read when dvdIrRemoteBean is null, to name the screen and request indexes, so it must
     * be set in that case.
     */
    public static IrBrand dvdIrBrandBean;
    /**
     * A saved remote. When non-null, the screen skips the network and never shows the save offer.
     * As a static field, it outlives the activity until reassigned.
     */
    public static IrRemote dvdIrRemoteBean;
    /**
     * Stays null until a remote is available, and onClick then lets only the back button through.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Candidate remote indexes for the brand, in server order.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Which entry of mRemoteIndexList the controller was built from.
     */
    private int mCurRemotePos = 0;
    /**
     * True after the user saves, which ends the save offer on later power presses.
     */
    private boolean hasAdd;


    /**
     * Downloads the key binary of the given remote index and builds the controller from it.
     *
     * @param remoteIndex the remote index to download
     */
    private void downloadRemoteIndexBin(boolean showLoading, @NonNull final IrRemoteIndex remoteIndex) {
        // Only the reject path passes false and needs a fresh loading dialog. The first download
        // reuses the one shown by reqRemoteIndexAndDownloadFirst.
        if (!showLoading) {
            showDialog(getString(R.string.loading));
        }

        IReqRetCallback<String> cb = new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable final String ret) {
                dismissDialog();
                // A null ret counts as failure whatever the success flag says. The controller is
                // left as it was, so the previous remote stays active.
                if (ret == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // Built from the index, not from ret, which only marks completion.
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        };
        IRextReqManager.irextApi().downloadBin(remoteIndex, cb);
    }

    private void reqRemoteIndexAndDownloadFirst() {
        // Not dismissed on the success branch, so it covers both the listing and the first binary
        // download.
        showDialog(getString(R.string.loading));
        IRextApi api = IRextReqManager.irextApi();
        api.listIndexes(this, dvdIrBrandBean.categoryId, dvdIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> ret) {
                if (!success) {
                    dismissDialog();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.ir_get_data_exception) : msg;
                    // A request failure and an empty result both show a dialog whose confirm closes
                    // the screen. An empty server message falls back to a generic error text.
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                } else if (ret == null || ret.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                } else {
                    // The first index is tried first; a rejected match moves on to the next one.
                    mRemoteIndexList = ret;
                    mCurRemotePos = 0;
                    // true tells downloadRemoteIndexBin not to open a second loading dialog.
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_dvd;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // An empty list keeps the later size check from hitting null.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivDvdBack.setOnClickListener(this);
        mDataBinding.tvDvdName.setOnClickListener(this);
        mDataBinding.ivDvdSwitch.setOnClickListener(this);
        mDataBinding.tvDvdMenu.setOnClickListener(this);
        mDataBinding.tvDvdReturn.setOnClickListener(this);
        mDataBinding.ivDvdVolumeAdd.setOnClickListener(this);
        mDataBinding.ivDvdVolumeReduce.setOnClickListener(this);
        mDataBinding.ivDvdOk.setOnClickListener(this);
        mDataBinding.ivDvdUp.setOnClickListener(this);
        mDataBinding.ivDvdDown.setOnClickListener(this);
        mDataBinding.ivDvdLeft.setOnClickListener(this);
        mDataBinding.ivDvdRight.setOnClickListener(this);
        mDataBinding.tvDvdEject.setOnClickListener(this);
        mDataBinding.ivDvdStop.setOnClickListener(this);
        mDataBinding.tvDvdFastForward.setOnClickListener(this);
        mDataBinding.ivDvdPlay.setOnClickListener(this);

        // Tags record each button's key, but onClick chooses keys by view id. Note that the stop
        // button is tagged and sent as PAUSE.
        mDataBinding.ivDvdSwitch.setTag(IrDvdKey.POWER);
        mDataBinding.tvDvdEject.setTag(IrDvdKey.OUT);
        mDataBinding.tvDvdMenu.setTag(IrDvdKey.MENU);
        mDataBinding.tvDvdReturn.setTag(IrDvdKey.PLAY_BACK);
        mDataBinding.ivDvdVolumeAdd.setTag(IrDvdKey.VOL_ADD);
        mDataBinding.ivDvdVolumeReduce.setTag(IrDvdKey.VOL_MINUS);
        mDataBinding.ivDvdOk.setTag(IrDvdKey.OK);
        mDataBinding.ivDvdUp.setTag(IrDvdKey.UP);
        mDataBinding.ivDvdDown.setTag(IrDvdKey.DOWN);
        mDataBinding.ivDvdLeft.setTag(IrDvdKey.LEFT);
        mDataBinding.ivDvdRight.setTag(IrDvdKey.RIGHT);
        mDataBinding.tvDvdFastForward.setTag(IrDvdKey.FAST_FORWARD);
        mDataBinding.ivDvdPlay.setTag(IrDvdKey.PLAY);
        mDataBinding.ivDvdStop.setTag(IrDvdKey.PAUSE);
    }

    @Override
    public void initData() {
        if (dvdIrRemoteBean == null) {
            // The default name is brand name directly followed by category name. For example,
            // "Brand" and "DVD" give "BrandDVD".
            String category = Category.getCategory(dvdIrBrandBean.categoryId).getName();
            mDataBinding.tvDvdName.setText(dvdIrBrandBean.name + category);
            // Indexes are only requested after the user confirms this dialog.
            TipsDialog dialog = new TipsDialog(mContext);
            dialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            dialog.show();
        } else {
            mDataBinding.tvDvdName.setText(dvdIrRemoteBean.name);
            // No download is needed for a saved remote.
            mRemoteController = IrComRemoteController.create(dvdIrRemoteBean);
        }
    }

    @Override
    public void onClick(View v) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && v.getId() != R.id.ivDvdBack) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivDvdBack:
                finish();
                break;
            case R.id.ivDvdSwitch:
                // A 200 ms vibration accompanies every key sent.
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.POWER.getValue());
                // a remote not saved yet: offer to keep it or try the next match
                if (dvdIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // Saves under the displayed name, including any rename made
                            // beforehand.
                            mRemoteController.saveRemote(mDataBinding.tvDvdName.getText().toString());
                            hasAdd = true;
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            // The match was rejected: try the next index, if any is left.
                            if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                // Advances before reading. With two indexes at position 0, index 1
                                // loads. At position 1 the check 2 < 2 fails and the toast
                                // appears.
                                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                            } else {
                                ToastUtils.showShort(R.string.ir_no_more_remote);
                            }
                        }
                    });
                    preserveDialog.show();
                }

                break;
            case R.id.tvDvdReturn:
                VibrateUtils.vibrate(200);
                // The return button sends the PLAY_BACK key.
                mRemoteController.handleIrKey(IrDvdKey.PLAY_BACK.getValue());
                break;
            case R.id.tvDvdMenu:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.MENU.getValue());
                break;
            case R.id.ivDvdDown:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.DOWN.getValue());
                break;
            case R.id.ivDvdUp:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.UP.getValue());
                break;
            case R.id.ivDvdLeft:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.LEFT.getValue());
                break;
            case R.id.ivDvdRight:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.RIGHT.getValue());
                break;
            case R.id.ivDvdVolumeReduce:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.VOL_MINUS.getValue());
                break;
            case R.id.ivDvdVolumeAdd:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.VOL_ADD.getValue());
                break;
            case R.id.tvDvdFastForward:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.FAST_FORWARD.getValue());
                break;
            case R.id.tvDvdEject:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.OUT.getValue());
                break;
            case R.id.ivDvdOk:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.OK.getValue());
                break;
            case R.id.ivDvdPlay:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.PLAY.getValue());
                break;
            // The stop button sends the PAUSE key, matching its tag.
            case R.id.ivDvdStop:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrDvdKey.PAUSE.getValue());
                break;
            case R.id.tvDvdName:
                // Only reachable with a controller present, since the null check at the top
                // returns early otherwise.
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvDvdName.setText(name);
                        // Keeps the shown label and the controller's remote name in step.
                        mRemoteController.updateRemote(name);
                    }
                });
                // Prefills the dialog with the current label.
                renameDialog.setName(mDataBinding.tvDvdName.getText().toString());
                renameDialog.show();
                break;
        }
    }
}
