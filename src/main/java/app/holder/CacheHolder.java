package app.holder;

import i.w_2;

/**
 * Holds one w_2 instance created with the holder.
 */
public final class CacheHolder {

	public final w_2 cache = new w_2();

}
