package app.dictionary;

import G1.v_2;

public abstract class SettingsStore {
    public static final K1.e_2[] storeProperties;
    public static final Y0.b_2 settingsStore;

    static {
        G1.o property = new G1.o(SettingsStore.class, "trazoSettingsStore",
                "getTrazoSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        v_2.a.getClass();
        storeProperties = new K1.e_2[]{property};
        // Settings are kept under "trazo_settings"; Settings opens this store with
        // storeProperties[0] and the application context.
        settingsStore = I1.a_2.F("trazo_settings");
    }
}
