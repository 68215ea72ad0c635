package com.lannonor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lannonor.R;
import com.lannonor.fragment.LoginFragment;
import com.lannonor.utils.PreferenceHandler;

/**
 * The launcher. A signed-in user goes straight on to MainActivity; anyone else gets the login
 * screen. Activity results reach the fragment that asked for them through FragmentActivity.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceHandler.readBoolean(this, "IS_LOGIN", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_login_framelayout, new LoginFragment(), LoginFragment.class.getName())
                    .commit();
        }
    }
}
