/*
 * Runs one of five deferred actions chosen by com, casting receiver and payload to the types that
 * branch expects. Cases 0 and 2 open the dialer with a phone number read from a Map or a
 * JSONObject. Case 1 opens an SMS composer whose body is the getValue of an E.d0_2 payload. Case 3
 * sets an E.d0_2 to null and passes loader.g() + 1 to loader.h. Every other com builds and
 * prepares a MediaPlayer for a file, and only that branch returns something other than
 * kotlin.Unit.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.brimeren.douar.SpeakService;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class ActionTask implements F2.a_2 {
    /**
     * Picks the branch in a: 0 to 3 are explicit, and any other value plays the file held in
     * payload.
     */
    public final int com;
    public final Object receiver;
    public final Object payload;

    public ActionTask(Object obj, int com, Object payload) {
        this.com = com;
        this.receiver = obj;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.com) {
            case 3:
                E.d0_2 state2 = (E.d0_2) this.receiver;
                // The receiver is cleared before the loader is raised by one, so a g() of 4 is
                // written back through h as 5.
                E.h0_2 loader = (E.h0_2) this.payload;
                state2.setValue(null);
                loader.h(loader.g() + 1);
                return unit;
            case 1:
                Context ctx = (Context) this.receiver;
                StringBuilder dialSms = new StringBuilder("smsto:");
                // The SMS body is cast to String, so the payload's value must be a String or null.
                ctx.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(dialSms.toString())).putExtra("sms_body", (String) ((E.d0_2) this.payload).getValue()));
                return unit;
            case 0:
                Context ctx2 = (Context) this.receiver;
                Map map2 = (Map) this.payload;
                // Only the URI building and startActivity are inside the try, so a payload that is
                // not a Map fails at the cast above. A missing "phone" key appends the text null,
                // giving tel:null.
                try {
                    StringBuilder dialTel = new StringBuilder("tel:");
                    dialTel.append(map2.get("phone"));
                    ctx2.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dialTel.toString())));
                    return unit;
                } catch (Throwable th) {
                    I2.a_2.v(th);
                    return unit;
                }
            case 2:
                Context context = (Context) this.receiver;
                JSONObject jsonObject = (JSONObject) this.payload;
                StringBuilder tel = new StringBuilder("tel:");
                // Unlike case 0, this branch has no try, so a failing startActivity is thrown to
                // the caller.
                tel.append(jsonObject.optString("phone"));
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel.toString()));
                context.startActivity(intent);
                return unit;
            default:
                SpeakService service = (SpeakService) this.receiver;
                File receiver = (File) this.payload;
                service.getClass();
                String event = SpeakService.activeId;
                // The player gets the alarm audio attributes and the file path, then is prepared
                // synchronously, so it is ready to start when it is returned.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setAudioAttributes(SpeakService.alarmAttributes());
                    mediaPlayer.setDataSource(receiver.getPath());
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    // An IOException from setDataSource or prepare leaves unchecked through
                    // sneakyThrow, because a() declares no checked exceptions.
                    throw sneakyThrow(e);
                }
                return mediaPlayer;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
