/*
 * Fills a three-column grid of picture thumbnails and returns the tapped picture's path. initData
 * reads the DATA column of every MediaStore image in doBackground, newest added first, and
 * accept() gives the list to the adapter. A tap reaches onItemClickCallback through BaseAc, which
 * sets the result and finishes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongx.dongshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelectPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures from MediaStore, newest first, and returns the tapped one's file path
 * to the caller under "selectPath".
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    private PicAdapter mPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelectPicBack.setOnClickListener(this);
        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvSelectPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> e) {
                List<String> paths = new ArrayList<>();
                // Try-with-resources closes the cursor; a null cursor, which query can return,
                // skips the loop and is not closed.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        // Index 0 is the DATA column, the projection's only one, holding the
                        // image's file path.
                        paths.add(cursor.getString(0));
                    }
                }
                // No pictures gives an empty list and so an empty grid.
                e.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                mPicAdapter.setList(paths);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back icon closes with no result set, so the caller gets RESULT_CANCELED; other views
        // go on to BaseAc.
        if (v.getId() == R.id.ivSelectPicBack) {
            finish();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent();
        // Position indexes the adapter's list, so the item is the path string loaded above.
        intent.putExtra("selectPath", mPicAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    private static class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        PicAdapter() {
            super(R.layout.item_select_pic);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String path) {
            // Glide loads the file path straight into the cell's image view.
            Glide.with(getContext()).load(path).into((ImageView) holder.getView(R.id.ivSelectPic));
        }
    }
}
