package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

// Stand-ins for Compose UI node internals (Android Compose UI is not served), used by CommonUtils:
// mw0 Modifier.Node, i21 ObserverModifierNode, j21 ObserverNodeOwnerScope, NodeOwner the Owner with
// its OwnerSnapshotObserver (over the real runtime SnapshotStateObserver), a7 a modifier element's
// content (sb1.java wraps it), lt0/r2/zb0 LookaheadCapablePlaceable and alignment lines, im0 LayoutCoordinates,
// n90 coordinate and pointer helpers, k21 Offset plus, vm1/ut0/p52 a velocity tracker and its axes,
// wb1 PointerInputChange, ob0 HistoricalChange, lo1 Shadow, zf1 Rect, kb0 float lerp.

/** Modifier.Node: k keeps the observer scope, owner is set when attached. */
open class mw0 {
    @JvmField var k: j21? = null
    @JvmField var owner: NodeOwner? = null
}

/** ObserverModifierNode. */
interface i21 {
    fun onObservedReadsChanged()
}

/** ObserverNodeOwnerScope; f tells the node that a value it read changed. */
class j21(@JvmField val a: i21) {
    companion object {
        @JvmField
        val f: (j21) -> Unit = { it.a.onObservedReadsChanged() }
    }
}

/** Owner: snapshotObserver.a observes reads and runs changes at once. */
class NodeOwner {
    class SnapshotObserver(@JvmField val a: SnapshotStateObserver)

    @JvmField
    val snapshotObserver = SnapshotObserver(SnapshotStateObserver { it() }.also { it.start() })

    companion object {
        /** requireOwner: the owner of an attached node. */
        @JvmStatic
        fun requireOwner(node: mw0): NodeOwner = checkNotNull(node.owner) { "This node does not have an owner." }
    }
}

/** A modifier element's content. */
interface a7


/** AlignmentLine; zb0 is a HorizontalAlignmentLine. */
open class r2
class zb0 : r2()

/**
 * LookaheadCapablePlaceable: w0() the wrapped child, A0().c() the cached alignment lines, f0 the
 * measured position of a line, r/s the placing-for-alignment and shallow-placing flags, G0()
 * places again, C0() the position (x high, y low 32 bits).
 */
open class lt0 {
    @JvmField var r = false
    @JvmField var s = false
    @JvmField var child: lt0? = null
    @JvmField val lines = HashMap<r2, Int?>()
    @JvmField val measured = HashMap<r2, Int>()
    @JvmField var position = 0L
    @JvmField var placements = 0

    fun w0(): lt0? = child
    fun A0(): lt0 = this
    fun c(): MutableMap<r2, Int?> = lines
    fun f0(line: r2): Int = measured[line] ?: Int.MIN_VALUE
    fun G0() {
        placements++
    }
    fun C0(): Long = position
}

/** LayoutCoordinates: size and offset in the window; i() maps a local offset to the window. */
class im0(@JvmField val windowOffset: Long, @JvmField val width: Float, @JvmField val height: Float) {
    fun i(local: Long): Long = k21.e(local, windowOffset)
}

object k21 {
    /** Offset plus, two floats packed in a long. */
    @JvmStatic
    fun e(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

object n90 {
    /** The local bounding box of coordinates. */
    @JvmStatic
    fun k(coordinates: im0, clipBounds: Boolean): zf1 = zf1(0f, 0f, coordinates.width, coordinates.height)

    /** changedToDownIgnoreConsumed. */
    @JvmStatic
    fun m(change: wb1): Boolean = change.pressed && !change.previousPressed

    /** changedToUpIgnoreConsumed. */
    @JvmStatic
    fun o(change: wb1): Boolean = !change.pressed && change.previousPressed
}

/** HistoricalChange: a uptime, e position. */
class ob0(@JvmField val a: Long, @JvmField val e: Long)

/** PointerInputChange: b uptime, n position, b() the historical changes. */
class wb1(
    @JvmField val b: Long,
    @JvmField val n: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    private val historical: List<ob0>
) {
    fun b(): List<ob0> = historical
}

/** One axis of a velocity tracker: d the ring of (time, value) samples, e the next index. */
class p52 {
    @JvmField val d = arrayOfNulls<Any>(20)
    @JvmField var e = 0

    fun add(time: Long, value: Float) {
        d[e] = Pair(time, value)
        e = (e + 1) % d.size
    }
}

/** VelocityTracker: a the last move time; a(time, position) adds a point to both axes. */
class ut0 {
    @JvmField var a = 0L
    @JvmField val b = p52()
    @JvmField val c = p52()

    fun a(time: Long, position: Long) {
        b.add(time, Float.fromBits((position shr 32).toInt()))
        c.add(time, Float.fromBits(position.toInt()))
    }
}

/** Holder of a velocity tracker (b). */
class vm1(@JvmField val b: Any)

/** Shadow: c blur radius, a colour, b offset. */
data class lo1(@JvmField val c: Float, @JvmField val a: Long, @JvmField val b: Long)

/** Rect (geometry): left a, top b, right c, bottom d; d() the packed top-left corner. */
class zf1(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun d(): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
}

/** ui-util's lerp(start, stop, fraction) for floats (ui-util is not on the class path). */
object kb0 {
    @JvmStatic
    fun r(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
}
