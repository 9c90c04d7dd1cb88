/*
 * Drives an infrared TV remote screen: each on-screen key sends a key value through an
 * IrComRemoteController. initData picks how that controller is made. A saved IrRemote in
 * televisionIrRemoteBean builds it at once. A brand alone in televisionIrBrandBean leads to an
 * IRext index lookup, a download of the first index's binary and a controller built from that
 * index. Until a controller exists, every key but back is ignored. For a looked-up remote, power
 * presses offer to save the current index or try the next, tracked through mCurRemotePos and
 * hasAdd.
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
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTelevisionBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class TelevisionActivity extends BaseAc<ActivityTelevisionBinding> {

    /**
     * Read only when televisionIrRemoteBean is null, and it must then be non-null, since initData
     * and the index request dereference its categoryId, name and id without a check.
     */
    public static IrBrand televisionIrBrandBean;

    /**
     * When non-null, the screen uses this saved remote directly and skips both the index lookup
     * and the save prompt.
     */
    public static IrRemote televisionIrRemoteBean;

    //红外遥控工具类
    private IrComRemoteController mRemoteController;

    // 为没有内置遥控器的的品牌提供API检索
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Index into mRemoteIndexList of the remote whose binary was last requested. It is reset to 0
     * for each new list and only moves forward, through the cancel path of the power prompt.
     */
    private int mCurRemotePos = 0;//当前使用遥控的位置

    /**
     * Becomes true once the user confirms the save prompt, so later power presses send the key
     * without asking again. initView resets it for each new screen.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_television;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        // Starts as an empty list rather than null until the index request replaces it.
        mRemoteIndexList = new ArrayList<>();

        hasAdd = false;
        //返回
        mDataBinding.ivTelevisionBack.setOnClickListener(this);
        //遥控器名称
        mDataBinding.tvTelevisionName.setOnClickListener(this);
        //电视主要按钮
        mDataBinding.ivTelevisionSwitch.setOnClickListener(this);
        mDataBinding.tvTelevisionMenu.setOnClickListener(this);
        mDataBinding.tvTelevisionSetting.setOnClickListener(this);
        mDataBinding.tvTelevisionSignalSource.setOnClickListener(this);
        mDataBinding.tvTelevisionMute.setOnClickListener(this);
        mDataBinding.tvTelevisionReturn.setOnClickListener(this);
        mDataBinding.ivTelevisionHome.setOnClickListener(this);
        mDataBinding.ivTelevisionVolumeAdd.setOnClickListener(this);
        mDataBinding.ivTelevisionVolumeReduce.setOnClickListener(this);
        mDataBinding.ivTelevisionOk.setOnClickListener(this);
        mDataBinding.ivTelevisionUp.setOnClickListener(this);
        mDataBinding.ivTelevisionDown.setOnClickListener(this);
        mDataBinding.ivTelevisionLeft.setOnClickListener(this);
        mDataBinding.ivTelevisionRight.setOnClickListener(this);

        //电视数字键盘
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

        //设置键值
        mDataBinding.ivTelevisionSwitch.setTag(IrTvKey.POWER);
        mDataBinding.tvTelevisionMenu.setTag(IrTvKey.MENU);
        mDataBinding.tvTelevisionSetting.setTag(IrTvKey.SETTING);
        mDataBinding.tvTelevisionSignalSource.setTag(IrTvKey.SIGNAL);
        mDataBinding.tvTelevisionMute.setTag(IrTvKey.MODE);
        mDataBinding.tvTelevisionReturn.setTag(IrTvKey.BACK);
        mDataBinding.ivTelevisionHome.setTag(IrTvKey.HOME);
        mDataBinding.ivTelevisionVolumeAdd.setTag(IrTvKey.VOL_ADD);
        mDataBinding.ivTelevisionVolumeReduce.setTag(IrTvKey.VOL_MINUS);
        mDataBinding.ivTelevisionOk.setTag(IrTvKey.OK);
        mDataBinding.ivTelevisionUp.setTag(IrTvKey.UP);
        mDataBinding.ivTelevisionDown.setTag(IrTvKey.DOWN);
        mDataBinding.ivTelevisionLeft.setTag(IrTvKey.LEFT);
        mDataBinding.ivTelevisionRight.setTag(IrTvKey.RIGHT);

        // Each digit key carries the digit plus 14: key 0 is 14 and key 9 is 23, the same values
        // onClick sends.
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
        // A null saved remote means a new brand that needs a lookup. The title is then the brand
        // name followed by its category name.
        if (televisionIrRemoteBean == null) {
            //品牌款式名称
            String category = Category.getCategory(televisionIrBrandBean.categoryId).getName();
            mDataBinding.tvTelevisionName.setText(televisionIrBrandBean.name + category);


            // Nothing is requested until the tips dialog is confirmed. Until then no controller
            // exists and only back responds.
            TipsDialog dialog = new TipsDialog(mContext);
            dialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            dialog.show();
        } else {
            // With a saved remote, the stored name is shown and the controller is ready at once,
            // so keys work without any network call.
            mDataBinding.tvTelevisionName.setText(televisionIrRemoteBean.name);
            //创建使用遥控的实例
            mRemoteController = IrComRemoteController.create(televisionIrRemoteBean);
        }
    }


    //get remote index list and use the first
    private void reqRemoteIndexAndDownloadFirst() {
        // The loading dialog shown here stays up through the first binary download. That is why
        // the download starts with toCreateRemote true and does not show a dialog of its own.
        showDialog(getString(R.string.loading));
        IRextApi apiManger = IRextReqManager.irextApi();//get irext retrofit api instance
        int categoryId = televisionIrBrandBean.categoryId;
        int brandId = televisionIrBrandBean.id;
        //get remote index information
        apiManger.listIndexes(this, categoryId, brandId, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> data) {
                // A failed request falls back to a generic message when the service gives none.
                // The dialog's action closes the screen, because without indexes no controller can
                // be built.
                if (!success) {
                    dismissDialog();
                    String errMsg = TextUtils.isEmpty(msg)
                            ? getString(R.string.ir_get_data_exception)
                            : msg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, errMsg, () -> finish());
                    return;
                }
                // Null and empty lists are treated alike: there is nothing to try, so the dialog
                // closes the screen.
                if (data == null || data.size() == 0) {
                    dismissDialog();
                    //no data, show the tip dialog
                    IrDialogUtil.showNoRemoteIdxDialog(mContext,
                            getString(R.string.ir_no_remote_data), () -> finish());
                } else {
                    //download the first one as default!
                    mRemoteIndexList = data;
                    // Each new list restarts at its first entry. For example, a list of three
                    // indexes is tried as 0, then 1 and 2 on successive cancels.
                    mCurRemotePos = 0;
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                }
            }
        });
    }

    /**
     * Downloads the IR binary for one index. When the callback returns non-null data, it builds
     * the controller from the index itself. toCreateRemote true means a caller's loading dialog is
     * already showing; false shows one here. On null data only msg is toasted and
     * mRemoteController keeps its previous value. After a failed first download it therefore stays
     * null, and only back works.
     */
    private void downloadRemoteIndexBin(boolean toCreateRemote, @NonNull IrRemoteIndex remoteIndex) {
        if (!toCreateRemote) {
            showDialog(getString(R.string.loading));
        }
        //start to download irda bin file
        IRextApi apiManger = IRextReqManager.irextApi();//get irext retrofit api instance
        apiManger.downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String data) {
                // Dismissed on both outcomes, which covers a dialog opened either here or in
                // reqRemoteIndexAndDownloadFirst.
                dismissDialog();
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    //create remote controller instance
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && v.getId() != R.id.ivTelevisionBack) {
            return;
        }
        //返回
        if (v.getId() == R.id.ivTelevisionBack) {
            finish();
            //打开控制器
        } else if (v.getId() == R.id.ivTelevisionSwitch) {
            // Every key press vibrates for 200 ms before sending.
            VibrateUtils.vibrate(200);
            // The power key is sent before any prompt, so the user can see on the TV whether this
            // index works.
            mRemoteController.handleIrKey(IrTvKey.POWER.getValue());
            // For a looked-up remote, the first power press asks whether the code works.
            // Confirming saves it under the displayed name. Cancelling tries the next index.
            if (televisionIrRemoteBean == null && !hasAdd) {
                // The prompt appears on every power press until hasAdd is set. A saved remote
                // never sees it, because televisionIrRemoteBean is non-null.
                PreserveDialog dialog = new PreserveDialog(mContext);
                dialog.setListener(new PreserveDialog.PreserveListener() {
                    @Override
                    public void onConfirm() {
                        // The name is read when confirm is pressed, so a rename done before saving
                        // is the name that gets stored.
                        mRemoteController.saveRemote(mDataBinding.tvTelevisionName.getText().toString());
                        hasAdd = true;
                    }

                    @Override
                    public void onCancel() {
                        // Closes any loading dialog before downloadRemoteIndexBin opens a new one.
                        dismissDialog();
                        // The match was rejected: try the next index, if any is left.
                        if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                            // The pre-increment moves the position before the download. With three
                            // indexes at position 1, a cancel requests index 2; at position 2 the
                            // check 3 < 3 fails and the toast shows instead. The old controller
                            // keeps sending until the new binary arrives.
                            downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                        } else {
                            ToastUtils.showShort(R.string.ir_no_more_remote);
                        }
                    }
                });
                dialog.show();
            }
        } else if (v.getId() == R.id.tvTelevisionMenu) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.MENU.getValue());
        } else if (v.getId() == R.id.tvTelevisionSetting) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.SETTING.getValue());
        } else if (v.getId() == R.id.tvTelevisionSignalSource) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.SIGNAL.getValue());
        } else if (v.getId() == R.id.tvTelevisionMute) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.MODE.getValue());
        } else if (v.getId() == R.id.tvTelevisionReturn) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.BACK.getValue());
        } else if (v.getId() == R.id.ivTelevisionHome) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.HOME.getValue());
        } else if (v.getId() == R.id.ivTelevisionVolumeAdd) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.VOL_ADD.getValue());
        } else if (v.getId() == R.id.ivTelevisionVolumeReduce) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.VOL_MINUS.getValue());
        } else if (v.getId() == R.id.ivTelevisionOk) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.OK.getValue());
        } else if (v.getId() == R.id.ivTelevisionUp) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.UP.getValue());
        } else if (v.getId() == R.id.ivTelevisionDown) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.DOWN.getValue());
        } else if (v.getId() == R.id.ivTelevisionLeft) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.LEFT.getValue());
        } else if (v.getId() == R.id.ivTelevisionRight) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(IrTvKey.RIGHT.getValue());
        } else if (v.getId() == R.id.ivKeyboard0) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(14);
        } else if (v.getId() == R.id.ivKeyboard1) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(15);
        } else if (v.getId() == R.id.ivKeyboard2) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(16);
        } else if (v.getId() == R.id.ivKeyboard3) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(17);
        } else if (v.getId() == R.id.ivKeyboard4) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(18);
        } else if (v.getId() == R.id.ivKeyboard5) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(19);
        } else if (v.getId() == R.id.ivKeyboard6) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(20);
        } else if (v.getId() == R.id.ivKeyboard7) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(21);
        } else if (v.getId() == R.id.ivKeyboard8) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(22);
        } else if (v.getId() == R.id.ivKeyboard9) {
            VibrateUtils.vibrate(200);
            mRemoteController.handleIrKey(23);
        } else if (v.getId() == R.id.tvTelevisionName) {
            // Renaming needs a controller, which the guard at the top already ensures. The title
            // text and the remote's name are updated together.
            RenameDialog dialog = new RenameDialog(mContext);
            dialog.setListener(new RenameDialog.RenameListener() {
                @Override
                public void onRename(String name) {
                    mDataBinding.tvTelevisionName.setText(name);
                    mRemoteController.updateRemote(name);
                }
            });
            // Pre-fills the dialog with the current title, which for a new brand is the brand name
            // plus the category name.
            dialog.setName(mDataBinding.tvTelevisionName.getText().toString());
            dialog.show();
        }
    }
}
