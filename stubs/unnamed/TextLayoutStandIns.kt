package unnamed

import android.text.Layout
import androidx.compose.ui.unit.LayoutDirection
import java.text.Bidi

// Stand-ins for Compose UI text internals (Android Compose UI is not served), used by CommonUtils:
// fz1 TextLayout, ad LayoutHelper, ac0 HorizontalPositionCache, x42/kh0 an empty paragraph and its
// zero bounds, oa0 Key(nativeKeyCode), and for the MinLinesConstrainer cache fw0 with yz1 TextStyle,
// lv Density, ov its plain value, k60 FontFamily.Resolver, ta0.z resolveDefaults.

/** TextLayout: f is the android Layout; f(line) is the line's end offset. */
class fz1(@JvmField val f: Layout) {
    fun f(line: Int): Int = f.getLineEnd(line)
}

/** LayoutHelper over a Layout (a): paragraphs split at '\n'. */
class ad(@JvmField val a: Any) {
    private val text: CharSequence get() = (a as Layout).text

    /** Paragraph index of offset; upstream takes the previous paragraph at a paragraph start. */
    fun l(offset: Int, upstream: Boolean): Int {
        val end = minOf(if (upstream) offset - 1 else offset, text.length)
        var paragraph = 0
        for (i in 0 until end) if (text[i] == '\n') paragraph++
        return paragraph
    }

    /** Start offset of a paragraph. */
    fun m(paragraph: Int): Int {
        var found = 0
        for (i in text.indices) {
            if (found == paragraph) return i
            if (text[i] == '\n') found++
        }
        return text.length
    }

    /** The paragraph's Bidi, or null when it needs none. */
    fun d(paragraph: Int): Bidi? {
        val start = m(paragraph)
        var end = start
        while (end < text.length && text[end] != '\n') end++
        val chars = text.subSequence(start, end).toString().toCharArray()
        if (!Bidi.requiresBidi(chars, 0, chars.size)) return null
        val layout = a as Layout
        val rtl = layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
        return Bidi(chars, 0, null, 0, chars.size, if (rtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT)
    }
}

/**
 * HorizontalPositionCache: a(offset, upstream, cache, primary) is the primary or secondary
 * horizontal position; upstream at a line's end gives that line's end edge, not the next line's start.
 */
class ac0(private val layout: fz1) {
    fun a(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val l = layout.f
        if (upstream && offset > 0 && offset < l.text.length) {
            val line = l.getLineForOffset(offset - 1)
            if (offset == l.getLineEnd(line)) {
                return if (l.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT) l.getLineRight(line) else l.getLineLeft(line)
            }
        }
        return if (primary) l.getPrimaryHorizontal(offset) else l.getSecondaryHorizontal(offset)
    }
}

/** Zero bounds: left, top, right, bottom. */
data class kh0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** A paragraph with its bounds and text. */
data class x42(@JvmField val a: kh0, @JvmField val b: String)

/** Key(nativeKeyCode): the key code in the high 32 bits. */
object oa0 {
    @JvmStatic
    fun a(keyCode: Int): Long = keyCode.toLong() shl 32
}

/** TextStyle: font size and the layout direction resolved by ta0.z (null before). */
data class yz1(@JvmField val fontSize: Float, @JvmField val direction: LayoutDirection? = null)

/** Density: b() the density, n() the font scale. */
interface lv {
    fun b(): Float
    fun n(): Float
}

/** A plain Density value: e the density, f the font scale. */
data class ov(@JvmField val e: Float, @JvmField val f: Float)

/** FontFamily.Resolver. */
interface k60

object ta0 {
    /** resolveDefaults(style, direction). */
    @JvmStatic
    fun z(style: yz1, direction: LayoutDirection): yz1 = style.copy(direction = direction)
}

/** MinLinesConstrainer: direction, resolved style, density, resolver; h is the last one built. */
class fw0(@JvmField val a: LayoutDirection, @JvmField val b: yz1, @JvmField val c: ov, @JvmField val d: k60) {
    companion object {
        @JvmField
        var h: fw0? = null
    }
}
