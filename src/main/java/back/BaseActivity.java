package back;

/** androidx.activity.ComponentActivity (the same class as app.back.l_2). */
public class BaseActivity extends app.back.l_2 {
}
