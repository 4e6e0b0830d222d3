/*
 * Suspend task that builds one alert text and sends it by SMS to every number in the saved roster,
 * then returns how many sends did not throw. d copies the captured context, template, member json,
 * sender name and location into a fresh instance for a new completion. i builds that instance and
 * runs f on it at once. The text comes from SmsAlerts.buildAlertMessage using the member's "name"
 * field.
 */
package app.alert;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SmsSender extends z2.i_2 implements F2.e_2 {
    public final Context context;
    public final String template;
    public final JSONObject json;
    public final String senderName;
    public final Location location;

    public SmsSender(Context context, String template, JSONObject json, String senderName, Location location, x2.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.template = template;
        this.json = json;
        this.senderName = senderName;
        this.location = location;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        String senderName = this.senderName;
        Location location = this.location;
        return new SmsSender(this.context, this.template, this.json, senderName, location, completion);
    }

        @Override
        public final Object f(Object suspension) {
            I2.a_2.a0(suspension);
            kotlin.text.Regex mapTagPattern = SmsAlerts.mapTagPattern;
            String name = this.json.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            Context context = this.context;
            String text = SmsAlerts.buildAlertMessage(context, this.template, name, this.senderName, this.location);
            Intrinsics.checkNotNullParameter(text, "text");
            int sent = 0;
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
            // granted. Any other value skips all sending, and the result stays 0.
            if (context.checkSelfPermission("android.permission.SEND_SMS") == 0) {
                SmsManager manager;
                // From API 31 the SmsManager is obtained as a system service. Older versions use
                // getDefault().
                if (Build.VERSION.SDK_INT >= 31) {
                    manager = context.getSystemService(SmsManager.class);
                } else {
                    manager = SmsManager.getDefault();
                }
                // The text is split only once, and the same parts are reused for every recipient.
                // A long text therefore goes out as one multipart message per number.
                ArrayList<String> parts = manager.divideMessage(text);
                Iterator iterator = SmsAlerts.loadRoster(context).iterator();
                while (iterator.hasNext()) {
                    // Each roster entry is a pair whose second element is the number. A number
                    // that appears twice in the roster receives the message twice.
                    String destinationNumber = (String) ((kotlin.Pair) iterator.next()).getSecond();
                    Object result;
                    try {
                        manager.sendMultipartTextMessage(destinationNumber, null, parts, null, null);
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        result = I2.a_2.v(throwable);
                    }
                    // A send counts when its result is not a t2.i_2, and a normal return stores
                    // Unit, which counts. No sent or delivery intents are passed, so the count
                    // reflects calls that returned, not delivery. For example, three numbers with
                    // one throwing send give 2.
                    if (!(result instanceof t2.i_2)) {
                        sent++;
                    }
                }
            }
            return new Integer(sent);
        }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((SmsSender) d((P2.w_2) scope, (x2.d_2) completion)).f(kotlin.Unit.INSTANCE);
    }
}
