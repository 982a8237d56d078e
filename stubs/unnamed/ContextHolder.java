package unnamed;

/** Stand-in for the library type of UiUtils.contextHolder, which stays null and is never read. */
public final class ContextHolder {
}
