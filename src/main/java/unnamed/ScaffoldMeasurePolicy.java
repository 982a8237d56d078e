/*
 * Runs as Scaffold's measure step inside a SubcomposeLayout scope. Each call subcomposes the five
 * slot lambdas under fixed string keys, then returns null instead of a measure result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Scaffold's SubcomposeLayout measure policy: subcomposes the top bar, snackbar, floating action
 * button, bottom bar and then the content, in that order. Nothing is measured or placed.
 */
public final class ScaffoldMeasurePolicy implements Function2 {
    public final WindowInsets insets;
    public final Function2 top;
    public final Function2 snackbar;
    public final Function2 fab;
    public final int fabPosition;
    public final Function2 bottom;
    public final MutablePaddingValues padding;
    public final Function2 content;

    public ScaffoldMeasurePolicy(WindowInsets insets, Function2 top, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottom,
               MutablePaddingValues padding, Function2 content) {
        this.insets = insets;
        this.top = top;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottom = bottom;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object constraints) {
        SubcomposeScope scope = (SubcomposeScope) scopeObj;
        // Each string key identifies one subcomposition within the scope. If a key is renamed,
        // Compose treats that slot as new and drops the old slot's composition. Each key must also
        // stay distinct from the other four.
        scope.subcompose("TopBar", top);
        scope.subcompose("Snackbar", snackbar);
        scope.subcompose("Fab", fab);
        scope.subcompose("BottomBar", bottom);
        scope.subcompose("MainContent", content);
        return null;
    }
}
