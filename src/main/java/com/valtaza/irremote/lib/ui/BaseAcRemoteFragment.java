/*
 * Base air-conditioner remote screen that binds eight buttons and redraws the panel from an
 * ACStatus. A subclass supplies mAcRemoteController; key presses go through handleIrKey to it, and
 * the controller reports back through onAcStatusChanged, which repaints the power, mode,
 * temperature, wind speed, direction and sweep views. Here onClickCallback only vibrates, so
 * reading a button's tag and calling handleIrKey or showModifyNameDialog is left to subclasses.
 * Leaving the view closes the shared IRDecode binary.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.VibrateUtils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBinding;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameDialog;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseAcRemoteFragment extends BaseNoModelFragment<FragmentIrAcRemoteBinding> implements IrAcRemoteController.AcStatusListener {
    /**
     * Set by the subclass; while it is null, key presses and renaming do nothing.
     */
    public IrAcRemoteController mAcRemoteController;

    private IrModifyNameDialog mModifyNameDialog;

    @Override
    public void initView() {
        mDataBinding.tvIrAcRename.setOnClickListener(this);
        mDataBinding.tvIrAcTempMinus.setOnClickListener(this);
        mDataBinding.tvIrAcPower.setOnClickListener(this);
        mDataBinding.tvIrAcTempAdd.setOnClickListener(this);
        mDataBinding.tvIrAcModeKey.setOnClickListener(this);
        mDataBinding.tvIrAcSpeedKey.setOnClickListener(this);
        mDataBinding.tvIrAcDirKey.setOnClickListener(this);
        mDataBinding.tvIrAcSweepKey.setOnClickListener(this);
        // The tag carries the key for each button; the rename button has no tag.
        mDataBinding.tvIrAcTempMinus.setTag(IrAcKey.TEMP_MINUS);
        mDataBinding.tvIrAcPower.setTag(IrAcKey.POWER);
        mDataBinding.tvIrAcTempAdd.setTag(IrAcKey.TEMP_ADD);
        mDataBinding.tvIrAcModeKey.setTag(IrAcKey.MODE);
        mDataBinding.tvIrAcSpeedKey.setTag(IrAcKey.WIND_SPEED);
        mDataBinding.tvIrAcDirKey.setTag(IrAcKey.WIND_DIR);
        mDataBinding.tvIrAcSweepKey.setTag(IrAcKey.SWEEP_WIND);
    }

    /**
     * Sends the enum's int value to the controller; it is a no-op before a controller exists.
     */
    public void handleIrKey(IrAcKey irAcKey) {
        if (mAcRemoteController != null) {
            mAcRemoteController.handleIrKey(irAcKey.getValue());
        }
    }

    @Override
    public void onAcStatusChanged(@NonNull ACStatus acStatus) {
        updateViewByAcStatus(acStatus);
    }

    @Override
    public void onClickCallback(View v) {
        VibrateUtils.vibrate(200L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // IRDecode is a singleton, so this closes the binary for the whole process, not just for
        // this fragment.
        IRDecode.getInstance().closeBinary();
    }

    public void showModifyNameDialog() {
        if (mAcRemoteController == null) {
            return;
        }
        // The dialog is built once and reused. The listener reads the mAcRemoteController field at
        // save time, so it uses the controller current then.
        if (mModifyNameDialog == null) {
            mModifyNameDialog = new IrModifyNameDialog(getContext());
            mModifyNameDialog.setListener(new IrModifyNameDialog.NameSaveListener() {
                @Override
                public void onNameSaved(String name) {
                    mAcRemoteController.updateRemote(name);
                    mDataBinding.tvIrAcName.setText(name);
                }
            });
        }
        // Pre-fills the dialog with the name currently shown on screen.
        mModifyNameDialog.setName(mDataBinding.tvIrAcName.getText().toString());
        mModifyNameDialog.show();
    }

    public void updateViewByAcStatus(ACStatus acStatus) {
        // When power is off, the "off" label replaces the panel. INVISIBLE keeps the panel's
        // layout space, and the early return leaves all other views untouched.
        if (acStatus.getAcPower() == Constants.ACPower.POWER_OFF.getValue()) {
            mDataBinding.tvIrAcOff.setVisibility(View.VISIBLE);
            mDataBinding.llIrAcPanel.setVisibility(View.INVISIBLE);
            return;
        } else {
            mDataBinding.tvIrAcOff.setVisibility(View.GONE);
            mDataBinding.llIrAcPanel.setVisibility(View.VISIBLE);
        }

        int mode = acStatus.getAcMode();
        int modeResId;
        int modeIconResId;
        // Any mode that is not cool, heat, auto or fan falls through to the dry label and icon.
        if (mode == Constants.ACMode.MODE_COOL.getValue()) {
            modeResId = R.string.ir_cool;
            modeIconResId = R.drawable.ic_ir_ac_cool;
        } else if (mode == Constants.ACMode.MODE_HEAT.getValue()) {
            modeResId = R.string.ir_heating;
            modeIconResId = R.drawable.ic_ir_ac_heat;
        } else if (mode == Constants.ACMode.MODE_AUTO.getValue()) {
            modeResId = R.string.ir_auto;
            modeIconResId = R.drawable.ic_ir_ac_auto;
        } else if (mode == Constants.ACMode.MODE_FAN.getValue()) {
            modeResId = R.string.ir_air_supply;
            modeIconResId = R.drawable.ic_ir_ac_fan;
        } else {
            modeResId = R.string.ir_dry;
            modeIconResId = R.drawable.ic_ir_ac_dry;
        }
        mDataBinding.tvIrAcMode.setText(modeResId);
        // The mode icon is placed in the bottom drawable slot, under the text.
        mDataBinding.tvIrAcMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, modeIconResId);

        int tempLvl = acStatus.getAcTemp();
        // The status holds a level offset from 16, so level 10 shows "26". Level -1 would compute
        // 15, but the next line replaces it with "NA".
        int temp = tempLvl + 16;
        String strTemp = String.valueOf(temp);
        strTemp = tempLvl == -1 ? "NA" : strTemp;
        mDataBinding.tvIrAcTemp.setText(strTemp);

        int windSpeedLvl = acStatus.getAcWindSpeed();
        // A speed level of -1 hides the speed indicator.
        if (windSpeedLvl == -1) {
            mDataBinding.tvIrAcSpeed.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.tvIrAcSpeed.setVisibility(View.VISIBLE);
            Constants.ACWindSpeed windSpeed = Constants.ACWindSpeed.getSpeedByValue(windSpeedLvl);
            // Any speed other than low, medium or high keeps the auto icon.
            int windSpeedIconResId = R.drawable.ic_ir_ac_auto;
            switch (windSpeed) {
                case SPEED_LOW:
                    windSpeedIconResId = R.drawable.ic_ir_speed1;
                    break;
                case SPEED_MEDIUM:
                    windSpeedIconResId = R.drawable.ic_ir_speed2;
                    break;
                case SPEED_HIGH:
                    windSpeedIconResId = R.drawable.ic_ir_speed3;
                    break;
                default:
                    break;
            }
            mDataBinding.tvIrAcSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, windSpeedIconResId, 0);
        }

        int windDirLvl = acStatus.getAcWindDir();
        int windDirIconResId = 0;
        // Only SWING_OFF gets a direction icon; any other value passes 0, which clears the end
        // drawable.
        if (windDirLvl == Constants.ACSwing.SWING_OFF.getValue()) {
            windDirIconResId = R.drawable.ic_ir_wind_dir1;
        }
        mDataBinding.tvIrAcWindDir.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, windDirIconResId, 0);

        // A direction level of -1 hides the sweep indicator. Otherwise SWING_ON picks the sweep
        // icon and every other value picks the second sweep icon.
        if (windDirLvl == -1) {
            mDataBinding.tvIrAcSweep.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.tvIrAcSweep.setVisibility(View.VISIBLE);
            int swingIconResId = windDirLvl == Constants.ACSwing.SWING_ON.getValue() ?
                    R.drawable.ic_ir_sweep_wind :
                    R.drawable.ic_ir_sweep_wind2;
            mDataBinding.tvIrAcSweep.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, swingIconResId, 0);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_ac_remote;
    }
}
