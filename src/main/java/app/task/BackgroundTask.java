/*
 * Runs a Callable on the RxJava io scheduler and, when a consumer is set, passes the result to it
 * on the Android main thread, then dismisses an optional progress dialog. The subscription joins
 * the activity's disposables. setActivity must come before createDialog, and setCallable before
 * execute.
 */
package app.task;

import android.app.ProgressDialog;

import com.beldeza.customrommanager.activities.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class BackgroundTask {

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    /**
     * Starts a plain new thread on each call, not tied to any activity.
     */
    public static void runInBackground(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public static class Builder<T> {
        private ProgressDialog dialog;
        private BaseActivity activity;
        private Consumer<T> consumer;
        private Callable<T> callable;
        private Consumer<Object> preAction;

        /**
         * Throws unless setActivity ran first, because the dialog is built on that activity; the
         * user cannot cancel it.
         */
        public Builder<T> createDialog(String title) {
            if (activity == null) {
                throw new IllegalArgumentException("Please set the activity before declaring a dialog hook.");
            }

            dialog = new ProgressDialog(activity);
            dialog.setTitle(title);
            dialog.setCancelable(false);

            return this;
        }

        public Builder<T> setActivity(BaseActivity baseActivity) {
            activity = baseActivity;
            return this;
        }

        public Builder<T> setConsumer(Consumer<T> consumer) {
            this.consumer = consumer;
            return this;
        }

        public Builder<T> setPreAction(Consumer<Object> preAction) {
            this.preAction = preAction;
            return this;
        }

        public Builder<T> setCallable(Callable<T> callable) {
            this.callable = callable;
            return this;
        }

        public void execute() {
            // When the activity is missing or closing, nothing runs, not even the pre-action.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            activity.onBackgroundTaskStart();

            // The dialog is shown only when a consumer is set, because deliver is the only place
            // that dismisses it.
            if (dialog != null && consumer != null) {
                dialog.show();
            }

            if (preAction != null) {
                try {
                    // Runs on the calling thread before the callable starts, and its exceptions
                    // are swallowed so the task still runs.
                    preAction.accept(0);
                } catch (Exception e) {
                    // Ignore
                }
            }

            // Results are only delivered on the main thread when a consumer is set
            Disposable disposable = consumer != null
                    ? Observable.fromCallable(callable)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::deliver)
                    : Observable.fromCallable(callable)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
            activity.getDisposables().add(disposable);
        }

        /**
         * Skips the consumer and leaves the dialog open when the activity is already closing.
         */
        private void deliver(T result) throws Exception {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            consumer.accept(result);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
