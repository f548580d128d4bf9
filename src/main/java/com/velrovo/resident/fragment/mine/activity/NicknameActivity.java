/*
 * Lets the user change their nickname. initialize sets the title and gives the input a clear icon.
 * Tapping modify trims the input and rejects empty text with a toast. Otherwise it asks the
 * presenter to update the nickname with the stored token. The presenter answers through
 * success_updateNickName, which shows the server message and closes with RESULT_OK, or through
 * failure, which only shows the error and keeps the screen open.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerNicknameActivityComponent;
import com.velrovo.resident.di.module.NicknameActivityModule;
import com.velrovo.resident.mvp.contract.NicknameContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.NicknamePresenter;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.LastInputEditText1;

public class NicknameActivity extends BaseMVPActivity<NicknamePresenter> implements NicknameContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nickname)
    LastInputEditText1 etNickname;


    @Override
    protected void initInject() {
        // Builds the component from the app-wide component plus a module holding this view, then
        // injects the presenter field that onViewClicked later calls.
        DaggerNicknameActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .nicknameActivityModule(new NicknameActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against this activity's window.
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {

        tvTitle.setText("修改昵称");
        initEdit();

    }

    private void initEdit() {
        // The icon gets explicit 40 by 40 bounds because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, uses the drawable's bounds as set, and unset bounds are
        // empty.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_delete);
        drawable.setBounds(0, 0, 40, 40);
        etNickname.setCompoundDrawables(null, null, drawable, null);
        // Tapping the right-hand icon empties the field.
        etNickname.setOnDrawableRightListener(new LastInputEditText1.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                etNickname.setText("");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @OnClick({R.id.rl_back, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_modify:
                // Trimming makes whitespace-only input count as empty; for example "  " becomes ""
                // and shows the prompt instead of calling the presenter.
                String strNickName = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(strNickName)) {
                    showToast("请输入昵称");
                    return;
                }
                mPresenter.updateNickName(strNickName, SPUtil.getToken());
                break;
        }
    }

    @Override
    public void success_updateNickName(BaseBean dataBean) {
        showMsg(dataBean.getMsg());
        // RESULT_OK tells the launching screen that the nickname was changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(String errMsg) {
        showMsg(errMsg);
    }
}
