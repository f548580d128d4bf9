/*
 * Collects and submits a resident's house record: the chosen house, relationship to the
 * householder, live type, population type, a proof-document type with its number, contract dates
 * or remark, and uploaded proof photos. The "from" intent extra picks the entry mode; some modes
 * first request the stored record through the presenter, and setData fills the form and locks
 * fields from the returned approval state. Photos go from the picker to Tiny compression, then to
 * the presenter's upload, and success_img adds each returned URL to urlList and selImageList.
 * EventBus messages carry the chosen house (code 1) and photo deletions or edits (codes 300, 301).
 * submit validates the form, wraps it in a PersonApproveModel and sends it, and success_house acts
 * on the response code.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerHouseAddActivityComponent;
import com.velrovo.resident.di.module.HouseAddActivityModule;
import com.velrovo.resident.mvp.contract.HouseAddContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.FloorBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.mvp.presenter.HouseAddPresenter;
import com.velrovo.resident.uploadPic.GlideImageLoader;
import com.velrovo.resident.uploadPic.ImagePickerAdapter2;
import com.velrovo.resident.uploadPic.SelectDialog;
import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.RelationUtils;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.view.LastInputEditText;
import com.example.liangmutian.mypicker.DataPickerDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view, receiving every presenter callback below, and as the photo grid's
 * item-click listener.
 */
public class HouseAddActivity extends BaseMVPActivity<HouseAddPresenter> implements ImagePickerAdapter2.OnRecyclerViewItemClickListener, HouseAddContract.View {
    /**
     * The FROM_ values are compared against the "from" extra in getIntenData and again in submit,
     * so both places must cover the same set of modes.
     */
    public static final String FROM_NEW = "new";
    public static final String FROM_EDITE = "edite";
    public static final String FROM_LIVING_AUTH = "livingauth";//从居住认证页面添加房屋进来
    public static final String FROM_VERIFIED = "verified_new_house";//从实名认证后添加新房页面进来
    public static final String FROM_DISABLEHOUSE = "disable_house";//从已停用房屋页面添加新房进来
    /**
     * Request code for the photo picker opened from the grid's add tile; onActivityResult only
     * uploads a result that carries this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Checked only in onActivityResult's preview branch, where the returned list replaces the
     * contents of selImageList.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_valid_start)
    TextView tvValidStart;
    @BindView(R.id.tv_valid_end)
    TextView tvValidEnd;
    @BindView(R.id.et_identity_code)
    LastInputEditText etIdentityCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_live_info)
    LinearLayout llLiveInfo;

    @BindView(R.id.fl_tip)
    FrameLayout flTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_cause)
    TextView tvTipCause;

    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.tv_population_type)
    TextView tvPopulationType;
    @BindView(R.id.tv_identity_type)
    TextView tvIdentityType;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_live_often)
    TextView tvLiveOften;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_identity_name)
    TextView tvIdentityName;
    @BindView(R.id.iv_house_arrow)
    ImageView ivHouseArrow;


    /**
     * Passed to the adapter on construction and on every setImages call.
     */
    private static String type = "1";
    /**
     * Upper bound on grid photos; onItemClick limits each pick to the slots still free, for
     * example 8 - 3 = 5 when three photos are present.
     */
    private int maxImgCount = 8;   //允许选择图片最大数
    /**
     * Position the adapter reports for its add tile; onItemClick ignores every other position.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImagePicker imagePicker;
    private ImagePickerAdapter2 adapter;
    /**
     * Static list that initWidget recreates; it is handed to the adapter and holds both freshly
     * uploaded URLs and URLs loaded by setData.
     */
    private static ArrayList<ImageItem> selImageList; //当前选择的所有图片

    private List<String> relationShipList;//与户主关系List对象
    /**
     * RELATION_TYPE, CERTIFICATE_TYPE, LIVE_TYPE and POPULATION_TYPE are the type argument of
     * chooseDialog, which tells its callback which field to update.
     */
    private static int RELATION_TYPE = 1;//与户主关系选择

    private List<String> livTypeList;//居住类型List对象
    private List<String> populationTypeList;//人口类型List对象


    private List<String> credentialsTypeList;//证明文件List对象
    private static int CERTIFICATE_TYPE = 4;//证明文件选择

    private static int LIVE_TYPE = 2;//居住类型选择
    private static int POPULATION_TYPE = 3;//人口类型选择

    private DataPickerDialog chooseDialog;

    /**
     * Request code for LivingAuthActivity, opened from showDialog2; an OK result closes this
     * screen with RESULT_OK as well.
     */
    private static int REQUEST_EXIST_AND_LIVEAUTH = 33;

    /**
     * Request code for the house selection screen; onActivityResult has no branch for it, and the
     * chosen house is applied in Event when a code-1 message arrives.
     */
    private static int HOUSE_SELECT = 11;

    private static int REFUSE_CAUSE = 5;
    /**
     * Set to the reviewer's opinion in setData when the approval state is "4", then passed to
     * RefuseCauseActivity from the tip banner.
     */
    private String cause;
    /**
     * communityId, buildId, unitId and houseId are written both by Event (code 1) and by setData,
     * and submit copies them into the new PersonLiveModel.
     */
    private Integer communityId;
    private Long buildId;
    private Integer unitId;
    private Integer houseId;
    /**
     * Record id from the loaded details; reqOut and the withdraw request send it to identify the
     * record.
     */
    private Integer id;
    /**
     * livTypeCode, populationTypeCode and identityTypeCode start with the defaults from initData
     * and are replaced by picker choices or loaded data.
     */
    private String livTypeCode;
    private String populationTypeCode;
    private String identityTypeCode;//证件类型
    private FloorBean floorBean;
    private String imageUrls;
    private PersonModel personModel;
    /**
     * Record passed in by the edit and disabled-house modes; its ids, source and status form the
     * detail request.
     */
    private PersonLiveModel plmodel;
    /**
     * Latest record loaded by setData; it is serialized into preferences when the house selection
     * screen is opened.
     */
    private PersonLiveModel mPersonLiveModel;
    /**
     * Entry source of the loaded record; the value "2" switches setData to the approval-based
     * editability rules and may show the withdraw button.
     */
    private String lSource;
    /**
     * In living-auth mode this comes from the intent and is reused on submit; in the other modes
     * submit builds a new one. showDialog2 forwards it to LivingAuthActivity.
     */
    private PersonApproveModel approveModel;
    /**
     * Passed only in edit mode, and consulted only for a current house ("isVerify" "1") whose
     * source is "2".
     */
    private String mApproveStatus;
    private String relationCode;
    private String from;

    private DatePickerDialog dateDialog;
    /**
     * year, month and day are refreshed from the current time by initDate before each date dialog;
     * month is 1-based.
     */
    private int year;
    private int month;
    private int day;

    @Override
    protected void initInject() {
        // Builds the injection component from the application component and a module given this
        // activity as its view, then injects this activity's dependencies.
        DaggerHouseAddActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .houseAddActivityModule(new HouseAddActivityModule(this))
                .build().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_add;
    }

    @Override
    protected void initialize() {
        // Registers this activity for Event before anything can post to it; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        tvTitle.setText("房屋信息");
        // Reads the mode and may start the detail request; picker and grid setup follow.
        getIntenData();
        initImagePicker();
        initWidget();
    }

    /**
     * 获取intent中携带的参数
     */
    private void getIntenData() {

        // Defaults go in first so the form is complete in modes that load nothing; setData
        // overwrites each one only with a non-empty server value.
        initData();
        // Every caller must supply this extra, because it is dereferenced here and again in
        // submit.
        from = getIntent().getStringExtra("from");
        if (from.equals(FROM_LIVING_AUTH)) {//从居住认证进来
            approveModel = (PersonApproveModel) getIntent().getSerializableExtra("approveModel");
            // Living-auth mode requests details with every record field empty; the reply arrives
            // in success_houseDetailEdit.
            mPresenter.houseDetailEdit(SPUtil.getToken(), "", "", "", "");
        } else if (from.equals(FROM_NEW)) {//新增房屋进来


        } else if (from.equals(FROM_EDITE)) {//从编辑房屋页面进来
            mApproveStatus = getIntent().getStringExtra("approveStatus");
            plmodel = (PersonLiveModel) getIntent().getSerializableExtra("personLiveModel");
            // Numeric ids become strings by concatenation with an empty string; the stored record
            // then comes back through success_houseDetailEdit and setData.
            mPresenter.houseDetailEdit(SPUtil.getToken(), "" + plmodel.getId(), "" + plmodel.getHouseId(), plmodel.getlSource(), plmodel.getStatus());

        } else if (from.equals(FROM_VERIFIED)) {//从实名认证页面进来
            // Nothing is loaded in this mode; submit attaches this personModel to the approval
            // request.
            personModel = (PersonModel) getIntent().getSerializableExtra("personModel");

        } else if (from.equals(FROM_DISABLEHOUSE)) {//从已停用房屋页面进来
            personModel = (PersonModel) getIntent().getSerializableExtra("personModel");
            plmodel = (PersonLiveModel) getIntent().getSerializableExtra("personLiveModel");
            // Same detail request as edit mode, but the intent's personModel is kept so submit can
            // attach it.
            mPresenter.houseDetailEdit(SPUtil.getToken(), "" + plmodel.getId(), "" + plmodel.getHouseId(), plmodel.getlSource(), plmodel.getStatus());

        }
    }

    /**
     * Each default pairs a displayed label with the code sent on submit, all three being code "1";
     * the two must be changed together.
     */
    private void initData() {
        //默认选择业主
        tvLiveType.setText("业主");
        livTypeCode = "1";
        //默认选择常住人口
        populationTypeCode = "1";
        tvPopulationType.setText("常住人口");
        //默认选择房产证
        identityTypeCode = "1";
        tvIdentityType.setText("房产证");
    }


    /**
     * ImagePicker is a shared singleton, so onItemClick and choicePhoto later change its select
     * limit and mode on this same instance.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //是否裁剪（单选才有效）
        imagePicker.setMultiMode(false);//是否多选
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    /*初始化view*/
    private void initWidget() {
        // The adapter receives this list; later additions and removals are pushed to the grid
        // through adapter.setImages.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter2(this, selImageList, maxImgCount, type);
        adapter.setOnItemClickListener(this);

        // Photos are laid out in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }


    /**
     * One handler serves every listed view and the switch dispatches on view id; a listed id
     * without a case does nothing.
     */
    @OnClick({R.id.fl_tip, R.id.rl_back, R.id.tv_house, R.id.tv_relationship, R.id.tv_live_type,
            R.id.tv_population_type, R.id.tv_identity_type, 2131296783, R.id.tv_submit, R.id.ll_delete_tip,
            R.id.tv_right_text, R.id.tv_valid_start, R.id.tv_valid_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_house:
                // Stores the entry mode and the loaded record as JSON in the app's preferences
                // before launching house selection.
                SPUtil.setStringPreferences(this, "com.velrovo.resident", "from", from);
                SPUtil.setStringPreferences(this, "com.velrovo.resident", "PersonLiveModel", mGson.toJson(mPersonLiveModel));

                startActivityForResult(new Intent(this, PlotSelectActivity.class), HOUSE_SELECT);//小区、园区选择
                break;

            case R.id.tv_relationship:
                // Each list is reloaded from resources on every tap and kept in a field, because
                // the chooseDialog callback reads it back by position.
                relationShipList = Arrays.asList(getResources().getStringArray(R.array.relationShip_name));
                chooseDialog(RELATION_TYPE, relationShipList);

                break;

            case R.id.tv_live_type:
                livTypeList = Arrays.asList(getResources().getStringArray(R.array.live_type_name));
                chooseDialog(LIVE_TYPE, livTypeList);
                break;
            case R.id.tv_population_type:
                populationTypeList = Arrays.asList(getResources().getStringArray(R.array.population_type_name));
                chooseDialog(POPULATION_TYPE, populationTypeList);
                break;

            case R.id.tv_identity_type:
                credentialsTypeList = Arrays.asList(getResources().getStringArray(R.array.crecentials_type_name));
                chooseDialog(CERTIFICATE_TYPE, credentialsTypeList);
                break;
            case R.id.tv_submit:
                submit();
                break;

            case R.id.ll_delete_tip:
                // Hides the refusal banner; clearing the text leaves no stale prompt if the banner
                // is shown again.
                flTip.setVisibility(View.GONE);
                tvTip.setText("");
                break;

            case R.id.fl_tip:
                Intent intent = new Intent(this, RefuseCauseActivity.class);
                // RefuseCauseActivity receives "from" set to "2" and the refusal text stored by
                // setData.
                intent.putExtra("from", "2");
                intent.putExtra("cause", cause);
                startActivityForResult(intent, REFUSE_CAUSE);
                break;

            case R.id.tv_right_text:
                // Only reachable while the withdraw button is visible, which setData allows only
                // for a source-"2" record in approval state "2".
                showBackDialog("确认撤回吗？撤回后需要重新提交审核");
                break;
            case R.id.tv_valid_start:
                // The argument tells showDateDialog which field receives the date: 1 the start
                // field, 2 the end field.
                showDateDialog(1);
                break;
            case R.id.tv_valid_end:
                showDateDialog(2);
                break;
        }
    }

    /**
     * Calendar.MONTH is 0-based, so one is added; March gives 2 and is stored as 3.
     */
    private void initDate() {
        //设置可修改的日期
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Always opens at today's date and never at a date already in the field; timeType is captured
     * for the callback.
     */
    private void showDateDialog(final int timeType) {

        initDate();

        // The string is unpadded; month 3 and day 5 give a string ending "-3-5". DateUtil splits
        // it back into integers.
        List<Integer> dateForString = DateUtil.getDateForString(year+"-"+month+"-"+day);
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(mContext);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                if (timeType == 1) {
                    // Month and day below 10 get a leading zero, so 3 becomes "03" while 12 stays
                    // "12".
                    tvValidStart.setText(date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2])));
                } else {
                    tvValidEnd.setText(date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2])));
                }

            }

            @Override
            public void onCancel() {

            }
        });
        // Each year, month and day component is reduced by one before it is passed as the dialog's
        // initial selection.
        builder.setSelectYear(dateForString.get(0)-1).setSelectMonth(dateForString.get(1)-1).setSelectDay(dateForString.get(2)-1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    //居住终止弹框
    private void showOutDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_moveout, null);

        EditText et_cause = (EditText) view.findViewById(R.id.et_cause);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        final Dialog dialog = DialogUtils.showDialog(this, view, 0.8f, Gravity.CENTER, false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqOut(et_cause);//请求居住终止接口
                if (!TextUtils.isEmpty(et_cause.getText().toString().trim()) && dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }

    //居住终止提交
    private void reqOut(EditText et_cause) {
        // Reads the trimmed reason; blank input stops here with a toast and sends nothing.
        String cause = et_cause.getText().toString().trim();
        if (TextUtils.isEmpty(et_cause.getText().toString().trim())) {
            showToast("请输入迁出原因");
            return;
        }

        PersonApproveModel personApproveModel = new PersonApproveModel();
        // Approval type "4" carries only the record id and reason; success_reqOut closes the
        // screen with RESULT_OK.
        personApproveModel.setApproveType("4");
        PersonLiveModel personLiveModel = new PersonLiveModel();
        personLiveModel.setId(id);
        personLiveModel.setMoveoutReason(cause);
        personApproveModel.setPersonLiveModel(personLiveModel);
        mPresenter.reqOut(personApproveModel, SPUtil.getToken());
    }

    /**
     * One picker serves four lists; the type argument tells the shared callback which field and
     * code to update. The dialog opens with the second entry selected.
     */
    private void chooseDialog(final int type, List<String> data) {
        chooseDialog = new DataPickerDialog.Builder(mContext).setData(data).setSelection(1)
                .setTitle("取消").setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
            @Override
            public void onDataSelected(String selectedName, int position) {
                if (type == RELATION_TYPE) {
                    if (relationShipList != null && relationShipList.size() > 0) {
                        // RelationUtils turns the chosen label into the code that submit sends;
                        // the label only updates the text view.
                        String relationShip = relationShipList.get(position) + "";
                        relationCode = RelationUtils.getRelationShipValue(relationShip);
                        tvRelationship.setText(selectedName + "");
                    }
                } else if (type == LIVE_TYPE) {
                    if (livTypeList != null && livTypeList.size() > 0) {
                        //获取居住类型
                        if (livTypeList.get(position).equals("业主")) {
                            livTypeCode = "1";
                        } else if (livTypeList.get(position).equals("租户")) {
                            livTypeCode = "2";
                        }
                        tvLiveType.setText(selectedName + "");
                    }
                } else if (type == POPULATION_TYPE) {
                    if (populationTypeList != null && populationTypeList.size() > 0) {
                        //获取人口类型
                        String population = populationTypeList.get(position) + "";
                        populationTypeCode = RelationUtils.getPopulationValue(population);
                        tvPopulationType.setText(selectedName + "");
                    }
                } else if (type == CERTIFICATE_TYPE) {
                    if (credentialsTypeList != null && credentialsTypeList.size() > 0) {
                        //获取凭证类型
                        String certificate = credentialsTypeList.get(position) + "";
                        // Switching the proof type swaps the input views and clears the number and
                        // dates, so values typed for the old type are not submitted under the new
                        // one.
                        identityTypeCode = RelationUtils.getCreccentialsValue(certificate);
                        setIdentityView(identityTypeCode);
                        tvIdentityType.setText(selectedName + "");
                        etIdentityCode.setText("");
                        tvValidStart.setText("");
                        tvValidEnd.setText("");
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        }).create();
        chooseDialog.show();
    }

    /**
     * Code "1" shows the shared edit text for a certificate number, "2" shows the two contract
     * date fields, and "3" reuses the edit text for a remark. Any other code leaves the views as
     * they were.
     */
    private void setIdentityView(String identityTypeCode) {
        if (identityTypeCode.equals("1")) {
            etIdentityCode.setVisibility(View.VISIBLE);
            llDate.setVisibility(View.GONE);
            tvIdentityName.setText("产权证号");
            etIdentityCode.setHint("请输入产权证号");
        } else if (identityTypeCode.equals("2")) {
            etIdentityCode.setVisibility(View.GONE);
            llDate.setVisibility(View.VISIBLE);
            tvIdentityName.setText("合同有效期");
            tvValidStart.setHint("起始日期");
            tvValidEnd.setHint("结束日期");
        } else if (identityTypeCode.equals("3")) {
            etIdentityCode.setVisibility(View.VISIBLE);
            llDate.setVisibility(View.GONE);
            tvIdentityName.setText("备注");
            etIdentityCode.setHint("备注说明");
        }
    }

    /**
     * The dialog is created in every case but is shown only while the activity is not finishing;
     * the caller gets it either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Single-photo pick with a limit of 1; the album branch hands the previous picker result back
     * through the "IMAGES" extra, and the caller chooses the request code.
     */
    private void choicePhoto(final int REQUEST_CODE) {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case 1:
                        // 单选
                        imagePicker.setMultiMode(false);
                        ImagePicker.getInstance().setSelectLimit(1);
                        intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra("IMAGES", images);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                }
            }
        }, names);
    }


    /**
     * Last list returned by the picker, set in onActivityResult and reused by choicePhoto's album
     * branch.
     */
    ArrayList<ImageItem> images = null; //当前选择的所有图片

    @Override
    public void onItemClick(View view, int position) {
        // Only the add tile opens the source chooser; taps on photos do nothing here.
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量

                            imagePicker.setSelectLimit(maxImgCount);
                            // imagePicker is the same singleton, so this overrides the line above
                            // and the limit becomes the remaining slots, for example 8 - 6 = 2.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(mContext, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            // 多选
                            imagePicker.setSelectLimit(maxImgCount);
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            intent = new Intent(mContext, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, names);
        }
    }


    /**
     * Builds the comma-joined URL string, validates in a fixed order with the first failure shown
     * and stopping the submit, fills a new PersonLiveModel, wraps it by entry mode and sends it;
     * the reply arrives in success_house.
     */
    private void submit() {
        String house = tvHouse.getText().toString();

        String identityCode = etIdentityCode.getText().toString().trim();
        String validStart = tvValidStart.getText().toString().trim();
        String validEnd = tvValidEnd.getText().toString().trim();


        /*构建image字符串*/
        imageUrls = "";
        // Joins the URLs in order, ["a","b"] giving "a,b"; an empty list leaves "" and the photo
        // check below rejects the submit.
        for (int i = 0; i < urlList.size(); i++) {
            if (!TextUtils.isEmpty(imageUrls)) {
                imageUrls = imageUrls + "," + urlList.get(i);
            } else {
                imageUrls = urlList.get(i);
            }
        }
        LogUtil.e("uploadimages:" + imageUrls);

        // The house check uses the displayed text, which success_checkHouse clears when the chosen
        // house already exists.
        if (TextUtils.isEmpty(house)) {
            showMsg("请选择房屋信息");
            return;
        }
        if (TextUtils.isEmpty(relationCode)) {
            showMsg("请选择与户主关系");
            return;
        }
        if (TextUtils.isEmpty(livTypeCode)) {
            showMsg("请选择居住类型");
            return;
        }
        if (TextUtils.isEmpty(populationTypeCode)) {
            showMsg("请选择人口分类");
            return;
        }
        if (TextUtils.isEmpty(identityTypeCode)) {
            showMsg("请选择证明证件");
            return;
        }

        // Only the input that belongs to the selected proof type is required: the certificate
        // number, both contract dates, or the remark.
        if (identityTypeCode.equals("1")) {
            if (TextUtils.isEmpty(identityCode)) {
                showMsg("请输入证件号码");
                return;
            }
        } else if (identityTypeCode.equals("2")) {
            if (TextUtils.isEmpty(validStart)) {
                showMsg("请选择合同起始日期");
                return;
            }
            if (TextUtils.isEmpty(validEnd)) {
                showMsg("请选择合同截止日期");
                return;
            }
        } else if (identityTypeCode.equals("3")) {
            if (TextUtils.isEmpty(identityCode)) {
                showMsg("请输入备注说明");
                return;
            }
        }


        if (TextUtils.isEmpty(imageUrls)) {
            showMsg("请上传证件照片");
            return;
        }

        PersonLiveModel addHouseModel = new PersonLiveModel();
        addHouseModel.setCommunityId(communityId);
        addHouseModel.setBuildId(buildId);
        addHouseModel.setUnitId(unitId);
        addHouseModel.setHouseId(houseId);
        addHouseModel.setRelationship(relationCode);
        addHouseModel.setLiveType(livTypeCode);
        addHouseModel.setPersonClass(populationTypeCode);
        addHouseModel.setCertityCerdent(identityTypeCode);//证明文件类型


        // Only the fields of the current proof type are set; the others stay unset on the new
        // model.
        if (identityTypeCode.equals("1")) {//房产证 产权证号(string)
            addHouseModel.setCertityCode(identityCode);

        } else if (identityTypeCode.equals("2")) {//租房合同 合同有效期(string)
            addHouseModel.setContractStart(validStart);
            addHouseModel.setContractEnd(validEnd);

        } else if (identityTypeCode.equals("3")) {//其他凭证 备注(string)
            addHouseModel.setRemark(identityCode);
        }

        addHouseModel.setImage(imageUrls);

        // Living-auth, verified and disabled-house submissions use approval type "1", and the
        // latter two attach personModel; new and edit submissions build a fresh request with type
        // "3".
        if (from.equals(FROM_LIVING_AUTH)) {//居住认证进入
            approveModel.setPersonLiveModel(addHouseModel);
            approveModel.setApproveType("1");
        } else if (from.equals(FROM_NEW)) {//首页新增
            approveModel = new PersonApproveModel();
            approveModel.setPersonLiveModel(addHouseModel);
            approveModel.setApproveType("3");
        } else if (from.equals(FROM_EDITE)) {//房屋编辑
            approveModel = new PersonApproveModel();
            approveModel.setPersonLiveModel(addHouseModel);
            approveModel.setApproveType("3");
        } else if (from.equals(FROM_VERIFIED)) {//实名认证后添加房屋
            approveModel = new PersonApproveModel();
            approveModel.setPersonModel(personModel);
            approveModel.setPersonLiveModel(addHouseModel);
            approveModel.setApproveType("1");
        } else if (from.equals(FROM_DISABLEHOUSE)) {//已停用房屋添加新房
            approveModel = new PersonApproveModel();
            approveModel.setPersonModel(personModel);
            approveModel.setPersonLiveModel(addHouseModel);
            approveModel.setApproveType("1");
        }
        // The approval request is kept in approveModel so that showDialog2 can pass it on if the
        // server reports an existing house.
        mPresenter.addHouse(approveModel, SPUtil.getToken());

    }


    /**
     * Server URLs of the proof photos in upload order; success_img adds to it, Event code 300
     * removes from it, and submit joins it.
     */
    private List<String> urlList = new ArrayList<>();

    /**
     * 上传图片
     *
     * @param imagePath
     */
    private void upLoadImage(String imagePath) {
        // The upload result comes back in success_img with the remote URL as data.
        mPresenter.uploadImage(imagePath);
    }


    /**
     * 对图片进行压缩。
     *
     * @param path
     */
    private void getPressedPath(String path) {

        //压缩参数
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();

        //开始压缩：1：path为原始图路径   2：compressOptions 为压缩参数bean  3：callback 为压缩完成回调接口
        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {

                // When compression fails the original file is uploaded, so every pick still leads
                // to an upload.
                upLoadImage(isSuccess ? outfile : path);
            }

        });

    }

    /**
     * The picker result is sorted by result code first and request code second; a cancelled or
     * unknown result matches no branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {

                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    // Only the first returned item is compressed and uploaded.
                    ImageItem imageItem = images.get(0);

                    getPressedPath(imageItem.path);

                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                }
            }
        } else if (requestCode == REQUEST_EXIST_AND_LIVEAUTH && resultCode == RESULT_OK) {  //居住认证
            // Passes the OK result from LivingAuthActivity back to this screen's caller and
            // closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void success_img(BaseBean baseEntity) {
        // The upload's data is taken to be the remote URL string.
        String url = (String) baseEntity.getData();

        // Duplicate URLs are not added to urlList again, so submit sends each URL once;
        // selImageList still gets a new grid item.
        if (!urlList.contains(url)) urlList.add(url);

        LogUtil.e(mGson.toJson(urlList).toString());

        ImageItem imageItem = new ImageItem();
        imageItem.path = url;
        selImageList.add(imageItem);

        adapter.setImages(selImageList, type);
        LogUtil.e("images2:" + mGson.toJson(adapter.getImages()));
    }

    //添加房屋接口回调
    @Override
    public void success_house(BaseBean baseEntity) {
        // The close-dialog message is posted before the code is examined, for every response.
        EventBus.getDefault().post(new MessageEvent(500, "close_dialog"));
        // Code "200" shows the server message and returns RESULT_OK; the other codes below each
        // open a dialog chosen by the code.
        if (baseEntity.getCode().equals("200")) {
            showMsg(baseEntity.getMsg());
            setResult(RESULT_OK);
            finish();
        } else if (baseEntity.getCode().equals("80006")) {//进度查询中
            if (!TextUtils.isEmpty(baseEntity.getMsg()) && baseEntity.getMsg().contains("400")) {
                // Only the text before the first "400" is shown, "Pending400..." giving "Pending",
                // because showDialog1 appends its own clickable service text; a message without
                // "400" shows nothing.
                showDialog1(baseEntity.getMsg().substring(0, baseEntity.getMsg().indexOf("400")));
            }

        } else if (baseEntity.getCode().equals("80004")) {//未实名认证
            if (!TextUtils.isEmpty(baseEntity.getMsg()) && baseEntity.getMsg().contains("400")) {
                showDialog1(baseEntity.getMsg().substring(0, baseEntity.getMsg().indexOf("400")));
            }

        } else if (baseEntity.getCode().equals("80009")) {//未实名认证
            if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                showDialog3(baseEntity.getMsg());
            }

        } else if (baseEntity.getCode().equals("80001")) {//已存在，无住户，在买方流程
            if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                showDialog3(baseEntity.getMsg());
            }

        } else if (baseEntity.getCode().equals("80002")) {//已存在，有住户，在买方流程
            if (!TextUtils.isEmpty(baseEntity.getMsg())) {
                showDialog3(baseEntity.getMsg());
            }
        } else if (baseEntity.getCode().equals("80005")) {//已存在，有住户，不在买方流程
            if (baseEntity != null) {
                // This code offers to continue the same approval request through
                // LivingAuthActivity.
                showDialog2(baseEntity);
            }

        } else if (baseEntity.getCode().equals("80003")) {//用户停用，新增成买方
            if (!TextUtils.isEmpty(baseEntity.getMsg()) && baseEntity.getMsg().contains("400")) {
                showDialog1(baseEntity.getMsg().substring(0, baseEntity.getMsg().indexOf("400")));
            }
        }
    }

    //房屋详情接口回调
    @Override
    public void success_houseDetailEdit(BaseBean baseEntity) {
        // The untyped data is written to JSON and parsed again with Gson to get a typed
        // PersonLiveModel.
        String json = mGson.toJson(baseEntity.getData()).toString();
        PersonLiveModel personLiveModel = mGson.fromJson(json, new TypeToken<PersonLiveModel>() {
        }.getType());
        if (personLiveModel != null) {
            setData(personLiveModel);
        }
    }

    @Override //房屋历史回调
    public void success_isVerify(BaseBean baseEntity) {

    }

    @Override//设置常住回调
    public void success_setOften(BaseBean baseEntity) {

        // The setOften response always shows the long-term badge, whatever its content.
        setLivingOften(true);
    }

    @Override//居住终止提交
    public void success_reqOut(BaseBean baseEntity) {

        setResult(RESULT_OK);
        finish();
    }

    @Override//检验房屋是否已经存在
    public void success_checkHouse(BaseBean baseEntity) {

        // A true data value means the chosen house is accepted and its full name is shown.
        boolean success = (boolean) baseEntity.getData();

        if (success) {
            if (floorBean != null) {

                tvHouse.setText((TextUtils.isEmpty(floorBean.getCommunityName()) ? "" : floorBean.getCommunityName())
                        + (TextUtils.isEmpty(floorBean.getBuildName()) ? "" : floorBean.getBuildName())
                        + (TextUtils.isEmpty(floorBean.getUnitName()) ? "" : floorBean.getUnitName())
                        + (floorBean.getHouseNum() != null ? floorBean.getHouseNum() : ""));
            }
        } else {
            showMsg("您选择的房屋已存在，请重新选择");
            // Clearing the text makes submit's house check fail, so the user has to pick a
            // different house.
            tvHouse.setText("");
        }
    }

    //申请撤回提交
    @Override
    public void success_withdraw(BaseBean baseEntity) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(String msg) {
        // This one generic server message is suppressed; every other failure message is shown.
        if (!msg.equals("系统异常")) {
            showMsg(msg);
        }
    }


    /**
     * Shows the message followed by clickable service text from resources; tapping it asks for
     * CALL_PHONE and dials the service number, and confirm closes the screen with RESULT_OK.
     */
    private void showDialog1(String message) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_service, null);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
        }

        // A transparent highlight keeps the tapped span from flashing a background color.
        tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spannableString = new SpannableString(getResources()
                .getString(R.string.service_tel));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {//设置文字的点击事件

                final Intent intent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, which
                // requires the CALL_PHONE permission at runtime: it is asked for first.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "4000000000"));
                // The call starts only when the permission is granted; a denial does nothing.
                new RxPermissions(HouseAddActivity.this).request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    startActivity(intent);
                                }
                            }
                        });

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The span is drawn in the app's orange instead of the default link color.
                ds.setColor(ContextCompat.getColor(HouseAddActivity.this, R.color.orange_FC8F3F));

                ds.setUnderlineText(false); //去掉下划线
            }
        };

        // The span covers the whole appended service text.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.append(spannableString);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        final Dialog dialog = DialogUtils.showDialog(this, view, 0.7f, Gravity.CENTER, false);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Confirm opens LivingAuthActivity with the pending approval request when one exists;
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already in the task forward, and an OK
     * result ends this screen through REQUEST_EXIST_AND_LIVEAUTH.
     */
    private void showDialog2(final BaseBean baseEntity) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_identification1, null);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        if (!TextUtils.isEmpty(baseEntity.getMsg())) {
            tvContent.setText(baseEntity.getMsg());
        }

        final Dialog dialog = DialogUtils.showDialog(this, view, 0.7f, Gravity.CENTER, false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String replace = (String) baseEntity.getData();
                if (approveModel != null) {
                    Intent intent = new Intent(HouseAddActivity.this, LivingAuthActivity.class);
                    intent.putExtra("from", "HouseEditActivity_existAndVerification");//从已存在房屋认证进来
                    intent.putExtra("approveModel", approveModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, REQUEST_EXIST_AND_LIVEAUTH);
                }

                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Message-only dialog; confirm finishes the screen without setting a result.
     */
    private void showDialog3(String msg) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_service, null);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }

        final Dialog dialog = DialogUtils.showDialog(this, view, 0.7f, Gravity.CENTER, false);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }

    //事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        LogUtil.e("messageEvent1:" + mGson.toJson(event));

        // Code 1 carries a FloorBean as JSON; its ids are stored for submit and its name parts
        // shown.
        if (event.getCode() == 1 && !TextUtils.isEmpty(event.getMessage())) {
            floorBean = mGson.fromJson(event.getMessage(), FloorBean.class);

            if (floorBean != null) {

                communityId = floorBean.getCommunityId();
                buildId = floorBean.getBuildId();
                unitId = floorBean.getUnitId();
                houseId = floorBean.getId();

                // Empty name parts and a null house number are skipped, so missing pieces leave no
                // "null" text.
                tvHouse.setText((TextUtils.isEmpty(floorBean.getCommunityName()) ? "" : floorBean.getCommunityName())
                        + (TextUtils.isEmpty(floorBean.getBuildName()) ? "" : floorBean.getBuildName())
                        + (TextUtils.isEmpty(floorBean.getUnitName()) ? "" : floorBean.getUnitName())
                        + (floorBean.getHouseNum() != null ? floorBean.getHouseNum() : ""));
            }
        } else if (event.getCode() == 300) {//删除图片
            // The event value indexes selImageList; the item's path is used to drop the matching
            // URL from urlList so submit no longer sends it.
            int position = event.getValue();
            if (selImageList != null && selImageList.size() > 0) {//删除本地图库缓存
                LogUtil.e("selImageList:" + mGson.toJson(selImageList));

                ImageItem imageItem = selImageList.get(position);
                String url = imageItem.path;

                if (selImageList.contains(imageItem)) selImageList.remove(imageItem);

                LogUtil.e("urlList:" + mGson.toJson(urlList));

                if (urlList != null && urlList.contains(url)) {//删除urllist
                    urlList.remove(url);
                }
            }
            if (adapter != null) {
                // The grid is refreshed even when nothing was removed.
                adapter.setImages(selImageList, type);
            }

        } else if (event.getCode() == 301) {//修改图片
            try {
                // Code 301 replaces the path at the given index with the message; a bad index
                // throws and is caught here.
                int position = event.getValue();
                if (selImageList.size() > 0 && selImageList.get(position) != null) {
                    selImageList.get(position).path = event.getMessage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initialize registered, so destroying an activity that was never
        // registered does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //设置数据
    private void setData(PersonLiveModel personLiveModel) {

        mPersonLiveModel = personLiveModel;
        id = personLiveModel.getId();
        lSource = personLiveModel.getlSource();

        communityId = personLiveModel.getCommunityId();
        buildId = personLiveModel.getBuildId();
        unitId = personLiveModel.getUnitId();
        houseId = personLiveModel.getHouseId();

        tvHouse.setText((TextUtils.isEmpty(personLiveModel.getCommunityName()) ? "" : personLiveModel.getCommunityName())
                + (TextUtils.isEmpty(personLiveModel.getBuildName()) ? "" : personLiveModel.getBuildName())
                + (TextUtils.isEmpty(personLiveModel.getUnitName()) ? "" : personLiveModel.getUnitName())
                + (personLiveModel.getHouseNum() != null ? personLiveModel.getHouseNum() : ""));

        // Label and code are updated together, and only when the label is non-empty; otherwise the
        // initData defaults stay.
        if (!TextUtils.isEmpty(personLiveModel.getRelationshipStr())) {
            tvRelationship.setText(personLiveModel.getRelationshipStr());
            relationCode = personLiveModel.getRelationship();
        }
        if (!TextUtils.isEmpty(personLiveModel.getLiveTypeStr())) {
            tvLiveType.setText(personLiveModel.getLiveTypeStr());
            livTypeCode = personLiveModel.getLiveType();
        }

        if (!TextUtils.isEmpty(personLiveModel.getPersonClassStr())) {
            tvPopulationType.setText(personLiveModel.getPersonClassStr());
            populationTypeCode = personLiveModel.getPersonClass();
        }

        if (!TextUtils.isEmpty(personLiveModel.getCertityCerdentStr())) {
            tvIdentityType.setText(personLiveModel.getCertityCerdentStr());
        }

        // The proof code is read separately from its label, so a record with a code but no label
        // still gets the right input views.
        if (!TextUtils.isEmpty(personLiveModel.getCertityCerdent())) {
            identityTypeCode = personLiveModel.getCertityCerdent();
        }
        // Runs before the values are filled so the matching edit text or date fields are visible.
        setIdentityView(identityTypeCode);
        if (identityTypeCode.equals("1")) {
            if (!TextUtils.isEmpty(personLiveModel.getCertityCode())) {
                etIdentityCode.setText(personLiveModel.getCertityCode());
            }
        } else if (identityTypeCode.equals("2")) {
            if (!TextUtils.isEmpty(personLiveModel.getContractStart())) {
                tvValidStart.setText(personLiveModel.getContractStart());
            }
            if (!TextUtils.isEmpty(personLiveModel.getContractEnd())) {
                tvValidEnd.setText(personLiveModel.getContractEnd());
            }

        } else if (identityTypeCode.equals("3")) {
            if (!TextUtils.isEmpty(personLiveModel.getRemark())) {
                etIdentityCode.setText(personLiveModel.getRemark());
            }
        }

        if (!TextUtils.isEmpty(personLiveModel.getImage())) {
            // Splits the stored string on commas, "a,b" giving [a, b]; the URLs are appended to
            // urlList so they are resubmitted unless deleted, while selImageList is rebuilt from
            // them.
            List<String> imageList = Arrays.asList(personLiveModel.getImage().split(","));//截取imgList

            urlList.addAll(imageList);
            LogUtil.e(mGson.toJson(imageList).toString() + "===" + imageList.size() + "===" + mGson.toJson(urlList).toString());
            if (selImageList != null) {
                selImageList.clear();
                for (int i = 0; i < imageList.size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = imageList.get(i);

                    selImageList.add(imageItem);
                }
                adapter.setImages(selImageList, type);
            }
        }


        //设置房屋可编辑与否
        if (personLiveModel.getIsVerify().equals("0")) {//历史房屋
            if (lSource.equals("2")) {//其他入口
                if (personLiveModel.getApproveState().equals("2")) {//审核中
                    setEditable(false, false, false, false, false, false);
                } else if (personLiveModel.getApproveState().equals("3")) {//审核通过
                    setEditable(false, true, true, true, true, true);
                } else if (personLiveModel.getApproveState().equals("4")) {//审核拒绝
                    setEditable(true, true, true, true, true, true);
                } else if (personLiveModel.getApproveState().equals("5")) {//审核撤回
                    setEditable(true, true, true, true, true, true);
                }
            }
        } else if (personLiveModel.getIsVerify().equals("1")) {//现居住房屋
            if (lSource.equals("2")) {//其他入口
                // For a current house the intent's mApproveStatus is used instead of the record's
                // state, with "9" playing the role that "3" plays above.
                if (mApproveStatus != null && mApproveStatus.equals("2")) {//审核中
                    setEditable(false, false, false, false, false, false);
                } else if (mApproveStatus != null && mApproveStatus.equals("9")) {//审核通过     //默认可编辑
                    setEditable(false, true, true, true, true, true);
                } else if (mApproveStatus != null && mApproveStatus.equals("4")) {//审核拒绝
                    setEditable(true, true, true, true, true, true);
                } else if (mApproveStatus != null && mApproveStatus.equals("5")) {//审核撤回
                    setEditable(true, true, true, true, true, true);
                }
            } else {
                // Outside source "2", status "1" locks only the house and status "0" locks every
                // field.
                if (personLiveModel.getStatus().equals("1")) {
                    setEditable(false, true, true, true, true, true);
                    if (personLiveModel.getIsOften().equals("1")) {//已设为常住
                        setEditable(false, true, true, true, true, true);
                    }
                } else if (personLiveModel.getStatus().equals("0")) {
                    setEditable(false, false, false, false, false, false);
                }
            }
        }

        // A source-"2" record in approval state "2" swaps the submit button for the withdraw
        // button; in any other state submit is shown.
        if (lSource.equals("2")) {//入口是提交审核
            if (personLiveModel.getApproveState().equals("2")) {//审核中,显示撤回按钮
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setText("撤回");
                tvRightText.setEnabled(true);

                tvSubmit.setVisibility(View.GONE);
            } else {
                tvRightText.setVisibility(View.GONE);
                tvRightText.setText("");
                tvRightText.setEnabled(false);

                tvSubmit.setVisibility(View.VISIBLE);
            }

            // A refused record shows the tap-to-view banner, which opens RefuseCauseActivity with
            // the stored cause.
            if (personLiveModel.getApproveState().equals("4")) {//审核拒绝
                cause = personLiveModel.getOpinion();
                flTip.setVisibility(View.VISIBLE);
                tvTip.setText("请点击查看拒绝原因");
            }
        } else {
            tvRightText.setVisibility(View.GONE);
            tvRightText.setText("");
            tvRightText.setEnabled(false);

            tvSubmit.setVisibility(View.VISIBLE);

            // Status "0" hides submit even though it was just made visible.
            if (personLiveModel.getStatus().equals("0")) {//历史房屋不可编辑
                tvSubmit.setVisibility(View.GONE);
            }
            flTip.setVisibility(View.GONE);
        }

    }


    /**
     * The house arrow is shown only when the house may be changed; each flag enables or disables
     * one input.
     */
    private void setEditable(boolean house, boolean relationship, boolean liveType, boolean PopulationType, boolean identityType, boolean identityCode) {
        if (house) ivHouseArrow.setVisibility(View.VISIBLE);
        else ivHouseArrow.setVisibility(View.GONE);

        tvHouse.setEnabled(house);
        tvRelationship.setEnabled(relationship);
        tvLiveType.setEnabled(liveType);
        tvPopulationType.setEnabled(PopulationType);
        tvIdentityType.setEnabled(identityType);
        etIdentityCode.setEnabled(identityCode);
    }

    private void showBackDialog(String message) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_identification1, null);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setText("确认");
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
        }

        // Confirm sends the withdraw request with the record's source and id and closes the dialog
        // without waiting; success_withdraw then closes the screen with RESULT_OK.
        final Dialog dialog = DialogUtils.showDialog(this, view, 0.7f, Gravity.CENTER, false);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonApproveModel withDrawapproveModel = new PersonApproveModel();
                withDrawapproveModel.setlSource(lSource);
                withDrawapproveModel.setlId(String.valueOf(id));
                mPresenter.withdraw(withDrawapproveModel, SPUtil.getToken());

                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * True shows a disabled orange "常住" badge; false shows an enabled grey "设为常住" button.
     */
    private void setLivingOften(boolean isSetLivingOften) {
        if (isSetLivingOften) {
            tvLiveOften.setText("常住");
            tvLiveOften.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.orange_FC8F3F));
            tvLiveOften.setBackgroundResource(R.drawable.bg_house_cz);
            tvLiveOften.setEnabled(false);
        } else {
            tvLiveOften.setText("设为常住");
            tvLiveOften.setTextColor(ContextCompat.getColor(MyApplication.getInstance().getBaseContext(), R.color.gray_999999));
            tvLiveOften.setBackgroundResource(R.drawable.bg_house_yqc);
            tvLiveOften.setEnabled(true);
        }
    }
}
