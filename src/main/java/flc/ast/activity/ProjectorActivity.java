/*
 * Runs an infrared remote for a projector, either from a saved remote or from a brand picked on an
 * earlier screen. Callers set the two static fields before starting this screen. With a saved
 * remote, initData builds the controller at once. With only a brand, a confirmed tips dialog leads
 * to a request for the brand's remote indexes, and the first binary is downloaded to build the
 * controller. Each key button sends its IrProjKey value through the controller with a short
 * vibration. Power on an unsaved remote offers to save it, and declining loads the next index in
 * the list.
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
import com.valtaza.irremote.lib.base.key.IrProjKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityProjectorBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class ProjectorActivity extends BaseAc<ActivityProjectorBinding> {

    /**
     * Read only when projectorIrRemoteBean is null; its categoryId and id drive the index request
     * and its name starts the title.
     */
    public static IrBrand projectorIrBrandBean;
    /**
     * Null until a saved remote is given or a binary download succeeds; each later successful
     * download replaces it.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Starts empty in initView and is replaced only by a non-empty list, so with no list the
     * cancel branch in onClick finds size 0 and shows the no-more toast.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Index into mRemoteIndexList of the remote now loaded; reset to 0 on each new list and
     * advanced by one per cancelled save dialog.
     */
    private int mCurRemotePos = 0;
    /**
     * When non-null, initData uses it directly and the power key never offers to save.
     */
    public static IrRemote projectorIrRemoteBean;

    /**
     * Set after the user confirms saving so that later power presses don't offer the save dialog
     * again.
     */
    private boolean hasAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_projector;
    }

    @Override
    public void initData() {
        // With no saved remote there is no controller yet, and key presses send nothing until the
        // index download finishes.
        if (projectorIrRemoteBean == null) {
            // The title is the brand name followed directly by the category's name, with no
            // separator between them.
            String cateName = Category.getCategory(projectorIrBrandBean.categoryId).getName();
            mDataBinding.tvProjectorName.setText(projectorIrBrandBean.name + cateName);
            // Nothing is requested until the user confirms this dialog; if it is dismissed another
            // way, the controller stays null and only back responds.
            TipsDialog dialog = new TipsDialog(mContext);
            dialog.setListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    reqRemoteIndexAndDownloadFirst();
                }
            });
            dialog.show();
        } else {
            mDataBinding.tvProjectorName.setText(projectorIrRemoteBean.name);
            // A saved remote needs no download, so keys work as soon as the screen opens.
            mRemoteController = IrComRemoteController.create(projectorIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivProjectorBack.setOnClickListener(this);
        // The title label is clickable so that onClick can open the rename dialog.
        mDataBinding.tvProjectorName.setOnClickListener(this);
        mDataBinding.ivProjectorSwitch.setOnClickListener(this);
        mDataBinding.tvProjectorMenu.setOnClickListener(this);
        mDataBinding.tvProjectorReturn.setOnClickListener(this);
        mDataBinding.ivProjectorEnlarge.setOnClickListener(this);
        mDataBinding.ivProjectorNarrow.setOnClickListener(this);
        mDataBinding.ivProjectorHome.setOnClickListener(this);
        mDataBinding.ivProjectorVolumeAdd.setOnClickListener(this);
        mDataBinding.ivProjectorVolumeReduce.setOnClickListener(this);

        mDataBinding.ivProjectorOk.setOnClickListener(this);
        mDataBinding.ivProjectorUp.setOnClickListener(this);
        mDataBinding.ivProjectorDown.setOnClickListener(this);
        mDataBinding.ivProjectorLeft.setOnClickListener(this);
        mDataBinding.ivProjectorRight.setOnClickListener(this);


        mDataBinding.ivProjectorSwitch.setTag(IrProjKey.POWER);
        mDataBinding.tvProjectorMenu.setTag(IrProjKey.MENU);
        mDataBinding.tvProjectorReturn.setTag(IrProjKey.BACK);
        mDataBinding.ivProjectorEnlarge.setTag(IrProjKey.ENLARGE);
        mDataBinding.ivProjectorNarrow.setTag(IrProjKey.ZOOM_OUT);
        mDataBinding.ivProjectorHome.setTag(IrProjKey.HOME);
        mDataBinding.ivProjectorVolumeAdd.setTag(IrProjKey.VOL_ADD);
        mDataBinding.ivProjectorVolumeReduce.setTag(IrProjKey.VOL_MINUS);

        mDataBinding.ivProjectorOk.setTag(IrProjKey.OK);
        mDataBinding.ivProjectorUp.setTag(IrProjKey.UP);
        mDataBinding.ivProjectorDown.setTag(IrProjKey.DOWN);
        mDataBinding.ivProjectorLeft.setTag(IrProjKey.LEFT);
        mDataBinding.ivProjectorRight.setTag(IrProjKey.RIGHT);
    }

    /**
     * isAutomatic is true only for the first download after listing, where
     * reqRemoteIndexAndDownloadFirst already shows the loading dialog; a retry from the save
     * dialog passes false and shows its own.
     */
    private void downloadRemoteIndexBin(boolean isAutomatic, @NonNull IrRemoteIndex remoteIndex) {
        if (!isAutomatic) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String binPath) {
                // Closing here on both outcomes also closes the dialog opened for the index
                // request, which stays up through the first download.
                dismissDialog();
                if (binPath == null) {
                    // On failure the controller keeps its old value: null on the first attempt, or
                    // the previous index's controller on a retry.
                    ToastUtils.showShort(msg);
                } else {
                    // Built from the index itself, not from binPath, and it replaces any
                    // controller from an earlier index.
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    /**
     * Lists the remote indexes for the chosen brand's category and brand and starts downloading
     * the first one. Failure and an empty list both lead to the same dialog, which closes the screen.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, projectorIrBrandBean.categoryId, projectorIrBrandBean.id,
            new IReqRetCallback<List<IrRemoteIndex>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> data) {
                    if (!success) {
                        dismissDialog();
                        // Falls back to generic text when the service gives no message.
                        String dlgMsg = TextUtils.isEmpty(msg) ? getString(R.string.ir_get_data_exception) : msg;
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, dlgMsg, () -> finish());
                        return;
                    }
                    if (data == null || data.size() == 0) {
                        dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(mContext,
                            getString(R.string.ir_no_remote_data),
                            () -> finish());
                        return;
                    }
                    // Cancelling the save dialog moves on to the next index of this list.
                    mRemoteIndexList = data;
                    mCurRemotePos = 0;
                    // This is the automatic download, so the loading dialog shown above stays open
                    // until the download callback closes it.
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                }
            });
    }

    @Override
    public void onClick(View view) {
        // Until a remote's binary is loaded there is no controller: only back works then.
        if (mRemoteController == null && view.getId() != R.id.ivProjectorBack) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivProjectorBack:
                finish();
                break;

            case R.id.tvProjectorMenu:
                // Each key press vibrates for 200 ms before the IR key value is sent.
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.MENU.getValue());
                break;
            case R.id.tvProjectorReturn:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.BACK.getValue());
                break;
            case R.id.ivProjectorEnlarge:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.ENLARGE.getValue());
                break;
            case R.id.ivProjectorNarrow:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.ZOOM_OUT.getValue());
                break;
            case R.id.ivProjectorHome:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.HOME.getValue());
                break;
            case R.id.ivProjectorVolumeAdd:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.VOL_ADD.getValue());
                break;
            case R.id.ivProjectorVolumeReduce:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.VOL_MINUS.getValue());
                break;

            case R.id.ivProjectorSwitch:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.POWER.getValue());
                // Offer to save a remote that was picked by brand and not saved yet
                if (projectorIrRemoteBean == null && !hasAdd) {
                    PreserveDialog dialog = new PreserveDialog(mContext);
                    dialog.setListener(new PreserveDialog.PreserveListener() {
                        @Override
                        public void onConfirm() {
                            // Saves under the current title text, so a rename done before this
                            // becomes the saved name.
                            mRemoteController.saveRemote(mDataBinding.tvProjectorName.getText().toString());
                            hasAdd = true;
                        }

                        @Override
                        public void onCancel() {
                            dismissDialog();
                            // The match was rejected: try the next index, if any is left.
                            if (mCurRemotePos + 1 < mRemoteIndexList.size()) {
                                // The pre-increment moves the position before the download, even
                                // if that download then fails. With 3 indexes the cancels load
                                // positions 1 and 2, and at position 2 the test 3 < 3 fails and
                                // the toast is shown.
                                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                            } else {
                                ToastUtils.showShort(R.string.ir_no_more_remote);
                            }
                        }
                    });
                    dialog.show();
                }
                break;

            case R.id.ivProjectorOk:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.OK.getValue());
                break;
            case R.id.ivProjectorUp:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.UP.getValue());
                break;
            case R.id.ivProjectorDown:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.DOWN.getValue());
                break;
            case R.id.ivProjectorLeft:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.LEFT.getValue());
                break;
            case R.id.ivProjectorRight:
                VibrateUtils.vibrate(200);
                mRemoteController.handleIrKey(IrProjKey.RIGHT.getValue());
                break;

            case R.id.tvProjectorName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void onRename(String name) {
                        // The label is updated first; the controller then applies the same name to
                        // the remote.
                        mDataBinding.tvProjectorName.setText(name);
                        mRemoteController.updateRemote(name);
                    }
                });
                // The dialog opens with the current title so the user edits the existing name.
                renameDialog.setName(mDataBinding.tvProjectorName.getText().toString());
                renameDialog.show();
                break;
        }
    }
}
