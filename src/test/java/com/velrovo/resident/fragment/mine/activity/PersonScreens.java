package com.velrovo.resident.fragment.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Starts the person screens under Robolectric, walks from one to the next, and makes test pictures. */
final class PersonScreens {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** A tap, then the main looper runs what it queued (ButterKnife takes the next tap only then). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The screen that parent started last, which must be of the given type, started for real. */
    <T extends Activity> T next(Activity parent, Class<T> type) {
        Intent intent = shadowOf(parent).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Hands child's result to parent as the system does when child finishes. */
    static void back(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivity(), shadow.getResultCode(),
                shadow.getResultIntent());
    }

    void destroyAll() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Clicks the view showing this text in the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in the dialog");
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small real JPEG whose comment segment holds the given text (the OCR stand-in's fields). */
    static byte[] jpeg(String comment) {
        try {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", image);
            byte[] body = image.toByteArray();
            byte[] text = comment.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, 0, 2);
            out.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((text.length + 2) >> 8), (byte) (text.length + 2)});
            out.write(text);
            out.write(body, 2, body.length - 2);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts a picture in the device's Pictures folder, newer than those there, as a camera would. */
    static void picture(String name, String comment) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(comment));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        file.setLastModified(System.currentTimeMillis() + dir.list().length * 1000L);
    }

    /** The app's AppApi, for setting up server state the way the app itself would. */
    static AppApi api() {
        return MyApplication.getAppComponent().getRetrofitBuilder().baseUrl(AppApi.HOST)
                .client(MyApplication.getAppComponent().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppApi.class);
    }

    /** The logged-in person's record submitted for real-name approval, as RealAuthActivity sends it. */
    static void submitRecord(String name, String idcard) {
        PersonModel person = new PersonModel();
        person.setName(name);
        person.setIdcard(idcard);
        PersonApproveModel model = new PersonApproveModel();
        model.setApproveType("1");
        model.setPersonModel(person);
        BaseBean bean = api().authentication(model, SPUtil.getToken()).blockingFirst();
        assertEquals(bean.getMsg(), "200", bean.getCode());
    }

    /** The record as the edit page of the server gives it. */
    static PersonModel record() {
        BaseBean bean = api().personDetailEdit(SPUtil.getToken()).blockingFirst();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(bean.getData()), PersonModel.class);
    }
}
