/*
 * Wraps one fragment manager for add and replace transactions, each optionally put on the back
 * stack. It also keeps at most one loading dialog per activity in a shared static map. getInstance
 * builds a fresh helper on every call, so each caller holds its own manager, which
 * setFragmentManager can swap. showLoading and hideLoading are meant to be paired for the same
 * activity, and a second showLoading replaces the first dialog instead of stacking another.
 */
package com.event.app.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;

import java.util.HashMap;

/**
 * Fragment transactions of an activity, and its loading dialog.
 */
public class FragmentHelper {
    /**
     * The map is keyed by activity, so screens loading at the same time do not dismiss each
     * other's dialogs.
     */
    private static final HashMap<Activity, ProgressDialog> LOADING = new HashMap<>();

    private FragmentManager fragmentManager;

    private FragmentHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static FragmentHelper getInstance(FragmentManager fragmentManager) {
        return new FragmentHelper(fragmentManager);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(int container, Fragment fragment, boolean addToBackStack) {
        commit(fragmentManager.beginTransaction().add(container, fragment), addToBackStack);
    }

    public void replaceFragment(int container, Fragment fragment, boolean addToBackStack) {
        commit(fragmentManager.beginTransaction().replace(container, fragment), addToBackStack);
    }

    private void commit(FragmentTransaction transaction, boolean addToBackStack) {
        if (addToBackStack) {
            // An unnamed back-stack entry lets the Back button undo this transaction.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void showLoading(Activity activity) {
        // Any earlier dialog for this activity is dismissed first, so repeated calls leave only
        // one dialog showing.
        hideLoading(activity);
        LOADING.put(activity, ProgressDialog.show(activity, null, "Loading..."));
    }

    public static void hideLoading(Activity activity) {
        // remove both takes the dialog out and clears the entry, so a second hideLoading finds
        // nothing and does nothing.
        ProgressDialog loading = LOADING.remove(activity);
        if (loading != null) {
            loading.dismiss();
        }
    }

    public static void showInfo(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("Info")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
