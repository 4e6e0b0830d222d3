/*
 * Collects helpers for SMS alerts: checking SMS permissions, reading a saved contact list and
 * composing the outgoing alert text. hasSmsPermissions requires both the send and receive
 * permissions through hasPermission, which on API 29 and above also checks the matching app op.
 * loadRoster parses a JSON array from the douar_sms preferences into name and phone pairs and
 * drops entries that have no phone. buildAlertMessage produces readable lines followed by a tag of
 * the form that mapTagPattern matches.
 */
package app.alert;

import android.app.AppOpsManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

public abstract class SmsAlerts {

    // Matches the tag appended to alert messages: [DA:type] or [DA:type;lat,lng]
    public static final kotlin.text.Regex mapTagPattern = new kotlin.text.Regex("\\[DA:([a-z]+)(?:;(-?\\d+(?:\\.\\d+)?),(-?\\d+(?:\\.\\d+)?))?]");

    /**
     * Both checks must pass, and the second is not evaluated when SEND_SMS already fails.
     */
    public static boolean hasSmsPermissions(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return hasPermission(context, appOps, "android.permission.SEND_SMS")
                && hasPermission(context, appOps, "android.permission.RECEIVE_SMS");
    }

    public static final boolean hasPermission(Context context, AppOpsManager appOpsManager, String str) {
        Object result;
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means denied and the app op
        // is never consulted.
        if (context.checkSelfPermission(str) != 0) {
            return false;
        }
        // Below API 29, the runtime grant alone decides.
        if (Build.VERSION.SDK_INT < 29) {
            return true;
        }
        String opStr = AppOpsManager.permissionToOp(str);
        // A permission with no matching app op has nothing further to check.
        if (opStr == null) {
            return true;
        }
        try {
            // 1 is AppOpsManager.MODE_IGNORED
            result = Boolean.valueOf(appOpsManager.unsafeCheckOpNoThrow(opStr, android.os.Process.myUid(), context.getPackageName()) != 1);
        } catch (Throwable th) {
            result = I2.a_2.v(th);
        }
        // Any mode other than 1 counts as granted. If the op check threw, result is what I2.a_2.v
        // returned, and a t2.i_2 there also counts as granted.
        if (result instanceof t2.i_2) {
            return true;
        } else {
            return ((Boolean) result).booleanValue();
        }
    }

    public static List loadRoster(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Object result;
        try {
            // A missing roster key falls back to "[]", which parses to an empty array and yields
            // an empty list.
            JSONArray jSONArray = new JSONArray(context.getApplicationContext().getSharedPreferences("douar_sms", 0).getString("roster", "[]"));
            L2.b_2 range = e0.c_2.T(0, jSONArray.length());

            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (((L2.c_2) it).f) {
                JSONObject jSONObject = jSONArray.getJSONObject(((L2.c_2) it).a());
                // optString returns a string even when name or phone is absent, so neither part of
                // a Pair is null.
                arrayList.add(new kotlin.Pair(jSONObject.optString("name"), jSONObject.optString("phone")));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    return arrayList2;
                }
                Object next = it2.next();
                Object phone = ((kotlin.Pair) next).getSecond();
                Intrinsics.checkNotNullExpressionValue(phone, "<get-second>(...)");

                // Only pairs with a non-empty phone are kept; names may be empty, and the JSON
                // array's order is preserved.
                if (((CharSequence) phone).length() > 0) {
                    arrayList2.add(next);
                }
            }
        } catch (Throwable th) {

            // Parse failures land here, such as stored text that is not a JSON array or an element
            // that is not an object.
            result = I2.a_2.v(th);
            List empty = kotlin.collections.CollectionsKt.emptyList();
            if (result instanceof t2.i_2) {
                return empty;
            } else {
                return (List) result;
            }
        }
    }

    public static String buildAlertMessage(Context context, String type, String name, String note, Location location) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(note, "note");
        // Strings are resolved through the Context returned by LocaleHelper.applyLocale rather
        // than the one passed in.
        Context applyLocale = LocaleHelper.applyLocale(context);
        StringBuilder sb = new StringBuilder();
        // Locale.US fixes the decimal point, so each coordinate is written with '.' and five
        // decimals, for example 31.6 as 31.60000; the number groups in mapTagPattern accept only
        // '.'.
        sb.append(
                location != null ?
                        ";"
                                .concat(String.format(Locale.US, "%.5f,%.5f", Arrays.copyOf(
                                        new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())}, 2)))
                        : "");
        sb.append("]");
        // For type fire at 31.6, -8.0 the tag is [DA:fire;31.60000,-8.00000], and with no location
        // it is [DA:fire]. mapTagPattern accepts only lowercase letters in the type.
        String tag = "[DA:" + type + sb.toString();
        StringBuilder sb2 = new StringBuilder("\uD83D\uDCE3 ");
        sb2.append(applyLocale.getString(R.string.app_name));
        sb2.append(": ");
        sb2.append(AlarmNotifier.describeKind(applyLocale, type));
        sb2.append("\n\uD83D\uDC64 ");
        sb2.append(name);
        // A blank note adds no line; any other note is trimmed before it is appended.
        if (!kotlin.text.StringsKt.isBlank(note)) {
            sb2.append("\n\uD83D\uDCDD ");
            sb2.append(kotlin.text.StringsKt.trim(note).toString());
        }
        // The map line uses the same formatted coordinates as the tag, so both come from one
        // Location.
        sb2.append(location == null ? "" :
                "\n\uD83D\uDCCD maps.google.com/?q=".concat(String.format(Locale.US, "%.5f,%.5f",
                        Arrays.copyOf(new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())}, 2))));
        sb2.append("\n");
        // The tag goes last, on its own line, after every readable part.
        sb2.append(tag);
        String raw = sb2.toString();
        return raw;
    }
}
