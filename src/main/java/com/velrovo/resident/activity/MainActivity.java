/*
 * Runs the main screen: a bottom navigation bar that switches among three fragments in one
 * container, plus dialogs for identity verification and missing permissions. initialize registers
 * with EventBus, shows the home tab, asks the presenter about permissions and about the user's
 * gesture, starts MyService and checks for updates. Presenter replies come back through the
 * MainContract.View callbacks, which store flags via SPUtil or open the verification dialog.
 * EventBus messages re-query verification, open or close that dialog, or stop MyService. onDestroy
 * unregisters and drops the static dialog that all instances share.
 */
package com.velrovo.resident.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.R;
import com.velrovo.resident.base.BaseMVPActivity;
import com.velrovo.resident.di.component.DaggerMainActivityComponent;
import com.velrovo.resident.di.module.MainActivityModule;
import com.velrovo.resident.fragment.home.HomeFragment;
import com.velrovo.resident.fragment.mine.MineFragment;
import com.velrovo.resident.fragment.mine.activity.ModifyPwdActivity;
import com.velrovo.resident.fragment.mine.activity.PersonEditActivity;
import com.velrovo.resident.fragment.notification.NotificationFragment;
import com.velrovo.resident.mvp.contract.MainContract;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.mvp.model.MineBean;
import com.velrovo.resident.mvp.presenter.MainPresenter;
import com.velrovo.resident.service.MyService;
import com.velrovo.resident.utils.AppExitUtil;
import com.velrovo.resident.utils.DialogUtils;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.version.VersionUpdate;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMVPActivity<MainPresenter>
        implements BottomNavigationView.OnNavigationItemSelectedListener, MainContract.View {

    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    /**
     * Refreshed from the FragmentManager by tag on every tab switch, so hideTab sees whichever
     * fragments currently exist.
     */
    private Fragment homeFragment;
    private Fragment notificationFragment;
    private Fragment mineFragment;
    private VersionUpdate versionUpdate;
    /**
     * Request code for the app-details settings screen opened from the permission dialog.
     */
    private static final int PERMISSION_CODE = 1000;
    private MaterialDialog permissionsDialog;
    private MineBean mineBean;
    private Dialog promtDialog;
    /**
     * One Dialog shared through showDialogByPromt; it is created on first use and set back to null
     * in onDestroy.
     */
    private static Dialog dialog;
    public static MainActivity mMainActivity;

    @Override
    protected void initInject() {
        DaggerMainActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .mainActivityModule(new MainActivityModule(MainActivity.this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        // Must come before any post this activity should receive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //默认跳转到首页
        showHomeFragment();
        //底部导航
        navigation.setOnNavigationItemSelectedListener(this);

        initDialog();

        // The presenter answers through the View callbacks below, such as showPermissionDialog.
        mPresenter.checkPermissions();
        // 请求服务器 检查当前用户手势是否存在
        mPresenter.isGesture(SPUtil.getToken());

        // Keeps running until an EventBus message close_myservice stops it in Event.
        startService(new Intent(this, MyService.class));
        versionCheck();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds @BindView fields such as navigation from the activity's content, so the layout
        // must be set by the time super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the tapped item as selected; an unknown id returns false and leaves
        // the selection as it was.
        switch (item.getItemId()) {
            case R.id.navigation_home://首页
                showHomeFragment();
                return true;
            case R.id.navigation_notifications://通知
                showNotificationFragment();
                return true;
            case R.id.navigation_mine://我的
                showMineFragment();
                return true;
        }
        return false;
    }


    private void versionCheck() {
        // VersionUpdate is built once and reused on later calls.
        if (versionUpdate == null) {
            versionUpdate = new VersionUpdate(MainActivity.this);
        }
        versionUpdate.checkOutUpdate();
    }

    /**
     * 展示身份认证提示框
     */
    private void identificationDialog() {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_identification, null);
        TextView tvError = (TextView) dialogView.findViewById(R.id.tv_error);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        // Goes through the shared static dialog, so a second call swaps the content of the dialog
        // already showing instead of stacking another.
        promtDialog = showDialogByPromt(MainActivity.this, dialogView, 0.7f, Gravity.CENTER, false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到个人信息编辑界面
                Intent intent = new Intent(MainActivity.this, PersonEditActivity.class);
                // Marks the launch with from=dialog_verify for the edit screen.
                intent.putExtra("from", "dialog_verify");
                startActivity(intent);
                if (promtDialog != null) {
                    promtDialog.dismiss();
                    // cancel also fires any cancel listener in addition to closing.
                    promtDialog.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promtDialog != null) {
                    promtDialog.dismiss();
                    promtDialog.cancel();
                }
            }
        });
    }

    private void initDialog() {
        // Built once and reused. It is not cancelable, so the user must pick settings or the
        // negative button, which exits the app.
        permissionsDialog = new MaterialDialog.Builder(mContext)
                .title(R.string.permission_application)
                .content(R.string.permission_application_content)
                .cancelable(false)
                .positiveText(R.string.setting)
                .positiveColorRes(R.color.orange_FC8F3F)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent();
                        // Opens this app's page in system settings; the package URI names this
                        // app. The result returns under PERMISSION_CODE.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, PERMISSION_CODE);
                    }
                })
                .negativeText(R.string.no)
                .negativeColorRes(R.color.gray_666666)
                .onNegative(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                AppExitUtil.exitAPP(mContext);   // 退出APP
                            }
                        }
                ).build();
    }

    @Override
    public void showPermissionDialog() {
        // Keeps repeated permission failures from showing the same dialog twice.
        if (!permissionsDialog.isShowing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void getPermissionSuccess() {

    }

    @Override
    public void success_queryperson(BaseBean baseBean) {
        if (baseBean != null) {
            // getData is untyped, so it is written to JSON and parsed back with a TypeToken to
            // turn it into a MineBean.
            mineBean = mGson.fromJson(mGson.toJson(baseBean.getData()).toString(), new TypeToken<MineBean>() {
            }.getType());
            LogUtil.e("MineBean:" + mineBean);
            // Only an isVerify of "0" opens the verification dialog; null or any other value does
            // nothing.
            if (mineBean != null && "0".equals(mineBean.getIsVerify())) {
                identificationDialog();
            }
        }

    }

    @Override
    public void success_getPromt(BaseBean baseBean) {
        // The data must be a non-null Boolean for this unboxing cast.
        boolean isPromt = (Boolean) baseBean.getData();
        if (isPromt) {
            identificationDialog();
        }
    }

    @Override
    public void success_isVerify(BaseBean baseBean) {
        LogUtil.e("R1:" + mGson.toJson(SPUtil.getAuthation()));
        // Stores the new authorization string, then posts 10001/checkIsverify so subscribers read
        // it again; the R1 and R2 logs show the stored value before and after.
        SPUtil.setAuthation((String) baseBean.getData());
        LogUtil.e("R2:" + mGson.toJson(SPUtil.getAuthation()));
        EventBus.getDefault().post(new MessageEvent(10001, "checkIsverify"));
    }

    @Override
    public void success_isGesture(BaseBean baseBean) {
        // "0" clears and "1" sets the gesture-exists flag; null or any other value leaves the
        // stored flag unchanged.
        String isGesture = (String) baseBean.getData();
        if (isGesture != null && isGesture.equals("0")) {
            SPUtil.setGestureExist(false);
        } else if (isGesture != null && isGesture.equals("1")) {
            SPUtil.setGestureExist(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void isVerify() {
        mPresenter.isVerify(SPUtil.getToken());
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so dialog work here is safe from any posting
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Code and message must both match. 10000/updateIsverify asks the presenter again, and its
        // reply lands in success_isVerify.
        if (event.getCode() == 10000 && event.getMessage().equals("updateIsverify")) {
            isVerify();
        } else if (event.getCode() == 500 && event.getMessage().equals("show_verify_dialog")) {
            identificationDialog();
        } else if (event.getCode() == 500 && event.getMessage().equals("close_myservice")) {
            stopService(new Intent(this, MyService.class));
        } else if (event.getCode() == 500 && event.getMessage().equals("close_dialog")) {
            if (promtDialog != null) {
                promtDialog.dismiss();
                promtDialog.cancel();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is skipped when this object is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing the static dialog makes the next showDialogByPromt build a new one with a live
        // context, instead of reusing one made with this destroyed activity.
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void failure(String msg) {

    }

    /**
     * The first call creates the static dialog with the given context. Later calls keep that
     * dialog and only change its content, cancel-outside flag, gravity and width.
     */
    public static Dialog showDialogByPromt(Context context, View contentView, float wRatio, int gravity, boolean isCanceledOnOutside) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog_custom1);
        }
        dialog.setCanceledOnTouchOutside(isCanceledOnOutside);
        dialog.setContentView(contentView);
        // The dialog is shown before its window attributes are set, so setAttributes below changes
        // the window that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(gravity);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a wRatio of 0.7 on a screen 1080 pixels wide gives a width of 756 pixels.
        lp.width = (int) (wRatio * (float) metrics.widthPixels); //设置宽度,用屏幕的百分比
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 展示主界面 消息
     */
    private void showHomeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looking the fragment up by tag reuses one already in the manager instead of adding a
        // second copy.
        homeFragment = fragmentManager.findFragmentByTag("homeFragment");
        // All known fragments are hidden in the same transaction before this one is shown or
        // added, so only the chosen tab is visible after commit.
        hideTab(transaction);
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.main_content, homeFragment, "homeFragment");
        } else {
            transaction.show(homeFragment);
        }
        transaction.commit();
    }

    /**
     * 展示 通知 消息
     */
    private void showNotificationFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Same lookup, hide and show-or-add sequence as the home tab, under its own tag.
        notificationFragment = fragmentManager.findFragmentByTag("notificationFragment");
        hideTab(transaction);
        if (notificationFragment == null) {
            notificationFragment = new NotificationFragment();
            transaction.add(R.id.main_content, notificationFragment, "notificationFragment");
        } else {
            transaction.show(notificationFragment);
        }
        transaction.commit();
    }

    /**
     * 展示 mine 个人信息
     */
    private void showMineFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Same lookup, hide and show-or-add sequence as the home tab, under its own tag.
        mineFragment = fragmentManager.findFragmentByTag("mineFragment");
        hideTab(transaction);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.main_content, mineFragment, "mineFragment");
        } else {
            transaction.show(mineFragment);
        }
        transaction.commit();
    }

    private void hideTab(FragmentTransaction transaction) {
        // The null checks cover tabs that have not been created yet.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }

        if (notificationFragment != null) {
            transaction.hide(notificationFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }


    private void modifyDefauttPwd() {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_modify_pwd, null);
        TextView tvError = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        // Uses DialogUtils.showDialog and a local variable, so this dialog is separate from the
        // shared static one and from promtDialog.
        Dialog dialog = DialogUtils.showDialog(MainActivity.this, dialogView, 0.7f, Gravity.CENTER, false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ModifyPwdActivity.class);
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        });
    }
}
