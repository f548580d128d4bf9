/*
 * Lists the units of the building whose id arrives as the "buildId" extra. The presenter's unit
 * list fills two parallel lists, and the adapter shows the names. A tap starts FloorSelectActivity
 * for the tapped unit's id. When that screen returns RESULT_OK, the same result and data are
 * passed up and this screen closes.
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
import com.velrovo.resident.di.component.DaggerUnitActivityComponent;
import com.velrovo.resident.di.module.UnitActivityModule;
import com.velrovo.resident.fragment.mine.adapter.NameSelectAdapter;
import com.velrovo.resident.mvp.contract.UnitSelectActivityContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.UnitBean;
import com.velrovo.resident.mvp.presenter.UnitSelectPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择单元：选中后打开下一级；房屋选定后逐级以 RESULT_OK 关闭
 */
public class UnitSelectActivity extends BaseMVPActivity<UnitSelectPresenter> implements UnitSelectActivityContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Request code that onActivityResult matches against.
     */
    private static final int FLOOR_SELECT = 1;
    /**
     * mList and names stay index-aligned: names.get(i) is the unit name of mList.get(i), so one
     * adapter position indexes both lists.
     */
    private List<UnitBean> mList = new ArrayList<>();
    /**
     * The adapter holds this exact list, so the list is only cleared and refilled, never replaced.
     */
    private List<String> names = new ArrayList<>();
    private NameSelectAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit_select;
    }

    @Override
    protected void initInject() {
        DaggerUnitActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .unitActivityModule(new UnitActivityModule(this))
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
        tvTitle.setText("选择单元");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new NameSelectAdapter(names);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new NameSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(UnitSelectActivity.this, FloorSelectActivity.class);
                // The id is turned into a String by concatenation and passed as the "unitId"
                // extra.
                intent.putExtra("unitId", mList.get(position).getId() + "");
                startActivityForResult(intent, FLOOR_SELECT);
            }
        });
        // The request uses the stored token, an empty second argument and the building id taken
        // from the intent.
        mPresenter.getUnit(SPUtil.getToken(), "", getIntent().getStringExtra("buildId"));
    }

    @Override
    public void success_unit(BaseBean bean) {
        // bean.getData() is round-tripped through JSON to turn the untyped data into a
        // List<UnitBean>.
        List<UnitBean> temp = mGson.fromJson(mGson.toJson(bean.getData()), new TypeToken<List<UnitBean>>() {
        }.getType());
        mList.clear();
        names.clear();
        // Null data leaves both lists empty, so the list shows nothing instead of keeping old
        // units.
        if (temp != null) {
            mList.addAll(temp);
        }
        for (UnitBean item : mList) {
            names.add(item.getUnitName());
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
        if (requestCode == FLOOR_SELECT && resultCode == RESULT_OK) {
            // A cancelled floor selection keeps this screen open for another choice; on success,
            // the chosen data is forwarded unchanged.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
