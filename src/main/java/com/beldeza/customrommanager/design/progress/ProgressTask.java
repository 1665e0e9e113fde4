/*
 * Extends AsyncTask so that a non-cancelable, indeterminate ProgressDialog appears in onPreExecute
 * and is dismissed in onPostExecute. Message and detail are kept in fields and joined by showText.
 * The title goes straight to the dialog, so setTitle works only after onPreExecute has created it.
 */
package com.beldeza.customrommanager.design.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * A background task that shows a progress dialog from its start until it ends. Subclasses set the
 * title, message and detail line as they go.
 */
public abstract class ProgressTask extends AsyncTask<Object, Object, Object> {
    private final Context context;
    private ProgressDialog dialog;
    /**
     * A message set before execute is what onPreExecute shows first.
     */
    private String message = "";
    private String detail = "";

    public ProgressTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
    }

    @Override
    protected void onPostExecute(Object result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setTitle(int title) {
        setTitle(context.getString(title));
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setMessage(String message) {
        this.message = message;
        showText();
    }

    /**
     * A second line under the message, such as the file being worked on.
     */
    public void setDetail(String detail) {
        this.detail = detail;
        showText();
    }

    private void showText() {
        if (dialog != null) {
            // Message "Copying" with detail "a.zip" shows as "Copying\na.zip"; an empty detail
            // shows only "Copying". Before the dialog exists, the texts are only stored.
            dialog.setMessage(detail.isEmpty() ? message : message + "\n" + detail);
        }
    }
}
