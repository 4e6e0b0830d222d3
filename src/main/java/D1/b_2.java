package D1;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** SafeParcelReader.ParseException. */
public final class b_2 extends SafeParcelReader.ParseException {
    public b_2(String message, Parcel parcel) {
        super(message, parcel);
    }
}
