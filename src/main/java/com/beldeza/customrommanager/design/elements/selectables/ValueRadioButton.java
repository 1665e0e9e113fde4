/*
 * Inflates a radio button, icon, title and description into itself and forwards setters and
 * checked state to those inner views. Vertical orientation stacks any children added later beneath
 * them.
 */
package com.beldeza.customrommanager.design.elements.selectables;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beldeza.customrommanager.adfree.R;

/**
 * A choice with an icon, a title and a description; what is added to it shows below them.
 */
public class ValueRadioButton extends LinearLayout {
    private final RadioButton radio;
    private final ImageView icon;
    private final TextView title;
    private final TextView description;

    public ValueRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToRoot set to true, the layout's views land inside this LinearLayout, so the
        // lookups below find them. The layout must contain all four ids.
        LayoutInflater.from(context).inflate(R.layout.value_radio_button, this, true);
        radio = findViewById(R.id.value_radio);
        icon = findViewById(R.id.value_icon);
        title = findViewById(R.id.value_title);
        description = findViewById(R.id.value_description);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setIcon(int res) {
        icon.setImageResource(res);
    }

    public void setChecked(boolean checked) {
        radio.setChecked(checked);
    }

    public boolean isChecked() {
        // Checked state lives only in the inner RadioButton.
        return radio.isChecked();
    }
}
