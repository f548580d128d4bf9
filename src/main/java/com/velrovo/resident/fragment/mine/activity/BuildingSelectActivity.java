/*
 * Lists the buildings of the community given as "communityId" and leads on to choosing a unit.
 * initialize sets up the list and asks the presenter for buildings. success_build keeps the raw
 * JSON items in mList and their "buildName" texts in names, which the adapter shows. A tap opens
 * UnitSelectActivity for that building's id. When that screen returns RESULT_OK, this one passes
 * the same data back and closes, so the choice travels up the chain.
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
import com.velrovo.resident.di.component.DaggerBuildingSelectActivityComponent;
import com.velrovo.resident.di.module.BuildingSelectActivityModule;
import com.velrovo.resident.fragment.mine.adapter.NameSelectAdapter;
import com.velrovo.resident.mvp.contract.BuildingSelectActivityContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.BuildingSelectPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择楼栋：选中后打开下一级；房屋选定后逐级以 RESULT_OK 关闭
 */
public class BuildingSelectActivity extends BaseMVPActivity<BuildingSelectPresenter> implements BuildingSelectActivityContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The request code for the unit screen, matched again in onActivityResult.
     */
    private static final int UNIT_SELECT = 1;
    /**
     * mList and names stay in the same order: row i shows the ith name, and tapping it reads the
     * ith item.
     */
    private List<JsonObject> mList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private NameSelectAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building_select;
    }

    @Override
    protected void initInject() {
        DaggerBuildingSelectActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .buildingSelectActivityModule(new BuildingSelectActivityModule(this))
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
        tvTitle.setText("选择楼栋");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new NameSelectAdapter(names);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new NameSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(BuildingSelectActivity.this, UnitSelectActivity.class);
                // getAsString reads the id as text whether the JSON holds it as a string or a
                // number.
                intent.putExtra("buildId", mList.get(position).get("id").getAsString());
                startActivityForResult(intent, UNIT_SELECT);
            }
        });
        // The community comes from the caller's extra; the token identifies the user.
        mPresenter.getBuild(SPUtil.getToken(), "", getIntent().getStringExtra("communityId"));
    }

    @Override
    public void success_build(BaseBean bean) {
        // The Gson round trip turns the payload into JsonObject items, so their fields can be read
        // by key.
        List<JsonObject> temp = mGson.fromJson(mGson.toJson(bean.getData()), new TypeToken<List<JsonObject>>() {
        }.getType());
        // Both lists are cleared together so a repeated reply replaces the rows; a null payload
        // leaves both empty.
        mList.clear();
        names.clear();
        if (temp != null) {
            mList.addAll(temp);
        }
        for (JsonObject item : mList) {
            // Each item's "buildName" becomes its row label.
            names.add(item.get("buildName").getAsString());
        }
        // The adapter is told to redraw after both lists are refilled, so rows and items never
        // disagree on screen.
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
        if (requestCode == UNIT_SELECT && resultCode == RESULT_OK) {
            // The unit screen's data intent is passed on unchanged, so the choice made further
            // down reaches whoever opened this screen.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
