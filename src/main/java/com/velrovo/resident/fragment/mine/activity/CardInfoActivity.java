/*
 * Shows a recognised ID card for checking and correction, then hands the result on. initialize
 * fills the form and both card images from the "idCard" extra. The date rows open a wheel date
 * picker, and the redo icon restarts recognition and closes this screen. Confirming copies the
 * edited fields into the same bean, posts it as JSON on the EventBus under
 * PersonEditActivity.ID_CARD and finishes with RESULT_OK.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.MineIDCardBean;
import com.velrovo.resident.utils.GlideUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The recognised ID card: number, validity, address and issuing authority can be corrected here;
 * confirming hands the reading to the edit screen (MessageEvent PersonEditActivity.ID_CARD).
 */
public class CardInfoActivity extends BaseMVPActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_valid_start)
    TextView tvValidStart;
    @BindView(R.id.tv_valid_end)
    TextView tvValidEnd;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_certifying_authority)
    EditText tvCertifyingAuthority;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_oppo)
    ImageView ivOppo;

    /**
     * Comes from the intent and is edited in place on confirm, so any field the user leaves alone
     * keeps its recognised value.
     */
    private MineIDCardBean idCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_info;
    }

    /**
     * This screen makes no presenter calls, so nothing is injected.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initialize() {
        tvTitle.setText("身份证信息");
        // The extra is required: every field below, and the confirm step, read from it.
        idCard = (MineIDCardBean) getIntent().getSerializableExtra("idCard");
        tvCode.setText(idCard.getIdNumber());
        tvValidStart.setText(idCard.getSignDate());
        tvValidEnd.setText(idCard.getExpiryDate());
        tvAddress.setText(idCard.getAddress());
        tvCertifyingAuthority.setText(idCard.getIssueAuthority());
        GlideUtil.load(this, idCard.getImgFront(), ivFront);
        GlideUtil.load(this, idCard.getImgOppo(), ivOppo);
    }

    @OnClick({R.id.tv_valid_start, R.id.tv_valid_end, R.id.rl_back, R.id.tv_recognize, R.id.iv_ocr_redo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_valid_start:
            case R.id.tv_valid_end:
                // Both date rows share this handler; the clicked view itself is the one written
                // to.
                final TextView target = (TextView) view;
                new DatePickerDialog.Builder(this).setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] date) {
                        // Prints the three entries as year-month-day, padding month and day to two
                        // digits: month 3 and day 5 give "-03-05".
                        target.setText(String.format("%d-%02d-%02d", date[0], date[1], date[2]));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create().show();
                break;
            case R.id.iv_ocr_redo:
                // Opens the recognition screen with from = 1 and finishes, so this form does not
                // stay behind the new reading.
                startActivity(new Intent(this, CardRecognitionActivity.class).putExtra("from", 1));
                finish();
                break;
            case R.id.tv_recognize:
                // Text inputs are trimmed; the dates are taken as the picker wrote them.
                idCard.setIdNumber(tvCode.getText().toString().trim());
                idCard.setSignDate(tvValidStart.getText().toString());
                idCard.setExpiryDate(tvValidEnd.getText().toString());
                idCard.setAddress(tvAddress.getText().toString().trim());
                idCard.setIssueAuthority(tvCertifyingAuthority.getText().toString().trim());
                // The card travels as a JSON string on the event bus, so a receiver parses it back
                // with Gson; the result intent carries no data.
                EventBus.getDefault().post(new MessageEvent(PersonEditActivity.ID_CARD, mGson.toJson(idCard)));
                // RESULT_OK only signals that the card was confirmed.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
