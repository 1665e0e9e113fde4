/*
 * Builds a dialog with a title, a message and up to three buttons. show inflates its own layout,
 * fills it from the stored fields and hands it to BaseDialog as content before BaseDialog shows
 * it. Each text has both a string and a resource id, and a nonzero resource id wins over the
 * string. Each button is described by an immutable ButtonProperties. A button is set up only when
 * it has a title or a title resource, and clicking it runs its action and may dismiss the dialog.
 * Setters take effect on the next show, since show reads the fields once while building the views.
 */
package com.beldeza.widgets.ktx.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.beldeza.widgets.ktx.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

/**
 * A dialog with a title, a message and up to three buttons
 * Uses BaseDialog for handling dialog generation and display
 */
public final class MessageDialog extends BaseDialog {

    /**
     * Title for the dialog
     */
    private String title = "";

    /**
     * Message body for the dialog
     */
    private String message = "";

    /**
     * Title Res Id for title
     */
    private int titleRes;

    /**
     * Message Res Id for message
     */
    private int messageRes;

    /**
     * Config for positive button
     */
    private ButtonProperties positiveButton = new ButtonProperties();

    /**
     * Config for negative button
     */
    private ButtonProperties negativeButton = new ButtonProperties();

    /**
     * Config for neutral button
     */
    private ButtonProperties neutralButton = new ButtonProperties();


    public MessageDialog(@NotNull Context context) {
        super(context);
    }

    public final ButtonProperties getNegativeButton() {
        return negativeButton;
    }

    public final ButtonProperties getNeutralButton() {
        return neutralButton;
    }

    public final ButtonProperties getPositiveButton() {
        return positiveButton;
    }

    public final void setMessage(@NotNull String message) {
        this.message = message;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    public final void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public final void setNegativeButton(@NotNull ButtonProperties negativeButton) {
        this.negativeButton = negativeButton;
    }

    public final void setNeutralButton(@NotNull ButtonProperties neutralButton) {
        this.neutralButton = neutralButton;
    }

    public final void setPositiveButton(@NotNull ButtonProperties positiveButton) {
        this.positiveButton = positiveButton;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Picks a button color in a fixed order. A nonzero colorRes is resolved against the context's
     * theme. Otherwise color is used, unless it is Integer.MIN_VALUE, the default that marks it
     * unset. Only then is colorHex parsed. With default properties, colorRes is 0 and color is
     * MIN_VALUE, so #000000 is parsed and black is returned.
     */
    private int resolveColor(ButtonProperties buttonProperties) {
        if (buttonProperties.getColorRes() == 0) {
            if (buttonProperties.getColor() == Integer.MIN_VALUE) {
                return Color.parseColor(buttonProperties.getColorHex());
            } else {
                return buttonProperties.getColor();
            }
        } else {
            return ResourcesCompat.getColor(getContext().getResources(), buttonProperties.getColorRes(), getContext().getTheme());
        }
    }

    /**
     * Simple wrapper for Button properties
     */
    public static final class ButtonProperties {
        private final String buttonTitle;
        private final int titleRes;
        private final Function0<Unit> action;

        /**
         * Whether the dialog is dismissed when the button is clicked
         */
        private final boolean dismissOnClick;

        /**
         * Icon (if any)
         */
        private final int icon;

        /**
         * These are the three color sources, consulted by resolveColor only when useCustomColor is
         * true; colorRes beats color, which beats colorHex.
         */
        private final boolean useCustomColor;
        private final int colorRes;
        private final int color;
        private final String colorHex;

        /**
         * All nine bits of 511 (0x1 through 0x100, one per argument) are set, so every argument
         * passed here is ignored and each field gets its default. Those defaults are an empty
         * title, title resource 0, NoOpAction, no dismiss, no icon, no custom color, color
         * resource 0, color Integer.MIN_VALUE and hex #000000. Such a button has no title, so show
         * skips it.
         */
        public ButtonProperties() {
            this(null, 0, null, false, 0,false, 0,0, null, 511, null );
        }

        /**
         * Stores the values exactly as given; unlike the masked constructor it substitutes no
         * defaults, so the getters return whatever was passed here.
         */
        public ButtonProperties(String buttonTitle, int titleRes, Function0<Unit> action, boolean dismissOnClick, int icon, boolean useCustomColor, int colorRes, int color, String colorHex) {
            this.buttonTitle = buttonTitle;
            this.titleRes = titleRes;
            this.action = action;
            this.dismissOnClick = dismissOnClick;
            this.icon = icon;
            this.useCustomColor = useCustomColor;
            this.colorRes = colorRes;
            this.color = color;
            this.colorHex = colorHex;
        }

        /**
         * Uses the default value for every argument whose bit is set in mask
         */
        public ButtonProperties(String buttonTitle, int titleRes, Function0 action, boolean dismissOnClick, int icon, boolean useCustomColor, int colorRes, int color, String colorHex, int mask, DefaultConstructorMarker marker) {
            // Bit n of mask stands for argument n in order. For example, mask 0x84 replaces only
            // action with NoOpAction.INSTANCE and color with Integer.MIN_VALUE, keeping the rest
            // as passed. The marker argument is not read.
            this((mask & 1) != 0 ? "" : buttonTitle, (mask & 2) != 0 ? 0 : titleRes, (mask & 4) != 0 ? NoOpAction.INSTANCE : action,
                    (mask & 8) != 0 ? false : dismissOnClick, (mask & 0x10) != 0 ? 0 : icon, (mask & 0x20) != 0 ? false : useCustomColor,
                    (mask & 0x40) != 0 ? 0 : colorRes, (mask & 0x80) != 0 ? Integer.MIN_VALUE : color,
                    (mask & 0x100) != 0 ? "#000000" : colorHex);
        }

        @NotNull
        public final Function0<Unit> getAction() {
            return action;
        }

        public final int getColor() {
            return color;
        }

        @NotNull
        public final String getColorHex() {
            return colorHex;
        }

        public final int getColorRes() {
            return colorRes;
        }

        public final int getIcon() {
            return icon;
        }

        @NotNull
        public final String getTitle() {
            return buttonTitle;
        }

        public final int getTitleRes() {
            return titleRes;
        }

        public final boolean getDismissOnClick() {
            return dismissOnClick;
        }

        public final boolean getUseCustomColor() {
            return useCustomColor;
        }

        /**
         * Two buttons are equal when all nine fields match. Actions compare with their own equals,
         * so two defaulted buttons, which share the NoOpAction singleton, compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ButtonProperties)) {
                return false;
            }
            ButtonProperties other = (ButtonProperties) o;
            return Objects.equals(buttonTitle, other.buttonTitle) && titleRes == other.titleRes
                    && Objects.equals(action, other.action) && dismissOnClick == other.dismissOnClick
                    && icon == other.icon && useCustomColor == other.useCustomColor
                    && colorRes == other.colorRes && color == other.color
                    && Objects.equals(colorHex, other.colorHex);
        }

        @Override
        public int hashCode() {
            // Folds in every field that equals compares, with null strings and actions counting as
            // 0 and booleans as 1 or 0. The multiplications by 31 may overflow and wrap, which
            // changes only the value, not its consistency with equals.
            int result = buttonTitle != null ? buttonTitle.hashCode() : 0;
            result = result * 31 + titleRes;
            result = result * 31 + (action != null ? action.hashCode() : 0);
            result = result * 31 + (dismissOnClick ? 1 : 0);
            result = result * 31 + icon;
            result = result * 31 + (useCustomColor ? 1 : 0);
            result = result * 31 + colorRes;
            result = result * 31 + color;
            result = result * 31 + (colorHex != null ? colorHex.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ButtonProperties(buttonTitle=" + buttonTitle + ", buttonTitleResId=" + titleRes + ", buttonAction=" + action
                    + ", dismissDialogOnButtonClick=" + dismissOnClick + ", buttonIcon=" + icon + ", useCustomButtonColor=" + useCustomColor
                    + ", buttonColorResId=" + colorRes + ", buttonColor=" + color + ", buttonColorHex=" + colorHex + ")";
        }
    }

    /**
     * Inflates a fresh layout on every call, so each show builds its views from the fields as they
     * are at that moment.
     */
    @Override
    public void show() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cw_common, null);

        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.message);
        MaterialButton positiveButton = view.findViewById(R.id.positive_btn);
        MaterialButton negativeButton = view.findViewById(R.id.negative_btn);
        MaterialButton neutralButton = view.findViewById(R.id.neutral_btn);

        // A nonzero titleRes takes precedence; otherwise the title string is used, which is empty
        // unless setTitle was called.
        if (titleRes == 0) {
            title.setText(this.title);
        } else {
            title.setText(titleRes);
        }

        if (messageRes == 0) {
            message.setText(this.message);
        } else {
            message.setText(messageRes);
        }

        // A button counts as configured when it has a non-empty title or a title resource.
        // Otherwise its view is left as the layout defines it, with no text, listener, icon or
        // color set.
        if (!this.positiveButton.getTitle().isEmpty() || this.positiveButton.getTitleRes() != 0) {
            positiveButton.setVisibility(View.VISIBLE);
            if (this.positiveButton.getTitleRes() == 0) {
                positiveButton.setText(this.positiveButton.getTitle());
            } else {
                positiveButton.setText(this.positiveButton.getTitleRes());
            }
            // The listener reads the positiveButton field when clicked rather than capturing it
            // now. A ButtonProperties set after show therefore supplies the action and dismiss
            // flag, while the text and icon keep their old values. The action always runs before
            // any dismiss.
            positiveButton.setOnClickListener(v -> {
                this.positiveButton.getAction().invoke();
                if (this.positiveButton.getDismissOnClick()) {
                    dismiss();
                }
            });

            if (this.positiveButton.getIcon() != 0) {
                positiveButton.setIconResource(this.positiveButton.getIcon());
            }

            // The positive button takes the resolved color as its background fill.
            if (this.positiveButton.getUseCustomColor()) {
                positiveButton.setBackgroundColor(resolveColor(this.positiveButton));
            }
        }

        if (!this.negativeButton.getTitle().isEmpty() || this.negativeButton.getTitleRes() != 0) {
            negativeButton.setVisibility(View.VISIBLE);

            if (this.negativeButton.getTitleRes() == 0) {
                negativeButton.setText(this.negativeButton.getTitle());
            } else {
                negativeButton.setText(this.negativeButton.getTitleRes());
            }

            negativeButton.setOnClickListener(v -> {
                this.negativeButton.getAction().invoke();
                if (this.negativeButton.getDismissOnClick()) {
                    dismiss();
                }
            });

            if (this.negativeButton.getIcon() != 0) {
                negativeButton.setIconResource(this.negativeButton.getIcon());
            }

            // Unlike the other two buttons, the negative one keeps its background and applies one
            // resolved color to its stroke, text and icon tint.
            if (this.negativeButton.getUseCustomColor()) {
                int buttonColor = resolveColor(this.negativeButton);
                negativeButton.setStrokeColor(ColorStateList.valueOf(buttonColor));
                negativeButton.setTextColor(buttonColor);
                negativeButton.setIconTint(ColorStateList.valueOf(buttonColor));
            }
        }

        if (!this.neutralButton.getTitle().isEmpty() || this.neutralButton.getTitleRes() != 0) {
            neutralButton.setVisibility(View.VISIBLE);

            if (this.neutralButton.getTitleRes() == 0) {
                neutralButton.setText(this.neutralButton.getTitle());
            } else {
                neutralButton.setText(this.neutralButton.getTitleRes());
            }

            neutralButton.setOnClickListener(v -> {
                this.neutralButton.getAction().invoke();
                if (this.neutralButton.getDismissOnClick()) {
                    dismiss();
                }
            });

            if (this.neutralButton.getIcon() != 0) {
                neutralButton.setIconResource(this.neutralButton.getIcon());
            }
            if (this.neutralButton.getUseCustomColor()) {
                // The neutral button takes the resolved color as its background fill, like the
                // positive one.
                neutralButton.setBackgroundColor(resolveColor(this.neutralButton));
            }
        }

        // The filled layout becomes the BaseDialog content before showing, which satisfies
        // BaseDialog.show's check for a content view.
        super.setContentView(view);
        super.show();
    }
}
