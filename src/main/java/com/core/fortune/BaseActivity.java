/*
 * Gives activities shared helpers: a non-cancelable progress dialog created in onCreate and
 * toggled by showDialog and hideDialog, fragment swapping into the container view, a version-name
 * lookup, and showing or hiding the soft keyboard. Subclasses must call super.onCreate before
 * using the dialog helpers, because the dialog is built there. setFragment records the shown
 * fragment in currentFragment, which subclasses read to decide how back navigation behaves.
 */
package com.core.fortune;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    /**
     * Assigned only in setFragment, so it holds the last fragment passed there, not whatever the
     * back stack currently shows.
     */
    public Fragment currentFragment;
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops the back key from dismissing the dialog, so hideDialog is the
        // way to close it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setCancelable(false);

    }

    public void showDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    public void setFragment(Fragment fragment, String title) {
        if (fragment != null) {
            currentFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // replace removes whatever fragment sits in R.id.container; the title doubles as the
            // fragment tag and the action bar title.
            ft.replace(R.id.container, currentFragment, title);
            setTitle(title);
            // Every swap is pushed unnamed onto the back stack, so repeated calls keep growing it.
            ft.addToBackStack(null);
            // A loader may end while the app is in the background, after its state was saved.
            ft.commitAllowingStateLoss();
        }
    }

    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public String getAppVersion() {

        PackageManager manager = this.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(
                    this.getPackageName(), PackageManager.GET_ACTIVITIES);
            // String.valueOf turns a null versionName into the text "null" rather than returning
            // null.
            return String.valueOf(info.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, giving callers an empty string.
        return "";
    }


    public void hideDialog() {
        mProgressDialog.dismiss();
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view has focus; the resulting exception lands in
            // the catch below.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyboard(EditText et) {
        et.requestFocus();
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            // Focus is requested first so the input method attaches to et before the show request.
            keyboard.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
