/*
 * Drives an air conditioner over infrared by keeping one full ACStatus that every AC key changes
 * and then sends whole. Each key handler checks power, updates the status and the per-mode memory
 * maps, and calls notifyStatusChanged. That call tells the listener and, for a saved remote,
 * writes the status JSON to the database. The handler then passes the status to decodeBinary and
 * transmits the result. At creation the status is read back from the saved remote's statusInfo
 * JSON, or else built as a default from the modes, temperature ranges, speeds and swing the opened
 * remote file reports.
 */
package com.valtaza.irremote.lib.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.bean.AcRemoteStatusInfo;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.bean.TemperatureRange;
import net.irext.decode.sdk.utils.Constants;

@Keep
public class IrAcRemoteController extends IrComRemoteController {

    private static final String TAG = IrAcRemoteController.class.getSimpleName();

    /**
     * When getTemperatureRange gives 255 at either bound, the code treats the mode as having no
     * temperature range and uses -1 as its temperature.
     */
    private static final int INVALID_TEMP = 255;

    /**
     * The one live status. A value of -1 in temperature, wind speed or wind direction marks that
     * feature as unsupported in the current mode, and the matching keys then only show a toast.
     */
    private ACStatus mAcStatus;

    /**
     * Last temperature per mode value, so cycling back to a mode restores it. The speed and swing
     * maps below do the same for their fields.
     */
    private Map<Integer, Integer> mModeTempMap = new HashMap<>();
    private Map<Integer, Integer> mModeSpeedMap = new HashMap<>();
    private Map<Integer, Integer> mModeSwingMap = new HashMap<>();

    /**
     * Modes the opened file supports, in ascending mode value order. The mode key cycles through
     * them and init takes the first as the default.
     */
    private List<Constants.ACMode> mSupportModes = new ArrayList<>();
    private AcStatusListener listener;

    /**
     * Opens the remote's binary file on the shared IRDecode instance and treats 0 as success. Any
     * other result shows a toast and returns null, so callers must check for null.
     */
    public static IrAcRemoteController create(@NonNull IrRemoteIndex remoteIndex) {
        IrAcRemoteController controller = null;
        String filePath = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        int ret = IRDecode.getInstance().openFile(remoteIndex.categoryId, remoteIndex.subCate, filePath);
        if (ret == 0) {
            controller = new IrAcRemoteController(IRDecode.getInstance(), remoteIndex);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }
        return controller;
    }

    /**
     * Same as the index variant, but the file name comes from remoteIdxId and the controller keeps
     * the saved remote, so later state changes are written back to the database.
     */
    public static IrAcRemoteController create(@NonNull IrRemote remote) {
        IrAcRemoteController controller = null;
        String filePath = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        int ret = IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, filePath);
        if (ret == 0) {
            controller = new IrAcRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }
        return controller;
    }

    private IrAcRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemoteIndex remoteIndex) {
        super(irDecode, remoteIndex);
        init();
    }

    private IrAcRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemote remote) {
        super(irDecode, remote);
        init();
    }

    /**
     * Supported modes must load first because the default status picks the first of them. Saved
     * JSON is used only when it parses and contains acStatus; otherwise the code falls through to
     * the defaults.
     */
    private void init() {
        initSupportModes();
        if (mRemote != null && !TextUtils.isEmpty(mRemote.statusInfo)) {
            AcRemoteStatusInfo statusInfo = GsonUtils.fromJson(mRemote.statusInfo,
                    AcRemoteStatusInfo.class);
            if (statusInfo != null && statusInfo.acStatus != null) {
                mAcStatus = statusInfo.acStatus;
                mModeTempMap = statusInfo.getModeTempMap();
                mModeSpeedMap = statusInfo.getModeSpeedMap();
                mModeSwingMap = statusInfo.getModeSwingMap();
                return;
            }
        }
        //default status
        mAcStatus = new ACStatus();
        // The default starts powered off in the first supported mode. get(0) throws if the file
        // reports no supported mode.
        mAcStatus.setAcPower(Constants.ACPower.POWER_OFF.getValue());
        Constants.ACMode acMode = mSupportModes.get(0);
        mAcStatus.setAcMode(acMode.getValue());
        TemperatureRange temperatureRange = mIrDecode.getTemperatureRange(acMode.getValue());
        int temp = -1;
        if (temperatureRange.getTempMin() != INVALID_TEMP && temperatureRange.getTempMax() != INVALID_TEMP) {
            // Midpoint of the range with integer division. For example, 16..30 gives 16 + 14/2 =
            // 23, and 16..31 also gives 23.
            temp = temperatureRange.getTempMin()
                    + (temperatureRange.getTempMax() - temperatureRange.getTempMin()) / 2;
        }
        mAcStatus.setAcTemp(temp);
        mModeTempMap.put(acMode.getValue(), temp);
        // Uses the first supported speed, or -1 when the mode has none.
        List<Constants.ACWindSpeed> speedList = getSupportedWindSpeeds(acMode.getValue());
        int windSpeed = -1;
        if (speedList.size() > 0) {
            windSpeed = speedList.get(0).getValue();
        }
        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(acMode.getValue(), windSpeed);
        int swingType = mIrDecode.getACSupportedSwing(acMode.getValue());
        int acWindDir = -1;
        // Only swing kinds 2 and 3 from getACSupportedSwing start with swing on. Any other value
        // stores -1.
        if (swingType == 2 || swingType == 3) {
            acWindDir = Constants.ACSwing.SWING_ON.getValue();
        }
        mAcStatus.setAcWindDir(acWindDir);
        mModeSwingMap.put(acMode.getValue(), acWindDir);
    }

    private void initSupportModes() {
        mSupportModes.clear();
        // Array index is the mode value and 1 marks support. For example, [1, 0, 1] yields the
        // modes with values 0 and 2.
        int[] supportedModeArray = mIrDecode.getACSupportedMode();
        for (int i = 0; i < supportedModeArray.length; i++) {
            if (supportedModeArray[i] == 1) {
                mSupportModes.add(Constants.ACMode.getModeByValue(i));
            }
        }
    }

    /**
     * Runs after every state change and before the code is decoded: the listener is told first,
     * then the database is written.
     */
    private void notifyStatusChanged() {
        if (listener != null && mAcStatus != null) {
            listener.onAcStatusChanged(mAcStatus);
        }
        updateStatus2Db();
    }

    /**
     * A controller built from an IrRemoteIndex has no mRemote until saveRemote, so its state lives
     * only in memory.
     */
    private void updateStatus2Db() {
        if (mRemote == null) {
            return;
        }
        AcRemoteStatusInfo statusInfo = createRemoteStatusInfo();
        mRemote.statusInfo = GsonUtils.toJson(statusInfo);
        IrRemoteDbHelper.update(mRemote);
    }

    /**
     * Bundles the status with the three per-mode maps, the same shape init reads back through
     * getModeTempMap and its siblings.
     */
    private AcRemoteStatusInfo createRemoteStatusInfo() {
        AcRemoteStatusInfo statusInfo = new AcRemoteStatusInfo();
        statusInfo.acStatus = mAcStatus;
        statusInfo.setStrModeTempMap(mModeTempMap);
        statusInfo.setStrModeSpeedMap(mModeSpeedMap);
        statusInfo.setStrModeSwingMap(mModeSwingMap);
        return statusInfo;
    }

    /**
     * Get AC remote status.
     *
     * @return AC remote status.
     */
    public ACStatus getAcStatus() {
        return mAcStatus.copy();
    }

    private List<Constants.ACWindSpeed> getSupportedWindSpeeds(int acMode) {
        // Same scheme as initSupportModes: array index is the speed value, 1 marks support, and
        // the order is ascending.
        int[] speedArray = mIrDecode.getACSupportedWindSpeed(acMode);
        List<Constants.ACWindSpeed> speedList = new ArrayList<>();
        for (int i = 0; i < speedArray.length; i++) {
            if (speedArray[i] == 1) {
                speedList.add(Constants.ACWindSpeed.getSpeedByValue(i));
            }
        }
        return speedList;
    }

    private boolean isInPowerOff() {
        return mAcStatus.getAcPower() == Constants.ACPower.POWER_OFF.getValue();
    }

    private void handleModeKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        Constants.ACMode curAcMode = Constants.ACMode.getModeByValue(mAcStatus.getAcMode());
        // indexOf gives -1 when the current mode is not in the list, which lands on element 0. The
        // last element also wraps: with three modes, index 2 moves to element 0.
        int index = mSupportModes.indexOf(curAcMode);
        Constants.ACMode nextMode;
        if (index >= mSupportModes.size() - 1) {
            nextMode = mSupportModes.get(0);
        } else {
            nextMode = mSupportModes.get(index + 1);
        }
        mAcStatus.setAcMode(nextMode.getValue());

        int temp;
        // A remembered temperature wins; otherwise it is recomputed the same way as in init. The
        // result is stored so later visits to this mode reuse it.
        if (mModeTempMap.containsKey(nextMode.getValue())) {
            temp = mModeTempMap.get(nextMode.getValue());
        } else {
            TemperatureRange temperatureRange = mIrDecode.getTemperatureRange(nextMode.getValue());
            if (!(temperatureRange.getTempMin() != INVALID_TEMP && temperatureRange.getTempMax() != INVALID_TEMP)) {
                temp = -1;
            } else {
                temp = temperatureRange.getTempMin()
                        + (temperatureRange.getTempMax() - temperatureRange.getTempMin()) / 2;
            }
        }
        mAcStatus.setAcTemp(temp);
        mModeTempMap.put(nextMode.getValue(), temp);

        int windSpeed;
        if (mModeSpeedMap.containsKey(nextMode.getValue())) {
            windSpeed = mModeSpeedMap.get(nextMode.getValue());
        } else {
            List<Constants.ACWindSpeed> speedList = getSupportedWindSpeeds(nextMode.getValue());
            if (speedList.size() > 0) {
                windSpeed = speedList.get(0).getValue();
            } else {
                windSpeed = -1;
            }
        }
        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(nextMode.getValue(), windSpeed);

        int acWindDir;
        if (mModeSwingMap.containsKey(nextMode.getValue())) {
            acWindDir = mModeSwingMap.get(nextMode.getValue());
        } else {
            int acSupportedSwing = mIrDecode.getACSupportedSwing(nextMode.getValue());
            // For swing kinds 2 and 3 the current direction carries over, and -1 becomes swing on,
            // so leaving a mode without swing turns swing on.
            if (acSupportedSwing == 2 || acSupportedSwing == 3) {
                acWindDir = mAcStatus.getAcWindDir();
                if (acWindDir == -1) {
                    acWindDir = Constants.ACSwing.SWING_ON.getValue();
                }
            } else {
                acWindDir = -1;
            }
        }
        mAcStatus.setAcWindDir(acWindDir);
        mModeSwingMap.put(nextMode.getValue(), acWindDir);

        // The status is updated and persisted before decoding, so decodeBinary encodes the new
        // mode with its restored values.
        notifyStatusChanged();
        int keyValue = IrAcKey.MODE.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    private void handlePowerKey() {
        // Power is the only key with no power-off guard, so it always toggles and always
        // transmits.
        int power = mAcStatus.getAcPower();
        int newPower = Constants.ACPower.POWER_OFF.getValue();
        if (power == Constants.ACPower.POWER_OFF.getValue()) {
            newPower = Constants.ACPower.POWER_ON.getValue();
        }
        mAcStatus.setAcPower(newPower);

        notifyStatusChanged();
        int keyValue = IrAcKey.POWER.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    private void handleTempAddKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curTemp = mAcStatus.getAcTemp();
        if (curTemp == -1) {
            ToastUtils.showShort(R.string.ir_not_support_temp_tip);
            return;
        }
        // The upper bound comes from the current mode's range. At the maximum the temperature
        // stays put, but it is still persisted and transmitted.
        if (curTemp < mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMax()) {
            curTemp++;
        }
        mAcStatus.setAcTemp(curTemp);
        mModeTempMap.put(mAcStatus.getAcMode(), curTemp);

        notifyStatusChanged();
        int keyValue = IrAcKey.TEMP_ADD.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    private void handleTempMinusKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curTemp = mAcStatus.getAcTemp();
        if (curTemp == -1) {
            ToastUtils.showShort(R.string.ir_not_support_temp_tip);
            return;
        }
        // At the minimum the value stays put; otherwise it drops by one, floored at 0. With range
        // 16..30, 17 becomes 16 and a further press leaves 16.
        if (curTemp > mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMin()) {
            if (--curTemp < 0) {
                curTemp = 0;
            }
        }
        mAcStatus.setAcTemp(curTemp);
        mModeTempMap.put(mAcStatus.getAcMode(), curTemp);

        notifyStatusChanged();
        int keyValue = IrAcKey.TEMP_MINUS.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
        Log.e(TAG, "handleTempMinusKey: send ir code");
    }

    private void handleWindSpeedKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curSpeed = mAcStatus.getAcWindSpeed();
        if (curSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<Constants.ACWindSpeed> speedList = getSupportedWindSpeeds(mAcStatus.getAcMode());
        // Cycles speeds like modes. An index of -1 or the last speed wraps to the first supported
        // speed.
        int index = speedList.indexOf(Constants.ACWindSpeed.getSpeedByValue(curSpeed));
        int newSpeed;
        if (index >= speedList.size() - 1) {
            newSpeed = speedList.get(0).getValue();
        } else {
            newSpeed = speedList.get(index + 1).getValue();
        }
        mAcStatus.setAcWindSpeed(newSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), newSpeed);

        notifyStatusChanged();
        int keyValue = IrAcKey.WIND_SPEED.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    private void handleSweepWindKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int acWindDir = mAcStatus.getAcWindDir();
        if (acWindDir == -1) {
            ToastUtils.showShort(R.string.ir_not_support_sweep_wind_tip);
            return;
        }
        int newDir;
        // Any value other than swing on counts as off and becomes swing on.
        if (acWindDir == Constants.ACSwing.SWING_ON.getValue()) {
            newDir = Constants.ACSwing.SWING_OFF.getValue();
        } else {
            newDir = Constants.ACSwing.SWING_ON.getValue();
        }
        mAcStatus.setAcWindDir(newDir);
        mModeSwingMap.put(mAcStatus.getAcMode(), newDir);

        notifyStatusChanged();
        int keyValue = IrAcKey.SWEEP_WIND.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    /**
     * Sends a change of wind direction. A mode without swing only gets a toast.
     */
    private void handleWindDirKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        if (mAcStatus.getAcWindDir() == -1) {
            ToastUtils.showShort(R.string.ir_not_support_sweep_wind_tip);
            return;
        }
        // Unlike the other keys, this one changes no stored status, skips the listener and
        // database, and passes 1 as the last decodeBinary argument.
        int keyValue = IrAcKey.WIND_DIR.getValue();
        int[] codes = mIrDecode.decodeBinary(keyValue, mAcStatus, 1);
        mIrManager.transmit(FREQUENCY, codes);
    }

    /**
     * Called when a AC key is pressed.
     *
     * @param keyValue ir key value, see {@link IrAcKey#getValue}
     */
    @Override
    public void handleIrKey(int keyValue) {
        // Checked before the key lookup, so without an emitter no state changes at all.
        if (!mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }
        IrAcKey irKey = IrAcKey.getAcKeyByValue(keyValue);
        // Values that map to no AC key are ignored silently.
        if (irKey == null) {
            return;
        }
        switch (irKey) {
            case POWER:
                handlePowerKey();
                break;
            case MODE:
                handleModeKey();
                break;
            case TEMP_ADD:
                handleTempAddKey();
                break;
            case TEMP_MINUS:
                handleTempMinusKey();
                break;
            case WIND_SPEED:
                handleWindSpeedKey();
                break;
            case SWEEP_WIND:
                handleSweepWindKey();
                break;
            case WIND_DIR:
                handleWindDirKey();
                break;
        }
    }

    /**
     * Save current remote controller.
     *
     * @param name remote name
     */
    @Override
    public void saveRemote(@NonNull String name) {
        if (mRemoteIndex == null || TextUtils.isEmpty(name)) {
            return;
        }
        // Replaces mRemote with a new record built from the index and stores the current status
        // JSON. The id returned by insert is what later updates use.
        mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
        mRemote.name = name;
        AcRemoteStatusInfo statusInfo = createRemoteStatusInfo();
        mRemote.statusInfo = GsonUtils.toJson(statusInfo);
        mRemote.id = IrRemoteDbHelper.insert(mRemote);
    }

    /**
     * Update current AC remote status.
     *
     * @param name remote name
     */
    @Override
    public void updateRemote(@NonNull String name) {
        // Works only for a saved remote. updateStatus2Db writes the new name together with the
        // current status.
        if (mRemote == null || TextUtils.isEmpty(name)) {
            return;
        }
        mRemote.name = name;
        updateStatus2Db();
    }

    public void setListener(AcStatusListener listener) {
        this.listener = listener;
        // Fires immediately so the new listener gets the current status. For a saved remote this
        // also writes the status to the database.
        notifyStatusChanged();
    }

    public interface AcStatusListener {
        void onAcStatusChanged(@NonNull ACStatus status);
    }
}
