package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Merged upstream collectors. Variant 0 (transform-latest): each value cancels the transform
 * still running for the previous one, waits for it to end, then starts the transform for the
 * new value in scope, kept in previous.
 */
internal class FlowBlock(
    private val previous: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val task: Repository,
    private val collector: FlowCollector<Any?>,
    private val variant: Byte
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (variant.toInt()) {
            0 -> {
                previous.element?.let {
                    it.cancel()
                    it.join()
                }
                previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    task.suspendAction(collector, value)
                }
            }
        }
    }
}
