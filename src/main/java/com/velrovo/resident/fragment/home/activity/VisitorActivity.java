/*
 * Builds a visitor pass for the house passed in as "oftenLive" and offers the pass text to other
 * apps. initialize shows the house address, and each date row opens a picker that writes
 * year-month-day text. Submit checks that name, count and both dates are filled, then calls the
 * presenter's shareFriends with the house id and the token. The presenter answers through
 * success_shareFriends or failure. success_shareFriends shows the server's message, prints the
 * pass content and opens the share chooser.
 */
package com.velrovo.resident.fragment.home.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerVisitorActivityComponent;
import com.velrovo.resident.di.module.VisitorActivityModule;
import com.velrovo.resident.mvp.contract.VisitorContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.presenter.VisitorPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * Shares a visitor pass for the house the home page chose ("oftenLive"): the visitor's name, the
 * number of people and the days of the visit.
 */
public class VisitorActivity extends BaseMVPActivity<VisitorPresenter> implements VisitorContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Read once in initialize; its id is sent with each submit.
     */
    private PersonLiveModel oftenLive;

    @Override
    protected void initInject() {
        DaggerVisitorActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .visitorActivityModule(new VisitorActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("访客通行");
        // The house arrives as a Serializable extra, the same type PlotActivity returns. Without
        // it, the address view keeps whatever the layout gave it.
        oftenLive = (PersonLiveModel) getIntent().getSerializableExtra("oftenLive");
        if (oftenLive != null) {
            // Prefers the ready-made oftenAddress. When that is empty, the address is built from
            // the community, building, unit and house names, skipping empty parts: "A", "", "3",
            // "301" give "A3301".
            tvAddress.setText(TextUtils.isEmpty(oftenLive.getOftenAddress())
                    ? (TextUtils.isEmpty(oftenLive.getCommunityName()) ? "" : oftenLive.getCommunityName())
                    + (TextUtils.isEmpty(oftenLive.getBuildName()) ? "" : oftenLive.getBuildName())
                    + (TextUtils.isEmpty(oftenLive.getUnitName()) ? "" : oftenLive.getUnitName())
                    + (TextUtils.isEmpty(oftenLive.getHouseName()) ? "" : oftenLive.getHouseName())
                    : oftenLive.getOftenAddress());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @OnClick({R.id.rl_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_start_time:
                showDatePicker(tvStartTime);
                break;
            case R.id.tv_end_time:
                showDatePicker(tvEndTime);
                break;
            case R.id.tv_submit:
                // Name and count are trimmed, so spaces alone count as empty; the dates are read
                // exactly as the picker wrote them.
                String name = etName.getText().toString().trim();
                String num = etNum.getText().toString().trim();
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                // The checks run in order and stop at the first empty field with a prompt. Only
                // emptiness is checked: the count is sent as typed and the dates are not compared.
                if (TextUtils.isEmpty(name)) {
                    showMsg("请输入访客姓名");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    showMsg("请输入访客人数");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    showMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    showMsg("请选择结束时间");
                    return;
                }
                // Appending "" sends the house id as text, so 12 is sent as "12".
                mPresenter.shareFriends(oftenLive.getId() + "", name, num, startTime, endTime, SPUtil.getToken());
                break;
        }
    }

    /**
     * Opens the platform date picker on today's date and writes the chosen day into the given
     * view.
     */
    private void showDatePicker(final TextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run 0 to 11, hence month + 1: month 2 with day 5 prints
                // "-03-05". Locale.CHINA fixes the digits the formatter writes.
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void success_shareFriends(BaseBean baseBean) {
        showMsg(baseBean.getMsg());
        // The pass data is read back from JSON as a string-keyed map, and only its "content" entry
        // is used.
        Map<String, Object> pass = mGson.fromJson(mGson.toJson(baseBean.getData()), new TypeToken<Map<String, Object>>() {
        }.getType());
        // Appending "" turns the value into text; a missing "content" key prints "null".
        tvResult.setText(pass.get("content") + "");
        // The share text is taken from tvResult, so what is sent is exactly what is shown.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tvResult.getText().toString());
        // The chooser makes the user pick the receiving app each time.
        startActivity(Intent.createChooser(share, "分享给访客"));
    }

    @Override
    public void failure(String errorMsg) {
        showMsg(errorMsg);
    }
}
