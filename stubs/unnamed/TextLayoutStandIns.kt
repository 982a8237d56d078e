package unnamed

import android.text.Layout
import androidx.compose.ui.unit.LayoutDirection
import java.text.Bidi

// Stand-ins for Compose UI text internals (Android Compose UI is not served), used by CommonUtils:
// TextLayout, LayoutHelper, HorizontalPositionCache, ParagraphInfo/IntBounds an empty paragraph and its
// zero bounds, KeyHelper Key(nativeKeyCode), and for the MinLinesConstrainer cache TextStyle,
// Density, DensityValue its plain value, FontFamilyResolver (FontFamily.Resolver), TextStyleKt.resolveDefaults.

/** TextLayout: layout is the android Layout; getLineEnd(line) is the line's end offset. */
class TextLayout(@JvmField val layout: Layout) {
    fun getLineEnd(line: Int): Int = layout.getLineEnd(line)
}

/** LayoutHelper over a Layout: paragraphs split at '\n'. */
class LayoutHelper(@JvmField val layout: Any) {
    private val text: CharSequence get() = (layout as Layout).text

    /** Paragraph index of offset; upstream takes the previous paragraph at a paragraph start. */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        val end = minOf(if (upstream) offset - 1 else offset, text.length)
        var paragraph = 0
        for (i in 0 until end) if (text[i] == '\n') paragraph++
        return paragraph
    }

    /** Start offset of a paragraph. */
    fun getParagraphStart(paragraph: Int): Int {
        var found = 0
        for (i in text.indices) {
            if (found == paragraph) return i
            if (text[i] == '\n') found++
        }
        return text.length
    }

    /** The paragraph's Bidi, or null when it needs none. */
    fun analyzeBidi(paragraph: Int): Bidi? {
        val start = getParagraphStart(paragraph)
        var end = start
        while (end < text.length && text[end] != '\n') end++
        val chars = text.subSequence(start, end).toString().toCharArray()
        if (!Bidi.requiresBidi(chars, 0, chars.size)) return null
        val layout = layout as Layout
        val rtl = layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
        return Bidi(chars, 0, null, 0, chars.size, if (rtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT)
    }
}

/**
 * HorizontalPositionCache: horizontalPosition(offset, upstream, cache, primary) is the primary or secondary
 * horizontal position; upstream at a line's end gives that line's end edge, not the next line's start.
 */
class HorizontalPositionCache(private val layout: TextLayout) {
    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val l = layout.layout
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
data class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** A paragraph with its bounds and text. */
data class ParagraphInfo(@JvmField val bounds: IntBounds, @JvmField val text: String)

/** Key(nativeKeyCode): the key code in the high 32 bits. */
object KeyHelper {
    @JvmStatic
    fun Key(keyCode: Int): Long = keyCode.toLong() shl 32
}

/** TextStyle: font size and the layout direction resolved by TextStyleKt.resolveDefaults (null before). */
data class TextStyle(@JvmField val fontSize: Float, @JvmField val direction: LayoutDirection? = null)

/** Density: getDensity() and getFontScale(). */
interface Density {
    fun getDensity(): Float
    fun getFontScale(): Float
}

/** A plain Density value: density and font scale. */
data class DensityValue(@JvmField val density: Float, @JvmField val fontScale: Float)

/** FontFamily.Resolver. */
interface FontFamilyResolver

object TextStyleKt {
    /** resolveDefaults(style, direction). */
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = style.copy(direction = direction)
}

/** MinLinesConstrainer: direction, resolved style, density, resolver; last is the last one built. */
class MinLinesConstrainer(@JvmField val layoutDirection: LayoutDirection, @JvmField val inputTextStyle: TextStyle, @JvmField val density: DensityValue, @JvmField val fontFamilyResolver: FontFamilyResolver) {
    companion object {
        @JvmField
        var last: MinLinesConstrainer? = null
    }
}
