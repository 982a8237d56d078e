package unnamed;

/**
 * Stand-in for the Compose UI callback that plays the click feedback of a view.
 */
public interface ClickListener {
    void onClick();
}
