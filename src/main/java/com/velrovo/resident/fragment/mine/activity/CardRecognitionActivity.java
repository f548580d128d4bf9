/*
 * Drives ID card capture and recognition. Tapping either card side opens the OCR camera with a
 * fresh output file, and the returned photo is shown and sent to OCR recognition. The recognized
 * front and back fields accumulate in one MineIDCardBean, and the recognize button checks that all
 * nine fields arrived before passing the bean to CardInfoActivity. Each capture path must be saved
 * in a field before the camera starts, because the camera result only names the side it shot. The
 * native camera helper is initialized in initialize and released in onDestroy.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.mvp.model.MineIDCardBean;
import com.velrovo.resident.utils.DateUtil;
import com.velrovo.resident.utils.FileUtil;
import com.velrovo.resident.utils.GlideUtil;
import com.velrovo.resident.utils.LogUtil;

import java.io.File;

public class CardRecognitionActivity extends BaseMVPActivity{

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.info_text_view)
	TextView infoTextView;
	@BindView(R.id.iv_front)
	ImageView ivFront;
	@BindView(R.id.iv_oppo)
	ImageView ivOppo;

	private AlertDialog.Builder alertDialog;
	private  String frontPath;  //正面照的保存路径
	private  String oppoPath; //反面照的保存路径
	private static final int REQUEST_CODE_CAMERA = 102;   //去拍照的requestCode

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void initInject() {
	}

	@Override
	protected void initialize() {
		tvTitle.setText("个人信息");
		// from is -1 when the extra is absent; only the value 1 makes the next step close this
		// screen right away.
		from = getIntent().getIntExtra("from",-1);
		// Starts empty; each OCR result fills either the front or the back fields.
		idCardBean = new MineIDCardBean();

		initCamera();
	}

	private void initCamera(){
		// Prepares the camera's local quality control with the OCR license; a failure is only
		// reported in infoTextView, not thrown.
		CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
				new CameraNativeHelper.CameraNativeInitCallback() {
					@Override
					public void onError(int errorCode, Throwable e) {
						String msg;
						// Codes 10, 11 and 12 get their own message; any other code is shown as
						// its number, so 13 appears as "13".
						switch (errorCode) {
							case 10:
								msg = "加载so失败，请确保apk中存在ui部分的so";
								break;
							case 11:
								msg = "授权本地质量控制token获取失败";
								break;
							case 12:
								msg = "本地质量控制";
								break;
							default:
								msg = String.valueOf(errorCode);
						}
						infoTextView.setText("本地质量控制初始化错误，错误原因： " + msg);
					}
				});
	}

	@OnClick({R.id.rl_back, R.id.tv_recognize, R.id.ll_idcard_front, R.id.ll_idcard_oppo})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_idcard_front://身份正面
				// The timestamp in the name gives each capture a distinct file name.
				frontPath = FileUtil.getSaveFile(getApplication(), "front_" + "identity"+ System.currentTimeMillis()).getAbsolutePath();
				Intent intent1 = new Intent(CardRecognitionActivity.this, CameraActivity.class);
				intent1.putExtra("outputFilePath", frontPath);
				// contentType tells the camera which side to frame and comes back in the result,
				// so onActivityResult can choose between frontPath and oppoPath.
				intent1.putExtra("contentType", "IDCardFront");
				startActivityForResult(intent1, REQUEST_CODE_CAMERA);
				break;
			case R.id.ll_idcard_oppo://身份反面
				oppoPath =  FileUtil.getSaveFile(getApplication(), "oppo_" + "identity"+ System.currentTimeMillis()).getAbsolutePath();
				Intent intent2 = new Intent(CardRecognitionActivity.this, CameraActivity.class);
				intent2.putExtra("outputFilePath", oppoPath);
				intent2.putExtra("contentType", "IDCardBack");
				startActivityForResult(intent2, REQUEST_CODE_CAMERA);
				break;
			case R.id.rl_back:
				finish();
				break;
			case R.id.tv_recognize://下一步
				// Both an empty value and the text "null" count as missing, because recIDCard
				// builds each field with + "", which turns a null into "null".
				if(TextUtils.isEmpty(idCardBean.getName())||idCardBean.getName().equals("null")){
					showMsg("请重新扫描身份证正面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getGender())||idCardBean.getGender().equals("null")){
					showMsg("请重新扫描身份证正面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getEthnic())||idCardBean.getEthnic().equals("null")){
					showMsg("请重新扫描身份证正面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getBirthday())||idCardBean.getBirthday().equals("null")){
					showMsg("请重新扫描身份证正面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getAddress())||idCardBean.getAddress().equals("null")){
					showMsg("请重新扫描身份证正面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getIdNumber())||idCardBean.getIdNumber().equals("null")){
					showMsg("请重新扫描身份证正面");
					return;
				}

				// These three fields come from the back side, so their message asks for the back
				// to be rescanned.
				if(TextUtils.isEmpty(idCardBean.getSignDate())||idCardBean.getSignDate().equals("null")){
					showMsg("请重新扫描身份证反面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getExpiryDate())||idCardBean.getExpiryDate().equals("null")){
					showMsg("请重新扫描身份证反面");
					return;
				}
				if(TextUtils.isEmpty(idCardBean.getIssueAuthority())||idCardBean.getIssueAuthority().equals("null")){
					showMsg("请重新扫描身份证反面");
					return;
				}
				Intent intent = new Intent(CardRecognitionActivity.this, CardInfoActivity.class);
				intent.putExtra("idCard",idCardBean);
				// If a CardInfoActivity already sits in the task, it is brought forward rather
				// than started again.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);// 已存在则移到前台

				startActivityForResult(intent,REQUEST_CODE_IDENTITY);
				// With from equal to 1 this screen closes at once; otherwise it stays until
				// CardInfoActivity returns RESULT_OK under REQUEST_CODE_IDENTITY.
				if(from==1)
					finish();
				break;
		}
	}

	private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
	private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
	private static int REQUEST_CODE_IDENTITY = 0x0001;//去编辑身份证信息
	private static int NICK_MODIFY = 0x0002;//昵称
	private static int TEL_MODIFY = 0x0003;//电话
	private static int HEAD_MODIFY = 0x0001;//头像
	private MineIDCardBean idCardBean;  //实名认证的一些基本信息 正反面都有的
	private int from;

	/**
	 * Any idCardSide other than "front" is treated as the back side. The bean is written only
	 * inside onResult, so until that callback runs, the next-step check can still find fields
	 * missing.
	 */
	private void recIDCard(String idCardSide, String filePath) {
		IDCardParams param = new IDCardParams();
		param.setImageFile(new File(filePath));
		param.setIdCardSide(idCardSide);   // 设置身份证正反面
		param.setDetectDirection(true);    // 设置检测身份证朝向
		param.setImageQuality(20);         // 设置图像参数压缩质量0-100
		OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
			@Override
			public void onResult(IDCardResult result) {
				// A null result leaves the bean untouched, but the bean is still logged below.
				if (result != null) {
					LogUtil.e("result:"+mGson.toJson(result).toString());
					if(idCardSide.equals("front")) {
						idCardBean.setName(result.getName() + "");//姓名
						idCardBean.setGender(result.getGender() + "");//性别
						idCardBean.setEthnic(result.getEthnic() + "");//民族
						idCardBean.setBirthday(result.getBirthday() + "");//出生日期
						idCardBean.setAddress(result.getAddress() + "");//地址
						idCardBean.setIdNumber(result.getIdNumber() + "");//身份证号

					}else{
						// The sign date is written only when present, so a missing date keeps
						// whatever value was there before.
						if(result.getSignDate() != null) {

							idCardBean.setSignDate(DateUtil.strDate2strDate(result.getSignDate() + ""));//制证日期
						}
						// The long-term marker is stored unchanged because it is not a date; any
						// other non-null expiry is reformatted by DateUtil.
						if("长期".equals(result.getExpiryDate()+""))
							idCardBean.setExpiryDate("长期");

						else if(result.getExpiryDate() != null)
							idCardBean.setExpiryDate(DateUtil.strDate2strDate(result.getExpiryDate()+""));//有效期限
						// Unlike the dates, the authority is always written, so a null becomes the
						// text "null" and fails the next-step check.
						idCardBean.setIssueAuthority(result.getIssueAuthority() + "");//制证机关
					}

				}
				LogUtil.e("idCardBean:"+mGson.toJson(idCardBean).toString());
			}
			@Override
			public void onError(OCRError error) {
				// A failure only shows a toast; the bean keeps its previous values for that side.
				showToast("识别失败：" + error.getMessage());
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The gallery branches resolve the picked URI to a file path and recognize it, but they
		// neither store the path in the bean nor show the image.
		if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
			String filePath = getRealPathFromURI(data.getData());
			recIDCard("front", filePath);
		}
		if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
			String filePath = getRealPathFromURI(data.getData());
			recIDCard("back", filePath);
		}

		// frontPath and oppoPath were set when the camera was opened; contentType selects which
		// one this photo was saved to.
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				String path = null;
				String contentType = data.getStringExtra("contentType");
				if ("IDCardFront".equals(contentType)) {//点击正面图片
					path = frontPath;
				} else if ("IDCardBack".equals(contentType)) {//点击反面图片
					path = oppoPath;
				}
				// A contentType that matches neither side leaves path null and does nothing.
				if (!TextUtils.isEmpty(contentType)) {
					if ("IDCardFront".equals(contentType)) {
						// Recognition starts before the image is shown; the bean stores the path
						// now, while the text fields arrive later.
						recIDCard("front", path);
						idCardBean.setImgFront(path);
						GlideUtil.load(CardRecognitionActivity.this,path,ivFront);
					} else if ("IDCardBack".equals(contentType)) {
						recIDCard("back", path);
						idCardBean.setImgOppo(path);
						GlideUtil.load(CardRecognitionActivity.this,path,ivOppo);
					}
				}
			}
		}
		// When CardInfoActivity returns RESULT_OK, this screen closes too.
		if(requestCode==REQUEST_CODE_IDENTITY&&resultCode==Activity.RESULT_OK){
			finish();
		}

	}

	private String getRealPathFromURI(Uri contentUri) {
		String result;
		// With no cursor, the URI's own path is used as the file path.
		Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
		if (cursor == null) {
			result = contentUri.getPath();
		} else {
			// Only the DATA column of the first row is read, and the cursor is closed before
			// returning.
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			result = cursor.getString(idx);
			cursor.close();
		}
		return result;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_card_recognition;
	}


	@Override
	protected void onDestroy() {
		// Releases what initCamera set up before the base class tears down.
		CameraNativeHelper.release();
		super.onDestroy();
	}
}
