/*
 * Edits a stored list of account entries, each with an icon, account, password, website and
 * remark, through a form that either appends a new entry or overwrites one in place. The static
 * addBean picks the mode: when it is non-null, initView fills the form from it and confirming
 * rewrites the entry at addPos. initData reads the whole list from AppSettings; the list is
 * changed in memory and written back in full on confirm, and the screen then finishes with
 * RESULT_OK. The icon comes back from SetIconActivity through onActivityResult under request code
 * 100.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.bean.PrivateBean;
import flc.ast.databinding.ActivityAddBinding;
import flc.ast.util.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class AddActivity extends BaseAc<ActivityAddBinding> {

    private String mSelectIconPath;

    /**
     * Working copy of the stored list; initView creates it and initData fills it, so initData
     * needs initView to have run first or addAll hits a null list.
     */
    private List<PrivateBean> mPrivateBeanList;

    /**
     * When non-null as initView runs, the screen is in edit mode; being static, it keeps its value
     * across launches of this screen until it is assigned again.
     */
    public static PrivateBean addBean;

    /**
     * Index into the stored list of the entry being edited; it is read only in edit mode, where it
     * has to be a valid position in the list loaded by initData.
     */
    public static int addPos;

    @Override
    public void initData() {
        List<PrivateBean> list = AppSettings.getPrivateList();
        if (list != null && list.size() != 0) {
            mPrivateBeanList.addAll(list);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPrivateBeanList = new ArrayList<>();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.selectPicLayout.setOnClickListener(this);
        // Edit mode prefills the image and text fields and keeps the entry's icon unless a new
        // one is picked.
        if (addBean != null) {
            // Keeping the existing icon path lets confirm pass the icon check without a new pick.
            mSelectIconPath = addBean.getPrivateIcon();
            mDataBinding.picImage.setVisibility(View.VISIBLE);
            // The icon string is either loaded directly or first passed through AppUtils.getAppIcon, depending on
            // ImageUtils.isImage.
            if (ImageUtils.isImage(addBean.getPrivateIcon())) {
                Glide.with(mContext).load(addBean.getPrivateIcon()).into(mDataBinding.picImage);
            } else {
                Glide.with(mContext).load(AppUtils.getAppIcon(addBean.getPrivateIcon())).into(mDataBinding.picImage);
            }
            mDataBinding.accountInput.setText(addBean.getAccount());
            mDataBinding.passwordInput.setText(addBean.getPassword());
            mDataBinding.websiteInput.setText(addBean.getWebsite());
            mDataBinding.remarkInput.setText(addBean.getRemark());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Request code 100 matches the SetIconActivity launch in onClickCallback; a
                // cancelled pick leaves the previous icon path and preview untouched.
                mSelectIconPath = data.getStringExtra("selectIconPath");
                mDataBinding.picImage.setVisibility(View.VISIBLE);
                if (ImageUtils.isImage(mSelectIconPath)) {
                    Glide.with(mContext).load(mSelectIconPath).into(mDataBinding.picImage);
                } else {
                    Glide.with(mContext).load(AppUtils.getAppIcon(mSelectIconPath)).into(mDataBinding.picImage);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back is handled here; every other click is passed to the base class.
        if (v.getId() == R.id.ivAddBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.flAddSelectPic) {
            startActivityForResult(new Intent(mContext, SetIconActivity.class), 100);
        } else if (id == R.id.ivAddConfirm) {
            // Checks run in the order icon, account, password, website, and the first empty one
            // shows its toast and stops; the remark may be empty.
            if (TextUtils.isEmpty(mSelectIconPath)) {
                ToastUtils.showShort(R.string.select_icon_tips);
                return;
            }
            String account = mDataBinding.accountInput.getText().toString();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showShort(R.string.et_account_tips);
                return;
            }
            String password = mDataBinding.passwordInput.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.et_password_tips);
                return;
            }
            String website = mDataBinding.websiteInput.getText().toString();
            if (TextUtils.isEmpty(website)) {
                ToastUtils.showShort(R.string.et_website_tips);
                return;
            }
            if (addBean == null) {
                mPrivateBeanList.add(new PrivateBean(mSelectIconPath
                        , account, password, website, mDataBinding.remarkInput.getText().toString()));
            } else {
                // The edit writes into the freshly loaded list at addPos, not into addBean, so the
                // saved copy is what changes and the entry keeps its position.
                mPrivateBeanList.get(addPos).setPrivateIcon(mSelectIconPath);
                mPrivateBeanList.get(addPos).setAccount(account);
                mPrivateBeanList.get(addPos).setPassword(password);
                mPrivateBeanList.get(addPos).setWebsite(website);
                mPrivateBeanList.get(addPos).setRemark(mDataBinding.remarkInput.getText().toString());
            }
            //保存列表数据
            AppSettings.setPrivateList(mPrivateBeanList);
            // Reached only after every required field passed and the list was saved.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add;
    }
}
