package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Compose foundation's text-classification holder: state is the suggestion for the current
 * selection, written under job.
 */
internal class SelectionProvider(val locales: LocaleList) {
    val job = Mutex()
    val state: MutableState<Pair<TextRange, TextClassification>?> = mutableStateOf(null)

    fun createSuggestion(text: CharSequence, range: TextRange, classification: TextClassification): Pair<TextRange, TextClassification> =
        Pair(range, classification)

    /**
     * Classifies text in range, then publishes the suggestion for it.
     */
    suspend fun suggest(text: CharSequence, range: TextRange, textClassifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, range.start, range.end).setDefaultLocales(locales).build()
        val suggestion = createSuggestion(text, range, textClassifier.classifyText(request))
        job.withLock { state.value = suggestion }
    }
}
