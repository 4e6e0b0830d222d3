package app.back;

import androidx.activity.ComponentActivity;

/** androidx.activity.ComponentActivity. */
public class l_2 extends ComponentActivity {
}
