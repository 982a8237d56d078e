/*
 * Static helpers for a Compose schedule screen and for the framework plumbing around it.
 * DayContent reads the place store, location tracker and clock from composition locals, filters
 * places by area and fills a lazy grid. DaySelector, EventCard, MovieCard and DayContent each open
 * layout nodes on the Composer and register a restart object, so the runtime can re-run them with
 * the same arguments. countForDay, minCountForDays, summarizeDays, buildDaySummaryTitle and
 * filterDayItems all read a place's RuleResult.hoursByDay by day index; -1 stands for the whole
 * week in the ones that accept it. parseHttpResponse and writeHttpHeaders share one
 * newline-separated header format, and obtainSavedStateHandlesVm and createSavedStateHandle2 share
 * activityKey, ownerKey and extrasKey to build and cache saved-state handles. The rest is layout
 * arrangement, 4x4 matrices, packed sizes, duration saturation, slot-table walks and a
 * compare-and-swap segment lookup; contextHolder is the one non-final static field.
 */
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

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.io.IOException;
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;
import okio.BufferedSink;
import okio.BufferedSource;
import sun.misc.Unsafe;

/**
 * Declared abstract and holding only static members, so it is used through the class and never
 * instantiated.
 */
public abstract class UiUtils {
    /**
     * Lowercase hexadecimal digits indexed by a 4-bit value from 0 to 15; for example, index 10
     * gives 'a'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Mutable and without an initializer, so it reads as null until something assigns it, and
     * every reader sees the same shared value.
     */
    public static ContextHolder contextHolder;
    public static final MergedLambdaGroup codecA = new MergedLambdaGroup((byte) 3);
    public static final MergedLambdaGroup codecB = new MergedLambdaGroup((byte) 2);
    public static final ArrangementTop topArrangement = new ArrangementTop();
    public static final VerticalGradient codecC = new VerticalGradient((byte) 23);
    public static final ComposableLambda pendingGate = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, new NodeSetter((byte) 2));
    /**
     * findSegmentForSend compares a segment's next link to this object by identity, and a link
     * holding it means the chain is closed.
     */
    public static final Symbol CLOSED_SENTINEL = new Symbol("CLOSED");
    public static final ViewStateFlow viewState = new ViewStateFlow(new ViewStateSource((byte) 16), (byte) 15);
    /**
     * The disabled roles resolve to OnSurface at alpha 0.38, and the secondary icon roles resolve
     * to OnSurfaceVariant at size 24.
     */
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledAlpha = 0.38f;
    /**
     * Each alias reads a field declared above it, and static fields are initialized in textual
     * order. Moving an alias above its source would make it read null, because enum constants are
     * not compile-time constants that could be inlined.
     */
    public static final ColorSchemeKeyTokens disabledContentColor = onSurfaceColor;
    public static final float disabledContentAlpha = 0.38f;
    public static final ColorSchemeKeyTokens disabledIconColor = disabledContentColor;
    public static final float disabledIconAlpha = 0.38f;
    public static final ColorSchemeKeyTokens placeholderColor = disabledIconColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float iconSize = 24.0f;
    public static final ColorSchemeKeyTokens secondaryIconColor = onSurfaceVariantColor;
    public static final float secondaryIconSize = 24.0f;
    /**
     * A zero-length array has no elements to change, so every user can share this one instance.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * obtainSavedStateHandlesVm stores the activity under both activityKey and ownerKey and the
     * intent extras under extrasKey. createSavedStateHandle2 reads them back as the
     * SavedStateRegistryOwner, the ViewModelStoreOwner and the default-arguments Bundle.
     */
    public static final CreationExtrasKey activityKey = new CreationExtrasKey((byte) 7);
    public static final CreationExtrasKey ownerKey = new CreationExtrasKey((byte) 8);
    public static final CreationExtrasKey extrasKey = new CreationExtrasKey((byte) 9);
    /**
     * Distinct from CLOSED_SENTINEL by identity even though both are Symbol instances.
     */
    public static final Symbol NO_VALUE_SENTINEL = new Symbol("NO_VALUE");
    public static final ColorSchemeKeyTokens secondaryIconTint = secondaryIconColor;
    public static final float dimAlpha = 0.38f;

    /**
     * Follows DelegateWrapper.delegate links recursively until it reaches a DelegateTarget, which
     * is returned. Any other type met along the way ends the walk with null. A null argument fails
     * at value.getClass() with NullPointerException.
     */
    public static final DelegateTarget unwrapDelegate(DelegateValue value) {
        value.getClass();
        if (value instanceof DelegateTarget) {
            return (DelegateTarget) value;
        }
        if (!(value instanceof DelegateWrapper)) {
            return null;
        }
        return unwrapDelegate(((DelegateWrapper) value).delegate);
    }

    /**
     * An empty list gives -1. The getClass call makes a null list fail with NullPointerException
     * before size is read.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Returns null below API 31, where Display.getRoundedCorner is not available, and also when
     * the display reports no corner at requestedPosition. Otherwise the platform corner's
     * position, radius and center are copied into a RoundedCornerCompat.
     */
    public static RoundedCornerCompat roundedCornerOf(Display display, int requestedPosition) {
        int cornerPosition;
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(requestedPosition);
        if (roundedCorner == null) {
            return null;
        }
        // Positions 0 to 3 are carried over unchanged. Any other value is reported through
        // IllegalStates.throwIllegalArgument and the method returns null.
        int position = roundedCorner.getPosition();
        if (position == 0) {
            cornerPosition = 0;
        } else if (position == 1) {
            cornerPosition = 1;
        } else if (position == 2) {
            cornerPosition = 2;
        } else if (position != 3) {
            IllegalStates.throwIllegalArgument(Strings.concatLong("Invalid position: ", position));
            return null;
        } else {
            cornerPosition = 3;
        }
        int radius = roundedCorner.getRadius();
        Point center = roundedCorner.getCenter();
        RoundedCornerCompat corner = new RoundedCornerCompat(cornerPosition, radius, center);
        return corner;
    }

    /**
     * For a HasDefaultViewModelProviderFactory owner, the extras carry the application when present, the activity under
     * activityKey and ownerKey, and the intent extras when present. The key string must not
     * change, because createSavedStateHandle2 caches handles in the map of the returned object.
     */
    public static final SavedStateHandlesVM obtainSavedStateHandlesVm(ViewModelStoreOwner owner) {
        SavedStateHandlesVMFactory factory = new SavedStateHandlesVMFactory();
        CreationExtras extras;
        // Any other owner gets CreationExtrasEmpty, so the factory sees no application, activity,
        // owner or bundle.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            Activity activity = (ComponentActivity) owner;
            extras = new MutableCreationExtras(CreationExtrasEmpty.INSTANCE);
            Application application = activity.getApplication();
            Map values = extras.map;
            // The application is put only when getApplication returns non-null, so a missing one
            // leaves the key absent rather than mapped to null.
            if (application != null) {
                values.put(ApplicationKey.APPLICATION_KEY, activity.getApplication());
            }
            values.put(activityKey, activity);
            values.put(ownerKey, activity);
            Intent intent = activity.getIntent();
            Bundle bundle;
            // A null intent and an intent without extras both leave extrasKey absent from the map.
            if (intent != null) {
                bundle = intent.getExtras();
            } else {
                bundle = null;
            }
            if (bundle != null) {
                values.put(extrasKey, bundle);
            }
        } else {
            extras = CreationExtrasEmpty.INSTANCE;
        }
        extras.getClass();
        ViewModelStore viewModelStore = ((ComponentActivity) owner).getViewModelStore();
        // ViewModelProvider.get returns the instance already held in the store under this key, or
        // has the factory create one. Repeated calls for the same store therefore share a single
        // SavedStateHandlesVM and its handles map.
        return (SavedStateHandlesVM) new ViewModelProvider(viewModelStore, factory, extras).get(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Modifier.then builds a new combined chain with a FocusChangedElement at its end; the
     * receiver itself is not changed.
     */
    public static final Modifier onFocusChangedModifier(Modifier modifier, Function1 onChange) {
        return modifier.then(new FocusChangedElement(onChange));
    }

    /**
     * Each set mask bit replaces one argument with a default: 4 sets alpha to 1, 32 sets elevation
     * to 0, 1024 sets the origin to TransformOrigin.CENTER, 2048 sets the shape to MergedUiFunctions.RectangleShape, and 16384 and 32768 set
     * the two shadow colors to GraphicsLayerScopeKt.DEFAULT_SHADOW_COLOR. clip has no bit and is always passed through. Example: mask
     * 36 resets alpha and elevation only.
     */
    public static Modifier graphicsLayer$default(Modifier modifier, float alpha, float shadowElevation, long transformOrigin, Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        float alphaValue = (mask & 4) != 0 ? 1.0f : alpha;
        float elevationValue = (mask & 32) != 0 ? 0.0f : shadowElevation;
        long originValue = (mask & 1024) != 0 ? TransformOrigin.CENTER : transformOrigin;
        Shape shapeValue = (mask & 2048) != 0 ? MergedUiFunctions.RectangleShape : shape;
        long ambientValue = (mask & 16384) != 0 ? GraphicsLayerScopeKt.DEFAULT_SHADOW_COLOR : ambientShadowColor;
        long spotValue = (mask & 32768) != 0 ? GraphicsLayerScopeKt.DEFAULT_SHADOW_COLOR : spotShadowColor;
        NoInspectorInfo inspectorInfo = NoInspectorInfo.INSTANCE;
        // The fixed 1, 0 and 8 arguments are the same on every call. Only alpha, elevation,
        // origin, shape, clip and the two shadow colors vary with the caller's input and mask.
        return modifier.then(new GraphicsLayerElement(1.0f, 1.0f, alphaValue, 0.0f, 0.0f, elevationValue, 0.0f, 0.0f, 0.0f, 8.0f, originValue, shapeValue, clip, ambientValue, spotValue, 0, 3, null, inspectorInfo));
    }

    /**
     * Adds nothing at all for an empty list, so a header never appears without items under it.
     * Otherwise it adds one header section followed by items.size() items, whose keys, content
     * types and content are each computed from the same items list.
     */
    public static final void renderHeaderAndItems(ContentScope scope,
                                                  String header,
                                                  List items,
                                                  Function1 onCardClick) {
        if (items.isEmpty()) {
            return;
        }
        DagGroup headerKey = new DagGroup((byte) 24);
        ScheduleTextItem headerContent = new ScheduleTextItem(header, (byte) 0);
        ContentScope.section(scope, null, headerKey, ComposableLambdaKt.composableLambdaInstance(-279391733, true, headerContent), 5);
        ScheduleItemKey keyPrefix = new ScheduleItemKey(header, (byte) 2);
        int size = items.size();
        ItemKey itemKey = new ItemKey(keyPrefix, items, (byte) 8);
        ItemContentType contentType = new ItemContentType(items, (byte) 1);
        EventCardItem itemContent = new EventCardItem(items, onCardClick);
        scope.items(size, itemKey, contentType, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, itemContent));
    }

    /**
     * True for Java whitespace or any Unicode space character. The second test also catches
     * no-break spaces, which Character.isWhitespace excludes.
     */
    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The list is immutable: add and set on it throw UnsupportedOperationException.
     */
    public static List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        singletonList.getClass();
        return singletonList;
    }

    /**
     * With elements, returns a fixed-size Arrays.asList view over the array that was passed, so
     * set writes through to that array and add throws. With none, returns the shared EmptyList.
     */
    public static List listOfArgs(Object... elements) {
        if (elements.length > 0) {
            List asList = Arrays.asList(elements);
            asList.getClass();
            return asList;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Always returns a new growable ArrayList. In the non-empty case the elements are copied out,
     * so later writes to the array do not reach the list.
     */
    public static ArrayList toArrayList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(elements));
    }

    /**
     * Appends a KeyInputElement holding onEvent to the end of the chain.
     */
    public static final Modifier onKeyEventModifier(Modifier modifier, Function1 onEvent) {
        return modifier.then(new KeyInputElement(onEvent));
    }

    /**
     * An empty list gives the shared EmptyList and one element gives a new singleton list. Larger
     * lists are returned as they are, without copying.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size == 1) {
            return singletonListOf(list.get(0));
        }
        return list;
    }

    /**
     * Centers the children. The leftover space, totalSize minus the sum of sizes, is split evenly
     * before and after, and each child follows the previous one with no gap. Positions are kept as
     * a float and rounded per child. Example: totalSize 101 with sizes 20 and 30 leaves 51, so the
     * start is 25.5 and the children land at 26 and 46. Content larger than totalSize gives a
     * negative start.
     */
    public static void arrangeSpaced(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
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
            // With reverseInput the walk starts at the last index, yet each position is still
            // written to the slot of its own index. In the example above, sizes[1] gets 25.5
            // rounded to 26 and sizes[0] gets 55.5 rounded to 56.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Packs children from 0 with no gaps. Example: sizes 10, 20 and 30 give 0, 10 and 30. With
     * reverseInput the last child starts at 0, giving 50, 30 and 0.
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
            // In this branch index is no longer a loop counter; it serves as the running offset.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = index;
                index += size;
            }
        }
    }

    /**
     * Packs children flush against the end, so the first one starts at totalSize minus the sum of
     * sizes. Example: totalSize 100 with sizes 20 and 30 gives 50 and 70, or 80 and 50 with
     * reverseInput. When the sizes exceed totalSize, the first position is negative.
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
     * Both arrays hold 16 floats, row by row. matrix is replaced by leftFactor times matrix: element
     * (r, c) is row r of leftFactor dotted with column c of matrix.
     */
    public static final void multiplyMatrix4x4(float[] matrix, float[] leftFactor) {
        float r0c0 = UiUtils.dotRowColumn(leftFactor, 0, matrix, 0);
        float r0c1 = UiUtils.dotRowColumn(leftFactor, 0, matrix, 1);
        float r0c2 = UiUtils.dotRowColumn(leftFactor, 0, matrix, 2);
        float r0c3 = UiUtils.dotRowColumn(leftFactor, 0, matrix, 3);
        float r1c0 = UiUtils.dotRowColumn(leftFactor, 1, matrix, 0);
        float r1c1 = UiUtils.dotRowColumn(leftFactor, 1, matrix, 1);
        float r1c2 = UiUtils.dotRowColumn(leftFactor, 1, matrix, 2);
        float r1c3 = UiUtils.dotRowColumn(leftFactor, 1, matrix, 3);
        float r2c0 = UiUtils.dotRowColumn(leftFactor, 2, matrix, 0);
        float r2c1 = UiUtils.dotRowColumn(leftFactor, 2, matrix, 1);
        float r2c2 = UiUtils.dotRowColumn(leftFactor, 2, matrix, 2);
        float r2c3 = UiUtils.dotRowColumn(leftFactor, 2, matrix, 3);
        float r3c0 = UiUtils.dotRowColumn(leftFactor, 3, matrix, 0);
        float r3c1 = UiUtils.dotRowColumn(leftFactor, 3, matrix, 1);
        float r3c2 = UiUtils.dotRowColumn(leftFactor, 3, matrix, 2);
        float r3c3 = UiUtils.dotRowColumn(leftFactor, 3, matrix, 3);
        // All sixteen results are computed before any write, because each of them still reads the
        // original matrix.
        matrix[0] = r0c0;
        matrix[1] = r0c1;
        matrix[2] = r0c2;
        matrix[3] = r0c3;
        matrix[4] = r1c0;
        matrix[5] = r1c1;
        matrix[6] = r1c2;
        matrix[7] = r1c3;
        matrix[8] = r2c0;
        matrix[9] = r2c1;
        matrix[10] = r2c2;
        matrix[11] = r2c3;
        matrix[12] = r3c0;
        matrix[13] = r3c1;
        matrix[14] = r3c2;
        matrix[15] = r3c3;
    }

    /**
     * scratch is changed by Matrix.reset and Matrix.translate and then used as the left factor, so matrix becomes
     * scratch times matrix. Callers must not rely on the contents of scratch afterwards.
     */
    public static final void translateMatrixInto(float[] matrix,
                                                 float x,
                                                 float y,
                                                 float[] scratch) {
        Matrix.reset(scratch);
        Matrix.translate(scratch, x, y);
        UiUtils.multiplyMatrix4x4(matrix, scratch);
    }

    /**
     * A negative toIndex is reported through IllegalStates.throwIllegalArgument, and toIndex above size through
     * IllegalStates.throwIndexOutOfBounds; toIndex equal to size passes.
     */
    public static final void checkRangeBounds(int size, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex > size) {
                IllegalStates.throwIndexOutOfBounds(Strings.builderOf("toIndex (", toIndex, ") is greater than size (", size, ").").toString());
            }
        } else {
            IllegalStates.throwIllegalArgument(Strings.wrap(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        }
    }

    /**
     * Reads the format written by writeHttpHeaders: the status code, the sent and received times
     * in milliseconds, a header-value count, then that many name:value lines. readUtf8LineStrict
     * throws EOFException when the source ends before a newline. A non-numeric line makes parseInt
     * or parseLong throw NumberFormatException.
     */
    public static NetworkResponse parseHttpResponse(BufferedSource source) throws IOException {
        int code = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        long sentAt = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        long receivedAt = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        // A LinkedHashMap keeps header names in first-seen order. Each name maps to a list, so a
        // repeated header keeps all its values in arrival order.
        LinkedHashMap headers = new LinkedHashMap<>();
        int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        for (int i = 0; i < headerCount; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            int colon = StringsKt.indexOf(line, ':', 0, false);
            // A line without a colon is reported through IllegalStates.throwIllegalArgument and
            // ends parsing with null.
            if (colon == -1) {
                IllegalStates.throwIllegalArgument("Unexpected header: ".concat(line));
                return null;
            }
            // Only the name is trimmed and lowercased with Locale.ROOT; the value keeps everything
            // after the first colon, including any later colons. Example: 'Content-Type:
            // text/html' is stored under 'content-type' with the value ' text/html', leading space
            // included.
            String name = StringsKt.trim(line.substring(0, colon)).toString();
            colon++;
            String value = line.substring(colon);
            String key = name.toLowerCase(Locale.ROOT);
            key.getClass();
            Object values = headers.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(key, values);
            }
            ((List) values).add(value);
        }
        // MapsKt.toMap builds a new map from headers before it goes into NetworkHeaders. The last
        // two constructor arguments are passed as null.
        return new NetworkResponse(code, sentAt, receivedAt, new NetworkHeaders(MapsKt.toMap(headers)), null, null);
    }

    /**
     * Adds a single section whose content shows label, with no items after it.
     */
    public static final void renderEmptyLabel(ContentScope scope,
                                              String label) {
        DagGroup labelKey = new DagGroup((byte) 25);
        ScheduleTextItem labelContent = new ScheduleTextItem(label, (byte) 1);
        ContentScope.section(scope, null, labelKey, ComposableLambdaKt.composableLambdaInstance(341626513, true, labelContent), 5);
    }

    /**
     * Unlike renderHeaderAndItems, it adds no header and has no early return, so an empty items
     * list simply adds zero items. Each item's content is a MovieCardItem given the schedule type,
     * the time, the tracker and both callbacks.
     */
    public static final void renderDaySection(ContentScope scope,
                                              ScheduleType type,
                                              LocalDateTime localDateTime,
                                              LocationTracker tracker,
                                              Function1 onItemClick,
                                              List items,
                                              String sectionKey,
                                              Function1 itemAction) {
        ScheduleItemKey keyPrefix = new ScheduleItemKey(sectionKey, (byte) 3);
        int size = items.size();
        ItemKey itemKey = new ItemKey(keyPrefix, items, (byte) 9);
        ItemContentType contentType = new ItemContentType(items, (byte) 2);
        MovieCardItem itemContent = new MovieCardItem(items, itemAction, type, localDateTime, tracker, onItemClick);
        scope.items(size, itemKey, contentType, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, itemContent));
    }

    /**
     * Returns element 0 of the entry CollectionsKt.firstOrNull yields from the day's hours. It returns
     * Integer.MAX_VALUE when there is no rule, no hours table or nothing for that day, so a
     * minimum over days ignores days without times. day indexes the hours list directly and must
     * be within its size.
     */
    public static final int countForDay(int day, SearchableItem place, ScheduleType type) {
        RuleResult ruleResult = type.ruleFor(place);
        if (ruleResult != null) {
            List hours = ruleResult.hoursByDay;
            if (hours != null) {
                List dayHours = (List) hours.get(day);
                if (dayHours != null) {
                    List first = (List) CollectionsKt.firstOrNull(dayHours);
                    if (first != null) {
                        // Element 0 of that first entry is read as a Number, so the entry must
                        // hold at least one value.
                        return ((Number) first.get(0)).intValue();
                    }
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * day -1 means the whole week and gives the smallest value over every day from 0 until 7.
     * Any other day is passed straight through.
     */
    public static final int minCountForDays(int day, SearchableItem place, ScheduleType type) {
        if (day == -1) {
            Iterator iterator = RangesKt.until(0, 7).iterator();
            if (iterator.hasNext()) {
                IntIterator days = (IntIterator) iterator;
                // The first day seeds the minimum, so the result is either a real day's value or
                // Integer.MAX_VALUE when none of the seven days has times. Example: day values
                // MAX, 600 and 540, followed by four more MAX, give 540.
                int min = UiUtils.countForDay(days.nextInt(), place, type);
                while (iterator.hasNext()) {
                    int next = UiUtils.countForDay(days.nextInt(), place, type);
                    if (min > next) {
                        min = next;
                    }
                }
                return min;
            }
            // Reached only when the range yields nothing; IllegalStates.throwNoSuchElement() is
            // called and 0 returned.
            IllegalStates.throwNoSuchElement();
            return 0;
        }
        return UiUtils.countForDay(day, place, type);
    }

    /**
     * For day -1 the whole hours table goes to ScheduleFormatter.formatWeekSchedule. Any other
     * day's list is joined with ', ' after each element passes through DagGroup. Without a rule or
     * an hours table, the result is the em dash.
     */
    public static final String summarizeDays(int day, SearchableItem place, ScheduleType type) {
        RuleResult ruleResult = type.ruleFor(place);
        if (ruleResult != null) {
            List hours = ruleResult.hoursByDay;
            if (hours != null) {
                if (day == -1) {
                    ScheduleFormatter scheduleFormatter = ScheduleFormatter.INSTANCE;
                    return ScheduleFormatter.formatWeekSchedule(hours);
                }
                // day must lie within the hours list, because List.get throws for an index outside
                // it.
                return CollectionOps.joinToString((Iterable) hours.get(day), ", ", null, null, new DagGroup((byte) 3), 30);
            }
        }
        return "\u2014";
    }

    // The index is masked, so the array length is expected to be a power of two.
    public static final void putInRing(Object[] ring, long position, Object element) {
        // Example: with 8 slots, position 13 lands in slot 13 & 7 = 5, and position 21 lands in
        // the same slot. The cast binds before the mask, so only the low 32 bits of position take
        // part.
        ring[(int) position & ring.length - 1] = element;
    }

    /**
     * Bit 2 of mask replaces initialVelocity with 0. The state starts at value 0, with both frame
     * times at Long.MIN_VALUE and not running.
     */
    public static AnimationState createAnimationState$default(float initialVelocity, int mask) {
        float velocity = (mask & 2) != 0 ? 0.0f : initialVelocity;
        return new AnimationState(ThresholdKeys.floatKey, Float.valueOf(0.0f), new AnimationVector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Two floats are packed in one long, the first in the high 32 bits and the second in the low
     * 32 bits. Each is reduced by inset and clamped at 0. Example: 100 by 40 shrunk by 50 gives 50 by
     * 0.
     */
    public static final long shrinkSizeByInset(float inset, long size) {
        float dimension = Float.intBitsToFloat((int) (size >> 32));
        float width = Math.max(0.0f, dimension - inset);
        dimension = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float height = Math.max(0.0f, dimension - inset);
        return (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    /**
     * Shows the chosen day as a clickable pill with a drop-down arrow, and a DropdownMenu whose
     * content comes from DayListContent. Each argument's change test sets one of two bits in its
     * own 3-bit slot of dirty: 4 or 2 for type, 32 or 16 for places, and so on up to 16384 or 8192
     * for onDaySelected.
     */
    public static final void DaySelector(ScheduleType type,
                                         ArrayList places,
                                         int today,
                                         int selectedDay,
                                         Function1 onDaySelected,
                                         Composer composer,
                                         int changed) {
        composer.startRestartGroup(115133207);
        int dirty = changed | (composer.changed(type.ordinal()) ? 4 : 2) | (composer.changed(places) ? 32 : 16) | (composer.changed(today) ? 256 : 128)
                | (composer.changed(selectedDay) ? 2048 : 1024) | (composer.changedInstance(onDaySelected) ? 16384 : 8192);
        // The first argument is false only when bit 0 is clear and every argument carries its
        // unchanged bit, which sum to 2 + 16 + 128 + 1024 + 8192 = 9362. In that case
        // composer.skipToGroupEnd() runs instead of the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Composer.Empty marks a slot with nothing stored yet, so the expanded state is created
            // once, starting at false, and reused on later passes.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier boxModifier = PaddingKt.padding$default(base, 0.0f, 4.0f, 0.0f, 4.0f, 5);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoxScopeInstance.TopStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = PaddingKt.materializeModifier(composer, boxModifier);
            ComposeUiNodeCompanion.Constructor.getClass();
            // startReusableNode, then createNode while inserting or useNode when recomposing an
            // existing node, opens the box node. The matching endNode is the last call in this
            // branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = BoxScopeInstance.SetMeasurePolicy;
            UpdaterFunctions.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = BoxScopeInstance.SetResolvedCompositionLocals;
            UpdaterFunctions.set(setLocals, composer, locals);
            Integer key = compositeKey;
            NodeSetter setCompositeKey = BoxScopeInstance.SetCompositeKeyHash;
            UpdaterFunctions.set(setCompositeKey, composer, key);
            UpdaterFunctions.reconcile(composer);
            NodeSetter setModifier = BoxScopeInstance.SetModifier;
            UpdaterFunctions.set(setModifier, composer, boxMaterialized);
            RoundedCornerShape pillShape = RoundedCornerShapeKt.CircleShape;
            // The pill is clipped to a circle shape, filled with the theme's surface color and
            // outlined with a 1-wide border of a fixed color in that same shape.
            Modifier chipBackground = BackgroundKt.background(ClipKt.clip(base, pillShape), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surface, MergedUiFunctions.RectangleShape);
            long borderColor = ColorKt.Color(4292399298L);
            SolidColor borderBrush = new SolidColor(borderColor);
            Modifier chipModifier = chipBackground.then(new BorderModifierNodeElement(1.0f, borderBrush, pillShape));
            // The open action is remembered, so the clickable modifier receives the same function
            // object on every pass. It is built once from expanded and is never replaced.
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                openAction = new DayListToggle(expanded, (byte) 10);
                composer.updateRememberedValue(openAction);
            }
            // The minimum height is 44, and Float.NaN as the maximum leaves the upper bound unset;
            // padding with 18 follows.
            Modifier rowModifier = PaddingKt.padding$default(SizeKt.heightIn(MergedUiFunctions.clickable(chipModifier, false, null, (Function0) openAction, 15), 44.0f, Float.NaN), 18.0f, 0.0f, 2);
            Alignment centerVertically = BoxScopeInstance.CenterVertically;
            // Row children are spaced 6 apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(6.0f, true, new SpacedByAlignment((byte) 2)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = PaddingKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            UpdaterFunctions.set(setMeasurePolicy, composer, rowPolicy);
            UpdaterFunctions.set(setLocals, composer, rowLocals);
            KeyHashUpdate.setCompositeKeyHash(rowKey, composer, setCompositeKey, composer);
            UpdaterFunctions.set(setModifier, composer, rowMaterialized);
            // The bold label comes from buildDaySummaryTitle, for example 'All week (12)'.
            TextKt.Text(UiUtils.buildDaySummaryTitle(today, selectedDay, type, places), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                    262078);
            ImageVector arrowIcon = AppComposables.arrowDropDown;
            // The arrow icon is built on first use and kept in AppComposables.arrowDropDown, so later calls skip building
            // the path.
            if (arrowIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                int defaultFill = PathFillType.NON_ZERO;
                SolidColor fill = new SolidColor(Color.BLACK);
                ArrayList path = new ArrayList(32);
                path.add(new PathNode.MoveTo(7.0f, 10.0f));
                path.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                path.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                path.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, path, fill);
                arrowIcon = builder.build();
                // The cache is a plain static field, so the first caller builds the icon and
                // stores it, and every later caller reuses that same ImageVector.
                AppComposables.arrowDropDown = arrowIcon;
            }
            IconKt.Icon(arrowIcon, "Choose a day", null, 0L, composer, 48, 12);
            // Closes the row node; the box node stays open around the menu and is closed after it.
            composer.endNode();
            // expanded is read during composition, so a change to it recomposes this scope and
            // shows or hides the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                // A second remembered toggle serves as the dismiss callback. Both toggles are
                // built over the same expanded state.
                dismissAction = new DayListToggle(expanded, (byte) 11);
                composer.updateRememberedValue(dismissAction);
            }
            // rememberComposableLambda keeps one lambda instance and updates it with a new
            // DayListContent on each pass, so the menu content sees the current today, places,
            // type and callback.
            DropdownMenuKt.DropdownMenu(isExpanded, (Function0) dismissAction, null, null, null, null, 0L, 0.0f,
                    ComposableLambdaKt.rememberComposableLambda(-1362560052, true, new DayListContent(today, onDaySelected, places, type, expanded), composer, 0), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // updateScope receives an object built from the same arguments and changed, so a later
        // re-run gets the original inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DaySelectorRestart(type, places, today, selectedDay, onDaySelected, changed));
        }
    }

    /**
     * Launches a coroutine in scope that feeds the state from source according to started, and
     * returns a read-only view of that state, which starts at initialValue. The Pair only carries
     * source and the empty context to the launch call.
     */
    public static final StateFlow launchAndRememberState(Flow source,
                                                   CoroutineScope scope,
                                                   SharingStarted started,
                                                   Float initialValue) {
        Channel.Factory.getClass();
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Pair context = new Pair(source, EmptyCoroutineContext.INSTANCE);
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initialValue);
        CoroutineContext coroutineContext = (CoroutineContext) context.getSecond();
        Flow upstream = (Flow) context.getFirst();
        // Only when started equals SharingStarted.Eagerly does the coroutine start with DEFAULT;
        // every other value starts it UNDISPATCHED.
        BuildersKt.launch(scope, coroutineContext, started.equals(SharingStarted.Companion.getEagerly()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new SharingCoroutine(started, upstream, state, initialValue, null));
        // asStateFlow hides the mutable type, so callers cannot set the value themselves.
        return FlowKt.asStateFlow(state);
    }

    /**
     * Builds '<label> (<count>)'. Day -1 gives 'All week'. The selected day equal to today gets
     * 'Today, ' before the day name, and the day after today gets 'Tomorrow, ', found through % 7.
     * Example: today 6 and selectedDay 0 match because (6 + 1) % 7 is 0.
     */
    public static final String buildDaySummaryTitle(int today, int selectedDay, ScheduleType type, ArrayList places) {
        String label = selectedDay == -1 ? "All week"
                : selectedDay == today ? "Today, " + ScheduleFormatter.WEEKDAY_FULL_NAMES.get(selectedDay)
                : selectedDay == (today + 1) % 7 ? "Tomorrow, " + ScheduleFormatter.WEEKDAY_FULL_NAMES.get(selectedDay)
                : (String) ScheduleFormatter.WEEKDAY_FULL_NAMES.get(selectedDay);
        int count;
        // For the whole week every place counts. For a single day, only places whose rule has a
        // non-empty hours list on that day count. Example: three places with hours on day 2 and
        // one without give a count of 3.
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
                    RuleResult ruleResult = type.ruleFor((SearchableItem) place);
                    if (ruleResult != null) {
                        List hours = ruleResult.hoursByDay;
                        if (hours != null) {
                            Collection dayHours = (List) hours.get(selectedDay);
                            // The pre-increment check throws ArithmeticException if the count
                            // wraps past Integer.MAX_VALUE.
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

    /**
     * Always throws, so a call to it never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Bit 1 of mask turns replay from 1 to 0, and bit 2 turns the extra buffer from 16 to 0.
     * Example: mask 0 gives replay 1 and capacity 17, and mask 1 gives replay 0 and capacity 16.
     */
    public static MutableSharedFlow createSharedFlow(int mask, BufferOverflow onBufferOverflow) {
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
        // through IllegalStates.throwIllegalArgument.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            IllegalStates.throwIllegalArgument("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow);
            return null;
        }
        int total = extraBufferCapacity + replay;
        // A sum that wraps negative is treated as unlimited and becomes Integer.MAX_VALUE.
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        // SharedFlowImpl receives the total capacity, with the replay slots included in it.
        return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
    }

    /**
     * Maps 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE. Any other value falls
     * back to ARGB_8888, the same result as 0.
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

    /**
     * A row card: a 72-square place image clipped at 10, then a column holding the title row with
     * an optional badge, the hours, a subtitle and an optional note. dirty uses 4 or 2 for item
     * and 32 or 16 for modifier. Masking with 0x13 gives 18, and so skips the body, only when both
     * are unchanged and bit 0 is clear.
     */
    public static final void EventCard(ItemCard item,
                                       Modifier modifier,
                                       Composer composer,
                                       int changed) {
        composer.startRestartGroup(-1235549541);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The palette and tracker come from composition locals, so a change in either
            // recomposes the card even when item and modifier are unchanged.
            AppPalette palette = (AppPalette) composer.consume(AppLocals.LocalPalette);
            LocationTracker tracker = (LocationTracker) composer.consume(AppLocals.LocalLocationTracker);
            SearchableItem place = item.place;
            SearchableItem shownPlace = item.place;
            // distanceTo may return null; the subtitle then has no distance part.
            Number distance = tracker.distanceTo(place);
            // The card is full width, with a rounded background at radius 14 in the palette's
            // surface color and 10 of padding inside it.
            Modifier cardModifier = PaddingKt.padding(BackgroundKt.background(modifier.then(SizeKt.FillWholeMaxWidth), palette.surface, RoundedCornerShapeKt.RoundedCornerShape(14.0f)), 10.0f);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(12.0f, true, new SpacedByAlignment((byte) 2)), BoxScopeInstance.Top, composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = PaddingKt.materializeModifier(composer, cardModifier);
            ComposeUiNodeCompanion.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = BoxScopeInstance.SetMeasurePolicy;
            UpdaterFunctions.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = BoxScopeInstance.SetResolvedCompositionLocals;
            UpdaterFunctions.set(setLocals, composer, locals);
            Integer key = compositeKey;
            NodeSetter setCompositeKey = BoxScopeInstance.SetCompositeKeyHash;
            UpdaterFunctions.set(setCompositeKey, composer, key);
            UpdaterFunctions.reconcile(composer);
            NodeSetter setModifier = BoxScopeInstance.SetModifier;
            UpdaterFunctions.set(setModifier, composer, rowMaterialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier imageModifier = ClipKt.clip(SizeKt.size(base, 72.0f), RoundedCornerShapeKt.RoundedCornerShape(10.0f));
            SearchableItemCompanion companion = SearchableItem.Companion;
            AppLocals.PlaceImage(shownPlace, imageModifier, 4539628425446424576L, composer, 384, 0);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(3.0f, true, new SpacedByAlignment((byte) 2)), BoxScopeInstance.Start, composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = PaddingKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            UpdaterFunctions.set(setMeasurePolicy, composer, columnPolicy);
            UpdaterFunctions.set(setLocals, composer, columnLocals);
            KeyHashUpdate.setCompositeKeyHash(columnKey, composer, setCompositeKey, composer);
            UpdaterFunctions.set(setModifier, composer, columnMaterialized);
            Alignment centerVertically = BoxScopeInstance.CenterVertically;
            RowMeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(6.0f, true, new SpacedByAlignment((byte) 2)), centerVertically, composer, 54);
            int titleRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = PaddingKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            UpdaterFunctions.set(setMeasurePolicy, composer, titleRowPolicy);
            UpdaterFunctions.set(setLocals, composer, titleRowLocals);
            KeyHashUpdate.setCompositeKeyHash(titleRowKey, composer, setCompositeKey, composer);
            UpdaterFunctions.set(setModifier, composer, titleRowMaterialized);
            String title = item.title;
            FontWeight bold = FontWeight.Companion.getBold();
            long titleSize = TextUnitKt.getSp(16);
            // The title takes weight 1 in its row, so it fills whatever width the badge leaves.
            TextKt.Text(title, new LayoutWeightElement(1.0f, false), 0L, titleSize, null, bold, null, 0L, 0L, 2, false, 2, 0, null, composer, 1597440, 24960,
                    241580);
            // "On now" wins over "Today" when both flags are set. Each branch calls
            // composer.startReplaceGroup with its own key and a single endReplaceGroup follows, so
            // every branch must open exactly one group.
            if (item.onNow) {
                composer.startReplaceGroup(-1820981963);
                AppComposables.PillBadge("On now", palette.accent, 0L, composer, 6, 4);
            } else if (item.today) {
                composer.startReplaceGroup(-1820980524);
                AppComposables.PillBadge("Today", palette.accent, 0L, composer, 6, 4);
            } else {
                composer.startReplaceGroup(-615799291);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Hours are drawn only when non-empty, in the accent color at 15 sp with medium
            // weight.
            if (item.hours.length() > 0) {
                composer.startReplaceGroup(159196631);
                TextKt.Text(item.hours, null, palette.accent, TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262058);
            } else {
                composer.startReplaceGroup(640210913);
            }
            composer.endReplaceGroup();
            String placeName = shownPlace.name;
            // The place name is left out when Intrinsics.areEqual matches it to the title, and the
            // distance when it is null. The remaining parts are joined with " · ".
            String subtitle = CollectionOps.joinToString(CollectionsKt.listOfNotNull(new String[]{Intrinsics.areEqual(placeName, item.title) ? null : placeName,
                    distance != null ? CommonUtils.formatDistance(distance.doubleValue()) : null}), " \u00b7 ", null, null, null, 62);
            // The subtitle is empty when the name equals the title and no distance is known; then
            // no text is drawn.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(640383056);
                long subtitleSize = TextUnitKt.getSp(15);
                TextKt.Text(subtitle, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, subtitleSize, null, null, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
            } else {
                composer.startReplaceGroup(640460897);
            }
            composer.endReplaceGroup();
            String note = item.note;
            // The null and non-null branches use distinct group keys. The null branch opens and
            // closes an empty group.
            if (note == null) {
                composer.startReplaceGroup(640488734);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(640488735);
                long noteSize = TextUnitKt.getSp(13);
                TextKt.Text(note, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, noteSize, null, null, null, 0L, 0L, 2, false, 3, 0, null, composer, 24576, 24960,
                        241642);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the column and then the outer row; the title row was
            // already closed above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures item, modifier and the original changed value, not
            // dirty.
            scope.updateScope(new EventCardRestart((byte) 23, changed, item, modifier));
        }
    }

    /**
     * Walks from group up through the q() parents to the root. For each group it records the key,
     * the slot or Composer.Empty, and a data value: dataIndex for the starting group, then the anchor of the
     * child just left.
     */
    public static final ArrayList collectAncestors(SlotReader reader, int group, Integer dataIndex) {
        Object data = dataIndex;
        TraceCollector collector = new SlotTraceCollector(reader);
        // parent and anchor are read before the loop, so each step can hand the previous group's
        // anchor to the next record.
        int parent = reader.parent(group);
        Anchor anchor = reader.anchor(group);
        while (group >= 0) {
            Object slot = reader.hasObjectKey(group) ? reader.groupObjectKey(reader.groups, group) : Composer.Companion.getEmpty();
            collector.recordGroup(reader.groupKey(group), slot, reader.table.sourceInformationOf(group), data);
            if (parent >= 0) {
                Anchor parentAnchor = reader.anchor(parent);
                int grandParent = reader.parent(parent);
                Anchor previousAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                data = previousAnchor;
                continue;
            }
            // At the root, parent is negative, so assigning it to group ends the loop right after
            // the root's record.
            group = parent;
            data = anchor;
        }
        // The frames run from the starting group outward to the root.
        return (ArrayList) collector.frames;
    }

    /**
     * A tall card: the place image fills a rounded box, a vertical scrim darkens it, and a column
     * near the bottom shows the hours, the name with an optional ON NOW badge, an optional note
     * and a locality line. dirty holds two bits per argument. Masking with 0x12493 gives 74898 (2
     * + 16 + 128 + 1024 + 8192 + 65536) only when all six arguments are unchanged and bit 0 is
     * clear, and only then is the body skipped.
     */
    public static final void MovieCard(SearchableItem place,
                                       String hours,
                                       String note,
                                       boolean onNow,
                                       Double distance,
                                       Modifier modifier,
                                       Composer composer,
                                       int changed) {
        composer.startRestartGroup(-1256736276);
        int dirty = changed | (composer.changed(place) ? 4 : 2) | (composer.changed(hours) ? 32 : 16) | (composer.changed(note) ? 256 : 128)
                | (composer.changed(onNow) ? 2048 : 1024) | (composer.changed(distance) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            long shadeColor = ColorKt.Color(4278979080L);
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            // The box is full width, clipped to corner radius 11 and filled with a fixed
            // background color.
            Modifier cardModifier = BackgroundKt.background(ClipKt.clip(modifier.then(fillMaxWidth), RoundedCornerShapeKt.RoundedCornerShape(11.0f)), ColorKt.Color(4280031510L), MergedUiFunctions.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoxScopeInstance.TopStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = PaddingKt.materializeModifier(composer, cardModifier);
            ComposeUiNodeCompanion.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = BoxScopeInstance.SetMeasurePolicy;
            UpdaterFunctions.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = BoxScopeInstance.SetResolvedCompositionLocals;
            UpdaterFunctions.set(setLocals, composer, locals);
            Integer key = compositeKey;
            NodeSetter setCompositeKey = BoxScopeInstance.SetCompositeKeyHash;
            UpdaterFunctions.set(setCompositeKey, composer, key);
            UpdaterFunctions.reconcile(composer);
            NodeSetter setModifier = BoxScopeInstance.SetModifier;
            UpdaterFunctions.set(setModifier, composer, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Pair[] gradientStops = new Pair[4];
            Modifier imageModifier = boxScope.matchParentSize();
            SearchableItemCompanion companion = SearchableItem.Companion;
            // Java's & binds before |, so place's change bits from dirty pass in the first slot,
            // together with the fixed 0x180.
            AppLocals.PlaceImage(place, imageModifier, 4539628425439713690L, composer, 0x180 | dirty & 0xe, 0);
            Modifier scrimModifier = boxScope.matchParentSize();
            // The scrim's alpha rises from 0.08 at the top through 0.32 and 0.66 to 0.8 at the
            // bottom, all in the same shade color, so it is darkest where the text column sits.
            Float stop0 = 0.0f;
            long color0 = Color.copy(0.08f, shadeColor);
            Color stopColor0 = new Color(color0);
            gradientStops[0] = new Pair(stop0, stopColor0);
            Float stop1 = 0.2f;
            long color1 = Color.copy(0.32f, shadeColor);
            Color stopColor1 = new Color(color1);
            gradientStops[1] = new Pair(stop1, stopColor1);
            Float stop2 = 0.45f;
            long color2 = Color.copy(0.66f, shadeColor);
            Color stopColor2 = new Color(color2);
            gradientStops[2] = new Pair(stop2, stopColor2);
            Float stop3 = 1.0f;
            long color3 = Color.copy(0.8f, shadeColor);
            Color stopColor3 = new Color(color3);
            gradientStops[3] = new Pair(stop3, stopColor3);
            BoxKt.Box(BackgroundKt.background(scrimModifier, VerticalGradient.verticalGradient(gradientStops)), composer, 0);
            // A minimum height of 240 and the large padding value 128 place the text column low in
            // the card.
            Modifier columnModifier = PaddingKt.padding(SizeKt.heightIn(fillMaxWidth, 240.0f, Float.NaN), 19.0f, 128.0f, 19.0f, 16.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(3.0f, false, new SpacedByAlignment((byte) 1)), BoxScopeInstance.Start, composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = PaddingKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            UpdaterFunctions.set(setMeasurePolicy, composer, columnPolicy);
            UpdaterFunctions.set(setLocals, composer, columnLocals);
            KeyHashUpdate.setCompositeKeyHash(columnKey, composer, setCompositeKey, composer);
            UpdaterFunctions.set(setModifier, composer, columnMaterialized);
            // Hours are semibold at 16 sp. The flags for the Text below use dirty >> 3 & 0xe to
            // move the change bits of hours, the second argument, into Text's first slot.
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long hoursSize = TextUnitKt.getSp(16);
            // Hours equal to the em dash, the same text summarizeDays returns when there is no
            // rule, are drawn in Color.WHITE at 0.6 alpha.
            TextKt.Text(hours, null, Intrinsics.areEqual(hours, "\u2014") ? Color.copy(0.6f, Color.WHITE) : ColorKt.Color(4294957480L), hoursSize, null, semiBold, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x186000, 0, 262058);
            Alignment centerVertically = BoxScopeInstance.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(8.0f, true, new SpacedByAlignment((byte) 2)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = PaddingKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            UpdaterFunctions.set(setMeasurePolicy, composer, rowPolicy);
            UpdaterFunctions.set(setLocals, composer, rowLocals);
            KeyHashUpdate.setCompositeKeyHash(rowKey, composer, setCompositeKey, composer);
            UpdaterFunctions.set(setModifier, composer, rowMaterialized);
            String name = place.name;
            long white = Color.WHITE;
            FontWeight bold = FontWeight.Companion.getBold();
            long nameSize = TextUnitKt.getSp(22);
            // The name is white, bold and serif at 22 sp, with weight 1 so that the badge still
            // gets room beside it.
            TextKt.Text(name, new LayoutWeightElement(1.0f, false), white, nameSize, null, bold, FontFamily.Companion.getSerif(), 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    261928);
            if (onNow) {
                composer.startReplaceGroup(609726624);
                AppComposables.PillBadge("ON NOW", ColorKt.Color(4294829706L), ColorKt.Color(4284168710L), composer, 438, 0);
            } else {
                composer.startReplaceGroup(1721706134);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (note == null) {
                composer.startReplaceGroup(-2101103994);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2101103993);
                TextKt.Text(note, null, Color.copy(0.92f, white), TextUnitKt.getSp(15), null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262122);
                composer.endReplaceGroup();
            }
            // address wins over area. The distance part appears only for a non-null distance, and
            // the remaining parts are joined with ' · '; if both parts are null, the line is empty
            // text.
            String locality = place.address;
            TextKt.Text(CollectionOps.joinToString(CollectionsKt.listOfNotNull(new String[]{locality == null ? place.area : locality, distance != null ? CommonUtils.formatDistance(distance.doubleValue()) : null}),
                    " \u00b7 ", null, null, null, 62), null, Color.copy(0.76f, white), TextUnitKt.getSp(13), null, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures all six arguments and the original changed value.
            scope.updateScope(new MovieCardRestart(place, hours, note, onNow, distance, modifier, changed));
        }
    }

    /**
     * Texts of 5000 characters or fewer are returned as they are, without copying.
     */
    public static final CharSequence truncateTo5000(CharSequence text) {
        if (text.length() <= 5000) {
            return text;
        }
        // Avoid cutting a surrogate pair in half.
        if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
            // Example: for a 6000-character text whose characters 4999 and 5000 form one pair,
            // 4999 characters are returned, so the whole pair is dropped.
            return StringsKt.take(text, 4999);
        }
        return StringsKt.take(text, 5000);
    }

    /**
     * Draws a column with a top app bar and a lazy vertical grid of places. It keeps the picked
     * day in saved state and launches two effects. It filters places by area and, when
     * nearest-first order is on and a location is known, passes a distance function to the grid
     * content.
     */
    public static final void DayContent(FilterMode filterMode,
                                        Function1 onPlaceClick,
                                        String area,
                                        Function1 onAreaChange,
                                        Function1 onOpenDetails,
                                        Composer composer,
                                        int changed) {
        // Each getClass call throws NullPointerException at once for a null argument, before any
        // composer work starts.
        filterMode.getClass();
        onPlaceClick.getClass();
        area.getClass();
        onAreaChange.getClass();
        onOpenDetails.getClass();
        composer.startRestartGroup(1649789282);
        // Only filterMode, area and onOpenDetails get change tests here. The slots for
        // onPlaceClick and onAreaChange keep whatever bits changed brought in.
        int dirty = changed | (composer.changed(filterMode.ordinal()) ? 4 : 2) | (composer.changed(area) ? 256 : 128)
                | (composer.changedInstance(onOpenDetails) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ScreenSettings store = (ScreenSettings) composer.consume(AppLocals.LocalPlaceStore);
            LocationTracker tracker = (LocationTracker) composer.consume(AppLocals.LocalLocationTracker);
            LocalDateTime now = (LocalDateTime) composer.consume(AppLocals.LocalNow);
            Object[] dayInputs = new Object[0];
            boolean nowChanged = composer.changedInstance(now);
            Object dayInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is rebuilt when now changes, but rememberSaveable calls it only when
            // it holds no saved or remembered value, so an existing day survives.
            if (nowChanged || dayInit == empty) {
                dayInit = new PickedWeekdayInit(now, (byte) 21);
                composer.updateRememberedValue(dayInit);
            }
            MutableState selectedDay = (MutableState) RememberSaveableKt.rememberSaveable(dayInputs, (Function0) dayInit, composer, 0);
            Object[] savedInputs = new Object[0];
            Object savedInit = composer.rememberedValue();
            if (savedInit == empty) {
                savedInit = new PickedDayInit((byte) 27);
                composer.updateRememberedValue(savedInit);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(savedInputs, (Function0) savedInit, composer, 48);
            boolean savedStateChanged = composer.changed(savedState);
            Object modeEffectValue = composer.rememberedValue();
            if (savedStateChanged || modeEffectValue == empty) {
                modeEffectValue = new ClearPickedDayEffect(savedState, null, (byte) 3);
                composer.updateRememberedValue(modeEffectValue);
            }
            Function2 modeEffect = (Function2) modeEffectValue;
            int modeBits = dirty & 0xe;
            // LaunchedEffect cancels and restarts modeEffect each time filterMode changes, and
            // otherwise leaves it running.
            EffectsKt.LaunchedEffect(filterMode, modeEffect, composer, 0);
            boolean sourcesChanged = composer.changedInstance(store) | composer.changedInstance(tracker);
            Object startEffect = composer.rememberedValue();
            if (sourcesChanged || startEffect == empty) {
                startEffect = new LoadFeedEffect(store, tracker, null, (byte) 5);
                composer.updateRememberedValue(startEffect);
            }
            // With Unit as its key, this effect starts once when DayContent enters composition and
            // is not restarted on later recompositions.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) startEffect, composer, 0);
            List places;
            // An empty area keeps every place; otherwise only places whose area Intrinsics.areEqual matches are
            // kept, in store order.
            if (area.length() == 0) {
                places = store.getFeedItems();
            } else {
                Iterable allPlaces = store.getFeedItems();
                ArrayList filtered = new ArrayList<>();
                places = filtered;
                for (Object candidate : allPlaces) {
                    if (Intrinsics.areEqual(((SearchableItem) candidate).area, area)) {
                        filtered.add(candidate);
                    }
                }
            }
            Function1 distanceOf;
            // A distance function is built only for NEAR order with a known last location;
            // otherwise distanceOf stays null.
            if ((WhatsOnOrder) store.getWhatsOnOrder().getValue() == WhatsOnOrder.NEAR && tracker.lastLocation() != null) {
                // Each branch opens a replace group with its own key, so the remembered
                // PlaceDistance occupies a slot only inside the first branch.
                composer.startReplaceGroup(1562797871);
                boolean trackerChanged = composer.changedInstance(tracker);
                Object distanceValue = composer.rememberedValue();
                if (trackerChanged || distanceValue == empty) {
                    distanceValue = new PlaceDistance(tracker, (byte) 29);
                    composer.updateRememberedValue(distanceValue);
                }
                distanceOf = (Function1) distanceValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1562851035);
                composer.endReplaceGroup();
                distanceOf = null;
            }
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            ProvidableCompositionLocal paletteLocal = AppLocals.LocalPalette;
            Modifier screenModifier = BackgroundKt.background(fillMaxSize, ((AppPalette) composer.consume(paletteLocal)).background, MergedUiFunctions.RectangleShape);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, BoxScopeInstance.Start, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = PaddingKt.materializeModifier(composer, screenModifier);
            ComposeUiNodeCompanion.Constructor.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            UpdaterFunctions.set(BoxScopeInstance.SetMeasurePolicy, composer, columnPolicy);
            UpdaterFunctions.set(BoxScopeInstance.SetResolvedCompositionLocals, composer, locals);
            Integer key = compositeKey;
            UpdaterFunctions.set(BoxScopeInstance.SetCompositeKeyHash, composer, key);
            UpdaterFunctions.reconcile(composer);
            UpdaterFunctions.set(BoxScopeInstance.SetModifier, composer, columnMaterialized);
            TopAppBarColors topBarColors = TopAppBarDefaults.topAppBarColors(((AppPalette) composer.consume(paletteLocal)).background, composer);
            AppBarKt.TopAppBar(AppComposableSingletons.scheduleTitle, null, null, ComposableLambdaKt.rememberComposableLambda(-471377591, true, new TopBarActions(store, tracker, area, onAreaChange, (byte) 4), composer, 0), 0.0f, null, topBarColors, composer,
                    3078, 182);
            // Columns are adaptive, with a minimum width of 600 when filterMode has menus and 360
            // otherwise.
            GridCellsAdaptive columns = new GridCellsAdaptive(filterMode.menus != null ? 600.0f : 360.0f);
            PaddingValues contentPadding = new PaddingValues(16.0f, 0.0f, 16.0f, 24.0f);
            SpacedAligned columnSpacing = new SpacedAligned(10.0f, true, new SpacedByAlignment((byte) 2));
            SpacedAligned rowSpacing = new SpacedAligned(10.0f, true, new SpacedByAlignment((byte) 2));
            // modeBits == 4 means filterMode changed, (dirty & 0x380) == 256 means area changed,
            // and (dirty & 0xe000) == 16384 means onOpenDetails changed. Any true term rebuilds
            // the grid content. The single | operators make every changed call run, so each value
            // is recorded in the slot table on every pass.
            boolean invalid = modeBits == 4 | (dirty & 0x380) == 256 | composer.changedInstance(places) | composer.changedInstance(now) | composer.changedInstance(store) | composer.changed(savedState) | composer.changedInstance(tracker)
                    | (dirty & 0xe000) == 16384 | composer.changed(selectedDay) | composer.changed(distanceOf);
            Object gridContent = composer.rememberedValue();
            if (invalid || gridContent == empty) {
                ScheduleScreen content = new ScheduleScreen(area, filterMode, places, now, store, tracker, onOpenDetails, distanceOf, onPlaceClick, onAreaChange, savedState, selectedDay);
                composer.updateRememberedValue(content);
                gridContent = content;
            }
            // The grid is handed the remembered content, so it receives the same function object
            // until one of the inputs above changes.
            LazyGridDslKt.LazyVerticalGrid(columns, fillMaxSize, null, contentPadding, rowSpacing, columnSpacing, null, false, null, (Function1) gridContent, composer, 1772592);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DayContentRestart(filterMode, onPlaceClick, area, onAreaChange, onOpenDetails, changed));
        }
    }

    /**
     * Writes the format parseHttpResponse reads: the code, sent time and received time, each as a
     * decimal line, then the total number of header values, then one name:value line per value.
     * The count sums list sizes rather than names because the reader reads exactly that many
     * lines. Example: a name with two values adds 2 to the count and writes two lines.
     */
    public static void writeHttpHeaders(NetworkResponse response, BufferedSink sink) throws IOException {
        sink.writeDecimalLong(response.code);
        sink.writeByte(10);
        sink.writeDecimalLong(response.sentRequestAtMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(response.receivedResponseAtMillis);
        sink.writeByte(10);
        Set headerEntries = response.headers.headers.entrySet();
        int count = 0;
        for (Map.Entry entry : (Set<Map.Entry>) headerEntries) {
            count += ((List) entry.getValue()).size();
        }
        sink.writeDecimalLong(count);
        sink.writeByte(10);
        for (Map.Entry entry : (Set<Map.Entry>) headerEntries) {
            for (String value : (List<String>) entry.getValue()) {
                // Names are written unchanged here; the reader trims and lowercases them on the
                // way back in.
                sink.writeUtf8((String) entry.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(value);
                sink.writeByte(10);
            }
        }
    }

    /**
     * Attaches suppressed to error unless both are the same object, which Throwable.addSuppressed
     * refuses with IllegalArgumentException.
     */
    public static void addSuppressedSafely(Throwable error, Throwable suppressed) {
        try {
            error.getClass();
            suppressed.getClass();
            if (error != suppressed) {
                Integer sdkVersion = SdkLevel.value;
                // A null SdkLevel.value counts as 19 or higher, so the direct call is used. Below 19 the
                // method from AddSuppressedMethod.addSuppressed is invoked if present, and otherwise nothing happens.
                if ((sdkVersion != null && sdkVersion.intValue() < 19 ? 0 : 1) != 0) {
                    error.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressed = AddSuppressedMethod.addSuppressed;
                if (addSuppressed != null) {
                    addSuppressed.invoke(error, suppressed);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including one from the reflective invoke, is rethrown as it is through
            // sneakyThrow, so no checked exception has to be declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always returns a new mutable ArrayList, with the elements copied out of the array.
     */
    public static ArrayList arrayListOfItems(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(elements));
    }

    /**
     * The parameter is already typed AndroidImageBitmap, so the instanceof test fails only for
     * null. Null therefore gets UnsupportedOperationException instead of NullPointerException.
     */
    public static final Bitmap unwrapBitmap(AndroidImageBitmap image) {
        if (!(image instanceof AndroidImageBitmap)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    /**
     * Binary search over the whole list for key. A hit returns the element's index. A miss returns
     * minus the insertion point minus one, so the result is negative exactly when key is absent.
     * Example: in 1, 3, 5, key 4 narrows low to 2 and returns -3.
     */
    public static int binarySearchList(ArrayList list, Comparable key) {
        int size = list.size();
        list.getClass();
        checkRangeBounds(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The addition binds before the unsigned shift, and >>> 1 halves the sum as a
            // non-negative value even if low + high overflows.
            int mid = low + high >>> 1;
            // The list must be sorted in the order ComparisonsKt.compareValues compares.
            int comparison = ComparisonsKt.compareValues((Comparable) list.get(mid), key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * MapBuilder.build: the builder is made read-only in every case (one already read-only
     * throws); value is returned only when it holds entries, otherwise the shared empty builder.
     */
    public static final Map markCompleteIfSet(MapBuilder value) {
        return value.build();
    }

    /**
     * Performs the same upward walk for a writer. It returns EmptyList when writer.closed is set or
     * writer.getSize() is 0. Without dataIndex, a position is derived from writer.currentSlot, the group start
     * from writer.dataIndex and any extra count in writer.deferredSlotWrites.
     */
    public static final List collectChildrenIndices(SlotEditor writer, Integer dataIndex, int group, Integer parentGroup) {
        Object data = dataIndex;
        if (!writer.closed && writer.getSize() != 0) {
            TraceCollector collector = new SlotTraceCollector(writer);
            int parent;
            // An explicit parentGroup wins. Otherwise writer.parent is used, and only when that is
            // negative is the parent read from the group records.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parent;
                if (parent < 0) {
                    parent = writer.parent(writer.groups, group);
                }
            }
            if (dataIndex == null) {
                int offset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupIndexToAddress(group));
                PendingSlotValues slotMap = writer.deferredSlotWrites;
                GroupSlotValues slot;
                int extra;
                if (slotMap != null && (slot = (GroupSlotValues) slotMap.valuesOf(group)) != null) {
                    extra = slot.count;
                } else {
                    extra = 0;
                }
                dataIndex = offset + extra;
                data = dataIndex;
            }
            // Each group takes 5 ints in groups. When the address lies past the end of the array,
            // the walk starts at parent, with its key, instead of at group.
            int address = writer.groupIndexToAddress(group) * 5;
            int[] groups = writer.groups;
            int key;
            if (address < groups.length) {
                key = writer.groupKey(group);
            } else {
                int next = parent >= 0 ? writer.parent(groups, parent) : parent;
                key = writer.groupKey(parent);
                group = parent;
                parent = next;
            }
            while (group >= 0) {
                int groupAddress = writer.groupIndexToAddress(group);
                // Bit 0x20000000 in word 1 of the record decides whether writer.groupObjectKey(group) or Composer.Empty
                // is recorded.
                collector.recordGroup(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.groupObjectKey(group) : Composer.Companion.getEmpty(), writer.groupSourceInformation(group), data);
                // Every later record gets the anchor of the group just recorded, as in
                // collectAncestors.
                data = writer.anchor(group);
                if (parent >= 0) {
                    int next = writer.parent(writer.groups, parent);
                    key = writer.groupKey(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) collector.frames;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Accepts 2 through 36 inclusive; 1 and 37 both throw IllegalArgumentException, whose message
     * shows the allowed range.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * All four edges count as inside. Example: for left 0, top 0, right 10 and bottom 10, the
     * point (10, 10) is contained and (10.5, 5) is not. A NaN coordinate fails every comparison
     * and gives false.
     */
    public static final boolean containsPoint(GeometryRect rect, float x, float y) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    // Saturates at the largest supported millisecond value instead of overflowing.
    public static final long durationMultiplyMillis(long value,
                                                    DurationUnit unit) {
        // Only ordinals 2 to 6 are accepted, with multipliers 1, 1000, 60000, 3600000 and
        // 86400000. Any other unit is reported through IllegalStates.throwIllegalState and yields 0.
        int ordinal = unit.ordinal();
        long multiplier;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            IllegalStates.throwIllegalState("Wrong unit for millisMultiplier: " + unit);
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
        // 0 returns 0 and 1 returns the multiplier, both without multiplying.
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
            // bits is the sum of the two bit lengths. Below 63 the product needs at most 62 bits,
            // so plain multiplication cannot overflow. Example: value 5 (3 bits) times 60000 (16
            // bits) gives 19 and returns 300000.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            // At exactly 63 the product still fits in a long but may exceed 4611686018427387903
            // (2^62 - 1), so it is compared before being returned.
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        // Every remaining case, including a product that would need 64 or more bits, returns the
        // cap.
        return 4611686018427387903L;
    }

    /**
     * Copies every field except the value. The velocity goes into a new AnimationVector1D, so the copy does not
     * share that object with state.
     */
    public static AnimationState copyWithValue(AnimationState state,
                                   float value) {
        float velocity = ((AnimationVector1D) state.velocityVector).value;
        long lastFrameTime = state.lastFrameTimeNanos;
        long finishedTime = state.finishedTimeNanos;
        boolean running = state.isRunning;
        return new AnimationState(state.typeConverter, Float.valueOf(value), new AnimationVector1D(velocity), lastFrameTime, finishedTime, running);
    }

    /**
     * activityKey, ownerKey and ViewModelKey.VIEW_MODEL_KEY must be present; a missing one is reported through IllegalStates.throwIllegalArgument and
     * gives null. A handle is created once per key string and then served from the cache.
     */
    public static final SavedStateHandle createSavedStateHandle2(MutableCreationExtras extras) {
        LinkedHashMap values = extras.map;
        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) values.get(activityKey);
        Bundle restored = null;
        if (registryOwner != null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) values.get(ownerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) values.get(extrasKey);
                String key = (String) values.get(ViewModelKey.VIEW_MODEL_KEY);
                if (key != null) {
                    // The provider has to be registered under this key string; a missing provider,
                    // or one of another type, is reported through IllegalStates.throwIllegalState.
                    SavedStateProvider provider = registryOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        // Handles are cached in the SavedStateHandlesVM of storeOwner, so calls
                        // for the same store and key share one handle.
                        LinkedHashMap savedStateHandles = obtainSavedStateHandlesVm(storeOwner).handles;
                        SavedStateHandle handle = (SavedStateHandle) savedStateHandles.get(key);
                        if (handle == null) {
                            handlesProvider.performRestore();
                            Bundle state = handlesProvider.state;
                            // Restored state under the key is consumed once. It is removed, a null
                            // bundle becomes an empty one, and the provider's bundle is dropped
                            // once nothing remains.
                            if (state != null && state.containsKey(key)) {
                                restored = state.getBundle(key);
                                if (restored == null) {
                                    restored = new Bundle(0);
                                }
                                state.remove(key);
                                if (state.isEmpty()) {
                                    handlesProvider.state = null;
                                }
                            }
                            // createHandle receives the restored bundle, which is null when
                            // nothing was saved under key, together with defaultArgs.
                            SavedStateHandle created = SavedStateHandle.createHandle(restored, defaultArgs);
                            savedStateHandles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    IllegalStates.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                IllegalStates.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            IllegalStates.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        IllegalStates.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Builds one card per place that has a rule and either hours on day dayIndex or day dayIndex listed in
     * extraDays; places without a rule are skipped. Cards are sorted by the chain using distanceOf
     * when it is non-null, otherwise by the other chain.
     */
    public static final List filterDayItems(List places,
                                            Function1 ruleOf,
                                            int dayIndex,
                                            LocalDateTime localDateTime,
                                            Function1 distanceOf,
                                            Function1 isOpenNow) {
        ScheduleFormatter scheduleFormatter = ScheduleFormatter.INSTANCE;
        // Because of the short-circuit below, isOpenNow is invoked only when dayIndex is the index of
        // localDateTime's day.
        int isToday = dayIndex == ScheduleFormatter.dayOfWeekIndex(localDateTime) ? 1 : 0;
        ArrayList cards = new ArrayList<>();
        for (SearchableItem place : (List<SearchableItem>) places) {
            RuleResult ruleResult = (RuleResult) ruleOf.invoke(place);
            ItemCard itemCard = null;
            build:
            {
                if (ruleResult != null) {
                    List hours = ruleResult.hoursByDay;
                    List dayHours;
                    // A missing hours table and a missing list for the day both count as no hours.
                    if (hours == null || (dayHours = (List) hours.get(dayIndex)) == null) {
                        dayHours = EmptyList.INSTANCE;
                    }
                    if (dayHours.isEmpty()) {
                        List extraDays = ruleResult.extraDays;
                        // A day with no hours keeps the place only when extraDays lists dayIndex;
                        // such a card has empty hours text.
                        if (extraDays == null || !extraDays.contains(dayIndex)) {
                            break build;
                        }
                    }
                    List first;
                    // The hours text joins each span through ScheduleFormatter.span with ', '. The
                    // start value is element 0 of the first span, or 9999 when the day has no
                    // spans.
                    itemCard = new ItemCard(place.id, place, place.name,
                            CollectionOps.joinToString(dayHours, ", ", null, null,
                                    new MethodReference(1, ScheduleFormatter.INSTANCE, ScheduleFormatter.class, "span", "span(Ljava/util/List;)Ljava/lang/String;", 0, (byte) 5),
                                    30), ruleResult.note, isToday != 0 && (Boolean) isOpenNow.invoke(place), false,
                            (first = (List) CollectionsKt.firstOrNull(dayHours)) != null ? ((Number) first.get(0)).intValue() : 9999, 64);
                }
            }
            if (itemCard != null) {
                cards.add(itemCard);
            }
        }
        // sortedWith returns a new sorted list and leaves cards as it was. Each compareBy chain
        // applies its three keys in order, with later keys only breaking ties.
        return CollectionsKt.sortedWith(cards,
                distanceOf != null ? ComparisonsKt.compareBy(new DagGroup((byte) 19), new CardDistanceKey(distanceOf, (byte) 5), new DagGroup((byte) 20))
                        : ComparisonsKt.compareBy(new DagGroup((byte) 21), new DagGroup((byte) 22), new DagGroup((byte) 23)));
    }

    /**
     * Returns row rowIndex of the first matrix dotted with column columnIndex of the second. Example: rowIndex = 1 and columnIndex
     * = 2 read first[4..7] against second[2], [6], [10] and [14].
     */
    public static final float dotRowColumn(float[] first,
                                           int rowIndex,
                                           float[] second,
                                           int columnIndex) {
        // rowIndex << 2 is rowIndex * 4, the offset of that row in a row-major 4x4 array.
        int rowStart = rowIndex << 2;
        float sum = first[rowStart] * second[columnIndex];
        float sum1 = first[rowStart + 1] * second[4 + columnIndex] + sum;
        float sum2 = first[rowStart + 2] * second[8 + columnIndex] + sum1;
        return first[rowStart + 3] * second[12 + columnIndex] + sum2;
    }

    /**
     * Appends a PointerEventElement holding onEvent after the existing chain.
     */
    public static final Modifier onPointerEventModifier(Modifier modifier,
                                                   Function1 onEvent) {
        return modifier.then(new PointerEventElement(onEvent));
    }

    /**
     * Appends an OnSizeChangedModifier holding onChange after the existing chain.
     */
    public static final Modifier onSizeChangedModifier(Modifier modifier,
                                                  Function1 onChange) {
        return modifier.then(new OnSizeChangedModifier(onChange));
    }

    /**
     * Appends an OnPlacedElement holding onPlaced after the existing chain.
     */
    public static final Modifier onPlacedModifier(Modifier modifier,
                                             Function1 onPlaced) {
        return modifier.then(new OnPlacedElement(onPlaced));
    }

    public static final boolean equalsIgnoreCaseChar(char first, char second, boolean ignoreCase) {
        // Identical chars match whatever ignoreCase is.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper1 = Character.toUpperCase(first);
        char upper2 = Character.toUpperCase(second);
        // Comparing lowercase forms after uppercase also catches characters whose uppercase forms
        // differ but whose lowercase forms agree. With ignoreCase false, only exact equality counts.
        return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
    }

    /**
     * Walks the segment chain from start and returns the first segment whose id is at least id and
     * whose isRemoved() is false. It returns CLOSED_SENTINEL as soon as a link reads as closed. Missing
     * links are created on the way, so the result can be a segment that did not exist when the
     * call began.
     */
    public static final Object findSegmentForSend(Segment start,
                                                  long id,
                                                  Function2 createNext) {
        while (true) {
            Segment current = start;
            while (true) {
                // A removed segment is passed over even when its id is high enough.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                Object next = UnsafeHolder.UNSAFE.getObjectVolatile(current, ConcurrentLinkedListNode.NEXT_OFFSET);
                Symbol closed = UiUtils.CLOSED_SENTINEL;
                if (next == closed) {
                    return closed;
                }
                // A non-null link restarts the outer loop from that segment.
                start = (Segment) next;
                if (start != null) {
                    break;
                }
                // At the tail, a new segment with the next id is created and linked with
                // compareAndSwapObject, which succeeds only while the link is still null.
                Segment created = (Segment) createNext.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                // If another thread links first, the swap fails and the loop ends once the link
                // reads non-null. The inner loop then rereads the link and follows the segment
                // that thread installed, and created is not used.
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = ConcurrentLinkedListNode.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // A segment that was marked removed while it was the tail gets remove()
                        // called now that it has a successor.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Depth-first search over the groups in [start, end) for one with key 206 whose groupObjectKey() equals
     * GroupKeys.reference and whose slot 0 holds a RememberObserverHolder with a CompositionContextHolder value whose ref is group. Returns that index, or
     * null when none matches.
     */
    public static final Integer findAnchorIndex(SlotReader reader,
                                                CompositionContext group,
                                                int start,
                                                int end) {
        int[] groups = reader.groups;
        while (true) {
            CompositionContextHolder reference = null;
            if (start >= end) {
                return null;
            }
            // Word 3 of a group's 5-int record is read as its size, so start plus that size is the
            // index of the next sibling.
            int next = groups[start * 5 + 3] + start;
            // hasMark is tested first, so only marked groups have their key and object key
            // compared.
            if (reader.hasMark(start) && reader.groupKey(start) == 206 && Intrinsics.areEqual(reader.groupObjectKey(groups, start), GroupKeys.reference)) {
                Object slot = reader.groupGet(start, 0);
                RememberObserverHolder holder;
                if (slot instanceof RememberObserverHolder) {
                    holder = (RememberObserverHolder) slot;
                } else {
                    holder = null;
                }
                RememberObserver value;
                if (holder != null) {
                    value = holder.wrapped;
                } else {
                    value = null;
                }
                if (value instanceof CompositionContextHolder) {
                    reference = (CompositionContextHolder) value;
                }
                if (reference != null && reference.ref == group) {
                    return start;
                }
            }
            // Children, from start + 1 up to that sibling, are searched only when reader.containsMark(start)
            // is true.
            if (reader.containsMark(start)) {
                start++;
                // The recursive call searches only this group's children, from start + 1 up to
                // next; a match there ends the whole search.
                Number found = findAnchorIndex(reader, group, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            // With no match in this group or its children, the search moves on to the next
            // sibling.
            start = next;
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so a checked exception is thrown without
     * being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(thrown), though nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
