package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's AppCompat activities, such as ActivityPress.
 */
public class e_2 extends AppCompatActivity {
}
