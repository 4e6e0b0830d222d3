package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.RequestMultiplePermissions (0) and RequestPermission (1). */
public final class a_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract a;

    public a_2(int kind) {
        a = kind == 0 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return a.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return a.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return a.getSynchronousResult(context, input);
    }
}
