/*
 * Checks that SelectionSuggestion widens a selection with a TextClassifier and publishes both the
 * new range and a classification to its SelectionProvider. The stub classifier always suggests the
 * range 0 to 11 of "hello world". It attaches the bundled classification only when asked to, and
 * answers classifyText with a second one. Each run builds a suggestion for range 2 to 4, invokes
 * it in runBlocking, and returns what the provider published.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextSelection;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionSuggestionTest {
    /**
     * Two distinct instances let assertSame tell which path supplied the classification.
     */
    final TextClassification bundled = new TextClassification.Builder().setText("hello world").build();
    final TextClassification classified = new TextClassification.Builder().setText("hello").build();

    TextClassifier classifier(boolean withClassification) {
        return new TextClassifier() {
            public TextSelection suggestSelection(TextSelection.Request request) {
                // 0 to 11 covers all of "hello world", wider than the starting range of 2 to 4.
                TextSelection.Builder builder = new TextSelection.Builder(0, 11);
                return (withClassification ? builder.setTextClassification(bundled) : builder).build();
            }

            public TextClassification classifyText(TextClassification.Request request) {
                return classified;
            }
        };
    }

    // TextRange is a value class: Java reaches SelectionSuggestion by its JVM names.
    Pair<?, ?> widen(boolean withClassification) throws Exception {
        SelectionProvider provider = new SelectionProvider(LocaleList.getEmptyLocaleList());
        // The synthetic constructor ends with a DefaultConstructorMarker parameter, which is
        // passed as null.
        SelectionSuggestion suggestion = SelectionSuggestion.class
                .getDeclaredConstructor(CharSequence.class, long.class, SelectionProvider.class, DefaultConstructorMarker.class)
                .newInstance("hello world", TextRangeKt.TextRange(2, 4), provider, null);
        Object range = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> {
            try {
                // The suspending invoke is reached by its mangled name and takes runBlocking's
                // continuation as its last argument.
                return SelectionSuggestion.class.getMethod("invoke-fzxv0v0", TextClassifier.class, Continuation.class)
                        .invoke(suggestion, classifier(withClassification), k);
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown as assertion errors, so the lambda needs no
                // checked exceptions.
                throw new AssertionError(e);
            }
        });
        assertEquals("TextRange(0, 11)", range.toString());
        // The provider's state holds a pair of the range and the classification.
        Pair<?, ?> published = provider.getState().getValue();
        assertEquals("TextRange(0, 11)", published.getFirst().toString());
        return published;
    }

    @Test
    public void widensAndPublishesTheClassification() throws Exception {
        // A classification bundled with the selection is expected to be published as it is.
        // Without one, the classifyText result is published instead.
        assertSame(bundled, widen(true).getSecond());
        assertSame(classified, widen(false).getSecond());
    }
}
