/*
 * Builds a ProgressDialog with the given title and message. It is never shown here, so the caller
 * must show it and dismiss it.
 */
package com.dordador.photoframes.beach;

import android.app.ProgressDialog;
import android.content.Context;

@SuppressWarnings("deprecation")
class LoadingDialog {

    // a progress dialog, not yet shown
    static ProgressDialog createLoadingDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }
}// end class
