package unnamed

internal class RepositoryCallContinuation(private val task: Repository, private val impl: Action) {
    suspend operator fun invoke(n: Any) {
        task.suspendAction(impl, n)
    }

    /**
     * Suspends until task.flow finishes; each emission is handled by a FlowBlock.
     */
    suspend fun invokeFlow(scope: Scope) {
        val cont = scope
        val channel = hg0()
        task
            .flow
            .collect(FlowBlock(channel, cont, task, impl, 0))
    }
}
