/*
 * Asks a TextClassifier to adjust a selection range and returns the range it suggests. On Android
 * S and later, when the answer carries a classification, it builds the provider's suggestion and
 * writes it to provider.state between job.lock() and job.unlock(null). Otherwise the range goes to
 * provider.suggest with the same classifier.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange

internal class SelectionSuggestion(
    private val text: CharSequence,
    private val range: TextRange,
    private val provider: SelectionProvider
) {
    suspend operator fun invoke(textClassifier: TextClassifier): TextRange {
        val request = TextSelection.Request.Builder(
            text,
            range.start,
            range.end
        ).apply {
            setDefaultLocales(provider.locales)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Only available from API S; it requests the classification with the selection so
                // the branch below can use it.
                setIncludeTextClassification(true)
            }
        }.build()

        val selection = textClassifier.suggestSelection(request)
        val result = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)

        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            selection.textClassification != null
        ) {
            val classification = selection.textClassification!!
            val t = provider.createSuggestion(text, result, classification)
            val job = provider.job
            job.lock()
            try {
                provider.state.value = t
            } finally {
                // In a finally block, so the job is unlocked even when the state write throws.
                job.unlock(null)
            }
        } else {
            provider.suggest(text, result, textClassifier)
        }

        return result
    }
}
