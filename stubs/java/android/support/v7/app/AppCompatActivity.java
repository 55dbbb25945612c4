// Stand-in for appcompat-v7's AppCompatActivity, which can't be had here: a plain platform Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
