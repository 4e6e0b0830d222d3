package app.json;

import encoders.ObjectEncoder;

/** The JSON data encoder's fallback encoder, used for values no registered encoder handles. */
public interface FallbackEncoder extends ObjectEncoder {
}
