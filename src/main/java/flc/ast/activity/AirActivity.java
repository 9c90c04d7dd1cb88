/*
 * Drives an air-conditioner infrared remote, either from a saved remote or by trying one brand's
 * candidate remotes in turn. With airIrRemoteBean set, a controller is built from it at once;
 * otherwise, after the tips dialog is confirmed, the brand's remote index list is fetched, the
 * first index's binary is downloaded and a controller is created from it. Each key button vibrates
 * and passes an IrAcKey value to the controller, whose status listener calls updateViewByAcStatus
 * to redraw power, mode, temperature, swing and fan speed. While matching a brand, a power press
 * offers to save the current remote, and declining moves mCurRemotePos to the next index.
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
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAirBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import stark.common.basic.retrofit.IReqRetCallback;

public class AirActivity extends BaseAc<ActivityAirBinding> {

    /**
     * Brand to match when no saved remote is given; initData and the index request read its name,
     * categoryId and id, so it must be set whenever airIrRemoteBean is null.
     */
    public static IrBrand airIrBrandBean;

    /**
     * Saved remote to control; when non-null, the brand-matching flow and the save prompt are
     * skipped.
     */
    public static IrRemote airIrRemoteBean;

    /**
     * Null until a controller is created; onClick ignores every button but back while it is null.
     */
    private IrAcRemoteController mAcRemoteController;

    /**
     * Candidate indexes for the brand in the order listIndexes returned them; mCurRemotePos is the
     * one currently loaded.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    private int mCurRemotePos = 0;
    /**
     * Set once the user saves the current match, which stops further save prompts on this screen.
     */
    private boolean hasAdd;

    /**
     * When curIsLast is true, the caller's loading dialog is already showing, so only the later
     * tries from onCancel open a new one; either way the callback dismisses it.
     */
    private void downloadRemoteIndexBin(boolean curIsLast, @NonNull IrRemoteIndex remoteIndex) {
        if (!curIsLast) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable String binPath) {
                dismissDialog();
                // A failed download leaves mAcRemoteController as it was, so a previously loaded
                // index, if any, keeps handling keys.
                if (binPath == null) {
                    //下载失败
                    ToastUtils.showShort(msg);
                    return;
                }
                //下载成功
                mAcRemoteController = IrAcRemoteController.create(remoteIndex);
                // Until create returns a controller, key presses and rename do nothing.
                if (mAcRemoteController != null) {
                    mAcRemoteController.setListener(acStatus -> updateViewByAcStatus(acStatus));
                }
            }
        });
    }

    /**
     * The loading dialog stays open across both the index request and the first download; only a
     * failure branch here or the download callback dismisses it.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, airIrBrandBean.categoryId, airIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable List<IrRemoteIndex> remoteIdxList) {
                if (!succ) {
                    dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.ir_get_data_exception);
                    }
                    // A request failure with no message falls back to the generic data exception
                    // text; confirming the dialog closes the screen, as for an empty index list.
                    IrDialogUtil.showNoRemoteIdxDialog(mContext,msg,() -> finish());
                    return;
                }
                boolean clearAllIdx = false;
                // A successful reply with a null or empty list counts as no data for this brand,
                // and confirming the dialog closes the screen.
                if (remoteIdxList == null || remoteIdxList.size() == 0) {
                    clearAllIdx = true;
                }
                if (clearAllIdx) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    return;
                }
                //下载第一个索引对应的bin
                mRemoteIndexList = remoteIdxList;
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    final void updateViewByAcStatus(ACStatus acStatus) {
        // Powered off hides powerOnView as INVISIBLE, so it keeps its space, while powered on
        // removes powerOffView with GONE.
        if (acStatus.getAcPower() == Constants.ACPower.POWER_OFF.getValue()) {
            mDataBinding.powerOffView.setVisibility(View.VISIBLE);
            mDataBinding.powerOnView.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.powerOffView.setVisibility(View.GONE);
            mDataBinding.powerOnView.setVisibility(View.VISIBLE);
        }

        int acMode = acStatus.getAcMode();
        int modeIcon = R.drawable.aazidong;
        int modeTip = R.string.ir_auto;
        if (acMode == Constants.ACMode.MODE_COOL.getValue()) {
            modeIcon = R.drawable.aazhileng;
            modeTip = R.string.ir_cool;
        } else if (acMode == Constants.ACMode.MODE_HEAT.getValue()) {
            modeIcon = R.drawable.aazhire;
            modeTip = R.string.ir_heating;
        } else if (acMode == Constants.ACMode.MODE_AUTO.getValue()) {
            modeIcon = R.drawable.aazidong;
            modeTip = R.string.ir_auto;
        } else if (acMode == Constants.ACMode.MODE_FAN.getValue()) {
            modeIcon = R.drawable.aasongfeng;
            modeTip = R.string.ir_air_supply;
        } else {
            modeIcon = R.drawable.aachushi;
            modeTip = R.string.ir_dry;
        }
        mDataBinding.modeButton.setText(modeTip);
        mDataBinding.modeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, modeIcon, 0, 0);
        int acTemp = acStatus.getAcTemp();
        // The status holds the temperature as an offset above 16, so an acTemp of 10 shows "26";
        // -1 shows NA instead.
        String tempText = String.valueOf(acTemp + 16);
        if (acTemp == -1) {
            tempText = "NA";
        }
        mDataBinding.tempText.setText(tempText);
        int acSwing = acStatus.getAcWindDir();
        int swingIcon = R.drawable.aafxsx;
        // Only SWING_OFF gets the aafxsx icon; every other value, -1 included, shows aafxzuoyou.
        if (acSwing == Constants.ACSwing.SWING_OFF.getValue()) {
            swingIcon = R.drawable.aafxsx;
        } else {
            swingIcon = R.drawable.aafxzuoyou;
        }
        mDataBinding.windDirButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, swingIcon, 0, 0);

        // A -1 swing value leaves the sweep button's icon as it was.
        if (acSwing != -1) {
            int sweepIcon = R.drawable.aasaofg;
            if (acSwing == Constants.ACSwing.SWING_ON.getValue()) {
                sweepIcon = R.drawable.aasfkai;
            } else {
                sweepIcon = R.drawable.aasaofg;
            }
            mDataBinding.sweepWindButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, sweepIcon, 0, 0);
        }

        // A -1 fan speed leaves the button as it was; speeds other than high, medium and low fall
        // through the switch and use the aazidong icon.
        int fan = acStatus.getAcWindSpeed();
        int fanIcon = R.drawable.aazidong;
        if (fan != -1) {
            Constants.ACWindSpeed acWindSpeed = Constants.ACWindSpeed.getSpeedByValue(fan);
            switch (acWindSpeed) {
                case SPEED_HIGH:
                    fanIcon = R.drawable.aafengsuda;
                    break;
                case SPEED_MEDIUM:
                    fanIcon = R.drawable.aafengsuzhong;
                    break;
                case SPEED_LOW:
                    fanIcon = R.drawable.aafsxiao;
                    break;
                default:
                    break;
            }
            mDataBinding.windSpeedButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, fanIcon, 0, 0);
        }
    }

    @Override
    public void initData() {
        // With no saved remote the label reads brand name plus category name, and nothing is
        // requested until the tips dialog is confirmed.
        if (airIrRemoteBean == null) {
            String categoryName = Category.getCategory(airIrBrandBean.categoryId).getName();
            mDataBinding.nameText.setText(airIrBrandBean.name + categoryName);
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            mDataBinding.nameText.setText(airIrRemoteBean.name);
            // Saved remotes register the listener inline, newly matched ones a lambda; both
            // refresh this screen.
            mAcRemoteController = IrAcRemoteController.create(airIrRemoteBean);
            if (mAcRemoteController != null) {
                mAcRemoteController.setListener(new IrAcRemoteController.AcStatusListener() {
                    @Override
                    public void onAcStatusChanged(@NonNull ACStatus acStatus) {
                        updateViewByAcStatus(acStatus);
                    }
                });
            }
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.nameText.setOnClickListener(this);
        mDataBinding.addTempButton.setOnClickListener(this);
        mDataBinding.reduceTempButton.setOnClickListener(this);
        mDataBinding.switchButton.setOnClickListener(this);
        mDataBinding.modeButton.setOnClickListener(this);
        mDataBinding.windSpeedButton.setOnClickListener(this);
        mDataBinding.windDirButton.setOnClickListener(this);
        mDataBinding.sweepWindButton.setOnClickListener(this);

        mDataBinding.addTempButton.setTag(IrAcKey.TEMP_ADD);
        mDataBinding.reduceTempButton.setTag(IrAcKey.TEMP_MINUS);
        mDataBinding.switchButton.setTag(IrAcKey.POWER);
        mDataBinding.modeButton.setTag(IrAcKey.MODE);
        mDataBinding.windSpeedButton.setTag(IrAcKey.WIND_SPEED);
        mDataBinding.windDirButton.setTag(IrAcKey.WIND_DIR);
        mDataBinding.sweepWindButton.setTag(IrAcKey.SWEEP_WIND);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mAcRemoteController == null && id != R.id.ivAirBack) {
            return;
        }
        if (id == R.id.ivAirBack) {
            finish();
        } else if (id == R.id.tvAirName) {
            // The dialog opens prefilled with the current label.
            RenameDialog dialog = new RenameDialog(this.mContext);
            dialog.setListener(new RenameDialog.RenameListener() {
                @Override
                public void onRename(String text) {
                    mDataBinding.nameText.setText(text);
                    // Renaming also updates the stored remote.
                    mAcRemoteController.updateRemote(text);
                }
            });
            dialog.setName(mDataBinding.nameText.getText().toString());
            dialog.show();
        } else if (id == R.id.ivAirAdd) {
            // Each key press vibrates for 200 milliseconds and then hands the key's integer value
            // to the controller, whose listener redraws the screen.
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        } else if (id == R.id.ivAirReduce) {
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.TEMP_MINUS.getValue());
        } else if (id == R.id.ivAirSwitch) {
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.POWER.getValue());
            // Only an unsaved, newly matched remote offers saving after the first power press;
            // cancelling treats the match as wrong and tries the next index.
            if (airIrRemoteBean == null && !hasAdd) {
                PreserveDialog dialog = new PreserveDialog(mContext);
                dialog.setListener(new PreserveDialog.PreserveListener() {
                    @Override
                    public void onConfirm() {
                        // The remote is saved under the label currently shown, either brand plus
                        // category or a name set through rename.
                        mAcRemoteController.saveRemote(mDataBinding.nameText.getText().toString());
                        hasAdd = true;
                    }

                    @Override
                    public void onCancel() {
                        dismissDialog();
                        // The match was rejected: try the next index, if any is left.
                        if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                            downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                        } else {
                            ToastUtils.showShort(R.string.ir_no_more_remote);
                        }
                    }
                });
                dialog.show();
            }
        } else if (id == R.id.ivAirAdjustModel) {
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.MODE.getValue());
        } else if (id == R.id.ivAirAdjustWindSpeed) {
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.WIND_SPEED.getValue());
        } else if (id == R.id.ivAirAdjustWindDirection) {
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.WIND_DIR.getValue());
        } else if (id == R.id.ivAirAdjustSweepWind) {
            VibrateUtils.vibrate(200L);
            mAcRemoteController.handleIrKey(IrAcKey.SWEEP_WIND.getValue());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_air;
    }

}
