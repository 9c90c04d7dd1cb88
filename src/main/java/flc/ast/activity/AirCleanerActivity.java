/*
 * Acts as an infrared remote for an air cleaner, driven by two static fields set before the screen
 * opens. When airCleanerIrRemoteBean holds a saved remote, initData builds the controller from it
 * at once. Otherwise a tips dialog leads to listing the brand's remote indexes and downloading the
 * first index's key binary, which becomes the controller. onClick sends the key of each tapped
 * button through that controller. The power button also offers to save a remote that is not yet
 * saved, or to reject it and load the next index, with mRemoteIndexList and mCurRemotePos carrying
 * the position between callbacks.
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
import com.valtaza.irremote.lib.base.key.IrAirCleanKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAirCleanerBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class AirCleanerActivity extends BaseAc<ActivityAirCleanerBinding> {

    /**
     * Read only when airCleanerIrRemoteBean is null, in initData and in the index request, so it
     * must be non-null in that case.
     */
    public static IrBrand airCleanerIrBrandBean;
    /**
     * A previously saved remote. When non-null, the lookup, the tips dialog and the save offer are
     * all skipped. Being static, it keeps its value for later openings of the screen until it is
     * reassigned.
     */
    public static IrRemote airCleanerIrRemoteBean;
    /**
     * Null until a saved remote or a downloaded index provides one. onClick ignores every button
     * except back while it is null.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Candidate indexes returned by the server for the brand, tried in order.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Position in mRemoteIndexList of the index currently loaded into the controller.
     */
    private int mCurRemotePos = 0;
    /**
     * Set once the user confirms saving, so the power button stops offering the save dialog.
     */
    private boolean hasAdd;

    /**
     * Downloads the key binary of the given remote index and builds the controller from it.
     */
    private void downloadRemoteIndexBin(boolean showLoading, @NonNull final IrRemoteIndex remoteIndex) {
        // With true, the caller has already shown the loading dialog and it is left up. With
        // false, as on the reject path, a new one is shown here. In both cases the callback below
        // closes it.
        if (!showLoading) {
            showDialog(getString(R.string.loading));
        }
        IReqRetCallback<String> cb = new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable final String ret) {
                dismissDialog();
                // Success is judged by ret being non-null, not by the success flag. On failure the
                // controller keeps its earlier value, so buttons keep driving whatever remote was
                // loaded before.
                if (ret == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // The controller is built from the index itself. ret is only used as the
                    // signal that the download finished.
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        };
        // The request is asynchronous, so the controller is not ready when this method returns.
        IRextReqManager.irextApi().downloadBin(remoteIndex, cb);
    }

    /**
     * Lists the remote indexes of the chosen brand and downloads the first one.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        // This dialog stays up through the listing and the first download, because the success
        // branch below does not dismiss it. downloadRemoteIndexBin's callback does.
        showDialog(getString(R.string.loading));
        IRextApi api = IRextReqManager.irextApi();
        api.listIndexes(this, airCleanerIrBrandBean.categoryId, airCleanerIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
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
                    // Passing true avoids stacking a second loading dialog on the one already
                    // shown above.
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_air_cleaner;
    }

    @Override
    public void initView() {
        // Every button shares this activity as its listener, and onClick dispatches on the view
        // id.
        getStartEvent1(mDataBinding.container);
        // Starts empty so the size check on the reject path never meets a null list.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivAirCleanerBack.setOnClickListener(this);
        mDataBinding.tvAirCleanerName.setOnClickListener(this);
        mDataBinding.ivAirCleanerSwitch.setOnClickListener(this);
        mDataBinding.tvAirCleanerLon.setOnClickListener(this);
        mDataBinding.tvAirCleanerForceful.setOnClickListener(this);
        mDataBinding.tvAirCleanerLighting.setOnClickListener(this);
        mDataBinding.tvAirCleanerAutomatic.setOnClickListener(this);
        mDataBinding.tvAirCleanerModel.setOnClickListener(this);
        mDataBinding.tvAirCleanerTime.setOnClickListener(this);
        mDataBinding.ivAirCleanerWindPowerAdd.setOnClickListener(this);
        mDataBinding.ivAirCleanerWindPowerReduce.setOnClickListener(this);
        mDataBinding.tvAirCleanerWindPower.setOnClickListener(this);
        mDataBinding.ivAirCleanerUp.setOnClickListener(this);
        mDataBinding.ivAirCleanerDown.setOnClickListener(this);
        mDataBinding.ivAirCleanerLeft.setOnClickListener(this);
        mDataBinding.ivAirCleanerRight.setOnClickListener(this);
        // These tags mirror the keys sent in onClick. onClick itself switches on view ids and
        // never reads the tags.
        mDataBinding.ivAirCleanerSwitch.setTag(IrAirCleanKey.POWER);
        mDataBinding.tvAirCleanerLon.setTag(IrAirCleanKey.ION);
        mDataBinding.tvAirCleanerForceful.setTag(IrAirCleanKey.STRONG);
        mDataBinding.tvAirCleanerLighting.setTag(IrAirCleanKey.LIGHT);
        mDataBinding.tvAirCleanerAutomatic.setTag(IrAirCleanKey.AUTO);
        mDataBinding.tvAirCleanerModel.setTag(IrAirCleanKey.MODE);
        mDataBinding.tvAirCleanerTime.setTag(IrAirCleanKey.TIMING);
        mDataBinding.ivAirCleanerWindPowerAdd.setTag(IrAirCleanKey.ADD);
        mDataBinding.ivAirCleanerWindPowerReduce.setTag(IrAirCleanKey.MINUS);
        mDataBinding.tvAirCleanerWindPower.setTag(IrAirCleanKey.WIND_POWER);
        mDataBinding.ivAirCleanerUp.setTag(IrAirCleanKey.UP);
        mDataBinding.ivAirCleanerDown.setTag(IrAirCleanKey.DOWN);
        mDataBinding.ivAirCleanerLeft.setTag(IrAirCleanKey.LEFT);
        mDataBinding.ivAirCleanerRight.setTag(IrAirCleanKey.RIGHT);
    }

    @Override
    public void initData() {
        if (airCleanerIrRemoteBean == null) {
            // The default display name joins brand name and category name with no separator. For
            // example, "Brand" and "Air Cleaner" give "BrandAir Cleaner".
            String category = Category.getCategory(airCleanerIrBrandBean.categoryId).getName();
            mDataBinding.tvAirCleanerName.setText(airCleanerIrBrandBean.name + category);
            // Nothing is requested until the user confirms. Without confirming, the controller
            // stays null and only back responds.
            TipsDialog dialog = new TipsDialog(mContext);
            dialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            dialog.show();
        } else {
            mDataBinding.tvAirCleanerName.setText(airCleanerIrRemoteBean.name);
            // A saved remote needs no network, so the controller is ready as soon as initData
            // returns.
            mRemoteController = IrComRemoteController.create(airCleanerIrRemoteBean);
        }

    }

    @Override
    public void onClick(View v) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && v.getId() != R.id.ivAirCleanerBack) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivAirCleanerBack:
                finish();
                break;
            case R.id.ivAirCleanerSwitch:
                // Each key press vibrates for 200 ms as feedback before the infrared key is sent.
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.POWER.getValue());
                // a remote not saved yet: offer to keep it or try the next match
                if (airCleanerIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // The remote is saved under the name currently shown, so a rename done
                            // before saving is kept.
                            mRemoteController.saveRemote(mDataBinding.tvAirCleanerName.getText().toString());
                            hasAdd = true;
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            // The match was rejected: try the next index, if any is left.
                            if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                // The pre-increment moves the position before reading the list.
                                // With three indexes and position 0, this loads index 1. At
                                // position 2 the check 3 < 3 fails and the toast is shown instead.
                                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                            } else {
                                ToastUtils.showShort(R.string.ir_no_more_remote);
                            }
                        }
                    });
                    preserveDialog.show();
                }

                break;
            case R.id.ivAirCleanerUp:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.UP.getValue());
                break;
            case R.id.ivAirCleanerDown:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.DOWN.getValue());
                break;
            case R.id.ivAirCleanerLeft:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.LEFT.getValue());
                break;
            case R.id.ivAirCleanerRight:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.RIGHT.getValue());
                break;
            case R.id.ivAirCleanerWindPowerReduce:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.MINUS.getValue());
                break;
            case R.id.ivAirCleanerWindPowerAdd:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.ADD.getValue());

                break;
            case R.id.tvAirCleanerLon:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.ION.getValue());
                break;
            case R.id.tvAirCleanerForceful:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.STRONG.getValue());
                break;
            case R.id.tvAirCleanerLighting:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.LIGHT.getValue());
                break;
            case R.id.tvAirCleanerTime:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.TIMING.getValue());
                break;
            case R.id.tvAirCleanerAutomatic:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.AUTO.getValue());
                break;
            case R.id.tvAirCleanerModel:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.MODE.getValue());
                break;
            case R.id.tvAirCleanerWindPower:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrAirCleanKey.WIND_POWER.getValue());
                break;
            case R.id.tvAirCleanerName:
                // Renaming is only reachable once a controller exists, because of the null check
                // at the top of onClick.
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvAirCleanerName.setText(name);
                        // The label and the controller's remote are updated together, so both
                        // carry the same name.
                        mRemoteController.updateRemote(name);
                    }
                });
                // Prefills the dialog with the name currently shown, whether that is the default
                // or a saved one.
                renameDialog.setName(mDataBinding.tvAirCleanerName.getText().toString());
                renameDialog.show();

                break;
        }
    }
}
