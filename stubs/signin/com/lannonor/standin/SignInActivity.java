package com.lannonor.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the sign-in screens of Google Sign-In and Facebook Login (see stubs/signin): the
 * user enters the account's id and name, which go back to the caller as this activity's result
 * (extras EXTRA_ID and EXTRA_NAME). Back cancels.
 */
public class SignInActivity extends Activity {

    /** Which service the screen signs in to, as its title. */
    public static final String EXTRA_SERVICE = "service";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    /** View ids of the two fields and the button. */
    public static final int ACCOUNT_ID = 1, ACCOUNT_NAME = 2, SIGN_IN = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_SERVICE));
        final EditText id = new EditText(this);
        id.setId(ACCOUNT_ID);
        id.setHint("Account id");
        final EditText name = new EditText(this);
        name.setId(ACCOUNT_NAME);
        name.setHint("Name");
        Button signIn = new Button(this);
        signIn.setId(SIGN_IN);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.getText().length() == 0) {
                    id.setError("Account id");
                    return;
                }
                setResult(RESULT_OK, new Intent()
                        .putExtra(EXTRA_ID, id.getText().toString())
                        .putExtra(EXTRA_NAME, name.getText().toString()));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(id);
        layout.addView(name);
        layout.addView(signIn);
        setContentView(layout);
    }
}
