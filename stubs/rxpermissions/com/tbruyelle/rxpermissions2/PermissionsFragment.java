// Stand-in part of RxPermissions (com.tbruyelle.rxpermissions2), a library no registry serves:
// a fragment without a view that asks the system for permissions and receives the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class PermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Boolean>> mEmitters = new SparseArray<>();
    private int mNextCode = 1;

    public PermissionsFragment() {
        setRetainInstance(true);
    }

    void ask(String[] missing, ObservableEmitter<Boolean> emitter) {
        int code = mNextCode;
        mNextCode = mNextCode % 0xff + 1;
        mEmitters.put(code, emitter);
        requestPermissions(missing, code);
    }

    /** Emits whether every asked permission was granted; an empty (cancelled) answer grants none. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        ObservableEmitter<Boolean> emitter = mEmitters.get(requestCode);
        if (emitter == null) {
            return;
        }
        mEmitters.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
