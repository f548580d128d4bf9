/*
 * Runs the avatar change as a chain of callbacks that share one field, imagePath. The picker
 * result sets imagePath and previews the image, and the save click reads it. The upload request
 * and then the save request follow, each started from the previous step's success callback. Only
 * success_saveHeadImg closes the screen, with RESULT_OK; any failure just shows its message and
 * leaves the screen open.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerHeadActivityComponent;
import com.velrovo.resident.di.module.HeadActivityModule;
import com.velrovo.resident.mvp.contract.HeadContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.HeadPresenter;
import com.velrovo.resident.utils.SPUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * Changes the avatar: pick a picture, then save compresses and uploads it and stores its address
 * as the avatar.
 */
public class HeadActivity extends BaseMVPActivity<HeadPresenter> implements HeadContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    /**
     * Null until a picture is chosen; a later choice replaces it. Save refuses to run while it is
     * empty.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head;
    }

    @Override
    protected void initInject() {
        DaggerHeadActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .headActivityModule(new HeadActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("修改头像");
    }

    @OnClick({R.id.rl_back, R.id.tv_choose, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_choose:
                // ImagePicker is a shared instance, so these settings are applied on every open:
                // one image, no multi-select, no crop.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);
                imagePicker.setSelectLimit(1);
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(imagePath)) {
                    showToast("请选择头像");
                    return;
                }
                Tiny.getInstance().source(imagePath).asFile().withOptions(new Tiny.FileCompressOptions())
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String outfile, Throwable t) {
                                // If compression fails, the original file is uploaded instead:
                                // isSuccess false sends imagePath rather than outfile.
                                mPresenter.uploadImage(isSuccess ? outfile : imagePath);
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's own RESULT_CODE_ITEMS is what marks a choice here. It is checked together
        // with the request code and non-null data.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first item is used; an empty or missing list keeps the previous choice and
            // preview.
            if (images != null && !images.isEmpty()) {
                imagePath = images.get(0).path;
                Glide.with(this).load(new File(imagePath)).centerCrop().into(ivHead);
            }
        }
    }

    @Override
    public void success_img(BaseBean data) {
        // The upload's data is cast to String and used as the image address for saveHeadImg, so
        // the upload reply must carry a string there.
        mPresenter.saveHeadImg((String) data.getData(), SPUtil.getToken());
    }

    @Override
    public void success_saveHeadImg(BaseBean data) {
        showMsg(data.getMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
