/*
 * Drives an infrared fan remote screen where each key view, when clicked, vibrates briefly and
 * sends its IrFanKey value through an IrComRemoteController. The controller comes from one of two
 * paths chosen in initData from static fields the caller sets. A saved IrRemote builds it at once.
 * A brand alone leads, after the tips dialog is confirmed, to listing remote indexes for the
 * brand's category and downloading the first index's binary. On that unsaved path the first power
 * press asks whether the fan reacted: yes saves the remote, and no downloads the next index in the
 * list.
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
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFanBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class FanActivity extends BaseAc<ActivityFanBinding> {
    /**
     * Set by the caller before this screen starts; initData reads it only when fanIrRemoteBean is
     * null, for the category id, brand id and title.
     */
    public static IrBrand fanIrBrandBean;
    /**
     * A saved remote to reopen; when it is non-null, initData skips the index download and builds
     * the controller from it, and power presses never show the save prompt.
     */
    public static IrRemote fanIrRemoteBean;
    /**
     * Indexes returned by listIndexes for the brand, replaced when a request returns a non-empty
     * list and walked in order by mCurRemotePos.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Position in mRemoteIndexList of the remote being tried; a rejected match moves it on.
     */
    private int mCurRemotePos = 0;
    /**
     * Null until a saved remote is opened or a binary download returns data; onClick drops every
     * key but back while it is null.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Becomes true once the user confirms the save prompt, so later power presses send the key
     * without asking again.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_fan;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivFanBack.setOnClickListener(this);
        mDataBinding.tvFanName.setOnClickListener(this);
        mDataBinding.ivFanSwitch.setOnClickListener(this);
        mDataBinding.tvFanMenu.setOnClickListener(this);
        mDataBinding.tvFanReturn.setOnClickListener(this);
        mDataBinding.ivFanHome.setOnClickListener(this);
        mDataBinding.ivFanWindPowerAdd.setOnClickListener(this);
        mDataBinding.ivFanWindPowerReduce.setOnClickListener(this);
        mDataBinding.ivFanOk.setOnClickListener(this);
        mDataBinding.ivFanUp.setOnClickListener(this);
        mDataBinding.ivFanDown.setOnClickListener(this);
        mDataBinding.ivFanLeft.setOnClickListener(this);
        mDataBinding.ivFanRight.setOnClickListener(this);
        mDataBinding.tvFanShakeHead.setOnClickListener(this);
        mDataBinding.tvFanWindType.setOnClickListener(this);
        mDataBinding.tvFanWindPower.setOnClickListener(this);
        // Each key view is tagged with the IrFanKey it sends, while onClick itself picks the key
        // by view id.
        mDataBinding.ivFanSwitch.setTag(IrFanKey.POWER);
        mDataBinding.tvFanMenu.setTag(IrFanKey.MENU);
        mDataBinding.tvFanReturn.setTag(IrFanKey.BACK);
        mDataBinding.ivFanHome.setTag(IrFanKey.HOME);
        mDataBinding.ivFanWindPowerAdd.setTag(IrFanKey.WIND_ADD);
        mDataBinding.ivFanWindPowerReduce.setTag(IrFanKey.WIND_MINUS);
        mDataBinding.ivFanOk.setTag(IrFanKey.OK);
        mDataBinding.ivFanUp.setTag(IrFanKey.UP);
        mDataBinding.ivFanDown.setTag(IrFanKey.DOWN);
        mDataBinding.ivFanLeft.setTag(IrFanKey.LEFT);
        mDataBinding.ivFanRight.setTag(IrFanKey.RIGHT);
        mDataBinding.tvFanShakeHead.setTag(IrFanKey.SHAKE);
        mDataBinding.tvFanWindType.setTag(IrFanKey.WIND_CAT);
        mDataBinding.tvFanWindPower.setTag(IrFanKey.WIND_POWER);
    }

    @Override
    public void initData() {
        if (fanIrRemoteBean == null) {
            // The title is the brand name followed directly by its category's name with no
            // separator, e.g. brand "Abc" and category "Fan" show "AbcFan"; this text is also the
            // name the remote is later saved under.
            String categoryName = Category.getCategory(fanIrBrandBean.categoryId).getName();
            mDataBinding.tvFanName.setText(fanIrBrandBean.name + categoryName);
            // Nothing is fetched until the tips dialog's onConfirm fires; until then no controller
            // exists and only back responds.
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            mDataBinding.tvFanName.setText(fanIrRemoteBean.name);
            // A saved remote needs no download, so its controller is ready as soon as initData
            // ends.
            mRemoteController = IrComRemoteController.create(fanIrRemoteBean);
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && view.getId() != R.id.ivFanBack) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivFanBack:
                finish();
                break;
            case R.id.ivFanSwitch:
                // The 200 passed to VibrateUtils.vibrate comes before each IR key send; the same call is repeated
                // for every key below.
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.POWER.getValue());
                // The first power press on an unsaved remote asks whether it worked: confirming
                // saves it under the title shown, and cancelling tries the next index.
                if (fanIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // The name saved is whatever the title shows at that moment, so a
                            // rename done before confirming changes the saved name.
                            mRemoteController.saveRemote(mDataBinding.tvFanName.getText().toString());
                            hasAdd = true;
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            // The match was rejected: try the next index, if any is left.
                            if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                // The pre-increment moves mCurRemotePos before reading, e.g. from
                                // 0 with three indexes it fetches index 1. Passing false makes
                                // downloadRemoteIndexBin open its own loading dialog.
                                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                            } else {
                                // At the last index, e.g. position 2 of 3, the position stays put
                                // and the current controller keeps handling keys.
                                ToastUtils.showShort(R.string.ir_no_more_remote);
                            }
                        }
                    });
                    preserveDialog.show();
                }
                break;
            case R.id.tvFanWindType:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.WIND_CAT.getValue());
                break;
            case R.id.tvFanMenu:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.MENU.getValue());
                break;
            case R.id.tvFanName:
                // Renaming updates the title at once and forwards the name to the controller's
                // updateRemote; the guard at the top of onClick ensures a controller exists here.
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvFanName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                // The dialog opens pre-filled with the current title.
                renameDialog.setName(mDataBinding.tvFanName.getText().toString());
                renameDialog.show();
                break;
            case R.id.tvFanReturn:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.BACK.getValue());
                break;
            case R.id.ivFanHome:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.HOME.getValue());
                break;
            case R.id.ivFanUp:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.UP.getValue());
                break;
            case R.id.ivFanRight:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.RIGHT.getValue());
                break;
            case R.id.ivFanDown:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.DOWN.getValue());
                break;
            case R.id.ivFanLeft:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.LEFT.getValue());
                break;
            case R.id.ivFanOk:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.OK.getValue());
                break;
            case R.id.tvFanWindPower:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.WIND_POWER.getValue());
                break;
            case R.id.ivFanWindPowerAdd:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.WIND_ADD.getValue());
                break;
            case R.id.ivFanWindPowerReduce:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.WIND_MINUS.getValue());
                break;
            case R.id.tvFanShakeHead:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrFanKey.SHAKE.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * 获取遥控器索引列表后自动下载首个遥控器的bin文件
     */
    private void reqRemoteIndexAndDownloadFirst() {
        // This loading dialog stays open through the first download: downloadRemoteIndexBin is
        // called with true so it opens no second one, and its callback closes this one.
        showDialog(getString(R.string.loading));
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.listIndexes(this, fanIrBrandBean.categoryId, fanIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> list) {
                // With no indexes to try, the dialog's confirm closes the activity; an empty error
                // message falls back to a generic string.
                if (!success) {
                    dismissDialog();
                    errMsg = TextUtils.isEmpty(errMsg) ? getString(R.string.ir_get_data_exception) : errMsg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, errMsg, () -> finish());
                    return;
                }
                // A null or empty list is handled the same way as a failure: the same dialog,
                // whose confirm closes the screen.
                if (list == null || list.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    return;
                }
                // Storing the list and resetting the position to 0 lets the save prompt's cancel
                // walk the indexes from the start.
                mRemoteIndexList = list;
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    /**
     * 下载指定索引的遥控器下载数据
     */
    private void downloadRemoteIndexBin(boolean autoToRcDetail, @NonNull IrRemoteIndex remoteIndex) {
        // Calls chained from the index request already have a loading dialog showing, so only
        // retries from the save prompt open one here.
        if (!autoToRcDetail) {
            showDialog(getString(R.string.loading));
        }
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String data) {
                // The loading dialog is closed whatever the outcome.
                dismissDialog();
                // Only a null payload stops here, leaving the controller as it was, so after a
                // retry that returns no data the previous index's controller keeps handling keys.
                if (data == null) {
                    ToastUtils.showShort(errMsg);
                    return;
                }
                // The controller is built from the index, not from the returned string; from then
                // on onClick sends keys, and the first power press shows the save prompt.
                mRemoteController = IrComRemoteController.create(remoteIndex);
            }
        });
    }
}
