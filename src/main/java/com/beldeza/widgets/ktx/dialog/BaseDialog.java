/*
 * Wraps a content view in a shared dialog layout, with an optional Lottie animation, and shows it
 * as an AlertDialog. Callers set the content view, animation and cancelable flag first, then call
 * show. dismiss acts on the dialog from the latest show and does nothing before the first one.
 */
package com.beldeza.widgets.ktx.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.beldeza.widgets.ktx.R;

import org.jetbrains.annotations.NotNull;

public class BaseDialog {

    private final Context context;
    private AlertDialog dialog;
    public View contentView;
    private int animationRes;
    private boolean cancelable = true;

    public BaseDialog(@NotNull Context context) {
        this.context = context;
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final Context getContext() {
        return context;
    }

    public final void setAnimation(int animationRes) {
        this.animationRes = animationRes;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setContentView(@NotNull View contentView) {
        this.contentView = contentView;
    }

    public void show() {

        // Without a content view nothing is built or shown, and dismiss stays a no-op.
        if (contentView == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_cw_base, null);

        LottieAnimationView animationView = customView.findViewById(R.id.animation_view);
        LinearLayout contentHolder = customView.findViewById(R.id.content_holder);

        // An animation resource of 0, the field's default, hides the animation view entirely
        // instead of loading a resource.
        if (animationRes != 0) {
            animationView.setAnimation(animationRes);
            animationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            animationView.setVisibility(View.GONE);
        }

        contentHolder.addView(contentView);

        builder.setView(customView);
        builder.setCancelable(cancelable);

        // builder.show creates and displays the dialog in one step; keeping the result is what
        // lets dismiss close it later.
        dialog = builder.show();
    }
}
