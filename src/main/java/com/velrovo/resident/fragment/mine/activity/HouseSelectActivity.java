/*
 * Lists the houses on the floor passed in the launching intent and lets the user pick one,
 * returning it only after the presenter confirms it. initialize reads the caller's source tag and
 * saved PersonLiveModel from shared preferences and the floor from the intent, then asks the
 * presenter for houses by token, unit id and floor number. success_house fills the list, and a tap
 * stores the chosen house and calls checkHouse. success_checkHouse then either hands the house
 * back through EventBus and the activity result or shows a message. The presenter drives
 * startLoading and stopLoading around requests.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerHouseSelectActivityComponent;
import com.velrovo.resident.di.module.HouseSelectActivityModule;
import com.velrovo.resident.fragment.mine.adapter.CommuHouseSelectAdapter;
import com.velrovo.resident.mvp.contract.HouseSelectContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.FloorBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.model.UnitBean;
import com.velrovo.resident.mvp.presenter.HouseSelectPresenter;
import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.MineRecylerView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 房屋选择页面
 */
public class HouseSelectActivity extends BaseMVPActivity<HouseSelectPresenter> implements HouseSelectContract.View{



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recylerView)
    MineRecylerView recylerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private int page = 1;
    private int pageSize = 10;
    private Dialog dialog;
    private IntentFilter filter;

    private FloorBean floorBean;//记录上一页的信息
    private PersonLiveModel personLiveModel;
    /**
     * Source tag from shared preferences; compared with the FROM_ constants below to decide how
     * checkHouse is called, and an empty value matches none of them, so taps do nothing.
     */
    private String from;
    /**
     * Expected values of the "from" preference; each one picks a branch in the item click handler.
     */
    public static final String FROM_LIVING_AUTH = "livingauth";
    public static final String FROM_NEW = "new";
    public static final String FROM_EDITE = "edite";
    private UnitBean floor;
    private String unitName;
    public static final String FROM_VERIFIED = "verified_new_house";
    public static final String FROM_DISABLEHOUSE = "disable_house";

    /**
     * Holds the rows shown by the adapter; success_house changes it in place and then notifies the
     * adapter.
     */
    List<FloorBean> mList = new ArrayList<>();
    private CommuHouseSelectAdapter mAdapter;
    /**
     * Set on each tap and read again in success_checkHouse, so the check answer is applied to the
     * most recently tapped house.
     */
    private FloorBean selectedFloorBean;//选中的房屋


    @Override
    protected void initInject() {

        DaggerHouseSelectActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .houseSelectActivityModule(new HouseSelectActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {

        tvTitle.setText("选择房屋");
        getIntentData();
        // getIntentData has to run first, because floorBean is only assigned there and is
        // dereferenced here.
        mPresenter.getHouse(SPUtil.getToken(),floorBean.getUnitId()+"",floorBean.getFloorNum()+"");
        initRecylerView();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Taken from preferences rather than the intent, with "" as the default so the equals
        // calls in the click handler never see null.
        from = SPUtil.getStringPreference(this,"com.velrovo.resident","from","");
        // Parsed only when something was stored; otherwise personLiveModel stays null, which the
        // edit and disable branches check before reading the house id.
        String personLiveStr = SPUtil.getStringPreference(this,"com.velrovo.resident","PersonLiveModel","");
        if (!TextUtils.isEmpty(personLiveStr)){
            personLiveModel = mGson.fromJson(personLiveStr,PersonLiveModel.class);
        }
        // The "floor" extra supplies the unit id and floor number for every getHouse call, so the
        // caller must put it in the intent.
        floorBean = (FloorBean) intent.getSerializableExtra("floor");
    }

    private void initRecylerView() {
        refreshLayout.setColorSchemeResources(R.color.orange_FC8F3F);
        recylerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recylerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recylerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on mList itself, and later updates go through that same list.
        mAdapter = new CommuHouseSelectAdapter(mList);
        recylerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new CommuHouseSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The position comes from the adapter, so it indexes the same list that
                // success_house filled.
                selectedFloorBean = mList.get(position);
                if (selectedFloorBean != null){
                    Integer id = selectedFloorBean.getId();

                    // 根据来源核验所选房屋
                    if (from.equals(FROM_LIVING_AUTH)){
                        mPresenter.checkHouse(id+"",SPUtil.getToken(),"");
                    }else  if (from.equals(FROM_NEW)){
                        // 新增房屋时的验证
                        mPresenter.checkHouse(id+"",SPUtil.getToken(),"");
                    } else if (from.equals(FROM_EDITE)){
                        // 编辑房屋的验证
                        Integer houseId = null;
                        // In edit mode the house currently held is sent as the third argument;
                        // with no house id, concatenation sends the text "null", and the other
                        // branches send "".
                        if (personLiveModel!=null&&personLiveModel.getHouseId()!=null){
                            houseId = personLiveModel.getHouseId();
                        }
                        mPresenter.checkHouse(id+"",SPUtil.getToken(),houseId+"");

                    }else if (from.equals(FROM_VERIFIED)){
                        mPresenter.checkHouse(id+"",SPUtil.getToken(),"");
                    } else if (from.equals(FROM_DISABLEHOUSE)){
                        // 停用房屋
                        Integer houseId = null;
                        if (personLiveModel!=null&&personLiveModel.getHouseId()!=null){
                            houseId = personLiveModel.getHouseId();
                        }
                        mPresenter.checkHouse(id+"",SPUtil.getToken(),"");
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing false clears both the load-more flag and the refresh spinner before the
                // list is reloaded from the first page.
                setRefreshLoading(false);
                page = 1;
                mPresenter.getHouse(SPUtil.getToken(),floorBean.getUnitId()+"",floorBean.getFloorNum()+"");
            }
        });

        recylerView.setOnLoadMoreListener(new MineRecylerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passing true leaves the indicators as they are while the next page is requested.
                setRefreshLoading(true);
                page++;
                mPresenter.getHouse(SPUtil.getToken(),floorBean.getUnitId()+"",floorBean.getFloorNum()+"");
            }
        });
    }

    /**
     * Only the false case does work; it stops both the recycler's loading state and the swipe
     * spinner.
     */
    private void setRefreshLoading(boolean enabled) {
        if (!enabled) {
            recylerView.setLoading(false);
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any progress dialog still showing so it does not outlive the activity.
        stopLoading();
    }

    @OnClick({R.id.rl_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add:
                break;
        }
    }

    @Override
    public void success_house(BaseBean baseBean) {
        Object data = baseBean.getData();
        // Re-serializes the untyped data to JSON and parses it again with a TypeToken, so each
        // element becomes a FloorBean.
        List<FloorBean> temp = mGson.fromJson(mGson.toJson(data).toString(), new TypeToken<ArrayList<FloorBean>>() {
        }.getType());

        // Each response replaces the whole list instead of appending to it.
        mList.clear();
        mList.addAll(temp);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void success_checkHouse(BaseBean baseBean) {
        // The check answers with a boolean: true means the house may be chosen.
        Boolean data = (Boolean) baseBean.getData();

        if (data) {
            if (selectedFloorBean != null) {
                Intent intent = new Intent();
                intent.putExtra("floorBean",selectedFloorBean);
                // The choice is published twice: as JSON in a MessageEvent with code 1 for
                // subscribers, and as the serialized object in the result intent under
                // "floorBean".
                EventBus.getDefault().post(new MessageEvent(1,mGson.toJson(selectedFloorBean)));
                setResult(RESULT_OK,intent);
                finish();
            }
        }else {
            // On false the activity stays open so another house can be picked.
            showMsg("您选择的房屋已存在，请重新选择");
        }

    }


    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @Override
    public void startLoading() {
        // The dialog is kept so stopLoading can cancel this same instance; one still shown goes first.
        stopLoading();
        dialog = DialogUtils.showProgressDialog(this,false,false);
    }

    @Override
    public void stopLoading() {
        // The null check and reset make repeated calls harmless, which both startLoading and
        // onDestroy rely on.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
