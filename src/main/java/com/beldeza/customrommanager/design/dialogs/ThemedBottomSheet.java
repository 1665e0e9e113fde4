/*
 * Creates a Material BottomSheetDialog with a style resource chosen by the caller, passed straight
 * to the Material constructor.
 */
package com.beldeza.customrommanager.design.dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A Material bottom sheet in the given sheet style (BottomSheetDialogDark or BottomSheetDialogLight).
 */
public class ThemedBottomSheet extends BottomSheetDialog {
    public ThemedBottomSheet(Context context, int style) {
        super(context, style);
    }
}
