/*
 * Shows one residence registration record loaded from the server and lets the user mark it as the
 * usual residence, apply for a move-out, withdraw a pending one, or open the edit screen. The
 * launching intent supplies a PersonLiveModel, and initialize sends its id and lSource to the
 * presenter. success_houseDetail parses the reply and passes it to setData, which fills the views
 * and sets id, lSource, opinion and isBackout for the click handlers to use. Those handlers call
 * presenter methods; setOften, reqOut and withdraw each have a success callback that finishes the
 * screen, and reqOut and withdraw first set RESULT_OK. A two-column photo grid built on
 * ImagePicker and ImagePickerAdapter2 shows the record's images, and newly picked pictures are
 * compressed with Tiny before they are appended.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerHouseDetailActivityComponent;
import com.velrovo.resident.di.module.HouseDetailActivityModule;
import com.velrovo.resident.mvp.contract.HouseDetailContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonLiveModel;
import com.velrovo.resident.mvp.presenter.HouseDetailPresenter;
import com.velrovo.resident.uploadPic.GlideImageLoader;
import com.velrovo.resident.uploadPic.ImagePickerAdapter2;
import com.velrovo.resident.uploadPic.SelectDialog;
import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseDetailActivity extends BaseMVPActivity<HouseDetailPresenter> implements ImagePickerAdapter2.OnRecyclerViewItemClickListener, HouseDetailContract.View {

    /**************************************添加图片控件用的参数****************************/

    public static final int IMAGE_ITEM_ADD = -1;
    /*** 跳转到已选相册  */
    public static final int REQUEST_CODE_SELECT = 100;
    /*** 跳转到图片预览  */
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Static, so every instance of this screen shares it. It is passed to the adapter when the
     * grid is built and after each compressed pick, while setData passes "0" instead.
     */
    private static String type = "1";
    private ImagePicker imagePicker;
    private ImagePickerAdapter2 adapter;
    /**
     * Static and shared across instances. initWidget replaces it with a new list each time the
     * screen initializes, and the adapter is built over that same list, so changes made here show
     * up in the grid.
     */
    private static ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Upper bound for the picker. The add handler lets the user pick at most maxImgCount minus the
     * current list size.
     */
    private int maxImgCount = 8; //允许选择图片的最大数量

    /**************************************添加图片控件用的参数****************************/


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_population_type)
    TextView tvPopulationType;
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.tv_credentials_type)
    TextView tvCredentialsType;
    @BindView(R.id.tv_identity_name)
    TextView tvIdentityName;
    @BindView(R.id.tv_live_often)
    TextView tvLiveOften;
    @BindView(R.id.ll_live_info)
    LinearLayout llLiveInfo;
    @BindView(R.id.tv_backout_cause)
    TextView tvBackoutCause;
    @BindView(R.id.ll_backout_cause)
    LinearLayout llBackoutCause;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.fl_tip)
    FrameLayout flTip;


    /**
     * Starts as the model from the intent. setData replaces it with the server's version, so later
     * clicks read the loaded record.
     */
    private PersonLiveModel personLiveModel;
    /**
     * Stays null until details have loaded. The live-often click checks it so that it does nothing
     * before setData has run.
     */
    private PersonLiveModel personLiveModel_show;
    /**
     * Set from the loaded record in setData. setOften, reqOut and the withdraw dialog all send it,
     * as text or inside a new model.
     */
    private Integer id; //居住登记ID
    private String lSource;
    private String approveStatus;
    private String opinion;
    /**
     * True only for an lSource "1" record whose move-out application (approve type "4") is pending
     * (state "2"). It switches the submit button between withdrawing and editing.
     */
    private boolean isBackout = false;
    /**
     * Decides whether setData shows the rejection tip box for a rejected move-out.
     * success_withdraw clears it and success_reqOut sets it, and each then finishes the screen.
     */
    private boolean isShowOpinion = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detail;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component from the application component and a module holding this
        // view, then injects the fields of this activity, including mPresenter, which every
        // request below uses.
        DaggerHouseDetailActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .houseDetailActivityModule(new HouseDetailActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to the views of this activity's
        // content.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText("房屋信息");
        // Must run before the request below, because that request reads the id and lSource of the
        // model taken from the intent.
        getIntenData();
        // Runs before the details request so that selImageList and the adapter already exist when
        // setData copies the record's image paths into them.
        initView();
        mPresenter.houseDetail(SPUtil.getToken(), personLiveModel.getId() + "", personLiveModel.getlSource());
    }

    private void initView() {
        initImagePicker();
        initWidget();
    }

    private void getIntenData() {

        // The intent must carry the record under the key personLiveModel. Without it, the request
        // in initialize dereferences null.
        personLiveModel = (PersonLiveModel) getIntent().getSerializableExtra("personLiveModel");
        approveStatus = getIntent().getStringExtra("approveStatus");
    }

    /**************************************添加图片控件用的方法****************************/


    private static final int REFUSE_CAUSE = 5;

    /**
     * One handler serves every tappable view. It branches on the view id and reads state that
     * setData left behind.
     */
    @OnClick({R.id.rl_back, R.id.tv_live_often, R.id.tv_submit, R.id.tv_right_text, R.id.ll_delete_tip, R.id.fl_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_live_often:
                // Sends the request only once details have loaded and the record is not yet usual
                // (isOften "0"). success_setOften then updates the badge and finishes.
                if (null != personLiveModel_show) {
                    if (!TextUtils.isEmpty(personLiveModel.getIsOften())) {
                        if (personLiveModel.getIsOften().equals("0")) {
                            mPresenter.setOften(SPUtil.getToken(), id + "");
                        }
                    }
                }
                break;
            case R.id.tv_right_text:
                //申请迁出
                showOutDialog();
                break;
            case R.id.tv_submit:
                // A pending move-out only asks for confirmation before withdrawing. Any other
                // state opens the edit screen with approveStatus "9" and waits for its result
                // under TO_ADD_HOUSE.
                if (isBackout) {
                    showBackDialog("确认撤回迁出申请吗？");
                } else {
                    Intent sIntent = new Intent(this, HouseAddActivity.class);
                    sIntent.putExtra("from", "edite"); //标识不同的页面
                    sIntent.putExtra("personLiveModel", personLiveModel);
                    sIntent.putExtra("approveStatus", "9");
                    sIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(sIntent, TO_ADD_HOUSE);
                }
                break;
            case R.id.ll_delete_tip:
                // Hides the tip box and clears its text. setData can show it again on its next
                // call.
                flTip.setVisibility(View.GONE);
                tvTip.setText("");
                break;
            case R.id.fl_tip:
                // A rejected move-out (state "4", type "4") opens the rejection-reason screen with
                // the saved opinion. A record pending review (state "2") opens the edit screen
                // without waiting for a result.
                if (!TextUtils.isEmpty(personLiveModel.getApproveState()) && personLiveModel.getApproveState().equals("4") && !TextUtils.isEmpty(personLiveModel.getApproveType()) && personLiveModel.getApproveType().equals("4")) {
                    Intent intent = new Intent(this, RefuseCauseActivity.class);
                    intent.putExtra("from", "2");
                    intent.putExtra("cause", opinion);
                    startActivityForResult(intent, REFUSE_CAUSE);
                } else if (null != personLiveModel) {
                    if (personLiveModel.getApproveState().equals("2")) {
                        Intent sIntent = new Intent(this, HouseAddActivity.class);
                        sIntent.putExtra("from", "edite"); //标识不同的页面
                        sIntent.putExtra("personLiveModel", personLiveModel);
                        sIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(sIntent);
                    }
                }
                break;
        }
    }

    /**
     * Asks for a move-out reason. Confirm always calls reqOut, but the dialog closes only when the
     * trimmed text is non-empty, so a blank entry gets reqOut's toast and the dialog stays open
     * for typing.
     */
    private void showOutDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_moveout, null);
        final EditText et_cause = (EditText) view.findViewById(R.id.et_cause);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final Dialog dialog = DialogUtils.showDialog(this, view, 0.8f, Gravity.CENTER, false);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqOut(et_cause);
                if (!TextUtils.isEmpty(et_cause.getText().toString().trim())) {
                    if (null != dialog) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Sends a move-out application of approve type "4". The request carries only the record id and
     * the trimmed reason, and success_reqOut finishes the screen with RESULT_OK.
     */
    private void reqOut(EditText et_cause) {


        String cause = et_cause.getText().toString().trim();
        if (TextUtils.isEmpty(et_cause.getText().toString().trim())) {
            showToast("请输入迁出原因");
            return;
        }
        PersonApproveModel personApproveModel = new PersonApproveModel();
        personApproveModel.setApproveType("4");
        // This local variable shadows the field, so the record shown on screen is not altered by
        // the request.
        PersonLiveModel personLiveModel = new PersonLiveModel();
        personLiveModel.setId(id);
        personLiveModel.setMoveoutReason(cause);
        personApproveModel.setPersonLiveModel(personLiveModel);
        mPresenter.reqOut(personApproveModel, SPUtil.getToken());

    }

    /**
     * Builds the two-choice dialog. It shows it only while the activity is not finishing, but
     * returns the dialog either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {

        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Single-picture chooser whose result comes back under the caller's request code. Position 0
     * opens the camera directly through the TAKE extra; position 1 opens the gallery with the
     * current images list passed as IMAGES.
     */
    private void choicePhoto(final int code) {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, code);

                        break;
                    case 1:
                        imagePicker.setMultiMode(false);
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                        // images holds the last list returned by the picker and is null until the
                        // first pick.
                        intent1.putExtra("IMAGES", images);
                        startActivityForResult(intent1, code);
                        break;
                }
            }
        }, names);
    }

    /**
     * 跳转到添加房屋
     */
    public static final int TO_ADD_HOUSE = 1001;

    /**
     * Only the adapter's add tile, reported as IMAGE_ITEM_ADD (-1), opens the chooser. Taps on
     * existing pictures fall through to default and do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

        switch (position) {
            case IMAGE_ITEM_ADD:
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
                                // imagePicker holds the getInstance() result from initImagePicker,
                                // so this second call replaces the limit set just above. For
                                // example, with 3 pictures already in the list the picker allows 8
                                // - 3 = 5 more.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);

                                break;
                            case 1:
                                imagePicker.setSelectLimit(maxImgCount);
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);

                break;
            default:
                break;
        }
    }

    /**
     * Settings are applied to the library-wide ImagePicker instance, so they stay in effect for
     * every picker that later uses that instance.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * Builds a new list and adapter each time and lays the images out two per row. Taps come back
     * to onItemClick.
     */
    private void initWidget() {

        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter2(this, selImageList, maxImgCount, type);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Last list returned by the picker. getPressedPath's callback writes the compressed path into
     * its first item and then appends the whole list.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are told apart by result code. Newly selected pictures go to compression.
        // A preview return replaces the whole selection. A successful edit (TO_ADD_HOUSE with
        // RESULT_OK) passes RESULT_OK to this screen's caller and closes.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                //压缩图片
                if (null != images) {
                    // Only the first returned picture is compressed, which fits the
                    // single-selection mode set in initImagePicker.
                    getPressedPath(images.get(0).path);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //删除图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                //替换原集合中的全部图片
                if (null != images) {
                    selImageList.clear();
                    selImageList.addAll(images);
                }
            }
        } else if (requestCode == TO_ADD_HOUSE && resultCode == RESULT_OK) {
            //修改成功
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Compresses with default Tiny options and waits for the callback. Only images.get(0) gets the
     * output path; then every item of images is appended to selImageList and the adapter is
     * refreshed with type. With one picture and two already shown, the grid ends with three.
     */
    private void getPressedPath(String path) {
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new FileCallback() {
            @Override
            public void callback(final boolean isSuccess, final String outfile, Throwable t) {
                LogUtil.e("images1:" + mGson.toJson(images));
                // A picture that could not be compressed keeps its own path.
                if (isSuccess) {
                    images.get(0).path = (outfile);
                }
                selImageList.addAll(images);
                adapter.setImages(selImageList, type);
                LogUtil.e("images2:" + mGson.toJson(adapter.getImages()));
            }
        });
    }

    /**************************************添加图片控件用的方法****************************/


    @Override
    public void success_houseDetail(BaseBean bean) {
        // bean.getData() is serialized back to JSON and parsed again as PersonLiveModel, so
        // whatever object the response held becomes a typed model. A null result leaves the screen
        // unchanged.
        PersonLiveModel personLiveModel = mGson.fromJson(mGson.toJson(bean.getData()), new TypeToken<PersonLiveModel>() {
        }.getType());
        if (null != personLiveModel) {
            setData(personLiveModel);
        }
    }

    @Override
    public void success_setOften(BaseBean bean) {
        // The badge is switched to the usual state and a MessageEvent(1, "setOften") is posted
        // before the screen closes.
        setLivingOften(true);
        EventBus.getDefault().post(new MessageEvent(1, "setOften"));
        finish();
    }

    @Override
    public void success_reqOut(BaseBean bean) {
        // Sets isShowOpinion, returns RESULT_OK to the caller and closes this screen.
        isShowOpinion = true;
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Stores the loaded record as both models and keeps its id and lSource for later requests. The
     * address joins community, building, unit and house number, using an empty string for any
     * missing part; for example "A" with no building, unit "U2" and number "301" gives "AU2301".
     */
    private void setData(PersonLiveModel bean) {
        personLiveModel_show = bean;
        personLiveModel = bean;
        id = bean.getId();
        lSource = bean.getlSource();
        tvHouse.setText((TextUtils.isEmpty(bean.getCommunityName()) ? "" : bean.getCommunityName())
                + (TextUtils.isEmpty(bean.getBuildName()) ? "" : bean.getBuildName())
                + (TextUtils.isEmpty(bean.getUnitName()) ? "" : bean.getUnitName())
                + (bean.getHouseNum() == null ? "" : bean.getHouseNum()));

        if (!TextUtils.isEmpty(bean.getRelationshipStr())) {
            tvRelationship.setText(bean.getRelationshipStr());
        }

        if (!TextUtils.isEmpty(bean.getLiveTypeStr())) {
            tvLiveType.setText(bean.getLiveTypeStr());
        }
        if (!TextUtils.isEmpty(bean.getPersonClassStr())) {
            tvPopulationType.setText(bean.getPersonClassStr());
        }
        if (!TextUtils.isEmpty(bean.getCertityCerdentStr())) {
            tvCredentialsType.setText(bean.getCertityCerdentStr());
        }
        // Chooses the label and value by proof type. "1" shows the certificate code, "2" shows
        // "start 至 end" with empty parts kept (no start and end X gives " 至 X"), and "3" shows the
        // remark. Any other value leaves both views as they were. personLiveModel here is the same
        // object as bean.
        if (!TextUtils.isEmpty(bean.getCertityCerdent())) {
            String certityCerdent = bean.getCertityCerdent();
            if (certityCerdent.equals("1")) {
                tvIdentityName.setText("产权证号");
                tvCode.setText(bean.getCertityCode());
            } else if (certityCerdent.equals("2")) {
                tvIdentityName.setText("合同有效期");
                tvCode.setText((TextUtils.isEmpty(personLiveModel.getContractStart()) ? "" : personLiveModel.getContractStart()) + " 至 " + (TextUtils.isEmpty(personLiveModel.getContractEnd()) ? "" : personLiveModel.getContractEnd()));
            } else if (certityCerdent.equals("3")) {
                tvIdentityName.setText("备注说明");
                tvCode.setText(bean.getRemark());
            }
        }

        // Paths arrive comma-separated, so "a.jpg,b.jpg" becomes two ImageItems that replace the
        // current list. The adapter receives "0" here instead of type.
        if (!TextUtils.isEmpty(bean.getImage())) {
            List<String> images_list = Arrays.asList(bean.getImage().split(","));
            LogUtil.i(mGson.toJson(images_list).toString() + "===" + images_list.size());

            if (null != selImageList) {
                selImageList.clear();
                for (int i = 0; i < images_list.size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = (images_list.get(i));
                    selImageList.add(imageItem);
                }
                adapter.setImages(selImageList, "0");
            }
        }

        //lSource (1居住 2倒入)
        if (bean.getlSource().equals("1")) {
            if ("1".equals(bean.getStatus())) {
                if ("1".equals(bean.getIsOften())) {//0 未常住 1 已常住
                    setSubmitEnable(true);
                }
            }
        } else if (bean.getlSource().equals("2")) {        //审核状态(待审核2 ;未通过4 ;已通过3 ;取消5)
            if ("2".equals(bean.getApproveState())) {
                setSubmitEnable(true);
            } else if ("3".equals(bean.getApproveState())) {
                setSubmitEnable(false);
            } else if ("4".equals(bean.getApproveState())) {
                setSubmitEnable(true);
            } else if ("5".equals(bean.getApproveState())) {
                setSubmitEnable(true);
            }
        }

        //未常住，“设为常住”
        if (bean.getlSource().equals("1")) {
            // Only a residence-source record with isOften "0" shows the info row, with its badge
            // offering "set as usual". A value of "1", or an empty one, hides the row.
            if (!TextUtils.isEmpty(bean.getIsOften()) && bean.getIsOften().equals("0")) {
                llLiveInfo.setVisibility(View.VISIBLE);
                setLivingOften(false);
            } else {
                llLiveInfo.setVisibility(View.GONE);
            }
        } else {
            llLiveInfo.setVisibility(View.GONE);
        }

        //居住中,申请迁出
        if (bean.getlSource().equals("1")) {
            // The move-out action in the title bar appears only for residence-source records with
            // status "1". The block further below may hide or show it again.
            if (!TextUtils.isEmpty(personLiveModel.getStatus()) && personLiveModel.getStatus().equals("1")) {
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setText("申请迁出");
            } else {
                tvRightText.setVisibility(View.GONE);
                tvRightText.setText("");
            }
        } else {
            tvRightText.setVisibility(View.GONE);
            tvRightText.setText("");
        }

        //撤回申请
        if (bean.getlSource().equals("1")) {
            // Pending move-out: the screen switches to withdraw mode and shows the stated reason.
            // The info row, the move-out action and the tip box are hidden.
            if (!TextUtils.isEmpty(personLiveModel.getApproveState()) && personLiveModel.getApproveState().equals("2") && !TextUtils.isEmpty(personLiveModel.getApproveType()) && personLiveModel.getApproveType().equals("4")) {
                isBackout = true;
                //申请迁出
                llBackoutCause.setVisibility(View.VISIBLE);
                tvBackoutCause.setText(bean.getMoveoutReason());
                tvSubmit.setText("撤回迁出申请");
                setSubmitEnable(true);
                //居住信息
                llLiveInfo.setVisibility(View.GONE);
                //申请迁出
                tvRightText.setVisibility(View.GONE);
                tvRightText.setText("");
                //迁出审核通知
                flTip.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(personLiveModel.getApproveState()) && personLiveModel.getApproveState().equals("4") && !TextUtils.isEmpty(personLiveModel.getApproveType()) && personLiveModel.getApproveType().equals("4")) {
                isBackout = false;
                llBackoutCause.setVisibility(View.GONE);
                tvBackoutCause.setText("");
                tvSubmit.setText("编辑修改");
                setSubmitEnable(true);
                //居住信息
                llLiveInfo.setVisibility(View.GONE);
                //申请迁出
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setText("申请迁出");
                //迁出审核通知
                if (isShowOpinion) {
                    flTip.setVisibility(View.VISIBLE);
                    opinion = bean.getOpinion();
                    tvTip.setText("" + bean.getOpinion());
                } else {
                    flTip.setVisibility(View.GONE);
                    opinion = bean.getOpinion();
                    tvTip.setText("" + bean.getOpinion());
                }
            } else {
                // Any other state of a residence-source record: edit mode, with the reason row and
                // tip box hidden.
                isBackout = false;
                tvBackoutCause.setText("");
                llBackoutCause.setVisibility(View.GONE);
                setSubmitEnable(true);
                tvSubmit.setText("编辑修改");
                //迁出审核通知
                flTip.setVisibility(View.GONE);
            }
        } else {
            // Records of any other source always get edit mode, with the reason row and tip box
            // hidden.
            isBackout = false;
            tvBackoutCause.setText("");
            llBackoutCause.setVisibility(View.GONE);
            setSubmitEnable(true);
            tvSubmit.setText("编辑修改");
            //迁出审核通知
            flTip.setVisibility(View.GONE);
        }
    }

    /**
     * The enabled state decides whether tv_submit delivers taps to onViewClicked.
     */
    private void setSubmitEnable(boolean b) {
        tvSubmit.setEnabled(b);
    }


    @Override
    public void failure(String msg) {
        // Each failing presenter request ends here and only shows the message; the views stay
        // unchanged.
        showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an object that EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The usual state uses orange text and is disabled, so the set-often request cannot be sent
     * twice. The other state uses gray text and stays tappable.
     */
    private void setLivingOften(boolean isOften) {
        if (isOften) {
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

    /**
     * EventBus接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void Event2(MessageEvent messageEvent) {
    }

    /**
     * Confirmation dialog for withdrawing a move-out. The default message is kept when msg is
     * empty. Confirm sends the request and closes the dialog at once, before any result arrives,
     * and success_withdraw then finishes the screen.
     */
    private void showBackDialog(String msg) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_identification1, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setText("确认");
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        final Dialog dialog = DialogUtils.showDialog(this, view, 0.7f, Gravity.CENTER, false);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonApproveModel personApproveModel = new PersonApproveModel();
                // lSource and id come from the last setData call, so this must follow a successful
                // details load.
                personApproveModel.setlSource(lSource);
                personApproveModel.setlId(id + "");
                mPresenter.withdraw(personApproveModel, SPUtil.getToken());
                if (null != dialog) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });

    }

    @Override
    public void success_withdraw(BaseBean bean) {
        // Clears isShowOpinion, returns RESULT_OK to the caller and closes this screen.
        isShowOpinion = false;
        setResult(RESULT_OK);
        finish();
    }
}
