package unnamed;

/**
 * An owner that supplies its own default view-model extras (lifecycle-viewmodel's
 * HasDefaultViewModelProviderFactory).
 */
public interface HasDefaultViewModelProviderFactory {
}
