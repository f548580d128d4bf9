/*
 * Shows the user's personal and identity record. initialize registers with EventBus and requests
 * the details with the stored token. success_personDetail converts the payload into a PersonModel,
 * and setData copies its fields into the views. The approve state decides whether the next button
 * is enabled or the edit banner is shown. Both routes open PersonEditActivity for a result, and an
 * OK result from it is passed back up and closes this screen. onDestroy unregisters from EventBus.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerPersonActivityComponent;
import com.velrovo.resident.di.module.PersonActivityModule;
import com.velrovo.resident.mvp.contract.PersonContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.mvp.presenter.PersonPresenter;
import com.velrovo.resident.utils.GlideUtil;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonActivity extends BaseMVPActivity<PersonPresenter> implements PersonContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_country_title)
    TextView tvCountryTitle;
    @BindView(R.id.tv_registered_type)
    TextView tvRegisteredType;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_identification_code)
    TextView tvIdentificationCode;
    @BindView(R.id.tv_valid_start)
    TextView tvValidStart;
    @BindView(R.id.tv_valid_end)
    TextView tvValidEnd;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.iv_identity_front)
    ImageView ivIdentityFront;
    @BindView(R.id.iv_identity_oppo)
    ImageView ivIdentityOppo;
    @BindView(R.id.fl_tip)
    FrameLayout flTip;
    /**
     * One request code serves both routes into PersonEditActivity, so onActivityResult handles
     * them alike.
     */
    private static int PERSON_TO_PERSONEDIT = 1;

    private TextView tv_next;
    private PersonModel personModel;


    @Override
    protected void initInject() {
        DaggerPersonActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .personActivityModule(new PersonActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        // Registration is needed for Event to receive MessageEvents and is undone in onDestroy.
        EventBus.getDefault().register(this);

        tvTitle.setText("个人信息");
        getIntenData();
        // The reply arrives through success_personDetail or failure.
        mPresenter.personDetail(SPUtil.getToken());
    }

    @Override
    public void success_personDetail(BaseBean dataBean) {
        // Serializes the payload to JSON and parses it back as a PersonModel, so the result is
        // typed whatever object type getData returned.
        String strData = mGson.toJson(dataBean.getData());
        personModel = mGson.fromJson(strData, new TypeToken<PersonModel>(){}.getType());
        // If parsing yields null, for example when the payload is JSON null, the views keep their
        // layout text.
        if(personModel != null) {
            setData(personModel);
        }
    }

    private void setData(PersonModel model) {
        // tvNext is enabled when the approve state is empty, "2", "4" or "5". Any other value (an
        // approved record) leaves its enabled state untouched and shows the edit banner instead.
        if (TextUtils.isEmpty(model.getApproveState())) {
            tvNext.setEnabled(true);
        } else {
            if (model.getApproveState().equals("2")) {
                tvNext.setEnabled(true);
            } else if (model.getApproveState().equals("4")) {
                tvNext.setEnabled(true);
            } else if (model.getApproveState().equals("5")) {
                tvNext.setEnabled(true);
            } else {
                flTip.setVisibility(View.VISIBLE);
            }
        }


        // Empty values are skipped, so these views keep the text they already had, while the three
        // ternaries below set the text to "" instead.
        if (!TextUtils.isEmpty(model.getName()))
            tvName.setText(model.getName());
        if (!TextUtils.isEmpty(model.getSexCode())) {
            // Sex code "1" picks the first label; any other non-empty code, such as "2" or "0",
            // picks the second.
            if (model.getSexCode().equals("1")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
        }
        if (!TextUtils.isEmpty(model.getNationalityCodeStr())) {
            tvCountry.setText(model.getNationalityCodeStr());
        }
        if (!TextUtils.isEmpty(model.getNationCodeStr())) {
            tvNation.setText(model.getNationCodeStr());
        }
        if (!TextUtils.isEmpty(model.getBirthday()))
            tvBirthday.setText(model.getBirthday());
        // The ternary turns a null or empty value into "", so the view is explicitly blanked.
        tvRegisteredType.setText(TextUtils.isEmpty(model.getPersonTypeStr()) ? "" : model.getPersonTypeStr());
        tvProvince.setText(TextUtils.isEmpty(model.getNativeProvinceStr()) ? "" : model.getNativeProvinceStr());
        tvCity.setText(TextUtils.isEmpty(model.getNativeCityStr()) ? "" : model.getNativeCityStr());

        if (!TextUtils.isEmpty(model.getCerTypeStr()))
            tvIdentity.setText(model.getCerTypeStr());
        if (!TextUtils.isEmpty(model.getIdcard()))
            tvIdentificationCode.setText(model.getIdcard());
        if (!TextUtils.isEmpty(model.getIdcardStarttime()))
            tvValidStart.setText(model.getIdcardStarttime());
        if (!TextUtils.isEmpty(model.getIdcardEndtime()))
            tvValidEnd.setText(model.getIdcardEndtime());
        if (!TextUtils.isEmpty(model.getIdcardAddress()))
            tvAddress.setText(model.getIdcardAddress());
        if (!TextUtils.isEmpty(model.getLssuingOrgan()))
            tvOrganization.setText(model.getLssuingOrgan());
        // Both card images load with the same size and final arguments, and their URLs come from
        // the model's prefixed getters.
        GlideUtil.loadSigleSelf(this, model.getIdcardFrontimgWithPrefix(), ivIdentityFront, 400, 320, 10);
        GlideUtil.loadSigleSelf(this, model.getIdcardOppositeimgWithPrefix(), ivIdentityOppo, 400, 320, 10);

    }

    @Override
    public void failure(String errMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    @OnClick({R.id.rl_back, R.id.tv_next, R.id.fl_tip, R.id.iv_delete_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:
                // The next route starts the editor with no extras.
                Intent intent = new Intent(this, PersonEditActivity.class);
                startActivityForResult(intent, PERSON_TO_PERSONEDIT);
                break;
            case R.id.fl_tip:
                Intent intent1 = new Intent(this, PersonEditActivity.class);
                // The banner route adds the extra "from" set to "edite", which the next route does
                // not send.
                intent1.putExtra("from","edite");
                startActivityForResult(intent1, PERSON_TO_PERSONEDIT);
                break;
            case R.id.iv_delete_tip:
                // Hiding the banner lasts only for this screen instance; setData shows it again on
                // the next load when the state is not empty, "2", "4" or "5".
                flTip.setVisibility(View.GONE);
                break;
        }
    }

    private void getIntenData() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's request with RESULT_OK is handled; a cancelled edit leaves this screen
        // open. Passing RESULT_OK on lets this screen's own caller know that the record changed.
        if (requestCode == PERSON_TO_PERSONEDIT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * Delivered on the main thread; events whose code is not 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getCode() == 1) {
            String strEventMsg = event.getMessage();
            if (!TextUtils.isEmpty(strEventMsg)) {
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister paired with an actual registration from initialize.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
