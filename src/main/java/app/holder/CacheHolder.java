package app.holder;


/**
 * Holds one Cache instance created with the holder.
 */
public final class CacheHolder {

	public final Cache cache = new Cache();

}
