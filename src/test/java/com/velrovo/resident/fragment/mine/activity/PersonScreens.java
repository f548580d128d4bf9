package com.velrovo.resident.fragment.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;

import com.google.gson.Gson;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.PersonApproveModel;
import com.velrovo.resident.mvp.model.PersonModel;
import com.velrovo.resident.support.Backend;
import com.velrovo.resident.utils.SPUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowActivity;

/** Hands results back between the person screens, makes test pictures, and sets up the record. */
final class PersonScreens {

    /** Hands child's result to parent as the system does when child finishes. */
    static void back(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivity(), shadow.getResultCode(),
                shadow.getResultIntent());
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

    /** The logged-in person's record submitted for real-name approval, as RealAuthActivity sends it. */
    static void submitRecord(String name, String idcard) {
        PersonModel person = new PersonModel();
        person.setName(name);
        person.setIdcard(idcard);
        PersonApproveModel model = new PersonApproveModel();
        model.setApproveType("1");
        model.setPersonModel(person);
        BaseBean bean = Backend.api().authentication(model, SPUtil.getToken()).blockingFirst();
        assertEquals(bean.getMsg(), "200", bean.getCode());
    }

    /** The record as the edit page of the server gives it. */
    static PersonModel record() {
        BaseBean bean = Backend.api().personDetailEdit(SPUtil.getToken()).blockingFirst();
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean.getData()), PersonModel.class);
    }
}
