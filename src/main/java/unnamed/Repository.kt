package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A transform-latest flow (the library's ChannelFlowTransformLatest): its upstream flow and the
 * transform run for each upstream value.
 */
internal class Repository(val flow: Flow<Any>, private val transform: suspend FlowCollector<Any?>.(Any) -> Unit) {
    suspend fun suspendAction(collector: FlowCollector<Any?>, value: Any) {
        collector.transform(value)
    }
}
