/*
 * initialize() fetches one event by the id extra. success_eventHistoryDetail fills the labelled
 * text fields and adds a thumbnail per photo URL. Failures only show a message. For injection it
 * reuses EventHistoryActivityModule, the same module class as the list screen.
 */
package com.velrovo.resident.fragment.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerEventHistoryDetailComponent;
import com.velrovo.resident.di.module.EventHistoryActivityModule;
import com.velrovo.resident.mvp.contract.EventHistoryDetailContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.EventHistoryDetailPresenter;
import com.velrovo.resident.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * One reported event ("id"): its type, state, time, description, place and photos.
 */
public class EventHistoryDetailActivity extends BaseMVPActivity<EventHistoryDetailPresenter> implements EventHistoryDetailContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_event_type)
    TextView tvEventType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_images)
    LinearLayout llImages;

    @Override
    protected void initInject() {
        DaggerEventHistoryDetailComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .eventHistoryActivityModule(new EventHistoryActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("事件详情");
        // The id arrives as a string. If the extra is absent, getStringExtra gives null and that
        // null goes to the presenter.
        mPresenter.eventHistoryDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_history_detail;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void success_eventHistoryDetail(BaseBean data) {
        // data.getData() is written back to JSON and read as a plain map, so each field is looked
        // up by its key name.
        Map<String, Object> event = mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<Map<String, Object>>() {
        }.getType());
        // Each label is prefixed to the raw value. A missing key shows the text null after the
        // label.
        tvEventType.setText("事件类型：" + event.get("eventTypeName"));
        tvStatus.setText("处理状态：" + event.get("statusStr"));
        tvTime.setText("上报时间：" + event.get("createTime"));
        tvContent.setText("事件描述：" + event.get("content"));
        tvAddress.setText("事件地点：" + event.get("address"));
        // images is one comma-separated string split into URLs. The null check skips the photo row
        // when no list comes back.
        List<String> images = Utils.stringToStrList((String) event.get("images"), ",");
        if (images != null) {
            for (String url : images) {
                ImageView imageView = new ImageView(this);
                // Each photo gets a new 160 by 160 pixel view appended to llImages, and Glide
                // loads the URL into it asynchronously.
                llImages.addView(imageView, new LinearLayout.LayoutParams(160, 160));
                Glide.with(this).load(url).into(imageView);
            }
        }
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
