/*
 * Picks the dispatcher's current callback when a back gesture starts, reading callbacks and
 * isEnabled and writing currentCallback directly.
 */
package app.back;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * OnBackPressedDispatcher's back-event lambdas: 0 is onBackStarted (the last enabled callback
 * becomes the current one), 1 is onBackProgressed (the callbacks here have no progress hook).
 */
public final class BackEventLambda implements Function1 {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackEventLambda(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object backEvent) {
        if (kind == 0) {
            // Walks from the end, so the most recently added enabled callback wins: with [A on, B
            // off, C on] C is chosen, and with [A on, B off] A is.
            ListIterator iterator = dispatcher.callbacks.listIterator(dispatcher.callbacks.size());
            while (iterator.hasPrevious()) {
                BackCallback candidate = (BackCallback) iterator.previous();
                if (candidate.isEnabled) {
                    dispatcher.currentCallback = candidate;
                    break;
                }
            }
        }
        // With no enabled callback, or for kind 1, currentCallback keeps its previous value.
        return Unit.INSTANCE;
    }
}
