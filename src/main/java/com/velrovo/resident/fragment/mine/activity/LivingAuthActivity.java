/*
 * Live-body check screen that takes a photo, uploads it and continues the verification flow chosen
 * by the caller. A capture tap hides the preview and shows the taken photo; OK compresses and
 * uploads it through the presenter. success_upLoadImg stores the returned image URL on the approve
 * model and opens house adding or real-name auth for a result, depending on the "from" extra. An
 * OK result from either screen finishes this one with OK as well. Back, cancel and retake delete
 * the photo file, and onNewIntent resets the screen for a reused instance.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerLiveAuthActivityComponent;
import com.velrovo.resident.di.module.LiveAuthActivityModule;
import com.velrovo.resident.mvp.contract.LiveAuthContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.mvp.presenter.LiveAuthPresenter;
import com.velrovo.resident.utils.CameraHelper;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.OnCaptureCallback;
import com.velrovo.resident.view.MaskSurfaceView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

/**
 * 功能 活体核验
 */
public class LivingAuthActivity extends BaseMVPActivity<LiveAuthPresenter> implements LiveAuthContract.View, OnCaptureCallback {



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_capture)
    TextView btnCapture;
    @BindView(R.id.btn_recapture)
    TextView btnRecapture;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.surface_view)
    MaskSurfaceView surfaceView;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    private String from;
    private PersonApproveModel approveModel;
    private String imgUrl;
    /**
     * Local path of the last captured photo; set in onCapture and cleared by deleteFile, and OK
     * refuses to upload while it is empty.
     */
    private String imgePath;
    /**
     * Request codes for the screens started after upload; onActivityResult matches against them.
     */
    private static int TO_REALAUTH = 1;
    private static int TO_HOUSE_ADD = 2;
    private static int TEL_MODIFY = 3;
    private PersonModel personModel;


    @Override
    protected void initInject() {
        DaggerLiveAuthActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .liveAuthActivityModule(new LiveAuthActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_living_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("活体认证");
        getIntenData();
        initCamera();
    }

    private void initCamera() {
        surfaceView.setMaskSize(900, 600);
    }

    private void getIntenData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        approveModel = (PersonApproveModel) intent.getSerializableExtra("approveModel");
    }

    @Override
    public void success_upLoadImg(BaseBean baseBean) {
        // The upload answers with the image URL, which goes into the person model being approved;
        // with no approve model it is not stored anywhere.
        imgUrl = (String) baseBean.getData();
        if (approveModel != null) {
            approveModel.getPersonModel().setLivebodyImage(imgUrl);
        }

        LogUtil.e("from::::"+from);

        // The caller must supply a "from" extra; a value not listed here uploads the image but
        // opens no next screen.
        if (from.equals("PersonEditActivity_norelationAnyacount")) {
            Intent intent = new Intent(this, HouseAddActivity.class);
            // The tag sent matches HouseSelectActivity.FROM_LIVING_AUTH.
            intent.putExtra("from","livingauth");
            intent.putExtra("approveModel", approveModel);
            // REORDER_TO_FRONT brings an existing instance of the target forward instead of
            // creating another, the same way this screen is brought back through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, TO_HOUSE_ADD);
        } else if (from.equals("PersonEditActivity_existAndVerification")) {
            Intent intent = new Intent(this, RealAuthActivity.class);
            intent.putExtra("approveModel", approveModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, TO_REALAUTH);
        } else if (from.equals("HouseEditActivity_existAndVerification")){//已认证编辑后核验
            Intent intent = new Intent(this, RealAuthActivity.class);
            intent.putExtra("approveModel", approveModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, TO_REALAUTH);
        }
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }

    @OnClick({R.id.rl_back, 2131296743, R.id.btn_capture, R.id.btn_recapture, R.id.btn_ok, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                deleteFile();
                finish();
                break;
            case R.id.btn_cancel:
                deleteFile();
                finish();
                break;
            case R.id.btn_capture://拍
                // The buttons are switched before the shutter fires; the outcome arrives later in
                // onCapture.
                canTake(false);
                btnCapture.setEnabled(false);
                btnOk.setEnabled(true);
                btnRecapture.setEnabled(true);
                CameraHelper.getInstance().tackPicture(this);

                break;
            case R.id.btn_recapture://重拍
                recaptrue();
                break;
            case R.id.btn_ok:
                // Without a captured photo nothing is uploaded.
                if (TextUtils.isEmpty(imgePath)) {
                    showMsg("请拍照后再提交");
                } else {
                    pressImage(imgePath);
                }
                break;
        }
    }

    private void recaptrue() {
        // Puts the screen back to the capture state and deletes the old photo file before the
        // preview restarts.
        canTake(true);
        btnCapture.setEnabled(true);
        btnOk.setEnabled(false);
        btnRecapture.setEnabled(false);

        ivPhoto.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);
        deleteFile();

        CameraHelper.getInstance().startPreview();
    }

    private void canTake(boolean can) {
        if (can) {
            btnCapture.setVisibility(View.VISIBLE);
            btnRecapture.setVisibility(View.INVISIBLE);
            btnOk.setVisibility(View.INVISIBLE);
        } else {
            btnCapture.setVisibility(View.INVISIBLE);
            btnRecapture.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
        }
    }

    private void pressImage(String path) {
        Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();

        // The photo is compressed with default options, and the compressed file's path is what
        // gets uploaded; a photo that could not be compressed goes up as it is.
        Tiny.getInstance().source(path).asFile().withOptions(fileCompressOptions).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                mPresenter.upLoadImg(isSuccess ? outfile : path);
            }
        });
    }

    @Override
    public void onCapture(boolean isSuccess, String path) {
        // The path is stored even when capture fails, while the failure branch restarts the
        // preview and shows the live view again.
        this.imgePath = path;
        String result = "拍照成功";
        if (!isSuccess) {
            result = "拍照失败";
            CameraHelper.getInstance().startPreview();
            ivPhoto.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
        }
        else {
            ivPhoto.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.GONE);
            ivPhoto.setImageBitmap(BitmapFactory.decodeFile(imgePath));

        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results finish this screen; any other result leaves it open for another attempt.
        if (requestCode == TO_REALAUTH && resultCode == RESULT_OK) {
            //实名认证成功，结束当前界面
            setResult(RESULT_OK);
            finish();
        }else if (requestCode == TO_HOUSE_ADD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Removes the photo from disk and clears the path, so OK afterwards asks for a new photo.
     */
    private void deleteFile() {
        if (imgePath == null || imgePath.equals("")) {
            return;
        }
        File file = new File(imgePath);
        if (file.exists()) {
            file.delete();
        }
        imgePath = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so "from" and the approve model are
        // re-read from it before the screen is reset.
        setIntent(intent);
        Intent intent1 = getIntent();
        from = intent1.getStringExtra("from");
        approveModel = (PersonApproveModel) intent1.getSerializableExtra("approveModel");
        recaptrue();
    }
}
