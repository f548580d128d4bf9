// Stand-in part of RxPermissions (com.tbruyelle.rxpermissions2), a library no registry serves:
// a fragment without a view that asks the system for permissions and receives the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class PermissionsFragment extends Fragment {

    private final SparseArray<Pending> mPending = new SparseArray<>();
    private int mNextCode = 1;

    private static final class Pending {
        final String[] all;
        final ObservableEmitter<Permission> emitter;

        Pending(String[] all, ObservableEmitter<Permission> emitter) {
            this.all = all;
            this.emitter = emitter;
        }
    }

    public PermissionsFragment() {
        setRetainInstance(true);
    }

    void ask(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
        int code = mNextCode;
        mNextCode = mNextCode % 0xff + 1;
        mPending.put(code, new Pending(all, emitter));
        requestPermissions(missing, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Pending pending = mPending.get(requestCode);
        if (pending == null) {
            return;
        }
        mPending.remove(requestCode);
        for (String name : pending.all) {
            boolean granted = true;
            boolean asked = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (name.equals(permissions[i])) {
                    asked = true;
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            if (!asked) {
                granted = new RxPermissions(getActivity()).isGranted(name);
            }
            boolean rationale = !granted && shouldShowRequestPermissionRationale(name);
            pending.emitter.onNext(new Permission(name, granted, rationale));
        }
        pending.emitter.onComplete();
    }
}
