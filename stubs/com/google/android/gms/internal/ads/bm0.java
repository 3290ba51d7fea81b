// Stand-in for an ads SDK class with two uses: a list item (icon, title) or an alert-dialog builder.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import dialog.DialogParams;

public class bm0 {
    public int icon;
    public String title;
    public Object j;
    private Context context;

    public bm0(int icon, String title, int kind) {
        this.icon = icon;
        this.title = title;
    }

    public bm0(Context context, int a, int b) {
        this.context = context;
        this.j = new DialogParams();
    }

    public AlertDialog i() {
        return new AlertDialog.Builder(context).setView(((DialogParams) j).customView).create();
    }
}
