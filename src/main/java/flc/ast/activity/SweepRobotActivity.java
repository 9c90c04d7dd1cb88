/*
 * Runs an infrared remote screen for a cleaning robot: every key button vibrates and sends its
 * IrCleanRobotKey value through an IrComRemoteController. With a saved sweepRobotIrRemoteBean, the
 * controller exists from initData on. With only sweepRobotIrBrandBean, the user confirms a tips
 * dialog, the brand's remote indexes are listed and the first index's binary is downloaded. On an
 * unsaved remote, the power key opens a dialog that either saves the remote or downloads the next
 * candidate index. The trial position, the candidate list and the hasAdd flag link those
 * asynchronous callbacks to the click handler.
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
import com.valtaza.irremote.lib.base.key.IrCleanRobotKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySweepRobotBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SweepRobotActivity extends BaseAc<ActivitySweepRobotBinding> {

    /**
     * Filled in by whatever starts this screen. initData checks the remote bean first and uses the
     * brand bean only when the remote is null, so one of the two must be set. Nothing in this
     * class clears these static fields.
     */
    public static IrBrand sweepRobotIrBrandBean;
    public static IrRemote sweepRobotIrRemoteBean;

    /**
     * Index into mRemoteIndexList of the candidate being tried. A new listing resets it to 0, and
     * each declined match raises it by one.
     */
    private int mCurRemotePos = 0;
    /**
     * Starts empty in initView and is swapped for the list that the index request returns.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * True once the trial remote has been saved. After that, the power key no longer opens the
     * keep-or-next dialog.
     */
    private boolean hasAdd;
    /**
     * Null until built from the saved bean or after a successful bin download, so a key pressed
     * earlier sends nothing.
     */
    private IrComRemoteController mRemoteController;

    @Override
    public int onCreate() {
        return R.layout.activity_sweep_robot;
    }

    @Override
    public void initData() {
        // A new remote is titled with the brand name plus the category name and no separator, so
        // brand "X" in category "Y" shows "XY". The request waits until the tips dialog is
        // confirmed.
        if (sweepRobotIrRemoteBean == null) {
            String name = Category.getCategory(sweepRobotIrBrandBean.categoryId).getName();
            mDataBinding.tvSweepRobotName.setText(sweepRobotIrBrandBean.name + name);
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            mDataBinding.tvSweepRobotName.setText(sweepRobotIrRemoteBean.name);
            // A saved remote can be used at once, with no listing or download.
            mRemoteController = IrComRemoteController.create(sweepRobotIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;

        mDataBinding.ivSweepRobotBack.setOnClickListener(this);
        mDataBinding.tvSweepRobotName.setOnClickListener(this);

        mDataBinding.ivSweepRobotSwitch.setOnClickListener(this);
        mDataBinding.tvSweepRobotStart.setOnClickListener(this);
        mDataBinding.ivSweepRobotSpeed.setOnClickListener(this);
        mDataBinding.tvSweepRobotRecharge.setOnClickListener(this);
        mDataBinding.tvSweepRobotAutomatic.setOnClickListener(this);
        mDataBinding.tvSweepRobotFixedPoint.setOnClickListener(this);
        mDataBinding.tvSweepRobotTime.setOnClickListener(this);
        mDataBinding.ivSweepRobotSpeedAdd.setOnClickListener(this);
        mDataBinding.ivSweepRobotSpeedReduce.setOnClickListener(this);
        mDataBinding.ivSweepRobotSubscribe.setOnClickListener(this);
        mDataBinding.ivSweepRobotUp.setOnClickListener(this);
        mDataBinding.ivSweepRobotDown.setOnClickListener(this);
        mDataBinding.ivSweepRobotLeft.setOnClickListener(this);
        mDataBinding.ivSweepRobotRight.setOnClickListener(this);

        // Tags attach each button to its IrCleanRobotKey, but onClick picks the key from the view
        // id.
        mDataBinding.ivSweepRobotSwitch.setTag(IrCleanRobotKey.POWER);
        mDataBinding.tvSweepRobotStart.setTag(IrCleanRobotKey.QI_TING);
        mDataBinding.ivSweepRobotSpeed.setTag(IrCleanRobotKey.SPEED);
        mDataBinding.tvSweepRobotRecharge.setTag(IrCleanRobotKey.RECHARGE);
        mDataBinding.tvSweepRobotAutomatic.setTag(IrCleanRobotKey.AUTO);
        mDataBinding.tvSweepRobotFixedPoint.setTag(IrCleanRobotKey.FIXED_POINT);
        mDataBinding.tvSweepRobotTime.setTag(IrCleanRobotKey.TIMING);
        mDataBinding.ivSweepRobotSpeedAdd.setTag(IrCleanRobotKey.ADD);
        mDataBinding.ivSweepRobotSpeedReduce.setTag(IrCleanRobotKey.MINUS);
        mDataBinding.ivSweepRobotSubscribe.setTag(IrCleanRobotKey.RESERVE);
        mDataBinding.ivSweepRobotUp.setTag(IrCleanRobotKey.FRONT);
        mDataBinding.ivSweepRobotDown.setTag(IrCleanRobotKey.REAR);
        mDataBinding.ivSweepRobotLeft.setTag(IrCleanRobotKey.LEFT);
        mDataBinding.ivSweepRobotRight.setTag(IrCleanRobotKey.RIGHT);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && id != R.id.ivSweepRobotBack) {
            return;
        }
        switch (id) {
            case R.id.ivSweepRobotBack:
                // Back finishes the activity directly, and the null-controller guard above lets it
                // through.
                finish();
                break;
            case R.id.ivSweepRobotDown:
                // Each key press first runs VibrateUtils.vibrate with a fixed 200 ms before the IR key is sent.
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.REAR.getValue());
                break;
            case R.id.ivSweepRobotLeft:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.LEFT.getValue());
                break;
            case R.id.ivSweepRobotRight:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.RIGHT.getValue());
                break;
            case R.id.ivSweepRobotSpeed:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.SPEED.getValue());
                break;
            case R.id.ivSweepRobotSpeedAdd:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.ADD.getValue());
                break;
            case R.id.ivSweepRobotSpeedReduce:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.MINUS.getValue());
                break;
            case R.id.ivSweepRobotSubscribe:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.RESERVE.getValue());
                break;
            case R.id.ivSweepRobotSwitch:
                VibrateUtils.vibrate(200L);
                // The power key goes out before the dialog, so the device has already reacted when
                // the user chooses to keep this index or move on.
                mRemoteController.handleIrKey(IrCleanRobotKey.POWER.getValue());
                // Shown only for an unsaved new remote: after the power key the user keeps this
                // index or moves on to the next one.
                if (sweepRobotIrRemoteBean == null) {
                    if (!hasAdd) {
                        PreserveDialog preserveDialog = new PreserveDialog(mContext);
                        preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                            @Override
                            public void onConfirm() {
                                // Saves with the current title, which may already carry a rename.
                                // hasAdd then stops this dialog from coming back.
                                mRemoteController.saveRemote(mDataBinding.tvSweepRobotName.getText().toString());
                                hasAdd = true;
                            }

                            @Override
                            public void onCancel() {
                                dismissDialog();
                                // The match was rejected: try the next index, if any is left.
                                if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                    // ++ runs before get. With 2 candidates at position 0, 0 + 1 <
                                    // 2 loads candidate 1 and leaves the position at 1. A second
                                    // decline finds 2 < 2 false and only shows the toast. The old
                                    // controller keeps sending its codes until the new download
                                    // succeeds, and a failed download still leaves the position
                                    // advanced.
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
            // The up and down buttons send FRONT and REAR; there are no keys named up and down
            // here.
            case R.id.ivSweepRobotUp:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.FRONT.getValue());
                break;
            case R.id.tvSweepRobotAutomatic:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.AUTO.getValue());
                break;
            case R.id.tvSweepRobotFixedPoint:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.FIXED_POINT.getValue());
                break;
            case R.id.tvSweepRobotName:
                // The new name goes to both the title and the controller, and the title is what a
                // later save reads.
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvSweepRobotName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                renameDialog.setName(mDataBinding.tvSweepRobotName.getText().toString());
                renameDialog.show();
                break;
            case R.id.tvSweepRobotRecharge:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.RECHARGE.getValue());
                break;
            case R.id.tvSweepRobotStart:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.QI_TING.getValue());
                break;
            case R.id.tvSweepRobotTime:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.TIMING.getValue());
                break;
            default:
                break;
        }
    }

    private void downloadRemoteIndexBin(boolean first, @NonNull IrRemoteIndex remoteIndex) {
        // During the first download the loading dialog opened by reqRemoteIndexAndDownloadFirst is
        // still showing, so none is opened here. Later downloads open their own, and the callback
        // closes whichever one is up.
        if (!first) showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String binFileFullPath) {
                dismissDialog();
                // A null path counts as failure whatever success says. errMsg is toasted
                // unchanged, and mRemoteController keeps its earlier value, which stays null if no
                // download has worked yet.
                if (binFileFullPath == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    // Built from the downloaded index; the returned file path only signals that
                    // the download succeeded.
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    private void reqRemoteIndexAndDownloadFirst() {
        // This dialog is closed in all three outcomes: directly on failure or on an empty list,
        // and by the download callback otherwise.
        showDialog(getString(R.string.loading));
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.listIndexes(this, sweepRobotIrBrandBean.categoryId, sweepRobotIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> remoteIndexList) {
                if (!success) {
                    dismissDialog();
                    // A blank error message is replaced with a generic one. The dialog's callback
                    // finishes the screen, because no remote can be built without an index.
                    String msg = TextUtils.isEmpty(errMsg) ? getString(R.string.ir_get_data_exception) : errMsg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                } else {
                    if (remoteIndexList == null || remoteIndexList.size() == 0) {
                        dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    } else {
                        // A fresh list restarts the trial at position 0, and first=true reuses the
                        // loading dialog still on screen.
                        mRemoteIndexList = remoteIndexList;
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                }
            }
        });
    }
}
