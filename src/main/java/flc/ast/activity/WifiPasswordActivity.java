/*
 * Shows saved Wi-Fi password entries from AppSettings, switching between an empty view and the
 * list, and opens AddActivity to add one. A result with request code 100 (an add) or 200 (an edit)
 * reloads the whole list from AppSettings. Tapping an entry opens DetailsDialog with a listener
 * that captures the activity, the entry and its position.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.WifiPasswordAdapter;
import flc.ast.bean.PrivateBean;
import flc.ast.databinding.ActivityWifiPasswordBinding;
import flc.ast.dialog.DetailsDialog;
import flc.ast.util.AppSettings;

import java.util.List;

public class WifiPasswordActivity extends BaseAc<ActivityWifiPasswordBinding> {

    public WifiPasswordAdapter mWifiPasswordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_wifi_password;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.addButton.setOnClickListener(this);
        mDataBinding.addButton2.setOnClickListener(this);
        mDataBinding.wifiPasswordList.setLayoutManager(new LinearLayoutManager(mContext));
        mWifiPasswordAdapter = new WifiPasswordAdapter();
        mDataBinding.wifiPasswordList.setAdapter(mWifiPasswordAdapter);
        mWifiPasswordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<PrivateBean> list = AppSettings.getPrivateList();
        // Null and empty lists both show the empty view and hide the list and the second add
        // button. Only a non-empty list reaches the adapter.
        if (list == null || list.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.wifiPasswordList.setVisibility(View.GONE);
            mDataBinding.addButton2.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.wifiPasswordList.setVisibility(View.VISIBLE);
            mDataBinding.addButton2.setVisibility(View.VISIBLE);
            mWifiPasswordAdapter.setNewInstance(list);//设置到adapter
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts; a cancelled add or edit leaves the list as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // If the list was empty before the add, the empty-state views are swapped first.
                // The full list is then reloaded rather than the new item appended.
                if (mWifiPasswordAdapter.getData().size() == 0) {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.wifiPasswordList.setVisibility(View.VISIBLE);
                    mDataBinding.addButton2.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort(R.string.preserve_success);
                //添加完成后刷新一下
                mWifiPasswordAdapter.setNewInstance(AppSettings.getPrivateList());
            } else if (requestCode == 200) {
                ToastUtils.showShort(R.string.modify_success);
                mWifiPasswordAdapter.setNewInstance(AppSettings.getPrivateList());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivWifiPasswordBack) {
            finish();
        } else {
            // Views other than back are passed on to BaseAc's click handling.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivWifiPasswordAdd || view.getId() == R.id.ivWifiPasswordAdd2) {
            // Both add buttons clear AddActivity's shared addBean and reset addPos to 0 before
            // launch, so no value left from an earlier launch carries over. Request code 100
            // routes the result to the save branch.
            AddActivity.addBean = null;
            AddActivity.addPos = 0;
            Intent intent = new Intent(mContext, AddActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The entry and its adapter position are captured at tap time and handed to the dialog
        // through DetailsListenerImpl.
        PrivateBean bean = mWifiPasswordAdapter.getItem(position);
        DetailsDialog dialog = new DetailsDialog(mContext);
        dialog.setListener(new DetailsListenerImpl(this, bean, position));
        dialog.setCurrentBean(bean);
        dialog.show();
    }

    /**
     * What DetailsDialog needs to edit or delete the entry it shows.
     */
    public static class DetailsListenerImpl implements DetailsDialog.DetailsListener {
        /**
         * These final fields are fixed at tap time, so a later reload of the adapter does not
         * update position or bean.
         */
        public final WifiPasswordActivity activity;
        public final PrivateBean bean;
        public final int position;

        public DetailsListenerImpl(WifiPasswordActivity activity, PrivateBean bean, int position) {
            this.activity = activity;
            this.bean = bean;
            this.position = position;
        }
    }
}
