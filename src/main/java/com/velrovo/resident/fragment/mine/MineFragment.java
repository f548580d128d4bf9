/*
 * Shows the signed-in resident's profile page (name, phone, house count, address, verification
 * status and avatar) and sends taps on its four rows to the matching screens. The presenter
 * fetches the profile with the saved token on start, on every resume and whenever the fragment is
 * shown again. Its success callback parses the reply into mineBean, which fills the views and
 * which the click handler then reads to decide where each tap goes. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.velrovo.resident.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPFragment;
import com.velrovo.resident.di.component.DaggerMineFragmentComponent;
import com.velrovo.resident.di.module.MineFragmentModule;
import com.velrovo.resident.fragment.mine.activity.HouseActivity;
import com.velrovo.resident.fragment.mine.activity.MineActivity;
import com.velrovo.resident.fragment.mine.activity.PersonActivity;
import com.velrovo.resident.fragment.mine.activity.PersonEditActivity;
import com.velrovo.resident.fragment.mine.activity.SettingActivity;
import com.velrovo.resident.mvp.contract.MineFragmentContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.MineBean;
import com.velrovo.resident.mvp.presenter.MineFragmentPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.GlideCircleTransform;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMVPFragment<MineFragmentPresenter> implements MineFragmentContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_status_house)
    TextView tvStatusHouse;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.tv_status_person)
    TextView tvStatusPerson;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to
     * drop the view references and click listeners.
     */
    Unbinder unbinder;
    /**
     * Last profile parsed by setData; it stays null until the first successful query, and each
     * later success replaces it.
     */
    private MineBean mineBean;
    /**
     * Request codes handed to startActivityForResult for the profile screen and for the
     * verification screens.
     */
    private static int MINE_INFO = 100;//我的
    private static int EDIT_INFO = 01;//诚信认证

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        // The presenter that queryPersonInfo calls is set by this injection, so it must run before
        // any query; the module is given the host activity.
        DaggerMineFragmentComponent.builder().appComponent(MyApplication.getAppComponent())
                .mineFragmentModule(new MineFragmentModule(getActivity())).build().inject(this);
    }

    @Override
    protected void initialize() {
        // Registration lasts until onDestroy; EventBus rejects a subscriber class with no
        // @Subscribe method, which the Event handler below supplies.
        EventBus.getDefault().register(this);

        queryPersonInfo();
    }

    private void queryPersonInfo() {
        // Sends the token kept by SPUtil; the answer comes back through success_queryperson or
        // failure.
        mPresenter.queryPersonInfo(SPUtil.getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick rows to the view that the base class's
        // onCreateView returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must pair with the bind in onCreateView, since the Unbinder throws if it is unbound
        // twice.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_head_info, R.id.rl_house, R.id.rl_personal, R.id.rl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_info://头像
                // mineBean is passed even when it is still null, so the profile screen can open
                // before any profile has loaded.
                Intent intent = new Intent(getActivity(), MineActivity.class);
                intent.putExtra("mineBean", mineBean);
                startActivityForResult(intent, MINE_INFO);//我的信息
                break;
            case R.id.rl_house:
                // Only an isVerify of exactly "1" opens the house list; a null value, a missing
                // profile or any other value shows the prompt instead.
                if (mineBean != null && mineBean.getIsVerify()!=null && mineBean.getIsVerify().equals("1")) {
                    startActivity(new Intent(getActivity(), HouseActivity.class));
                } else {
                    showMsg("您个人信息还未通过认证，请认证后再操作");
                }
                break;
            case R.id.rl_personal:
                // If no profile or no status has loaded yet, the click does nothing. The same
                // happens when the status matches none of the six strings below.
                if (mineBean != null && mineBean.getPersonInfo() != null) {
                    if (mineBean.getPersonInfo().equals("已认证")) {
                        Intent personInfo = new Intent(getActivity(), PersonActivity.class);
                        personInfo.putExtra("approveStatus", "已认证");
                        // REORDER_TO_FRONT brings an already running instance of the activity to
                        // the top of the task instead of stacking a second one.
                        personInfo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(personInfo, EDIT_INFO);//诚信认证
                    } else if (mineBean.getPersonInfo().equals("审核中")) {
                        Intent personInfo = new Intent(getActivity(), PersonActivity.class);
                        personInfo.putExtra("approveStatus", "审核中");
                        personInfo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(personInfo, EDIT_INFO);//诚信认证
                    } else if (mineBean.getPersonInfo().equals("已通过")) {
                        Intent personInfo = new Intent(getActivity(), PersonActivity.class);
                        personInfo.putExtra("approveStatus", "已通过");
                        personInfo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(personInfo, EDIT_INFO);//诚信认证
                    } else if (mineBean.getPersonInfo().equals("已拒绝")) {
                        Intent personInfo = new Intent(getActivity(), PersonActivity.class);
                        personInfo.putExtra("approveStatus", "已拒绝");
                        personInfo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(personInfo, EDIT_INFO);//诚信认证
                    } else if (mineBean.getPersonInfo().equals("已撤回")) {
                        Intent personInfo = new Intent(getActivity(), PersonActivity.class);
                        personInfo.putExtra("approveStatus", "已撤回");
                        personInfo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(personInfo, EDIT_INFO);//诚信认证
                    } else if (mineBean.getPersonInfo().equals("待完善")) {
                        // This status is the only one that opens PersonEditActivity rather than
                        // PersonActivity, and it adds a from tag for that screen.
                        Intent daiwan = new Intent(getActivity(), PersonEditActivity.class);
                        daiwan.putExtra("from", "MineFragment_daiwansan");
                        daiwan.putExtra("approveStatus", "待完善");
                        daiwan.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(daiwan, EDIT_INFO);//诚信认证
                    }

                }
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void success_queryperson(BaseBean bean) {
        // The presenter's success callback; all parsing and display happen in setData.
        setData(bean);
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    private void setData(BaseBean bean) {
        if (bean != null) {
            // Serializing getData() to JSON and parsing it back turns whatever generic object the
            // reply holds into a typed MineBean; a null bean leaves mineBean and every view
            // unchanged.
            mineBean = mGson.fromJson(mGson.toJson(bean.getData()).toString(), new TypeToken<MineBean>() {
            }.getType());
            if (mineBean != null) {
                // A null or empty nickname shows the fallback text instead.
                tvName.setText(TextUtils.isEmpty(mineBean.getNickName()) ? "暂无昵称" : mineBean.getNickName());
                tvAccount.setText(mineBean.getTel() + "");
                // A count of 3 shows the label followed by "(3)"; a count of 0 or less shows the
                // bare label.
                if(mineBean.getLiveNum()>0)
                tvHouse.setText("房屋信息(" + mineBean.getLiveNum() + ")");
                else tvHouse.setText("房屋信息");

                // An empty status leaves whatever text the view already had, while an empty
                // address below clears its view.
                if(!TextUtils.isEmpty(mineBean.getPersonInfo()))
                tvStatusPerson.setText(mineBean.getPersonInfo() + "");

                if(!TextUtils.isEmpty(mineBean.getOftenAddress()))
                tvStatusHouse.setText("" + mineBean.getOftenAddress());
                else tvStatusHouse.setText("");

                // Loads the avatar URL and shows the default head icon until it arrives, then
                // crops it and passes it through the circle transform; SOURCE keeps the original
                // downloaded data in the disk cache.
                Glide
                        .with(this)
                        .load(mineBean.getHeadImg())
                        .placeholder(R.drawable.icon_head)
                        .centerCrop()
                        .transform(
                                new GlideCircleTransform(getActivity(), 2, mContext.getResources().getColor(R.color.white)))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(ivHead);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume picks up changes made in the screens opened from onViewClicked
        // once the user comes back.
        queryPersonInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again through hide and show does not call onResume, so the
        // profile is refreshed here.
        if (!hidden) {
            queryPersonInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes the unregister run only if initialize registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
