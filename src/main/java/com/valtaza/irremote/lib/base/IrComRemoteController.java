/*
 * Generic infrared controller: it opens a remote's binary file with IRDecode, decodes a key value
 * with no state, and transmits the result through ConsumerIrManager. It also inserts or renames
 * the remote record through IrRemoteDbHelper. The constructor used decides which one applies: the
 * index form is unsaved until saveRemote sets mRemote, and the IrRemote form is already saved and
 * supports updateRemote.
 */
package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.IRDecode;

@Keep
public class IrComRemoteController {

    /**
     * Carrier frequency in hertz for every transmit, in this class and in the AC subclass.
     */
    public static final int FREQUENCY = 38000;

    private static final String TAG = IrComRemoteController.class.getSimpleName();
    public IRDecode mIrDecode;
    public IrRemoteIndex mRemoteIndex;
    /**
     * Fetched from the application context when the instance is created, and used by subclass
     * handlers as well.
     */
    public ConsumerIrManager mIrManager = (ConsumerIrManager) Utils.getApp().getSystemService(
            Context.CONSUMER_IR_SERVICE);
    public IrRemote mRemote;

    /**
     * A nonzero openFile result shows a toast and returns null instead of a controller.
     */
    public static IrComRemoteController create(@NonNull IrRemoteIndex remoteIndex) {
        IrComRemoteController controller = null;
        String filePath = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        int ret = IRDecode.getInstance().openFile(remoteIndex.categoryId, remoteIndex.subCate, filePath);
        if (ret == 0) {
            controller = new IrComRemoteController(IRDecode.getInstance(), remoteIndex);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }
        return controller;
    }

    public static IrComRemoteController create(@NonNull IrRemote remote) {
        IrComRemoteController controller = null;
        String filePath = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        int ret = IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, filePath);
        if (ret == 0) {
            controller = new IrComRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }
        return controller;
    }

    public IrComRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemoteIndex remoteIndex) {
        mIrDecode = irDecode;
        mRemoteIndex = remoteIndex;
    }

    public IrComRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemote remote) {
        mIrDecode = irDecode;
        mRemote = remote;
    }

    private String getCodeString(int[] codes) {
        // Joins codes with a space after each one. For example, {9000, 4500} gives "9000 4500 ",
        // and null input gives null.
        if (codes == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int code : codes) {
            result.append(code + " ");
        }
        return result.toString();
    }

    /**
     * Called when the ir key is pressed.
     *
     * @param keyValue ir key value
     */
    public void handleIrKey(int keyValue) {
        if (!mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }
        // Passes a null status, since keys handled here carry no stored state.
        int[] codes = mIrDecode.decodeBinary(keyValue, null, 0);
        mIrManager.transmit(FREQUENCY, codes);
        Log.i(TAG, "handleIrKey: codes = " + getCodeString(codes));
    }

    /**
     * Save current remote controller.
     *
     * @param name remote name
     */
    public void saveRemote(@NonNull String name) {
        // Needs a controller built from an index. Setting mRemote here is what lets updateRemote
        // work afterwards.
        if (mRemoteIndex == null || TextUtils.isEmpty(name)) {
            return;
        }
        mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
        mRemote.name = name;
        mRemote.id = IrRemoteDbHelper.insert(mRemote);
    }

    /**
     * Update current remote's name.
     * @param name remote name
     */
    public void updateRemote(@NonNull String name){
        // Works only when mRemote exists, that is, for a saved remote or after saveRemote.
        if(mRemote == null || TextUtils.isEmpty(name)){
            return;
        }
        mRemote.name = name;
        IrRemoteDbHelper.update(mRemote);
    }
}
