/*
 * Loads the person's record into personModel and lets each field be changed by typing, by pickers,
 * by sub-screens or by an ID card reading, then submits the whole record. Choices are stored as
 * codes on personModel, and their display names go to the TextViews. Typed fields and dates are
 * read from the views only in next, which checks them in order, copies them into personModel and
 * calls verifyPerson. The presenter answers through the success_ callbacks, and dictionaries for
 * province, city and ethnic group come back the same way to open a picker or match a name. ID
 * photos upload one at a time from a queue.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.liangmutian.mypicker.DataPickerDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerPersonEditActivityComponent;
import com.velrovo.resident.di.module.PersonEditActivityModule;
import com.velrovo.resident.mvp.contract.PersonEditContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.MineIDCardBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.mvp.presenter.PersonEditPresenter;
import com.velrovo.resident.utils.DateUtil;
import com.velrovo.resident.utils.GlideUtil;
import com.velrovo.resident.utils.RelationUtils;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.LastInputEditText;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The person's identity record as the server's edit page gives it: each field edited here (or
 * filled by the ID card recognition), checked with verifyPerson, then on to the liveness photo.
 * A rejected record shows its opinion; a pending one can be withdrawn.
 */
public class PersonEditActivity extends BaseMVPActivity<PersonEditPresenter> implements PersonEditContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightTitle;
    @BindView(R.id.et_name)
    LastInputEditText etName;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.et_identity_code)
    LastInputEditText etIdentityCode;
    @BindView(R.id.tv_valid_start)
    TextView tvValidStart;
    @BindView(R.id.tv_valid_end)
    TextView tvValidEnd;
    @BindView(R.id.et_address)
    LastInputEditText etAddress;
    @BindView(R.id.et_organization)
    LastInputEditText etOrganization;
    @BindView(R.id.tv_sex_man)
    TextView tvSexMan;
    @BindView(R.id.tv_sex_woman)
    TextView tvSexWoman;
    @BindView(R.id.iv_identity_front)
    ImageView ivIdentityFront;
    @BindView(R.id.iv_identity_oppo)
    ImageView ivIdentityOppo;
    @BindView(R.id.rl_collect_credentials)
    RelativeLayout rlCollectCredentials;
    @BindView(R.id.ll_other_identity)
    LinearLayout llOtherIdentity;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_delete_tip)
    LinearLayout llDeleteTip;
    @BindView(R.id.fl_tip)
    FrameLayout flTip;
    @BindView(R.id.tv_tip_cause)
    TextView tvTipCause;
    @BindView(R.id.tv_registered_type)
    TextView tvRegisteredType;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_birthday_show)
    LinearLayout llBirthdayShow;
    @BindView(R.id.tv_birthday_show)
    TextView tvBirthdayShow;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.iv_ocr_redo)
    ImageView ivOcrRedo;

    /** The MessageEvent code that carries a confirmed ID card reading (MineIDCardBean JSON). */
    public static final int ID_CARD = 2;
    /**
     * Request codes for startActivityForResult. TO_NATION shares the value 2 with ID_CARD, but the
     * two travel on different channels: activity results here, MessageEvent codes there.
     */
    private static final int TO_COUNTRY = 1;
    private static final int TO_NATION = 2;
    private static final int TO_LIVING = 3;
    private static final int TO_PICK_FRONT = 4;
    private static final int TO_PICK_OPPO = 5;
    /**
     * Display names for the certificate picker; RelationUtils.getIdentityValue turns the chosen
     * name into the code kept on personModel.
     */
    private static final List<String> IDENTITY_NAMES = Arrays.asList("身份证", "居住证", "军官证", "警官证", "户口本",
            "士兵证", "护照", "港澳军民来往内地通行证", "台湾同胞来往内地通行证", "其他");
    /**
     * Household-registration names; RelationUtils.getRegisterValue maps the chosen name to
     * personType.
     */
    private static final List<String> REGISTER_NAMES = Arrays.asList("城镇", "农业", "非农业");

    /**
     * Starts as an empty model, so the clicks and checks have an object before the server answers;
     * success_personDetailEdit replaces it with the loaded record.
     */
    private PersonModel personModel = new PersonModel();
    /**
     * Ethnic-group dictionary from success_nation, each entry read by "name" and "code"; it is
     * filled only after an ID card reading asks for it.
     */
    private List<Map<String, String>> nations;
    /**
     * Ethnic group name from the last ID card reading, kept until the dictionary arrives.
     */
    private String ethnic;
    /**
     * The last province or city list; the picker callback indexes into it, so it must still be the
     * list that was shown when the choice is made.
     */
    private List<Map<String, String>> places;
    /** The ID photos waiting for their upload, front first; success_img stores the first one's URL. */
    private final List<String> uploadSides = new ArrayList<>();
    /**
     * Local file paths, index-aligned with uploadSides; both lists grow and shrink together.
     */
    private final List<String> uploadPaths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_edit;
    }

    @Override
    protected void initInject() {
        DaggerPersonEditActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .personEditActivityModule(new PersonEditActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        // Registered before the load starts, so an ID card reading posted while this screen exists
        // reaches Event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvTitle.setText("个人信息");
        // The record arrives later in success_personDetailEdit; until then the form shows the
        // layout's defaults.
        mPresenter.personDetailEdit(SPUtil.getToken());
    }

    @Override
    public void success_personDetailEdit(BaseBean data) {
        // Round-trips the loosely typed payload through JSON to get a PersonModel; a null result
        // keeps the current model, and setData runs either way.
        PersonModel model = mGson.fromJson(mGson.toJson(data.getData()), PersonModel.class);
        if (model != null) {
            personModel = model;
        }
        setData();
    }

    private void setData() {
        PersonModel m = personModel;
        etName.setText(m.getName());
        setSex(m.getSexCode());
        tvCountry.setText(m.getNationalityCodeStr());
        tvNation.setText(m.getNationCodeStr());
        tvBirthday.setText(m.getBirthday());
        // Loaded birthdays go to the pickable row; the read-only row is used only for values taken
        // from an ID card.
        showBirthday(false);
        tvRegisteredType.setText(m.getPersonTypeStr());
        tvProvince.setText(m.getNativeProvinceStr());
        tvCity.setText(m.getNativeCityStr());
        // A record with no certificate type defaults to "1", which setIdentity treats as an ID
        // card, so the recognition row is shown.
        if (TextUtils.isEmpty(m.getCerType())) {
            m.setCerType("1");
        }
        setIdentity(m.getCerType());
        etIdentityCode.setText(m.getIdcard());
        tvValidStart.setText(m.getIdcardStarttime());
        tvValidEnd.setText(m.getIdcardEndtime());
        etAddress.setText(m.getIdcardAddress());
        etOrganization.setText(m.getLssuingOrgan());
        GlideUtil.loadSigleSelf(this, m.getIdcardFrontimgWithPrefix(), ivIdentityFront, 400, 320, 10);
        GlideUtil.loadSigleSelf(this, m.getIdcardOppositeimgWithPrefix(), ivIdentityOppo, 400, 320, 10);
        // State "2" swaps the next button for the withdraw action in the title bar; every other
        // state shows next and hides the withdraw action.
        if ("2".equals(m.getApproveState())) {
            tvRightTitle.setText("撤回");
            tvRightTitle.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
        } else {
            tvRightTitle.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
        }
        // Only state "4" shows the tip banner with the opinion as its cause; tapping the banner
        // opens RefuseCauseActivity with the same opinion.
        if ("4".equals(m.getApproveState())) {
            tvTip.setText("认证未通过，请点击查看拒绝原因");
            tvTipCause.setText(m.getOpinion());
            flTip.setVisibility(View.VISIBLE);
        } else {
            flTip.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the code and highlights the matching button; any code other than "1" or "2",
     * including null, leaves both buttons unselected.
     */
    private void setSex(String sexCode) {
        personModel.setSexCode(sexCode);
        tvSexMan.setSelected("1".equals(sexCode));
        tvSexWoman.setSelected("2".equals(sexCode));
    }

    /** An ID card can be read by the recognition screen; other certificates are typed in. */
    private void setIdentity(String cerType) {
        personModel.setCerType(cerType);
        tvIdentity.setText(RelationUtils.getIdentityName(cerType));
        // Only code "1" shows the recognition row; every other code shows the manual certificate
        // section.
        boolean idCard = "1".equals(cerType);
        rlCollectCredentials.setVisibility(idCard ? View.VISIBLE : View.GONE);
        llOtherIdentity.setVisibility(idCard ? View.GONE : View.VISIBLE);
    }

    /** A birthday read from the ID card is shown as read; otherwise it is picked. */
    private void showBirthday(boolean read) {
        llBirthdayShow.setVisibility(read ? View.VISIBLE : View.GONE);
        llBirthday.setVisibility(read ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_right_text, R.id.et_name, R.id.tv_country, R.id.tv_nation, R.id.tv_birthday, R.id.tv_identity, R.id.tv_valid_start, R.id.tv_valid_end, R.id.tv_sex_man, R.id.tv_sex_woman, R.id.iv_identity_front, R.id.iv_identity_oppo, R.id.rl_collect_credentials, R.id.tv_next, R.id.ll_delete_tip, R.id.fl_tip, R.id.tv_registered_type, R.id.tv_province, R.id.tv_city, R.id.iv_ocr_redo, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_right_text:
                // Withdrawal asks for confirmation first, then sends only the record id as text;
                // success_withdraw closes the screen.
                new AlertDialog.Builder(this).setMessage("确认撤回吗？撤回后需要重新提交审核")
                        .setPositiveButton("确认", (d, w) -> {
                            PersonApproveModel model = new PersonApproveModel();
                            model.setlId(personModel.getId() + "");
                            mPresenter.withdraw(model, SPUtil.getToken());
                        })
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.tv_country:
                // Both pickers reuse CountrySelectActivity, told apart by the "type" extra; the
                // chosen "code" and "name" come back in onActivityResult.
                startActivityForResult(new Intent(this, CountrySelectActivity.class).putExtra("type", "country"), TO_COUNTRY);
                break;
            case R.id.tv_nation:
                startActivityForResult(new Intent(this, CountrySelectActivity.class).putExtra("type", "nation"), TO_NATION);
                break;
            case R.id.tv_sex_man:
                setSex("1");
                break;
            case R.id.tv_sex_woman:
                setSex("2");
                break;
            case R.id.tv_birthday:
                showDateDialog(tvBirthday);
                break;
            case R.id.tv_valid_start:
                showDateDialog(tvValidStart);
                break;
            case R.id.tv_valid_end:
                showDateDialog(tvValidEnd);
                break;
            case R.id.tv_registered_type:
                // The picker's position is not needed here; the chosen name is mapped back to a
                // code.
                choose(REGISTER_NAMES, (name, position) -> {
                    personModel.setPersonType(RelationUtils.getRegisterValue(name));
                    tvRegisteredType.setText(name);
                });
                break;
            case R.id.tv_identity:
                choose(IDENTITY_NAMES, (name, position) -> setIdentity(RelationUtils.getIdentityValue(name)));
                break;
            case R.id.tv_province:
                // Nothing opens yet: the province list arrives in success_getNationProvince, which
                // then shows the picker.
                mPresenter.getNationProvince("1", "", "");
                break;
            case R.id.tv_city:
                // The city list depends on the chosen province code, so a missing province stops
                // here with a message.
                if (TextUtils.isEmpty(personModel.getNativeProvince())) {
                    showMsg("请先选择籍贯省份");
                } else {
                    mPresenter.getNationCity("2", "", personModel.getNativeProvince());
                }
                break;
            case R.id.iv_identity_front:
                pickPhoto(TO_PICK_FRONT);
                break;
            case R.id.iv_identity_oppo:
                pickPhoto(TO_PICK_OPPO);
                break;
            // Both the collect row and the redo icon open recognition; its outcome comes back as
            // an ID_CARD MessageEvent, not as an activity result.
            case R.id.rl_collect_credentials:
            case R.id.iv_ocr_redo:
                startActivity(new Intent(this, CardRecognitionActivity.class).putExtra("from", 1));
                break;
            case R.id.fl_tip:
                Intent intent = new Intent(this, RefuseCauseActivity.class);
                intent.putExtra("from", "1");
                intent.putExtra("cause", personModel.getOpinion());
                startActivity(intent);
                break;
            case R.id.ll_delete_tip:
                // Closing the banner only hides it; the opinion stays on personModel for next
                // time.
                flTip.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    private void next() {
        String name = etName.getText().toString().trim();
        // When the read-only row is visible, the birthday read from the card wins over the picked
        // one.
        String birthday = (llBirthdayShow.getVisibility() == View.VISIBLE ? tvBirthdayShow : tvBirthday).getText().toString();
        String idcard = etIdentityCode.getText().toString().trim();
        String start = tvValidStart.getText().toString();
        String end = tvValidEnd.getText().toString();
        String address = etAddress.getText().toString().trim();
        String organ = etOrganization.getText().toString().trim();
        // Checks run top to bottom and stop at the first gap with one message; for example, a
        // complete form missing only the back photo passes every check until the last.
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(personModel.getSexCode())) {
            showMsg("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(personModel.getNationalityCode())) {
            showMsg("请选择国籍");
            return;
        }
        if (TextUtils.isEmpty(personModel.getNationCode())) {
            showMsg("请选择民族");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            showMsg("请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(personModel.getPersonType())) {
            showMsg("请选择户籍类型");
            return;
        }
        if (TextUtils.isEmpty(personModel.getNativeProvince())) {
            showMsg("请选择籍贯省份");
            return;
        }
        if (TextUtils.isEmpty(personModel.getNativeCity())) {
            showMsg("请选择籍贯城市");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            showMsg("请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(start)) {
            showMsg("请选择证件有效期开始日期");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            showMsg("请选择证件有效期结束日期");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showMsg("请输入证件地址");
            return;
        }
        if (TextUtils.isEmpty(organ)) {
            showMsg("请输入签发机关");
            return;
        }
        // A photo counts only once its upload has stored a URL on personModel; a photo still
        // waiting in the queue fails this check.
        if (TextUtils.isEmpty(personModel.getIdcardFrontimg())) {
            showMsg("请上传证件正面照片");
            return;
        }
        if (TextUtils.isEmpty(personModel.getIdcardOppositeimg())) {
            showMsg("请上传证件反面照片");
            return;
        }
        // Typed values reach personModel only after every check passes, so a rejected attempt
        // leaves the model as it was.
        personModel.setName(name);
        personModel.setBirthday(birthday);
        personModel.setIdcard(idcard);
        personModel.setIdcardStarttime(start);
        personModel.setIdcardEndtime(end);
        personModel.setIdcardAddress(address);
        personModel.setLssuingOrgan(organ);
        mPresenter.verifyPerson(approveModel(), SPUtil.getToken());
    }

    /**
     * Wraps the shared personModel with approve type "1"; a new wrapper is made on each call, but
     * each one holds the same model object.
     */
    private PersonApproveModel approveModel() {
        PersonApproveModel model = new PersonApproveModel();
        model.setApproveType("1");
        model.setPersonModel(personModel);
        return model;
    }

    @Override
    public void success_verifyPerson(BaseBean data) {
        Intent intent = new Intent(this, LivingAuthActivity.class);
        // A data value of "1" selects one "from" tag for LivingAuthActivity and anything else
        // selects the other; the record itself travels as "approveModel".
        intent.putExtra("from", "1".equals(data.getData()) ? "PersonEditActivity_existAndVerification"
                : "PersonEditActivity_norelationAnyacount");
        intent.putExtra("approveModel", approveModel());
        // A RESULT_OK for TO_LIVING in onActivityResult closes this screen as well.
        startActivityForResult(intent, TO_LIVING);
    }

    @Override
    public void success_withdraw(BaseBean data) {
        showMsg(data.getMsg());
        // RESULT_OK lets the caller know the record changed.
        setResult(RESULT_OK);
        finish();
    }

    private void showDateDialog(final TextView target) {
        new DatePickerDialog.Builder(mContext)
                .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(int[] date) {
                        // Pads month and day to two digits, so month 3 and day 7 become 03 and 07;
                        // cancelling leaves the text unchanged.
                        target.setText(String.format("%d-%02d-%02d", date[0], date[1], date[2]));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    /**
     * Callback for choose, receiving the picked name and its index in the list shown.
     */
    private interface Chosen {
        void chosen(String name, int position);
    }

    private void choose(List<String> names, final Chosen chosen) {
        // The picker opens on index 1; a cancel does nothing and calls no callback.
        new DataPickerDialog.Builder(mContext).setData(names).setSelection(1).setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        chosen.chosen(itemValue, position);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).create().show();
    }

    /**
     * Converts the payload to a list of string maps by a JSON round trip; callers read "name" and
     * "code" from each entry.
     */
    private List<Map<String, String>> dict(BaseBean data) {
        return mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<List<Map<String, String>>>() {
        }.getType());
    }

    /**
     * Keeps the order of items, so a picker index maps straight back to the same entry; an entry
     * without "name" adds null.
     */
    private List<String> names(List<Map<String, String>> items) {
        List<String> names = new ArrayList<>();
        for (Map<String, String> item : items) {
            names.add(item.get("name"));
        }
        return names;
    }

    @Override
    public void success_getNationProvince(BaseBean data) {
        places = dict(data);
        choose(names(places), (name, position) -> {
            // Choosing a province clears the city, so a city picked under the previous province
            // cannot be submitted with the new one.
            personModel.setNativeProvince(places.get(position).get("code"));
            tvProvince.setText(name);
            personModel.setNativeCity(null);
            tvCity.setText("");
        });
    }

    @Override
    public void success_getNationCity(BaseBean data) {
        places = dict(data);
        choose(names(places), (name, position) -> {
            personModel.setNativeCity(places.get(position).get("code"));
            tvCity.setText(name);
        });
    }

    @Override
    public void success_nation(BaseBean data) {
        nations = dict(data);
        setEthnic();
    }

    /** The recognised ethnic group is a name; the record keeps its code from the dictionary. */
    private void setEthnic() {
        // Matches either the exact name or the name plus 族, so a reading of 汉 matches the entry
        // 汉族; with several matches the last one wins, and no match leaves the nation unchanged.
        for (Map<String, String> nation : nations) {
            if (nation.get("name").equals(ethnic) || nation.get("name").equals(ethnic + "族")) {
                personModel.setNationCode(nation.get("code"));
                tvNation.setText(nation.get("name"));
            }
        }
    }

    /**
     * These three callbacks take no action on this screen.
     */
    @Override
    public void success_country(BaseBean data) {
    }

    @Override
    public void success_submitHouse(BaseBean data) {
    }

    @Override
    public void success_availableList(BaseBean data) {
    }

    /**
     * Limits the picker to one image; the first item adds the "TAKE" extra and the second opens
     * the gallery, and the request code tells onActivityResult which side the image is for.
     */
    private void pickPhoto(final int requestCode) {
        new AlertDialog.Builder(this).setItems(new String[]{"拍照", "相册"}, (d, which) -> {
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(mContext, ImageGridActivity.class);
            if (which == 0) {
                intent.putExtra("TAKE", true);
            }
            startActivityForResult(intent, requestCode);
        }).show();
    }

    /**
     * Queues the side and path, but starts compressing only when the queue was empty before, so
     * uploads run one at a time and success_img starts the next; for example, Event queues front
     * then oppo, and oppo waits.
     */
    private void upload(String side, String path) {
        uploadSides.add(side);
        uploadPaths.add(path);
        if (uploadSides.size() == 1) {
            compress(path);
        }
    }

    private void compress(final String path) {
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // If compression fails, the original file is uploaded instead.
                mPresenter.uploadImage(isSuccess ? outfile : path);
            }
        });
    }

    @Override
    public void success_img(BaseBean data) {
        // With nothing queued, the answer belongs to no waiting photo (for example after failure
        // cleared the queue) and is ignored.
        if (uploadPaths.isEmpty()) {
            return;
        }
        showMsg(data.getMsg());
        String url = (String) data.getData();
        // The head of the queue is matched to this answer; the preview loads from the local file,
        // while both image fields on personModel store the returned URL.
        String path = uploadPaths.remove(0);
        if (uploadSides.remove(0).equals("front")) {
            personModel.setIdcardFrontimg(url);
            personModel.setIdcardFrontimgWithPrefix(url);
            GlideUtil.load(this, path, ivIdentityFront);
        } else {
            personModel.setIdcardOppositeimg(url);
            personModel.setIdcardOppositeimgWithPrefix(url);
            GlideUtil.load(this, path, ivIdentityOppo);
        }
        // Starts the next queued photo, if there is one.
        if (!uploadPaths.isEmpty()) {
            compress(uploadPaths.get(0));
        }
    }

    @Override
    public void failure(String msg) {
        // Any failure, including one from verify or withdraw, empties the upload queue, so queued
        // photos are dropped and must be picked again.
        uploadSides.clear();
        uploadPaths.clear();
        showMsg(msg);
    }

    /** A reading confirmed on CardInfoActivity fills the ID card fields and uploads both photos. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Events with other codes belong to other subscribers.
        if (event.getCode() != ID_CARD) {
            return;
        }
        MineIDCardBean card = mGson.fromJson(event.getMessage(), MineIDCardBean.class);
        // A reading always comes from an ID card, so the type is set to "1" before the fields are
        // filled.
        setIdentity("1");
        etName.setText(card.getName());
        // Any gender other than 男 becomes "2".
        setSex("男".equals(card.getGender()) ? "1" : "2");
        tvBirthdayShow.setText(DateUtil.strDate2strDate(card.getBirthday()));
        // Switches to the read-only birthday row, which next then prefers.
        showBirthday(true);
        etIdentityCode.setText(card.getIdNumber());
        tvValidStart.setText(card.getSignDate());
        tvValidEnd.setText(card.getExpiryDate());
        etAddress.setText(card.getAddress());
        etOrganization.setText(card.getIssueAuthority());
        ethnic = card.getEthnic();
        // The record needs the ethnic code, not the name, so the dictionary is requested and
        // success_nation matches the name.
        mPresenter.getNation();
        // Front is queued first, so it uploads first.
        upload("front", card.getImgFront());
        upload("oppo", card.getImgOppo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Country and nation results carry "code" and "name"; cancelled results fall through and
        // change nothing.
        if ((requestCode == TO_COUNTRY || requestCode == TO_NATION) && resultCode == RESULT_OK) {
            if (requestCode == TO_COUNTRY) {
                personModel.setNationalityCode(data.getStringExtra("code"));
                tvCountry.setText(data.getStringExtra("name"));
            } else {
                personModel.setNationCode(data.getStringExtra("code"));
                tvNation.setText(data.getStringExtra("name"));
            }
        } else if ((requestCode == TO_PICK_FRONT || requestCode == TO_PICK_OPPO) && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // The image picker answers with its own result code, and only the first item is used.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                upload(requestCode == TO_PICK_FRONT ? "front" : "oppo", images.get(0).path);
            }
        } else if (requestCode == TO_LIVING && resultCode == RESULT_OK) {
            // A finished liveness step passes RESULT_OK up and closes this screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so the subscription ends with the screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
