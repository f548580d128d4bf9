/*
 * Shows the signed-in person's houses as a single-choice list and returns the tapped one to the
 * caller as the activity result. initInject has Dagger supply the presenter, and initialize asks
 * it for the list using the stored token. The presenter answers through success_indexList or
 * failure. Each answer rebuilds the list, pre-checks the row whose id matches the "personLiveId"
 * extra, and a tap finishes with RESULT_OK.
 */
package com.velrovo.resident.fragment.home.activity;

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
import com.velrovo.resident.di.component.DaggerPlotActivityComponent;
import com.velrovo.resident.di.module.PlotActivityModule;
import com.velrovo.resident.fragment.mine.adapter.HouseSelectAdapter;
import com.velrovo.resident.mvp.contract.PlotContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.presenter.PlotPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the person's houses, the one the home page uses ("personLiveId") checked. Tapping a house
 * returns it as "personLiveModel".
 */
public class PlotActivity extends BaseMVPActivity<PlotPresenter> implements PlotContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_house)
    RecyclerView rvHouse;

    /**
     * Backs both the adapter and the click listener; the listener reads it by position, so its
     * order must match the adapter's rows.
     */
    private List<PersonLiveModel> houseList = new ArrayList<>();

    @Override
    protected void initInject() {
        DaggerPlotActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .plotActivityModule(new PlotActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("选择小区");
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        // The token from SPUtil identifies the user; the reply comes back in success_indexList.
        mPresenter.indexList(SPUtil.getToken());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plot;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void success_indexList(BaseBean data) {
        // Writing getData() back to JSON and reading it with a TypeToken yields typed
        // PersonLiveModel objects, whatever form the payload was first parsed into.
        List<PersonLiveModel> list = mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<List<PersonLiveModel>>() {
        }.getType());
        // Cleared first so a repeated reply replaces the rows rather than appending to them; a
        // null payload leaves the list empty.
        houseList.clear();
        if (list != null) {
            houseList.addAll(list);
        }
        String personLiveId = getIntent().getStringExtra("personLiveId");
        HouseSelectAdapter adapter = new HouseSelectAdapter(houseList, 1);
        for (int i = 0; i < houseList.size(); i++) {
            // Ids are compared as strings: an id of 12 becomes "12" to match the extra. A missing
            // extra is null and matches nothing, so no row is checked.
            if ((houseList.get(i).getId() + "").equals(personLiveId)) {
                adapter.setSelected(i);
            }
        }
        adapter.setOnItemClickListener(new HouseSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Sent as a Serializable extra; VisitorActivity reads the same type back with
                // getSerializableExtra.
                intent.putExtra("personLiveModel", houseList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Every reply installs a new adapter rather than notifying the old one.
        rvHouse.setAdapter(adapter);
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
