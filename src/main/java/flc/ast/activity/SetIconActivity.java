/*
 * Lets the user pick an icon, either from an installed app with a launch intent or from a picture,
 * and returns it to the caller as the "selectIconPath" extra. The grid is filled from a background
 * package scan, and a placeholder entry is put in front of it at position 0. Tapping the
 * placeholder asks for a media permission and opens SelectPicActivity, whose "selectPath" result
 * is passed straight back. Tapping any other cell marks it selected and stores its package name,
 * which the confirm button returns. The extra therefore holds either a package name or a picture
 * path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SetIconAdapter;
import flc.ast.databinding.ActivitySetIconBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SetIconActivity extends BaseAc<ActivitySetIconBinding> {

    private SetIconAdapter mSetIconAdapter;
    /**
     * Package name of the last tapped app cell; it stays null until a cell other than position 0
     * is chosen, and while it is empty confirm only shows a hint.
     */
    private String mSelectPackageName;
    /**
     * Kept equal to the adapter's selectedPosition; -1 from initView means no cell has been chosen
     * yet.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_set_icon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        tmpPos = -1;
        mDataBinding.ivSetIconBack.setOnClickListener(this);
        mDataBinding.ivSetIconConfirm.setOnClickListener(this);
        mDataBinding.rvSetIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSetIconAdapter = new SetIconAdapter();
        mDataBinding.rvSetIcon.setAdapter(mSetIconAdapter);
        // -1 is not a list position, so no cell starts out selected.
        mSetIconAdapter.selectedPosition = tmpPos;
        mSetIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.get_icon_loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> e) {
                // The package scan runs in doBackground. The list it emits arrives in accept,
                // which fills the adapter and only then dismisses the loading dialog.
                e.onNext(AppUtil.getPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> apps) {
                mSetIconAdapter.setList(apps);
                // The first cell is a placeholder PackageInfo whose packageName holds a title
                // string, not a real package. It is added after setList, so it sits at index 0 and
                // pushes every app one place down; for example, the third app in the scan ends up
                // at position 3.
                PackageInfo adapterSelectAppTitle = new PackageInfo();
                adapterSelectAppTitle.packageName = getString(R.string.select_pic_title);
                mSetIconAdapter.addData(0, adapterSelectAppTitle);
                dismissDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the SelectPicActivity launch in onItemClickCallback. Its
        // "selectPath" extra is passed on unchanged as "selectIconPath", so here the caller gets a
        // picture path instead of a package name.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String selectIconPath = data.getStringExtra("selectPath");
            Intent intent = new Intent();
            intent.putExtra("selectIconPath", selectIconPath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSetIconBack) {
            finish();
            return;
        }
        // Every id other than back, the confirm button included, is passed on to the base class's
        // onClick.
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSetIconConfirm) {
            // Confirming with no app chosen shows a hint and keeps the screen open.
            if (TextUtils.isEmpty(mSelectPackageName)) {
                ToastUtils.showShort(R.string.select_icon_tips);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("selectIconPath", mSelectPackageName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the placeholder added in initData, so it opens the picture picker instead
        // of selecting an app. The picker starts only in onGranted, once the permission has been
        // given.
        if (position == 0) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(mContext, SelectPicActivity.class), 100);
                    }
                }).request();
            return;
        }
        mSetIconAdapter.selectedPosition = position;
        tmpPos = position;
        // The whole list is rebound so that every cell is drawn again against the new
        // selectedPosition.
        mSetIconAdapter.notifyDataSetChanged();
        PackageInfo item = mSetIconAdapter.getItem(position);
        mSelectPackageName = item.packageName;
    }
}
