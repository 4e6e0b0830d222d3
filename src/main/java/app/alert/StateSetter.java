/*
 * A one-argument callback that writes its argument into one MutableState, first shaping it by
 * variant: strings are stored as-is, trimmed to a maximum length or reduced to a short code, and
 * Booleans are stored directly. Any exception from the cast or write is rethrown unchanged through
 * sneakyThrow.
 */
package app.alert;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class StateSetter implements kotlin.jvm.functions.Function1 {
   public final int variant;
   public final MutableState state;

   public StateSetter(MutableState  kv, int i) {
       this.variant = i;
       this.state = kv;
   }

   @Override public final Object invoke(Object a) {
      try {
         switch (this.variant) {
            case 0:
               String phone = (String)a;
               // checkNotNullParameter throws for a null string before the state is touched.
               Intrinsics.checkNotNullParameter(phone, "it");
               this.state.setValue(phone);
               return kotlin.Unit.INSTANCE;
            case 1:
               String code = (String)a;
               Intrinsics.checkNotNullParameter(code, "it");
               this.state.setValue(code);
               return kotlin.Unit.INSTANCE;
            case 2:
               String aliases = (String)a;
               Intrinsics.checkNotNullParameter(aliases, "it");
               // take keeps the first 200 characters and leaves shorter strings whole.
               aliases = StringsKt.take(aliases, 200);
               this.state.setValue(aliases);
               return kotlin.Unit.INSTANCE;
            case 3:
               String rawCode = (String)a;
               Intrinsics.checkNotNullParameter(rawCode, "it");
               // Locale.ROOT keeps uppercasing independent of the device language.
               String upperText = rawCode.toUpperCase(Locale.ROOT);
               StringBuilder builder = helpers.ComposerHelpers.newBuilder(upperText, "toUpperCase(...)");
               int length = upperText.length();

               // keep only letters and digits
               for(int i = 0; i < length; ++i) {
                  char ch = upperText.charAt(i);
                  // isLetterOrDigit accepts letters and digits of any script, not only A to Z and
                  // 0 to 9.
                  if (Character.isLetterOrDigit(ch)) {
                     builder.append(ch);
                  }
               }

               // Example: ab-12 c3x becomes AB-12 C3X, then AB12C3X, then AB12C3 after the
               // six-character cut.
               String cleaned = builder.toString();
               Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
               cleaned = StringsKt.take(cleaned, 6);
               this.state.setValue(cleaned);
               return kotlin.Unit.INSTANCE;
            case 4:
               String display = (String)a;
               Intrinsics.checkNotNullParameter(display, "it");
               // Display values keep at most 60 characters, and the next two cases cut group
               // values to 20 and place values to 80.
               display = StringsKt.take(display, 60);
               this.state.setValue(display);
               return kotlin.Unit.INSTANCE;
            case 5:
               String group = (String)a;
               Intrinsics.checkNotNullParameter(group, "it");
               group = StringsKt.take(group, 20);
               this.state.setValue(group);
               return kotlin.Unit.INSTANCE;
            case 6:
               String place = (String)a;
               Intrinsics.checkNotNullParameter(place, "it");
               place = StringsKt.take(place, 80);
               this.state.setValue(place);
               return kotlin.Unit.INSTANCE;
            case 7:
               // Variant 7 and the default store the same unboxed Boolean; a non-Boolean argument
               // throws ClassCastException.
               boolean newValue = ((Boolean)a).booleanValue();
               this.state.setValue(newValue);
               return kotlin.Unit.INSTANCE;
            default:
               boolean value = ((Boolean)a).booleanValue();
               this.state.setValue(value);
               return kotlin.Unit.INSTANCE;
         }
      } catch (Throwable  exception) {
         // Every Throwable, checked or not, leaves through sneakyThrow without wrapping.
         throw sneakyThrow(exception);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original exception is thrown while the compiler
    * sees only an unchecked return type that callers can throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      Throwable exception = thrown;

      throw (T)exception;
   }
}
