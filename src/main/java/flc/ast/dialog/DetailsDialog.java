/*
 * Shows one saved account entry (icon, account, password, website and an optional remark) and lets
 * the user close, edit or delete it. The caller must hand over the entry with setCurrentBean
 * before initView runs, because initView reads it without a null check. Edit and delete reach back
 * into WifiPasswordActivity through the listener, which is cast to
 * WifiPasswordActivity.DetailsListenerImpl to get its bean, position and activity. DetailsListener
 * itself declares no methods.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.gongx.dongshu.R;

import flc.ast.activity.AddActivity;
import flc.ast.activity.WifiPasswordActivity;
import flc.ast.bean.PrivateBean;
import flc.ast.databinding.DialogDetailsBinding;
import flc.ast.util.AppSettings;

import stark.common.basic.base.BaseSmartDialog;

public class DetailsDialog extends BaseSmartDialog<DialogDetailsBinding> implements View.OnClickListener {

    private PrivateBean privateBean;

    public DetailsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_details;
    }

    @Override
    public void initView(View view) {
        // Picks one of two load paths for the icon depending on what ImageUtils.isImage reports for the stored
        // value.
        if (ImageUtils.isImage(privateBean.getPrivateIcon())) {
            Glide.with(getContext()).load(privateBean.getPrivateIcon()).into(mDataBinding.iconImage);
        } else {
            Glide.with(getContext()).load(AppUtils.getAppIcon(privateBean.getPrivateIcon())).into(mDataBinding.iconImage);
        }
        mDataBinding.accountText.setText(privateBean.getAccount());
        mDataBinding.passwordText.setText(privateBean.getPassword());
        mDataBinding.websiteText.setText(privateBean.getWebsite());
        // An empty or null remark hides the whole remark row instead of showing a blank label.
        if (TextUtils.isEmpty(privateBean.getRemark())) {
            mDataBinding.remarkLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.remarkLayout.setVisibility(View.VISIBLE);
            mDataBinding.remarkText.setText(privateBean.getRemark());
        }

        // All three buttons route to onClick, which tells them apart by view id.
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.editButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDetailsCancel:
                dismiss();
                break;
            case R.id.ivDetailsEdit:
                dismiss();
                // Without a listener the dialog just closes. Any listener set here must be a
                // DetailsListenerImpl, or the casts below throw ClassCastException.
                if (listener != null) {
                    // The entry and its position are handed over through AddActivity's static
                    // fields rather than the intent. The activity is started with request code
                    // 200, so the result returns to WifiPasswordActivity.
                    AddActivity.addBean = ((WifiPasswordActivity.DetailsListenerImpl) listener).bean;
                    AddActivity.addPos = ((WifiPasswordActivity.DetailsListenerImpl) listener).position;
                    ((WifiPasswordActivity.DetailsListenerImpl) listener).activity.startActivityForResult(new Intent(((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mContext, AddActivity.class), 200);
                }
                break;
            case R.id.ivDetailsDelete:
                dismiss();
                if (listener != null) {
                    ((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mWifiPasswordAdapter.removeAt(((WifiPasswordActivity.DetailsListenerImpl) listener).position);
                    // The row is removed from the adapter first, and then the adapter's remaining
                    // list is persisted through AppSettings, so storage matches what is shown.
                    AppSettings.setPrivateList(((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mWifiPasswordAdapter.getData());
                    ToastUtils.showShort(R.string.delete_success);

                    // Once the last entry is gone, the empty view replaces both the list and the
                    // second add button.
                    if (((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mWifiPasswordAdapter.getData().size() == 0) {
                        ((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
                        ((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mDataBinding.wifiPasswordList.setVisibility(View.GONE);
                        ((WifiPasswordActivity.DetailsListenerImpl) listener).activity.mDataBinding.addButton2.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Must be called before the dialog is shown, since initView reads this bean.
     */
    public void setCurrentBean(PrivateBean privateBean) {
        this.privateBean = privateBean;
    }

    private DetailsListener listener;

    public void setListener(DetailsListener listener) {
        this.listener = listener;
    }

    public interface DetailsListener {

    }
}
