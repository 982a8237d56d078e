package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

// Stand-ins for Compose UI node internals (Android Compose UI is not served), used by CommonUtils:
// ModifierNode (Modifier.Node), ObserverModifierNode, ObserverNodeOwnerScope, NodeOwner the Owner with
// its OwnerSnapshotObserver (over the real runtime SnapshotStateObserver), ModifierElement a modifier
// element's content (ElementWrapper.java wraps it), LookaheadCapablePlaceable and the alignment lines,
// LayoutCoordinates, PointerHelpers coordinate and pointer helpers, Offsets (Offset plus),
// VelocityTrackerHolder/VelocityTracker/VelocityTrackerAxis a velocity tracker and its axes,
// PointerInputChange, HistoricalChange, Shadow, GeometryRect (geometry's Rect), MathHelpersKt float lerp.

/** Modifier.Node: ownerScope keeps the observer scope, owner is set when attached. */
open class ModifierNode {
    @JvmField var ownerScope: ObserverNodeOwnerScope? = null
    @JvmField var owner: NodeOwner? = null
}

/** ObserverModifierNode. */
interface ObserverModifierNode {
    fun onObservedReadsChanged()
}

/** ObserverNodeOwnerScope; OnObserveReadsChanged tells the node that a value it read changed. */
class ObserverNodeOwnerScope(@JvmField val observerNode: ObserverModifierNode) {
    companion object {
        @JvmField
        val OnObserveReadsChanged: (ObserverNodeOwnerScope) -> Unit = { it.observerNode.onObservedReadsChanged() }
    }
}

/** Owner: snapshotObserver.observer observes reads and runs changes at once. */
class NodeOwner {
    class SnapshotObserver(@JvmField val observer: SnapshotStateObserver)

    @JvmField
    val snapshotObserver = SnapshotObserver(SnapshotStateObserver { it() }.also { it.start() })

    companion object {
        /** requireOwner: the owner of an attached node. */
        @JvmStatic
        fun requireOwner(node: ModifierNode): NodeOwner = checkNotNull(node.owner) { "This node does not have an owner." }
    }
}

/** A modifier element's content. */
interface ModifierElement


/** AlignmentLine and HorizontalAlignmentLine. */
open class AlignmentLine
class HorizontalAlignmentLine : AlignmentLine()

/**
 * LookaheadCapablePlaceable: getChild() the wrapped child, getAlignmentLinesOwner().getCachedAlignmentLines()
 * the cached alignment lines, calculateAlignmentLine the measured position of a line,
 * isPlacingForAlignment/isShallowPlacing the placing-for-alignment and shallow-placing flags,
 * replace() places again, getPosition() the position (x high, y low 32 bits).
 */
open class LookaheadCapablePlaceable {
    @JvmField var isPlacingForAlignment = false
    @JvmField var isShallowPlacing = false
    @JvmField var child: LookaheadCapablePlaceable? = null
    @JvmField val lines = HashMap<AlignmentLine, Int?>()
    @JvmField val measured = HashMap<AlignmentLine, Int>()
    @JvmField var position = 0L
    @JvmField var placements = 0

    fun getChild(): LookaheadCapablePlaceable? = child
    fun getAlignmentLinesOwner(): LookaheadCapablePlaceable = this
    fun getCachedAlignmentLines(): MutableMap<AlignmentLine, Int?> = lines
    fun calculateAlignmentLine(line: AlignmentLine): Int = measured[line] ?: Int.MIN_VALUE
    fun replace() {
        placements++
    }
    fun getPosition(): Long = position
}

/** LayoutCoordinates: size and offset in the window; localToWindow() maps a local offset to the window. */
class LayoutCoordinates(@JvmField val windowOffset: Long, @JvmField val width: Float, @JvmField val height: Float) {
    fun localToWindow(local: Long): Long = Offsets.plus(local, windowOffset)
}

object Offsets {
    /** Offset plus, two floats packed in a long. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

object PointerHelpers {
    /** The local bounding box of coordinates. */
    @JvmStatic
    fun localBoundingBoxOf(coordinates: LayoutCoordinates, clipBounds: Boolean): GeometryRect = GeometryRect(0f, 0f, coordinates.width, coordinates.height)

    /** changedToDownIgnoreConsumed. */
    @JvmStatic
    fun changedToDownIgnoreConsumed(change: PointerInputChange): Boolean = change.pressed && !change.previousPressed

    /** changedToUpIgnoreConsumed. */
    @JvmStatic
    fun changedToUpIgnoreConsumed(change: PointerInputChange): Boolean = !change.pressed && change.previousPressed
}

/** HistoricalChange: uptime and position. */
class HistoricalChange(@JvmField val uptimeMillis: Long, @JvmField val position: Long)

/** PointerInputChange: uptime, position, getHistorical() the historical changes. */
class PointerInputChange(
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    private val historical: List<HistoricalChange>
) {
    fun getHistorical(): List<HistoricalChange> = historical
}

/** One axis of a velocity tracker: the ring of (time, value) samples and the next index. */
class VelocityTrackerAxis {
    @JvmField val samples = arrayOfNulls<Any>(20)
    @JvmField var index = 0

    fun add(time: Long, value: Float) {
        samples[index] = Pair(time, value)
        index = (index + 1) % samples.size
    }
}

/** VelocityTracker: the last move time; addPosition(time, position) adds a point to both axes. */
class VelocityTracker {
    @JvmField var lastMoveEventTimeStamp = 0L
    @JvmField val xVelocityTracker = VelocityTrackerAxis()
    @JvmField val yVelocityTracker = VelocityTrackerAxis()

    fun addPosition(time: Long, position: Long) {
        xVelocityTracker.add(time, Float.fromBits((position shr 32).toInt()))
        yVelocityTracker.add(time, Float.fromBits(position.toInt()))
    }
}

/** Holder of a velocity tracker. */
class VelocityTrackerHolder(@JvmField val velocityTracker: Any)

/** Shadow: blur radius, colour, offset. */
data class Shadow(@JvmField val blurRadius: Float, @JvmField val color: Long, @JvmField val offset: Long)

/** geometry's Rect; getTopLeft() the packed top-left corner. */
class GeometryRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun getTopLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
}

/** ui-util's lerp(start, stop, fraction) for floats (ui-util is not on the class path). */
object MathHelpersKt {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}
