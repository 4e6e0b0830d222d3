/*
 * Validates the join form held in E.d0_2 state and, if it passes, starts sending it. Invalid input
 * only sets $errorMessage to R.string.join_error. Valid input sets $isSubmitting to true, clears
 * the error, and gives a JoinRequestSender, wrapped by app.main.Tasks.start, to P2.x_2.q on
 * $scope. The sender receives the same state objects, not copies of their values.
 */
package app.alert;

import android.content.Context;

import com.brimeren.douar.R;

public final class SubmitPhoneAction implements F2.a_2 {

    public final Context $context;
    public final U2.e_2 $scope;
    public final E.d0_2 $userName;
    public final E.d0_2 $userPhone;
    public final E.d0_2 $consentChecked;
    public final E.d0_2 $errorMessage;
    public final E.d0_2 $isSubmitting;
    public final F2.c_2 $userLogin;
    public final E.d0_2 $regionType;
    public final E.d0_2 $userApi;

    public SubmitPhoneAction(Context context, U2.e_2 scope, E.d0_2 userName, E.d0_2 userPhone, E.d0_2 consentChecked, E.d0_2 errorMessage, E.d0_2 isSubmitting, F2.c_2 userLogin, E.d0_2 regionType, E.d0_2 userApi) {
        this.$context = context;
        this.$scope = scope;
        this.$userName = userName;
        this.$userPhone = userPhone;
        this.$consentChecked = consentChecked;
        this.$errorMessage = errorMessage;
        this.$isSubmitting = isSubmitting;
        this.$userLogin = userLogin;
        this.$regionType = regionType;
        this.$userApi = userApi;
    }

    @Override
    public final Object a() {
        // Needs a name of at least two characters, a phone with nine or more digits and the consent flag
        boolean valid;
        // The two-character minimum applies to the name after kotlin.text.StringsKt.trim, not to the raw value.
        if (kotlin.text.StringsKt.trim((String) this.$userName.getValue()).toString().length() >= 2) {
            String phone = (String) this.$userPhone.getValue();
            int digits = 0;
            // Only digit characters count, so spaces and dashes are ignored; for example, "06
            // 12-34 56 78" has 10 digits. Character.isDigit also accepts non-ASCII digits.
            for (int i = 0; i < phone.length(); i++) {
                if (Character.isDigit(phone.charAt(i))) digits++;
            }
            // All three conditions must hold. For example, the name "Al" with 9 digits but consent
            // false is invalid.
            if (digits >= 9 && (Boolean) this.$consentChecked.getValue()) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }

        if (!valid) {
            // On invalid input, $isSubmitting is left untouched and nothing is started.
            this.$errorMessage.setValue(this.$context.getString(R.string.join_error));
        } else {
            // Both state writes happen before the sender is created, so the sender starts with
            // submitting set and an empty error.
            this.$isSubmitting.setValue(Boolean.TRUE);
            this.$errorMessage.setValue("");
            Context context = this.$context;
            F2.c_2 userLogin = this.$userLogin;
            E.d0_2 userName = this.$userName;
            E.d0_2 userPhone = this.$userPhone;
            E.d0_2 regionType = this.$regionType;
            E.d0_2 userApi = this.$userApi;
            E.d0_2 isSubmitting = this.$isSubmitting;
            E.d0_2 errorMessage = this.$errorMessage;
            U2.e_2 coroutineScope = this.$scope;
            F2.e_2 sender = app.main.Tasks.start(new JoinRequestSender(context, userLogin, userName, userPhone, regionType, userApi, isSubmitting, errorMessage));
            P2.x_2.q(coroutineScope, null, 0, sender, 3);
        }

        return kotlin.Unit.INSTANCE;
    }
}
