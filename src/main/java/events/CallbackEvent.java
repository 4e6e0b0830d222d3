package events;

/**
 * Argument type of app.alert.MapCallback's variants 3 and up. Nothing in the tree creates or
 * passes one, so the library type behind it can't be identified; the cast only needs a type.
 */
public interface CallbackEvent {
}
