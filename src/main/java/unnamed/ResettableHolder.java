package unnamed;

/**
 * Holds something that reset releases.
 */
public abstract class ResettableHolder {

    public abstract void reset();
}
