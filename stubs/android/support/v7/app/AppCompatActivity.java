/*
 * Stand-in for android.support.v7.app.AppCompatActivity (appcompat-v7), which no registry here
 * serves. It adds nothing to support-v4's FragmentActivity: the app's activities only need
 * setContentView, findViewById and getSupportFragmentManager, which that class already has.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
