package unnamed

/**
 * Runs the update step ScreenSettings asks for after a refresh and before a menu load. The app
 * names no work for it (its source is set to null): when enabled it runs the source it was given.
 */
class Updater(private val enabled: Boolean) {
	private var source: (suspend () -> Unit)? = null

	fun setSource(source: (suspend () -> Unit)?) {
		this.source = source
	}

	suspend fun update() {
		if (enabled) source?.invoke()
	}
}
