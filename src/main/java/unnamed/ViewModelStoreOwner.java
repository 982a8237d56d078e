package unnamed;

/**
 * An owner of a view-model store (lifecycle-viewmodel's ViewModelStoreOwner).
 */
public interface ViewModelStoreOwner {
}
