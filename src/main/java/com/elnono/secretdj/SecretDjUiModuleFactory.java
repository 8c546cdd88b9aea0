/*
 * Inflates one of two layouts for the module, one for a logged-in user and one for a logged-out
 * user, passing parent and attachToRoot straight to LayoutInflater, so it returns the parent when
 * attaching and the inflated root otherwise.
 */
package com.elnono.secretdj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SecretDjUiModuleFactory {

    public static View createLoggedInModule(Context context, ViewGroup parent, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(com.gourmetburgerkitchen.app.R.layout.v4_inc_module_secret_dj_logged_in, parent, attachToRoot);
    }

    public static View createLoggedOutModule(Context context, ViewGroup parent, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(com.gourmetburgerkitchen.app.R.layout.v4_inc_module_secret_dj_logged_out, parent, attachToRoot);
    }
}
