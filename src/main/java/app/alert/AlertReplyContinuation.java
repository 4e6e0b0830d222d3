/*
 * Builds one JSON action for the alert whose id comes from the payload's "id" field, then hands it
 * to AppUtils.sendAction together with the client, context and next continuation. Branch 0 closes
 * the alert as "resolved", 1 closes it as "false", 2 replies with coming true, and any other value
 * replies with coming false.
 */
package app.alert;

import android.content.Context;

import org.json.JSONObject;

import app.ui.AppUtils;

/** Sends a close or reply action for an alert; the branch picks which. */
public final class AlertReplyContinuation implements F2.a_2 {
    /**
     * Only 0, 1 and 2 have their own cases; every other value sends the not-coming reply.
     */
    public final int branch;

        public final JSONObject payload;
    public final P2.w_2 client;
    public final Context context;
    public final F2.a_2 next;

    public AlertReplyContinuation(JSONObject payload, P2.w_2 client, Context context, F2.a_2 next, int branch) {
        this.branch=branch;
        this.payload = payload;
this.client = client;              this.context = context;              this.next = next;  }

            @Override
            public Object a() {
                switch (this.branch) {
                  case 0:
                    try {
                      // optString yields an empty string when the payload has no "id", so the
                      // action is still sent, with an empty alert field.
                      var p2 = new JSONObject().put("action", "close").put("alert", this.payload.optString("id")).put("how", "resolved");
                      AppUtils.sendAction(this.client, this.context, this.next, p2);
                      return kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                      // A JSONException from put is rethrown unchanged instead of being wrapped;
                      // the throw keyword only satisfies the compiler.
                      throw rethrow(t);
                    }
                  case 1:
                    try {
                      var p2 = new JSONObject().put("action", "close").put("alert", this.payload.optString("id")).put("how", "false");
                      AppUtils.sendAction(this.client, this.context, this.next, p2);
                      return kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                      throw rethrow(t);
                    }
                  case 2:
                    try {
                      var p2 = new JSONObject().put("action", "reply").put("alert", this.payload.optString("id")).put("coming", true);
                      AppUtils.sendAction(this.client, this.context, this.next, p2);
                      return kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                      throw rethrow(t);
                    }
                  default:
                    try {
                      var p2 = new JSONObject().put("action", "reply").put("alert", this.payload.optString("id")).put("coming", false);
                      AppUtils.sendAction(this.client, this.context, this.next, p2);
                      return kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                      throw rethrow(t);
                    }
                }
            }

    // rethrows checked exceptions (JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable passes through without being checked or
        // wrapped.
        throw (T) thrown;
    }
        }
