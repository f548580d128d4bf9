/*
 * initialize() sets up a SimpleAdapter over the shared events list and asks the presenter for page
 * 1. The more row asks for pageNum + 1. success_eventHistory takes pageNum from the reply, appends
 * or replaces rows, and hides more on the last page. Item clicks read ids from the same list the
 * adapter shows.
 */
package com.velrovo.resident.fragment.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerEventHistoryComponent;
import com.velrovo.resident.di.module.EventHistoryActivityModule;
import com.velrovo.resident.mvp.contract.EventHistoryContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.EventHistoryPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The person's reported events, a page at a time ("加载更多" asks for the next page); a tap opens
 * the event's detail.
 */
public class EventHistoryActivity extends BaseMVPActivity<EventHistoryPresenter> implements EventHistoryContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_event)
    ListView lvEvent;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Holds the last page the server confirmed. It changes only when a reply arrives, so a failed
     * request leaves it as it was and another tap asks for the same next page.
     */
    private int pageNum = 1;
    /**
     * Holds the row maps from the server, each given an extra title key. The adapter holds this
     * same list, so it is only cleared and appended to, never reassigned.
     */
    private List<Map<String, Object>> events = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void initInject() {
        DaggerEventHistoryComponent.builder()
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
        tvTitle.setText("上报历史");
        // Each row shows the map's title in text1 and its content in text2.
        adapter = new SimpleAdapter(this, events, android.R.layout.simple_list_item_2,
                new String[]{"title", "content"}, new int[]{android.R.id.text1, android.R.id.text2});
        lvEvent.setAdapter(adapter);
        lvEvent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EventHistoryActivity.this, EventHistoryDetailActivity.class);
                // The position indexes events directly, which holds because the adapter shows that
                // list in order.
                intent.putExtra("id", events.get(position).get("id") + "");
                startActivity(intent);
            }
        });
        mPresenter.eventHistory(SPUtil.getToken(), pageNum + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_history;
    }

    @OnClick({R.id.rl_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_more:
                // pageNum is not advanced here; success_eventHistory reads the new value from the
                // reply.
                mPresenter.eventHistory(SPUtil.getToken(), (pageNum + 1) + "");
                break;
        }
    }

    @Override
    public void success_eventHistory(BaseBean data) {
        Map<String, Object> page = mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<Map<String, Object>>() {
        }.getType());
        pageNum = Integer.parseInt(page.get("pageNum") + "");
        List<Map<String, Object>> list = (List<Map<String, Object>>) page.get("list");
        // A reply for page 1 replaces the rows; any later page is appended to them.
        if (pageNum == 1) {
            events.clear();
        }
        for (Map<String, Object> event : list) {
            // Builds the row's first line: eventTypeName Leak with createTime 10:30 gives "Leak
            // 10:30", with two spaces between.
            event.put("title", event.get("eventTypeName") + "  " + event.get("createTime"));
            events.add(event);
        }
        adapter.notifyDataSetChanged();
        // More stays shown while pages remain. For example, pageNum 2 with pages 3 shows it, and
        // pageNum 3 with pages 3 hides it.
        tvMore.setVisibility(pageNum < Integer.parseInt(page.get("pages") + "") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
