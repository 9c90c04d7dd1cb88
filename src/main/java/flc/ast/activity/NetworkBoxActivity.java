/*
 * Drives a network-box infrared remote screen, either for a remote the user saved earlier or for
 * one still being matched from a brand. With a saved remote, the controller is built at once.
 * Otherwise the user confirms a tips dialog, the brand's index list is fetched, and the first
 * index's binary is downloaded quietly to build the controller. Key buttons vibrate and send IR
 * codes through the controller. For an unsaved match, pressing power asks whether to save it;
 * declining downloads the next index in the list, so the user steps through candidates until one
 * works.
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
import com.valtaza.irremote.lib.base.key.IrNetBoxKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNetworkBoxBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class NetworkBoxActivity extends BaseAc<ActivityNetworkBoxBinding> {

    /**
     * Set by the caller before launching: a saved remote, or else the brand whose indexes are
     * searched. initData reads the brand only when the remote is null, so at least one of the two
     * must be non-null. Being static, both outlive this activity and are shared by every instance.
     */
    public static IrRemote networkBoxIrRemoteBean;
    public static IrBrand networkBoxIrBrandBean;

    /**
     * Null until a saved remote is loaded or a downloaded binary succeeds, and onClick ignores
     * every key but back while it is null.
     */
    private IrComRemoteController mRemoteController;
    /**
     * index列表
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * 当前尝试位置
     */
    private int mCurRemotePos = 0;
    /**
     * Becomes true once the current match has been saved, so later power presses no longer offer
     * to save it.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_network_box;
    }

    /**
     * Downloads the IR binary for one index and, when the path is non-null, replaces the
     * controller with one built from that index. quiet skips showing the loading dialog; the first
     * download uses it because the index request already shows that dialog. The callback dismisses
     * the dialog either way. A null path keeps the previous controller and toasts the message.
     */
    private void downloadRemoteIndexBin(boolean quiet, @NonNull IrRemoteIndex remoteIndex) {
        if (!quiet) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable String binPath) {
                dismissDialog();
                if (binPath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    /**
     * Lists the indexes for the brand's category id and brand id, then downloads the first one. If
     * the request fails, it shows the returned message, or a fallback text when that message is
     * empty, and confirming closes the screen.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, networkBoxIrBrandBean.categoryId,
            networkBoxIrBrandBean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
                @Override
                public void onResult(boolean succ, String msg, @Nullable List<IrRemoteIndex> remoteIndexes) {
                    if (!succ) {
                        dismissDialog();
                        String errorMsg =
                            TextUtils.isEmpty(msg) ? getString(R.string.ir_get_data_exception) : msg;
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, errorMsg, () -> finish());
                    } else {
                        // An empty result leaves no remote to control: confirming closes the
                        // screen.
                        if (remoteIndexes == null || remoteIndexes.size() == 0) {
                            dismissDialog();
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data),
                                () -> finish());
                            return;
                        }
                        mRemoteIndexList = remoteIndexes;
                        // The search starts at the first index; a rejected match steps on to the
                        // next candidate.
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                }
            });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Stays empty and non-null until the index request replaces it.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivNetworkBoxBack.setOnClickListener(this);
        mDataBinding.tvNetworkBoxName.setOnClickListener(this);
        mDataBinding.ivNetworkBoxSwitch.setOnClickListener(this);
        mDataBinding.tvNetworkBoxMenu.setOnClickListener(this);
        mDataBinding.tvNetworkBoxReturn.setOnClickListener(this);
        mDataBinding.ivNetworkBoxHome.setOnClickListener(this);
        mDataBinding.ivNetworkBoxVolumeAdd.setOnClickListener(this);
        mDataBinding.ivNetworkBoxVolumeReduce.setOnClickListener(this);
        mDataBinding.ivNetworkBoxOk.setOnClickListener(this);
        mDataBinding.ivNetworkBoxUp.setOnClickListener(this);
        mDataBinding.ivNetworkBoxDown.setOnClickListener(this);
        mDataBinding.ivNetworkBoxLeft.setOnClickListener(this);
        mDataBinding.ivNetworkBoxRight.setOnClickListener(this);

        // Each key button also carries its IrNetBoxKey as its view tag.
        mDataBinding.ivNetworkBoxSwitch.setTag(IrNetBoxKey.POWER);
        mDataBinding.tvNetworkBoxMenu.setTag(IrNetBoxKey.MENU);
        mDataBinding.tvNetworkBoxReturn.setTag(IrNetBoxKey.BACK);
        mDataBinding.ivNetworkBoxHome.setTag(IrNetBoxKey.HOME);
        mDataBinding.ivNetworkBoxVolumeAdd.setTag(IrNetBoxKey.VOL_ADD);
        mDataBinding.ivNetworkBoxVolumeReduce.setTag(IrNetBoxKey.VOL_MINUS);
        mDataBinding.ivNetworkBoxOk.setTag(IrNetBoxKey.OK);
        mDataBinding.ivNetworkBoxUp.setTag(IrNetBoxKey.UP);
        mDataBinding.ivNetworkBoxDown.setTag(IrNetBoxKey.DOWN);
        mDataBinding.ivNetworkBoxLeft.setTag(IrNetBoxKey.LEFT);
        mDataBinding.ivNetworkBoxRight.setTag(IrNetBoxKey.RIGHT);
    }

    @Override
    public void initData() {
        // Without a saved remote, the label is the brand name followed by the category name, and
        // the search waits for the user to confirm the tips dialog. With a saved remote, the
        // controller is built immediately and no search happens.
        if (networkBoxIrRemoteBean == null) {
            String categoryName = Category.getCategory(networkBoxIrBrandBean.categoryId).getName();
            mDataBinding.tvNetworkBoxName.setText(networkBoxIrBrandBean.name + categoryName);
            TipsDialog networkBoxDialog = new TipsDialog(mContext);
            networkBoxDialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            networkBoxDialog.show();
        } else {
            mDataBinding.tvNetworkBoxName.setText(networkBoxIrRemoteBean.name);
            mRemoteController = IrComRemoteController.create(networkBoxIrRemoteBean);
        }
    }

    @Override
    public void onClick(View view) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && view.getId() != R.id.ivNetworkBoxBack) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivNetworkBoxBack:
                finish();
                break;
            case R.id.ivNetworkBoxHome:
                // Each IR key press vibrates for 200 ms before sending that key's code.
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.HOME.getValue());
                break;
            case R.id.ivNetworkBoxSwitch:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.POWER.getValue());
                // Only a searched match that is not yet added offers to save after power. This is
                // where the user judges whether the current candidate actually worked the box.
                if (networkBoxIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // Saves under the label's current text, which may already have been
                            // renamed.
                            mRemoteController.saveRemote(mDataBinding.tvNetworkBoxName.getText().toString());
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
                    preserveDialog.show();
                }
                break;
            case R.id.ivNetworkBoxVolumeAdd:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.VOL_ADD.getValue());
                break;
            case R.id.ivNetworkBoxVolumeReduce:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.VOL_MINUS.getValue());
                break;
            case R.id.ivNetworkBoxOk:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.OK.getValue());
                break;
            case R.id.ivNetworkBoxUp:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.UP.getValue());
                break;
            case R.id.ivNetworkBoxDown:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.DOWN.getValue());
                break;
            case R.id.ivNetworkBoxLeft:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.LEFT.getValue());
                break;
            case R.id.ivNetworkBoxRight:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.RIGHT.getValue());
                break;
            case R.id.tvNetworkBoxName:
                // Renaming updates both the label and the controller's stored remote name; the
                // null guard above ensures the controller exists here.
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        mDataBinding.tvNetworkBoxName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                renameDialog.setName(mDataBinding.tvNetworkBoxName.getText().toString());
                renameDialog.show();
                break;
            case R.id.tvNetworkBoxMenu:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.MENU.getValue());
                break;
            case R.id.tvNetworkBoxReturn:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrNetBoxKey.BACK.getValue());
                break;
        }
    }
}
