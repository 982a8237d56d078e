/*
 * Adapts a Repository and a FlowCollector into two suspend calls: one hands a value to the
 * repository's suspendAction, the other collects the repository's flow through FlowBlock.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class RepositoryCallContinuation(private val task: Repository, private val impl: FlowCollector<Any?>) {
    suspend operator fun invoke(n: Any) {
        task.suspendAction(impl, n)
    }

    suspend fun invokeFlow(scope: CoroutineScope) {
        val cont = scope
        val channel = Ref.ObjectRef<Job?>()
        task
            .flow
            .collect(FlowBlock(channel, cont, task, impl, 0))
    }
}
