package app.dictionary;

import G1.v_2;

public abstract class LearnedStore {
    public static final K1.e_2[] storeProperties;
    /**
     * Learned counts are kept under "trazo_learned", apart from the "trazo_settings" store.
     */
    public static final Y0.b_2 learnedStoreDelegate;

    static {
        G1.o property = new G1.o(LearnedStore.class, "trazoLearnedStore",
                "getTrazoLearnedStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        v_2.a.getClass();
        storeProperties = new K1.e_2[]{property};
        learnedStoreDelegate = I1.a_2.F("trazo_learned");
    }
}
