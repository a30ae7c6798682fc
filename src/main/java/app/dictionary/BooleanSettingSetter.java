package app.dictionary;

public final class BooleanSettingSetter implements F1.c_2 {
    public final int kind;
    public final boolean enabled;

    public BooleanSettingSetter(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * Kind 0 writes double_space_period, 1 haptics, 2 lang_es; any other kind writes lang_en,
     * always with the given flag.
     */
    @Override
    public final Object i(Object obj) {
        int kind = this.kind;
        Z0.b_2 it = (Z0.b_2) obj;
        switch (kind) {
            case 0:
                G1.j_2.e(it, "it");
                it.d(Settings.doubleSpacePeriodKey, this.enabled);
                break;
            case 1:
                G1.j_2.e(it, "it");
                it.d(Settings.hapticsKey, this.enabled);
                break;
            case 2:
                G1.j_2.e(it, "it");
                it.d(Settings.langEsKey, this.enabled);
                break;
            default:
                G1.j_2.e(it, "it");
                it.d(Settings.langEnKey, this.enabled);
                break;
        }
        return t1.l_2.a;
    }
}
