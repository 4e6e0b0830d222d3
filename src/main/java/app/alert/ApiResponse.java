/*
 * Immutable holder that pairs an integer code with a JSONObject body, both set once at
 * construction.
 */
package app.alert;

import org.json.JSONObject;

public final class ApiResponse {

    public final int code;

    public final JSONObject body;

    public ApiResponse(int code, JSONObject body) {
        this.code = code;
        this.body = body;
    }

}
