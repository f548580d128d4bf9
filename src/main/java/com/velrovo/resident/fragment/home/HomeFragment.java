/*
 * Home screen fragment. Setup registers for EventBus, requests homepage data with the saved token
 * and starts location updates. Every network call goes through mPresenter and answers through the
 * success_ and failure callbacks. Homepage data sets the selected residence, held in
 * personLiveModel and personLiveId, and fills the carousel. A location fix leads to a weather
 * request, whose result fills the city and temperature. The door and visitor buttons first store
 * the chosen action in type and then ask for door authorization. The authorization callback acts
 * on type and then resets it.
 */
package com.velrovo.resident.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPFragment;
import com.velrovo.resident.di.component.DaggerHomeFragmentComponent;
import com.velrovo.resident.di.module.HomeFragmentModule;
import com.velrovo.resident.fragment.home.activity.EventReportingActivity;
import com.velrovo.resident.fragment.home.activity.PlotActivity;
import com.velrovo.resident.fragment.home.activity.VisitorActivity;
import com.velrovo.resident.fragment.home.adapter.ImageHomeAdapter;
import com.velrovo.resident.mvp.contract.HomeFragmentContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.HomepageBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.model.WeatherBean;
import com.velrovo.resident.mvp.presenter.HomeFragmentPresenter;
import com.velrovo.resident.utils.DateUtil;
import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.utils.ViewLayoutSettingUtils;
import com.velrovo.resident.view.CirclePageIndicator;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMVPFragment<HomeFragmentPresenter> implements AMapLocationListener, HomeFragmentContract.View {
    @BindView(R.id.view_pager)
    AutoScrollViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.tv_change_plot)
    TextView tvChangePlot;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_tempture)
    TextView tvTempture;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Created in initLocation and released and nulled in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Request codes that onActivityResult uses to tell the residence picker result apart from the
     * visitor screen result.
     */
    private static int REQ_HOUSE = 1;
    private static int REQ_VISITOR = 2;
    /**
     * Id of the selected residence as a String. Null when the homepage data has no often-live
     * entry; the door actions need it to be set.
     */
    private String personLiveId;//居住Id，用户开门
    private PersonLiveModel personLiveModel;
    /**
     * Pending action while the authorization check is in flight. The click handler sets it,
     * success_checkDoorAuthorize reads it, and it returns to -1 afterwards.
     */
    private int type = -1;//1表示开门，2表示同行人

    @Override
    protected void initInject() {
        // This injection supplies mPresenter, which every other method in this fragment calls.
        DaggerHomeFragmentComponent.builder().appComponent(MyApplication.getAppComponent())
                .homeFragmentModule(new HomeFragmentModule(getActivity()))
                .build().inject(this);
    }


    @Override
    protected void initialize() {
        // Registration lets Event receive MessageEvent on the main thread; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initView();
        // Asynchronous; the reply arrives in success_getHomepageInfo or failure.
        mPresenter.getHomepageInfo(SPUtil.getToken());
        initLocation();
        initDate();
    }

    private void initView() {
        ViewLayoutSettingUtils.changeView(viewPager, 0, 1125, 597);
    }

    private void initDate() {
        tvDate.setText(DateUtil.getMouthDay() + "");
        tvWeek.setText(DateUtil.getDayOfWeek() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_change_plot, R.id.ll1, R.id.rl_open_door, R.id.rl_visitor, R.id.rl_open_community_gate, R.id.rl_event_reporting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_event_reporting://问题报修
                startActivity(new Intent(getActivity(), EventReportingActivity.class));
                break;
            case R.id.rl_open_door://开门
                // type must be set before the asynchronous check, because the callback has no
                // other way to know which button started it.
                type = 1;
                // TextUtils.isEmpty treats both null and "" as no selection.
                if (!TextUtils.isEmpty(personLiveId)){
                    mPresenter.checkDoorAuthorize(personLiveId,SPUtil.getToken());
                }else {
                    showMsg("请选择小区和单元");
                }

                break;
            case R.id.rl_visitor://同行人
                type = 2;
                if (personLiveId!=null){
                    mPresenter.checkDoorAuthorize(personLiveId,SPUtil.getToken());
                }else {
                    showMsg("请选择小区和单元");
                }
                break;
            case R.id.tv_change_plot://地址
                // The picker's choice comes back in onActivityResult under REQ_HOUSE.
                Intent intent = new Intent(getActivity(), PlotActivity.class);
                intent.putExtra("personLiveId",personLiveId);
                startActivityForResult(intent, REQ_HOUSE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }


    /**
     * Shown only after authorization succeeds. Confirm checks personLiveId again and calls
     * oneKeyOpenDoor, whose reply goes to success_oneKeyOpenDoor. All three controls close the
     * dialog.
     */
    private void openDoorDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_open_door, null);
        TextView tvError = (TextView) view.findViewById(R.id.tv_error);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        Dialog dialog = DialogUtils.showDialog(getActivity(), view, 0.8f, Gravity.CENTER,
                false);
        tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(personLiveId)) {
                    mPresenter.oneKeyOpenDoor(SPUtil.getToken(), personLiveId);
                } else {
                    showMsg("请选择要开启的小区和单元");
                }
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });

    }

    private void initLocation() {
        // The fragment is the listener, so each fix arrives in onLocationChanged.
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true); //可选，设置是否返回逆地理地址信息。
        // Continuous mode: the client keeps reporting at the interval below instead of stopping
        // after the first fix.
        mLocationOption.setOnceLocation(false);  //可选，设置是否单次定位。
        mLocationOption.setWifiActiveScan(true); //可选，设置是否开启wifi扫描。
        mLocationOption.setMockEnable(false); //可选，设置是否使用模拟位置
        mLocationOption.setInterval(360000000L); //可选，设置定位间隔,单位毫秒
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationOption.setLocationCacheEnable(false);
        // Fixes start flowing to onLocationChanged only after this call.
        mLocationClient.startLocation(); //启动定位
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //定位成功回调信息，设置相关消息
        if (aMapLocation != null) {
            // Only a successful fix leads to a weather request. Errors are only logged, and a null
            // location is ignored.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                LogUtil.e("city:" + aMapLocation.getCity() + ":::" + aMapLocation.getCityCode());
                // Weather data comes back in success_weather.
                mPresenter.getWeather(aMapLocation.getCity());
            } else {
                //定位失败:
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the client after release makes this block run once, even if onDestroy is reached
        // again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端
            mLocationClient = null;
            mLocationOption = null;
        }
        // Unregisters only what initialize registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void success_weather(WeatherBean data) {
        // The catch covers an empty HeWeather6 list or any null link in the chain. On failure,
        // both labels keep their previous text.
        try {
            tvCity.setText(data.getHeWeather6().get(0).getBasic().getLocation() + "");
            tvTempture.setText(data.getHeWeather6().get(0).getNow().getTmp() + "℃");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success_getHomepageInfo(BaseBean data) {
        // getData() is untyped. Serializing it with mGson and parsing the JSON back turns it into
        // a HomepageBean.
        HomepageBean homepageBean = mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<HomepageBean>() {
        }.getType());
        LogUtil.e("homepageBean:" + mGson.toJson(homepageBean).toString());
        if (homepageBean != null) {
            personLiveModel = homepageBean.getOftenLive();
            // With no often-live entry, the label shows the prompt and personLiveId is cleared, so
            // the door actions show a message instead of calling the server.
            if (personLiveModel!=null){
                tvChangePlot.setText(TextUtils.isEmpty(personLiveModel.getOftenAddress()) ? "" : personLiveModel.getOftenAddress());
                personLiveId = personLiveModel.getId() + "";
            }else {
                tvChangePlot.setText("请选择小区和单元");
                personLiveId = null;
            }
            // The carousel gets a new adapter on every homepage load, including the reloads from
            // Event and onHiddenChanged.
            setViewPager(homepageBean.getRotationImgs());
        }
    }

    @Override
    public void success_oneKeyOpenDoor(BaseBean data) {
        showToast(data.getMsg());
    }

    @Override
    public void success_checkDoorAuthorize(BaseBean data) {
        // The payload is cast to String. Exactly "1" means authorized; any other value shows the
        // no-permission message.
        if (((String)data.getData()).equals("1")){
            //有权限
          if (type ==1){
              //开门
              if(!TextUtils.isEmpty(personLiveId)){
                  openDoorDialog();
              }else {
                  showMsg("请选择要开启的小区和单元");
              }
          }else if (type == 2){
              //同行人
              Intent intent = new Intent(getActivity(), VisitorActivity.class);
              // The current residence goes to the visitor screen, and its result returns under
              // REQ_VISITOR.
              intent.putExtra("oftenLive",personLiveModel);
              startActivityForResult(intent, REQ_VISITOR);
          }
        }else {
            //没权限
            showMsg("对不起，还没有开门权限，请到物业开通此权限");
        }
        // Reset for every outcome, so a later authorization reply cannot act on an earlier button
        // press.
        type = -1;
    }

    @Override
    public void failure(String data) {
        showToast(data);
    }

    private void setViewPager(List<HomepageBean.Carousel> carousels) {
        // The indicator is attached after the adapter is set, so it can read the page count.
        viewPager.setAdapter(new ImageHomeAdapter(getActivity(), getActivity(), carousels));
        indicator.setViewPager(viewPager);
        // Pages advance every 4000 ms once startAutoScroll runs.
        viewPager.setInterval(4000);
        viewPager.setSlideBorderMode(viewPager.SLIDE_BORDER_MODE_TO_PARENT);
        viewPager.startAutoScroll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择小区
        if (requestCode == REQ_HOUSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                personLiveModel = (PersonLiveModel) data.getSerializableExtra("personLiveModel");
                if (personLiveModel != null) {
                    // The label joins the non-empty names with no separator. For example,
                    // community "A", build "3", unit "" and house "101" give "A3101".
                    tvChangePlot.setText((TextUtils.isEmpty(personLiveModel.getCommunityName()) ? "" : personLiveModel.getCommunityName())
                            + (TextUtils.isEmpty(personLiveModel.getBuildName()) ? "" : personLiveModel.getBuildName())
                            + (TextUtils.isEmpty(personLiveModel.getUnitName()) ? "" : personLiveModel.getUnitName())
                            + (TextUtils.isEmpty(personLiveModel.getHouseName()) ? "" : personLiveModel.getHouseName()));
                    // Updating the id here is what points the later door checks at the newly
                    // picked residence.
                    personLiveId = personLiveModel.getId() + ""; 
                }
            }
        } else if (requestCode == REQ_VISITOR) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Only code 1 with message "setOften" reloads the homepage, which refreshes the label, the
        // selected residence and the carousel.
        if (event.getCode() == 1 && event.getMessage().equals("setOften")) {
            mPresenter.getHomepageInfo(SPUtil.getToken());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, so a residence change made elsewhere
        // appears on return.
        if (!hidden) {
            mPresenter.getHomepageInfo(SPUtil.getToken());
        }
    }
}
