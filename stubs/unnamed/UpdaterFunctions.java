package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * The runtime's Updater.set and Updater.reconcile, whose JVM names (set-impl) Java cannot call:
 * set stores value in the current node through setter when it is new or changed.
 */
public final class UpdaterFunctions {

    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.reconcile: the stand-in nodes have nothing to reconcile. */
    public static void reconcile(Composer composer) {
    }
}
