/*
 * Draws one fixed button label per variant. The constructor stores a Context and a variant number,
 * and g switches on that number to pick a string resource and a style, then passes the text and
 * the composer from p2 to y0_2.b. Before drawing, each branch reads the int in p3. When bit 16 is
 * set, bit 1 is clear and composer.y() returns true, the branch calls composer.M() instead of
 * drawing. Variants 0 through 27 each have their own case, and any other number falls to the
 * default, which shows R.string.back like variant 26. The only state is the two final fields, so
 * an instance picks the same resource and style on every call.
 */
package app.alert;

import android.content.Context;

import androidx.compose.ui.text.font.FontWeight;
import B.y0_2;
import E.p_2;
import F2.f_2;
import I1.b_2;
import X.r_2;
import kotlin.Unit;
import com.brimeren.douar.R;

/** Label content for the alert buttons; the variant picks the label text and its style. */
public final class ButtonContent implements f_2 {
    /**
     * Fixed at construction and switched on at every call to g. Values outside 0 to 27 reach the
     * default branch.
     */
    public final int variant;
    /**
     * Read only on calls that draw, to resolve the label string at that moment. Skipped calls
     * never touch it.
     */
    public final Context context;

    /**
     * The parameter order (context, variant) differs from the field order, and variant is stored
     * without any range check.
     */
    public ButtonContent(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    /**
     * Only p2 and p3 are read. p2 must be a p_2 and p3 a Number, or the casts throw
     * ClassCastException; p1 is ignored. Every path returns Unit.INSTANCE, whether it skipped or drew.
     */
    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        // Every case repeats the same skip test before its own getString and y0_2.b call. Variants
        // therefore differ only in the resource id and the style arguments they pass.
        switch (variant) {
            case 5: {
                p_2 composer = (p_2) p2;
                // Example: n = 16 gives 16 & 17 = 16, so skipping is possible if composer.y() is
                // true. n = 17 gives 17 and n = 0 gives 0, so the label is drawn whatever
                // composer.y() returns.
                int n = ((Number) p3).intValue();
                // Nothing changed and the composer may skip: reuse the previous content
                if ((n & 17) == 16 && composer.y()) {
                    // On this path neither getString nor y0_2.b runs, so a resource change is only
                    // seen on a later call that draws.
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.open_app);
                // r_2.c in the third position goes with flag 384, and the last argument is 131066
                // = 131070 - 4. Only the bit for the supplied third argument is cleared.
                y0_2.b(string, null, r_2.c, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                break;
            }
            case 16: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.autostart_confirm);
                // A plain label with no style arguments. The first flag is 0, and 131070 keeps
                // every bit from 2 up to 65536 set. Every plain variant shares this pattern.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 11: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.start_over);
                // Same plain pattern as variant 16; only the resource differs.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 0: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.ok);
                // A size in the fourth position and FontWeight.Companion.getBold() in the sixth clear bits 8 and 32, so
                // 131070 - 8 - 32 = 131030. The flags 199680 are 3072 + 196608, one part for each
                // of those two arguments.
                y0_2.b(string, null, 0, b_2.F(22), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 12: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.leave_group);
                // The bit pattern matches variant 5 (131066, third argument supplied). Here the
                // third argument is ColorValues.textButtonColor and the flag is 0, where variant 5
                // passes r_2.c with 384.
                y0_2.b(string, null, ColorValues.textButtonColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                break;
            }
            case 10: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.check_again);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 20: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.location_use_mine);
                // Label and arguments are identical to variant 21, so either number draws the same
                // content.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 13: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.leave);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            } case 8: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.resolve);
                // Same style as variant 0 but at size 17 instead of 22. Variants 17 and 24 also
                // use 17, and of those only 24 is not bold.
                y0_2.b(string, null, 0, b_2.F(17), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 23: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.have_code);
                // Bold at size 18. Variants 2 and 25 use the same size but pass no weight.
                y0_2.b(string, null, 0, b_2.F(18), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 17: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.test_button);
                // Arguments are identical to variant 8; only the resource differs.
                y0_2.b(string, null, 0, b_2.F(17), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 18: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.location_allow);
                // Size 16, the smallest of all the sized labels in this switch.
                y0_2.b(string, null, 0, b_2.F(16), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 1: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.frg_act_counting_in);
                // This is the only variant that uses FontWeight.Companion.getExtraBold() instead of FontWeight.Companion.getBold(), and it pairs it with
                // size 24.
                y0_2.b(string, null, 0, b_2.F(24), null, FontWeight.Companion.getExtraBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 6: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.open_in_maps);
                // Variant 3 shows this same label R.string.open_in_maps but also passes r_2.c.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 24: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.request_join);
                // Size without weight. Flag 3072 covers only the fourth argument, and 131062 =
                // 131070 - 8 clears only bit 8.
                y0_2.b(string, null, 0, b_2.F(17), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                break;
            }
            case 2: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.cant_come);
                // Both colour and size are supplied. 3456 = 384 + 3072 and 131058 = 131070 - 4 -
                // 8, which combines the patterns of variants 5 and 24.
                y0_2.b(string, null, r_2.c, b_2.F(18), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                break;
            }
            case 3: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.open_in_maps);
                // Same colour, flag and last argument as variants 4 and 5; only the label differs
                // from those two.
                y0_2.b(string, null, r_2.c, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                break;
            }
            case 7: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.cant_come);
                // This is the same label as variant 2 (R.string.cant_come), but coloured with
                // ColorValues.textButtonColor and with no size argument.
                y0_2.b(string, null, ColorValues.textButtonColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                break;
            }
            case 19: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.location_settings);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 25: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.join_verify);
                // Same arguments as variant 24, at size 18 instead of 17.
                y0_2.b(string, null, 0, b_2.F(18), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                break;
            }
            case 27: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.send_request);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 9: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.mark_false);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 26: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.back);
                // Same label and plain style as the default branch.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 22: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.send_by_sms);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 14: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.cancel);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 15: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.fix);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 4: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.silence_alarm);
                // Shares variant 5's r_2.c colour and flags.
                y0_2.b(string, null, r_2.c, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                break;
            }
            case 21: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.location_use_mine);
                // Matches variant 20 exactly, so the two numbers are interchangeable.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            default: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                String string = context.getString(R.string.back);
                // Reached for any variant below 0 or above 27. Draws the same label and style as
                // variant 26.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
