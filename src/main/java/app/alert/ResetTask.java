/*
 * Clears the stored key and linkedToken through AlertPrefs, then overwrites status and sets result
 * to null. Both com branches run the same three steps, so com does not change the outcome.
 */
package app.alert;

public final class ResetTask implements F2.a_2 {

    public final int com;

    public final AlertPrefs store;
    public final E.d0_2 status;
    public final E.d0_2 result;

    public ResetTask(AlertPrefs store, E.d0_2 status, E.d0_2 result, int com) {
        this.com = com;
        this.store = store;
        this.status = status;
        this.result = result;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.com) {
            case 0:
                // apply updates the in-memory preferences at once, so anything that reads them
                // after the state changes below sees the removal.
                this.store.clearToken();
                this.status.setValue("");
                this.result.setValue(null);
                return unit;
            default:
                this.store.clearToken();
                this.status.setValue("");
                this.result.setValue(null);
                return unit;

        }
    }
}
