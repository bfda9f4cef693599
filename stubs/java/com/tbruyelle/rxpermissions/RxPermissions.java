// A small stand-in for the RxPermissions library (com.tbruyelle.rxpermissions, RxJava 1 line), written from this app's calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;

/**
 * Asks for runtime permissions through the Activity's own permission API. Nothing forwards
 * onRequestPermissionsResult here, so after asking it waits for the system permission screen to
 * cover the activity and leave again (the activity pauses, then resumes), and then re-reads the
 * granted state of each permission. Subscribe on the main thread; results arrive on it.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    /** If the permission screen has not covered the activity by then, the system answered without it. */
    private static final long SCREEN_SHOW_TIMEOUT_MS = 2000;

    private final Context context;
    private boolean logging;

    private RxPermissions(Context context) {
        this.context = context;
    }

    /** A new instance for each call: it asks through the given Activity, so none is kept in a static. */
    public static RxPermissions getInstance(Context context) {
        // The library's getInstance gives back one shared instance; this stub builds a new one on
        // every call.
        return new RxPermissions(context);
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits one Permission per name, in the given order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new Action1<Emitter<Permission>>() {
            @Override
            public void call(Emitter<Permission> emitter) {
                List<String> missing = new ArrayList<String>();
                for (String name : permissions) {
                    if (!isGranted(name)) {
                        missing.add(name);
                    }
                }
                // Before Android 6 the install grants permissions, so there is nothing to ask at run time.
                if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(context instanceof Activity)) {
                    emitCurrentState(permissions, emitter);
                } else {
                    log("requesting " + missing);
                    new ResultWatcher((Activity) context, permissions, emitter)
                            .start(missing.toArray(new String[missing.size()]));
                }
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private void emitCurrentState(String[] permissions, Emitter<Permission> emitter) {
        for (String name : permissions) {
            boolean rationale = context instanceof Activity
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, name);
            Permission permission = new Permission(name, isGranted(name), rationale);
            log(name + ": granted=" + permission.granted + ", rationale=" + rationale);
            emitter.onNext(permission);
        }
        emitter.onCompleted();
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    /** Requests the permissions, waits until the permission screen has come and gone, then emits. */
    private final class ResultWatcher implements Application.ActivityLifecycleCallbacks, Runnable, Cancellable {
        private final Activity activity;
        private final String[] permissions;
        private final Emitter<Permission> emitter;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean paused;
        private boolean done;

        ResultWatcher(Activity activity, String[] permissions, Emitter<Permission> emitter) {
            this.activity = activity;
            this.permissions = permissions;
            this.emitter = emitter;
        }

        void start(String[] missing) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            handler.postDelayed(this, SCREEN_SHOW_TIMEOUT_MS);
            emitter.setCancellation(this);
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        }

        private void finish() {
            if (done) {
                return;
            }
            done = true;
            cancel();
            emitCurrentState(permissions, emitter);
        }

        @Override
        public void cancel() {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            handler.removeCallbacks(this);
        }

        /** Timeout: the screen never came (e.g. "don't ask again"), so the answer is already in. */
        @Override
        public void run() {
            if (!paused) {
                finish();
            }
        }

        @Override
        public void onActivityPaused(Activity a) {
            if (a == activity) {
                paused = true;
            }
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == activity && paused) {
                finish();
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                finish();
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
