/*
 * Lists the floors of one unit so the user can pick one, as one step in a chain of selection
 * screens. initialize builds the list, wires item clicks, and asks the presenter for floors using
 * the stored token and the unitId extra. success_floor refills the shared mList and refreshes the
 * adapter. A click hands the chosen FloorBean to HouseSelectActivity and waits for a result. A
 * RESULT_OK that comes back is passed on to this screen's caller with the same data.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerFloorActivityComponent;
import com.velrovo.resident.di.module.FloorActivityModule;
import com.velrovo.resident.fragment.mine.adapter.FloorSelectAdapter;
import com.velrovo.resident.mvp.contract.FloorContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.FloorBean;
import com.velrovo.resident.mvp.presenter.FloorPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择楼层：选中后打开下一级；房屋选定后逐级以 RESULT_OK 关闭
 */
public class FloorSelectActivity extends BaseMVPActivity<FloorPresenter> implements FloorContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final int HOUSE_SELECT = 1;
    /**
     * The adapter and the click handler share this one list, so it is cleared and refilled in
     * place rather than replaced. This keeps a clicked position pointing at the row the adapter is
     * showing.
     */
    private List<FloorBean> mList = new ArrayList<>();
    private FloorSelectAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_select;
    }

    @Override
    protected void initInject() {
        DaggerFloorActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .floorActivityModule(new FloorActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("选择楼层");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new FloorSelectAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new FloorSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(FloorSelectActivity.this, HouseSelectActivity.class);
                // The FloorBean travels as an Intent extra, so it must be Serializable or
                // Parcelable for this putExtra overload to exist.
                intent.putExtra("floor", mList.get(position));
                startActivityForResult(intent, HOUSE_SELECT);
            }
        });
        mPresenter.getFloor(SPUtil.getToken(), getIntent().getStringExtra("unitId"));
    }

    @Override
    public void success_floor(BaseBean bean) {
        // The data arrives as an untyped object, so it is written back to JSON and read again as
        // List<FloorBean>. The list is cleared before the null check, so a null result (for
        // example, no floors) shows an empty list rather than the previous rows.
        List<FloorBean> temp = mGson.fromJson(mGson.toJson(bean.getData()), new TypeToken<List<FloorBean>>() {
        }.getType());
        mList.clear();
        if (temp != null) {
            mList.addAll(temp);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 房屋已选定，逐级关闭
        if (requestCode == HOUSE_SELECT && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
