package unnamed;

import java.util.List;

/** Stand-in for Compose UI's ImageVector (not served): its name and path; nothing is drawn. */
public final class ve0 {
    public final String name;
    public final List path;

    public ve0(String name, List path) {
        this.name = name;
        this.path = path;
    }
}
