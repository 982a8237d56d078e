package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.RoundedCorner;

import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class UiUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static rh1 contextHolder;
    public static final cb codecA = new cb((byte) 3);
    public static final cb codecB = new cb((byte) 2);
    public static final db emptyHolder = new db();
    public static final w01 codecC = new w01((byte) 23);
    public static final xm pendingGate = new xm(-1131826196, false, new sl((byte) 2));
    public static final i10 CLOSED_SENTINEL = new i10("CLOSED", (byte) 1);
    public static final n4 viewState = new n4(new yn((byte) 16), (byte) 15);
    public static final bl onSurfaceColor = bl.OnSurface;
    public static final float disabledAlpha = 0.38f;
    public static final bl disabledContentColor = onSurfaceColor;
    public static final float disabledContentAlpha = 0.38f;
    public static final bl disabledIconColor = disabledContentColor;
    public static final float disabledIconAlpha = 0.38f;
    public static final bl placeholderColor = disabledIconColor;
    public static final bl onSurfaceVariantColor = bl.OnSurfaceVariant;
    public static final float iconSize = 24.0f;
    public static final bl secondaryIconColor = onSurfaceVariantColor;
    public static final float secondaryIconSize = 24.0f;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final mb1 activityKey = new mb1((byte) 7);
    public static final mb1 ownerKey = new mb1((byte) 8);
    public static final mb1 extrasKey = new mb1((byte) 9);
    public static final i10 NO_VALUE_SENTINEL = new i10("NO_VALUE", (byte) 1);
    public static final bl secondaryIconTint = secondaryIconColor;
    public static final float dimAlpha = 0.38f;

    public static final vj unwrapDelegate(yn1 value) {
        value.getClass();
        if (!(value instanceof zn1)) {
            return null;
        }
        return unwrapDelegate(((zn1) value).a);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    public static li1 roundedCornerOf(Display display, int i) {
        int cornerPosition;
        // Display.getRoundedCorner and RoundedCorner exist only from API 31, so older devices get
        // null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(i);
        // null when the display has no corner at that position.
        if (roundedCorner == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        if (position == 0) {
            cornerPosition = 0;
        } else if (position == 1) {
            cornerPosition = 1;
        } else if (position == 2) {
            cornerPosition = 2;
        } else if (position != 3) {
            m20.j(c40.i("Invalid position: ", position));
            return null;
        } else {
            cornerPosition = 3;
        }
        int radius = roundedCorner.getRadius();
        Point center = roundedCorner.getCenter();
        li1 corner = new li1(cornerPosition, radius, center);
        return corner;
    }

    /**
     * For a db0 owner, the extras carry the application when present, the activity under
     * activityKey and ownerKey, and the intent extras when present. The key string must not
     * change, because createSavedStateHandle2 caches handles in the map of the returned object.
     */
    public static final rj1 obtainSavedStateHandlesVm(o62 owner) {
        pj1 factory = new pj1();
        js extras;
        if (owner instanceof db0) {
            Activity activity = (pm) (db0) owner;
            extras = new sx0(is.b);
            Application application = activity.getApplication();
            Map values = extras.a;
            if (application != null) {
                values.put(m62.j, activity.getApplication());
            }
            values.put(activityKey, activity);
            values.put(ownerKey, activity);
            Intent intent = activity.getIntent();
            Bundle bundle;
            if (intent != null) {
                bundle = intent.getExtras();
            } else {
                bundle = null;
            }
            if (bundle != null) {
                values.put(extrasKey, bundle);
            }
        } else {
            extras = is.b;
        }
        extras.getClass();
        tt0 viewModelStore = ((pm) owner).a();
        return (rj1) new qw(viewModelStore, factory, extras).p(fg1.a(rj1.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    public static final nw0 onFocusChangedModifier(nw0 modifier, v70 onChange) {
        return modifier.c(new we(onChange));
    }

    /**
     * Each set mask bit replaces one argument with a default: 4 sets alpha to 1, 32 sets elevation
     * to 0, 1024 sets the origin to k12.b, 2048 sets the shape to h22.h, and 16384 and 32768 set
     * the two shadow colors to x90.a. clip has no bit and is always passed through. Example: mask
     * 36 resets alpha and elevation only.
     */
    public static nw0 graphicsLayer$default(nw0 modifier, float alpha, float shadowElevation, long transformOrigin, oo1 shape, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        float alphaValue = (mask & 4) != 0 ? 1.0f : alpha;
        float elevationValue = (mask & 32) != 0 ? 0.0f : shadowElevation;
        long originValue = (mask & 1024) != 0 ? k12.b : transformOrigin;
        oo1 shapeValue = (mask & 2048) != 0 ? h22.h : shape;
        long ambientValue = (mask & 16384) != 0 ? x90.a : ambientShadowColor;
        long spotValue = (mask & 32768) != 0 ? x90.a : spotShadowColor;
        em0 inspectorInfo = em0.a;
        return modifier.c(new t90(1.0f, 1.0f, alphaValue, 0.0f, 0.0f, elevationValue, 0.0f, 0.0f, 0.0f, 8.0f, originValue, shapeValue, clip, ambientValue, spotValue, 0, 3, null, inspectorInfo));
    }

    public static final void renderHeaderAndItems(sn0 scope,
                                                  String header,
                                                  List items,
                                                  v70 onCardClick) {
        // An empty list adds nothing, not even the header.
        if (items.isEmpty()) {
            return;
        }
        a52 headerKey = new a52((byte) 24);
        j72 headerContent = new j72(header, (byte) 0);
        sn0.a(scope, null, headerKey, new xm(-279391733, true, headerContent), 5);
        be0 keyPrefix = new be0(header, (byte) 2);
        int size = items.size();
        y6 itemKey = new y6(keyPrefix, items, (byte) 8);
        w91 contentType = new w91(items, (byte) 1);
        m72 itemContent = new m72(items, onCardClick);
        scope.b(size, itemKey, contentType, new xm(-1117249557, true, itemContent));
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        // Character.isWhitespace excludes no-break spaces, which isSpaceChar includes, so together
        // they accept both kinds.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        singletonList.getClass();
        return singletonList;
    }

    public static List listOfArgs(Object... elements) {
        if (elements.length > 0) {
            // Arrays.asList is backed by elements, so later writes to that array show through the
            // list, and its size is fixed.
            List asList = Arrays.asList(elements);
            asList.getClass();
            return asList;
        }
        return q10.e;
    }

    public static ArrayList toArrayList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new hb(elements, true));
    }

    public static final nw0 onKeyEventModifier(nw0 modifier, v70 onEvent) {
        return modifier.c(new c31(onEvent));
    }

    /**
     * An empty list gives the shared q10.e and one element gives a new singleton list. Larger
     * lists are returned as they are, without copying.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size == 0) {
            return q10.e;
        }
        if (size == 1) {
            return singletonListOf(list.get(0));
        }
        return list;
    }

    /**
     * Places the items side by side and centers the block, so the leading gap is half the unused
     * space. Example: total 100 with sizes {20, 30} gives 25 and 45. When the sizes exceed the
     * total, the start goes negative and the block overhangs both ends equally.
     */
    public static void arrangeSpaced(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The start stays a float and each position is rounded on its own, so an odd leftover adds
        // no drift. Example: total 55 with sizes {20, 30} starts at 2.5 and gives 3 and 23.
        float current = (totalSize - consumed) / 2.0f;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += (float) size;
                index++;
                outIndex++;
            }
        } else {
            // In reverse, the last item is placed first at the leading edge, but each position is
            // still written at the item's own index.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Places the items flush from 0. Example: sizes {10, 20, 30} give 0, 10 and 30, and reversed
     * give 50, 30 and 0.
     */
    public static void prefixOffsets(int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            int current = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = current;
                current += size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = index;
                index += size;
            }
        }
    }

    /**
     * Places the items flush against the far end, so the first position is the total minus the
     * summed sizes. Example: total 100 with sizes {20, 30} gives 50 and 70, and reversed gives 80
     * and 50. In all three methods, outPositions must hold at least sizes.length entries.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = current;
                current += size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = current;
                current += size;
            }
        }
    }

    /**
     * Both arrays hold 16 floats, row by row. fArray is replaced by fArray2 times fArray: element
     * (r, c) is row r of fArray2 dotted with column c of fArray.
     */
    public static final void multiplyMatrix4x4(float[] fArray, float[] fArray2) {
        float f = UiUtils.dotRowColumn(fArray2, 0, fArray, 0);
        float f2 = UiUtils.dotRowColumn(fArray2, 0, fArray, 1);
        float f3 = UiUtils.dotRowColumn(fArray2, 0, fArray, 2);
        float f4 = UiUtils.dotRowColumn(fArray2, 0, fArray, 3);
        float f5 = UiUtils.dotRowColumn(fArray2, 1, fArray, 0);
        float f6 = UiUtils.dotRowColumn(fArray2, 1, fArray, 1);
        float f7 = UiUtils.dotRowColumn(fArray2, 1, fArray, 2);
        float f8 = UiUtils.dotRowColumn(fArray2, 1, fArray, 3);
        float f9 = UiUtils.dotRowColumn(fArray2, 2, fArray, 0);
        float f10 = UiUtils.dotRowColumn(fArray2, 2, fArray, 1);
        float f11 = UiUtils.dotRowColumn(fArray2, 2, fArray, 2);
        float f12 = UiUtils.dotRowColumn(fArray2, 2, fArray, 3);
        float f13 = UiUtils.dotRowColumn(fArray2, 3, fArray, 0);
        float f14 = UiUtils.dotRowColumn(fArray2, 3, fArray, 1);
        float f15 = UiUtils.dotRowColumn(fArray2, 3, fArray, 2);
        float f16 = UiUtils.dotRowColumn(fArray2, 3, fArray, 3);
        // All sixteen results are computed before any write, because each of them still reads the
        // original fArray.
        fArray[0] = f;
        fArray[1] = f2;
        fArray[2] = f3;
        fArray[3] = f4;
        fArray[4] = f5;
        fArray[5] = f6;
        fArray[6] = f7;
        fArray[7] = f8;
        fArray[8] = f9;
        fArray[9] = f10;
        fArray[10] = f11;
        fArray[11] = f12;
        fArray[12] = f13;
        fArray[13] = f14;
        fArray[14] = f15;
        fArray[15] = f16;
    }

    /**
     * scratch is changed by cv0.d and cv0.f and then used as the left factor, so matrix becomes
     * scratch times matrix. Callers must not rely on the contents of scratch afterwards.
     */
    public static final void translateMatrixInto(float[] matrix,
                                                 float x,
                                                 float y,
                                                 float[] scratch) {
        cv0.d(scratch);
        cv0.f(scratch, x, y);
        UiUtils.multiplyMatrix4x4(matrix, scratch);
    }

    /**
     * A negative n2 is reported through m20.j, and n2 above n through m20.q; n2 equal to n passes.
     */
    public static final void checkRangeBounds(int n, int n2) {
        if (n2 >= 0) {
            if (n2 > n) {
                m20.q(c40.j("toIndex (", n2, ") is greater than size (", n, ")."));
            }
        } else {
            m20.j(c40.h(n2, "fromIndex (0) is greater than toIndex (", ")."));
        }
    }

    /**
     * Reads the line format that writeHttpHeaders writes: code, sent time, received time, a header
     * count, then that many name:value lines. A non-numeric line among the first four throws
     * NumberFormatException.
     */
    public static t01 parseHttpResponse(ne1 source) {
        int code = Integer.parseInt(source.r(Long.MAX_VALUE));
        long sentAt = Long.parseLong(source.r(Long.MAX_VALUE));
        long receivedAt = Long.parseLong(source.r(Long.MAX_VALUE));
        LinkedHashMap headers = new LinkedHashMap<>();
        int headerCount = Integer.parseInt(source.r(Long.MAX_VALUE));
        for (int i = 0; i < headerCount; i++) {
            String line = source.r(Long.MAX_VALUE);
            int colon = ht1.T(line, ':', 0, 6);
            // A line without a colon is reported through m20.g and ends parsing with null.
            if (colon == -1) {
                m20.g("Unexpected header: ".concat(line));
                return null;
            }
            String name = ht1.i0(line.substring(0, colon)).toString();
            colon++;
            String value = line.substring(colon);
            // Names are lowercased with Locale.ROOT so the device locale cannot change a key.
            // Values of a repeated name collect in one list, in read order, at that name's
            // first-seen position.
            String key = name.toLowerCase(Locale.ROOT);
            key.getClass();
            Object values = headers.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(key, values);
            }
            ((List) values).add(value);
        }
        return new t01(code, sentAt, receivedAt, new r01(uu0.Q(headers)), null, null);
    }

    public static final void renderEmptyLabel(sn0 scope,
                                              String str) {
        a52 labelKey = new a52((byte) 25);
        j72 labelContent = new j72(str, (byte) 1);
        sn0.a(scope, null, labelKey, new xm(341626513, true, labelContent), 5);
    }

    public static final void renderDaySection(sn0 scope,
                                              ScheduleType type,
                                              LocalDateTime localDateTime,
                                              LocationTracker tracker,
                                              v70 onItemClick,
                                              List list,
                                              String str,
                                              v70 itemAction) {
        be0 keyPrefix = new be0(str, (byte) 3);
        int size = list.size();
        y6 itemKey = new y6(keyPrefix, list, (byte) 9);
        w91 contentType = new w91(list, (byte) 2);
        q72 itemContent = new q72(list, itemAction, type, localDateTime, tracker, onItemClick);
        scope.b(size, itemKey, contentType, new xm(-1117249557, true, itemContent));
    }

    /**
     * Returns element 0 of the entry ok.q0 yields from the day's hours. It returns
     * Integer.MAX_VALUE when there is no rule, no hours table or nothing for that day, so a
     * minimum over days ignores days without times. day indexes the hours list directly and must
     * be within its size.
     */
    public static final int countForDay(int day, Place place, ScheduleType type) {
        RuleResult ruleResult = type.ruleFor(place);
        if (ruleResult != null) {
            List hours = ruleResult.hoursByDay;
            if (hours != null) {
                List dayHours = (List) hours.get(day);
                if (dayHours != null) {
                    List first = (List) ok.q0(dayHours);
                    if (first != null) {
                        return ((Number) first.get(0)).intValue();
                    }
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * day -1 means the whole week and gives the smallest value over every day from v90.P(0, 7).
     * Any other day is passed straight through.
     */
    public static final int minCountForDays(int day, Place place, ScheduleType type) {
        if (day == -1) {
            Iterator iterator = v90.P(0, 7).iterator();
            if (iterator.hasNext()) {
                ai0 days = (ai0) iterator;
                int min = UiUtils.countForDay(days.nextInt(), place, type);
                while (iterator.hasNext()) {
                    int next = UiUtils.countForDay(days.nextInt(), place, type);
                    if (min > next) {
                        min = next;
                    }
                }
                return min;
            }
            // Reached only when the range yields nothing; m20.o() is called and 0 returned.
            m20.o();
            return 0;
        }
        return UiUtils.countForDay(day, place, type);
    }

    /**
     * -1 formats the full week through ScheduleFormatter, and a single day joins its entries with
     * ", ". With no rule or no hours table the result is an em dash.
     */
    public static final String summarizeDays(int day, Place place, ScheduleType type) {
        RuleResult ruleResult = type.ruleFor(place);
        if (ruleResult != null) {
            List hours = ruleResult.hoursByDay;
            if (hours != null) {
                if (day == -1) {
                    ScheduleFormatter scheduleFormatter = ScheduleFormatter.INSTANCE;
                    return ScheduleFormatter.formatWeekSchedule(hours);
                }
                return ok.t0((Iterable) hours.get(day), ", ", null, null, new a52((byte) 3), 30);
            }
        }
        return "\u2014";
    }

    // The index is masked, so the array length is expected to be a power of two.
    public static final void putInRing(Object[] objectArray, long l, Object obj) {
        // Only the low int of the position is used. Example: with length 8, position 13 lands in
        // slot 13 & 7 = 5.
        objectArray[(int) l & objectArray.length - 1] = obj;
    }

    /**
     * Mask bit 2 resets velocity to 0; both time fields start at Long.MIN_VALUE.
     */
    public static s9 createAnimationState$default(float initialVelocity, int mask) {
        float velocity = (mask & 2) != 0 ? 0.0f : initialVelocity;
        return new s9(h22.n, Float.valueOf(0.0f), new t9(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Two floats are packed in one long, the first in the high 32 bits and the second in the low
     * 32 bits. Each is reduced by f and clamped at 0. Example: 100 by 40 shrunk by 50 gives 50 by
     * 0.
     */
    public static final long shrinkSizeByInset(float f, long l) {
        float f2 = Float.intBitsToFloat((int) (l >> 32));
        float f3 = Math.max(0.0f, f2 - f);
        f2 = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
        float f4 = Math.max(0.0f, f2 - f);
        // The low half is masked after widening because a float with its sign bit set gives a
        // negative int, and sign extension would otherwise overwrite the high half.
        return (long) Float.floatToRawIntBits(f3) << 32 | (long) Float.floatToRawIntBits(f4) & 0xFFFFFFFFL;
    }

    public static final void DaySelector(ScheduleType type,
                                         ArrayList places,
                                         int today,
                                         int selectedDay,
                                         r8 onDaySelected,
                                         r80 composer,
                                         int changed) {
        composer.W(115133207);
        // Each argument adds its own pair of bits on top of changed. The first bit of the pair
        // means composer reported it changed, the second that it did not: 4/2, 32/16, 256/128,
        // 2048/1024, 16384/8192.
        int dirty = changed | (composer.d(type.ordinal()) ? 4 : 2) | (composer.f(places) ? 32 : 16) | (composer.d(today) ? 256 : 128)
                | (composer.d(selectedDay) ? 2048 : 1024) | (composer.h(onDaySelected) ? 16384 : 8192);
        // The second argument is false only when bit 0 is clear and every argument carries its
        // unchanged bit, which sum to 2 + 16 + 128 + 1024 + 8192 = 9362. In that case composer.Q()
        // runs instead of the body.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            // zn.a marks a slot with nothing stored yet, so the expanded state is created once,
            // starting at false, and reused on later passes.
            Object expandedValue = composer.K();
            yn empty = zn.a;
            if (expandedValue == empty) {
                expandedValue = n90.D(Boolean.FALSE);
                composer.f0(expandedValue);
            }
            ty0 expanded = (ty0) expandedValue;
            kw0 base = kw0.b;
            nw0 boxModifier = ys.R(base, 0.0f, 4.0f, 0.0f, 4.0f, 5);
            hv0 boxPolicy = vf.c(o2.f, false);
            int compositeKey = Long.hashCode(composer.T);
            y71 locals = composer.l();
            nw0 boxMaterialized = ys.J(composer, boxModifier);
            sn.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            sl setMeasurePolicy = o2.D;
            la0.B(setMeasurePolicy, composer, boxPolicy);
            sl setLocals = o2.C;
            la0.B(setLocals, composer, locals);
            Integer key = compositeKey;
            sl setCompositeKey = o2.E;
            la0.B(setCompositeKey, composer, key);
            la0.A(composer);
            sl setModifier = o2.B;
            la0.B(setModifier, composer, boxMaterialized);
            mi1 pillShape = ni1.a;
            nw0 chipBackground = wi.k(vi0.i(base, pillShape), ((al) composer.j(cl.a)).p, h22.h);
            long borderColor = fp.c(4292399298L);
            yq1 borderBrush = new yq1(borderColor);
            nw0 chipModifier = chipBackground.c(new jf(1.0f, borderBrush, pillShape));
            // The open and dismiss actions are each stored once, and both capture the same
            // expanded state.
            Object openAction = composer.K();
            if (openAction == empty) {
                openAction = new p8(expanded, (byte) 10);
                composer.f0(openAction);
            }
            nw0 rowModifier = ys.P(qp1.d(h22.n(chipModifier, false, null, (k70) openAction, 15), 44.0f, Float.NaN), 18.0f, 0.0f, 2);
            le centerVertically = o2.p;
            ui1 rowPolicy = ti1.a(new fb(6.0f, true, new m20((byte) 2)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            y71 rowLocals = composer.l();
            nw0 rowMaterialized = ys.J(composer, rowModifier);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            la0.B(setMeasurePolicy, composer, rowPolicy);
            la0.B(setLocals, composer, rowLocals);
            c40.s(rowKey, composer, setCompositeKey, composer);
            la0.B(setModifier, composer, rowMaterialized);
            ez1.b(UiUtils.buildDaySummaryTitle(today, selectedDay, type, places), null, 0L, 0L, null, a70.i, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    262078);
            ve0 arrowIcon = bv0.C;
            // The arrow icon is built on first use and kept in bv0.C, so later calls skip building
            // the path.
            if (arrowIcon == null) {
                ue0 builder = new ue0("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                int defaultFill = c52.a;
                yq1 fill = new yq1(vk.b);
                ArrayList path = new ArrayList(32);
                path.add(new c71(7.0f, 10.0f));
                path.add(new j71(5.0f, 5.0f));
                path.add(new j71(5.0f, -5.0f));
                path.add(y61.c);
                ue0.a(builder, path, fill);
                arrowIcon = builder.b();
                bv0.C = arrowIcon;
            }
            de0.a(arrowIcon, "Choose a day", null, 0L, composer, 48, 12);
            composer.p(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissAction = composer.K();
            if (dismissAction == empty) {
                dismissAction = new p8(expanded, (byte) 11);
                composer.f0(dismissAction);
            }
            i6.a(isExpanded, (k70) dismissAction, null, null, null, null, 0L, 0.0f,
                    h22.B(-1362560052, new f72(today, onDaySelected, places, type, expanded), composer), composer, 48);
            composer.p(true);
        } else {
            composer.Q();
        }
        // scope.d receives an object built from the same arguments and changed, so a later re-run
        // gets the original inputs.
        lf1 scope = composer.r();
        if (scope != null) {
            scope.d = new i72(type, places, today, selectedDay, onDaySelected, changed);
        }
    }

    public static final ke1 launchAndRememberState(n4 source,
                                                   vq scope,
                                                   xr1 started,
                                                   Float initialValue) {
        yi.b.getClass();
        xi emptyContext = xi.a;
        zj1 context = new zj1(source, o10.e, (byte) 1);
        // The state holds initialValue from the moment it is created, before anything is launched.
        bs1 state = bv0.E(initialValue);
        ur coroutineContext = (ur) context.c;
        z40 upstream = (z40) context.b;
        // Only when started equals zo1.a does the coroutine start with DEFAULT; every other value
        // starts it UNDISPATCHED.
        ys.G(scope, coroutineContext, started.equals(zo1.a) ? gs.DEFAULT : gs.UNDISPATCHED,
                new zy(started, upstream, state, initialValue, null));
        return new ke1(state);
    }

    /**
     * -1 shows "All week" with the count of all places. Otherwise the count is the number of
     * places with a non-empty hours list on selectedDay. Tomorrow wraps: with today 6, selectedDay
     * 0 is labeled "Tomorrow".
     */
    public static final String buildDaySummaryTitle(int today, int selectedDay, ScheduleType type, ArrayList places) {
        String label = selectedDay == -1 ? "All week"
                : selectedDay == today ? "Today, " + ScheduleFormatter.dayNames.get(selectedDay)
                : selectedDay == (today + 1) % 7 ? "Tomorrow, " + ScheduleFormatter.dayNames.get(selectedDay)
                : (String) ScheduleFormatter.dayNames.get(selectedDay);
        int count;
        if (selectedDay == -1) {
            count = places.size();
        } else {
            boolean empty = places.isEmpty();
            count = 0;
            if (!empty) {
                int size = places.size();
                int index = 0;
                while (index < size) {
                    Object place = places.get(index);
                    index++;
                    RuleResult ruleResult = type.ruleFor((Place) place);
                    if (ruleResult != null) {
                        List hours = ruleResult.hoursByDay;
                        if (hours != null) {
                            Collection dayHours = (List) hours.get(selectedDay);
                            // The counter is checked after each increment and throws
                            // ArithmeticException once it wraps negative.
                            if (dayHours != null && !dayHours.isEmpty() && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
            }
        }
        return label + " (" + count + ")";
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Mask bit 1 turns replay from 1 to 0, and bit 2 turns the extra capacity from 16 to 0.
     * Example: mask 0 gives replay 1 and capacity 17.
     */
    public static wo1 createSharedFlow(int mask, ug onBufferOverflow) {
        int extraBufferCapacity = 0;
        int replay;
        if ((mask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((mask & 2) == 0) {
            extraBufferCapacity = 16;
        }
        // With no replay and no extra room, only SUSPEND is allowed; any other policy is reported
        // through wf1.h and gives null.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != ug.SUSPEND) {
            wf1.h(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            return null;
        }
        int total = extraBufferCapacity + replay;
        // A sum that wraps negative is clamped to Integer.MAX_VALUE.
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        return new wo1(replay, bufferCapacity, onBufferOverflow);
    }

    /**
     * Values 0 to 4 select a config; any other value falls back to ARGB_8888, the same as 0.
     */
    public static final Bitmap.Config bitmapConfigOf(int value) {
        if (value == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (value == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (value == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (value == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (value == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static final void EventCard(ItemCard item,
                                       nw0 modifier,
                                       r80 composer,
                                       int changed) {
        composer.W(-1235549541);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // Same test for two arguments, whose unchanged bits sum to 2 + 16 = 18.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.j(AppLocals.LocalPalette);
            LocationTracker tracker = (LocationTracker) composer.j(AppLocals.LocalLocationTracker);
            Place place = item.place;
            Place shownPlace = item.place;
            Number distance = tracker.distanceTo(place);
            nw0 cardModifier = ys.N(wi.k(modifier.c(qp1.a), palette.surface, ni1.a(14.0f)), 10.0f);
            ui1 rowPolicy = ti1.a(new fb(12.0f, true, new m20((byte) 2)), o2.o, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            y71 locals = composer.l();
            nw0 rowMaterialized = ys.J(composer, cardModifier);
            sn.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            sl setMeasurePolicy = o2.D;
            la0.B(setMeasurePolicy, composer, rowPolicy);
            sl setLocals = o2.C;
            la0.B(setLocals, composer, locals);
            Integer key = compositeKey;
            sl setCompositeKey = o2.E;
            la0.B(setCompositeKey, composer, key);
            la0.A(composer);
            sl setModifier = o2.B;
            la0.B(setModifier, composer, rowMaterialized);
            kw0 base = kw0.b;
            nw0 imageModifier = vi0.i(qp1.f(base, 72.0f), ni1.a(10.0f));
            PlaceCompanion companion = Place.Companion;
            AppLocals.PlaceImage(shownPlace, imageModifier, 4539628425446424576L, composer, 384, 0);
            nl columnPolicy = ll.a(new fb(3.0f, true, new m20((byte) 2)), o2.r, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            y71 columnLocals = composer.l();
            nw0 columnMaterialized = ys.J(composer, base);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            la0.B(setMeasurePolicy, composer, columnPolicy);
            la0.B(setLocals, composer, columnLocals);
            c40.s(columnKey, composer, setCompositeKey, composer);
            la0.B(setModifier, composer, columnMaterialized);
            le centerVertically = o2.p;
            ui1 titleRowPolicy = ti1.a(new fb(6.0f, true, new m20((byte) 2)), centerVertically, composer, 54);
            int titleRowKey = Long.hashCode(composer.T);
            y71 titleRowLocals = composer.l();
            nw0 titleRowMaterialized = ys.J(composer, base);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            la0.B(setMeasurePolicy, composer, titleRowPolicy);
            la0.B(setLocals, composer, titleRowLocals);
            c40.s(titleRowKey, composer, setCompositeKey, composer);
            la0.B(setModifier, composer, titleRowMaterialized);
            String title = item.title;
            a70 bold = a70.i;
            long titleSize = wa0.A(16);
            ez1.b(title, new on0(1.0f, false), 0L, titleSize, null, bold, null, 0L, 0L, 2, false, 2, 0, null, composer, 1597440, 24960,
                    241580);
            // "On now" wins over "Today" when both flags are set. Each branch calls composer.V
            // with its own key and a single composer.p(false) follows, so every branch must open
            // exactly one group.
            if (item.onNow) {
                composer.V(-1820981963);
                bv0.H("On now", palette.accent, 0L, composer, 6, 4);
            } else if (item.today) {
                composer.V(-1820980524);
                bv0.H("Today", palette.accent, 0L, composer, 6, 4);
            } else {
                composer.V(-615799291);
            }
            composer.p(false);
            composer.p(true);
            if (item.hours.length() > 0) {
                composer.V(159196631);
                ez1.b(item.hours, null, palette.accent, wa0.A(15), null, a70.h, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262058);
            } else {
                composer.V(640210913);
            }
            composer.p(false);
            String placeName = shownPlace.name;
            // The place name is left out when wi0.v matches it to the title, and the distance when
            // it is null. The remaining parts are joined with " · ".
            String subtitle = ok.t0(sb.Y(new String[]{wi0.v(placeName, item.title) ? null : placeName,
                    distance != null ? v90.r(distance.doubleValue()) : null}), " \u00b7 ", null, null, null, 62);
            // An empty subtitle draws no text at all.
            if (subtitle.length() > 0) {
                composer.V(640383056);
                long subtitleSize = wa0.A(15);
                ez1.b(subtitle, null, ((al) composer.j(cl.a)).s, subtitleSize, null, null, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
            } else {
                composer.V(640460897);
            }
            composer.p(false);
            String note = item.note;
            if (note == null) {
                composer.V(640488734);
                composer.p(false);
            } else {
                composer.V(640488735);
                long noteSize = wa0.A(13);
                ez1.b(note, null, ((al) composer.j(cl.a)).s, noteSize, null, null, null, 0L, 0L, 2, false, 3, 0, null, composer, 24576, 24960,
                        241642);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        lf1 scope = composer.r();
        if (scope != null) {
            scope.d = new o4((byte) 23, changed, item, modifier);
        }
    }

    /**
     * Walks from group up through the q() parents to the root. For each group it records the key,
     * the slot or zn.a, and a data value: dataIndex for the starting group, then the anchor of the
     * child just left.
     */
    public static final ArrayList collectAncestors(tp1 reader, int group, Integer dataIndex) {
        Object data = dataIndex;
        qn collector = new ie1(reader);
        int parent = reader.q(group);
        l80 anchor = reader.a(group);
        while (group >= 0) {
            Object slot = reader.k(group) ? reader.p(reader.b, group) : zn.a;
            collector.f(reader.i(group), slot, reader.a.f(group), data);
            if (parent >= 0) {
                l80 parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                l80 previousAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                data = previousAnchor;
                continue;
            }
            group = parent;
            data = anchor;
        }
        return (ArrayList) collector.a;
    }

    public static final void MovieCard(Place place,
                                       String hours,
                                       String note,
                                       boolean onNow,
                                       Double distance,
                                       nw0 modifier,
                                       r80 composer,
                                       int changed) {
        composer.W(-1256736276);
        int dirty = changed | (composer.f(place) ? 4 : 2) | (composer.f(hours) ? 32 : 16) | (composer.f(note) ? 256 : 128)
                | (composer.g(onNow) ? 2048 : 1024) | (composer.f(distance) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536);
        // Same test for six arguments, whose unchanged bits 2, 16, 128, 1024, 8192 and 65536 sum
        // to 74898.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            long shadeColor = fp.c(4278979080L);
            f40 fillMaxWidth = qp1.a;
            nw0 cardModifier = wi.k(vi0.i(modifier.c(fillMaxWidth), ni1.a(11.0f)), fp.c(4280031510L), h22.h);
            hv0 boxPolicy = vf.c(o2.f, false);
            int compositeKey = Long.hashCode(composer.T);
            y71 locals = composer.l();
            nw0 boxMaterialized = ys.J(composer, cardModifier);
            sn.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            sl setMeasurePolicy = o2.D;
            la0.B(setMeasurePolicy, composer, boxPolicy);
            sl setLocals = o2.C;
            la0.B(setLocals, composer, locals);
            Integer key = compositeKey;
            sl setCompositeKey = o2.E;
            la0.B(setCompositeKey, composer, key);
            la0.A(composer);
            sl setModifier = o2.B;
            la0.B(setModifier, composer, boxMaterialized);
            o2 boxScope = o2.y;
            // Four stops at 0, 0.2, 0.45 and 1.0 use alpha 0.08, 0.32, 0.66 and 0.8 over one shade
            // color, so the shade deepens along the gradient.
            f61[] gradientStops = new f61[4];
            nw0 imageModifier = boxScope.f();
            PlaceCompanion companion = Place.Companion;
            AppLocals.PlaceImage(place, imageModifier, 4539628425439713690L, composer, 0x180 | dirty & 0xe, 0);
            nw0 scrimModifier = boxScope.f();
            Float stop0 = 0.0f;
            long color0 = vk.b(0.08f, shadeColor);
            vk stopColor0 = new vk(color0);
            gradientStops[0] = new f61(stop0, stopColor0);
            Float stop1 = 0.2f;
            long color1 = vk.b(0.32f, shadeColor);
            vk stopColor1 = new vk(color1);
            gradientStops[1] = new f61(stop1, stopColor1);
            Float stop2 = 0.45f;
            long color2 = vk.b(0.66f, shadeColor);
            vk stopColor2 = new vk(color2);
            gradientStops[2] = new f61(stop2, stopColor2);
            Float stop3 = 1.0f;
            long color3 = vk.b(0.8f, shadeColor);
            vk stopColor3 = new vk(color3);
            gradientStops[3] = new f61(stop3, stopColor3);
            vf.a(wi.j(scrimModifier, w01.s(gradientStops)), composer, 0);
            nw0 columnModifier = ys.Q(qp1.d(fillMaxWidth, 240.0f, Float.NaN), 19.0f, 128.0f, 19.0f, 16.0f);
            nl columnPolicy = ll.a(new fb(3.0f, false, new m20((byte) 1)), o2.r, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            y71 columnLocals = composer.l();
            nw0 columnMaterialized = ys.J(composer, columnModifier);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            la0.B(setMeasurePolicy, composer, columnPolicy);
            la0.B(setLocals, composer, columnLocals);
            c40.s(columnKey, composer, setCompositeKey, composer);
            la0.B(setModifier, composer, columnMaterialized);
            a70 semiBold = a70.j;
            long hoursSize = wa0.A(16);
            // Hours equal to the em dash, the same text summarizeDays returns when there is no
            // rule, are drawn in vk.c at 0.6 alpha.
            ez1.b(hours, null, wi0.v(hours, "\u2014") ? vk.b(0.6f, vk.c) : fp.c(4294957480L), hoursSize, null, semiBold, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x186000, 0, 262058);
            le centerVertically = o2.p;
            ui1 rowPolicy = ti1.a(new fb(8.0f, true, new m20((byte) 2)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            y71 rowLocals = composer.l();
            nw0 rowMaterialized = ys.J(composer, kw0.b);
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            la0.B(setMeasurePolicy, composer, rowPolicy);
            la0.B(setLocals, composer, rowLocals);
            c40.s(rowKey, composer, setCompositeKey, composer);
            la0.B(setModifier, composer, rowMaterialized);
            String name = place.name;
            long white = vk.c;
            a70 bold = a70.i;
            long nameSize = wa0.A(22);
            ez1.b(name, new on0(1.0f, false), white, nameSize, null, bold, yu1.c, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    261928);
            if (onNow) {
                composer.V(609726624);
                bv0.H("ON NOW", fp.c(4294829706L), fp.c(4284168710L), composer, 438, 0);
            } else {
                composer.V(1721706134);
            }
            composer.p(false);
            composer.p(true);
            if (note == null) {
                composer.V(-2101103994);
                composer.p(false);
            } else {
                composer.V(-2101103993);
                ez1.b(note, null, vk.b(0.92f, white), wa0.A(15), null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262122);
                composer.p(false);
            }
            // When locality is null, area is shown in its place.
            String locality = place.locality;
            ez1.b(ok.t0(sb.Y(new String[]{locality == null ? place.area : locality, distance != null ? v90.r(distance.doubleValue()) : null}),
                    " \u00b7 ", null, null, null, 62), null, vk.b(0.76f, white), wa0.A(13), null, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24960, 0, 262122);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        lf1 scope = composer.r();
        if (scope != null) {
            scope.d = new b72(place, hours, note, onNow, distance, modifier, changed);
        }
    }

    public static final CharSequence truncateTo5000(CharSequence charSequence) {
        if (charSequence.length() <= 5000) {
            return charSequence;
        }
        // Avoid cutting a surrogate pair in half.
        if (Character.isHighSurrogate(charSequence.charAt(4999)) && Character.isLowSurrogate(charSequence.charAt(5000))) {
            return ht1.g0(charSequence, 4999);
        }
        return ht1.g0(charSequence, 5000);
    }

    public static final void DayContent(FilterMode filterMode,
                                        v70 onPlaceClick,
                                        String area,
                                        v70 onAreaChange,
                                        v70 onOpenDetails,
                                        r80 composer,
                                        int changed) {
        filterMode.getClass();
        onPlaceClick.getClass();
        area.getClass();
        onAreaChange.getClass();
        onOpenDetails.getClass();
        composer.W(1649789282);
        // The bits for onPlaceClick (32/16) and onAreaChange (2048/1024) are not probed here and
        // come only from changed. The 9362 test still requires their unchanged bits.
        int dirty = changed | (composer.d(filterMode.ordinal()) ? 4 : 2) | (composer.f(area) ? 256 : 128)
                | (composer.h(onOpenDetails) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            PlaceStore store = (PlaceStore) composer.j(AppLocals.LocalPlaceStore);
            LocationTracker tracker = (LocationTracker) composer.j(AppLocals.LocalLocationTracker);
            LocalDateTime now = (LocalDateTime) composer.j(AppLocals.LocalNow);
            Object[] dayInputs = new Object[0];
            boolean nowChanged = composer.h(now);
            Object dayInit = composer.K();
            yn empty = zn.a;
            if (nowChanged || dayInit == empty) {
                dayInit = new e51(now, (byte) 21);
                composer.f0(dayInit);
            }
            ty0 selectedDay = (ty0) tb0.z(dayInputs, (k70) dayInit, composer, 0);
            Object[] savedInputs = new Object[0];
            Object savedInit = composer.K();
            if (savedInit == empty) {
                savedInit = new eb1((byte) 27);
                composer.f0(savedInit);
            }
            ty0 savedState = (ty0) tb0.z(savedInputs, (k70) savedInit, composer, 48);
            boolean savedStateChanged = composer.f(savedState);
            Object modeEffectValue = composer.K();
            if (savedStateChanged || modeEffectValue == empty) {
                modeEffectValue = new kw(savedState, null, (byte) 3);
                composer.f0(modeEffectValue);
            }
            z70 modeEffect = (z70) modeEffectValue;
            int modeBits = dirty & 0xe;
            wi.f(modeEffect, composer, filterMode);
            boolean sourcesChanged = composer.h(store) | composer.h(tracker);
            Object startEffect = composer.K();
            if (sourcesChanged || startEffect == empty) {
                startEffect = new os(store, tracker, null, (byte) 5);
                composer.f0(startEffect);
            }
            wi.f((z70) startEffect, composer, y32.a);
            List places;
            // An empty area keeps every place; otherwise only places whose area wi0.v matches are
            // kept, in store order.
            if (area.length() == 0) {
                places = store.places();
            } else {
                Iterable allPlaces = store.places();
                ArrayList filtered = new ArrayList<>();
                places = filtered;
                for (Object candidate : allPlaces) {
                    if (wi0.v(((Place) candidate).area, area)) {
                        filtered.add(candidate);
                    }
                }
            }
            v70 distanceOf;
            // A distance function exists only when the order is NEAR and a last location is known;
            // otherwise distanceOf stays null.
            if ((WhatsOnOrder) store.order.getValue() == WhatsOnOrder.NEAR && tracker.lastLocation() != null) {
                composer.V(1562797871);
                boolean trackerChanged = composer.h(tracker);
                Object distanceValue = composer.K();
                if (trackerChanged || distanceValue == empty) {
                    distanceValue = new mp0(tracker, (byte) 29);
                    composer.f0(distanceValue);
                }
                distanceOf = (v70) distanceValue;
                composer.p(false);
            } else {
                composer.V(1562851035);
                composer.p(false);
                distanceOf = null;
            }
            f40 fillMaxSize = qp1.b;
            e00 paletteLocal = AppLocals.LocalPalette;
            nw0 screenModifier = wi.k(fillMaxSize, ((AppPalette) composer.j(paletteLocal)).background, h22.h);
            nl columnPolicy = ll.a(emptyHolder, o2.r, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            y71 locals = composer.l();
            nw0 columnMaterialized = ys.J(composer, screenModifier);
            sn.c.getClass();
            composer.Y();
            if (composer.S) {
                composer.k();
            } else {
                composer.i0();
            }
            la0.B(o2.D, composer, columnPolicy);
            la0.B(o2.C, composer, locals);
            Integer key = compositeKey;
            la0.B(o2.E, composer, key);
            la0.A(composer);
            la0.B(o2.B, composer, columnMaterialized);
            z02 topBarColors = tb0.H(((AppPalette) composer.j(paletteLocal)).background, composer);
            ta.b(k31.h, null, null, h22.B(-471377591, new yo0(store, tracker, area, onAreaChange, (byte) 4), composer), 0.0f, null, topBarColors, composer,
                    3078, 182);
            da0 columns = new da0(filterMode.panel != null ? 600.0f : 360.0f);
            a61 contentPadding = new a61(16.0f, 0.0f, 16.0f, 24.0f);
            fb columnSpacing = new fb(10.0f, true, new m20((byte) 2));
            fb rowSpacing = new fb(10.0f, true, new m20((byte) 2));
            // The grid content is rebuilt when any captured input changed. modeBits == 4 is the
            // changed bit of filterMode, 256 within 0x380 is that of area, and 16384 within 0xe000
            // is that of onOpenDetails; the other inputs are probed directly.
            boolean invalid = modeBits == 4 | (dirty & 0x380) == 256 | composer.h(places) | composer.h(now) | composer.h(store) | composer.f(savedState) | composer.h(tracker)
                    | (dirty & 0xe000) == 16384 | composer.f(selectedDay) | composer.f(distanceOf);
            Object gridContent = composer.K();
            if (invalid || gridContent == empty) {
                c72 content = new c72(area, filterMode, places, now, store, tracker, onOpenDetails, distanceOf, onPlaceClick, onAreaChange, savedState, selectedDay);
                composer.f0(content);
                gridContent = content;
            }
            ya0.a(columns, fillMaxSize, null, contentPadding, rowSpacing, columnSpacing, null, false, null, (v70) gridContent, composer, 1772592);
            composer.p(true);
        } else {
            composer.Q();
        }
        lf1 scope = composer.r();
        if (scope != null) {
            scope.d = new e91(filterMode, onPlaceClick, area, onAreaChange, onOpenDetails, changed);
        }
    }

    /**
     * Fields are written in the order parseHttpResponse reads them. Changing only one side stops
     * stored responses from being read back.
     */
    public static void writeHttpHeaders(t01 response, le1 sink) {
        sink.e(response.a);
        sink.writeByte(10);
        sink.e(response.b);
        sink.writeByte(10);
        sink.e(response.c);
        sink.writeByte(10);
        Set headerEntries = response.d.a.entrySet();
        // The count is the number of value lines, not of names, because every value of a repeated
        // header gets its own line.
        int count = 0;
        for (Map.Entry entry : (Set<Map.Entry>) headerEntries) {
            count += ((List) entry.getValue()).size();
        }
        sink.e(count);
        sink.writeByte(10);
        for (Map.Entry entry : (Set<Map.Entry>) headerEntries) {
            for (String value : (List<String>) entry.getValue()) {
                // No space is written after the colon; the reader takes everything after the colon
                // as the value.
                sink.w((String) entry.getKey());
                sink.w(":");
                sink.w(value);
                sink.writeByte(10);
            }
        }
    }

    /**
     * A throwable is never added to itself, because Throwable.addSuppressed rejects
     * self-suppression with IllegalArgumentException.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            th.getClass();
            th2.getClass();
            if (th != th2) {
                Integer sdkVersion = ij0.a;
                // A null ij0.a counts as 19 or higher, so the direct call is used. Below 19 the
                // method from ka1.a is invoked if present, and otherwise nothing happens.
                if ((sdkVersion != null && sdkVersion.intValue() < 19 ? 0 : 1) != 0) {
                    th.addSuppressed(th2);
                    return;
                }
                Method addSuppressed = ka1.a;
                if (addSuppressed != null) {
                    addSuppressed.invoke(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown here, including the wrapper exceptions of reflective calls, is
            // rethrown unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public static ArrayList arrayListOfItems(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new hb(elements, true));
    }

    public static final Bitmap unwrapBitmap(s5 image) {
        if (!(image instanceof s5)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.a;
    }

    public static int binarySearchList(ArrayList list, Comparable comparable) {
        int size = list.size();
        list.getClass();
        checkRangeBounds(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            // The list must be sorted in the order bv0.S compares.
            int comparison = bv0.S((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // When the key is not found, the result is -(insertion point + 1). Example: searching [1,
        // 3, 5] for 4 ends with low 2 and returns -3.
        low++;
        return -low;
    }

    /**
     * g is set in every case. value is returned only when f is positive after f(); otherwise the
     * shared zr0.h is returned.
     */
    public static final zr0 markCompleteIfSet(zr0 value) {
        value.f();
        value.g = true;
        if (value.f > 0) {
            return value;
        }
        return zr0.h;
    }

    /**
     * Performs the same upward walk for a writer. It returns q10.e when writer.w is set or
     * writer.o() is 0. Without dataIndex, a position is derived from writer.i, the group start
     * from M and any extra count in writer.s.
     */
    public static final List collectChildrenIndices(xp1 writer, Integer dataIndex, int group, Integer parentGroup) {
        Object data = dataIndex;
        if (!writer.w && writer.o() != 0) {
            qn collector = new ie1(writer);
            int parent;
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.D(writer.b, group);
                }
            }
            if (dataIndex == null) {
                int offset = writer.i - writer.M(writer.b, writer.q(group));
                wh0 slotMap = writer.s;
                gy0 slot;
                int extra;
                if (slotMap != null && (slot = (gy0) slotMap.b(group)) != null) {
                    extra = slot.b;
                } else {
                    extra = 0;
                }
                dataIndex = offset + extra;
                data = dataIndex;
            }
            // Each group record is 5 ints. When the group's record lies beyond the array, the walk
            // starts at the parent instead.
            int address = writer.q(group) * 5;
            int[] groups = writer.b;
            int key;
            if (address < groups.length) {
                key = writer.r(group);
            } else {
                int next = parent >= 0 ? writer.D(groups, parent) : parent;
                key = writer.r(parent);
                group = parent;
                parent = next;
            }
            while (group >= 0) {
                int groupAddress = writer.q(group);
                // Bit 0x20000000 in word 1 of the record decides whether writer.s(group) or zn.a
                // is recorded.
                collector.f(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.s(group) : zn.a, writer.N(group), data);
                data = writer.b(group);
                if (parent >= 0) {
                    int next = writer.D(writer.b, parent);
                    key = writer.r(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) collector.a;
        }
        return q10.e;
    }

    public static void checkRadix(int radix) {
        // Accepts radix 2 through 36 inclusive.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new bi0(2, 36, 1));
        }
    }

    /**
     * All four edges count as inside. A NaN coordinate fails every comparison and gives false.
     */
    public static final boolean containsPoint(zf1 rect, float x, float y) {
        float left = rect.a;
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    // Saturates at the largest supported millisecond value instead of overflowing.
    public static final long durationMultiplyMillis(long value,
                                                    d00 unit) {
        // Only ordinals 2 to 6 are accepted, with multipliers 1, 1000, 60000, 3600000 and
        // 86400000. Any other unit is reported through m20.i and yields 0.
        int ordinal = unit.ordinal();
        long multiplier;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            m20.i(unit, "Wrong unit for millisMultiplier: ");
                            return 0L;
                        }
                        multiplier = 86400000L;
                    } else {
                        multiplier = 3600000L;
                    }
                } else {
                    multiplier = 60000L;
                }
            } else {
                multiplier = 1000L;
            }
        } else {
            multiplier = 1L;
        }
        // A zero value gives 0 for every accepted unit.
        if (value == 0L) {
            return 0L;
        }
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // Bit lengths add up: the product is below 2^bits, so under 63 bits it is below 2^62
            // and fits without a check. Example: 3 days gives 2 + 27 = 29 bits and 259200000 ms.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            // At exactly 63 bits the product is still below 2^63 and cannot wrap, so it is
            // computed and compared. At 64 bits or more it goes straight to the ceiling; this
            // includes any negative value with a multiplier above 1.
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        // The ceiling is 4611686018427387903, that is 2^62 - 1.
        return 4611686018427387903L;
    }

    /**
     * Copies every field except the value. The velocity goes into a new t9, so the copy does not
     * share that object with state.
     */
    public static s9 copyWithValue(s9 state,
                                   float value) {
        float velocity = ((t9) state.g).a;
        long lastFrameTime = state.h;
        long finishedTime = state.i;
        boolean running = state.j;
        return new s9(state.e, Float.valueOf(value), new t9(velocity), lastFrameTime, finishedTime, running);
    }

    /**
     * activityKey, ownerKey and pa2.k must be present; a missing one is reported through m20.j and
     * gives null. A handle is created once per key string and then served from the cache.
     */
    public static final nj1 createSavedStateHandle2(sx0 sx0Var) {
        LinkedHashMap values = sx0Var.a;
        vj1 registryOwner = (vj1) values.get(activityKey);
        Bundle restored = null;
        if (registryOwner != null) {
            o62 storeOwner = (o62) values.get(ownerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) values.get(extrasKey);
                String str = (String) values.get(pa2.k);
                if (str != null) {
                    tj1 provider = registryOwner.b().s("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    qj1 handlesProvider;
                    if (provider instanceof qj1) {
                        handlesProvider = (qj1) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap savedStateHandles = obtainSavedStateHandlesVm(storeOwner).b;
                        nj1 handle = (nj1) savedStateHandles.get(str);
                        if (handle == null) {
                            handlesProvider.b();
                            Bundle state = handlesProvider.c;
                            // Restored state under the key is consumed once. It is removed, a null
                            // bundle becomes one built from zero pairs, and the provider's bundle
                            // is dropped once nothing remains.
                            if (state != null && state.containsKey(str)) {
                                restored = state.getBundle(str);
                                if (restored == null) {
                                    restored = wi0.y(Arrays.copyOf(new f61[0], 0));
                                }
                                state.remove(str);
                                if (state.isEmpty()) {
                                    handlesProvider.c = null;
                                }
                            }
                            nj1 created = tb0.m(restored, defaultArgs);
                            savedStateHandles.put(str, created);
                            return created;
                        }
                        return handle;
                    }
                    m20.n("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                m20.j("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            m20.j("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        m20.j("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Builds one card per place that has a rule and either hours on day i or day i listed in
     * extraDays; places without a rule are skipped. Cards are sorted by the chain using distanceOf
     * when it is non-null, otherwise by the other chain.
     */
    public static final List filterDayItems(List list,
                                            v70 ruleOf,
                                            int i,
                                            LocalDateTime localDateTime,
                                            v70 distanceOf,
                                            v70 isOpenNow) {
        ScheduleFormatter scheduleFormatter = ScheduleFormatter.INSTANCE;
        // Because of the short-circuit below, isOpenNow is invoked only when i is the index of
        // localDateTime's day.
        int isToday = i == ScheduleFormatter.dayOfWeekIndex(localDateTime) ? 1 : 0;
        ArrayList cards = new ArrayList<>();
        for (Place place : (List<Place>) list) {
            RuleResult ruleResult = (RuleResult) ruleOf.i(place);
            ItemCard itemCard = null;
            build:
            {
                if (ruleResult != null) {
                    List hours = ruleResult.hoursByDay;
                    List dayHours;
                    if (hours == null || (dayHours = (List) hours.get(i)) == null) {
                        dayHours = q10.e;
                    }
                    if (dayHours.isEmpty()) {
                        List extraDays = ruleResult.extraDays;
                        if (extraDays == null || !extraDays.contains(i)) {
                            break build;
                        }
                    }
                    List first;
                    // A card with no hours on that day, which is listed only through extraDays,
                    // gets 9999 as its sort start.
                    itemCard = new ItemCard(place.id, place, place.name,
                            ok.t0(dayHours, ", ", null, null,
                                    new h(1, ScheduleFormatter.INSTANCE, ScheduleFormatter.class, "span", "span(Ljava/util/List;)Ljava/lang/String;", 0, (byte) 5),
                                    30), ruleResult.note, isToday != 0 && (Boolean) isOpenNow.i(place), false,
                            (first = (List) ok.q0(dayHours)) != null ? ((Number) first.get(0)).intValue() : 9999, 64);
                }
            }
            if (itemCard != null) {
                cards.add(itemCard);
            }
        }
        return ok.z0(cards,
                distanceOf != null ? bv0.R(new a52((byte) 19), new d90(distanceOf, (byte) 5), new a52((byte) 20))
                        : bv0.R(new a52((byte) 21), new a52((byte) 22), new a52((byte) 23)));
    }

    /**
     * Returns row i of the first matrix dotted with column i2 of the second. Example: i = 1 and i2
     * = 2 read first[4..7] against second[2], [6], [10] and [14].
     */
    public static final float dotRowColumn(float[] fArray,
                                           int i,
                                           float[] fArray2,
                                           int i2) {
        int rowStart = i << 2;
        float sum = fArray[rowStart] * fArray2[i2];
        float sum1 = fArray[rowStart + 1] * fArray2[4 + i2] + sum;
        float sum2 = fArray[rowStart + 2] * fArray2[8 + i2] + sum1;
        return fArray[rowStart + 3] * fArray2[12 + i2] + sum2;
    }

    public static final nw0 onPointerEventModifier(nw0 modifier,
                                                   v70 onEvent) {
        return modifier.c(new hz(onEvent));
    }

    public static final nw0 onSizeChangedModifier(nw0 modifier,
                                                  v70 onChange) {
        return modifier.c(new pz(onChange));
    }

    public static final nw0 onPlacedModifier(nw0 modifier,
                                             v70 onPlaced) {
        return modifier.c(new qz(onPlaced));
    }

    public static final boolean equalsIgnoreCaseChar(char c, char c2, boolean bl) {
        if (c == c2) {
            return true;
        }
        if (!bl) {
            return false;
        }
        char upper1 = Character.toUpperCase(c);
        char upper2 = Character.toUpperCase(c2);
        // Comparing lowercase forms after uppercase also catches characters whose uppercase forms
        // differ but whose lowercase forms agree. With bl false, only exact equality counts.
        return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
    }

    /**
     * Walks the segment chain from start and returns the first segment whose d is at least id and
     * whose c() is false. It returns CLOSED_SENTINEL as soon as a link reads as closed. Missing
     * links are created on the way, so the result can be a segment that did not exist when the
     * call began.
     */
    public static final Object findSegmentForSend(xl1 start,
                                                  long id,
                                                  z70 createNext) {
        while (true) {
            xl1 current = start;
            while (true) {
                if (current.d >= id && !current.c()) {
                    return current;
                }
                // The link is read with a volatile get because other threads install links
                // concurrently through the compare-and-swap below.
                Object next = tb.a.getObjectVolatile(current, vo.a);
                i10 closed = UiUtils.CLOSED_SENTINEL;
                if (next == closed) {
                    return closed;
                }
                // A non-null link restarts the scan from that segment; only a null link falls
                // through to creation.
                start = (xl1) (vo) next;
                if (start != null) {
                    break;
                }
                // The new segment takes the id right after current, so ids along the chain rise by
                // one per link.
                xl1 created = (xl1) createNext.h(current.d + 1L, current);
                Unsafe unsafe;
                long offset;
                // The swap is retried only while the field still reads null. Once another thread
                // has filled it, the loop exits and the scan follows that thread's link, dropping
                // the segment created here.
                do {
                    unsafe = tb.a;
                    offset = vo.a;
                    // Only the thread whose swap succeeds moves on to its own new segment.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // current may have turned c() while its successor was being added; d() is
                        // called on it only after the successor is in place.
                        if (current.c()) {
                            current.d();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Depth-first search over the groups in [start, end) for one with key 206 whose p() equals
     * bo.e and whose slot 0 holds a v80 with an o80 value whose e is group. Returns that index, or
     * null when none matches.
     */
    public static final Integer findAnchorIndex(tp1 reader,
                                                fo group,
                                                int start,
                                                int end) {
        int[] groups = reader.b;
        while (true) {
            o80 reference = null;
            if (start >= end) {
                return null;
            }
            // Word 3 of the 5-int record is added to start to reach the next sibling, so each pass
            // skips a whole subtree.
            int next = groups[start * 5 + 3] + start;
            if (reader.j(start) && reader.i(start) == 206 && wi0.v(reader.p(groups, start), bo.e)) {
                Object slot = reader.h(start, 0);
                v80 holder;
                if (slot instanceof v80) {
                    holder = (v80) slot;
                } else {
                    holder = null;
                }
                mg1 value;
                if (holder != null) {
                    value = holder.a;
                } else {
                    value = null;
                }
                if (value instanceof o80) {
                    reference = (o80) value;
                }
                if (reference != null && reference.e == group) {
                    return start;
                }
            }
            // Children, from start + 1 up to that sibling, are searched only when reader.d(start)
            // is true.
            if (reader.d(start)) {
                start++;
                Number found = findAnchorIndex(reader, group, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked throwables pass without a throws
     * clause. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
