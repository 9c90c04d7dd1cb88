/*
 * Drives an infrared remote screen for an IPTV device. When opened with a saved remote in
 * iptvIrRemoteBean, it builds a controller from that remote at once. Otherwise it takes the brand
 * from iptvIrBrandBean and, once the user confirms, fetches that brand's remote indexes and
 * downloads the first one's binary into a controller. Each key button sends one IPTV key through
 * the controller. The first power press on an unsaved remote offers to save it; declining loads
 * the next index in the list instead.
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
import com.valtaza.irremote.lib.base.key.IrIptvKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIptvBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class IptvActivity extends BaseAc<ActivityIptvBinding> {

    /**
     * Inputs set from outside and read in initData. The brand is needed only when the remote is
     * null, and a non-null remote means one already saved. Being static, both keep their values
     * across instances; nothing here clears them.
     */
    public static IrBrand iptvIrBrandBean;
    public static IrRemote iptvIrRemoteBean;

    /**
     * Null until a saved remote or a downloaded index is loaded. Every key press, save and rename
     * goes through it, and each successful download replaces it.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Position in mRemoteIndexList of the remote being tried; a rejected match moves it on.
     */
    private int mCurRemotePos = 0;
    /**
     * Indexes returned for the brand, tried in list order; empty until the index request succeeds.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Set once the remote being tried is saved, so later power presses stop offering to save it;
     * initView starts it at false.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_iptv;
    }

    @Override
    public void initData() {
        // A null remote means one has to be found, so iptvIrBrandBean must be set. The title joins
        // the brand name directly to the category name, so brand A in category B reads AB, and
        // nothing is requested until the tips dialog is confirmed.
        if (iptvIrRemoteBean == null) {
            String strName = Category.getCategory(iptvIrBrandBean.categoryId).getName();
            mDataBinding.tvIptvName.setText(iptvIrBrandBean.name + strName);
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            tipsDialog.show();
        } else {
            // A saved remote needs no download, so the buttons work as soon as this controller
            // exists.
            mDataBinding.tvIptvName.setText(iptvIrRemoteBean.name);
            mRemoteController = IrComRemoteController.create(iptvIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // A non-null empty list keeps size() and get() calls valid before the index request
        // returns.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivIptvBack.setOnClickListener(this);
        mDataBinding.tvIptvName.setOnClickListener(this);
        mDataBinding.ivIptvSwitch.setOnClickListener(this);
        mDataBinding.ivIptvMenu.setOnClickListener(this);
        mDataBinding.tvIptvSignalSource.setOnClickListener(this);
        mDataBinding.tvIptvMute.setOnClickListener(this);
        mDataBinding.tvIptvReturn.setOnClickListener(this);
        mDataBinding.ivIptvChannelForward.setOnClickListener(this);
        mDataBinding.ivIptvChannelBackOff.setOnClickListener(this);
        mDataBinding.ivIptvVolumeAdd.setOnClickListener(this);
        mDataBinding.ivIptvVolumeReduce.setOnClickListener(this);
        mDataBinding.ivIptvOk.setOnClickListener(this);
        mDataBinding.ivIptvUp.setOnClickListener(this);
        mDataBinding.ivIptvDown.setOnClickListener(this);
        mDataBinding.ivIptvLeft.setOnClickListener(this);
        mDataBinding.ivIptvRight.setOnClickListener(this);
        // Tag each button with the IPTV key it stands for, the same key its click sends in
        // onClick.
        mDataBinding.ivIptvSwitch.setTag(IrIptvKey.POWER);
        mDataBinding.tvIptvMute.setTag(IrIptvKey.MODE);
        mDataBinding.tvIptvSignalSource.setTag(IrIptvKey.SIGNAL);
        mDataBinding.tvIptvReturn.setTag(IrIptvKey.BACK);
        mDataBinding.ivIptvChannelForward.setTag(IrIptvKey.PRE_PAGE);
        mDataBinding.ivIptvChannelBackOff.setTag(IrIptvKey.NEXT_PAGE);
        mDataBinding.ivIptvVolumeAdd.setTag(IrIptvKey.VOL_ADD);
        mDataBinding.ivIptvVolumeReduce.setTag(IrIptvKey.VOL_MINUS);
        mDataBinding.ivIptvMenu.setTag(IrIptvKey.MENU);
        mDataBinding.ivIptvOk.setTag(IrIptvKey.OK);
        mDataBinding.ivIptvUp.setTag(IrIptvKey.UP);
        mDataBinding.ivIptvDown.setTag(IrIptvKey.DOWN);
        mDataBinding.ivIptvLeft.setTag(IrIptvKey.LEFT);
        mDataBinding.ivIptvRight.setTag(IrIptvKey.RIGHT);
    }

    @Override
    public void onClick(View v) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && v.getId() != R.id.ivIptvBack) {
            return;
        }
        // Each key button vibrates for 200 ms and sends its IPTV key's value; the back and name
        // views send nothing.
        switch (v.getId()) {
            case R.id.ivIptvBack:
                finish();
                break;
            case R.id.ivIptvSwitch:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.POWER.getValue());
                // The save offer appears only for a downloaded remote that is not yet saved; with
                // a saved remote, power just sends its key.
                if (iptvIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // Saves under whatever the title shows at confirm time, so a rename
                            // done before saving carries into the saved name.
                            mRemoteController.saveRemote(mDataBinding.tvIptvName.getText().toString());
                            hasAdd = true;
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            // The match was rejected: try the next index, if any is left.
                            if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                // The pre-increment moves the position and picks the new index in
                                // one step. With three indexes, rejections load index 1, then 2; a
                                // third rejection finds 2 + 1 not below 3, so the toast shows and
                                // the position stays at 2.
                                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                            } else {
                                ToastUtils.showShort(R.string.ir_no_more_remote);
                            }
                        }
                    });
                    preserveDialog.show();
                }
                break;
            case R.id.tvIptvMute:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.MODE.getValue());
                break;
            case R.id.ivIptvChannelForward:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.PRE_PAGE.getValue());
                break;
            case R.id.ivIptvChannelBackOff:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.NEXT_PAGE.getValue());
                break;
            case R.id.ivIptvVolumeAdd:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.VOL_ADD.getValue());
                break;
            case R.id.ivIptvVolumeReduce:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.VOL_MINUS.getValue());
                break;
            case R.id.ivIptvMenu:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.MENU.getValue());
                break;
            case R.id.ivIptvOk:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.OK.getValue());
                break;
            case R.id.ivIptvUp:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.UP.getValue());
                break;
            case R.id.ivIptvDown:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.DOWN.getValue());
                break;
            case R.id.ivIptvLeft:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.LEFT.getValue());
                break;
            case R.id.ivIptvRight:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.RIGHT.getValue());
                break;
            // Renaming updates both the title and the controller's remote; the dialog opens filled
            // with the current title.
            case R.id.tvIptvName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvIptvName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                renameDialog.setName(mDataBinding.tvIptvName.getText().toString());
                renameDialog.show();
                break;
            case R.id.tvIptvReturn:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.BACK.getValue());
                break;
            case R.id.tvIptvSignalSource:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrIptvKey.SIGNAL.getValue());
                break;
        }
    }

    /**
     * Asks for the remote indexes of the brand's category and id. The loading dialog shown here
     * stays up through the first binary download, which is why that download is called with
     * autoNext true.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.listIndexes(this, iptvIrBrandBean.categoryId, iptvIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> data) {
                if (!success) {
                    dismissDialog();
                    // Falls back to a generic message when the request gave no error text.
                    String msg = TextUtils.isEmpty(errMsg) ? getString(R.string.ir_get_data_exception) : errMsg;
                    // The failed request and the empty result each show a dialog whose confirm
                    // closes the screen.
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                } else {
                    if (data == null || data.size() == 0) {
                        dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    } else {
                        // Replacing the list and resetting the position to 0 makes later
                        // rejections walk this list from its start.
                        mRemoteIndexList = data;
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                }
            }
        });
    }

    /**
     * Downloads one index's binary and, on success, replaces the controller with one built from
     * that index. autoNext true means the caller's loading dialog is still up, so only a call
     * after a rejection opens a new one. The result closes it in every case.
     */
    private void downloadRemoteIndexBin(boolean autoNext, @NonNull IrRemoteIndex remoteIndex) {
        if (!autoNext) {
            showDialog(getString(R.string.loading));
        }
        IRextApi irextApi = IRextReqManager.irextApi();
        irextApi.downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String binPath) {
                dismissDialog();
                // A null path counts as failure whatever success says. The error text is toasted
                // and the current controller, if any, stays, so the buttons keep driving the
                // previous remote.
                if (binPath == null) {
                    ToastUtils.showShort(errMsg);
                    return;
                }
                mRemoteController = IrComRemoteController.create(remoteIndex);
            }
        });
    }
}
