/*
 * Lists the saved infrared remotes in a two-column grid, fed by a database query observed as
 * LiveData, so the grid and the empty view follow the stored list. The edit button flips flag
 * between 1 and 2 and copies it into the adapter's mode before rebinding, but does nothing except
 * show a toast while the list is empty. Tapping an item's body picks a remote screen by category,
 * hands the remote over through that screen's static fields and starts it. Tapping the delete icon
 * asks for confirmation and then deletes the remote from the database. The observer calls the
 * adapter that initView creates, so initView must run before the first emission.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongx.dongshu.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.MineRemoteAdapter;
import flc.ast.databinding.ActivityMineRemoteBinding;
import flc.ast.dialog.DeleteDialog;

import java.util.List;

public class MineRemoteActivity extends BaseAc<ActivityMineRemoteBinding> {

    // 1: normal mode, 2: edit mode
    private int flag;
    /**
     * Created in initView; its mode field mirrors flag and is what the rows are bound against.
     */
    public MineRemoteAdapter mMineRemoteAdapter;

    @Override
    public void initData() {
        // Observing with this activity as the lifecycle owner delivers updates only while it is
        // started and drops the observer when it is destroyed.
        IrRemoteDbHelper.getAllRemotes().observe(this, new Observer<List<IrRemote>>() {
            @Override
            public void onChanged(List<IrRemote> irRemotes) {
                // An empty result shows the empty view and hides the grid.
                if (irRemotes.size() == 0) {
                    mDataBinding.mineRemoteEmptyView.setVisibility(View.VISIBLE);
                    mDataBinding.rvMineRemote.setVisibility(View.GONE);
                    // The adapter gets the list even when it is empty, because onClick checks the
                    // adapter's data size to decide whether editing is allowed.
                    mMineRemoteAdapter.setList(irRemotes);
                } else {
                    mDataBinding.mineRemoteEmptyView.setVisibility(View.GONE);
                    mDataBinding.rvMineRemote.setVisibility(View.VISIBLE);
                    mMineRemoteAdapter.setList(irRemotes);
                }
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // The screen opens in normal mode; the adapter receives this value below before it binds
        // any rows.
        flag = 1;
        mDataBinding.ivMineRemoteBack.setOnClickListener(this);
        mDataBinding.ivMineRemoteEdit.setOnClickListener(this);
        mDataBinding.rvMineRemote.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMineRemoteAdapter = new MineRemoteAdapter();
        mDataBinding.rvMineRemote.setAdapter(mMineRemoteAdapter);
        mMineRemoteAdapter.mode = flag;
        // Only these two child ids are reported to the child-click listener, and
        // onItemClickCallback below branches on exactly these ids.
        mMineRemoteAdapter.addChildClickViewIds(R.id.llMineRemote, R.id.ivMineRemoteDelete);
        mMineRemoteAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMineRemoteBack) {
            finish();
        } else if (id == R.id.ivMineRemoteEdit) {
            // With no remotes, edit mode cannot be entered, and flag stays as it was.
            if (mMineRemoteAdapter.getData().size() == 0) {
                ToastUtils.showShort(R.string.no_remote_tips);
                return;
            }
            // The button label names the next action: "cancel" while editing, the edit label
            // otherwise.
            if (flag == 1) {
                flag = 2;
                mDataBinding.ivMineRemoteEdit.setText(R.string.cancel);
            } else {
                flag = 1;
                mDataBinding.ivMineRemoteEdit.setText(R.string.edit_name);
            }
            mMineRemoteAdapter.mode = flag;
            // Rebinds every row so each one reflects the new mode value.
            mMineRemoteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mine_remote;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Read before branching so the delete listener below can capture the same remote.
        IrRemote irRemote = mMineRemoteAdapter.getItem(position);
        int id = view.getId();
        // The category id selects the target screen. Each branch clears that screen's static brand
        // field, or the operator field for set-top boxes, and sets its remote field before
        // starting it. A category that matches no branch starts nothing.
        if (id == R.id.llMineRemote) {
            if (irRemote.categoryId == Category.AIR_CONDITIONER.getId()) {
                AirActivity.airIrBrandBean = null;
                AirActivity.airIrRemoteBean = irRemote;
                startActivity(AirActivity.class);
            } else if (irRemote.categoryId == Category.TV.getId()) {
                TelevisionActivity.televisionIrBrandBean = null;
                TelevisionActivity.televisionIrRemoteBean = irRemote;
                startActivity(TelevisionActivity.class);
            } else if (irRemote.categoryId == Category.IPTV.getId()) {
                IptvActivity.iptvIrBrandBean = null;
                IptvActivity.iptvIrRemoteBean = irRemote;
                startActivity(IptvActivity.class);
            } else if (irRemote.categoryId == Category.NET_BOX.getId()) {
                NetworkBoxActivity.networkBoxIrBrandBean = null;
                NetworkBoxActivity.networkBoxIrRemoteBean = irRemote;
                startActivity(NetworkBoxActivity.class);
            } else if (irRemote.categoryId == Category.DVD.getId()) {
                DvdActivity.dvdIrBrandBean = null;
                DvdActivity.dvdIrRemoteBean = irRemote;
                startActivity(DvdActivity.class);
            } else if (irRemote.categoryId == Category.FAN.getId()) {
                FanActivity.fanIrBrandBean = null;
                FanActivity.fanIrRemoteBean = irRemote;
                startActivity(FanActivity.class);
            } else if (irRemote.categoryId == Category.PROJECTOR.getId()) {
                ProjectorActivity.projectorIrBrandBean = null;
                ProjectorActivity.projectorIrRemoteBean = irRemote;
                startActivity(ProjectorActivity.class);
            } else if (irRemote.categoryId == Category.AUDIO.getId()) {
                SoundActivity.soundIrBrandBean = null;
                SoundActivity.soundIrRemoteBean = irRemote;
                startActivity(SoundActivity.class);
            } else if (irRemote.categoryId == Category.CLEANING_ROBOT.getId()) {
                SweepRobotActivity.sweepRobotIrBrandBean = null;
                SweepRobotActivity.sweepRobotIrRemoteBean = irRemote;
                startActivity(SweepRobotActivity.class);
            } else if (irRemote.categoryId == Category.AIR_CLEANER.getId()) {
                AirCleanerActivity.airCleanerIrBrandBean = null;
                AirCleanerActivity.airCleanerIrRemoteBean = irRemote;
                startActivity(AirCleanerActivity.class);
            } else if (irRemote.categoryId == Category.LIGHT.getId()) {
                LampActivity.lampIrBrandBean = null;
                LampActivity.lampIrRemoteBean = irRemote;
                startActivity(LampActivity.class);
            } else if (irRemote.categoryId == Category.STB.getId()) {
                SetTopBoxActivity.setTopBoxOperatorBean = null;
                SetTopBoxActivity.setTopBoxIrRemoteBean = irRemote;
                startActivity(SetTopBoxActivity.class);
            }
        } else if (id == R.id.ivMineRemoteDelete) {
            // A new dialog is created for each tap, bound to the remote of the tapped row.
            DeleteDialog deleteDialog = new DeleteDialog(mContext);
            deleteDialog.setListener(new DeleteDialog.DeleteListener() {
                @Override
                public void onConfirm() {
                    // Deletion happens only on confirm; the local list is not edited here, so the
                    // grid changes only when the observer receives a new list.
                    IrRemoteDbHelper.delete(irRemote);
                }
            });
            deleteDialog.show();
        }
    }
}
