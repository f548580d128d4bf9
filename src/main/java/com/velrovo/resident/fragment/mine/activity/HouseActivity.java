/*
 * Shows the user's house records in one pull-to-refresh list and lets the user open, add or delete
 * entries. The presenter comes from initInject, and each load calls it with the stored token.
 * success_getHouseList clears and refills normalList in place, and the adapter reads that same
 * list directly. A reload also happens on pull-to-refresh, after a successful delete, on a
 * "setOften" EventBus message and on an OK result from a launched screen. Item and delete clicks
 * use the adapter position to find the row in normalList.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerHouseActivityComponent;
import com.velrovo.resident.di.module.HouseActivityModule;
import com.velrovo.resident.fragment.mine.adapter.HouseAdapter1;
import com.velrovo.resident.mvp.contract.HouseContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.HouseListBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.presenter.HousePresenter;
import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房屋信息 列表
 */
public class HouseActivity extends BaseMVPActivity<HousePresenter> implements HouseContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Request codes for the detail and add screens; onActivityResult does not check which one
     * returned, so any RESULT_OK reloads the list.
     */
    public static final int HOUSE_TO_DETAIL = 1;
    public static final int HOUSE_ADD = 2;
    /**
     * Backing list shared with mAdapter1; it holds every section plus separator rows marked
     * autoType 1, so it must be changed in place and followed by a notify.
     */
    private List<PersonLiveModel> normalList = new ArrayList<>();
    private List<PersonLiveModel> moveoutList = new ArrayList<>();
    private HouseAdapter1 mAdapter1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Progress dialog kept here so stopLoading can close the one startLoading opened.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house;
    }

    @Override
    protected void initInject() {
        // Builds the screen's component from the app-wide component and a module holding this
        // view, then injects mPresenter; any mPresenter call depends on this having run.
        DaggerHouseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .houseActivityModule(new HouseActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("房屋信息");
        EventBus.getDefault().register(this);
        mPresenter.getHouseList(SPUtil.getToken());
        initRecylerView();
    }

    private void initRecylerView() {
        // Sets the process-wide default header creator: a classic header that translates with the
        // content, using the grey primary and accent colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.gray_F4F5F7, R.color.gray_333333);
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getHouseList(SPUtil.getToken());
                // Closes the refresh spinner after 1000 ms, whether or not the reload has
                // returned.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is used; the list has no paging.
        refreshLayout.setEnableLoadmore(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the normalList reference itself, not a copy, so later clear/addAll
        // calls change what it shows.
        mAdapter1 = new HouseAdapter1(HouseActivity.this, normalList);
        recyclerView1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new HouseAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PersonLiveModel personLiveModel = HouseActivity.this.normalList.get(position);
                // Rows whose status is "0" do nothing when tapped; a null or empty status, or any
                // other value such as "1", opens the detail screen.
                if (TextUtils.isEmpty(personLiveModel.getStatus()) || !personLiveModel.getStatus().equals("0")) {
                    Intent intent = new Intent(HouseActivity.this, HouseDetailActivity.class);
                    // Approval-list rows (autoType 3) pass their own approve state, and normal
                    // rows (autoType 2) pass "9"; other rows send no approveStatus extra.
                    if (personLiveModel.getAutoType() == 3) {
                        intent.putExtra("approveStatus", personLiveModel.getApproveState());
                    } else if (personLiveModel.getAutoType() == 2) {
                        intent.putExtra("approveStatus", "9");
                    }
                    intent.putExtra("personLiveModel", personLiveModel);
                    // Brings an existing detail activity to the front instead of stacking a second
                    // one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, HOUSE_TO_DETAIL);
                }
            }
        });
        mAdapter1.setOnItemDeleteClickListener(new HouseAdapter1.OnDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                PersonLiveModel personLiveModel = HouseActivity.this.normalList.get(position);
                // The numeric id is turned into a String with + "" before the confirm dialog
                // receives it.
                showDeleteDialog(personLiveModel.getId() + "");
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add:
                // Opens the add screen marked with "from" = "new"; an OK result from it reloads
                // the list through onActivityResult.
                Intent intent = new Intent(this, HouseAddActivity.class);
                intent.putExtra("from", "new");
                startActivityForResult(intent, HOUSE_ADD);
                break;
        }
    }


    @Override
    public void success_getHouseList(BaseBean baseBean) {
        if (normalList != null) {
            normalList.clear();
        }
        // Serialises the untyped data back to JSON and parses it again as HouseListBean, turning
        // the generic structure into the typed bean.
        HouseListBean houseListBean = mGson.fromJson(mGson.toJson(baseBean.getData()).toString(), new TypeToken<HouseListBean>() {
        }.getType());
        LogUtil.e("houseListBean:" + houseListBean);
        if (houseListBean != null) {
            // Builds the rows as [separator(1), normal(2)…, approval(3)…, separator(1),
            // move-out(4)…]; with 2 normal, 1 approval and 0 move-out rows, index 0 is a
            // separator, 1–2 are normal, 3 is approval and 4 is the second separator.
            PersonLiveModel model1 = new PersonLiveModel();
            model1.setAutoType(1);
            normalList.add(model1);
            List<PersonLiveModel> nList = houseListBean.getNormalList();
            for (int i = 0; i < nList.size(); i++) {
                nList.get(i).setAutoType(2);
            }
            normalList.addAll(nList);

            List<PersonLiveModel> aList = houseListBean.getApproveList();
            for (int i = 0; i < aList.size(); i++) {
                aList.get(i).setAutoType(3);
            }
            normalList.addAll(aList);

            PersonLiveModel model2 = new PersonLiveModel();
            model2.setAutoType(1);
            normalList.add(model2);
            List<PersonLiveModel> mList = houseListBean.getMoveoutList();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setAutoType(4);
            }
            normalList.addAll(mList);
            // The two separators are always added, so a size of exactly 2 means no house rows and
            // shows the empty-state text; a size of 3 or more hides it.
            if (normalList != null && normalList.size() > 2) {
                tvNoData.setVisibility(View.GONE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
            LogUtil.e("nList" + mGson.toJson(normalList).toString());
            mAdapter1.notifyDataSetChanged();
        }

    }

    @Override
    public void success_deleteHouse(BaseBean baseBean) {
        showMsg(baseBean.getMsg());
        // Reloads after a delete so the removed row leaves the list.
        mPresenter.getHouseList(SPUtil.getToken());
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @Override
    public void startLoading() {
        dialog = DialogUtils.showProgressDialog(this, false, false);
    }

    @Override
    public void stopLoading() {
        if (dialog != null) {
            dialog.cancel();
            // Cleared so a repeated stopLoading call does nothing.
            dialog = null;
        }
    }

    /**
     * Delivered on the main thread; only code 1 with the message "setOften" reloads the list, and
     * every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getCode() == 1) {
            if (event.getMessage().equals("setOften")) {
                mPresenter.getHouseList(SPUtil.getToken());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so a destroy before initialize does not fail.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the list unchanged.
        if (resultCode == RESULT_OK) {
            // Empties the list and notifies at once, so stale rows disappear while the reload is
            // in flight.
            if (normalList != null && normalList.size() > 0) {
                normalList.clear();
                mAdapter1.notifyDataSetChanged();
            }
            mPresenter.getHouseList(SPUtil.getToken());
        }
    }

    /**
     * Confirm sends the delete and closes the dialog, while cancel only closes it; both listeners
     * capture the local dialog, not the progress-dialog field.
     */
    private void showDeleteDialog(final String id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        Dialog dialog = DialogUtils.showDialog(this, view, 0.7f, Gravity.CENTER, false);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list refreshes later in success_deleteHouse, not here.
                mPresenter.deleteHouse(id, SPUtil.getToken());
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }
}
