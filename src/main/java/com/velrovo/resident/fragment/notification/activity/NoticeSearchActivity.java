/*
 * Lets the resident search notices by keyword. The query button reads the trimmed text and calls
 * the presenter's noticeSearch, and success_noticeSearch replaces the whole result list drawn by a
 * NoticeAdapter that shares mlist. Tapping a result opens NoticeDetailActivity with the same
 * "notice" extra the notice list uses. pageNum is never changed in this class, so each search
 * requests page 1 with up to pageSize = 10 rows.
 */
package com.velrovo.resident.fragment.notification.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerNoticeSearchActivityComponent;
import com.velrovo.resident.di.module.NoticeSearchActivityModule;
import com.velrovo.resident.fragment.notification.adapter.NoticeAdapter;
import com.velrovo.resident.mvp.contract.NoticeSearchContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.NotificationBean;
import com.velrovo.resident.mvp.presenter.NoticeSearchPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.LastInputEditText;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NoticeSearchActivity extends BaseMVPActivity<NoticeSearchPresenter> implements NoticeSearchContract.View {
    @BindView(R.id.et_key_word)
    LastInputEditText etKeyWord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    List<NotificationBean.NotificationListBean> mlist = new ArrayList<>();
    private NoticeAdapter mAdapter;
    int pageNum=1;
    int pageSize=10;
    int pages=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_search;
    }

    @Override
    protected void initInject() {
        // Injection fills mPresenter, which the query button calls; the module receives this
        // activity.
        DaggerNoticeSearchActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .noticeSearchActivityModule(new NoticeSearchActivityModule(this))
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
        initEdit();
        initRecylerView();
    }

    private void initEdit() {
        // setCompoundDrawables draws only within bounds already set, so the icon is first given a
        // 40 by 40 pixel box; without bounds it would not appear.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_search);
        drawable.setBounds(0, 0, 40, 40);
        etKeyWord.setCompoundDrawables(drawable, null, null, null);
    }

    private void initRecylerView() {
        //初始化recycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter and the list are the same objects that success_noticeSearch edits, so new
        // results show only after its notifyDataSetChanged call.
        mAdapter = new NoticeAdapter(this, mlist);
        // 设置item 监听
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Checks for rows before reading the position. The tapped row goes whole into the
                // "notice" extra, which NoticeDetailActivity reads back.
                if (mlist != null && mlist.size() > 0) {
                    NotificationBean.NotificationListBean bean = mlist.get(position);
                    Intent intent = new Intent(NoticeSearchActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("notice", bean);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void failure(String msg) {

    }


    /**
     * 查询通知信息
     * @param bean
     */
    @Override
    public void success_noticeSearch(BaseBean bean) {
        // getData is round-tripped through JSON to get a typed NotificationBean, in the same way
        // as the notice list screen.
        NotificationBean notificationBean = mGson.fromJson(mGson.toJson(bean.getData()), new TypeToken<NotificationBean>() {
        }.getType());
        // Each search clears the previous results first, so results from two searches are never
        // mixed.
        mlist.clear();
        mlist.addAll(notificationBean.getList());
        mAdapter.notifyDataSetChanged();
        // 如果数据为空
        if (mlist != null && mlist.size() > 0) {
            rl_empty.setVisibility(View.GONE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_back_search, R.id.tv_right_text_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_search://返回
                // The back area closes this screen.
                finish();
                break;
            case R.id.tv_right_text_search://查询
                // A request is sent even when the box is empty, with an empty keyword after
                // trimming. For example, "  fee " is sent as "fee".
                String title =  etKeyWord.getText().toString().trim();
                mPresenter.noticeSearch(SPUtil.getToken(),"1",title,""+pageNum,""+pageSize);
                break;
        }
    }
}
