package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The library's ScopeCoroutine, with nameString() open under its plain name: the library's
 * toString reads it through the name it compiles to.
 */
public class ScopedCoroutine extends ScopeCoroutine {

    public ScopedCoroutine(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }

    public String nameString() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return nameString();
    }
}
