/*
 * Shows the resident's notices as a paged list. initRecylerView connects the pull-to-refresh and
 * load-more layout to the presenter's queryNotices call. success_queryNotices merges each returned
 * page into mlist, which the NoticeAdapter shares and draws. pageNum is the page most recently
 * requested and pages is the total from the last response; both listeners and the response handler
 * read and write them. Tapping a row opens NoticeDetailActivity with that row as the "notice"
 * extra, and the search icon opens NoticeSearchActivity.
 */
package com.velrovo.resident.fragment.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPFragment;
import com.velrovo.resident.di.component.DaggerNotificationFragmentComponent;
import com.velrovo.resident.di.module.NotificationFragmentModule;
import com.velrovo.resident.fragment.notification.activity.NoticeDetailActivity;
import com.velrovo.resident.fragment.notification.activity.NoticeSearchActivity;
import com.velrovo.resident.fragment.notification.adapter.NoticeAdapter;
import com.velrovo.resident.mvp.contract.NoticeFragmentContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.NotificationBean;
import com.velrovo.resident.mvp.presenter.NoticeFragmentPresenter;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 居民端通知页
 */

public class NotificationFragment extends BaseMVPFragment<NoticeFragmentPresenter> implements NoticeFragmentContract.View {


    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * The adapter holds this same list instance, so rows change only when mlist is edited and
     * notifyDataSetChanged is then called.
     */
    private NoticeAdapter mAdapter;
    List<NotificationBean.NotificationListBean> mlist = new ArrayList<>();
    /**
     * pageNum starts at 1 and is sent as text. pages stays 0 until the first response sets it from
     * the server's total.
     */
    int pageNum = 1;
    int pageSize = 10;
    int pages = 0;

    @Override
    protected void initInject() {
        // Builds the Dagger component from the app-wide component and a module made from the host
        // activity, then injects this fragment. This fills mPresenter, which every query below
        // calls.
        DaggerNotificationFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .notificationFragmentModule(new NotificationFragmentModule(getActivity()))
                .build()
                .inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void initialize() {

        initRecylerView();
    }

    private void initRecylerView() {
        //初始化recycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh restarts at page 1 and empties the rows at once, so the old list
                // disappears before the new first page arrives.
                pageNum = 1;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                // Ends the refresh animation after 1000 ms, whether or not the response has come
                // back.
                refreshLayout.finishRefresh(1000);
                mPresenter.queryNotices(SPUtil.getToken(), "1", "", "" + pageNum, "" + pageSize);
            }
        });

        //设置加载更多监听
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number moves on before the check. For example, with pages = 3 and
                // pageNum = 3, it becomes 4; since 4 > 3, a toast is shown and no request is sent.
                pageNum++;
                refreshLayout.finishLoadmore(1000);
                //加载到最后一页
                if (pageNum > pages) {
                    showToast("已最后一页");
                } else {
                    mPresenter.queryNotices(SPUtil.getToken(), "1", "", "" + pageNum, "" + pageSize);
                }
            }
        });


        // The adapter is created here, before any user-triggered refresh can call
        // notifyDataSetChanged on it.
        mAdapter = new NoticeAdapter(getActivity(), mlist);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Checks for rows before reading the position. The tapped row is passed whole as
                // the "notice" extra, which NoticeDetailActivity reads back as a Serializable.
                if (mlist != null && mlist.size() > 0) {
                    NotificationBean.NotificationListBean bean = mlist.get(position);
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("notice", bean);
                    getActivity().startActivity(intent);
                }

            }
        });

        // 查询通知信息
        mPresenter.queryNotices(SPUtil.getToken(), "1", "", "" + pageNum, "" + pageSize);
    }

    /**
     * 查询通知信息
     * @param bean
     */
    @Override
    public void success_queryNotices(BaseBean bean) {
        // getData is turned into JSON and parsed again into NotificationBean, which converts
        // whatever object the base response holds into the typed page.
        NotificationBean notificationBean = mGson.fromJson(mGson.toJson(bean.getData()), new TypeToken<NotificationBean>() {
        }.getType());
        LogUtil.e("nbList", mGson.toJson(notificationBean.getList()).toString());
        // The first page replaces the rows shown; each further page is added after them.
        pages = notificationBean.getPages();
        if (pageNum == 1) mlist.clear();
        mlist.addAll(notificationBean.getList());
        mAdapter.notifyDataSetChanged();
        // 如果数据为空
        if (mlist != null && mlist.size() > 0) {
            // The empty view shows only when no rows remain after the merge. A later page with no
            // rows therefore keeps the earlier rows visible.
            rl_empty.setVisibility(View.GONE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void failure(String msg) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the annotated views to the layout returned by the base class and keeps the
        // Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rl_empty, recyclerView and refreshLayout to null and removes the search
        // click listener, so no code may touch those views after this.
        unbinder.unbind();
    }


    /**
     * 搜索点击事件
     **/
    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        // Only the search icon is routed here; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), NoticeSearchActivity.class));
                break;
        }

    }
}
