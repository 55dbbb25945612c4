/*
 * Shows the activity_main2 layout on creation and nothing more; the tests reach it through the
 * recharge button.
 */
package com.example.dell.paytncash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
