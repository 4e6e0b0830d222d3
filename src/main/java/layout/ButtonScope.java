package layout;

/** RowScope.weight(1f). */
public final class ButtonScope {
    public static ui.ModifierType weight() {
        return (ui.ModifierType) r.N_2.a();
    }
}
