/*
 * initialize() loads event types. The type dialog stores the chosen code. Each picked photo is
 * compressed, uploaded, and added as a thumbnail, with its URL kept in order. The map screen's
 * result sets the address and coordinates. submit() checks type, description and address, then
 * sends one ReportBean. A successful report closes the screen.
 */
package com.velrovo.resident.fragment.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velrovo.resident.di.component.DaggerEventReportingComponent;
import com.velrovo.resident.di.module.EventReportingActivityModule;
import com.velrovo.resident.mvp.contract.EventReportingActivityContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.ReportBean;
import com.velrovo.resident.mvp.presenter.EventReportActivityPresenter;
import com.google.gson.reflect.TypeToken;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reports an event: its type (from the server's types), a description, photos (picked, compressed
 * and uploaded one at a time) and the place picked on the map.
 */
public class EventReportingActivity extends BaseMVPActivity<EventReportActivityPresenter> implements EventReportingActivityContract.View {
    /**
     * These request codes let onActivityResult tell the photo picker's result from the map's.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_ADDRESS = 101;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_event_type)
    TextView tvEventType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Holds the types from the server, read by their name and code keys. success_eventTypes fills
     * it, and the dialog reads it by index.
     */
    private List<Map<String, Object>> eventTypes = new ArrayList<>();
    /**
     * Holds the chosen type's code as a string. It is null until the user picks one, and submit()
     * rejects null.
     */
    private String eventType;
    /**
     * Holds the uploaded photo URLs in the order their uploads succeeded.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Set only from the map screen's result, and 0.0 until then.
     */
    private double lat;
    private double lng;

    @Override
    protected void initInject() {
        DaggerEventReportingComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .eventReportingActivityModule(new EventReportingActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvTitle.setText("问题报修");
        // Types load once here. Opening the type dialog before they arrive shows an empty list.
        mPresenter.eventTypes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_reporting;
    }

    @OnClick({R.id.rl_back, R.id.tv_right_text, R.id.tv_event_type, R.id.iv_add_image, R.id.tv_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_right_text:
                startActivity(new Intent(this, EventHistoryActivity.class));
                break;
            case R.id.tv_event_type:
                showTypeDialog();
                break;
            case R.id.iv_add_image:
                // Single mode with a limit of one, so onActivityResult reads only index 0.
                ImagePicker.getInstance().setMultiMode(false);
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(this, AmapActivity.class), REQUEST_CODE_ADDRESS);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void showTypeDialog() {
        // Names are built in eventTypes order, so the clicked index maps straight back to the same
        // entry's code.
        final String[] names = new String[eventTypes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = eventTypes.get(i).get("name") + "";
        }
        new AlertDialog.Builder(this).setTitle("事件类型").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                eventType = eventTypes.get(which).get("code") + "";
                tvEventType.setText(names[which]);
            }
        }).show();
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        String address = tvAddress.getText().toString();
        // The checks run in this order and stop at the first miss, so the user sees one message at
        // a time.
        if (TextUtils.isEmpty(eventType)) {
            showMsg("请选择事件类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showMsg("请输入事件描述");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showMsg("请选择事件地点");
            return;
        }
        ReportBean bean = new ReportBean();
        bean.setEventType(eventType);
        bean.setContent(content);
        bean.setAddress(address);
        // Coordinates go as strings, so 31.2 becomes "31.2". The photo URLs a and b become "a,b",
        // and the value is empty when none were uploaded.
        bean.setLat(lat + "");
        bean.setLng(lng + "");
        bean.setImages(TextUtils.join(",", urlList));
        mPresenter.report(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with the picker's own result code and non-null data are used; a
        // cancelled pick does nothing.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            final ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // The photo is compressed first. If that fails, the original path is uploaded
                // instead, so a compression error does not stop the upload.
                Tiny.getInstance().source(images.get(0).path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        mPresenter.uploadImage(isSuccess ? outfile : images.get(0).path);
                    }
                });
            }
        } else if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK && data != null) {
            tvAddress.setText(data.getStringExtra("address"));
            // A missing extra gives 0 for that coordinate.
            lat = data.getDoubleExtra("lat", 0);
            lng = data.getDoubleExtra("lng", 0);
        }
    }

    @Override
    public void success_eventTypes(BaseBean data) {
        List<Map<String, Object>> list = mGson.fromJson(mGson.toJson(data.getData()), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        // Replaces any earlier types; a null list leaves none.
        eventTypes.clear();
        if (list != null) {
            eventTypes.addAll(list);
        }
    }

    @Override
    public void success_img(BaseBean data) {
        // The reply's data is the uploaded photo's URL string.
        String url = (String) data.getData();
        urlList.add(url);
        ImageView imageView = new ImageView(this);
        // Copies the first child's layout params, so llImages must already hold at least one
        // child, and each thumbnail takes that child's size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llImages.getChildAt(0).getLayoutParams());
        params.rightMargin = 8;
        // Inserting at childCount - 1 keeps the last child last. With one child the thumbnail goes
        // to index 0; with two it goes to index 1.
        llImages.addView(imageView, llImages.getChildCount() - 1, params);
        Glide.with(this).load(url).into(imageView);
    }

    @Override
    public void success_report(BaseBean data) {
        // Shows the server's message and closes the form.
        showMsg(data.getMsg());
        finish();
    }

    @Override
    public void failure(String msg) {
        showMsg(msg);
    }
}
